/*
 * Exposes typed references to the views of the activity_gtin layout, among them a RecyclerView, a
 * range TextView, a bottom bar and a nested top bar binding. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_gtin. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, which only stores them.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

@SuppressWarnings("unchecked")
public abstract class ActivityGtinBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;

    /**
     * The included top_bar layout's binding rather than a view, kept in step with this one by the
     * subclass.
     */
    @NonNull
    public final TopBarBinding header;

    @NonNull
    public final TextView read;

    @NonNull
    public final TextView scenRange;

    @NonNull
    public final RecyclerView sceneRv;

    @NonNull
    public final View view;

    @NonNull
    public final TextView write;

    /**
     * Argument order must match the subclass exactly; read, scenRange and write are all TextViews,
     * so a swap would still compile.
     */
    protected ActivityGtinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottom, TopBarBinding header, TextView read, TextView scenRange,
        RecyclerView sceneRv, View view, TextView write) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.header = header;
        this.read = read;
        this.scenRange = scenRange;
        this.sceneRv = sceneRv;
        this.view = view;
        this.write = write;
    }

    /**
     * attachToRoot false leaves the root detached; the parent only supplies layout params.
     */
    @NonNull
    public static ActivityGtinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGtinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path ends here or in the two-argument form, with the layout fixed to
        // activity_gtin.
        return ViewDataBinding.<ActivityGtinBinding>inflateInternal(inflater, R.layout.activity_gtin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGtinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGtinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root for the caller to place.
        return ViewDataBinding.<ActivityGtinBinding>inflateInternal(inflater, R.layout.activity_gtin, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the view is checked against R.layout.activity_gtin.
     */
    public static ActivityGtinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGtinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGtinBinding)bind(component, view, R.layout.activity_gtin);
    }
}
