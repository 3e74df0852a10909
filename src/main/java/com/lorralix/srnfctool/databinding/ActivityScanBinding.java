/*
 * Abstract binding for the scan layout: it holds the back button, the camera PreviewView and the
 * scanner ViewfinderView as final fields, and it supplies static factories. Every inflate overload
 * ends in inflateInternal with R.layout.activity_scan, and bind ends in ViewDataBinding.bind with
 * the same id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.lorralix.srnfctool.R;

public abstract class ActivityScanBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Fields are set once here from views the subclass takes from its bindings array, and they
   * cannot change afterwards.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PreviewView previewView, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to anything and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_scan layout, because bind chooses
    // the binding class from that layout id.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
