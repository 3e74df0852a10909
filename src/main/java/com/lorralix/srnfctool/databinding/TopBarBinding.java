/*
 * Abstract data binding for the top_bar layout that exposes its seven views as final fields. Each
 * inflate overload and bind ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.top_bar. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as TopBarBindingImpl finds the views and
 * hands them to the protected constructor.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

/**
 * Views of top_bar, the title bar every screen includes as header. Screens show, hide and wire
 * these views themselves.
 */
public abstract class TopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView fhImg;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView other;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView topName;

  /**
   * _localFieldCount is the number of observed fields the subclass declares. The view arguments
   * arrive in the same order as the fields.
   */
  protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView cancel, ImageView fhImg, ImageView lock, ImageView other,
      TextView save, TextView topName) {
    // Java requires the super call first; the view fields below are final, so they are set once
    // here and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cancel = cancel;
    this.fhImg = fhImg;
    this.lock = lock;
    this.other = other;
    this.save = save;
    this.topName = topName;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached, and the caller adds getRoot() to a layout
    // itself.
    return ViewDataBinding.<TopBarBinding>inflateInternal(inflater, R.layout.top_bar, null, false, component);
  }

  public static TopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the top_bar layout id selects this binding's class.
    return (TopBarBinding)bind(component, view, R.layout.top_bar);
  }
}
