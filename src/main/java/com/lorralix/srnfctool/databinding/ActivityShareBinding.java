/*
 * Declares the typed handle for activity_share. Its fields are three included layouts' bindings
 * rather than plain views: the top bar, an ImportLayoutBinding held as shareLayout, and a
 * ShareSuccessLayoutBinding held as shareResultLayout. The static inflate and bind methods create
 * or look up a binding for that layout. They fill in DataBindingUtil's default component when none
 * is given.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final ImportLayoutBinding shareLayout;

  @NonNull
  public final ShareSuccessLayoutBinding shareResultLayout;

  /**
   * Stores the three include bindings in this fixed parameter order, which the subclass follows
   * when it casts its slots.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding header, ImportLayoutBinding shareLayout,
      ShareSuccessLayoutBinding shareResultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.shareLayout = shareLayout;
    this.shareResultLayout = shareResultLayout;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and the inflated view is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding under activity_share and casts it to this type.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
