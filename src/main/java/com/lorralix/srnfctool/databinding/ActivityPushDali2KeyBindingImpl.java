/*
 * Wires one layout's views into the fields of ActivityPushDali2KeyBinding by slot index and keeps
 * the included top bar's binding in step with this one. The static block builds two tables, and
 * mapBindings uses them to walk the inflated tree into a 59-slot array. The private constructor
 * then casts those slots into the base fields, registers the header as a child binding, clears the
 * mapping tag on the root and forces a first rebind. After that, invalidateAll, onFieldChange and
 * executeBindings share mDirtyFlags under the object's lock. Every rebind ends by running the
 * header's own bindings, because this layout binds no expressions of its own.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.BR;

/**
 * The only observable this binding tracks is the header include, as local field 0.
 */
public class ActivityPushDali2KeyBindingImpl extends ActivityPushDali2KeyBinding  {

    /**
     * Records that the root view (index 0) holds one include of top_bar, and that its binding must
     * land in slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array, from modifDailiLayout at 2
     * through setAll at 58. A view whose id has no entry here leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 is the number of slots, 0 through 58, and must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.lorralix.srnfctool.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.modifDailiLayout, 2);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.deviceTypeRl, 3);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.devicetype, 4);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.devicetypeValue, 5);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.productRl, 6);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.product, 7);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.productValue, 8);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.optionsRl, 9);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.options, 10);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.optionsArrowRight, 11);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1TargetModifRl, 12);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1TargetModif, 13);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1TargetValueModif, 14);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1TargetArrowRight, 15);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1ShortModifRl, 16);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1ShortModif, 17);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1ShortArrowRight, 18);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1LongModifRl, 19);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1LongModif, 20);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1LongArrowRight, 21);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1DoubleModifRl, 22);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1DoubleModif, 23);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key1DoubleArrowRight, 24);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2TargetModifRl, 25);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2TargetModif, 26);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2TargetValueModif, 27);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2TargetArrowRight, 28);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2ShortModifRl, 29);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2ShortModif, 30);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2ShortArrowRight, 31);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2LongModifRl, 32);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2LongModif, 33);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2LongArrowRight, 34);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2DoubleModifR, 35);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2DoubleModif, 36);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.key2DoubleArrowRight, 37);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.directPowerFModifRl, 38);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.fadeFaModif, 39);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.directPowerArrowRight, 40);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.xyModifRl, 41);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.xyModif, 42);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.xyArrowRight, 43);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cctModifRtl, 44);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cctModif, 45);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.cctArrowRight, 46);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.rgbWafModifRl, 47);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.rgbWafModif, 48);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.rgbWafArrowRight, 49);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr1Rl, 50);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr1Modif, 51);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr1ValueModif, 52);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr1ArrowRight, 53);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr2Rl, 54);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr2Modif, 55);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr2ValueModif, 56);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.corr2ArrowRight, 57);
        sViewsWithIds.put(com.lorralix.srnfctool.R.id.setAll, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns an Object[59] whose index i holds the view or
     * included binding for slot i. For example, index 1 holds the header's TopBarBinding and index
     * 58 holds the setAll button.
     */
    public ActivityPushDali2KeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments to super are positional and follow the base constructor's parameter order, not
     * slot order: the first three pass slots 46, 45 and 44 as an ImageView, a TextView and a
     * RelativeLayout. Swapping two neighbours of the same type would compile but bind the wrong
     * view. The 1 is the local field count, which reserves id 0 for the header.
     */
    private ActivityPushDali2KeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.Button) bindings[58]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            );
        // Registers the header so that its changes reach onFieldChange as local field 0 and its
        // rebinds can be driven from here.
        setContainedBinding(this.header);
        // Slot 0 is the root ConstraintLayout itself, kept in a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this
        // instance instead of binding again.
        setRootTag(root);
        // Runs last, after every field is set, because it touches header and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns flag 1 instead of OR-ing it in, which clears any pending flag 0. The header is
        // then invalidated on its own so that it rebinds too, and requestRebind schedules a pass
        // that calls executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the writers take; the header is asked separately,
        // outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so the method returns true even when
        // this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is discarded and true comes back for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the header so that the included layout follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding HeaderObj, int fieldId) {
        // Only a whole-object change of the header (BR._all) sets flag 0 and returns true, so a
        // rebind follows. A change to a single header property returns false, since
        // executeBindings reads none of them.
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
            // Clearing first, under the lock, means a change that arrives while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions to apply, the pass only runs the header's pending bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
