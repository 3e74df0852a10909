/*
 * Binds the activity_option layout to the fields declared by ActivityOptionBinding. A static slot
 * table drives mapBindings, and the private constructor casts each slot into the base
 * constructor's parameters. The included top bar is tracked as local field 0, so its changes set
 * bit 0x1 in mDirtyFlags. invalidateAll and hasPendingBindings work on both this binding and the
 * header, and executeBindings clears the flags and then rebinds the header.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityOptionBindingImpl extends ActivityOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, the top_bar include at 1, and the seven views with ids at 2 to
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lorralix.srnfctool.R.layout.top_bar});
        // The slot numbers here must match the casts in the private constructor, or views are
        // assigned to the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.nsl, 2);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.content, 3);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.rcl, 4);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.bottom, 5);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.unSelectAll, 6);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.view, 7);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.selectAll, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole header, marks bit 0x1 dirty and returns true; any
     * other field id is ignored.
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


    public ActivityOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: bottom from slot 5, content
        // from 3, header from 1. selectAll (slot 8) comes before unSelectAll (slot 6), and both
        // are TextViews, so swapping their slots would still compile.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Registers the header so its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first bind sees all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 maps to no variable; it only marks this binding as needing a pass, while
                // the header is invalidated on its own.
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
        // The binding is also pending if the header has pending work while this binding's own
        // flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header is rebound, so bits set by later changes survive until the
            // next pass.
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
