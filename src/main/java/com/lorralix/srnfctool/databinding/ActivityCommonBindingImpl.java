/*
 * Connects the activity_common layout's 12 mapped slots to the typed fields of
 * ActivityCommonBinding and keeps the included top bar binding current. The layout has no
 * variables, so that is all this binding does. mapBindings fills the slot array from the static
 * tables, and the private constructor casts each slot into place. The dirty-flag methods forward
 * invalidation, pending checks and execution to header, and a synchronized block on this object
 * guards every access to mDirtyFlags.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorralix.srnfctool.R;

public class ActivityCommonBindingImpl extends ActivityCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes top_bar into slot 1. The ids below take slots 2 to 11,
        // giving 12 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonEdit, 2);
        sViewsWithIds.put(R.id.productEdit, 3);
        sViewsWithIds.put(R.id.nameEdit, 4);
        sViewsWithIds.put(R.id.gtinEdit, 5);
        sViewsWithIds.put(R.id.commonRange, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.read, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.write, 10);
        // hexKd takes slot 11, one below the count given to IncludedLayouts and mapBindings; a new
        // id needs slot 12 and both counts raised to 13.
        sViewsWithIds.put(R.id.hexKd, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: bottom from slot 7
        // comes first, then commonEdit from slot 2. The literal 1 counts header as the single
        // observed local field.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
                , (com.lorralix.srnfctool.common.HexKeyboardView) bindings[11]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Makes header local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that let mapBindings find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starting from all ones, this leaves only the full rebind bit set.
            mDirtyFlags = 0x2L;
        }
        // header is invalidated too, since its flags are separate and the next pass runs it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header makes this binding pending as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes the same owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding header, int fieldId) {
        // Only id 0, the library's id for an overall change, marks this binding dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset before header executes, so a change raised during its pass is
            // recorded again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    // bit 0x1: header changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
