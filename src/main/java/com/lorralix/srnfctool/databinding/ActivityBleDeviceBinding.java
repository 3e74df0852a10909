/*
 * Gives typed access to the thirty-three views and one nested binding of the activity_ble_device
 * layout, plus static factories that inflate the layout or wrap an inflated one. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_ble_device. Both bind
 * overloads cast the result of the library's bind for that layout id. ActivityBleDeviceBindingImpl
 * fills every field once through the protected constructor, and since the fields are final none of
 * them change afterwards.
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

public abstract class ActivityBleDeviceBinding extends ViewDataBinding {
  /**
   * One of eight RelativeLayout containers; the others are dimCModifRl, enablePairRlModif,
   * maxCurModifRel, minimumCurrentCompensationRlModif, optionsRl, productRl and targCurModifRl.
   */
  @NonNull
  public final RelativeLayout deviceTypeRl;

  @NonNull
  public final TextView devicetype;

  @NonNull
  public final TextView devicetypeValue;

  @NonNull
  public final RelativeLayout dimCModifRl;

  /**
   * One of six ImageView fields, each with a name ending in ArrowRight.
   */
  @NonNull
  public final ImageView dimCurArrowRight;

  @NonNull
  public final TextView dimmingCurModif;

  @NonNull
  public final TextView dimmingCurValueModif;

  @NonNull
  public final ImageView enablePairArrowRight;

  @NonNull
  public final TextView enablePairModif;

  @NonNull
  public final RelativeLayout enablePairRlModif;

  @NonNull
  public final TextView enablePairValueModif;

  /**
   * Nested TopBarBinding for the included top_bar layout, and the only field that is a binding
   * instead of a View.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final ImageView maxCurArrowRight;

  @NonNull
  public final TextView maxCurModif;

  /**
   * Note the Rel suffix, unlike the Rl used by the other seven RelativeLayout fields.
   */
  @NonNull
  public final RelativeLayout maxCurModifRel;

  @NonNull
  public final TextView maxCurUnitModif;

  @NonNull
  public final TextView maxCurValueModif;

  @NonNull
  public final ImageView minimumCurrentCompensationArrowRight;

  @NonNull
  public final TextView minimumCurrentCompensationModif;

  @NonNull
  public final RelativeLayout minimumCurrentCompensationRlModif;

  @NonNull
  public final TextView minimumCurrentCompensationValueModif;

  /**
   * The only LinearLayout field; ActivityBleDeviceBindingImpl maps it to slot 2, right after the
   * header.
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

  /**
   * The only Button among the fields, and the last slot (34) that ActivityBleDeviceBindingImpl
   * maps.
   */
  @NonNull
  public final Button setAll;

  @NonNull
  public final ImageView targCurArrowRight;

  @NonNull
  public final TextView targCurModif;

  @NonNull
  public final RelativeLayout targCurModifRl;

  @NonNull
  public final TextView targCurUnitModif;

  @NonNull
  public final TextView targCurValueModif;

  /**
   * Parameters follow field-name order, not layout order, so each argument must line up by name.
   * For example, the fourth, dimCModifRl, receives bindings[17] from ActivityBleDeviceBindingImpl.
   * _localFieldCount is forwarded to ViewDataBinding to size its observed-field table.
   */
  protected ActivityBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deviceTypeRl, TextView devicetype, TextView devicetypeValue,
      RelativeLayout dimCModifRl, ImageView dimCurArrowRight, TextView dimmingCurModif,
      TextView dimmingCurValueModif, ImageView enablePairArrowRight, TextView enablePairModif,
      RelativeLayout enablePairRlModif, TextView enablePairValueModif, TopBarBinding header,
      ImageView maxCurArrowRight, TextView maxCurModif, RelativeLayout maxCurModifRel,
      TextView maxCurUnitModif, TextView maxCurValueModif,
      ImageView minimumCurrentCompensationArrowRight, TextView minimumCurrentCompensationModif,
      RelativeLayout minimumCurrentCompensationRlModif, TextView minimumCurrentCompensationValueModif,
      LinearLayout modifDailiLayout, TextView options, ImageView optionsArrowRight,
      RelativeLayout optionsRl, TextView product, RelativeLayout productRl, TextView productValue,
      Button setAll, ImageView targCurArrowRight, TextView targCurModif,
      RelativeLayout targCurModifRl, TextView targCurUnitModif, TextView targCurValueModif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTypeRl = deviceTypeRl;
    this.devicetype = devicetype;
    this.devicetypeValue = devicetypeValue;
    this.dimCModifRl = dimCModifRl;
    this.dimCurArrowRight = dimCurArrowRight;
    this.dimmingCurModif = dimmingCurModif;
    this.dimmingCurValueModif = dimmingCurValueModif;
    this.enablePairArrowRight = enablePairArrowRight;
    this.enablePairModif = enablePairModif;
    this.enablePairRlModif = enablePairRlModif;
    this.enablePairValueModif = enablePairValueModif;
    this.header = header;
    this.maxCurArrowRight = maxCurArrowRight;
    this.maxCurModif = maxCurModif;
    this.maxCurModifRel = maxCurModifRel;
    this.maxCurUnitModif = maxCurUnitModif;
    this.maxCurValueModif = maxCurValueModif;
    this.minimumCurrentCompensationArrowRight = minimumCurrentCompensationArrowRight;
    this.minimumCurrentCompensationModif = minimumCurrentCompensationModif;
    this.minimumCurrentCompensationRlModif = minimumCurrentCompensationRlModif;
    this.minimumCurrentCompensationValueModif = minimumCurrentCompensationValueModif;
    this.modifDailiLayout = modifDailiLayout;
    this.options = options;
    this.optionsArrowRight = optionsArrowRight;
    this.optionsRl = optionsRl;
    this.product = product;
    this.productRl = productRl;
    this.productValue = productValue;
    this.setAll = setAll;
    this.targCurArrowRight = targCurArrowRight;
    this.targCurModif = targCurModif;
    this.targCurModifRl = targCurModifRl;
    this.targCurUnitModif = targCurUnitModif;
    this.targCurValueModif = targCurValueModif;
  }

  @NonNull
  public static ActivityBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component becomes the new binding's component. With attachToRoot true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityBleDeviceBinding>inflateInternal(inflater, R.layout.activity_ble_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters on the layout's root are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBleDeviceBinding>inflateInternal(inflater, R.layout.activity_ble_device, null, false, component);
  }

  public static ActivityBleDeviceBinding bind(@NonNull View view) {
    // Wraps a view that must be the root of an inflated activity_ble_device layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBleDeviceBinding)bind(component, view, R.layout.activity_ble_device);
  }
}
