/*
 * Holds typed references to the views of the activity_zigbee_device layout and offers static ways
 * to obtain them. An instance is created either by inflating the layout through one of the inflate
 * overloads or by wrapping an already inflated hierarchy with bind. Both routes end in
 * ViewDataBinding helpers keyed by R.layout.activity_zigbee_device. A subclass hands every view to
 * the protected constructor, which stores each in a public final field so screen code can reach
 * labels, values and containers directly. Most views fall into groups that share a name prefix,
 * usually a RelativeLayout, one or more TextViews and an ImageView.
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
 * Abstract, so every instance is a subclass object, and the static factories return it typed as
 * ActivityZigbeeDeviceBinding. Every field is final and set once in the constructor, so a binding
 * keeps the same view objects for its whole life. Inflating again yields a new binding rather than
 * refreshing this one. Fields are declared in case-sensitive alphabetical order, which is why
 * members of one prefix can end up apart.
 */
public abstract class ActivityZigbeeDeviceBinding extends ViewDataBinding {
  /**
   * First of four views with the cctPowerLevel prefix: this ImageView, a label TextView, a
   * RelativeLayout and a value TextView. Most prefixes below repeat this four-part shape.
   * Container names differ in suffix (Rtl here, elsewhere Rl, RlModif, ModifRl or Rel), so copy
   * the exact name when referring to one.
   */
  @NonNull
  public final ImageView cctPowerLevelArrowRight;

  @NonNull
  public final TextView cctPowerLevelModif;

  @NonNull
  public final RelativeLayout cctPowerLevelModifRtl;

  @NonNull
  public final TextView cctPowerLevelValueModif;

  @NonNull
  public final ImageView detectionPointArrowRight;

  @NonNull
  public final TextView detectionPointModif;

  @NonNull
  public final RelativeLayout detectionPointModifRl;

  @NonNull
  public final TextView detectionPointValueModif;

  /**
   * The deviceType group has no ImageView, only this container plus two TextViews. Its container
   * uses deviceType while the TextViews use devicetype. Under case-sensitive ordering, 'T' sorts
   * before 't', so the container comes first.
   */
  @NonNull
  public final RelativeLayout deviceTypeRl;

  @NonNull
  public final TextView devicetype;

  @NonNull
  public final TextView devicetypeValue;

  /**
   * The four fields from here to dimmingCurValueModif carry three different prefixes (dimC,
   * dimCur, dimmingCur). They are listed together only because of alphabetical order, and the
   * constructor takes them in this same sequence.
   */
  @NonNull
  public final RelativeLayout dimCModifRl;

  @NonNull
  public final ImageView dimCurArrowRight;

  @NonNull
  public final TextView dimmingCurModif;

  @NonNull
  public final TextView dimmingCurValueModif;

  /**
   * The enablePair group and the externalOperatingVoltage group below each have the usual four
   * views: arrow ImageView, label TextView, RelativeLayout and value TextView.
   */
  @NonNull
  public final ImageView enablePairArrowRight;

  @NonNull
  public final TextView enablePairModif;

  @NonNull
  public final RelativeLayout enablePairRlModif;

  @NonNull
  public final TextView enablePairValueModif;

  @NonNull
  public final ImageView externalOperatingVoltageArrowRight;

  @NonNull
  public final TextView externalOperatingVoltageModif;

  @NonNull
  public final RelativeLayout externalOperatingVoltageModifRl;

  @NonNull
  public final TextView externalOperatingVoltageValueModif;

  /**
   * Unlike the other fields, this is a nested binding of type TopBarBinding rather than a View.
   * The top bar's own views are therefore reached through header's fields, not through fields of
   * this class.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final ImageView loadEfficiencyArrowRight;

  @NonNull
  public final TextView loadEfficiencyModif;

  @NonNull
  public final RelativeLayout loadEfficiencyModifRl;

  /**
   * The loadEfficiencyRatio group has only an arrow, a label and a container, with no value
   * TextView. The loadEfficiency value field is declared after it because 'V' sorts after 'R',
   * while loadEfficiencyModifRl sorts before it because 'M' comes before 'R'.
   */
  @NonNull
  public final ImageView loadEfficiencyRatioArrowRight;

