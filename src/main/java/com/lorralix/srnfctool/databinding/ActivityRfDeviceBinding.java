/*
 * Declares the view references for the activity_rf_device layout, reached through static factories
 * that either inflate a new tree or bind an existing one. Most fields are RelativeLayout, TextView
 * and ImageView references; alongside them are a TopBarBinding for the included header and a
 * Button named setAll. The protected constructor only copies what it is given. Many adjacent
 * parameters share a type, so a subclass that passes two TextViews in swapped positions still
 * compiles but binds the wrong views. The static factories name R.layout.activity_rf_device
 * explicitly, so they always build or attach a binding for that one layout.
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

/**
 * Abstract: instances come only from the factories below or from a subclass that supplies every
 * view.
 */
public abstract class ActivityRfDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout deviceTypeRl;

  @NonNull
  public final TextView devicetype;

  @NonNull
  public final TextView devicetypeValue;

  @NonNull
  public final RelativeLayout dimCModifRl;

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

  @NonNull
  public final ImageView hardVersionArrowRight;

  @NonNull
  public final TextView hardVersionModif;

  @NonNull
  public final RelativeLayout hardVersionModifRl;

  @NonNull
  public final TextView hardVersionValueModif;

  /**
   * Binding of the included top bar rather than a View; its views are reached through it.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final ImageView maxCurArrowRight;

  @NonNull
  public final TextView maxCurModif;

  @NonNull
  public final RelativeLayout maxCurModifRel;

  /**
   * The maxCur group carries a unit TextView next to its value TextView, and so does the targCur
   * group further down.
   */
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
   * This is the only LinearLayout among the fields; the other containers are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout modifDailiLayout;

  @NonNull
  public final ImageView onOffTranTimeArrowRight;

  @NonNull
  public final TextView onOffTranTimeModif;

  @NonNull
  public final RelativeLayout onOffTranTimeRlModif;

  @NonNull
  public final TextView onOffTranTimeValueModif;

  @NonNull
  public final TextView options;

  @NonNull
  public final ImageView optionsArrowRight;

  @NonNull
  public final RelativeLayout optionsRl;

  @NonNull
  public final ImageView powerOnArrowRight;

  @NonNull
  public final TextView powerOnModif;

  @NonNull
  public final RelativeLayout powerOnRlModif;

  @NonNull
  public final TextView powerOnValueModif;

  @NonNull
  public final TextView product;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final TextView productValue;

  @NonNull
  public final Button setAll;

  @NonNull
  public final ImageView softVersionArrowRight;

  @NonNull
  public final TextView softVersionModif;

  @NonNull
  public final RelativeLayout softVersionModifRl;

  @NonNull
  public final TextView softVersionValueModif;

  @NonNull
  public final ImageView targCurArrowRight;

  @NonNull
  public final TextView targCurModif;

  @NonNull
  public final RelativeLayout targCurModifRl;

  /**
   * Second unit TextView, the counterpart of maxCurUnitModif in the targCur group.
   */
  @NonNull
  public final TextView targCurUnitModif;

  @NonNull
  public final TextView targCurValueModif;

  /**
   * _localFieldCount tells the base how many observables to watch. Every other parameter lands in
   * the field of the same name, so the order of the arguments at the call site decides which view
   * each field holds.
   */
  protected ActivityRfDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deviceTypeRl, TextView devicetype, TextView devicetypeValue,
      RelativeLayout dimCModifRl, ImageView dimCurArrowRight, TextView dimmingCurModif,
      TextView dimmingCurValueModif, ImageView enablePairArrowRight, TextView enablePairModif,
      RelativeLayout enablePairRlModif, TextView enablePairValueModif,
      ImageView hardVersionArrowRight, TextView hardVersionModif, RelativeLayout hardVersionModifRl,
      TextView hardVersionValueModif, TopBarBinding header, ImageView maxCurArrowRight,
      TextView maxCurModif, RelativeLayout maxCurModifRel, TextView maxCurUnitModif,
      TextView maxCurValueModif, ImageView minimumCurrentCompensationArrowRight,
      TextView minimumCurrentCompensationModif, RelativeLayout minimumCurrentCompensationRlModif,
      TextView minimumCurrentCompensationValueModif, LinearLayout modifDailiLayout,
      ImageView onOffTranTimeArrowRight, TextView onOffTranTimeModif,
      RelativeLayout onOffTranTimeRlModif, TextView onOffTranTimeValueModif, TextView options,
      ImageView optionsArrowRight, RelativeLayout optionsRl, ImageView powerOnArrowRight,
      TextView powerOnModif, RelativeLayout powerOnRlModif, TextView powerOnValueModif,
      TextView product, RelativeLayout productRl, TextView productValue, Button setAll,
      ImageView softVersionArrowRight, TextView softVersionModif,
      RelativeLayout softVersionModifRl, TextView softVersionValueModif,
      ImageView targCurArrowRight, TextView targCurModif, RelativeLayout targCurModifRl,
      TextView targCurUnitModif, TextView targCurValueModif) {
    // super must run before any field is written. The assignments after it only copy references
    // and do no lookup in the view tree.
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
    this.hardVersionArrowRight = hardVersionArrowRight;
    this.hardVersionModif = hardVersionModif;
    this.hardVersionModifRl = hardVersionModifRl;
    this.hardVersionValueModif = hardVersionValueModif;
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
    this.onOffTranTimeArrowRight = onOffTranTimeArrowRight;
    this.onOffTranTimeModif = onOffTranTimeModif;
    this.onOffTranTimeRlModif = onOffTranTimeRlModif;
    this.onOffTranTimeValueModif = onOffTranTimeValueModif;
    this.options = options;
    this.optionsArrowRight = optionsArrowRight;
    this.optionsRl = optionsRl;
    this.powerOnArrowRight = powerOnArrowRight;
    this.powerOnModif = powerOnModif;
    this.powerOnRlModif = powerOnRlModif;
    this.powerOnValueModif = powerOnValueModif;
    this.product = product;
    this.productRl = productRl;
    this.productValue = productValue;
    this.setAll = setAll;
    this.softVersionArrowRight = softVersionArrowRight;
    this.softVersionModif = softVersionModif;
    this.softVersionModifRl = softVersionModifRl;
    this.softVersionValueModif = softVersionValueModif;
    this.targCurArrowRight = targCurArrowRight;
    this.targCurModif = targCurModif;
    this.targCurModifRl = targCurModifRl;
    this.targCurUnitModif = targCurUnitModif;
    this.targCurValueModif = targCurValueModif;
  }

  @NonNull
  public static ActivityRfDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent. With attachToRoot false, root supplies only layout
    // parameters; with true, the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRfDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_rf_device and returns the binding that was built for it,
    // cast to this type.
    return ViewDataBinding.<ActivityRfDeviceBinding>inflateInternal(inflater, R.layout.activity_rf_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRfDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRfDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is inflated without a parent and its root's XML layout
    // parameters take effect only once it is added to a container.
    return ViewDataBinding.<ActivityRfDeviceBinding>inflateInternal(inflater, R.layout.activity_rf_device, null, false, component);
  }

  public static ActivityRfDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRfDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_rf_device tree; bind builds the binding for that layout
    // id, and the result is cast to this type.
    return (ActivityRfDeviceBinding)bind(component, view, R.layout.activity_rf_device);
  }
}
