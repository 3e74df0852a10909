/*
 * Binds activity_share, whose content is made up entirely of three included layouts. mapBindings
 * fills a slot for each include from the root view, and the constructor registers each one as
 * contained. The dirty mask has one bit per include plus a full-refresh bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the three child
 * bindings, because this layout has no expressions of its own.
 */
package com.lorralix.srnfctool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityShareBindingImpl extends ActivityShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, and 1 to 3 are the includes in the order of the names array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar","import_layout","share_success_layout"},
        new int[] {1,2,3},
        new int[] {com.lorralix.srnfctool.R.layout.top_bar,
        com.lorralix.srnfctool.R.layout.import_layout,
        com.lorralix.srnfctool.R.layout.share_success_layout});
    // No other view needs its id bound, so there is no id table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields, one per include, each observed for changes.
    super(bindingComponent, root, 3
        , (com.lorralix.srnfctool.databinding.TopBarBinding) bindings[1]
        , (com.lorralix.srnfctool.databinding.ImportLayoutBinding) bindings[2]
        , (com.lorralix.srnfctool.databinding.ShareSuccessLayoutBinding) bindings[3]
        );
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each include is registered as contained: the header above, and these two here.
    setContainedBinding(this.shareLayout);
    setContainedBinding(this.shareResultLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, the full refresh; flags 0 to 2 track the includes.
        mDirtyFlags = 0x8L;
    }
    header.invalidateAll();
    shareLayout.invalidateAll();
    shareResultLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The includes are checked in the order header, shareLayout, shareResultLayout, stopping at
    // the first that has pending work.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (shareLayout.hasPendingBindings()) {
        return true;
    }
    if (shareResultLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    shareLayout.setLifecycleOwner(lifecycleOwner);
    shareResultLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids run in reverse of slot order: 0 is shareResultLayout, 1 is shareLayout and 2
    // is the header, matching flags 0x1, 0x2 and 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeShareResultLayout((com.lorralix.srnfctool.databinding.ShareSuccessLayoutBinding) object, fieldId);
      case 1 :
        return onChangeShareLayout((com.lorralix.srnfctool.databinding.ImportLayoutBinding) object, fieldId);
      case 2 :
        return onChangeHeader((com.lorralix.srnfctool.databinding.TopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareResultLayout(
      com.lorralix.srnfctool.databinding.ShareSuccessLayoutBinding ShareResultLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShareLayout(
      com.lorralix.srnfctool.databinding.ImportLayoutBinding ShareLayout, int fieldId) {
    // For example, shareLayout reporting field id 0 after invalidateAll turns the mask from 0x8
    // into 0xA.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.lorralix.srnfctool.databinding.TopBarBinding Header,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared first, then each include is rebound in the order header, shareLayout,
      // shareResultLayout.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header);
    executeBindingsOn(shareLayout);
    executeBindingsOn(shareResultLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): shareResultLayout
      flag 1 (0x2L): shareLayout
      flag 2 (0x4L): header
      flag 3 (0x8L): null
  flag mapping end*/
}