  @NonNull
  public final TextView loadEfficiencyRatioModif;

  @NonNull
  public final RelativeLayout loadEfficiencyRatioModifRl;

  @NonNull
  public final TextView loadEfficiencyValueModif;

  /**
   * The manufatuName, maxCct and later minCct groups each follow the four-view shape. Their
   * container names end in RlModif rather than ModifRl.
   */
  @NonNull
  public final ImageView manufatuNameArrowRight;

  @NonNull
  public final TextView manufatuNameModif;

  @NonNull
  public final RelativeLayout manufatuNameRlModif;

  @NonNull
  public final TextView manufatuNameValueModif;

  @NonNull
  public final ImageView maxCctArrowRight;

  @NonNull
  public final TextView maxCctModif;

  @NonNull
  public final RelativeLayout maxCctRlModif;

  @NonNull
  public final TextView maxCctValueModif;

  /**
   * The maxCur group has five views: besides the arrow, label, container and value TextViews it
   * has maxCurUnitModif, a separate unit TextView. Its container ends in Rel.
   */
  @NonNull
  public final ImageView maxCurArrowRight;

  @NonNull
  public final TextView maxCurModif;

  @NonNull
  public final RelativeLayout maxCurModifRel;

  @NonNull
  public final TextView maxCurUnitModif;

  @NonNull
  public final TextView maxCurValueModif;

  /**
   * The maximumPower group has four views. It sorts after maxCur because 'i' comes after 'C' and
   * 'x' in the compared positions.
   */
  @NonNull
  public final ImageView maximumPowerArrowRight;

  @NonNull
  public final TextView maximumPowerModif;

  @NonNull
  public final RelativeLayout maximumPowerModifRl;

  @NonNull
  public final TextView maximumPowerValueModif;

  @NonNull
  public final ImageView minCctArrowRight;

  @NonNull
  public final TextView minCctModif;

  @NonNull
  public final RelativeLayout minCctRlModif;

  @NonNull
  public final TextView minCctValueModif;

  /**
   * The minimumCurrentCompensation and modelNumber groups each have the standard four views.
   */
  @NonNull
  public final ImageView minimumCurrentCompensationArrowRight;

  @NonNull
  public final TextView minimumCurrentCompensationModif;

  @NonNull
  public final RelativeLayout minimumCurrentCompensationRlModif;

  @NonNull
  public final TextView minimumCurrentCompensationValueModif;

  @NonNull
  public final ImageView modelNumberArrowRight;

  @NonNull
  public final TextView modelNumberModif;

  @NonNull
  public final RelativeLayout modelNumberRlModif;

  @NonNull
  public final TextView modelNumberValueModif;

  /**
   * The only LinearLayout among the fields, and it belongs to no prefix group.
   */
  @NonNull
  public final LinearLayout modifDailiLayout;

  /**
   * The onOffTranTime group carries a unit TextView in addition to the usual four views, like
   * maxCur and targCur.
   */
  @NonNull
  public final ImageView onOffTranTimeArrowRight;

  @NonNull
  public final TextView onOffTranTimeModif;

  @NonNull
  public final RelativeLayout onOffTranTimeRlModif;

  @NonNull
  public final TextView onOffTranTimeUnitModif;

  @NonNull
  public final TextView onOffTranTimeValueModif;

  /**
   * The openCircuit and openCircuitVoltage groups are separate sets of four views. 'R' in
   * openCircuitRlModif sorts before 'V' in openCircuitVoltage, so all the plain openCircuit fields
   * come first.
   */
  @NonNull
  public final ImageView openCircuitArrowRight;

  @NonNull
  public final TextView openCircuitModif;

  @NonNull
  public final RelativeLayout openCircuitRlModif;

  @NonNull
  public final TextView openCircuitValueModif;

  @NonNull
  public final ImageView openCircuitVoltageArrowRight;

  @NonNull
  public final TextView openCircuitVoltageModif;

  @NonNull
  public final RelativeLayout openCircuitVoltageRlModif;

  @NonNull
  public final TextView openCircuitVoltageValueModif;

