/*
 * Binds the RF device screen. The static tables tell mapBindings which slot of a 51-entry array
 * each view goes to, and the constructor passes those slots to the superclass fields and then
 * starts a first rebind. The included top bar in slot 1 is driven through this binding:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to header.
 * mDirtyFlags is the shared state. invalidateAll and onChangeHeader set it under the instance
 * lock, hasPendingBindings reads it, and executeBindings clears it before running only the
 * header's bindings.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorralix.srnfctool.BR;
import com.lorralix.srnfctool.R;

public class ActivityRfDeviceBindingImpl extends ActivityRfDeviceBinding {
    /**
     * Describes the single included layout, the top bar, so mapBindings can build its nested
     * binding instead of storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 51 is the size of the bindings array: slot 0 is the root, slot 1 is the include and
        // slots 2 to 50 are id-mapped views. It must match the 51 passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The three arrays are parallel, one entry per include: under parent slot 0, the layout
        // tagged top_bar is bound into slot 1 using R.layout.top_bar.
        sIncludes.setIncludes(0
                , new String[]{"top_bar"}
                , new int[]{1}
                , new int[]{R.layout.top_bar});
        // Each id maps to a fixed slot, 2 through 50 with no gaps. The private constructor reads
        // exactly these indices, so renumbering an entry means changing the matching cast there
        // too.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.hardVersionModifRl, 12);
        sViewsWithIds.put(R.id.hardVersionModif, 13);
        sViewsWithIds.put(R.id.hardVersionValueModif, 14);
        sViewsWithIds.put(R.id.hardVersionArrowRight, 15);
        sViewsWithIds.put(R.id.softVersionModifRl, 16);
        sViewsWithIds.put(R.id.softVersionModif, 17);
        sViewsWithIds.put(R.id.softVersionValueModif, 18);
        sViewsWithIds.put(R.id.softVersionArrowRight, 19);
        sViewsWithIds.put(R.id.dimCModifRl, 20);
        sViewsWithIds.put(R.id.dimmingCurModif, 21);
        sViewsWithIds.put(R.id.dimmingCurValueModif, 22);
        sViewsWithIds.put(R.id.dimCurArrowRight, 23);
        sViewsWithIds.put(R.id.powerOnRlModif, 24);
        sViewsWithIds.put(R.id.powerOnModif, 25);
        sViewsWithIds.put(R.id.powerOnValueModif, 26);
        sViewsWithIds.put(R.id.powerOnArrowRight, 27);
        sViewsWithIds.put(R.id.onOffTranTimeRlModif, 28);
        sViewsWithIds.put(R.id.onOffTranTimeModif, 29);
        sViewsWithIds.put(R.id.onOffTranTimeValueModif, 30);
        sViewsWithIds.put(R.id.onOffTranTimeArrowRight, 31);
        sViewsWithIds.put(R.id.maxCurModifRel, 32);
        sViewsWithIds.put(R.id.maxCurModif, 33);
        sViewsWithIds.put(R.id.maxCurValueModif, 34);
        sViewsWithIds.put(R.id.maxCurUnitModif, 35);
        sViewsWithIds.put(R.id.maxCurArrowRight, 36);
        sViewsWithIds.put(R.id.targCurModifRl, 37);
        sViewsWithIds.put(R.id.targCurModif, 38);
        sViewsWithIds.put(R.id.targCurValueModif, 39);
        sViewsWithIds.put(R.id.targCurUnitModif, 40);
        sViewsWithIds.put(R.id.targCurArrowRight, 41);
        sViewsWithIds.put(R.id.minimumCurrentCompensationRlModif, 42);
        sViewsWithIds.put(R.id.minimumCurrentCompensationModif, 43);
        sViewsWithIds.put(R.id.minimumCurrentCompensationValueModif, 44);
        sViewsWithIds.put(R.id.minimumCurrentCompensationArrowRight, 45);
        sViewsWithIds.put(R.id.enablePairRlModif, 46);
        sViewsWithIds.put(R.id.enablePairModif, 47);
        sViewsWithIds.put(R.id.enablePairValueModif, 48);
        sViewsWithIds.put(R.id.enablePairArrowRight, 49);
        // setAll takes slot 50, the highest index, which is why the array needs 51 entries.
        sViewsWithIds.put(R.id.setAll, 50);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills the 51-slot array, which must exist before the
     * superclass constructor runs because its entries are that constructor's arguments.
     */
    public ActivityRfDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private ActivityRfDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with local field 0 used by the header in onFieldChange.
        // Each cast must match the widget type at that slot; a mismatch throws ClassCastException
        // when the screen is bound.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.TextView) bindings[47]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.TextView) bindings[43]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.TextView) bindings[44]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Button) bindings[50]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.TextView) bindings[38]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
        );
        // Marks header as contained in this binding, so a rebind the header requests is forwarded
        // here. executeBindings then runs it through executeBindingsOn.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root container once it has its slot.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding, or a later bind on the same
        // view, returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of ORing it, so an earlier header bit is replaced. executeBindings
        // treats every bit alike, so the value only needs to be nonzero.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header's own dirty state is reset alongside this binding's, so both redraw on the
        // next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags takes the instance lock, so a bit set by
        // onChangeHeader cannot be lost while executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, so a caller asking this binding sees
        // the whole screen.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included bar on the same lifecycle as the screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value; no field here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
        // Only a BR._all notification marks the binding dirty. It ORs in 0x1, so flags left at 0x2
        // by invalidateAll become 0x3. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the header runs, so a change that arrives during the header
        // pass sets a new bit and needs another pass.
        synchronized (this) {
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
