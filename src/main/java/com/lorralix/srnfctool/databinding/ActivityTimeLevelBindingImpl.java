/*
 * Fills the fields of ActivityTimeLevelBinding from the activity_time_level layout and keeps its
 * one include, the top_bar header, bound together with it. mapBindings places the root in slot 0,
 * the header in slot 1 and ten views with ids in slots 2 to 11, and the private constructor casts
 * them into the superclass. State lives in mDirtyFlags, which is read and written under a lock on
 * this. Each lifecycle call, invalidation and pending check is passed on to header.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.BR;
import com.lorralix.srnfctool.R;

public class ActivityTimeLevelBindingImpl extends ActivityTimeLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0, the top_bar include 1, and views with ids 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeLayout, 2);
        sViewsWithIds.put(com.king.zxing.R.id.time, 3);
        sViewsWithIds.put(R.id.timeRl, 4);
        sViewsWithIds.put(R.id.timeEdit, 5);
        sViewsWithIds.put(R.id.timeRange, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.level, 8);
        sViewsWithIds.put(R.id.levelRl, 9);
        sViewsWithIds.put(R.id.levelEdit, 10);
        sViewsWithIds.put(R.id.levelRange, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTimeLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTimeLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been matched to slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces any header bit already set.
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
        // The header's own pending work also counts as pending here.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TopBarBinding Header, int fieldId) {
        // A whole-object change of header ORs in 0x1, so 0x2 becomes 0x3; other field ids leave
        // the flags alone and return false.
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
            // Cleared before the header binds, so changes raised during that bind survive to the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and drops any variable.
        return true;
    }

    /**
     * All ones until the constructor's invalidateAll sets the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
