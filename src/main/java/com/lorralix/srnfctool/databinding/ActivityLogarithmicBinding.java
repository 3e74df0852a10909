/*
 * Declares the typed view references for the activity_logarithmic layout, among them two
 * RecyclerViews, a NestedScrollView and the nested TopBarBinding header. It also provides the
 * factory methods that inflate or bind that layout. The constructor only stores what the subclass
 * passes. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_logarithmic, and the overloads without a component use DataBindingUtil's
 * default one.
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

public abstract class ActivityLogarithmicBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView dimRcl;

    /**
     * Binding object for the included top bar rather than a View.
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

    protected ActivityLogarithmicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottom, LinearLayout content, RecyclerView dimRcl, TopBarBinding header,
        NestedScrollView nsl, RecyclerView rcl, TextView read, View view, TextView write) {
        // _localFieldCount goes straight to ViewDataBinding; the view arguments that follow are
        // stored one to one without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.content = content;
        this.dimRcl = dimRcl;
        this.header = header;
        this.nsl = nsl;
        this.rcl = rcl;
        this.read = read;
        this.view = view;
        this.write = write;
    }

    @NonNull
    public static ActivityLogarithmicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogarithmicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.<ActivityLogarithmicBinding>inflateInternal(inflater, R.layout.activity_logarithmic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogarithmicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogarithmicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent, so the inflated root is detached.
        return ViewDataBinding.<ActivityLogarithmicBinding>inflateInternal(inflater, R.layout.activity_logarithmic, null, false, component);
    }

    public static ActivityLogarithmicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogarithmicBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id and casts it to this type.
        return (ActivityLogarithmicBinding)bind(component, view, R.layout.activity_logarithmic);
    }
}
