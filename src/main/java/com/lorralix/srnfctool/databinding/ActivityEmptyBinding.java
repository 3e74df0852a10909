/*
 * Exposes typed, final references to the views of the activity_empty layout, so callers reach them
 * without looking each one up. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_empty. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass fills the fields by handing views it has already located to the protected constructor,
 * which only stores them. The header field is itself a binding for a nested layout rather than a
 * plain view.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorralix.srnfctool.R;

@SuppressWarnings("unchecked")
public abstract class ActivityEmptyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout advanceRl;

    @NonNull
    public final RelativeLayout appVersion;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final Button btn;

    @NonNull
    public final RelativeLayout checkRl;

    @NonNull
    public final RelativeLayout clearRl;

    @NonNull
    public final ImageView emptyImg;

    /**
     * Binding of the nested top_bar layout, not a View: the bar's own views are reached through
     * its fields, and the subclass keeps it in step with this binding.
     */
    @NonNull
    public final TopBarBinding header;

    @NonNull
    public final RelativeLayout importRl;

    @NonNull
    public final TextView nfcTip;

    @NonNull
    public final RelativeLayout privacyRl;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final RelativeLayout shareRl;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView version;

    @NonNull
    public final TextView writeConsecu;

    @NonNull
    public final SwitchCompat writeConsecuEnable;

    /**
     * Receives each view already located and cast by the subclass. _localFieldCount tells the base
     * class how many observed fields, such as the header binding, it must track. Arguments must
     * arrive in exactly this order, because several parameters share a type and a swap would still
     * compile.
     */
    protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout advanceRl, RelativeLayout appVersion, BottomNavigationView bottomNavigationView,
        Button btn, RelativeLayout checkRl, RelativeLayout clearRl, ImageView emptyImg,
        TopBarBinding header, RelativeLayout importRl, TextView nfcTip, RelativeLayout privacyRl,
        LinearLayout settingLayout, RelativeLayout shareRl, TextView tip, TextView version,
        TextView writeConsecu, SwitchCompat writeConsecuEnable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceRl = advanceRl;
        this.appVersion = appVersion;
        this.bottomNavigationView = bottomNavigationView;
        this.btn = btn;
        this.checkRl = checkRl;
        this.clearRl = clearRl;
        this.emptyImg = emptyImg;
        this.header = header;
        this.importRl = importRl;
        this.nfcTip = nfcTip;
        this.privacyRl = privacyRl;
        this.settingLayout = settingLayout;
        this.shareRl = shareRl;
        this.tip = tip;
        this.version = version;
        this.writeConsecu = writeConsecu;
        this.writeConsecuEnable = writeConsecuEnable;
    }

    /**
     * Inflates activity_empty under an optional parent; with attachToRoot false, the parent is not
     * attached to and only supplies layout params.
     */
    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with the layout id fixed, so the result
        // always wraps activity_empty.
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must place it, for
     * example with setContentView.
     */
    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false match the one-argument inflate.
        return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one; the view is checked against
     * R.layout.activity_empty.
     */
    public static ActivityEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, hence the cast.
        return (ActivityEmptyBinding)bind(component, view, R.layout.activity_empty);
    }
}
