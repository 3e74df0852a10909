/*
 * Exposes typed references to the views of the activity_advanced layout, and static factories that
 * produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_advanced. Each bind overload casts the library's binding of an existing root
 * for that layout id. ActivityAdvancedBindingImpl supplies the views through the protected
 * constructor.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout advanceRl;

  @NonNull
  public final RelativeLayout appVersion;

  @NonNull
  public final TextView configre;

  /**
   * Nested binding for the included top_bar layout, not a View.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView version;

  /**
   * Arguments follow field-name order. _localFieldCount sizes the superclass's table of observed
   * fields; ActivityAdvancedBindingImpl passes 1, for header.
   */
  protected ActivityAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout advanceRl, RelativeLayout appVersion, TextView configre, TopBarBinding header,
      LinearLayout settingLayout, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceRl = advanceRl;
    this.appVersion = appVersion;
    this.configre = configre;
    this.header = header;
    this.settingLayout = settingLayout;
    this.version = version;
  }

  @NonNull
  public static ActivityAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedBinding>inflateInternal(inflater, R.layout.activity_advanced, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root are
   * not resolved against a container.
   */
  @NonNull
  public static ActivityAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancedBinding>inflateInternal(inflater, R.layout.activity_advanced, null, false, component);
  }

  /**
   * Wraps a view that must be the root of an inflated activity_advanced layout, using the default
   * component.
   */
  public static ActivityAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvancedBinding)bind(component, view, R.layout.activity_advanced);
  }
}
