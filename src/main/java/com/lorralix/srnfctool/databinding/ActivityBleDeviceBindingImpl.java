/*
 * Maps the inflated activity_ble_device tree onto the thirty-four fields of
 * ActivityBleDeviceBinding and runs their update cycle. The static tables tell mapBindings where
 * the include and each id'd view go in a thirty-five-slot array, and the private constructor casts
 * the slots into the superclass fields. Pending work is a long of dirty bits guarded by this
 * object's lock: top-bar changes set bit 0 and invalidateAll sets bit 1. executeBindings clears
 * them and only forwards to the top bar, since nothing else here is bound to data.
 */
package com.lorralix.srnfctool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorralix.srnfctool.R;

public class ActivityBleDeviceBindingImpl extends ActivityBleDeviceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and its top_bar include fills slot 1. With ids in 2 through 34 that makes
    // 35 slots, the same count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar"},
        new int[] {1},
        new int[] {R.layout.top_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    // Each put pairs an id with its slot; for example, R.id.setAll at 34 becomes the Button passed
    // as setAll.
    sViewsWithIds.put(R.id.modifDailiLayout, 2);
    sViewsWithIds.put(R.id.deviceTypeRl, 3);
    sViewsWithIds.put(R.id.devicetype, 4);
    sViewsWithIds.put(R.id.devicetypeValue, 5);
    sViewsWithIds.put(R.id.productRl, 6);
    sViewsWithIds.put(R.id.product, 7);
    sViewsWithIds.put(R.id.productValue, 8);
    sViewsWithIds.put(R.id.optionsRl, 9);
    sViewsWithIds.put(R.id.options, 10);
    sViewsWithIds.put(R.id.optionsArrowRight, 11);
    sViewsWithIds.put(R.id.targCurModifRl, 12);
    sViewsWithIds.put(R.id.targCurModif, 13);
    sViewsWithIds.put(R.id.targCurValueModif, 14);
    sViewsWithIds.put(R.id.targCurUnitModif, 15);
    sViewsWithIds.put(R.id.targCurArrowRight, 16);
    sViewsWithIds.put(R.id.dimCModifRl, 17);
    sViewsWithIds.put(R.id.dimmingCurModif, 18);
    sViewsWithIds.put(R.id.dimmingCurValueModif, 19);
    sViewsWithIds.put(R.id.dimCurArrowRight, 20);
    sViewsWithIds.put(R.id.enablePairRlModif, 21);
    sViewsWithIds.put(R.id.enablePairModif, 22);
    sViewsWithIds.put(R.id.enablePairValueModif, 23);
    sViewsWithIds.put(R.id.enablePairArrowRight, 24);
    sViewsWithIds.put(R.id.minimumCurrentCompensationRlModif, 25);
    sViewsWithIds.put(R.id.minimumCurrentCompensationModif, 26);
    sViewsWithIds.put(R.id.minimumCurrentCompensationValueModif, 27);
    sViewsWithIds.put(R.id.minimumCurrentCompensationArrowRight, 28);
    sViewsWithIds.put(R.id.maxCurModifRel, 29);
    sViewsWithIds.put(R.id.maxCurModif, 30);
    sViewsWithIds.put(R.id.maxCurValueModif, 31);
    sViewsWithIds.put(R.id.maxCurUnitModif, 32);
    sViewsWithIds.put(R.id.maxCurArrowRight, 33);
    sViewsWithIds.put(R.id.setAll, 34);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActivityBleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow superclass field-name order, so slots are taken out of order: deviceTypeRl
    // is bindings[3], dimCModifRl is bindings[17] and header is bindings[1]. Each cast assumes the
    // view found for that id has the matching type.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.TextView) bindings[30]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[31]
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
        , (android.widget.Button) bindings[34]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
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
        // Overwrites rather than ORs, so only bit 1 stays set; the header resets its own state in
        // the next call.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock, and the header only after the lock is released.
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
      // Slot 0, the header, is the only observed field, matching the count of 1 given to the
      // superclass.
      case 0 :
        return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only fieldId 0 marks bit 0; for example, 0x2 after construction becomes 0x3. Any
            // other field id returns false.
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
      // Flags are cleared before the header runs, so a change during that run sets a bit again
      // instead of being lost.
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
