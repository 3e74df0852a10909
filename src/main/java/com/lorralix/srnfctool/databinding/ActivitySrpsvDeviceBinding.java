/*
 * Declares the typed handle for the activity_srpsv_device layout. The constructor copies each view
 * passed in by the subclass into a public final field, so callers reach every tagged view without
 * lookups. The fields include image views, text views, relative layouts, a LinearLayout, a Button
 * and the included top bar's binding. The static inflate overloads inflate the layout and return
 * the binding. The bind overloads wrap an already inflated view. Each form without a component
 * argument supplies DataBindingUtil's default component and calls the deprecated form that takes
 * one.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivitySrpsvDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView currentVoltageArrowRight;

  @NonNull
  public final TextView currentVoltageModif;

  @NonNull
  public final RelativeLayout currentVoltageModifRl;

  @NonNull
  public final TextView currentVoltageUnitModif;

  @NonNull
  public final TextView currentVoltageValueModif;

  @NonNull
  public final RelativeLayout deviceTypeRl;

  @NonNull
  public final TextView devicetype;

  @NonNull
  public final TextView devicetypeValue;

  @NonNull
  public final ImageView enablePairArrowRight;

  @NonNull
  public final TextView enablePairModif;

  @NonNull
  public final RelativeLayout enablePairRlModif;

  @NonNull
  public final TextView enablePairValueModif;

  /**
   * Holds the included top bar's binding rather than a View, so the bar's own views are reached
   * through this object.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final ImageView maxLevelArrowRight;

  @NonNull
  public final TextView maxLevelModif;

  @NonNull
  public final RelativeLayout maxLevelModifRl;

  @NonNull
  public final TextView maxLevelUnitModif;

  @NonNull
  public final TextView maxLevelValueModif;

  /**
   * Holds the only LinearLayout among the fields; the other containers here are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout modifDailiLayout;

  @NonNull
  public final TextView options;

  @NonNull
  public final ImageView optionsArrowRight;

  @NonNull
  public final RelativeLayout optionsRl;

  @NonNull
  public final TextView product;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final TextView productValue;

  @NonNull
  public final ImageView pwmOutputArrowRight;

  @NonNull
  public final TextView pwmOutputModif;

  @NonNull
  public final RelativeLayout pwmOutputModifRl;

  @NonNull
  public final TextView pwmOutputUnitModif;

  @NonNull
  public final TextView pwmOutputValueModif;

  /**
   * Holds the only Button among the fields.
   */
  @NonNull
  public final Button setAll;

  /**
   * The subclass supplies the views already cast, in exactly this parameter order, and must keep
   * to it. The local field count goes unchanged to ViewDataBinding.
   */
  protected ActivitySrpsvDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView currentVoltageArrowRight, TextView currentVoltageModif,
      RelativeLayout currentVoltageModifRl, TextView currentVoltageUnitModif,
      TextView currentVoltageValueModif, RelativeLayout deviceTypeRl, TextView devicetype,
      TextView devicetypeValue, ImageView enablePairArrowRight, TextView enablePairModif,
      RelativeLayout enablePairRlModif, TextView enablePairValueModif, TopBarBinding header,
      ImageView maxLevelArrowRight, TextView maxLevelModif, RelativeLayout maxLevelModifRl,
      TextView maxLevelUnitModif, TextView maxLevelValueModif, LinearLayout modifDailiLayout,
      TextView options, ImageView optionsArrowRight, RelativeLayout optionsRl, TextView product,
      RelativeLayout productRl, TextView productValue, ImageView pwmOutputArrowRight,
      TextView pwmOutputModif, RelativeLayout pwmOutputModifRl, TextView pwmOutputUnitModif,
      TextView pwmOutputValueModif, Button setAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentVoltageArrowRight = currentVoltageArrowRight;
    this.currentVoltageModif = currentVoltageModif;
    this.currentVoltageModifRl = currentVoltageModifRl;
    this.currentVoltageUnitModif = currentVoltageUnitModif;
    this.currentVoltageValueModif = currentVoltageValueModif;
    this.deviceTypeRl = deviceTypeRl;
    this.devicetype = devicetype;
    this.devicetypeValue = devicetypeValue;
    this.enablePairArrowRight = enablePairArrowRight;
    this.enablePairModif = enablePairModif;
    this.enablePairRlModif = enablePairRlModif;
    this.enablePairValueModif = enablePairValueModif;
    this.header = header;
    this.maxLevelArrowRight = maxLevelArrowRight;
    this.maxLevelModif = maxLevelModif;
    this.maxLevelModifRl = maxLevelModifRl;
    this.maxLevelUnitModif = maxLevelUnitModif;
    this.maxLevelValueModif = maxLevelValueModif;
    this.modifDailiLayout = modifDailiLayout;
    this.options = options;
    this.optionsArrowRight = optionsArrowRight;
    this.optionsRl = optionsRl;
    this.product = product;
    this.productRl = productRl;
    this.productValue = productValue;
    this.pwmOutputArrowRight = pwmOutputArrowRight;
    this.pwmOutputModif = pwmOutputModif;
    this.pwmOutputModifRl = pwmOutputModifRl;
    this.pwmOutputUnitModif = pwmOutputUnitModif;
    this.pwmOutputValueModif = pwmOutputValueModif;
    this.setAll = setAll;
  }

  @NonNull
  public static ActivitySrpsvDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Here root supplies layout parameters, and the view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySrpsvDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_srpsv_device and returns the binding built for it. The component argument
    // is passed through untouched.
    return ViewDataBinding.<ActivitySrpsvDeviceBinding>inflateInternal(inflater, R.layout.activity_srpsv_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySrpsvDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the caller must place the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySrpsvDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivitySrpsvDeviceBinding>inflateInternal(inflater, R.layout.activity_srpsv_device, null, false, component);
  }

  public static ActivitySrpsvDeviceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySrpsvDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by activity_srpsv_device, and its result is cast to this type
    // before being returned.
    return (ActivitySrpsvDeviceBinding)bind(component, view, R.layout.activity_srpsv_device);
  }
}
