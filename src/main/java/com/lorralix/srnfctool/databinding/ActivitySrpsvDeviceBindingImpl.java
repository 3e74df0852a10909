/*
 * Connects the views of the activity_srpsv_device layout to the fields of
 * ActivitySrpsvDeviceBinding, and keeps the included top_bar binding in step with this one. The
 * static tables tell mapBindings where each view lands in a 32-slot array, and the private
 * constructor casts those slots into the superclass fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then pass on to header.
 * mDirtyFlags, changed only while synchronized on this, records which parts still need rebinding.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.BR;
import com.lorralix.srnfctool.R;

public class ActivitySrpsvDeviceBindingImpl extends ActivitySrpsvDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, whose include puts top_bar in slot 1; the size 32 matches the
        // value given to mapBindings, and the highest slot used is 31, for setAll.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        // Maps each view id to its slot in the bindings array; for example, the view with id
        // setAll ends up in bindings[31] and becomes the last superclass constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.maxLevelModifRl, 12);
        sViewsWithIds.put(R.id.maxLevelModif, 13);
        sViewsWithIds.put(R.id.maxLevelValueModif, 14);
        sViewsWithIds.put(R.id.maxLevelUnitModif, 15);
        sViewsWithIds.put(R.id.maxLevelArrowRight, 16);
        sViewsWithIds.put(R.id.currentVoltageModifRl, 17);
        sViewsWithIds.put(R.id.currentVoltageModif, 18);
        sViewsWithIds.put(R.id.currentVoltageValueModif, 19);
        sViewsWithIds.put(R.id.currentVoltageUnitModif, 20);
        sViewsWithIds.put(R.id.currentVoltageArrowRight, 21);
        sViewsWithIds.put(R.id.enablePairRlModif, 22);
        sViewsWithIds.put(R.id.enablePairModif, 23);
        sViewsWithIds.put(R.id.enablePairValueModif, 24);
        sViewsWithIds.put(R.id.enablePairArrowRight, 25);
        sViewsWithIds.put(R.id.pwmOutputModifRl, 26);
        sViewsWithIds.put(R.id.pwmOutputModif, 27);
        sViewsWithIds.put(R.id.pwmOutputValueModif, 28);
        sViewsWithIds.put(R.id.pwmOutputUnitModif, 29);
        sViewsWithIds.put(R.id.pwmOutputArrowRight, 30);
        sViewsWithIds.put(R.id.setAll, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySrpsvDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view and include into the 32-slot array first, then hands that array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySrpsvDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single header case in
        // onFieldChange; the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (TopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[31]
            );
        // Registers the included header binding as belonging to this binding before the first
        // rebind is requested.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has matched the view to slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x2 bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 rather than OR-ing it drops any header bit already recorded, because the
        // header is invalidated next anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and only then asks header, so pending header
            // work alone still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header, the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TopBarBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, so flags at 0x2 after invalidateAll
        // become 0x3; any other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock before binding, so a change that arrives while the
            // header binds sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The only binding work done here is running the header's pending bindings.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports it as handled.
        return true;
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings;
     * bit 0x1 is the header and 0x2 a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
