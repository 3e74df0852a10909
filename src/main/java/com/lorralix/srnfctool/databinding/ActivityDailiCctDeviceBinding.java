/*
 * Holds typed references to the views of the activity_daili_cct_device layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory passes the fixed id R.layout.activity_daili_cct_device to ViewDataBinding, which builds
 * the binding object. Because the class is abstract, the object returned is an instance of a
 * subclass that calls the protected constructor with every view. The constructor stores each view
 * in a final field, so callers read views straight from the fields instead of looking them up by
 * id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take one.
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
 * Extends ViewDataBinding, so the base class keeps the root view and the binding machinery, while
 * this type adds only the view fields and the factories. Most fields fall into groups that share a
 * name prefix: an ImageView ending in ArrowRight, a TextView ending in Modif, a RelativeLayout
 * container, and often a TextView ending in ValueModif. The maxCur and targCur groups add a third
 * TextView ending in UnitModif, and several groups lack one of these members, so check each prefix
 * before writing code that assumes the full set.
 */
public abstract class ActivityDailiCctDeviceBinding extends ViewDataBinding {
  /**
   * The addGroup prefix has only this arrow ImageView and the addGroupModif TextView, with no
   * ValueModif view and no RelativeLayout of the same prefix, so code that fills in values for
   * other groups has nothing to write to here.
   */
  @NonNull
  public final ImageView addGroupArrowRight;

  @NonNull
  public final TextView addGroupModif;

  /**
   * Starts a four-view group made of an arrow, a Modif TextView, a ModifRtl container and a
   * ValueModif TextView; the cctPowerCct, cctPowerLevel, cctStep, cctSysfailCct, cctSysfailLevel
   * and cctWarmmest groups below repeat exactly this shape with an Rtl-suffixed container.
   */
  @NonNull
  public final ImageView cctCoolestArrowRight;

  @NonNull
  public final TextView cctCoolestModif;

  /**
   * Typed as RelativeLayout rather than plain View, so callers can set listeners, visibility or
   * RelativeLayout-specific properties without a cast; changing the element type in the layout
   * means changing this field type and the matching constructor parameter together.
   */
  @NonNull
  public final RelativeLayout cctCoolestModifRtl;

  /**
   * A separate TextView from cctCoolestModif, so a displayed value can be replaced with setText on
   * this view without touching the other TextView of the group.
   */
  @NonNull
  public final TextView cctCoolestValueModif;

  @NonNull
  public final ImageView cctPowerCctArrowRight;

  @NonNull
  public final TextView cctPowerCctModif;

  @NonNull
  public final RelativeLayout cctPowerCctModifRtl;

  @NonNull
  public final TextView cctPowerCctValueModif;

  @NonNull
  public final ImageView cctPowerLevelArrowRight;

  @NonNull
  public final TextView cctPowerLevelModif;

  @NonNull
  public final RelativeLayout cctPowerLevelModifRtl;

  @NonNull
  public final TextView cctPowerLevelValueModif;

  /**
   * The spellings differ within this group: cctScenArrowRight, cctSceneModif and the container
   * cctscenModifRtl further down each use a different form, and there is no ValueModif view, so
   * search by each exact name when renaming or wiring this group.
   */
  @NonNull
  public final ImageView cctScenArrowRight;

  @NonNull
  public final TextView cctSceneModif;

  @NonNull
  public final ImageView cctStepArrowRight;

  @NonNull
  public final TextView cctStepModif;

  @NonNull
  public final RelativeLayout cctStepModifRtl;

  @NonNull
  public final TextView cctStepValueModif;

  @NonNull
  public final ImageView cctSysfailCctArrowRight;

  @NonNull
  public final TextView cctSysfailCctModif;

  @NonNull
  public final RelativeLayout cctSysfailCctModifRtl;

  @NonNull
  public final TextView cctSysfailCctValueModif;

  @NonNull
  public final ImageView cctSysfailLevelArrowRight;

  @NonNull
  public final TextView cctSysfailLevelModif;

  @NonNull
  public final RelativeLayout cctSysfailLevelModifRtl;

  @NonNull
  public final TextView cctSysfailLevelValueModif;

  /**
   * Spelled cctWarmmest here while the later group is phyCctWarmest; each field name follows its
   * view id in the layout, so the two spellings cannot be brought in line by editing the Java
   * alone.
   */
  @NonNull
  public final ImageView cctWarmmestArrowRight;

