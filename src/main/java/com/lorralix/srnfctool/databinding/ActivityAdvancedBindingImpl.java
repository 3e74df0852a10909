/*
 * Maps the inflated activity_advanced tree onto the fields of ActivityAdvancedBinding and runs its
 * update cycle. The static tables tell mapBindings where each view lands in a seven-slot array,
 * and the private constructor casts those slots into the superclass fields. A long of dirty bits
 * records pending work: top-bar changes set one bit and invalidateAll sets another.
 * executeBindings clears them and only forwards to the top bar.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorralix.srnfctool.R;

public class ActivityAdvancedBindingImpl extends ActivityAdvancedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and its top_bar include fills slot 1 as a TopBarBinding, which leaves
    // slots 2 to 6 for the ids below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar"},
        new int[] {1},
        new int[] {R.layout.top_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, R.id.version maps to 5, so that TextView lands in bindings[5] and is passed as
    // version.
    sViewsWithIds.put(R.id.settingLayout, 2);
    sViewsWithIds.put(R.id.configre, 3);
    sViewsWithIds.put(R.id.appVersion, 4);
    sViewsWithIds.put(R.id.version, 5);
    sViewsWithIds.put(R.id.advanceRl, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Links header to this binding so the top bar's rebinds run through this one.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag read while mapping. setRootTag then records this binding on root so it can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // executeBindings reads no variable, so every id is accepted and the value is dropped.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // For example, the flags are 0x2 after construction; a header change at fieldId 0
            // makes them 0x3 until executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
