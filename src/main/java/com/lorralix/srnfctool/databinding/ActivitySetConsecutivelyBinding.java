/*
 * Declares the typed handle for the activity_set_consecutively layout. The constructor stores each
 * tagged view and the included top bar binding in a public final field. The static inflate and
 * bind methods create or look up a binding for that layout and return it as this type. The
 * overloads without a component argument fill in DataBindingUtil's default component and pass on
 * to the deprecated overloads that take one.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivitySetConsecutivelyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressRl;

  @NonNull
  public final RelativeLayout autoRl;

  @NonNull
  public final SwitchCompat autoStepSwitch;

  @NonNull
  public final TextView current;

  @NonNull
  public final EditText currentShortAddress;

  @NonNull
  public final TextView failureSum;

  /**
   * This field holds an included layout's own binding rather than a View; that layout's views are
   * reached through it.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final RelativeLayout latestRl;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView startWriting;

  @NonNull
  public final EditText steps;

  @NonNull
  public final TextView stepsName;

  @NonNull
  public final RelativeLayout stepsRl;

  @NonNull
  public final RelativeLayout successRl;

  @NonNull
  public final TextView successSum;

  /**
   * The local field count goes to ViewDataBinding. The view arguments arrive already cast by the
   * subclass, in this parameter order.
   */
  protected ActivitySetConsecutivelyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addressRl, RelativeLayout autoRl,
      SwitchCompat autoStepSwitch, TextView current, EditText currentShortAddress,
      TextView failureSum, TopBarBinding header, RelativeLayout latestRl, TextView range,
      TextView startWriting, EditText steps, TextView stepsName, RelativeLayout stepsRl,
      RelativeLayout successRl, TextView successSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRl = addressRl;
    this.autoRl = autoRl;
    this.autoStepSwitch = autoStepSwitch;
    this.current = current;
    this.currentShortAddress = currentShortAddress;
    this.failureSum = failureSum;
    this.header = header;
    this.latestRl = latestRl;
    this.range = range;
    this.startWriting = startWriting;
    this.steps = steps;
    this.stepsName = stepsName;
    this.stepsRl = stepsRl;
    this.successRl = successRl;
    this.successSum = successSum;
  }

  @NonNull
  public static ActivitySetConsecutivelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetConsecutivelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetConsecutivelyBinding>inflateInternal(inflater, R.layout.activity_set_consecutively, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetConsecutivelyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetConsecutivelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetConsecutivelyBinding>inflateInternal(inflater, R.layout.activity_set_consecutively, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_set_consecutively, using the default component.
   */
  public static ActivitySetConsecutivelyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetConsecutivelyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is cast to this type.
    return (ActivitySetConsecutivelyBinding)bind(component, view, R.layout.activity_set_consecutively);
  }
}