  @NonNull
  public final TextView cctWarmmestModif;

  @NonNull
  public final RelativeLayout cctWarmmestModifRtl;

  @NonNull
  public final TextView cctWarmmestValueModif;

  /**
   * Sorted after the cctWarmmest fields because field and parameter order compares names character
   * by character: at the fourth character uppercase W (code 87) comes before lowercase s (code
   * 115), so cctWarmmest precedes cctscen.
   */
  @NonNull
  public final RelativeLayout cctscenModifRtl;

  @NonNull
  public final ImageView cloArrowRight;

  @NonNull
  public final TextView cloModif;

  /**
   * The clo container is named cloRl, without the Modif infix most containers carry; deviceTypeRl,
   * fadeRateRl, optionsRl and productRl use the same shorter form.
   */
  @NonNull
  public final RelativeLayout cloRl;

  @NonNull
  public final TextView cloValueModif;

  @NonNull
  public final ImageView daliBusPowerSupplyStatusArrowRight;

  @NonNull
  public final TextView daliBusPowerSupplyStatusModif;

  @NonNull
  public final RelativeLayout daliBusPowerSupplyStatusModifRl;

  @NonNull
  public final TextView daliBusPowerSupplyStatusValueModif;

  @NonNull
  public final ImageView detectionPointArrowRight;

  @NonNull
  public final TextView detectionPointModif;

  @NonNull
  public final RelativeLayout detectionPointModifRl;

  @NonNull
  public final TextView detectionPointValueModif;

  /**
   * The device type group has no arrow ImageView, only this container and the TextViews devicetype
   * and devicetypeValue, which use Value without the Modif suffix and a lowercase t unlike
   * deviceTypeRl; product, productRl and productValue follow the same three-view form.
   */
  @NonNull
  public final RelativeLayout deviceTypeRl;

  @NonNull
  public final TextView devicetype;

  @NonNull
  public final TextView devicetypeValue;

  /**
   * No other field shares the dimC prefix; the dimCur and dimmingCur views follow it. The same
   * kind of mismatch appears for faFModifRl beside the fadeFa views, the three fadeTm containers
   * beside the fadeTim and fadeTime views, minCurCompRl beside the minCurCom views and
   * targPwmModifRl beside the pwm views, so names alone do not show which container holds which
   * view.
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
   * Declared before the Frequency group although externalOperatingVoltageModif and its ValueModif
   * come after it: after the shared prefix, A in ArrowRight (65) sorts before F in Frequency (70),
   * while M in Modif (77) sorts after it.
   */
  @NonNull
  public final ImageView externalOperatingVoltageArrowRight;

  @NonNull
  public final ImageView externalOperatingVoltageFrequencyArrowRight;

  @NonNull
  public final TextView externalOperatingVoltageFrequencyModif;

  @NonNull
  public final RelativeLayout externalOperatingVoltageFrequencyModifRl;

  @NonNull
  public final TextView externalOperatingVoltageFrequencyValueModif;

  @NonNull
  public final TextView externalOperatingVoltageModif;

  @NonNull
  public final RelativeLayout externalOperatingVoltageModifRl;

  @NonNull
  public final TextView externalOperatingVoltageValueModif;

  @NonNull
  public final RelativeLayout faFModifRl;

  @NonNull
  public final ImageView fadeFaArrowRight;

  @NonNull
  public final TextView fadeFaModif;

  @NonNull
  public final TextView fadeFaValueModif;

  @NonNull
  public final ImageView fadeRateArrowRight;

  @NonNull
  public final TextView fadeRateModif;

  @NonNull
  public final RelativeLayout fadeRateRl;

  @NonNull
  public final TextView fadeRateValueModif;

  @NonNull
  public final ImageView fadeTimBaseArrowRight;

  @NonNull
  public final TextView fadeTimBaseModif;

  @NonNull
  public final TextView fadeTimBaseValueModif;

  @NonNull
  public final ImageView fadeTimMultArrowRight;

  @NonNull
  public final TextView fadeTimMultModif;

  @NonNull
  public final TextView fadeTimMultValueModif;

  /**
   * fadeTime has Modif and ValueModif text views but no arrow of its own; fadeTmArrowRight below
   * is the only arrow with a fadeT prefix that is not fadeTimBase or fadeTimMult.
   */
  @NonNull
  public final TextView fadeTimeModif;

  @NonNull
  public final TextView fadeTimeValueModif;

