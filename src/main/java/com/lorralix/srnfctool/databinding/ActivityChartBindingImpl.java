/*
 * Builds the chart screen's binding from an inflated view tree and keeps its included top bar
 * binding up to date. The layout declares no variables, so there are no expressions to evaluate.
 * The static tables tell mapBindings which of 21 array slots each view fills, and the private
 * constructor casts those slots into the parent's typed fields. invalidateAll and header changes
 * set bits in mDirtyFlags under this object's lock. hasPendingBindings reports those bits together
 * with the header's own state, and executeBindings clears them and then runs the header's pending
 * work.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorralix.srnfctool.R;

public class ActivityChartBindingImpl extends ActivityChartBinding {

    /**
     * Shared by every instance; it is filled once in the static block and afterwards only read by
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout, which includes the top_bar layout; that child
        // binding goes into slot 1 and becomes the header field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1}, new int[]{R.layout.top_bar});
        // Each id maps to its slot in the bindings array. R.id.write goes to slot 20, the highest,
        // so the count of 21 used here and in mapBindings must stay one above it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.enableRl, 3);
        sViewsWithIds.put(R.id.maskEnableName, 4);
        sViewsWithIds.put(R.id.enable, 5);
        sViewsWithIds.put(R.id.valuRl, 6);
        sViewsWithIds.put(R.id.lineChart, 7);
        sViewsWithIds.put(R.id.emptyChart, 8);
        sViewsWithIds.put(R.id.timeLevelRl, 9);
        sViewsWithIds.put(R.id.timeRl, 10);
        sViewsWithIds.put(R.id.energyRl, 11);
        sViewsWithIds.put(R.id.energyName, 12);
        sViewsWithIds.put(R.id.energy, 13);
        sViewsWithIds.put(R.id.workRl, 14);
        sViewsWithIds.put(R.id.workTimeName, 15);
        sViewsWithIds.put(R.id.workTime, 16);
        sViewsWithIds.put(R.id.bottom, 17);
        sViewsWithIds.put(R.id.read, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.write, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, and header at id 0 is the only
        // one. Views are passed in the parent constructor's parameter order, not slot order, so
        // bindings[17], the bottom LinearLayout, comes first. If the layout changes a view's
        // class, the matching cast throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[17]
                , (com.github.mikephil.charting.charts.LineChart) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
                , (com.lorralix.srnfctool.view.NfcLineChart) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[19]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
        );
        // Registers header as a child, so its change notices reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to recognize the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones start value becomes just the full rebind
            // bit.
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately or it would
        // not rebind.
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
        // Work pending in the header counts as pending here, because executeBindings is what runs
        // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables there is nothing to store, yet every id is reported as set.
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
        // Id 0 is the library's catch-all id for a change to the whole child. Any other id returns
        // false and requests no rebind.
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
            // Clearing before the header runs means a change raised during that pass sets a bit
            // again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    // bit 0x1: header changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
