/*
 * Fills the view fields of ActivityPwmHideLowBinding from an 18-slot bindings array and relays
 * rebinds to the included top bar. The static tables tell mapBindings where each view lands. The
 * private constructor casts the slots into the base fields, registers the header, clears the tags
 * on the root and on valuRl, tags the root and forces a first rebind. mDirtyFlags, guarded by the
 * object's lock, records whether the header changed (flag 0) or everything was invalidated (flag
 * 1). executeBindings clears the flags before it runs the header's bindings.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.BR;

public class ActivityPwmHideLowBindingImpl extends ActivityPwmHideLowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) contains one top_bar include whose binding goes to slot 3. The 18
        // must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {3},
            new int[] {com.lorralix.srnfctool.R.layout.top_bar});
        // Ids fill slots 2 and 4 through 17. Slot 1 has no entry here, so mapBindings can reach
        // valuRl only through its view tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.shortCut, 2);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maskRl, 4);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maskEnableName, 5);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.maskEnable, 6);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.viewt, 7);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cctTxt, 8);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.curentEdit, 9);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cctEdit, 10);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.kUnit, 11);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.unit, 12);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.curRange, 13);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.bottom, 14);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.read, 15);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.view, 16);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.write, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPwmHideLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once into an Object[18]: slot 1 holds valuRl, slot 3 holds the header binding
        // and slot 17 holds write.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPwmHideLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments in the base constructor's order. valuRl comes from slot 1 and the
        // header from slot 3, and 1 reserves local field 0 for the header.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // valuRl was found by its tag, so that tag is cleared just like the root's.
        this.valuRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in drops a pending flag 0; the header is
                // invalidated directly on the next line.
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
        // Work pending in the header still counts when this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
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
    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding HeaderObj, int fieldId) {
        // Only a BR._all change of the header sets flag 0 and asks for a rebind. Single-property
        // changes return false.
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
            // Cleared before the header runs, so changes made during the pass set new bits and
            // schedule another pass.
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
