/*
 * Declares the typed view fields of the activity_default_devict layout and the static factories
 * that create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and bind ends in the library's bind, each with R.layout.activity_default_devict.
 * ActivityDefaultDevictBindingImpl locates the views, and this class only stores them.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

/**
 * Keeps references to five views, of which header is itself a binding for the included top bar.
 */
public abstract class ActivityDefaultDevictBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final EditText name;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView rcl;

  /**
   * Only stores the views it receives. _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected ActivityDefaultDevictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TopBarBinding header, EditText name, NestedScrollView nsl,
      RecyclerView rcl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.name = name;
    this.nsl = nsl;
    this.rcl = rcl;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityDefaultDevictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultDevictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultDevictBinding>inflateInternal(inflater, R.layout.activity_default_devict, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityDefaultDevictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultDevictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultDevictBinding>inflateInternal(inflater, R.layout.activity_default_devict, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDefaultDevictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultDevictBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDefaultDevictBinding)bind(component, view, R.layout.activity_default_devict);
  }
}
