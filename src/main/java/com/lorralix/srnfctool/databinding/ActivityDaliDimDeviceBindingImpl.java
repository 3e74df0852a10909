/*
 * Maps the views of one large layout into typed references and keeps the included top bar in step
 * with this binding. A static table gives the root slot 0, the included top bar slot 1, and 148
 * id'd views slots 2 to 149 in a 150-entry array. The constructor has the data binding library
 * fill that array from the inflated root, then passes the slots to the superclass in its parameter
 * order. The top bar binding is the only observed field, so invalidation, pending checks, the
 * lifecycle owner and binding execution all forward to it. invalidateAll schedules executeBindings
 * through requestRebind, and executeBindings clears the dirty mask and then rebinds the top bar.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds only the root ConstraintLayout and a 64-bit dirty mask to the view fields the superclass
 * constructor receives. Of that mask, only bits 0 and 1 are ever set or tested.
 */
public class ActivityDaliDimDeviceBindingImpl extends ActivityDaliDimDeviceBinding  {

    /**
     * Shared by every instance and read only while mapBindings runs in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by R.id value, valued by bindings-array slot; mapBindings uses it to decide where each
     * id'd view it finds under the root is stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 150 must equal the array length passed to mapBindings in the public constructor, so
        // slots 0 through 149 exist; a smaller number would leave high slots such as 149 out of
        // range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(150);
        // Slot 0, the root, holds one include tagged top_bar with layout R.layout.top_bar. For
        // that include mapBindings stores a TopBarBinding rather than a plain View in bindings[1],
        // which the private constructor casts and the superclass keeps as header.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lorralix.srnfctool.R.layout.top_bar});
        // Slots run from 2 to 149 with no gaps or repeats after 0 (root) and 1 (include). Adding a
        // view means taking slot 150, raising both 150 counts, and adding a matching argument in
        // the superclass parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: modifDailiLayout goes to bindings[2], which the private constructor casts to
        // LinearLayout. If the layout held a different widget type under that id, the cast would
        // throw ClassCastException during construction.
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.modifDailiLayout, 2);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.deviceTypeRl, 3);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.devicetype, 4);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.devicetypeValue, 5);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.productRl, 6);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.product, 7);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.productValue, 8);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.optionsRl, 9);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.options, 10);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.optionsArrowRight, 11);
        // Most rows use four consecutive slots (row, label, value, arrow), but some use three,
        // such as this one at 32 to 34. The constructor casts by slot, so the count per row only
        // has to agree with the casts there.
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxBrightnessModifRl, 12);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxLevelModif, 13);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxLevelValueModif, 14);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxBrightnessArrowRight, 15);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minBrightnessModifRl, 16);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minLevelModif, 17);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minLevelValueModif, 18);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minLevelArrowRight, 19);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.powerModifRl, 20);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.powerModif, 21);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.powerValueModif, 22);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.powerArrowRight, 23);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.sysModifRl, 24);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.systemLevelModif, 25);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.systemLevelValueModif, 26);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.systemLevelArrowRight, 27);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.shortModifRl, 28);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.shortAdressModif, 29);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.shortAdressValueModif, 30);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.shortArrowRight, 31);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.grpModifRl, 32);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.addGroupModif, 33);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.addGroupArrowRight, 34);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTmModifRl, 35);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimeModif, 36);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimeValueModif, 37);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTmArrowRight, 38);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.faModifR, 39);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeRateModif, 40);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeRateValueModif, 41);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeRateArrowRight, 42);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.faFModifRl, 43);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeFaModif, 44);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeFaValueModif, 45);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeFaArrowRight, 46);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.dimCModifRl, 47);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.dimmingCurModif, 48);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.dimmingCurValueModif, 49);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.dimCurArrowRight, 50);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.scenModifRtl, 51);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.sceneModif, 52);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.scenArrowRight, 53);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.targCurModifRl, 54);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.targCurModif, 55);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.targCurValueModif, 56);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.targCurUnitModif, 57);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.targCurArrowRight, 58);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTmBModifRl, 59);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimBaseModif, 60);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimBaseValueModif, 61);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimBaseArrowRight, 62);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTmMuModifRl, 63);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimMultModif, 64);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimMultValueModif, 65);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeTimMultArrowRight, 66);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.gtinModifRl, 67);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.gtinModif, 68);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.gtinValueModif, 69);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.gtinArrowRight, 70);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxCurModifRel, 71);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxCurModif, 72);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxCurValueModif, 73);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxCurUnitModif, 74);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maxCurArrowRight, 75);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.targPwmModifRl, 76);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pwmModif, 77);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pwmValueModif, 78);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pwmArrowRight, 79);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minCurCompRl, 80);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minCurComModif, 81);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minCurComValueModif, 82);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.minCurComArrowRight, 83);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cloRl, 84);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cloModif, 85);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cloValueModif, 86);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cloArrowRight, 87);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corrRl, 88);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corrModif, 89);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corrValueModif, 90);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corrArrowRight, 91);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.hardVersionModifRl, 92);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.hardVersionModif, 93);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.hardVersionValueModif, 94);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.hardVersionArrowRight, 95);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.softVersionModifRl, 96);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.softVersionModif, 97);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.softVersionValueModif, 98);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.softVersionArrowRight, 99);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.loadEfficiencyModifRl, 100);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.loadEfficiencyModif, 101);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.loadEfficiencyValueModif, 102);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.loadEfficiencyArrowRight, 103);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pFModifRl, 104);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pFModif, 105);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pFValueModif, 106);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pFArrowRight, 107);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.detectionPointModifRl, 108);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.detectionPointModif, 109);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.detectionPointValueModif, 110);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.detectionPointArrowRight, 111);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pfEfficiencyRatioModifRl, 112);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pfEfficiencyRatioModif, 113);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.pfEfficiencyRatioArrowRight, 114);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.loadEfficiencyRatioModifRl, 115);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.loadEfficiencyRatioModif, 116);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.loadEfficiencyRatioArrowRight, 117);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maximumPowerModifRl, 118);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maximumPowerModif, 119);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maximumPowerValueModif, 120);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maximumPowerArrowRight, 121);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageModifRl, 122);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageModif, 123);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageValueModif, 124);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageArrowRight, 125);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageFrequencyModifRl, 126);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageFrequencyModif, 127);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageFrequencyValueModif, 128);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.externalOperatingVoltageFrequencyArrowRight, 129);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.identificationNumberByteModifRl, 130);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.identificationNumberByteModif, 131);
        // Another three-slot row: slots 130 to 132 hold row, label and arrow with no value view.
        // The next row therefore starts at 133.
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.identificationNumberByteArrowRight, 132);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.daliBusPowerSupplyStatusModifRl, 133);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.daliBusPowerSupplyStatusModif, 134);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.daliBusPowerSupplyStatusValueModif, 135);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.daliBusPowerSupplyStatusArrowRight, 136);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.temperatureComModifRl, 137);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.temperatureComModif, 138);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.temperatureComValueModif, 139);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.temperatureComArrowRight, 140);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalDecayModifRl, 141);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalDecayModif, 142);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalDecayValueModif, 143);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalDecayArrowRight, 144);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalShutDownModifRl, 145);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalShutDownModif, 146);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalShutDownValueModif, 147);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.thermalShutDownArrowRight, 148);
        // setAll takes slot 149, the highest a 150-entry array allows. It is the only slot the
        // constructor casts to Button.
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.setAll, 149);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and returns the 150-slot Object array laid out by
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityDaliDimDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating keeps the array as a constructor argument, because Java requires super() to
        // come first and the superclass arguments are read from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 150, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-filled array. Every cast below depends on the slot numbers in the static
     * table matching the widget types in the layout.
     */
    private ActivityDaliDimDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only header as field 0. The arguments
        // follow the superclass parameter order, not slot order: the first is bindings[34] and the
        // last is bindings[147]. Swapping two arguments of the same type compiles and runs but
        // wires the wrong view, so edits must keep both lists aligned.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.TextView) bindings[89]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.TextView) bindings[134]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.TextView) bindings[135]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.TextView) bindings[109]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.TextView) bindings[110]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.TextView) bindings[127]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[123]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.TextView) bindings[124]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.TextView) bindings[93]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.TextView) bindings[131]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.TextView) bindings[101]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.TextView) bindings[116]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.TextView) bindings[102]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.TextView) bindings[119]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.TextView) bindings[120]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.TextView) bindings[105]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.TextView) bindings[106]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.TextView) bindings[113]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.Button) bindings[149]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.TextView) bindings[97]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.TextView) bindings[138]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.TextView) bindings[139]
            , (android.widget.ImageView) bindings[144]
            , (android.widget.TextView) bindings[142]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.TextView) bindings[143]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.TextView) bindings[146]
            , (android.widget.RelativeLayout) bindings[145]
            , (android.widget.TextView) bindings[147]
            );
        // Makes this binding the container of the top bar binding, so the library treats header as
        // part of this binding rather than as a separate top-level one.
        setContainedBinding(this.header);
        // Slot 0 is given to no superclass parameter, so the root is kept in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapBindings has read it during the walk above.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Runs last because it touches header, which exists only after the super call. The field
        // initializer has already set mDirtyFlags to all ones, and this call then replaces it with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the mask with plain assignment instead of OR, which drops a pending header bit; that is
     * harmless because the full pass rebinds the header anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. With no variables in this layout, it only makes
                // the mask nonzero so that hasPendingBindings reports work.
                mDirtyFlags = 0x2L;
        }
        // The top bar keeps its own dirty state outside this mask, so it has to be invalidated
        // explicitly or its views would not refresh in the next pass.
        header.invalidateAll();
        // Schedules executeBindings through the library's rebind path instead of running it on
        // this call.
        requestRebind();
    }

    /**
     * Returns true if either this mask is nonzero or the top bar reports work; a clean top bar
     * with a dirty mask still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags, so it is released before header is queried
        // and is never held during that call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments, stores nothing, and returns true for every variableId and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass records the owner first, and then the same owner is passed to the top bar so
     * both bindings use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the included top bar would keep whatever owner it had before.
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is header, the single field counted in the constructor's 1. Any other id
     * falls through to false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, the header flag, and returns true so the library schedules a
     * pass. Any other fieldId leaves the mask unchanged and returns false.
     */
    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            // The OR runs under the same lock as the reset in executeBindings, so setting bit 0x1
            // cannot interleave with clearing the mask.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout has no binding expressions of its own, so whichever bits were set, the only work
     * is rebinding the top bar.
     */
    @Override
    protected void executeBindings() {
        // Clearing before the header pass means a change flagged by another thread after this
        // point survives into the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's own pending bindings now, within this pass, rather than leaving it to
        // schedule a separate one.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
