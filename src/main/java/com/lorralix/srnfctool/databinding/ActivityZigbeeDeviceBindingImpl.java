/*
 * Ties an inflated screen layout to typed view fields. A static table gives each view id its own
 * slot in an array of 118 that mapBindings fills from the view tree. The private constructor then
 * passes those slots to the parent class in its fixed parameter order. The layout has one included
 * top bar, observed as local field 0, and declares no variables, so binding work is limited to
 * keeping the dirty flags and the header's own bindings in step. invalidateAll, onChangeHeader and
 * executeBindings share mDirtyFlags under a lock on this object. The constructor registers the
 * header and calls invalidateAll so the first binding pass is pending before the binding is used.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorralix.srnfctool.R;

/**
 * Concrete binding whose view fields are declared and held by the parent class; this class only
 * locates the views and drives the rebind cycle.
 */
public class ActivityZigbeeDeviceBindingImpl extends ActivityZigbeeDeviceBinding {

    /**
     * Describes the single include in this layout and is sized to the same 118 slots that
     * mapBindings fills, indices 0 to 117.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its slot in the bindings array. Because SparseIntArray.put
     * overwrites an existing key, listing an id twice would keep only its later slot, and the
     * earlier slot would stay null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(118);
        // The root at slot 0 contains one include tagged top_bar, stored at slot 1 as a binding of
        // R.layout.top_bar; this is why the id table starts at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modifDailiLayout, 2);
        // Rows from here on use consecutive slots: the row layout, its label and its value, as in
        // deviceTypeRl 3, devicetype 4 and devicetypeValue 5.
        sViewsWithIds.put(R.id.deviceTypeRl, 3);
        sViewsWithIds.put(R.id.devicetype, 4);
        sViewsWithIds.put(R.id.devicetypeValue, 5);
        sViewsWithIds.put(R.id.productRl, 6);
        sViewsWithIds.put(R.id.product, 7);
        sViewsWithIds.put(R.id.productValue, 8);
        sViewsWithIds.put(R.id.optionsRl, 9);
        sViewsWithIds.put(R.id.options, 10);
        sViewsWithIds.put(R.id.optionsArrowRight, 11);
        // Rows with a unit text take five slots, e.g. targCurModifRl 12 through targCurArrowRight
        // 16, and the next row starts at 17.
        sViewsWithIds.put(R.id.targCurModifRl, 12);
        sViewsWithIds.put(R.id.targCurModif, 13);
        sViewsWithIds.put(R.id.targCurValueModif, 14);
        sViewsWithIds.put(R.id.targCurUnitModif, 15);
        sViewsWithIds.put(R.id.targCurArrowRight, 16);
        sViewsWithIds.put(R.id.dimCModifRl, 17);
        sViewsWithIds.put(R.id.dimmingCurModif, 18);
        sViewsWithIds.put(R.id.dimmingCurValueModif, 19);
        sViewsWithIds.put(R.id.dimCurArrowRight, 20);
        sViewsWithIds.put(R.id.powerOnRlModif, 21);
        sViewsWithIds.put(R.id.powerOnModif, 22);
        sViewsWithIds.put(R.id.powerOnValueModif, 23);
        sViewsWithIds.put(R.id.powerOnArrowRight, 24);
        sViewsWithIds.put(R.id.onOffTranTimeRlModif, 25);
        sViewsWithIds.put(R.id.onOffTranTimeModif, 26);
        sViewsWithIds.put(R.id.onOffTranTimeValueModif, 27);
        sViewsWithIds.put(R.id.onOffTranTimeUnitModif, 28);
        sViewsWithIds.put(R.id.onOffTranTimeArrowRight, 29);
        sViewsWithIds.put(R.id.enablePairRlModif, 30);
        sViewsWithIds.put(R.id.enablePairModif, 31);
        sViewsWithIds.put(R.id.enablePairValueModif, 32);
        sViewsWithIds.put(R.id.enablePairArrowRight, 33);
        sViewsWithIds.put(R.id.minimumCurrentCompensationRlModif, 34);
        sViewsWithIds.put(R.id.minimumCurrentCompensationModif, 35);
        sViewsWithIds.put(R.id.minimumCurrentCompensationValueModif, 36);
        sViewsWithIds.put(R.id.minimumCurrentCompensationArrowRight, 37);
        sViewsWithIds.put(R.id.maxCurModifRel, 38);
        sViewsWithIds.put(R.id.maxCurModif, 39);
        sViewsWithIds.put(R.id.maxCurValueModif, 40);
        sViewsWithIds.put(R.id.maxCurUnitModif, 41);
        sViewsWithIds.put(R.id.maxCurArrowRight, 42);
        sViewsWithIds.put(R.id.pairingTimeRlModif, 43);
        sViewsWithIds.put(R.id.pairingTimeModif, 44);
        sViewsWithIds.put(R.id.pairingTimeValueModif, 45);
        sViewsWithIds.put(R.id.pairingTimeArrowRight, 46);
        sViewsWithIds.put(R.id.modelNumberRlModif, 47);
        sViewsWithIds.put(R.id.modelNumberModif, 48);
        sViewsWithIds.put(R.id.modelNumberValueModif, 49);
        sViewsWithIds.put(R.id.modelNumberArrowRight, 50);
        sViewsWithIds.put(R.id.manufatuNameRlModif, 51);
        sViewsWithIds.put(R.id.manufatuNameModif, 52);
        sViewsWithIds.put(R.id.manufatuNameValueModif, 53);
        sViewsWithIds.put(R.id.manufatuNameArrowRight, 54);
        sViewsWithIds.put(R.id.pwnFrecyRlModif, 55);
        sViewsWithIds.put(R.id.pwnFrecyModif, 56);
        sViewsWithIds.put(R.id.pwnFrecyValueModif, 57);
        sViewsWithIds.put(R.id.pwnFrecyArrowRight, 58);
        sViewsWithIds.put(R.id.pwnCoarseRlModif, 59);
        sViewsWithIds.put(R.id.pwnCoarseModif, 60);
        sViewsWithIds.put(R.id.pwnCoarseValueModif, 61);
        sViewsWithIds.put(R.id.pwnCoarseArrowRight, 62);
        sViewsWithIds.put(R.id.pwnFineRlModif, 63);
        sViewsWithIds.put(R.id.pwnFineModif, 64);
        sViewsWithIds.put(R.id.pwnFineValueModif, 65);
        sViewsWithIds.put(R.id.pwnFineArrowRight, 66);
        sViewsWithIds.put(R.id.cctPowerLevelModifRtl, 67);
        sViewsWithIds.put(R.id.cctPowerLevelModif, 68);
        sViewsWithIds.put(R.id.cctPowerLevelValueModif, 69);
        sViewsWithIds.put(R.id.cctPowerLevelArrowRight, 70);
        sViewsWithIds.put(R.id.openCircuitRlModif, 71);
        sViewsWithIds.put(R.id.openCircuitModif, 72);
        sViewsWithIds.put(R.id.openCircuitValueModif, 73);
        sViewsWithIds.put(R.id.openCircuitArrowRight, 74);
        sViewsWithIds.put(R.id.shortCircuitRlModif, 75);
        sViewsWithIds.put(R.id.shortCircuitModif, 76);
        sViewsWithIds.put(R.id.shortCircuitValueModif, 77);
        sViewsWithIds.put(R.id.shortCircuitArrowRight, 78);
        sViewsWithIds.put(R.id.openCircuitVoltageRlModif, 79);
        sViewsWithIds.put(R.id.openCircuitVoltageModif, 80);
        sViewsWithIds.put(R.id.openCircuitVoltageValueModif, 81);
        sViewsWithIds.put(R.id.openCircuitVoltageArrowRight, 82);
        sViewsWithIds.put(R.id.loadEfficiencyModifRl, 83);
        sViewsWithIds.put(R.id.loadEfficiencyModif, 84);
        sViewsWithIds.put(R.id.loadEfficiencyValueModif, 85);
        sViewsWithIds.put(R.id.loadEfficiencyArrowRight, 86);
        sViewsWithIds.put(R.id.pFModifRl, 87);
        sViewsWithIds.put(R.id.pFModif, 88);
        sViewsWithIds.put(R.id.pFValueModif, 89);
        sViewsWithIds.put(R.id.pFArrowRight, 90);
        sViewsWithIds.put(R.id.detectionPointModifRl, 91);
        sViewsWithIds.put(R.id.detectionPointModif, 92);
        sViewsWithIds.put(R.id.detectionPointValueModif, 93);
        sViewsWithIds.put(R.id.detectionPointArrowRight, 94);
        // This row and loadEfficiencyRatio have no value text, so each takes only three slots, 95
        // to 97 and 98 to 100.
        sViewsWithIds.put(R.id.pfEfficiencyRatioModifRl, 95);
        sViewsWithIds.put(R.id.pfEfficiencyRatioModif, 96);
        sViewsWithIds.put(R.id.pfEfficiencyRatioArrowRight, 97);
        sViewsWithIds.put(R.id.loadEfficiencyRatioModifRl, 98);
        sViewsWithIds.put(R.id.loadEfficiencyRatioModif, 99);
        sViewsWithIds.put(R.id.loadEfficiencyRatioArrowRight, 100);
        sViewsWithIds.put(R.id.maximumPowerModifRl, 101);
        sViewsWithIds.put(R.id.maximumPowerModif, 102);
        sViewsWithIds.put(R.id.maximumPowerValueModif, 103);
        sViewsWithIds.put(R.id.maximumPowerArrowRight, 104);
        sViewsWithIds.put(R.id.externalOperatingVoltageModifRl, 105);
        sViewsWithIds.put(R.id.externalOperatingVoltageModif, 106);
        sViewsWithIds.put(R.id.externalOperatingVoltageValueModif, 107);
        sViewsWithIds.put(R.id.externalOperatingVoltageArrowRight, 108);
        sViewsWithIds.put(R.id.minCctRlModif, 109);
        sViewsWithIds.put(R.id.minCctModif, 110);
        sViewsWithIds.put(R.id.minCctValueModif, 111);
        sViewsWithIds.put(R.id.minCctArrowRight, 112);
        sViewsWithIds.put(R.id.maxCctRlModif, 113);
        sViewsWithIds.put(R.id.maxCctModif, 114);
        sViewsWithIds.put(R.id.maxCctValueModif, 115);
        sViewsWithIds.put(R.id.maxCctArrowRight, 116);
        // setAll takes the last slot, 117. Adding a view needs slot 118 and raising the count 118
        // both in sIncludes and in the mapBindings call.
        sViewsWithIds.put(R.id.setAll, 117);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityZigbeeDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[118]: the root at 0, the top
        // bar binding at 1 and each mapped view at its slot. A view the layout does not contain
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    private ActivityZigbeeDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding can observe, namely the header. Each
        // cast reads the slot set above, e.g. bindings[70] is cctPowerLevelArrowRight as an
        // ImageView and bindings[117] is setAll as a Button. Arguments must stay in the parent
        // constructor's parameter order or views land in the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[92]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.TextView) bindings[93]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.TextView) bindings[106]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.TextView) bindings[107]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.TextView) bindings[84]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.TextView) bindings[85]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.TextView) bindings[114]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.TextView) bindings[115]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.TextView) bindings[102]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.TextView) bindings[103]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.TextView) bindings[110]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.TextView) bindings[111]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[88]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.TextView) bindings[89]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.TextView) bindings[96]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.Button) bindings[117]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[76]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Marks the header as contained in this binding, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned, because it touches header and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2L), replacing the all-ones starting value, and invalidates the header
     * separately because the header keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        // Schedules executeBindings, which clears the flags again.
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the header's are nonzero. Right after
     * executeBindings both are clear, so this returns false until something is invalidated again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the header takes its own lock rather than nesting inside
        // this one.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value and stores nothing, since the layout declares no variables; true
     * tells the caller the call was handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the header, the only field counted in the constructor; any other id
     * reports no change.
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
     * Only field id 0 sets bit 0x1L and returns true to ask for a rebind; other field ids leave
     * the flags alone and return false.
     */
    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the work runs, so a change arriving during the pass sets a fresh
     * bit and causes another rebind. No view has a bound expression, so the only work is running
     * the header's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
