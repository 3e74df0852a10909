/*
 * Abstract binding for the scene value layout. It exposes 28 public final fields: 27 views plus
 * the included top bar as a nested TopBarBinding named header. The constructor only assigns
 * fields, and the subclass supplies the views from its bindings array. The static inflate
 * overloads reach inflateInternal with R.layout.activity_scen_value, and bind reaches
 * ViewDataBinding.bind with the same id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityScenValueBinding extends ViewDataBinding {

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final TextView cct;

  @NonNull
  public final EditText cctEdit;

  @NonNull
  public final LinearLayout cctLayout;

  @NonNull
  public final TextView cctRange;

  @NonNull
  public final View cctShortCut;

  @NonNull
  public final ImageButton decrease;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  /**
   * This is the binding of the included top bar, not a view, so its widgets are reached through
   * header's own fields.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final ImageButton increase;

  @NonNull
  public final TextView initValue;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout levelLiner;

  @NonNull
  public final SwitchCompat maskEnable;

  @NonNull
  public final TextView maskEnableName;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final View r;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBr;

  @NonNull
  public final SeekBar sbBr;

  @NonNull
  public final View shortCut;

  @NonNull
  public final TextView valueLevel;

  @NonNull
  public final TextView valueLevelPercent;

  @NonNull
  public final View view;

  @NonNull
  public final View w;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass's super
   * call must pass views in exactly this order: many neighbours share the type View, so a swap
   * would still compile and bind the wrong view.
   */
  protected ActivityScenValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a, View b, TextView cct, EditText cctEdit, LinearLayout cctLayout, TextView cctRange,
      View cctShortCut, ImageButton decrease, View f, View g, TopBarBinding header,
      ImageButton increase, TextView initValue, TextView level, LinearLayout levelLiner,
      SwitchCompat maskEnable, TextView maskEnableName, TextView maxValue, NestedScrollView nsl,
      View r, RelativeLayout rl, RelativeLayout rlBr, SeekBar sbBr, View shortCut,
      TextView valueLevel, TextView valueLevelPercent, View view, View w) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.cct = cct;
    this.cctEdit = cctEdit;
    this.cctLayout = cctLayout;
    this.cctRange = cctRange;
    this.cctShortCut = cctShortCut;
    this.decrease = decrease;
    this.f = f;
    this.g = g;
    this.header = header;
    this.increase = increase;
    this.initValue = initValue;
    this.level = level;
    this.levelLiner = levelLiner;
    this.maskEnable = maskEnable;
    this.maskEnableName = maskEnableName;
    this.maxValue = maxValue;
    this.nsl = nsl;
    this.r = r;
    this.rl = rl;
    this.rlBr = rlBr;
    this.sbBr = sbBr;
    this.shortCut = shortCut;
    this.valueLevel = valueLevel;
    this.valueLevelPercent = valueLevelPercent;
    this.view = view;
    this.w = w;
  }

  @NonNull
  public static ActivityScenValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; the bound class comes from the layout id.
    return ViewDataBinding.<ActivityScenValueBinding>inflateInternal(inflater, R.layout.activity_scen_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the root comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivityScenValueBinding>inflateInternal(inflater, R.layout.activity_scen_value, null, false, component);
  }

  @NonNull
  public static ActivityScenValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an activity_scen_value layout; otherwise the returned
    // binding is not of this type.
    return (ActivityScenValueBinding)bind(component, view, R.layout.activity_scen_value);
  }
}
