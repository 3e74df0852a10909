/*
 * Exposes typed references to the views of the activity_group layout, among them a RecyclerView, a
 * bottom LinearLayout and a nested top bar binding. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_group.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the located views through the protected constructor, which only
 * stores them.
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
public abstract class ActivityGroupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final RecyclerView gpRl;

    /**
     * A binding for the included top_bar layout rather than a view, kept in step by the subclass.
     */
    @NonNull
    public final TopBarBinding header;

    @NonNull
    public final TextView read;

    @NonNull
    public final View view;

    @NonNull
    public final TextView write;

    /**
     * Argument order must match exactly; read and write share the TextView type, so a swap would
     * still compile.
     */
    protected ActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottom, RecyclerView gpRl, TopBarBinding header, TextView read, View view,
        TextView write) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.gpRl = gpRl;
        this.header = header;
        this.read = read;
        this.view = view;
        this.write = write;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the root is returned
     * detached.
     */
    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path ends here or in the two-argument overload, always with
        // R.layout.activity_group.
        return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root for the caller to place.
        return ViewDataBinding.<ActivityGroupBinding>inflateInternal(inflater, R.layout.activity_group, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view is checked against R.layout.activity_group.
     */
    public static ActivityGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGroupBinding)bind(component, view, R.layout.activity_group);
    }
}