  /**
   * The options group has a label TextView, an arrow and a container, with no value TextView.
   */
  @NonNull
  public final TextView options;

  @NonNull
  public final ImageView optionsArrowRight;

  @NonNull
  public final RelativeLayout optionsRl;

  /**
   * The pF group sorts before pairingTime because uppercase 'F' sorts ahead of lowercase 'a'. The
   * lowercase pfEfficiencyRatio group lands after pairingTime.
   */
  @NonNull
  public final ImageView pFArrowRight;

  @NonNull
  public final TextView pFModif;

  @NonNull
  public final RelativeLayout pFModifRl;

  @NonNull
  public final TextView pFValueModif;

  @NonNull
  public final ImageView pairingTimeArrowRight;

  @NonNull
  public final TextView pairingTimeModif;

  @NonNull
  public final RelativeLayout pairingTimeRlModif;

  @NonNull
  public final TextView pairingTimeValueModif;

  /**
   * The pfEfficiencyRatio group, like loadEfficiencyRatio, has no value TextView, only an arrow,
   * label and container.
   */
  @NonNull
  public final ImageView pfEfficiencyRatioArrowRight;

  @NonNull
  public final TextView pfEfficiencyRatioModif;

  @NonNull
  public final RelativeLayout pfEfficiencyRatioModifRl;

  @NonNull
  public final ImageView powerOnArrowRight;

  @NonNull
  public final TextView powerOnModif;

  @NonNull
  public final RelativeLayout powerOnRlModif;

  @NonNull
  public final TextView powerOnValueModif;

  /**
   * Like deviceType, the product group has no ImageView: only a label TextView, a container and a
   * value TextView.
   */
  @NonNull
  public final TextView product;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final TextView productValue;

  /**
   * The pwnCoarse, pwnFine and pwnFrecy groups each have the standard four views. They are
   * declared in that order because 'C' < 'F' and, within the second letter, 'i' < 'r'.
   */
  @NonNull
  public final ImageView pwnCoarseArrowRight;

  @NonNull
  public final TextView pwnCoarseModif;

  @NonNull
  public final RelativeLayout pwnCoarseRlModif;

  @NonNull
  public final TextView pwnCoarseValueModif;

  @NonNull
  public final ImageView pwnFineArrowRight;

  @NonNull
  public final TextView pwnFineModif;

  @NonNull
  public final RelativeLayout pwnFineRlModif;

  @NonNull
  public final TextView pwnFineValueModif;

  @NonNull
  public final ImageView pwnFrecyArrowRight;

  @NonNull
  public final TextView pwnFrecyModif;

  @NonNull
  public final RelativeLayout pwnFrecyRlModif;

  @NonNull
  public final TextView pwnFrecyValueModif;

  /**
   * The only Button among the fields. It belongs to no prefix group.
   */
  @NonNull
  public final Button setAll;

  @NonNull
  public final ImageView shortCircuitArrowRight;

  @NonNull
  public final TextView shortCircuitModif;

  @NonNull
  public final RelativeLayout shortCircuitRlModif;

  @NonNull
  public final TextView shortCircuitValueModif;

