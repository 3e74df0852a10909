/*
 * Fills the fields of ActivityTemperatureBinding from the activity_temperature layout and treats
 * this binding and its four included bindings as one unit: header plus the three
 * temperature_layout panels. mapBindings fills an 11-slot array from the static include and id
 * tables, and the constructor casts the slots into place. Each lifecycle call, pending check and
 * rebind is repeated on header, temperature, thermalDecay and thermalShutDown, in that order.
 * mDirtyFlags holds one bit per include plus a full-invalidation bit, and is changed only under a
 * lock on this.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.BR;
import com.lorralix.srnfctool.R;

public class ActivityTemperatureBindingImpl extends ActivityTemperatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views host includes: slot 0 (the root) holds top_bar in slot 2, and slot 1,
        // levelLiner, holds the three temperature_layout copies in slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {2},
            new int[] {R.layout.top_bar});
        sIncludes.setIncludes(1, 
            new String[] {"temperature_layout", "temperature_layout", "temperature_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.temperature_layout,
                R.layout.temperature_layout,
                R.layout.temperature_layout});
        // The views with ids fill slots 6 to 10, so slots 0 to 10 match the size 11 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.read, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.write, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per include, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (TopBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (TemperatureLayoutBinding) bindings[3]
            , (TemperatureLayoutBinding) bindings[4]
            , (TemperatureLayoutBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        setContainedBinding(this.header);
        // levelLiner is not in sViewsWithIds, so, like the root, it is found through its tag, and
        // that tag is cleared once it is mapped.
        this.levelLiner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.temperature);
        setContainedBinding(this.thermalDecay);
        setContainedBinding(this.thermalShutDown);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; assigning it outright discards any
                // per-include bits, because every include is invalidated next.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        temperature.invalidateAll();
        thermalDecay.invalidateAll();
        thermalShutDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any own flag is set or any of the four includes still has work; the checks
        // run in a fixed order and stop at the first hit.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (temperature.hasPendingBindings()) {
            return true;
        }
        if (thermalDecay.hasPendingBindings()) {
            return true;
        }
        if (thermalShutDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        temperature.setLifecycleOwner(lifecycleOwner);
        thermalDecay.setLifecycleOwner(lifecycleOwner);
        thermalShutDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map as 0 temperature, 1 header, 2 thermalDecay and 3 thermalShutDown, which
        // differs from field order; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTemperature((TemperatureLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeader((TopBarBinding) object, fieldId);
            case 2 :
                return onChangeThermalDecay((TemperatureLayoutBinding) object, fieldId);
            case 3 :
                return onChangeThermalShutDown((TemperatureLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemperature(TemperatureLayoutBinding Temperature, int fieldId) {
        // A whole-object change of temperature sets 0x1; if header then changes too (0x2), the
        // flags read 0x3 until executeBindings clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(TopBarBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, with bit 0x4 for thermalDecay; any specific field id
     * returns false.
     */
    private boolean onChangeThermalDecay(TemperatureLayoutBinding ThermalDecay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThermalShutDown(TemperatureLayoutBinding ThermalShutDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes are bound, so changes raised while they bind
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(header);
        executeBindingsOn(temperature);
        executeBindingsOn(thermalDecay);
        executeBindingsOn(thermalShutDown);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    /**
     * Starts with all bits set, so a pending bind is reported until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): temperature
        flag 1 (0x2L): header
        flag 2 (0x4L): thermalDecay
        flag 3 (0x8L): thermalShutDown
        flag 4 (0x10L): null
    flag mapping end*/
}