  @NonNull
  public final ImageView fadeTmArrowRight;

  @NonNull
  public final RelativeLayout fadeTmBModifRl;

  @NonNull
  public final RelativeLayout fadeTmModifRl;

  @NonNull
  public final RelativeLayout fadeTmMuModifRl;

  @NonNull
  public final RelativeLayout grpModifRl;

  @NonNull
  public final ImageView gtinArrowRight;

  @NonNull
  public final TextView gtinModif;

  @NonNull
  public final RelativeLayout gtinModifRl;

  @NonNull
  public final TextView gtinValueModif;

  @NonNull
  public final ImageView hardVersionArrowRight;

  @NonNull
  public final TextView hardVersionModif;

  @NonNull
  public final RelativeLayout hardVersionModifRl;

  @NonNull
  public final TextView hardVersionValueModif;

  /**
   * Unlike every other field this is a TopBarBinding rather than a View, so it is the binding
   * object for a nested part of the screen and any view inside it is reached through that object,
   * not through a field of this class.
   */
  @NonNull
  public final TopBarBinding header;

  /**
   * Like the addGroup, cctScene, loadEfficiencyRatio and pfEfficiencyRatio groups,
   * identificationNumberByte has no ValueModif TextView, so there is no field in this class for
   * showing a value for it.
   */
  @NonNull
  public final ImageView identificationNumberByteArrowRight;

  @NonNull
  public final TextView identificationNumberByteModif;

  @NonNull
  public final RelativeLayout identificationNumberByteModifRl;

  @NonNull
  public final ImageView loadEfficiencyArrowRight;

  @NonNull
  public final TextView loadEfficiencyModif;

  @NonNull
  public final RelativeLayout loadEfficiencyModifRl;

  @NonNull
  public final ImageView loadEfficiencyRatioArrowRight;

  @NonNull
  public final TextView loadEfficiencyRatioModif;

  @NonNull
  public final RelativeLayout loadEfficiencyRatioModifRl;

  @NonNull
  public final TextView loadEfficiencyValueModif;

  /**
   * maxBrightness has only this arrow and its container with no TextView of the same prefix, and
   * minBrightness has only minBrightnessModifRl.
   */
  @NonNull
  public final ImageView maxBrightnessArrowRight;

  @NonNull
  public final RelativeLayout maxBrightnessModifRl;

  @NonNull
  public final ImageView maxCurArrowRight;

  @NonNull
  public final TextView maxCurModif;

  /**
   * The only container whose name ends in Rel rather than Rl or Rtl; renaming the id in the layout
   * renames this field, and every caller that uses maxCurModifRel stops compiling.
   */
  @NonNull
  public final RelativeLayout maxCurModifRel;

  /**
   * A third TextView in the maxCur group, separate from maxCurValueModif, which lets a unit string
   * and the number be set independently; targCurUnitModif plays the same part for targCur.
   */
  @NonNull
  public final TextView maxCurUnitModif;

  @NonNull
  public final TextView maxCurValueModif;

  /**
   * maxLevel has Modif and ValueModif text views but no arrow, whereas minLevel below has an
   * arrow; neither has a container of its own prefix.
   */
  @NonNull
  public final TextView maxLevelModif;

  @NonNull
  public final TextView maxLevelValueModif;

  @NonNull
  public final ImageView maximumPowerArrowRight;

  @NonNull
  public final TextView maximumPowerModif;

  @NonNull
  public final RelativeLayout maximumPowerModifRl;

  @NonNull
  public final TextView maximumPowerValueModif;

  @NonNull
  public final RelativeLayout minBrightnessModifRl;

  @NonNull
  public final ImageView minCurComArrowRight;

  @NonNull
  public final TextView minCurComModif;

  @NonNull
  public final TextView minCurComValueModif;

  @NonNull
  public final RelativeLayout minCurCompRl;

  @NonNull
  public final ImageView minLevelArrowRight;

  @NonNull
  public final TextView minLevelModif;

  @NonNull
  public final TextView minLevelValueModif;

  /**
   * The only LinearLayout among the fields; its declared type gives direct access to LinearLayout
   * methods such as orientation and child handling without casting.
   */
  @NonNull
  public final LinearLayout modifDailiLayout;

  /**
   * The options TextView lacks the Modif suffix carried by the group TextViews elsewhere, and sits
   * with optionsArrowRight and optionsRl.
   */
  @NonNull
  public final TextView options;