  /**
   * The last group, targCur, has five views, including the targCurUnitModif unit TextView.
   */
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
   * Takes one argument per field, in the same order as the field declarations, after the three
   * values the base class needs. Arguments are positional and many share a type. Swapping two
   * TextView or two ImageView arguments still compiles but points a field at the wrong view.
   * Adding or removing a field means changing this signature, its assignment, and any subclass
   * constructor that calls it.
   */
  protected ActivityZigbeeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cctPowerLevelArrowRight, TextView cctPowerLevelModif,
      RelativeLayout cctPowerLevelModifRtl, TextView cctPowerLevelValueModif,
      ImageView detectionPointArrowRight, TextView detectionPointModif,
      RelativeLayout detectionPointModifRl, TextView detectionPointValueModif,
      RelativeLayout deviceTypeRl, TextView devicetype, TextView devicetypeValue,
      RelativeLayout dimCModifRl, ImageView dimCurArrowRight, TextView dimmingCurModif,
      TextView dimmingCurValueModif, ImageView enablePairArrowRight, TextView enablePairModif,
      RelativeLayout enablePairRlModif, TextView enablePairValueModif,
      ImageView externalOperatingVoltageArrowRight, TextView externalOperatingVoltageModif,
      RelativeLayout externalOperatingVoltageModifRl, TextView externalOperatingVoltageValueModif,
      TopBarBinding header, ImageView loadEfficiencyArrowRight, TextView loadEfficiencyModif,
      RelativeLayout loadEfficiencyModifRl, ImageView loadEfficiencyRatioArrowRight,
      TextView loadEfficiencyRatioModif, RelativeLayout loadEfficiencyRatioModifRl,
      TextView loadEfficiencyValueModif, ImageView manufatuNameArrowRight,
      TextView manufatuNameModif, RelativeLayout manufatuNameRlModif,
      TextView manufatuNameValueModif, ImageView maxCctArrowRight, TextView maxCctModif,
      RelativeLayout maxCctRlModif, TextView maxCctValueModif, ImageView maxCurArrowRight,
      TextView maxCurModif, RelativeLayout maxCurModifRel, TextView maxCurUnitModif,
      TextView maxCurValueModif, ImageView maximumPowerArrowRight, TextView maximumPowerModif,
      RelativeLayout maximumPowerModifRl, TextView maximumPowerValueModif,
      ImageView minCctArrowRight, TextView minCctModif, RelativeLayout minCctRlModif,
      TextView minCctValueModif, ImageView minimumCurrentCompensationArrowRight,
      TextView minimumCurrentCompensationModif, RelativeLayout minimumCurrentCompensationRlModif,
      TextView minimumCurrentCompensationValueModif, ImageView modelNumberArrowRight,
      TextView modelNumberModif, RelativeLayout modelNumberRlModif, TextView modelNumberValueModif,
      LinearLayout modifDailiLayout, ImageView onOffTranTimeArrowRight, TextView onOffTranTimeModif,
      RelativeLayout onOffTranTimeRlModif, TextView onOffTranTimeUnitModif,
      TextView onOffTranTimeValueModif, ImageView openCircuitArrowRight, TextView openCircuitModif,
      RelativeLayout openCircuitRlModif, TextView openCircuitValueModif,
      ImageView openCircuitVoltageArrowRight, TextView openCircuitVoltageModif,
      RelativeLayout openCircuitVoltageRlModif, TextView openCircuitVoltageValueModif,
      TextView options, ImageView optionsArrowRight, RelativeLayout optionsRl,
      ImageView pFArrowRight, TextView pFModif, RelativeLayout pFModifRl, TextView pFValueModif,
      ImageView pairingTimeArrowRight, TextView pairingTimeModif, RelativeLayout pairingTimeRlModif,
      TextView pairingTimeValueModif, ImageView pfEfficiencyRatioArrowRight,
      TextView pfEfficiencyRatioModif, RelativeLayout pfEfficiencyRatioModifRl,
      ImageView powerOnArrowRight, TextView powerOnModif, RelativeLayout powerOnRlModif,
      TextView powerOnValueModif, TextView product, RelativeLayout productRl, TextView productValue,
      ImageView pwnCoarseArrowRight, TextView pwnCoarseModif, RelativeLayout pwnCoarseRlModif,
      TextView pwnCoarseValueModif, ImageView pwnFineArrowRight, TextView pwnFineModif,
      RelativeLayout pwnFineRlModif, TextView pwnFineValueModif, ImageView pwnFrecyArrowRight,
      TextView pwnFrecyModif, RelativeLayout pwnFrecyRlModif, TextView pwnFrecyValueModif,
      Button setAll, ImageView shortCircuitArrowRight, TextView shortCircuitModif,
      RelativeLayout shortCircuitRlModif, TextView shortCircuitValueModif,
      ImageView targCurArrowRight, TextView targCurModif, RelativeLayout targCurModifRl,
      TextView targCurUnitModif, TextView targCurValueModif) {
    // Must come first, as Java requires. The base class keeps the root view and the binding
    // component, and it sizes its per-field observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its same-named field with no null check. The @NonNull on
    // the fields therefore depends on the caller passing real views.
    this.cctPowerLevelArrowRight = cctPowerLevelArrowRight;
    this.cctPowerLevelModif = cctPowerLevelModif;
    this.cctPowerLevelModifRtl = cctPowerLevelModifRtl;
    this.cctPowerLevelValueModif = cctPowerLevelValueModif;
    this.detectionPointArrowRight = detectionPointArrowRight;
    this.detectionPointModif = detectionPointModif;
    this.detectionPointModifRl = detectionPointModifRl;
    this.detectionPointValueModif = detectionPointValueModif;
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
    this.externalOperatingVoltageArrowRight = externalOperatingVoltageArrowRight;
    this.externalOperatingVoltageModif = externalOperatingVoltageModif;
    this.externalOperatingVoltageModifRl = externalOperatingVoltageModifRl;
    this.externalOperatingVoltageValueModif = externalOperatingVoltageValueModif;
    // Stores the nested top-bar binding object itself, so it must already be built when this
    // constructor runs.
    this.header = header;
    this.loadEfficiencyArrowRight = loadEfficiencyArrowRight;
    this.loadEfficiencyModif = loadEfficiencyModif;
    this.loadEfficiencyModifRl = loadEfficiencyModifRl;
    this.loadEfficiencyRatioArrowRight = loadEfficiencyRatioArrowRight;
    this.loadEfficiencyRatioModif = loadEfficiencyRatioModif;
    this.loadEfficiencyRatioModifRl = loadEfficiencyRatioModifRl;
    this.loadEfficiencyValueModif = loadEfficiencyValueModif;
    this.manufatuNameArrowRight = manufatuNameArrowRight;
    this.manufatuNameModif = manufatuNameModif;
    this.manufatuNameRlModif = manufatuNameRlModif;
    this.manufatuNameValueModif = manufatuNameValueModif;
    this.maxCctArrowRight = maxCctArrowRight;
    this.maxCctModif = maxCctModif;
    this.maxCctRlModif = maxCctRlModif;
    this.maxCctValueModif = maxCctValueModif;
    this.maxCurArrowRight = maxCurArrowRight;
    this.maxCurModif = maxCurModif;
    this.maxCurModifRel = maxCurModifRel;
    this.maxCurUnitModif = maxCurUnitModif;
    this.maxCurValueModif = maxCurValueModif;
    this.maximumPowerArrowRight = maximumPowerArrowRight;
    this.maximumPowerModif = maximumPowerModif;
    this.maximumPowerModifRl = maximumPowerModifRl;
    this.maximumPowerValueModif = maximumPowerValueModif;
    this.minCctArrowRight = minCctArrowRight;
    this.minCctModif = minCctModif;
    this.minCctRlModif = minCctRlModif;
    this.minCctValueModif = minCctValueModif;
    this.minimumCurrentCompensationArrowRight = minimumCurrentCompensationArrowRight;
    this.minimumCurrentCompensationModif = minimumCurrentCompensationModif;
    this.minimumCurrentCompensationRlModif = minimumCurrentCompensationRlModif;
    this.minimumCurrentCompensationValueModif = minimumCurrentCompensationValueModif;
    this.modelNumberArrowRight = modelNumberArrowRight;
    this.modelNumberModif = modelNumberModif;
    this.modelNumberRlModif = modelNumberRlModif;
    this.modelNumberValueModif = modelNumberValueModif;
    this.modifDailiLayout = modifDailiLayout;
    this.onOffTranTimeArrowRight = onOffTranTimeArrowRight;
    this.onOffTranTimeModif = onOffTranTimeModif;
    this.onOffTranTimeRlModif = onOffTranTimeRlModif;
    this.onOffTranTimeUnitModif = onOffTranTimeUnitModif;
    this.onOffTranTimeValueModif = onOffTranTimeValueModif;
    this.openCircuitArrowRight = openCircuitArrowRight;
    this.openCircuitModif = openCircuitModif;
    this.openCircuitRlModif = openCircuitRlModif;
    this.openCircuitValueModif = openCircuitValueModif;
    this.openCircuitVoltageArrowRight = openCircuitVoltageArrowRight;
    this.openCircuitVoltageModif = openCircuitVoltageModif;
    this.openCircuitVoltageRlModif = openCircuitVoltageRlModif;
    this.openCircuitVoltageValueModif = openCircuitVoltageValueModif;
    this.options = options;
    this.optionsArrowRight = optionsArrowRight;
    this.optionsRl = optionsRl;
    this.pFArrowRight = pFArrowRight;
    this.pFModif = pFModif;
    this.pFModifRl = pFModifRl;
    this.pFValueModif = pFValueModif;
    this.pairingTimeArrowRight = pairingTimeArrowRight;
    this.pairingTimeModif = pairingTimeModif;
    this.pairingTimeRlModif = pairingTimeRlModif;
    this.pairingTimeValueModif = pairingTimeValueModif;
    this.pfEfficiencyRatioArrowRight = pfEfficiencyRatioArrowRight;
    this.pfEfficiencyRatioModif = pfEfficiencyRatioModif;
    this.pfEfficiencyRatioModifRl = pfEfficiencyRatioModifRl;
    this.powerOnArrowRight = powerOnArrowRight;
    this.powerOnModif = powerOnModif;
    this.powerOnRlModif = powerOnRlModif;
    this.powerOnValueModif = powerOnValueModif;
    this.product = product;
    this.productRl = productRl;
    this.productValue = productValue;
    this.pwnCoarseArrowRight = pwnCoarseArrowRight;
    this.pwnCoarseModif = pwnCoarseModif;
    this.pwnCoarseRlModif = pwnCoarseRlModif;
    this.pwnCoarseValueModif = pwnCoarseValueModif;
    this.pwnFineArrowRight = pwnFineArrowRight;
    this.pwnFineModif = pwnFineModif;
    this.pwnFineRlModif = pwnFineRlModif;
    this.pwnFineValueModif = pwnFineValueModif;
    this.pwnFrecyArrowRight = pwnFrecyArrowRight;
    this.pwnFrecyModif = pwnFrecyModif;
    this.pwnFrecyRlModif = pwnFrecyRlModif;
    this.pwnFrecyValueModif = pwnFrecyValueModif;
    this.setAll = setAll;
    this.shortCircuitArrowRight = shortCircuitArrowRight;
    this.shortCircuitModif = shortCircuitModif;
    this.shortCircuitRlModif = shortCircuitRlModif;
    this.shortCircuitValueModif = shortCircuitValueModif;
    this.targCurArrowRight = targCurArrowRight;
    this.targCurModif = targCurModif;
    this.targCurModifRl = targCurModifRl;
    this.targCurUnitModif = targCurUnitModif;
    this.targCurValueModif = targCurValueModif;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, a non-null root
   * only supplies layout parameters, following LayoutInflater rules. Either way, the returned
   * binding wraps the newly inflated layout, not root.
   */
  @NonNull
  public static ActivityZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so callers of this overload
    // never deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It accepts a component explicitly as an Object, so any value passes
   * compile-time checks.
   */
  @Deprecated
  @NonNull
  public static ActivityZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_zigbee_device and returns the binding, typed through the explicit
    // type argument on inflateInternal.
    return ViewDataBinding.<ActivityZigbeeDeviceBinding>inflateInternal(inflater, R.layout.activity_zigbee_device, root, attachToRoot, component);
  }

  /**
   * For building the hierarchy with no parent. It delegates to the two-argument overload with the
   * default component.
   */
  @NonNull
  public static ActivityZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZigbeeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false. Nothing is attached, and the root element's layout_ attributes
    // have no parent to produce layout parameters against. The caller must add the result's root
    // view somewhere itself.
    return ViewDataBinding.<ActivityZigbeeDeviceBinding>inflateInternal(inflater, R.layout.activity_zigbee_device, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_zigbee_device instead of inflating again. It
   * passes the default component.
   */
  public static ActivityZigbeeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZigbeeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind with this layout id and casts the ViewDataBinding result
    // down to this type. The cast relies on view being the root of an activity_zigbee_device
    // hierarchy, since the lookup is keyed by that id.
    return (ActivityZigbeeDeviceBinding)bind(component, view, R.layout.activity_zigbee_device);
  }
}
