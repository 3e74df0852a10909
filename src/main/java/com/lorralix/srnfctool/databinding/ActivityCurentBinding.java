/*
 * Keeps typed references to the views of activity_curent and offers the ways to get them: inflate
 * builds a new view tree from that layout, while bind wraps a tree already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * deprecated twin, so every path ends in ViewDataBinding, which returns the concrete subclass
 * whose constructor fills the final fields once.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

/**
 * Views of activity_curent, the screen that edits one numeric value of a device.
 */
public abstract class ActivityCurentBinding extends ViewDataBinding {
  @NonNull
  public final TextView curRange;

  @NonNull
  public final EditText curentEdit;

  @NonNull
  public final TextView curentUnit;

  @NonNull
  public final TextView curentValue;

  /**
   * The binding of the included top bar, not a view itself; the subclass watches it as its single
   * observed field.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final TextView powerRange;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView transUnit;

  @NonNull
  public final TextView voltageRange;

  @NonNull
  public final TextView write;

  /**
   * _localFieldCount is the number of observed fields the subclass declares. The view arguments
   * arrive in the same order as the fields.
   */
  protected ActivityCurentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView curRange, EditText curentEdit, TextView curentUnit, TextView curentValue,
      TopBarBinding header, TextView powerRange, TextView read, TextView transUnit,
      TextView voltageRange, TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curRange = curRange;
    this.curentEdit = curentEdit;
    this.curentUnit = curentUnit;
    this.curentValue = curentValue;
    this.header = header;
    this.powerRange = powerRange;
    this.read = read;
    this.transUnit = transUnit;
    this.voltageRange = voltageRange;
    this.write = write;
  }

  @NonNull
  public static ActivityCurentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters to the
    // new tree but does not take it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurentBinding>inflateInternal(inflater, R.layout.activity_curent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree with no layout parameters from any parent, attached
    // nowhere.
    return ViewDataBinding.<ActivityCurentBinding>inflateInternal(inflater, R.layout.activity_curent, null, false, component);
  }

  public static ActivityCurentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_curent; the layout id decides which
    // binding class is built for it.
    return (ActivityCurentBinding)bind(component, view, R.layout.activity_curent);
  }
}