  @NonNull
  public final ImageView optionsArrowRight;

  @NonNull
  public final RelativeLayout optionsRl;

  /**
   * pF with uppercase F (70) sorts before pfEfficiencyRatio with lowercase f (102), which is why
   * the pF group comes first in both the field list and the constructor.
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
  public final ImageView pfEfficiencyRatioArrowRight;

  @NonNull
  public final TextView pfEfficiencyRatioModif;

  @NonNull
  public final RelativeLayout pfEfficiencyRatioModifRl;

  /**
   * The phyCctCoolest and phyCctWarmest groups repeat the Rtl-suffixed four-view shape used by the
   * cct groups above.
   */
  @NonNull
  public final ImageView phyCctCoolestArrowRight;

  @NonNull
  public final TextView phyCctCoolestModif;

  @NonNull
  public final RelativeLayout phyCctCoolestModifRtl;

  @NonNull
  public final TextView phyCctCoolestValueModif;

  @NonNull
  public final ImageView phyCctWarmestArrowRight;

  @NonNull
  public final TextView phyCctWarmestModif;

  @NonNull
  public final RelativeLayout phyCctWarmestModifRtl;

  @NonNull
  public final TextView phyCctWarmestValueModif;

  @NonNull
  public final TextView product;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final TextView productValue;

  @NonNull
  public final ImageView pwmArrowRight;

  @NonNull
  public final TextView pwmModif;

  @NonNull
  public final TextView pwmValueModif;

  /**
   * The only Button field; no arrow, container or TextView shares its name, so it stands outside
   * the group pattern.
   */
  @NonNull
  public final Button setAll;

  /**
   * The TextViews use the shortAdress prefix while the arrow and container use only short, so no
   * single prefix finds all four views of this group.
   */
  @NonNull
  public final TextView shortAdressModif;

  @NonNull
  public final TextView shortAdressValueModif;

  @NonNull
  public final ImageView shortArrowRight;

  @NonNull
  public final RelativeLayout shortModifRl;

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

  @NonNull
  public final TextView targCurUnitModif;

  @NonNull
  public final TextView targCurValueModif;

  @NonNull
  public final RelativeLayout targPwmModifRl;

  @NonNull
  public final ImageView temperatureComArrowRight;

  @NonNull
  public final TextView temperatureComModif;

  @NonNull
  public final RelativeLayout temperatureComModifRl;

  @NonNull
  public final TextView temperatureComValueModif;

  @NonNull
  public final ImageView thermalDecayArrowRight;

  @NonNull
  public final TextView thermalDecayModif;

  @NonNull
  public final RelativeLayout thermalDecayModifRl;

  @NonNull
  public final TextView thermalDecayValueModif;

  /**
   * thermalShutDown is the last group in name order; a new view whose id sorts after
   * thermalShutDownValueModif would become the last field and the last constructor parameter.
   */
  @NonNull
  public final ImageView thermalShutDownArrowRight;

  @NonNull
  public final TextView thermalShutDownModif;

  @NonNull
  public final RelativeLayout thermalShutDownModifRl;

  @NonNull
  public final TextView thermalShutDownValueModif;

