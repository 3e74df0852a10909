/*
 * Declares the view references for the activity_pwm_hide_low layout and the static ways to get
 * them: inflate a fresh tree or bind one that is already inflated. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and that call produces the
 * concrete subclass. The protected constructor only stores the views it is handed, so a subclass
 * must pass them in parameter order.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityPwmHideLowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EditText cctEdit;

  @NonNull
  public final TextView cctTxt;

  @NonNull
  public final TextView curRange;

  @NonNull
  public final EditText curentEdit;

  /**
   * This is the binding of the included top bar, not a View; the top bar's own views are reached
   * through it.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final TextView kUnit;

  @NonNull
  public final SwitchCompat maskEnable;

  @NonNull
  public final TextView maskEnableName;

  @NonNull
  public final RelativeLayout maskRl;

  @NonNull
  public final TextView read;

  @NonNull
  public final View shortCut;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout valuRl;

  @NonNull
  public final View view;

  @NonNull
  public final View viewt;

  @NonNull
  public final TextView write;

  /**
   * _localFieldCount tells the base how many observable slots to track. The stored references are
   * final and are never reassigned.
   */
  protected ActivityPwmHideLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, EditText cctEdit, TextView cctTxt, TextView curRange,
      EditText curentEdit, TopBarBinding header, TextView kUnit, SwitchCompat maskEnable,
      TextView maskEnableName, RelativeLayout maskRl, TextView read, View shortCut, TextView unit,
      LinearLayout valuRl, View view, View viewt, TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cctEdit = cctEdit;
    this.cctTxt = cctTxt;
    this.curRange = curRange;
    this.curentEdit = curentEdit;
    this.header = header;
    this.kUnit = kUnit;
    this.maskEnable = maskEnable;
    this.maskEnableName = maskEnableName;
    this.maskRl = maskRl;
    this.read = read;
    this.shortCut = shortCut;
    this.unit = unit;
    this.valuRl = valuRl;
    this.view = view;
    this.viewt = viewt;
    this.write = write;
  }

  @NonNull
  public static ActivityPwmHideLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwmHideLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwmHideLowBinding>inflateInternal(inflater, R.layout.activity_pwm_hide_low, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwmHideLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwmHideLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the XML layout parameters of the root are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<ActivityPwmHideLowBinding>inflateInternal(inflater, R.layout.activity_pwm_hide_low, null, false, component);
  }

  public static ActivityPwmHideLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwmHideLowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_pwm_hide_low tree; bind uses the layout id to
    // build the matching binding.
    return (ActivityPwmHideLowBinding)bind(component, view, R.layout.activity_pwm_hide_low);
  }
}
