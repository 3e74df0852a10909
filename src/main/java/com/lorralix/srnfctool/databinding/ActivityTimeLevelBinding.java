/*
 * Exposes typed, final references to the views of the activity_time_level layout under an included
 * top_bar binding. The views form two parallel groups, time and level, and each group has a
 * TextView, an EditText, a second TextView and a RelativeLayout. Static inflate overloads without
 * a component forward DataBindingUtil's default component to the component-taking ones, which
 * inflate R.layout.activity_time_level, and bind wraps a view that already exists. A subclass
 * passes the resolved views to the protected constructor, which assigns each field exactly once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityTimeLevelBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final TextView level;

  @NonNull
  public final EditText levelEdit;

  @NonNull
  public final TextView levelRange;

  @NonNull
  public final RelativeLayout levelRl;

  @NonNull
  public final TextView time;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final View view;

  /**
   * The views arrive in field order; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityTimeLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBinding header, TextView level, EditText levelEdit, TextView levelRange,
      RelativeLayout levelRl, TextView time, EditText timeEdit, LinearLayout timeLayout,
      TextView timeRange, RelativeLayout timeRl, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.level = level;
    this.levelEdit = levelEdit;
    this.levelRange = levelRange;
    this.levelRl = levelRl;
    this.time = time;
    this.timeEdit = timeEdit;
    this.timeLayout = timeLayout;
    this.timeRange = timeRange;
    this.timeRl = timeRl;
    this.view = view;
  }

  @NonNull
  public static ActivityTimeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_time_level with the given parent and attach choice and returns
    // the binding created for it.
    return ViewDataBinding.<ActivityTimeLevelBinding>inflateInternal(inflater, R.layout.activity_time_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached.
    return ViewDataBinding.<ActivityTimeLevelBinding>inflateInternal(inflater, R.layout.activity_time_level, null, false, component);
  }

  @NonNull
  public static ActivityTimeLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of activity_time_level, cast to this type.
    return (ActivityTimeLevelBinding)bind(component, view, R.layout.activity_time_level);
  }
}
