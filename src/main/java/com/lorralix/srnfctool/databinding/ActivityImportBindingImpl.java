/*
 * Binds the activity_import layout, whose root ConstraintLayout holds the included top_bar,
 * share_import_layout and import_layout. The constructor maps the inflated tree into a four-slot
 * array, passes the three include bindings to the superclass and marks each as contained.
 * mDirtyFlags is read and written under synchronized(this) and records which include changed or
 * that everything must rebind. invalidateAll and onFieldChange set its bits, and executeBindings
 * clears them and then runs each include's pending bindings.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public class ActivityImportBindingImpl extends ActivityImportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root that contains the includes; slots 1, 2 and 3 take top_bar,
        // share_import_layout and import_layout, each paired with its layout resource in the same
        // position.
        sIncludes.setIncludes(0,
            new String[] {"top_bar", "share_import_layout", "import_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.top_bar, R.layout.share_import_layout, R.layout.import_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per include, which onFieldChange later sees as ids 0 to 2; each
        // cast reads the slot given to that include in sIncludes.
        super(bindingComponent, root, 3
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
            , (com.lorralix.srnfctool.databinding.ImportLayoutBinding) bindings[3]
            , (com.lorralix.srnfctool.databinding.ShareImportLayoutBinding) bindings[2]
            );
        setContainedBinding(this.header);
        setContainedBinding(this.importLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.shareImportLayout);
        // Stores this binding on the root view for later lookup; the invalidateAll that follows
        // replaces the all-ones initial flags and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with flag 3 alone, the bit that stands for a full rebind.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        shareImportLayout.invalidateAll();
        importLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the includes are asked afterwards, outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (shareImportLayout.hasPendingBindings()) {
            return true;
        }
        if (importLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and true returned, but the value is not stored anywhere.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        shareImportLayout.setLifecycleOwner(lifecycleOwner);
        importLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
            case 1 :
                return onChangeShareImportLayout((com.lorralix.srnfctool.databinding.ShareImportLayoutBinding) object, fieldId);
            case 2 :
                return onChangeImportLayout((com.lorralix.srnfctool.databinding.ImportLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the include dirty: after invalidateAll leaves 0x8, a header change
     * makes it 0x9. Any other field id leaves the flags as they are and returns false.
     */
    private boolean onChangeHeader(TopBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareImportLayout(ShareImportLayoutBinding ShareImportLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImportLayout(ImportLayoutBinding ImportLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, in the order header, share, import; this
            // binding has no views of its own to set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(shareImportLayout);
        executeBindingsOn(importLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): shareImportLayout
        flag 2 (0x4L): importLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
