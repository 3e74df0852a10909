/*
 * Abstract binding for the scene layout. It holds the list rcl inside the nsl scroll view, the
 * read and write text views, the bottom and content containers, and the included top bar as
 * header. The subclass supplies all of them through the constructor. The static inflate overloads
 * go through inflateInternal with R.layout.activity_scene, and bind goes through
 * ViewDataBinding.bind with that id, using the default component when none is passed.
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

public abstract class ActivitySceneBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout content;

  /**
   * A nested binding for the included top bar rather than a view; its widgets are reached through
   * its own fields.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final TextView read;

  @NonNull
  public final View view;

  @NonNull
  public final TextView write;

  /**
   * Assigns fields in parameter order, so the subclass must pass views in this alphabetical order.
   * read and write are both TextView, so swapping them would compile and attach each field to the
   * other view.
   */
  protected ActivitySceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LinearLayout content, TopBarBinding header, NestedScrollView nsl,
      RecyclerView rcl, TextView read, View view, TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.content = content;
    this.header = header;
    this.nsl = nsl;
    this.rcl = rcl;
    this.read = read;
    this.view = view;
    this.write = write;
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; the binding class comes from
    // R.layout.activity_scene.
    return ViewDataBinding.<ActivitySceneBinding>inflateInternal(inflater, R.layout.activity_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivitySceneBinding>inflateInternal(inflater, R.layout.activity_scene, null, false, component);
  }

  @NonNull
  public static ActivitySceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_scene layout.
    return (ActivitySceneBinding)bind(component, view, R.layout.activity_scene);
  }
}
