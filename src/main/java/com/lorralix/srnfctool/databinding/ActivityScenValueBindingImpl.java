/*
 * Concrete scene value binding. mapBindings fills a 30-slot array: slot 0 is the root, slots 1 to
 * 3 are found by binding tag, slot 12 is the included top bar, and the rest come from the id
 * table. The constructor passes the slots to the superclass, clears the tags it used, links the
 * header as a contained binding and invalidates. mDirtyFlags is set by invalidateAll and
 * onChangeHeader, read by hasPendingBindings and cleared by executeBindings, which then runs only
 * the header's bindings.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorralix.srnfctool.BR;
import com.lorralix.srnfctool.R;

public class ActivityScenValueBindingImpl extends ActivityScenValueBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 30 slots, indices 0 to 29. The highest id entry, cctRange at 29, must stay below this count,
    // and the count must match the 30 given to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
    // The top bar is included under root slot 0 and bound into slot 12, which the id table skips
    // so the two never share a slot.
    sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {12},
            new int[] {R.layout.top_bar});
    sViewsWithIds = new SparseIntArray();
    // Ids start at 4 because slots 1 to 3 hold views found by binding tag rather than by this
    // table: mboundView1 at 1, levelLiner at 2 and cctLayout at 3.
    sViewsWithIds.put(R.id.shortCut, 4);
    sViewsWithIds.put(R.id.cctShortCut, 5);
    sViewsWithIds.put(R.id.r, 6);
    sViewsWithIds.put(R.id.g, 7);
    sViewsWithIds.put(R.id.b, 8);
    sViewsWithIds.put(R.id.w, 9);
    sViewsWithIds.put(R.id.a, 10);
    sViewsWithIds.put(R.id.f, 11);
    sViewsWithIds.put(R.id.nsl, 13);
    sViewsWithIds.put(R.id.level, 14);
    sViewsWithIds.put(R.id.valueLevel, 15);
    sViewsWithIds.put(R.id.valueLevelPercent, 16);
    sViewsWithIds.put(R.id.decrease, 17);
    sViewsWithIds.put(R.id.increase, 18);
    sViewsWithIds.put(R.id.sbBr, 19);
    sViewsWithIds.put(R.id.rlBr, 20);
    sViewsWithIds.put(R.id.initValue, 21);
    sViewsWithIds.put(R.id.maxValue, 22);
    sViewsWithIds.put(R.id.cct, 23);
    sViewsWithIds.put(R.id.maskEnableName, 24);
    sViewsWithIds.put(R.id.maskEnable, 25);
    sViewsWithIds.put(R.id.view, 26);
    sViewsWithIds.put(R.id.rl, 27);
    sViewsWithIds.put(R.id.cctEdit, 28);
    sViewsWithIds.put(R.id.cctRange, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The LinearLayout from slot 1 is kept only here; the superclass has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityScenValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single walk of root fills all 30 slots before the superclass constructor receives them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityScenValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, for the header. Arguments follow the superclass's parameter order, so
    // indices jump around: for example, a is slot 10 and b is slot 8.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (android.widget.EditText) bindings[28]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[5]
        , (android.widget.ImageButton) bindings[17]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[7]
        , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[12]
        , (android.widget.ImageButton) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.SeekBar) bindings[19]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[9]
        );
    // cctLayout, levelLiner and the two root-level containers were found by their binding tags.
    // Setting those tags to null removes the markers once each view sits in its slot.
    this.cctLayout.setTag(null);
    setContainedBinding(this.header);
    this.levelLiner.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2; any nonzero value means a pass is due.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so both bindings redraw on the next pass.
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
    // Work pending in the header counts as pending for the whole screen.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included bar gets the same lifecycle owner as the screen.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, can trigger a rebind; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header, int fieldId) {
    // Only BR._all marks the binding dirty, by ORing in 0x1; for example, 0x2 from invalidateAll
    // becomes 0x3.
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
    // The flags are cleared under the lock before the header runs, so a change during that pass
    // sets a new bit instead of being erased.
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
