/*
 * Holds one typed, final reference to each view of the R.layout.activity_dali_dim_device screen,
 * so callers can read and update its rows without findViewById lookups. Callers never construct it
 * directly. The inflate overloads build a new hierarchy through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a hierarchy that already exists; the base class then calls the
 * protected constructor, which copies each view into its field. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * are the only members here that reach the base class.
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
 * Abstract, so an instance comes only from inflate or bind. Each field is final and is set once,
 * in the constructor. Adding, removing or retyping a view in the layout therefore means changing
 * the field, the constructor parameter and its assignment together.
 */
public abstract class ActivityDaliDimDeviceBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters are sorted by name in character-code order, with uppercase
     * before lowercase. That is why deviceTypeRl comes before devicetype and faModifR before
     * fadeFaArrowRight, and why fields that share a prefix are not always adjacent.
     */
    @NonNull
    public final ImageView addGroupArrowRight;
    @NonNull
    public final TextView addGroupModif;
    @NonNull
    public final ImageView cloArrowRight;
    @NonNull
    public final TextView cloModif;
    /**
     * clo and corr name their containers cloRl and corrRl, while most later prefixes use ModifRl.
     * Always use the exact field name rather than deriving one from a pattern.
     */
    @NonNull
    public final RelativeLayout cloRl;
    @NonNull
    public final TextView cloValueModif;
    @NonNull
    public final ImageView corrArrowRight;
    @NonNull
    public final TextView corrModif;
    @NonNull
    public final RelativeLayout corrRl;
    @NonNull
    public final TextView corrValueModif;
    /**
     * daliBusPowerSupplyStatus and detectionPoint each have all four fields, with ModifRl
     * containers.
     */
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
     * deviceTypeRl, devicetype and devicetypeValue have no ArrowRight ImageView. The capital T
     * appears only in the container's name. product, productRl and productValue later have the
     * same three-field shape.
     */
    @NonNull
    public final RelativeLayout deviceTypeRl;
    @NonNull
    public final TextView devicetype;
    @NonNull
    public final TextView devicetypeValue;
    /**
     * dimCModifRl, dimCurArrowRight, dimmingCurModif and dimmingCurValueModif use three different
     * prefixes, so no single name links them.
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
     * externalOperatingVoltage and externalOperatingVoltageFrequency are separate prefixes.
     * Because of the name sort, the five Frequency fields sit between
     * externalOperatingVoltageArrowRight and externalOperatingVoltageModif.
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
    /**
     * faFModifRl and faModifR are RelativeLayouts with no ArrowRight, Modif or ValueModif field
     * under their prefixes. faModifR ends in R, not Rl.
     */
    @NonNull
    public final RelativeLayout faFModifRl;
    @NonNull
    public final RelativeLayout faModifR;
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
    public final TextView fadeRateValueModif;
    /**
     * fadeTimBase, fadeTimMult, fadeTime and fadeTm are distinct prefixes. fadeTimeModif and
     * fadeTimeValueModif have no arrow or container of their own. fadeTmArrowRight and the three
     * fadeTm...ModifRl containers have no TextViews under those prefixes.
     */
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
    /**
     * gtin, hardVersion, softVersion, temperatureCom, thermalDecay and thermalShutDown each have
     * the full four-field set with a ModifRl container.
     */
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
     * header is a nested TopBarBinding rather than a View. Its own views are its fields, and its
     * top view comes from header.getRoot(), which ViewDataBinding provides.
     */
    @NonNull
    public final TopBarBinding header;
    /**
     * identificationNumberByte, loadEfficiencyRatio and pfEfficiencyRatio each have an arrow, a
     * label and a container but no ValueModif TextView. loadEfficiency itself does have
     * loadEfficiencyValueModif.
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
     * maxBrightness has only an arrow and a container, with no TextView under that prefix.
     * minBrightnessModifRl, further down, stands alone.
     */
    @NonNull
    public final ImageView maxBrightnessArrowRight;
    @NonNull
    public final RelativeLayout maxBrightnessModifRl;
    /**
     * maxCur adds maxCurUnitModif beside its value TextView, and its container is named
     * maxCurModifRel. targCur later has the same unit TextView, with targCurModifRl as its
     * container.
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
     * maxLevel and minLevel have a label and a value TextView. Only minLevel has an arrow, and
     * neither has a container under its own prefix.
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
    /**
     * minCurCom has an arrow, a label and a value, while its container is spelled minCurCompRl,
     * with an extra p.
     */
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
     * modifDailiLayout is the only LinearLayout field in the class.
     */
    @NonNull
    public final LinearLayout modifDailiLayout;
    /**
     * The options row's label is the field named options, without the Modif suffix, and the row
     * has no value TextView.
     */
    @NonNull
    public final TextView options;
    @NonNull
    public final ImageView optionsArrowRight;
    @NonNull
    public final RelativeLayout optionsRl;
    /**
     * pF, with a capital F, and pfEfficiencyRatio, lowercase, are separate prefixes. pF has all
     * four fields.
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
    @NonNull
    public final ImageView powerArrowRight;
    @NonNull
    public final TextView powerModif;
    @NonNull
    public final RelativeLayout powerModifRl;
    @NonNull
    public final TextView powerValueModif;
    @NonNull
    public final TextView product;
    @NonNull
    public final RelativeLayout productRl;
    @NonNull
    public final TextView productValue;
    /**
     * pwm has an arrow, a label and a value but no RelativeLayout under that prefix.
     * targPwmModifRl is a different name.
     */
    @NonNull
    public final ImageView pwmArrowRight;
    @NonNull
    public final TextView pwmModif;
    @NonNull
    public final TextView pwmValueModif;
    /**
     * scenArrowRight and the container scenModifRtl use scen, while the label is sceneModif. The
     * container's name ends in Rtl, and the row has no value TextView.
     */
    @NonNull
    public final ImageView scenArrowRight;
    @NonNull
    public final RelativeLayout scenModifRtl;
    @NonNull
    public final TextView sceneModif;
    /**
     * setAll is the only Button field. This class registers no listener on it.
     */
    @NonNull
    public final Button setAll;
    /**
     * The label and value use the prefix shortAdress, while the arrow and container use short.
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
    /**
     * sysModifRl shares no prefix with the systemLevel arrow, label and value that follow it.
     */
    @NonNull
    public final RelativeLayout sysModifRl;
    @NonNull
    public final ImageView systemLevelArrowRight;
    @NonNull
    public final TextView systemLevelModif;
    @NonNull
    public final TextView systemLevelValueModif;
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
    @NonNull
    public final ImageView thermalShutDownArrowRight;
    @NonNull
    public final TextView thermalShutDownModif;
    @NonNull
    public final RelativeLayout thermalShutDownModifRl;
    @NonNull
    public final TextView thermalShutDownValueModif;

    /**
     * Receives every view in the same name-sorted order as the fields. Many parameters share a
     * type, so swapping two TextView or ImageView arguments still compiles but silently binds the
     * wrong views. _localFieldCount tells ViewDataBinding how many observable local fields to
     * track.
     */
    protected ActivityDaliDimDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addGroupArrowRight, TextView addGroupModif, ImageView cloArrowRight, TextView cloModif,
            RelativeLayout cloRl, TextView cloValueModif, ImageView corrArrowRight, TextView corrModif,
            RelativeLayout corrRl, TextView corrValueModif, ImageView daliBusPowerSupplyStatusArrowRight,
            TextView daliBusPowerSupplyStatusModif, RelativeLayout daliBusPowerSupplyStatusModifRl,
            TextView daliBusPowerSupplyStatusValueModif, ImageView detectionPointArrowRight,
            TextView detectionPointModif, RelativeLayout detectionPointModifRl, TextView detectionPointValueModif,
            RelativeLayout deviceTypeRl, TextView devicetype, TextView devicetypeValue, RelativeLayout dimCModifRl,
            ImageView dimCurArrowRight, TextView dimmingCurModif, TextView dimmingCurValueModif,
            ImageView externalOperatingVoltageArrowRight, ImageView externalOperatingVoltageFrequencyArrowRight,
            TextView externalOperatingVoltageFrequencyModif, RelativeLayout externalOperatingVoltageFrequencyModifRl,
            TextView externalOperatingVoltageFrequencyValueModif, TextView externalOperatingVoltageModif,
            RelativeLayout externalOperatingVoltageModifRl, TextView externalOperatingVoltageValueModif,
            RelativeLayout faFModifRl, RelativeLayout faModifR, ImageView fadeFaArrowRight, TextView fadeFaModif,
            TextView fadeFaValueModif, ImageView fadeRateArrowRight, TextView fadeRateModif,
            TextView fadeRateValueModif, ImageView fadeTimBaseArrowRight, TextView fadeTimBaseModif,
            TextView fadeTimBaseValueModif, ImageView fadeTimMultArrowRight, TextView fadeTimMultModif,
            TextView fadeTimMultValueModif, TextView fadeTimeModif, TextView fadeTimeValueModif,
            ImageView fadeTmArrowRight, RelativeLayout fadeTmBModifRl, RelativeLayout fadeTmModifRl,
            RelativeLayout fadeTmMuModifRl, RelativeLayout grpModifRl, ImageView gtinArrowRight, TextView gtinModif,
            RelativeLayout gtinModifRl, TextView gtinValueModif, ImageView hardVersionArrowRight, TextView hardVersionModif,
            RelativeLayout hardVersionModifRl, TextView hardVersionValueModif, TopBarBinding header,
            ImageView identificationNumberByteArrowRight, TextView identificationNumberByteModif,
            RelativeLayout identificationNumberByteModifRl, ImageView loadEfficiencyArrowRight,
            TextView loadEfficiencyModif, RelativeLayout loadEfficiencyModifRl,
            ImageView loadEfficiencyRatioArrowRight, TextView loadEfficiencyRatioModif,
            RelativeLayout loadEfficiencyRatioModifRl, TextView loadEfficiencyValueModif,
            ImageView maxBrightnessArrowRight, RelativeLayout maxBrightnessModifRl, ImageView maxCurArrowRight,
            TextView maxCurModif, RelativeLayout maxCurModifRel, TextView maxCurUnitModif, TextView maxCurValueModif,
            TextView maxLevelModif, TextView maxLevelValueModif, ImageView maximumPowerArrowRight,
            TextView maximumPowerModif, RelativeLayout maximumPowerModifRl, TextView maximumPowerValueModif,
            RelativeLayout minBrightnessModifRl, ImageView minCurComArrowRight, TextView minCurComModif,
            TextView minCurComValueModif, RelativeLayout minCurCompRl, ImageView minLevelArrowRight,
            TextView minLevelModif, TextView minLevelValueModif, LinearLayout modifDailiLayout,
            TextView options, ImageView optionsArrowRight, RelativeLayout optionsRl, ImageView pFArrowRight,
            TextView pFModif, RelativeLayout pFModifRl, TextView pFValueModif,
            ImageView pfEfficiencyRatioArrowRight, TextView pfEfficiencyRatioModif,
            RelativeLayout pfEfficiencyRatioModifRl, ImageView powerArrowRight, TextView powerModif,
            RelativeLayout powerModifRl, TextView powerValueModif, TextView product,
            RelativeLayout productRl, TextView productValue, ImageView pwmArrowRight, TextView pwmModif,
            TextView pwmValueModif, ImageView scenArrowRight, RelativeLayout scenModifRtl, TextView sceneModif,
            Button setAll, TextView shortAdressModif, TextView shortAdressValueModif,
            ImageView shortArrowRight, RelativeLayout shortModifRl, ImageView softVersionArrowRight,
            TextView softVersionModif, RelativeLayout softVersionModifRl, TextView softVersionValueModif,
            RelativeLayout sysModifRl, ImageView systemLevelArrowRight, TextView systemLevelModif,
            TextView systemLevelValueModif, ImageView targCurArrowRight, TextView targCurModif,
            RelativeLayout targCurModifRl, TextView targCurUnitModif, TextView targCurValueModif,
            RelativeLayout targPwmModifRl, ImageView temperatureComArrowRight, TextView temperatureComModif,
            RelativeLayout temperatureComModifRl, TextView temperatureComValueModif,
            ImageView thermalDecayArrowRight, TextView thermalDecayModif, RelativeLayout thermalDecayModifRl,
            TextView thermalDecayValueModif, ImageView thermalShutDownArrowRight, TextView thermalShutDownModif,
            RelativeLayout thermalShutDownModifRl, TextView thermalShutDownValueModif) {
        // Java requires this call to come first. The base class keeps _root and _bindingComponent,
        // so getRoot() and binding adapters work before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into the same-named final field. The order of these lines
        // does not matter, but each field must take its own parameter, or the binding points at
        // the wrong view.
        this.addGroupArrowRight = addGroupArrowRight;
        this.addGroupModif = addGroupModif;
        this.cloArrowRight = cloArrowRight;
        this.cloModif = cloModif;
        this.cloRl = cloRl;
        this.cloValueModif = cloValueModif;
        this.corrArrowRight = corrArrowRight;
        this.corrModif = corrModif;
        this.corrRl = corrRl;
        this.corrValueModif = corrValueModif;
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
        this.faModifR = faModifR;
        this.fadeFaArrowRight = fadeFaArrowRight;
        this.fadeFaModif = fadeFaModif;
        this.fadeFaValueModif = fadeFaValueModif;
        this.fadeRateArrowRight = fadeRateArrowRight;
        this.fadeRateModif = fadeRateModif;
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
        // header is stored as the nested binding object passed in, not as a View.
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
        this.powerArrowRight = powerArrowRight;
        this.powerModif = powerModif;
        this.powerModifRl = powerModifRl;
        this.powerValueModif = powerValueModif;
        this.product = product;
        this.productRl = productRl;
        this.productValue = productValue;
        this.pwmArrowRight = pwmArrowRight;
        this.pwmModif = pwmModif;
        this.pwmValueModif = pwmValueModif;
        this.scenArrowRight = scenArrowRight;
        this.scenModifRtl = scenModifRtl;
        this.sceneModif = sceneModif;
        // setAll is assigned like every other view; no listener or state is attached here.
        this.setAll = setAll;
        this.shortAdressModif = shortAdressModif;
        this.shortAdressValueModif = shortAdressValueModif;
        this.shortArrowRight = shortArrowRight;
        this.shortModifRl = shortModifRl;
        this.softVersionArrowRight = softVersionArrowRight;
        this.softVersionModif = softVersionModif;
        this.softVersionModifRl = softVersionModifRl;
        this.softVersionValueModif = softVersionValueModif;
        this.sysModifRl = sysModifRl;
        this.systemLevelArrowRight = systemLevelArrowRight;
        this.systemLevelModif = systemLevelModif;
        this.systemLevelValueModif = systemLevelValueModif;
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
        // After this last assignment every field is set. No field is written again, because all of
        // them are final.
        this.thermalShutDownValueModif = thermalShutDownValueModif;
    }

    /**
     * Builds a new hierarchy from the layout. root, if not null, supplies the LayoutParams for the
     * top view. With attachToRoot true, the view is also added to root; with a null root,
     * LayoutInflater ignores attachToRoot.
     */
    @NonNull
    public static ActivityDaliDimDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the process-wide default component, which is whatever was last passed to
        // DataBindingUtil.setDefaultComponent and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload but with an explicit component. Binding adapters that
     * need a component get this object, and null is accepted.
     */
    @NonNull
    @Deprecated
    public static ActivityDaliDimDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id R.layout.activity_dali_dim_device selects which binding is created. The
        // result is cast through the type parameter to this abstract type.
        return ViewDataBinding.<ActivityDaliDimDeviceBinding>inflateInternal(inflater, R.layout.activity_dali_dim_device, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the top view gets no parent LayoutParams and is not attached.
     * The caller attaches getRoot() itself, for example through setContentView.
     */
    @NonNull
    public static ActivityDaliDimDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component, as the inflater-and-root overload does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards null as root and false as attachToRoot, so it behaves like inflate(inflater, null,
     * false, component).
     */
    @NonNull
    @Deprecated
    public static ActivityDaliDimDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as root means the layout's top-level layout_ attributes have no parent to
        // build LayoutParams from until the view is attached.
        return ViewDataBinding.<ActivityDaliDimDeviceBinding>inflateInternal(inflater, R.layout.activity_dali_dim_device, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating one. The view is expected to be the top
     * of a hierarchy built from R.layout.activity_dali_dim_device.
     */
    public static ActivityDaliDimDeviceBinding bind(@NonNull View view) {
        // Fills in the default component, matching the inflate overloads without a component
        // argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of bind. Component handling is the same as in the deprecated inflate
     * overloads.
     */
    @Deprecated
    public static ActivityDaliDimDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding chosen by layout id, and the cast narrows it to
        // this type. Passing R.layout.activity_dali_dim_device keeps that choice tied to this
        // class.
        return (ActivityDaliDimDeviceBinding)bind(component, view, R.layout.activity_dali_dim_device);
    }
}
