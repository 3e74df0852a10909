/*
 * Gives typed access to the views and the included top bar of the activity_chart layout, plus
 * static factories that produce it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_chart. Both bind overloads cast the library's binding of an existing root
 * view for that layout id. The protected constructor receives all twenty references, in field-name
 * order, and stores them in final fields.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.view.NfcLineChart;

public abstract class ActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  /**
   * A plain LineChart from the MPAndroidChart library, unlike lineChart below, which is typed as
   * the app's NfcLineChart.
   */
  @NonNull
  public final LineChart emptyChart;

  /**
   * Being a SwitchCompat, its state is read through isChecked, and changes are heard through a
   * checked-change listener.
   */
  @NonNull
  public final SwitchCompat enable;

  @NonNull
  public final RelativeLayout enableRl;

  @NonNull
  public final TextView energy;

  @NonNull
  public final TextView energyName;

  @NonNull
  public final RelativeLayout energyRl;

  /**
   * Nested binding for the included top_bar layout rather than a View.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final NfcLineChart lineChart;

  @NonNull
  public final TextView maskEnableName;

  @NonNull
  public final TextView read;

  @NonNull
  public final NestedScrollView srl;

  /**
   * A LinearLayout, as are valuRl and bottom, while enableRl, energyRl and workRl are
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout timeLevelRl;

  /**
   * Despite the Rl suffix this is a RecyclerView. Nothing here gives it an adapter or layout
   * manager, and it shows no items without both.
   */
  @NonNull
  public final RecyclerView timeRl;

  @NonNull
  public final LinearLayout valuRl;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout workRl;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTimeName;

  @NonNull
  public final TextView write;

  /**
   * Arguments line up with fields by name, not by layout position, so a subclass must pass each
   * view in this order. _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LineChart emptyChart, SwitchCompat enable, RelativeLayout enableRl,
      TextView energy, TextView energyName, RelativeLayout energyRl, TopBarBinding header,
      NfcLineChart lineChart, TextView maskEnableName, TextView read, NestedScrollView srl,
      LinearLayout timeLevelRl, RecyclerView timeRl, LinearLayout valuRl, View view,
      RelativeLayout workRl, TextView workTime, TextView workTimeName, TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.emptyChart = emptyChart;
    this.enable = enable;
    this.enableRl = enableRl;
    this.energy = energy;
    this.energyName = energyName;
    this.energyRl = energyRl;
    this.header = header;
    this.lineChart = lineChart;
    this.maskEnableName = maskEnableName;
    this.read = read;
    this.srl = srl;
    this.timeLevelRl = timeLevelRl;
    this.timeRl = timeRl;
    this.valuRl = valuRl;
    this.view = view;
    this.workRl = workRl;
    this.workTime = workTime;
    this.workTimeName = workTimeName;
    this.write = write;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChartBinding>inflateInternal(inflater, R.layout.activity_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters on the layout's root are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChartBinding>inflateInternal(inflater, R.layout.activity_chart, null, false, component);
  }

  public static ActivityChartBinding bind(@NonNull View view) {
    // Wraps a view that must be the root of an inflated activity_chart layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChartBinding)bind(component, view, R.layout.activity_chart);
  }
}
