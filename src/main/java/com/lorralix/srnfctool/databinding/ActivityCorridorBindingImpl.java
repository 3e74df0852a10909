/*
 * Maps the activity_corridor layout's views into 38 slots, fills ActivityCorridorBinding's fields
 * from them, and keeps the included top bar binding up to date. The layout has no variables, so
 * the only binding work is the header's. mapBindings reads the static tables once per instance,
 * and the private constructor casts each slot to its field's type. invalidateAll and header
 * changes set bits in mDirtyFlags under this object's lock. hasPendingBindings also consults the
 * header, and executeBindings clears the bits before running the header's pass.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorralix.srnfctool.R;

public class ActivityCorridorBindingImpl extends ActivityCorridorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes top_bar into slot 1, and the ids below fill slots 2 to 37,
        // so 38 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 2 in the order listed; each must be unique, or two views would contend
        // for one array cell.
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.cdRadio, 4);
        sViewsWithIds.put(R.id.pdRadio, 5);
        sViewsWithIds.put(R.id.valuRl, 6);
        sViewsWithIds.put(R.id.lineChart, 7);
        sViewsWithIds.put(R.id.fadeInLiner, 8);
        sViewsWithIds.put(R.id.fadeInValue, 9);
        sViewsWithIds.put(R.id.fadeInRl, 10);
        sViewsWithIds.put(R.id.fadeInEdit, 11);
        sViewsWithIds.put(R.id.fadeInRange, 12);
        sViewsWithIds.put(R.id.occupiedTimeRl, 13);
        sViewsWithIds.put(R.id.occupiedTimeEdit, 14);
        sViewsWithIds.put(R.id.occupiedTimeRange, 15);
        sViewsWithIds.put(R.id.occupiedLevelRl, 16);
        sViewsWithIds.put(R.id.occupiedLevelEdit, 17);
        sViewsWithIds.put(R.id.occupiedLevelRange, 18);
        sViewsWithIds.put(R.id.fadeOutValue, 19);
        sViewsWithIds.put(R.id.fadeOutRl, 20);
        sViewsWithIds.put(R.id.fadeOutEdit, 21);
        sViewsWithIds.put(R.id.fadeOutRange, 22);
        sViewsWithIds.put(R.id.prolongedTimeRl, 23);
        sViewsWithIds.put(R.id.prolongedTimeEdit, 24);
        sViewsWithIds.put(R.id.prolongedTimeRange, 25);
        sViewsWithIds.put(R.id.infiniteCheckBox, 26);
        sViewsWithIds.put(R.id.prolongedLevelRl, 27);
        sViewsWithIds.put(R.id.prolongedLevelEdit, 28);
        sViewsWithIds.put(R.id.prolongedLevelRange, 29);
        sViewsWithIds.put(R.id.dimToOffTimeValue, 30);
        sViewsWithIds.put(R.id.dimToOffTimelRl, 31);
        sViewsWithIds.put(R.id.dimToOffTimelRlEdit, 32);
        sViewsWithIds.put(R.id.dimToOffTimelRlRange, 33);
        // The bottom group takes the last four slots: bottom 34, read 35, view 36 and write 37.
        // Write's slot 37 is why the count is 38.
        sViewsWithIds.put(R.id.bottom, 34);
        sViewsWithIds.put(R.id.read, 35);
        sViewsWithIds.put(R.id.view, 36);
        sViewsWithIds.put(R.id.write, 37);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCorridorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must equal the IncludedLayouts size, or the highest slot would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityCorridorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 counts header as the single observed local field. Arguments follow the
        // parent's parameter order, not slot order: bindings[34] (bottom) comes first, then
        // bindings[4] (cdRadio). A view class change in the layout makes the matching cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.TextView) bindings[30]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.EditText) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
                , (android.widget.CheckBox) bindings[26]
                , (com.lorralix.srnfctool.view.NfcLineChart) bindings[7]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.EditText) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.EditText) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.TextView) bindings[35]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[36]
                , (android.widget.TextView) bindings[37]
        );
        // Makes header local field 0, so its changes arrive at onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup from it.
        setRootTag(root);
        // Placed last, after every field is set, because it schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with just the full rebind bit.
            mDirtyFlags = 0x2L;
        }
        // The header has separate flags, so it is invalidated on its own to rebind as well.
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
        // Pending work in the header counts here, since executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar observes the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted and nothing is stored.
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
        // Id 0 is the library's id for a change to the whole child. Only it sets the header bit;
        // other ids return false.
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
            // Clearing first means a change raised while the header executes sets a bit again
            // rather than being erased.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings right away, as part of this pass.
        executeBindingsOn(header);
    }

    // bit 0x1: header changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
