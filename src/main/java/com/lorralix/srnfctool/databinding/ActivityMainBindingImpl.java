/*
 * Binds the main screen layout to typed fields. A static table tells the library's mapBindings
 * which array slot each view with an id lands in, and the private constructor casts those slots
 * into the base class fields. The included top bar is the only tracked local field: its changes
 * arrive through onFieldChange and set bits in mDirtyFlags. executeBindings clears the flags and
 * passes the rebind on to the header, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * also cover both this binding and the header.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the length of the bindings array: the root at slot 0, the top_bar include at slot
        // 1, and the 15 views with ids at slots 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root (slot 0) contains one include named top_bar; its binding is stored in slot 1
        // and inflated from R.layout.top_bar.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lorralix.srnfctool.R.layout.top_bar});
        // Maps each view id to its slot. The private constructor reads these same slot numbers, so
        // changing one side without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.nsl, 2);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.content, 3);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.rcl, 4);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.settingLayout, 5);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.writeConsecu, 6);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.writeConsecuEnable, 7);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.importRl, 8);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.shareRl, 9);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.advanceRl, 10);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.clearRl, 11);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.appVersion, 12);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.version, 13);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.checkRl, 14);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.privacyRl, 15);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.bottomNavigationView, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Local field 0 is the header, the only one, which matches the count of 1 passed to super. Any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole header changed. Only then is bit 0x1 set and true returned so that
     * a rebind is scheduled; other field ids are ignored.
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


    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // advanceRl comes first from slot 10, and bottomNavigationView comes third from slot 16.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        // Registers the include as a contained binding so its changes come back through
        // onFieldChange. The header field must already be assigned by super at this point.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which maps to no variable. This is enough to make
                // hasPendingBindings true, and the header is invalidated separately.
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
        // Pending work in the include also counts, even when this binding's own flags are clear.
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
            // Flags are cleared before the header is rebound, so a change that sets bits
            // afterwards stays recorded for the next pass.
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
