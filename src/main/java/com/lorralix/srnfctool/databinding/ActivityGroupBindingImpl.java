/*
 * Builds the activity_group binding by mapping the view tree into a seven-slot array, passing the
 * views to the parent and linking the nested top_bar binding as a child. mDirtyFlags, guarded by
 * synchronized(this), tracks pending work: invalidateAll sets 0x2, a header change ORs in 0x1, and
 * executeBindings clears it, then runs the header. Invalidation, the pending check and the
 * lifecycle owner are forwarded to header as well.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

@SuppressWarnings("unchecked")
public class ActivityGroupBindingImpl extends ActivityGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root ConstraintLayout, 1 the top_bar binding, and 2 to 6 the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a direct child of the root in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpRl, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.read, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.write, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from the two tables; for example, R.id.gpRl
        // lands in slot 2 and becomes gpRl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for header; the casts follow parameter order,
        // so bindings[3] comes first, as bottom.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TopBarBinding) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            );
        // Must follow super, which assigns header; registers it so its bindings run from
        // executeBindings.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, which has no id entry.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step: it touches header and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A newly built binding therefore holds 0x2 rather than the all-ones initial
                // value.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has dirty bits or the header has pending bindings.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // 0 means any property of the included header changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves a prior invalidate: 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes during the header pass set new bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId while storing nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
