/*
 * Declares the typed view fields of the activity_common layout and the static factories that
 * inflate or attach a binding for it. A concrete subclass calls the protected constructor with
 * views taken from the inflated tree, and each field is set there once. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call the library with R.layout.activity_common, which picks the concrete class.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityCommonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final EditText commonEdit;
    @NonNull
    public final TextView commonRange;
    @NonNull
    public final EditText gtinEdit;
    /**
     * Binding of the included top bar, not a plain view. It keeps its own dirty flags and
     * lifecycle owner, which the subclass forwards to.
     */
    @NonNull
    public final TopBarBinding header;
    /**
     * Project view type; the layout must declare this exact class or the subclass's cast fails.
     */
    @NonNull
    public final com.lorralix.srnfctool.common.HexKeyboardView hexKd;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText productEdit;
    @NonNull
    public final TextView read;
    @NonNull
    public final View view;
    @NonNull
    public final TextView write;

    /**
     * _localFieldCount is how many observable local fields the subclass tracks. The view
     * parameters follow the fields' alphabetical order, which the subclass must match argument by
     * argument.
     */
    protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, EditText commonEdit, TextView commonRange, EditText gtinEdit, TopBarBinding header, com.lorralix.srnfctool.common.HexKeyboardView hexKd, EditText nameEdit, EditText productEdit, TextView read, View view, TextView write) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.commonEdit = commonEdit;
        this.commonRange = commonRange;
        this.gtinEdit = gtinEdit;
        this.header = header;
        this.hexKd = hexKd;
        this.nameEdit = nameEdit;
        this.productEdit = productEdit;
        this.read = read;
        this.view = view;
        this.write = write;
    }

    public static ActivityCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout parameters, and the new view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
    }

    public static ActivityCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
    }

    public static ActivityCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonBinding bind(View view, Object component) {
        // The cast relies on view being the root of an activity_common layout, whose layout id
        // maps to this class.
        return (ActivityCommonBinding) bind(component, view, R.layout.activity_common);
    }
}
