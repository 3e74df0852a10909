/*
 * Declares the typed view fields of the activity_corridor layout and the static factories that
 * create a binding for it, by inflating the layout or attaching to an existing view. A concrete
 * subclass passes the views in through the protected constructor, which assigns each field exactly
 * once. Callers then reach the views through this object without looking them up by id. The
 * overloads without a component argument hand DataBindingUtil's default component to the
 * deprecated overloads, which call the library with R.layout.activity_corridor.
 */
package com.lorralix.srnfctool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.view.NfcLineChart;

public abstract class ActivityCorridorBinding extends ViewDataBinding {
    /**
     * Every field is public, final and non-null, so it stays fixed to one view for the binding's
     * whole life.
     */
    @NonNull
    public final LinearLayout bottom;
    /**
     * One of the two RadioButton fields, with pdRadio; radioGroup is the RadioGroup.
     */
    @NonNull
    public final RadioButton cdRadio;
    @NonNull
    public final TextView dimToOffTimeValue;
    @NonNull
    public final RelativeLayout dimToOffTimelRl;
    /**
     * Field names equal the layout ids, so renaming an id in activity_corridor renames this field
     * and changes the slot mapping in the subclass.
     */
    @NonNull
    public final EditText dimToOffTimelRlEdit;
    @NonNull
    public final TextView dimToOffTimelRlRange;
    /**
     * fadeIn and fadeOut each come as an EditText, a range TextView, a RelativeLayout and a value
     * TextView. fadeIn alone also has the LinearLayout fadeInLiner.
     */
    @NonNull
    public final EditText fadeInEdit;
    @NonNull
    public final LinearLayout fadeInLiner;
    @NonNull
    public final TextView fadeInRange;
    @NonNull
    public final RelativeLayout fadeInRl;
    @NonNull
    public final TextView fadeInValue;
    @NonNull
    public final EditText fadeOutEdit;
    @NonNull
    public final TextView fadeOutRange;
    @NonNull
    public final RelativeLayout fadeOutRl;
    @NonNull
    public final TextView fadeOutValue;
    /**
     * Binding of the included top bar rather than a view. The subclass forwards invalidation,
     * pending checks and lifecycle owner to it.
     */
    @NonNull
    public final TopBarBinding header;
    /**
     * The only CheckBox in this binding.
     */
    @NonNull
    public final CheckBox infiniteCheckBox;
    /**
     * Project chart type; the layout must use this exact class for the subclass's cast to succeed.
     */
    @NonNull
    public final NfcLineChart lineChart;
    @NonNull
    public final EditText occupiedLevelEdit;
    @NonNull
    public final TextView occupiedLevelRange;
    @NonNull
    public final RelativeLayout occupiedLevelRl;
    /**
     * occupiedTime, occupiedLevel, prolongedTime and prolongedLevel each come as an EditText, a
     * range TextView and a RelativeLayout sharing the prefix.
     */
    @NonNull
    public final EditText occupiedTimeEdit;
    @NonNull
    public final TextView occupiedTimeRange;
    @NonNull
    public final RelativeLayout occupiedTimeRl;
    @NonNull
    public final RadioButton pdRadio;
    @NonNull
    public final EditText prolongedLevelEdit;
    @NonNull
    public final TextView prolongedLevelRange;
    @NonNull
    public final RelativeLayout prolongedLevelRl;
    @NonNull
    public final EditText prolongedTimeEdit;
    @NonNull
    public final TextView prolongedTimeRange;
    @NonNull
    public final RelativeLayout prolongedTimeRl;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView read;
    /**
     * Typed as NestedScrollView, so scroll methods are available without a cast.
     */
    @NonNull
    public final NestedScrollView srl;
    @NonNull
    public final LinearLayout valuRl;
    /**
     * Typed only as View, so callers get no subclass methods here without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final TextView write;

    /**
     * _localFieldCount is how many observable local fields the subclass tracks. The 37 view
     * parameters follow the fields' alphabetical order, so adding a view means inserting it at its
     * sorted position here and in the subclass call.
     */
    protected ActivityCorridorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottom, RadioButton cdRadio, TextView dimToOffTimeValue, RelativeLayout dimToOffTimelRl, EditText dimToOffTimelRlEdit, TextView dimToOffTimelRlRange, EditText fadeInEdit, LinearLayout fadeInLiner, TextView fadeInRange, RelativeLayout fadeInRl, TextView fadeInValue, EditText fadeOutEdit, TextView fadeOutRange, RelativeLayout fadeOutRl, TextView fadeOutValue, TopBarBinding header, CheckBox infiniteCheckBox, NfcLineChart lineChart, EditText occupiedLevelEdit, TextView occupiedLevelRange, RelativeLayout occupiedLevelRl, EditText occupiedTimeEdit, TextView occupiedTimeRange, RelativeLayout occupiedTimeRl, RadioButton pdRadio, EditText prolongedLevelEdit, TextView prolongedLevelRange, RelativeLayout prolongedLevelRl, EditText prolongedTimeEdit, TextView prolongedTimeRange, RelativeLayout prolongedTimeRl, RadioGroup radioGroup, TextView read, NestedScrollView srl, LinearLayout valuRl, View view, TextView write) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.cdRadio = cdRadio;
        this.dimToOffTimeValue = dimToOffTimeValue;
        this.dimToOffTimelRl = dimToOffTimelRl;
        this.dimToOffTimelRlEdit = dimToOffTimelRlEdit;
        this.dimToOffTimelRlRange = dimToOffTimelRlRange;
        this.fadeInEdit = fadeInEdit;
        this.fadeInLiner = fadeInLiner;
        this.fadeInRange = fadeInRange;
        this.fadeInRl = fadeInRl;
        this.fadeInValue = fadeInValue;
        this.fadeOutEdit = fadeOutEdit;
        this.fadeOutRange = fadeOutRange;
        this.fadeOutRl = fadeOutRl;
        this.fadeOutValue = fadeOutValue;
        this.header = header;
        this.infiniteCheckBox = infiniteCheckBox;
        this.lineChart = lineChart;
        this.occupiedLevelEdit = occupiedLevelEdit;
        this.occupiedLevelRange = occupiedLevelRange;
        this.occupiedLevelRl = occupiedLevelRl;
        this.occupiedTimeEdit = occupiedTimeEdit;
        this.occupiedTimeRange = occupiedTimeRange;
        this.occupiedTimeRl = occupiedTimeRl;
        this.pdRadio = pdRadio;
        this.prolongedLevelEdit = prolongedLevelEdit;
        this.prolongedLevelRange = prolongedLevelRange;
        this.prolongedLevelRl = prolongedLevelRl;
        this.prolongedTimeEdit = prolongedTimeEdit;
        this.prolongedTimeRange = prolongedTimeRange;
        this.prolongedTimeRl = prolongedTimeRl;
        this.radioGroup = radioGroup;
        this.read = read;
        this.srl = srl;
        this.valuRl = valuRl;
        this.view = view;
        this.write = write;
    }

    /**
     * Uses the default component; root gives layout parameters, and the view is attached only when
     * attachToRoot is true.
     */
    public static ActivityCorridorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCorridorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects the concrete binding class that is created.
        return ViewDataBinding.<ActivityCorridorBinding>inflateInternal(inflater, R.layout.activity_corridor, root, attachToRoot, component);
    }

    public static ActivityCorridorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCorridorBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters until it
        // is added.
        return ViewDataBinding.<ActivityCorridorBinding>inflateInternal(inflater, R.layout.activity_corridor, null, false, component);
    }

    public static ActivityCorridorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCorridorBinding bind(View view, Object component) {
        // The cast relies on view being the root of an activity_corridor layout.
        return (ActivityCorridorBinding) bind(component, view, R.layout.activity_corridor);
    }
}
