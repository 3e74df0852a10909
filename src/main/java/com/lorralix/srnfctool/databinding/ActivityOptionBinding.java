/*
 * Declares typed view references for the activity_option layout and the static entry points that
 * create them. The inflate overloads either add the default DataBindingUtil component or pass
 * straight to ViewDataBinding.inflateInternal with R.layout.activity_option. bind wraps an already
 * inflated view in the same way. Every field is final and is filled once by the protected
 * constructor, which a concrete subclass calls with the views it has looked up.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

public abstract class ActivityOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout content;

  /**
   * A binding object for the included top bar rather than a plain View; its views are reached
   * through it.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView unSelectAll;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; it goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LinearLayout content, TopBarBinding header, NestedScrollView nsl,
      RecyclerView rcl, TextView selectAll, TextView unSelectAll, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.content = content;
    this.header = header;
    this.nsl = nsl;
    this.rcl = rcl;
    this.selectAll = selectAll;
    this.unSelectAll = unSelectAll;
    this.view = view;
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned layout is not attached to any
    // view group.
    return ViewDataBinding.<ActivityOptionBinding>inflateInternal(inflater, R.layout.activity_option, null, false, component);
  }

  public static ActivityOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_option layout, because the binding is
    // resolved from that layout id.
    return (ActivityOptionBinding)bind(component, view, R.layout.activity_option);
  }
}
