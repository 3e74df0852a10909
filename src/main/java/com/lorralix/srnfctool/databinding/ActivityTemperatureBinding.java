/*
 * Holds typed references to the views of the activity_temperature layout, including one top_bar
 * binding and three bindings of the same temperature_layout, and offers static inflate and bind
 * entry points. Each inflate overload without a component passes DataBindingUtil's default
 * component to a component-taking overload. That overload inflates R.layout.activity_temperature
 * through inflateInternal, and bind does the same for a view that is already inflated. The fields
 * are final and set once in the constructor, which a subclass supplies with the resolved views.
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

import com.lorralix.srnfctool.R;

public abstract class ActivityTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final LinearLayout levelLiner;

  @NonNull
  public final TextView read;

  @NonNull
  public final NestedScrollView srl;

  @NonNull
  public final TemperatureLayoutBinding temperature;

  /**
   * temperature, thermalDecay and thermalShutDown share one binding type, so only the field that
   * holds each one tells them apart.
   */
  @NonNull
  public final TemperatureLayoutBinding thermalDecay;

  @NonNull
  public final TemperatureLayoutBinding thermalShutDown;

  @NonNull
  public final View view;

  @NonNull
  public final TextView write;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many fields a subclass can observe; the
   * view parameters arrive in the same order as the fields.
   */
  protected ActivityTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TopBarBinding header, LinearLayout levelLiner, TextView read,
      NestedScrollView srl, TemperatureLayoutBinding temperature,
      TemperatureLayoutBinding thermalDecay, TemperatureLayoutBinding thermalShutDown, View view,
      TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.header = header;
    this.levelLiner = levelLiner;
    this.read = read;
    this.srl = srl;
    this.temperature = temperature;
    this.thermalDecay = thermalDecay;
    this.thermalShutDown = thermalShutDown;
    this.view = view;
    this.write = write;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureBinding>inflateInternal(inflater, R.layout.activity_temperature, null, false, component);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for a view inflated from activity_temperature, cast to
    // this type.
    return (ActivityTemperatureBinding)bind(component, view, R.layout.activity_temperature);
  }
}
