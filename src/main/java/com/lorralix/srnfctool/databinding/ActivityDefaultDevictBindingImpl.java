/*
 * Maps the views of one layout into typed references and keeps its included top bar in step with
 * this binding. A static table gives the root slot 0, the top bar include slot 1, and four id'd
 * views slots 2 to 5. The constructor has the data binding library fill a six-entry array from the
 * root and passes slots 4, 1, 2, 3 and 5 to the superclass in its parameter order. The top bar is
 * the only observed field, so invalidation, pending checks, lifecycle owner and executeBindings
 * all forward to it.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDefaultDevictBindingImpl extends ActivityDefaultDevictBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 must equal the array length passed to mapBindings in the public constructor. Slot
        // 0 is the root holding the top_bar include, whose TopBarBinding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lorralix.srnfctool.R.layout.top_bar});
        // Ids take slots 2 to 5; adding a view means using slot 6 and raising both counts of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.name, 2);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.nsl, 3);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.content, 4);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.rcl, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDefaultDevictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultDevictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observed field, the header. The arguments follow the superclass order
        // content, header, name, nsl, rcl, so content comes from bindings[4], not bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after super() has set header, which it invalidates. It replaces the all-ones
        // initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 only forces a pending pass. The header bit is dropped because the pass
                // rebinds the top bar anyway.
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

    /**
     * Ignores both arguments and returns true for every variableId and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
        // Only fieldId 0 marks the header bit and asks for a rebind. Other fieldIds return false.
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
            mDirtyFlags = 0;
        }
        // Only the top bar has work to do, and it is rebound after this mask has been cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
