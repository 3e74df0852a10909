/*
 * Locates the views of activity_empty once, hands them to the parent constructor, and keeps the
 * nested top_bar binding in step with itself. Construction runs mapBindings over the view tree
 * using the two static tables, then stores the results, registers header as a contained binding
 * and calls invalidateAll to schedule the first pass. One long, mDirtyFlags, guarded by
 * synchronized(this), records pending work: invalidateAll resets it to 0x2, onChangeHeader ORs in
 * 0x1, and executeBindings clears it before running the header. Invalidation, the pending check
 * and the lifecycle owner are each forwarded to header too.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorralix.srnfctool.R;

@SuppressWarnings("unchecked")
public class ActivityEmptyBindingImpl extends ActivityEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, indexes 0 to 17. Slot 0 is the root and slot 1 is the LinearLayout
        // holding the include. Slot 2 takes the top_bar binding, and slots 3 to 17 take the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view in slot 1, and its binding goes into slot 2, which the
        // constructor casts to TopBarBinding for header.
        sIncludes.setIncludes(1, 
            new String[] {"top_bar"},
            new int[] {2},
            new int[] {R.layout.top_bar});
        // Maps view ids to slot indexes, so mapBindings drops each view it finds into the right
        // array position; for example, R.id.advanceRl lands in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.emptyImg, 4);
        sViewsWithIds.put(R.id.nfcTip, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.writeConsecu, 7);
        sViewsWithIds.put(R.id.writeConsecuEnable, 8);
        sViewsWithIds.put(R.id.importRl, 9);
        sViewsWithIds.put(R.id.shareRl, 10);
        sViewsWithIds.put(R.id.advanceRl, 11);
        sViewsWithIds.put(R.id.clearRl, 12);
        sViewsWithIds.put(R.id.appVersion, 13);
        sViewsWithIds.put(R.id.version, 14);
        sViewsWithIds.put(R.id.checkRl, 15);
        sViewsWithIds.put(R.id.privacyRl, 16);
        sViewsWithIds.put(R.id.bottomNavigationView, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 18 entries filled from the tables above;
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for header, which onFieldChange relies on.
        // The casts follow the parent's parameter order, not slot order: bindings[11] comes first,
        // as advanceRl.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (BottomNavigationView) bindings[17]
            , (Button) bindings[6]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[4]
            , (TopBarBinding) bindings[2]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (SwitchCompat) bindings[8]
            );
        // Makes header a child, so its bindings run from executeBindings; this must come after
        // super, which assigns header.
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tags that located the root and settingLayout, since neither has an
        // entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.settingLayout.setTag(null);
        // Stores this binding on root, so a later bind of the same view can find it.
        setRootTag(root);
        // Runs last because it touches header and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so a newly built binding holds 0x2; the
                // header-change bit is 0x1.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the nested header has pending
        // bindings of its own.
        synchronized(this) {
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
        // Gives header the same owner, so the included layout observes the same lifecycle as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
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
                    // OR keeps an earlier invalidate bit: 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header pass, so a change arriving during that pass sets
            // new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself; its only work is running the contained header's
        // bindings.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing; executeBindings reads no variable.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
