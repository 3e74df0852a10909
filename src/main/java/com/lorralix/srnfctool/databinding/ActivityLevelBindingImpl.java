/*
 * Fills the ActivityLevelBinding fields from an inflated activity_level tree and tracks when its
 * one nested binding, the top bar header, needs rebinding. mapBindings fills a 19-slot array. Slot
 * 0 is the root ConstraintLayout, slot 3 holds the top_bar include, and the slots listed in
 * sViewsWithIds are found by view id. The header is the only local field, so onFieldChange, the
 * dirty bits and executeBindings deal with it alone; none of the other views are set by this
 * class.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public class ActivityLevelBindingImpl extends ActivityLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 covers slots 0 to 18; the include is declared as a child of slot 0 and lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"top_bar"},
            new int[] {3},
            new int[] {R.layout.top_bar});
        // Ids map to slots 2 and 4 to 18, so every named view except the header and levelLiner is
        // found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shortCut, 2);
        sViewsWithIds.put(R.id.level, 4);
        sViewsWithIds.put(R.id.valueLevel, 5);
        sViewsWithIds.put(R.id.valueLevelPercent, 6);
        sViewsWithIds.put(R.id.decrease, 7);
        sViewsWithIds.put(R.id.imbButtoView, 8);
        sViewsWithIds.put(R.id.increase, 9);
        sViewsWithIds.put(R.id.sbBr, 10);
        sViewsWithIds.put(R.id.rlBr, 11);
        sViewsWithIds.put(R.id.initValue, 12);
        sViewsWithIds.put(R.id.maxValue, 13);
        sViewsWithIds.put(R.id.defaultButton, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.read, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.write, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the header, which onFieldChange sees as id 0; the casts
        // take slots in the order the superclass constructor lists its parameters, not in slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        setContainedBinding(this.header);
        this.levelLiner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the header is invalidated separately so that it
                // rebinds too.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and true returned; the value is never stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TopBarBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1. For example, invalidateAll leaves 0x2, a header change
        // makes it 0x3, and executeBindings then resets it to 0.
        if (fieldId == 0) {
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
            // Flags are cleared before the header runs its pending bindings.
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
