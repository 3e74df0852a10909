/*
 * Declares the typed view references for the activity_main layout and the factory methods that
 * inflate or bind it. The fields include a BottomNavigationView, a NestedScrollView, a
 * RecyclerView, several RelativeLayouts, a SwitchCompat and the nested TopBarBinding header. The
 * constructor stores each one as passed by its subclass. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_main, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorralix.srnfctool.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout advanceRl;

    @NonNull
    public final RelativeLayout appVersion;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final RelativeLayout checkRl;

    @NonNull
    public final RelativeLayout clearRl;

    @NonNull
    public final LinearLayout content;

    /**
     * Binding object of the included top bar, held in place of a View.
     */
    @NonNull
    public final TopBarBinding header;

    @NonNull
    public final RelativeLayout importRl;

    @NonNull
    public final NestedScrollView nsl;

    @NonNull
    public final RelativeLayout privacyRl;

    @NonNull
    public final RecyclerView rcl;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final RelativeLayout shareRl;

    @NonNull
    public final TextView version;

    @NonNull
    public final TextView writeConsecu;

    @NonNull
    public final SwitchCompat writeConsecuEnable;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout advanceRl, RelativeLayout appVersion, BottomNavigationView bottomNavigationView,
        RelativeLayout checkRl, RelativeLayout clearRl, LinearLayout content, TopBarBinding header,
        RelativeLayout importRl, NestedScrollView nsl, RelativeLayout privacyRl,
        RecyclerView rcl, LinearLayout settingLayout, RelativeLayout shareRl, TextView version,
        TextView writeConsecu, SwitchCompat writeConsecuEnable) {
        // _localFieldCount goes straight to ViewDataBinding; the sixteen view arguments are then
        // assigned to the final fields in the same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceRl = advanceRl;
        this.appVersion = appVersion;
        this.bottomNavigationView = bottomNavigationView;
        this.checkRl = checkRl;
        this.clearRl = clearRl;
        this.content = content;
        this.header = header;
        this.importRl = importRl;
        this.nsl = nsl;
        this.privacyRl = privacyRl;
        this.rcl = rcl;
        this.settingLayout = settingLayout;
        this.shareRl = shareRl;
        this.version = version;
        this.writeConsecu = writeConsecu;
        this.writeConsecuEnable = writeConsecuEnable;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a given parent only supplies layout parameters; with true the
        // inflated root is also added to it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the inflated root is detached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_main, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout id and casts it to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
