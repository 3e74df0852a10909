/*
 * Declares non-null final fields for three views of R.layout.share_import_layout: a Button, an
 * ImageView and an EditText. It also declares static entry points that inflate that layout or wrap
 * an existing view. Overloads without a component take DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those call inflateInternal or bind with the layout id. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ShareImportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final EditText shareId;

  /**
   * Fields are assigned once here and never change, so the binding always refers to the views it
   * was built with.
   */
  protected ShareImportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView scan, EditText shareId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.scan = scan;
    this.shareId = shareId;
  }

  @NonNull
  public static ShareImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ShareImportLayoutBinding>inflateInternal(inflater, R.layout.share_import_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ShareImportLayoutBinding>inflateInternal(inflater, R.layout.share_import_layout, null, false, component);
  }

  public static ShareImportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareImportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.share_import_layout on the given view and returns it as this
    // abstract type.
    return (ShareImportLayoutBinding)bind(component, view, R.layout.share_import_layout);
  }
}
