/*
 * Exposes typed, final references to the views of the activity_type layout: a RadioGroup with
 * three RadioButtons, two LinearLayout containers, three TextViews, two plain Views and an
 * included top_bar binding. The inflate overloads without a component forward DataBindingUtil's
 * default component to the component-taking ones, which inflate R.layout.activity_type through
 * inflateInternal, and bind wraps a view that already exists. The protected constructor takes the
 * resolved views from a subclass and assigns each field once.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityTypeBinding extends ViewDataBinding {
  @NonNull
  public final View address;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RadioButton broadcast;

  @NonNull
  public final RadioButton device;

  @NonNull
  public final RadioButton group;

  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final TextView read;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final LinearLayout typeRl;

  @NonNull
  public final View view;

  @NonNull
  public final TextView write;

  /**
   * _localFieldCount goes to ViewDataBinding; the views follow in field order.
   */
  protected ActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View address, LinearLayout bottom, RadioButton broadcast, RadioButton device,
      RadioButton group, TopBarBinding header, TextView read, RadioGroup typeGroup,
      TextView typeName, LinearLayout typeRl, View view, TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottom = bottom;
    this.broadcast = broadcast;
    this.device = device;
    this.group = group;
    this.header = header;
    this.read = read;
    // typeGroup and the three RadioButtons are separate fields, so callers can read the group or
    // reach each button directly.
    this.typeGroup = typeGroup;
    this.typeName = typeName;
    this.typeRl = typeRl;
    this.view = view;
    this.write = write;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeBinding>inflateInternal(inflater, R.layout.activity_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityTypeBinding>inflateInternal(inflater, R.layout.activity_type, null, false, component);
  }

  @NonNull
  public static ActivityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type, which holds only for views of
    // R.layout.activity_type.
    return (ActivityTypeBinding)bind(component, view, R.layout.activity_type);
  }
}
