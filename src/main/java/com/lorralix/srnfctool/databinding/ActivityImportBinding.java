/*
 * Exposes three nested bindings of the activity_import layout: the top bar plus two included
 * layouts, rather than plain views. The static inflate and bind overloads each reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_import. The
 * overloads with no component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the bindings through the protected constructor, which only stores them.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

@SuppressWarnings("unchecked")
public abstract class ActivityImportBinding extends ViewDataBinding {

    @NonNull
    public final TopBarBinding header;

    @NonNull
    public final ImportLayoutBinding importLayout;

    @NonNull
    public final ShareImportLayoutBinding shareImportLayout;

    /**
     * Each argument is a binding of an included layout; the order must match the subclass's call.
     */
    protected ActivityImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopBarBinding header, ImportLayoutBinding importLayout,
        ShareImportLayoutBinding shareImportLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.importLayout = importLayout;
        this.shareImportLayout = shareImportLayout;
    }

    /**
     * attachToRoot false returns a detached root; the parent only supplies layout params.
     */
    @NonNull
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the root for the caller to place.
        return ViewDataBinding.<ActivityImportBinding>inflateInternal(inflater, R.layout.activity_import, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view is checked against R.layout.activity_import.
     */
    public static ActivityImportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImportBinding)bind(component, view, R.layout.activity_import);
    }
}
