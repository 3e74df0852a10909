/*
 * Binds the activity_set_consecutively layout. A static table maps each tagged view id and the
 * included top bar to a slot in the array that mapBindings fills from the root view. The private
 * constructor passes those slots to the parent's public fields. The layout has no expressions, so
 * the dirty mask only records a full refresh or a header change, and each rebind clears it and
 * forwards to the header.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySetConsecutivelyBindingImpl extends ActivitySetConsecutivelyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: 0 is the root, 1 the top_bar include, and 2 to 15 the ids listed below. The
    // count must match the 16 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar"},
        new int[] {1},
        new int[] {com.lorralix.srnfctool.R.layout.top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.addressRl, 2);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.current, 3);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.range, 4);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.currentShortAddress, 5);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.autoRl, 6);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.autoStepSwitch, 7);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.stepsRl, 8);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.stepsName, 9);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.steps, 10);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.latestRl, 11);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.successRl, 12);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.successSum, 13);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.failureSum, 14);
    sViewsWithIds.put(com.lorralix.srnfctool.R.id.startWriting, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySetConsecutivelyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySetConsecutivelyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the parent's parameter order, not slot order. Slot 2 (addressRl) is first,
    // slot 14 (failureSum) sixth, and slot 1, the header, seventh. The 1 reserves local field id 0
    // for the header.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Sets this binding as the header's container, so header rebind requests go through this
    // binding.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full refresh; only flag 0 is used for header changes.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while this mask or the header has work pending; the header is asked only when
    // the mask is 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and the value is dropped.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header,
      int fieldId) {
    // For example, a header change with field id 0 after invalidateAll turns the mask from 0x2
    // into 0x3 and returns true.
    if (fieldId == 0) {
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
      // The mask is cleared before forwarding, so a header change during the rebind sets a new bit
      // instead of being wiped.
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
