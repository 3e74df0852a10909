/*
 * Keeps typed references to the two views of share_success_layout, created by inflating that
 * layout or by binding a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins; ViewDataBinding then returns
 * the subclass, which fills qrcodeImg and shareId once in its constructor.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

/**
 * Views of share_success_layout: the QR code and the share id shown after an upload.
 */
public abstract class ShareSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final TextView shareId;

  /**
   * _localFieldCount is the number of observed fields the subclass declares. The view arguments
   * arrive in the same order as the fields.
   */
  protected ShareSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrcodeImg, TextView shareId) {
    // The subclass passes 0 here, since this layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeImg = qrcodeImg;
    this.shareId = shareId;
  }

  @NonNull
  public static ShareSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareSuccessLayoutBinding>inflateInternal(inflater, R.layout.share_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a tree that is attached nowhere and has no parent layout
    // parameters.
    return ViewDataBinding.<ShareSuccessLayoutBinding>inflateInternal(inflater, R.layout.share_success_layout, null, false, component);
  }

  public static ShareSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree from share_success_layout; the layout id picks the binding
    // class.
    return (ShareSuccessLayoutBinding)bind(component, view, R.layout.share_success_layout);
  }
}
