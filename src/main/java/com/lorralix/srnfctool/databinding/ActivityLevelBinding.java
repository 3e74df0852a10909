/*
 * Declares the typed view references for the activity_level layout and the factory methods that
 * inflate or bind it. The constructor only stores the views its subclass hands it, including the
 * nested TopBarBinding for the included header, and reads nothing from the layout itself. Each
 * inflate and bind overload ends in a ViewDataBinding call given R.layout.activity_level. The
 * overloads without a component argument supply DataBindingUtil's default one.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityLevelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageButton decrease;

    @NonNull
    public final TextView defaultButton;

    /**
     * Holds the binding of the included top bar layout rather than a View.
     */
    @NonNull
    public final TopBarBinding header;

    @NonNull
    public final View imbButtoView;

    @NonNull
    public final ImageButton increase;

    @NonNull
    public final TextView initValue;

    @NonNull
    public final TextView level;

    @NonNull
    public final LinearLayout levelLiner;

    @NonNull
    public final TextView maxValue;

    @NonNull
    public final TextView read;

    @NonNull
    public final RelativeLayout rlBr;

    @NonNull
    public final SeekBar sbBr;

    @NonNull
    public final View shortCut;

    @NonNull
    public final TextView valueLevel;

    @NonNull
    public final TextView valueLevelPercent;

    @NonNull
    public final View view;

    @NonNull
    public final TextView write;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * ViewDataBinding; the remaining arguments are assigned one to one to the final fields.
     */
    protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottom, ImageButton decrease, TextView defaultButton, TopBarBinding header,
        View imbButtoView, ImageButton increase, TextView initValue, TextView level,
        LinearLayout levelLiner, TextView maxValue, TextView read, RelativeLayout rlBr,
        SeekBar sbBr, View shortCut, TextView valueLevel, TextView valueLevelPercent, View view,
        TextView write) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.decrease = decrease;
        this.defaultButton = defaultButton;
        this.header = header;
        this.imbButtoView = imbButtoView;
        this.increase = increase;
        this.initValue = initValue;
        this.level = level;
        this.levelLiner = levelLiner;
        this.maxValue = maxValue;
        this.read = read;
        this.rlBr = rlBr;
        this.sbBr = sbBr;
        this.shortCut = shortCut;
        this.valueLevel = valueLevel;
        this.valueLevelPercent = valueLevelPercent;
        this.view = view;
        this.write = write;
    }

    @NonNull
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the given parent only supplies layout parameters; the default
        // component is fetched here and the overload that takes a component does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_level and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and carries no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
    }

    public static ActivityLevelBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_level, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind looks up or creates the binding for view under the given
        // layout id, and the result is cast to this type.
        return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
    }
}
