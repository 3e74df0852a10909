/*
 * Builds the activity_gtin binding by mapping its view tree into an eight-slot array, handing the
 * views to the parent and registering the nested top_bar binding as a child. mDirtyFlags, guarded
 * by synchronized(this), records pending work: invalidateAll writes 0x2, a header change ORs in
 * 0x1, and executeBindings clears it before running the header. Invalidation, the pending check
 * and the lifecycle owner are passed on to header too.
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
public class ActivityGtinBindingImpl extends ActivityGtinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the top_bar binding, and 2 to 7 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a direct child of the root in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenRange, 2);
        sViewsWithIds.put(R.id.sceneRv, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.read, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.write, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGtinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight entries; for example, R.id.scenRange fills slot 2 and is cast
        // to TextView for scenRange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGtinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for header. The casts follow parameter order,
        // so bindings[4] comes first, as bottom.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (TopBarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[7]
            );
        // Registers header so its bindings run from executeBindings; this relies on super having
        // assigned it.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that located the root, which lacks an id entry.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it needs header set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so a new binding holds 0x2.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the header still has pending bindings.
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
        // The owner is also passed to header, so both bindings observe the same lifecycle.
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
                    // OR keeps a prior invalidate bit: 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header pass, so bits set during it survive.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing; executeBindings reads no variable.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
