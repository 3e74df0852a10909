/*
 * Declares non-null final fields for six views of R.layout.import_layout, together with static
 * entry points that create a binding for that layout or attach one to an existing view. The
 * inflate overloads without a component take the default component from DataBindingUtil and pass
 * it to the deprecated overloads. Those call inflateInternal with the layout id. bind follows the
 * same path for a view that already exists. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ImportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final Button ignore;

  @NonNull
  public final Button replace;

  @NonNull
  public final RelativeLayout replaceRl;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView tip;

  /**
   * Each view is stored once, and because the fields are final, a binding never points at other
   * views later.
   */
  protected ImportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, Button ignore, Button replace, RelativeLayout replaceRl, ImageView shareImg,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ignore = ignore;
    this.replace = replace;
    this.replaceRl = replaceRl;
    this.shareImg = shareImg;
    this.tip = tip;
  }

  @NonNull
  public static ImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ImportLayoutBinding>inflateInternal(inflater, R.layout.import_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ImportLayoutBinding>inflateInternal(inflater, R.layout.import_layout, null, false, component);
  }

  public static ImportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.import_layout on the given view. The cast is to this
    // abstract type, and the object returned is a concrete subclass.
    return (ImportLayoutBinding)bind(component, view, R.layout.import_layout);
  }
}
