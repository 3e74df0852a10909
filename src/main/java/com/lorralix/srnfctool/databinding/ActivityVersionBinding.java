/*
 * Keeps typed references to the views of activity_version and builds them either by inflating that
 * layout or by binding an existing tree from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call into
 * ViewDataBinding; the returned subclass fills the four final fields once in its constructor.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

/**
 * Views of activity_version: hardware and software version texts and a read button.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView hard;

  /**
   * The top bar's binding rather than a view; the subclass observes it as field 0.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView soft;

  /**
   * _localFieldCount is the number of observed fields the subclass declares. The view arguments
   * arrive in the same order as the fields.
   */
  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hard, TopBarBinding header, TextView read, TextView soft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hard = hard;
    this.header = header;
    this.read = read;
    this.soft = soft;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given and attachToRoot is false, only lends layout parameters; when true the new
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree comes back detached.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree from activity_version, whose layout id selects the binding
    // class built.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
