/*
 * Binds the view tree of a device-settings screen to typed fields. A static table maps each layout
 * view id to a slot in the array that ViewDataBinding.mapBindings fills while walking the inflated
 * tree. The private constructor hands those slots, cast to their widget types, to the superclass
 * fields. One included top bar layout sits in slot 1 and is kept as a contained binding, so
 * invalidation, pending-binding checks, lifecycle owner and rebinds are all passed on to it. Dirty
 * state is a long bit mask changed only while synchronized on the instance: bit 0 marks a change
 * reported by the header, and bit 1 marks a full invalidation. No variables are bound, so a
 * binding pass only clears the mask and runs the header's own bindings.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.BR;
import com.lorralix.srnfctool.R;

/**
 * Concrete binding for one fixed layout: the root passed in must come from that layout, because
 * every slot is cast to a specific widget type and a view of another type at a mapped id makes the
 * constructor throw ClassCastException.
 */
public class ActivityDailiCctDeviceBindingImpl extends ActivityDailiCctDeviceBinding {

    /**
     * Describes which slots hold included layouts; static, so it is built once in the initializer
     * and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; slot 0 is the root and slot 1 the
     * include, so the numbering here starts at 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 174 covers indexes 0 to 173, the highest slot put below (setAll), and it must
        // equal the count passed to mapBindings in the public constructor; adding a view means
        // raising both numbers together.
        sIncludes = new ViewDataBinding.IncludedLayouts(174);
        // The include lives under the view in slot 0 (the root), is found by the tag "top_bar", is
        // stored in slot 1 and is inflated from R.layout.top_bar; the three arrays are parallel,
        // one entry per include.
        sIncludes.setIncludes(0
                , new String[]{"top_bar"}
                , new int[]{1}
                , new int[]{R.layout.top_bar});
        // Each id maps to a unique slot, and the private constructor reads every slot from 2 to
        // 173 exactly once, so a slot number changed here must also be changed at its cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        // Most rows come in groups of a RelativeLayout container followed by its TextView label,
        // an optional TextView value and an ImageView arrow, numbered consecutively; for example
        // slots 12 to 15 hold the max brightness row.
        sViewsWithIds.put(R.id.modifDailiLayout, 2);
        sViewsWithIds.put(R.id.deviceTypeRl, 3);
        sViewsWithIds.put(R.id.devicetype, 4);
        sViewsWithIds.put(R.id.devicetypeValue, 5);
        sViewsWithIds.put(R.id.productRl, 6);
        sViewsWithIds.put(R.id.product, 7);
        sViewsWithIds.put(R.id.productValue, 8);
        sViewsWithIds.put(R.id.optionsRl, 9);
        sViewsWithIds.put(R.id.options, 10);
        sViewsWithIds.put(R.id.optionsArrowRight, 11);
        sViewsWithIds.put(R.id.maxBrightnessModifRl, 12);
        sViewsWithIds.put(R.id.maxLevelModif, 13);
        sViewsWithIds.put(R.id.maxLevelValueModif, 14);
        sViewsWithIds.put(R.id.maxBrightnessArrowRight, 15);
        sViewsWithIds.put(R.id.minBrightnessModifRl, 16);
        sViewsWithIds.put(R.id.minLevelModif, 17);
        sViewsWithIds.put(R.id.minLevelValueModif, 18);
        sViewsWithIds.put(R.id.minLevelArrowRight, 19);
        sViewsWithIds.put(R.id.fadeTmModifRl, 20);
        sViewsWithIds.put(R.id.fadeTimeModif, 21);
        sViewsWithIds.put(R.id.fadeTimeValueModif, 22);
        sViewsWithIds.put(R.id.fadeTmArrowRight, 23);
        sViewsWithIds.put(R.id.fadeRateRl, 24);
        sViewsWithIds.put(R.id.fadeRateModif, 25);
        sViewsWithIds.put(R.id.fadeRateValueModif, 26);
        sViewsWithIds.put(R.id.fadeRateArrowRight, 27);
        sViewsWithIds.put(R.id.faFModifRl, 28);
        sViewsWithIds.put(R.id.fadeFaModif, 29);
        sViewsWithIds.put(R.id.fadeFaValueModif, 30);
        sViewsWithIds.put(R.id.fadeFaArrowRight, 31);
        sViewsWithIds.put(R.id.shortModifRl, 32);
        sViewsWithIds.put(R.id.shortAdressModif, 33);
        sViewsWithIds.put(R.id.shortAdressValueModif, 34);
        sViewsWithIds.put(R.id.shortArrowRight, 35);
        sViewsWithIds.put(R.id.grpModifRl, 36);
        sViewsWithIds.put(R.id.addGroupModif, 37);
        sViewsWithIds.put(R.id.addGroupArrowRight, 38);
        sViewsWithIds.put(R.id.cctPowerLevelModifRtl, 39);
        sViewsWithIds.put(R.id.cctPowerLevelModif, 40);
        sViewsWithIds.put(R.id.cctPowerLevelValueModif, 41);
        sViewsWithIds.put(R.id.cctPowerLevelArrowRight, 42);
        sViewsWithIds.put(R.id.cctPowerCctModifRtl, 43);
        sViewsWithIds.put(R.id.cctPowerCctModif, 44);
        sViewsWithIds.put(R.id.cctPowerCctValueModif, 45);
        sViewsWithIds.put(R.id.cctPowerCctArrowRight, 46);
        sViewsWithIds.put(R.id.cctSysfailLevelModifRtl, 47);
        sViewsWithIds.put(R.id.cctSysfailLevelModif, 48);
        sViewsWithIds.put(R.id.cctSysfailLevelValueModif, 49);
        sViewsWithIds.put(R.id.cctSysfailLevelArrowRight, 50);
        sViewsWithIds.put(R.id.cctSysfailCctModifRtl, 51);
        sViewsWithIds.put(R.id.cctSysfailCctModif, 52);
        sViewsWithIds.put(R.id.cctSysfailCctValueModif, 53);
        sViewsWithIds.put(R.id.cctSysfailCctArrowRight, 54);
        sViewsWithIds.put(R.id.cctscenModifRtl, 55);
        sViewsWithIds.put(R.id.cctSceneModif, 56);
        sViewsWithIds.put(R.id.cctScenArrowRight, 57);
        sViewsWithIds.put(R.id.targCurModifRl, 58);
        sViewsWithIds.put(R.id.targCurModif, 59);
        sViewsWithIds.put(R.id.targCurValueModif, 60);
        sViewsWithIds.put(R.id.targCurUnitModif, 61);
        sViewsWithIds.put(R.id.targCurArrowRight, 62);
        sViewsWithIds.put(R.id.fadeTmBModifRl, 63);
        sViewsWithIds.put(R.id.fadeTimBaseModif, 64);
        sViewsWithIds.put(R.id.fadeTimBaseValueModif, 65);
        sViewsWithIds.put(R.id.fadeTimBaseArrowRight, 66);
        sViewsWithIds.put(R.id.fadeTmMuModifRl, 67);
        sViewsWithIds.put(R.id.fadeTimMultModif, 68);
        sViewsWithIds.put(R.id.fadeTimMultValueModif, 69);
        sViewsWithIds.put(R.id.fadeTimMultArrowRight, 70);
        sViewsWithIds.put(R.id.dimCModifRl, 71);
        sViewsWithIds.put(R.id.dimmingCurModif, 72);
        sViewsWithIds.put(R.id.dimmingCurValueModif, 73);
        sViewsWithIds.put(R.id.dimCurArrowRight, 74);
        sViewsWithIds.put(R.id.cctCoolestModifRtl, 75);
        sViewsWithIds.put(R.id.cctCoolestModif, 76);
        sViewsWithIds.put(R.id.cctCoolestValueModif, 77);
        sViewsWithIds.put(R.id.cctCoolestArrowRight, 78);
        sViewsWithIds.put(R.id.cctStepModifRtl, 79);
        sViewsWithIds.put(R.id.cctStepModif, 80);
        sViewsWithIds.put(R.id.cctStepValueModif, 81);
        sViewsWithIds.put(R.id.cctStepArrowRight, 82);
        sViewsWithIds.put(R.id.cctWarmmestModifRtl, 83);
        sViewsWithIds.put(R.id.cctWarmmestModif, 84);
        sViewsWithIds.put(R.id.cctWarmmestValueModif, 85);
        sViewsWithIds.put(R.id.cctWarmmestArrowRight, 86);
        sViewsWithIds.put(R.id.phyCctCoolestModifRtl, 87);
        sViewsWithIds.put(R.id.phyCctCoolestModif, 88);
        sViewsWithIds.put(R.id.phyCctCoolestValueModif, 89);
        sViewsWithIds.put(R.id.phyCctCoolestArrowRight, 90);
        sViewsWithIds.put(R.id.phyCctWarmestModifRtl, 91);
        sViewsWithIds.put(R.id.phyCctWarmestModif, 92);
        sViewsWithIds.put(R.id.phyCctWarmestValueModif, 93);
        sViewsWithIds.put(R.id.phyCctWarmestArrowRight, 94);
        sViewsWithIds.put(R.id.gtinModifRl, 95);
        sViewsWithIds.put(R.id.gtinModif, 96);
        sViewsWithIds.put(R.id.gtinValueModif, 97);
        sViewsWithIds.put(R.id.gtinArrowRight, 98);
        sViewsWithIds.put(R.id.maxCurModifRel, 99);
        sViewsWithIds.put(R.id.maxCurModif, 100);
        sViewsWithIds.put(R.id.maxCurValueModif, 101);
        sViewsWithIds.put(R.id.maxCurUnitModif, 102);
        sViewsWithIds.put(R.id.maxCurArrowRight, 103);
        sViewsWithIds.put(R.id.targPwmModifRl, 104);
        sViewsWithIds.put(R.id.pwmModif, 105);
        sViewsWithIds.put(R.id.pwmValueModif, 106);
        sViewsWithIds.put(R.id.pwmArrowRight, 107);
        sViewsWithIds.put(R.id.minCurCompRl, 108);
        sViewsWithIds.put(R.id.minCurComModif, 109);
        sViewsWithIds.put(R.id.minCurComValueModif, 110);
        sViewsWithIds.put(R.id.minCurComArrowRight, 111);
        sViewsWithIds.put(R.id.cloRl, 112);
        sViewsWithIds.put(R.id.cloModif, 113);
        sViewsWithIds.put(R.id.cloValueModif, 114);
        sViewsWithIds.put(R.id.cloArrowRight, 115);
        sViewsWithIds.put(R.id.hardVersionModifRl, 116);
        sViewsWithIds.put(R.id.hardVersionModif, 117);
        sViewsWithIds.put(R.id.hardVersionValueModif, 118);
        sViewsWithIds.put(R.id.hardVersionArrowRight, 119);
        sViewsWithIds.put(R.id.softVersionModifRl, 120);
        sViewsWithIds.put(R.id.softVersionModif, 121);
        sViewsWithIds.put(R.id.softVersionValueModif, 122);
        sViewsWithIds.put(R.id.softVersionArrowRight, 123);
        sViewsWithIds.put(R.id.loadEfficiencyModifRl, 124);
        sViewsWithIds.put(R.id.loadEfficiencyModif, 125);
        sViewsWithIds.put(R.id.loadEfficiencyValueModif, 126);
        sViewsWithIds.put(R.id.loadEfficiencyArrowRight, 127);
        sViewsWithIds.put(R.id.pFModifRl, 128);
        sViewsWithIds.put(R.id.pFModif, 129);
        sViewsWithIds.put(R.id.pFValueModif, 130);
        sViewsWithIds.put(R.id.pFArrowRight, 131);
        sViewsWithIds.put(R.id.detectionPointModifRl, 132);
        sViewsWithIds.put(R.id.detectionPointModif, 133);
        sViewsWithIds.put(R.id.detectionPointValueModif, 134);
        sViewsWithIds.put(R.id.detectionPointArrowRight, 135);
        sViewsWithIds.put(R.id.pfEfficiencyRatioModifRl, 136);
        sViewsWithIds.put(R.id.pfEfficiencyRatioModif, 137);
        sViewsWithIds.put(R.id.pfEfficiencyRatioArrowRight, 138);
        sViewsWithIds.put(R.id.loadEfficiencyRatioModifRl, 139);
        sViewsWithIds.put(R.id.loadEfficiencyRatioModif, 140);
        sViewsWithIds.put(R.id.loadEfficiencyRatioArrowRight, 141);
        sViewsWithIds.put(R.id.maximumPowerModifRl, 142);
        sViewsWithIds.put(R.id.maximumPowerModif, 143);
        sViewsWithIds.put(R.id.maximumPowerValueModif, 144);
        sViewsWithIds.put(R.id.maximumPowerArrowRight, 145);
        sViewsWithIds.put(R.id.externalOperatingVoltageModifRl, 146);
        sViewsWithIds.put(R.id.externalOperatingVoltageModif, 147);
        sViewsWithIds.put(R.id.externalOperatingVoltageValueModif, 148);
        sViewsWithIds.put(R.id.externalOperatingVoltageArrowRight, 149);
        sViewsWithIds.put(R.id.externalOperatingVoltageFrequencyModifRl, 150);
        sViewsWithIds.put(R.id.externalOperatingVoltageFrequencyModif, 151);
        sViewsWithIds.put(R.id.externalOperatingVoltageFrequencyValueModif, 152);
        sViewsWithIds.put(R.id.externalOperatingVoltageFrequencyArrowRight, 153);
        sViewsWithIds.put(R.id.identificationNumberByteModifRl, 154);
        sViewsWithIds.put(R.id.identificationNumberByteModif, 155);
        sViewsWithIds.put(R.id.identificationNumberByteArrowRight, 156);
        sViewsWithIds.put(R.id.daliBusPowerSupplyStatusModifRl, 157);
        sViewsWithIds.put(R.id.daliBusPowerSupplyStatusModif, 158);
        sViewsWithIds.put(R.id.daliBusPowerSupplyStatusValueModif, 159);
        sViewsWithIds.put(R.id.daliBusPowerSupplyStatusArrowRight, 160);
        sViewsWithIds.put(R.id.temperatureComModifRl, 161);
        sViewsWithIds.put(R.id.temperatureComModif, 162);
        sViewsWithIds.put(R.id.temperatureComValueModif, 163);
        sViewsWithIds.put(R.id.temperatureComArrowRight, 164);
        sViewsWithIds.put(R.id.thermalDecayModifRl, 165);
        sViewsWithIds.put(R.id.thermalDecayModif, 166);
        sViewsWithIds.put(R.id.thermalDecayValueModif, 167);
        sViewsWithIds.put(R.id.thermalDecayArrowRight, 168);
        sViewsWithIds.put(R.id.thermalShutDownModifRl, 169);
        sViewsWithIds.put(R.id.thermalShutDownModif, 170);
        sViewsWithIds.put(R.id.thermalShutDownValueModif, 171);
        sViewsWithIds.put(R.id.thermalShutDownArrowRight, 172);
        // The last slot, 173, is the one cast to android.widget.Button in the constructor; it is
        // also why the array size above is 174 rather than 173.
        sViewsWithIds.put(R.id.setAll, 173);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root's view tree once, using the two static
     * tables, and returns an Object array of 174 entries in which each found view sits at its
     * mapped slot, with the included binding at slot 1, before delegating to the private
     * constructor.
     */
    public ActivityDailiCctDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 174, sIncludes, sViewsWithIds));
    }

    /**
     * The casts below follow the order of the superclass constructor's parameters, not the slot
     * numbers; for example the first argument is slot 38 (the add-group arrow) as an ImageView,
     * and the TopBarBinding for the header is slot 1 near the middle. Reordering the arguments
     * without matching the superclass silently binds views to the wrong fields. The literal 1
     * passed first is the count of observed local fields, which is only the header, known as local
     * field id 0.
     */
    private ActivityDailiCctDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.TextView) bindings[76]
                , (android.widget.RelativeLayout) bindings[75]
                , (android.widget.TextView) bindings[77]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.TextView) bindings[41]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.widget.ImageView) bindings[82]
                , (android.widget.TextView) bindings[80]
                , (android.widget.RelativeLayout) bindings[79]
                , (android.widget.TextView) bindings[81]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.TextView) bindings[52]
                , (android.widget.RelativeLayout) bindings[51]
                , (android.widget.TextView) bindings[53]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.TextView) bindings[48]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.TextView) bindings[49]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.TextView) bindings[84]
                , (android.widget.RelativeLayout) bindings[83]
                , (android.widget.TextView) bindings[85]
                , (android.widget.RelativeLayout) bindings[55]
                , (android.widget.ImageView) bindings[115]
                , (android.widget.TextView) bindings[113]
                , (android.widget.RelativeLayout) bindings[112]
                , (android.widget.TextView) bindings[114]
                , (android.widget.ImageView) bindings[160]
                , (android.widget.TextView) bindings[158]
                , (android.widget.RelativeLayout) bindings[157]
                , (android.widget.TextView) bindings[159]
                , (android.widget.ImageView) bindings[135]
                , (android.widget.TextView) bindings[133]
                , (android.widget.RelativeLayout) bindings[132]
                , (android.widget.TextView) bindings[134]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[71]
                , (android.widget.ImageView) bindings[74]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.ImageView) bindings[149]
                , (android.widget.ImageView) bindings[153]
                , (android.widget.TextView) bindings[151]
                , (android.widget.RelativeLayout) bindings[150]
                , (android.widget.TextView) bindings[152]
                , (android.widget.TextView) bindings[147]
                , (android.widget.RelativeLayout) bindings[146]
                , (android.widget.TextView) bindings[148]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[63]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[67]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.ImageView) bindings[98]
                , (android.widget.TextView) bindings[96]
                , (android.widget.RelativeLayout) bindings[95]
                , (android.widget.TextView) bindings[97]
                , (android.widget.ImageView) bindings[119]
                , (android.widget.TextView) bindings[117]
                , (android.widget.RelativeLayout) bindings[116]
                , (android.widget.TextView) bindings[118]
                , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
                , (android.widget.ImageView) bindings[156]
                , (android.widget.TextView) bindings[155]
                , (android.widget.RelativeLayout) bindings[154]
                , (android.widget.ImageView) bindings[127]
                , (android.widget.TextView) bindings[125]
                , (android.widget.RelativeLayout) bindings[124]
                , (android.widget.ImageView) bindings[141]
                , (android.widget.TextView) bindings[140]
                , (android.widget.RelativeLayout) bindings[139]
                , (android.widget.TextView) bindings[126]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[103]
                , (android.widget.TextView) bindings[100]
                , (android.widget.RelativeLayout) bindings[99]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[145]
                , (android.widget.TextView) bindings[143]
                , (android.widget.RelativeLayout) bindings[142]
                , (android.widget.TextView) bindings[144]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[111]
                , (android.widget.TextView) bindings[109]
                , (android.widget.TextView) bindings[110]
                , (android.widget.RelativeLayout) bindings[108]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[131]
                , (android.widget.TextView) bindings[129]
                , (android.widget.RelativeLayout) bindings[128]
                , (android.widget.TextView) bindings[130]
                , (android.widget.ImageView) bindings[138]
                , (android.widget.TextView) bindings[137]
                , (android.widget.RelativeLayout) bindings[136]
                , (android.widget.ImageView) bindings[90]
                , (android.widget.TextView) bindings[88]
                , (android.widget.RelativeLayout) bindings[87]
                , (android.widget.TextView) bindings[89]
                , (android.widget.ImageView) bindings[94]
                , (android.widget.TextView) bindings[92]
                , (android.widget.RelativeLayout) bindings[91]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[107]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[106]
                , (android.widget.Button) bindings[173]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.ImageView) bindings[123]
                , (android.widget.TextView) bindings[121]
                , (android.widget.RelativeLayout) bindings[120]
                , (android.widget.TextView) bindings[122]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.TextView) bindings[59]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[60]
                , (android.widget.RelativeLayout) bindings[104]
                , (android.widget.ImageView) bindings[164]
                , (android.widget.TextView) bindings[162]
                , (android.widget.RelativeLayout) bindings[161]
                , (android.widget.TextView) bindings[163]
                , (android.widget.ImageView) bindings[168]
                , (android.widget.TextView) bindings[166]
                , (android.widget.RelativeLayout) bindings[165]
                , (android.widget.TextView) bindings[167]
                , (android.widget.ImageView) bindings[172]
                , (android.widget.TextView) bindings[170]
                , (android.widget.RelativeLayout) bindings[169]
                , (android.widget.TextView) bindings[171]);
        // Registers the header as a child of this binding, so that header rebinds are driven by
        // this binding's passes and changes in the header are reported back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.header);
        // Slot 0 is the layout's root ConstraintLayout, which has no typed field in the
        // superclass, so it is kept here; clearing its tag removes the marker that mapBindings
        // used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // root, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Called last, after every field and the header link are set, because it touches the
        // header and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by bit 1, the
            // full-invalidation flag; the next executeBindings clears it again.
            mDirtyFlags = 0x2L;
        }
        // Runs outside the lock: the header has its own dirty state and lock, and invalidating it
        // here makes the header rebind too during the coming pass.
        header.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it at once, so several
        // invalidations in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a header change (0x1) or a full invalidation (0x2), means a
            // pass is still owed; the read is under the same lock as every write to the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own mask is clear, work still pending in the included top bar
        // counts as pending for this binding as a whole.
        if (header.hasPendingBindings()) {
            return true;
        }
            // Reached only when this binding's own mask is zero and the header has no pending work
            // of its own.
            return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for this binding's own observers; the next line passes it
        // on so observers inside the included header follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the header, is registered, matching the field count of 1 given to
        // the superclass; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the header's properties (BR._all) is handled: it sets bit 0 and
     * returns true so a rebind is requested; any single-property change returns false and leaves
     * the mask as it is.
     */
    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
        // BR._all is the id used when every property of an observed object is reported changed at
        // once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs rather than assigns, so a pending full invalidation (0x2) is kept; for
                    // example a mask of 0x2 becomes 0x3 here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the header is bound, so a change that arrives during the pass
        // sets a fresh bit and calls for another pass instead of being lost; for example 0x3
        // becomes 0 here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no variables of its own to apply, the only work in a pass is running the included
        // header's pending bindings in step with this one.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored and the value is ignored;
        // returning true for every variableId reports the variable as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
