/*
 * Keeps typed references to the eight views of temperature_layout: two image buttons, a seek bar
 * and five text views. inflate builds a new tree from the layout and bind wraps one already
 * inflated; the overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * their deprecated twins, and the subclass returned fills the final fields once.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

/**
 * Views of temperature_layout, one labelled seek bar row; activity_temperature includes it three
 * times.
 */
public abstract class TemperatureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton decrease;

  @NonNull
  public final TextView defaultButton;

  @NonNull
  public final ImageButton increase;

  @NonNull
  public final TextView initValue;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final SeekBar sbBr;

  @NonNull
  public final TextView value;

  /**
   * _localFieldCount is the number of observed fields the subclass declares. The view arguments
   * arrive in the same order as the fields.
   */
  protected TemperatureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton decrease, TextView defaultButton, ImageButton increase, TextView initValue,
      TextView maxValue, TextView name, SeekBar sbBr, TextView value) {
    // The subclass passes 0 here, as nothing in this row is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.decrease = decrease;
    this.defaultButton = defaultButton;
    this.increase = increase;
    this.initValue = initValue;
    this.maxValue = maxValue;
    this.name = name;
    this.sbBr = sbBr;
    this.value = value;
  }

  @NonNull
  public static TemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemperatureLayoutBinding>inflateInternal(inflater, R.layout.temperature_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemperatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<TemperatureLayoutBinding>inflateInternal(inflater, R.layout.temperature_layout, null, false, component);
  }

  public static TemperatureLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemperatureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from temperature_layout; the layout id picks the
    // binding class.
    return (TemperatureLayoutBinding)bind(component, view, R.layout.temperature_layout);
  }
}