  /**
   * Takes every view positionally, in the same order as the field declarations. Most parameters
   * share the types TextView, ImageView or RelativeLayout, so a subclass that passed two views of
   * the same type in swapped order would still compile and would bind the wrong views to these
   * fields. Each field is final and set exactly once here, so no field can point at another view
   * after construction.
   */
  protected ActivityDailiCctDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addGroupArrowRight, TextView addGroupModif,
      ImageView cctCoolestArrowRight, TextView cctCoolestModif, RelativeLayout cctCoolestModifRtl,
      TextView cctCoolestValueModif, ImageView cctPowerCctArrowRight, TextView cctPowerCctModif,
      RelativeLayout cctPowerCctModifRtl, TextView cctPowerCctValueModif,
      ImageView cctPowerLevelArrowRight, TextView cctPowerLevelModif,
      RelativeLayout cctPowerLevelModifRtl, TextView cctPowerLevelValueModif,
      ImageView cctScenArrowRight, TextView cctSceneModif, ImageView cctStepArrowRight,
      TextView cctStepModif, RelativeLayout cctStepModifRtl, TextView cctStepValueModif,
      ImageView cctSysfailCctArrowRight, TextView cctSysfailCctModif,
      RelativeLayout cctSysfailCctModifRtl, TextView cctSysfailCctValueModif,
      ImageView cctSysfailLevelArrowRight, TextView cctSysfailLevelModif,
      RelativeLayout cctSysfailLevelModifRtl, TextView cctSysfailLevelValueModif,
      ImageView cctWarmmestArrowRight, TextView cctWarmmestModif,
      RelativeLayout cctWarmmestModifRtl, TextView cctWarmmestValueModif,
      RelativeLayout cctscenModifRtl, ImageView cloArrowRight, TextView cloModif, RelativeLayout cloRl,
      TextView cloValueModif, ImageView daliBusPowerSupplyStatusArrowRight,
      TextView daliBusPowerSupplyStatusModif, RelativeLayout daliBusPowerSupplyStatusModifRl,
      TextView daliBusPowerSupplyStatusValueModif, ImageView detectionPointArrowRight,
      TextView detectionPointModif, RelativeLayout detectionPointModifRl,
      TextView detectionPointValueModif, RelativeLayout deviceTypeRl, TextView devicetype,
      TextView devicetypeValue, RelativeLayout dimCModifRl, ImageView dimCurArrowRight,
      TextView dimmingCurModif, TextView dimmingCurValueModif,
      ImageView externalOperatingVoltageArrowRight,
      ImageView externalOperatingVoltageFrequencyArrowRight,
      TextView externalOperatingVoltageFrequencyModif,
      RelativeLayout externalOperatingVoltageFrequencyModifRl,
      TextView externalOperatingVoltageFrequencyValueModif,
      TextView externalOperatingVoltageModif, RelativeLayout externalOperatingVoltageModifRl,
      TextView externalOperatingVoltageValueModif, RelativeLayout faFModifRl,
      ImageView fadeFaArrowRight, TextView fadeFaModif, TextView fadeFaValueModif,
      ImageView fadeRateArrowRight, TextView fadeRateModif, RelativeLayout fadeRateRl,
      TextView fadeRateValueModif, ImageView fadeTimBaseArrowRight, TextView fadeTimBaseModif,
      TextView fadeTimBaseValueModif, ImageView fadeTimMultArrowRight, TextView fadeTimMultModif,
      TextView fadeTimMultValueModif, TextView fadeTimeModif, TextView fadeTimeValueModif,
      ImageView fadeTmArrowRight, RelativeLayout fadeTmBModifRl, RelativeLayout fadeTmModifRl,
      RelativeLayout fadeTmMuModifRl, RelativeLayout grpModifRl, ImageView gtinArrowRight,
      TextView gtinModif, RelativeLayout gtinModifRl, TextView gtinValueModif,
      ImageView hardVersionArrowRight, TextView hardVersionModif, RelativeLayout hardVersionModifRl,
      TextView hardVersionValueModif, TopBarBinding header,
      ImageView identificationNumberByteArrowRight, TextView identificationNumberByteModif,
      RelativeLayout identificationNumberByteModifRl, ImageView loadEfficiencyArrowRight,
      TextView loadEfficiencyModif, RelativeLayout loadEfficiencyModifRl,
      ImageView loadEfficiencyRatioArrowRight, TextView loadEfficiencyRatioModif,
      RelativeLayout loadEfficiencyRatioModifRl, TextView loadEfficiencyValueModif,
      ImageView maxBrightnessArrowRight, RelativeLayout maxBrightnessModifRl,
      ImageView maxCurArrowRight, TextView maxCurModif, RelativeLayout maxCurModifRel,
      TextView maxCurUnitModif, TextView maxCurValueModif, TextView maxLevelModif,
      TextView maxLevelValueModif, ImageView maximumPowerArrowRight, TextView maximumPowerModif,
      RelativeLayout maximumPowerModifRl, TextView maximumPowerValueModif,
      RelativeLayout minBrightnessModifRl, ImageView minCurComArrowRight, TextView minCurComModif,
      TextView minCurComValueModif, RelativeLayout minCurCompRl, ImageView minLevelArrowRight,
      TextView minLevelModif, TextView minLevelValueModif, LinearLayout modifDailiLayout,
      TextView options, ImageView optionsArrowRight, RelativeLayout optionsRl, ImageView pFArrowRight,
      TextView pFModif, RelativeLayout pFModifRl, TextView pFValueModif,
      ImageView pfEfficiencyRatioArrowRight, TextView pfEfficiencyRatioModif,
      RelativeLayout pfEfficiencyRatioModifRl, ImageView phyCctCoolestArrowRight,
      TextView phyCctCoolestModif, RelativeLayout phyCctCoolestModifRtl,
      TextView phyCctCoolestValueModif, ImageView phyCctWarmestArrowRight, TextView phyCctWarmestModif,
      RelativeLayout phyCctWarmestModifRtl, TextView phyCctWarmestValueModif, TextView product,
      RelativeLayout productRl, TextView productValue, ImageView pwmArrowRight, TextView pwmModif,
      TextView pwmValueModif, Button setAll, TextView shortAdressModif,
      TextView shortAdressValueModif, ImageView shortArrowRight, RelativeLayout shortModifRl,
      ImageView softVersionArrowRight, TextView softVersionModif, RelativeLayout softVersionModifRl,
      TextView softVersionValueModif, ImageView targCurArrowRight, TextView targCurModif,
      RelativeLayout targCurModifRl, TextView targCurUnitModif, TextView targCurValueModif,
      RelativeLayout targPwmModifRl, ImageView temperatureComArrowRight, TextView temperatureComModif,
      RelativeLayout temperatureComModifRl, TextView temperatureComValueModif,
      ImageView thermalDecayArrowRight, TextView thermalDecayModif, RelativeLayout thermalDecayModifRl,
      TextView thermalDecayValueModif, ImageView thermalShutDownArrowRight,
      TextView thermalShutDownModif, RelativeLayout thermalShutDownModifRl,
      TextView thermalShutDownValueModif) {
    // Hands the binding component, the root view and the count of observable local fields to
    // ViewDataBinding before any field is set; the base class keeps the root that getRoot() later
    // returns, and the count is passed through unchecked.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupArrowRight = addGroupArrowRight;
    this.addGroupModif = addGroupModif;
    this.cctCoolestArrowRight = cctCoolestArrowRight;
    this.cctCoolestModif = cctCoolestModif;
    this.cctCoolestModifRtl = cctCoolestModifRtl;
    this.cctCoolestValueModif = cctCoolestValueModif;
    this.cctPowerCctArrowRight = cctPowerCctArrowRight;
    this.cctPowerCctModif = cctPowerCctModif;
    this.cctPowerCctModifRtl = cctPowerCctModifRtl;
    this.cctPowerCctValueModif = cctPowerCctValueModif;
    this.cctPowerLevelArrowRight = cctPowerLevelArrowRight;
    this.cctPowerLevelModif = cctPowerLevelModif;
    this.cctPowerLevelModifRtl = cctPowerLevelModifRtl;
    this.cctPowerLevelValueModif = cctPowerLevelValueModif;
    this.cctScenArrowRight = cctScenArrowRight;
    this.cctSceneModif = cctSceneModif;
    this.cctStepArrowRight = cctStepArrowRight;
    this.cctStepModif = cctStepModif;
    this.cctStepModifRtl = cctStepModifRtl;
    this.cctStepValueModif = cctStepValueModif;
    this.cctSysfailCctArrowRight = cctSysfailCctArrowRight;
    this.cctSysfailCctModif = cctSysfailCctModif;
    this.cctSysfailCctModifRtl = cctSysfailCctModifRtl;
    this.cctSysfailCctValueModif = cctSysfailCctValueModif;
    this.cctSysfailLevelArrowRight = cctSysfailLevelArrowRight;
    this.cctSysfailLevelModif = cctSysfailLevelModif;
    this.cctSysfailLevelModifRtl = cctSysfailLevelModifRtl;
    this.cctSysfailLevelValueModif = cctSysfailLevelValueModif;
    this.cctWarmmestArrowRight = cctWarmmestArrowRight;
    this.cctWarmmestModif = cctWarmmestModif;
    this.cctWarmmestModifRtl = cctWarmmestModifRtl;
    this.cctWarmmestValueModif = cctWarmmestValueModif;
    this.cctscenModifRtl = cctscenModifRtl;
    this.cloArrowRight = cloArrowRight;
    this.cloModif = cloModif;
    this.cloRl = cloRl;
    this.cloValueModif = cloValueModif;
    this.daliBusPowerSupplyStatusArrowRight = daliBusPowerSupplyStatusArrowRight;
    this.daliBusPowerSupplyStatusModif = daliBusPowerSupplyStatusModif;
    this.daliBusPowerSupplyStatusModifRl = daliBusPowerSupplyStatusModifRl;
    this.daliBusPowerSupplyStatusValueModif = daliBusPowerSupplyStatusValueModif;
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
    this.externalOperatingVoltageArrowRight = externalOperatingVoltageArrowRight;
    this.externalOperatingVoltageFrequencyArrowRight = externalOperatingVoltageFrequencyArrowRight;
    this.externalOperatingVoltageFrequencyModif = externalOperatingVoltageFrequencyModif;
    this.externalOperatingVoltageFrequencyModifRl = externalOperatingVoltageFrequencyModifRl;
    this.externalOperatingVoltageFrequencyValueModif = externalOperatingVoltageFrequencyValueModif;
    this.externalOperatingVoltageModif = externalOperatingVoltageModif;
    this.externalOperatingVoltageModifRl = externalOperatingVoltageModifRl;
    this.externalOperatingVoltageValueModif = externalOperatingVoltageValueModif;
    this.faFModifRl = faFModifRl;
    this.fadeFaArrowRight = fadeFaArrowRight;
    this.fadeFaModif = fadeFaModif;
    this.fadeFaValueModif = fadeFaValueModif;
    this.fadeRateArrowRight = fadeRateArrowRight;
    this.fadeRateModif = fadeRateModif;
    this.fadeRateRl = fadeRateRl;
    this.fadeRateValueModif = fadeRateValueModif;
    this.fadeTimBaseArrowRight = fadeTimBaseArrowRight;
    this.fadeTimBaseModif = fadeTimBaseModif;
    this.fadeTimBaseValueModif = fadeTimBaseValueModif;
    this.fadeTimMultArrowRight = fadeTimMultArrowRight;
    this.fadeTimMultModif = fadeTimMultModif;
    this.fadeTimMultValueModif = fadeTimMultValueModif;
    this.fadeTimeModif = fadeTimeModif;
    this.fadeTimeValueModif = fadeTimeValueModif;
    this.fadeTmArrowRight = fadeTmArrowRight;
    this.fadeTmBModifRl = fadeTmBModifRl;
    this.fadeTmModifRl = fadeTmModifRl;
    this.fadeTmMuModifRl = fadeTmMuModifRl;
    this.grpModifRl = grpModifRl;
    this.gtinArrowRight = gtinArrowRight;
    this.gtinModif = gtinModif;
    this.gtinModifRl = gtinModifRl;
    this.gtinValueModif = gtinValueModif;
    this.hardVersionArrowRight = hardVersionArrowRight;
    this.hardVersionModif = hardVersionModif;
    this.hardVersionModifRl = hardVersionModifRl;
    this.hardVersionValueModif = hardVersionValueModif;
    this.header = header;
    this.identificationNumberByteArrowRight = identificationNumberByteArrowRight;
    this.identificationNumberByteModif = identificationNumberByteModif;
    this.identificationNumberByteModifRl = identificationNumberByteModifRl;
    this.loadEfficiencyArrowRight = loadEfficiencyArrowRight;
    this.loadEfficiencyModif = loadEfficiencyModif;
    this.loadEfficiencyModifRl = loadEfficiencyModifRl;
    this.loadEfficiencyRatioArrowRight = loadEfficiencyRatioArrowRight;
    this.loadEfficiencyRatioModif = loadEfficiencyRatioModif;
    this.loadEfficiencyRatioModifRl = loadEfficiencyRatioModifRl;
    this.loadEfficiencyValueModif = loadEfficiencyValueModif;
    this.maxBrightnessArrowRight = maxBrightnessArrowRight;
    this.maxBrightnessModifRl = maxBrightnessModifRl;
    this.maxCurArrowRight = maxCurArrowRight;
    this.maxCurModif = maxCurModif;
    this.maxCurModifRel = maxCurModifRel;
    this.maxCurUnitModif = maxCurUnitModif;
    this.maxCurValueModif = maxCurValueModif;
    this.maxLevelModif = maxLevelModif;
    this.maxLevelValueModif = maxLevelValueModif;
    this.maximumPowerArrowRight = maximumPowerArrowRight;
    this.maximumPowerModif = maximumPowerModif;
    this.maximumPowerModifRl = maximumPowerModifRl;
    this.maximumPowerValueModif = maximumPowerValueModif;
    this.minBrightnessModifRl = minBrightnessModifRl;
    this.minCurComArrowRight = minCurComArrowRight;
    this.minCurComModif = minCurComModif;
    this.minCurComValueModif = minCurComValueModif;
    this.minCurCompRl = minCurCompRl;
    this.minLevelArrowRight = minLevelArrowRight;
    this.minLevelModif = minLevelModif;
    this.minLevelValueModif = minLevelValueModif;
    this.modifDailiLayout = modifDailiLayout;
    this.options = options;
    this.optionsArrowRight = optionsArrowRight;
    this.optionsRl = optionsRl;
    this.pFArrowRight = pFArrowRight;
    this.pFModif = pFModif;
    this.pFModifRl = pFModifRl;
    this.pFValueModif = pFValueModif;
    this.pfEfficiencyRatioArrowRight = pfEfficiencyRatioArrowRight;
    this.pfEfficiencyRatioModif = pfEfficiencyRatioModif;
    this.pfEfficiencyRatioModifRl = pfEfficiencyRatioModifRl;
    this.phyCctCoolestArrowRight = phyCctCoolestArrowRight;
    this.phyCctCoolestModif = phyCctCoolestModif;
    this.phyCctCoolestModifRtl = phyCctCoolestModifRtl;
    this.phyCctCoolestValueModif = phyCctCoolestValueModif;
    this.phyCctWarmestArrowRight = phyCctWarmestArrowRight;
    this.phyCctWarmestModif = phyCctWarmestModif;
    this.phyCctWarmestModifRtl = phyCctWarmestModifRtl;
    this.phyCctWarmestValueModif = phyCctWarmestValueModif;
    this.product = product;
    this.productRl = productRl;
    this.productValue = productValue;
    this.pwmArrowRight = pwmArrowRight;
    this.pwmModif = pwmModif;
    this.pwmValueModif = pwmValueModif;
    this.setAll = setAll;
    this.shortAdressModif = shortAdressModif;
    this.shortAdressValueModif = shortAdressValueModif;
    this.shortArrowRight = shortArrowRight;
    this.shortModifRl = shortModifRl;
    this.softVersionArrowRight = softVersionArrowRight;
    this.softVersionModif = softVersionModif;
    this.softVersionModifRl = softVersionModifRl;
    this.softVersionValueModif = softVersionValueModif;
    this.targCurArrowRight = targCurArrowRight;
    this.targCurModif = targCurModif;
    this.targCurModifRl = targCurModifRl;
    this.targCurUnitModif = targCurUnitModif;
    this.targCurValueModif = targCurValueModif;
    this.targPwmModifRl = targPwmModifRl;
    this.temperatureComArrowRight = temperatureComArrowRight;
    this.temperatureComModif = temperatureComModif;
    this.temperatureComModifRl = temperatureComModifRl;
    this.temperatureComValueModif = temperatureComValueModif;
    this.thermalDecayArrowRight = thermalDecayArrowRight;
    this.thermalDecayModif = thermalDecayModif;
    this.thermalDecayModifRl = thermalDecayModifRl;
    this.thermalDecayValueModif = thermalDecayValueModif;
    this.thermalShutDownArrowRight = thermalShutDownArrowRight;
    this.thermalShutDownModif = thermalShutDownModif;
    this.thermalShutDownModifRl = thermalShutDownModifRl;
    // Last assignment; when adding a field, place its parameter and its assignment at the same
    // position as the declaration so the three lists can still be checked against each other line
    // by line.
    this.thermalShutDownValueModif = thermalShutDownValueModif;
  }

  /**
   * Same as the four-argument form with DataBindingUtil.getDefaultComponent() as component. With
   * attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters for the new root view; with root null nothing is attached.
   */
  @NonNull
  public static ActivityDailiCctDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id R.layout.activity_daili_cct_device to
   * ViewDataBinding.inflateInternal, so the returned binding describes that layout whatever the
   * caller passes; component is forwarded unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityDailiCctDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailiCctDeviceBinding>inflateInternal(inflater, R.layout.activity_daili_cct_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment through the two-argument form with the default
   * component; the caller puts getRoot() into a hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityDailiCctDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false, so the new root
   * view gets no layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityDailiCctDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailiCctDeviceBinding>inflateInternal(inflater, R.layout.activity_daili_cct_device, null, false, component);
  }

  /**
   * Used for a view already inflated from activity_daili_cct_device, such as after setContentView,
   * instead of inflating a new one; delegates to the two-argument bind with the default component.
   */
  public static ActivityDailiCctDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailiCctDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDailiCctDeviceBinding)bind(component, view, R.layout.activity_daili_cct_device);
  }
}
