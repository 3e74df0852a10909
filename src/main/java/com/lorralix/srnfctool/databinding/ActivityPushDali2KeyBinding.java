/*
 * Declares typed references to every view with an id in the activity_push_dali2_key layout, along
 * with the static inflate and bind entry points. The inflate overloads that take no component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_push_dali2_key. bind casts the binding
 * resolved for an existing view. The fields are final and filled only by the protected
 * constructor. A concrete subclass must pass the views in exactly the constructor's parameter
 * order, because many neighbouring parameters share a type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.R;

public abstract class ActivityPushDali2KeyBinding extends ViewDataBinding {
  /**
   * The cct prefix groups an ImageView, a TextView and a RelativeLayout. The same image, text and
   * layout trio recurs for the key1 and key2 double, long, short and target prefixes, and for
   * options, rgbWaf and xy.
   */
  @NonNull
  public final ImageView cctArrowRight;

  @NonNull
  public final TextView cctModif;

  @NonNull
  public final RelativeLayout cctModifRtl;

  /**
   * corr1 and corr2 each add a second TextView, the ValueModif one, next to the Modif TextView.
   * Because both are TextViews, passing them in swapped order compiles but shows text in the wrong
   * place.
   */
  @NonNull
  public final ImageView corr1ArrowRight;

  @NonNull
  public final TextView corr1Modif;

  @NonNull
  public final RelativeLayout corr1Rl;

  @NonNull
  public final TextView corr1ValueModif;

  @NonNull
  public final ImageView corr2ArrowRight;

  @NonNull
  public final TextView corr2Modif;

  @NonNull
  public final RelativeLayout corr2Rl;

  @NonNull
  public final TextView corr2ValueModif;

  /**
   * The deviceType and product prefixes pair a RelativeLayout with two TextViews, a plain one and
   * a Value one, and have no arrow image.
   */
  @NonNull
  public final RelativeLayout deviceTypeRl;

  @NonNull
  public final TextView devicetype;

  @NonNull
  public final TextView devicetypeValue;

  /**
   * directPower has only an ImageView and a RelativeLayout; no TextView field uses this prefix.
   */
  @NonNull
  public final ImageView directPowerArrowRight;

  @NonNull
  public final RelativeLayout directPowerFModifRl;

  @NonNull
  public final TextView fadeFaModif;

  /**
   * A binding object for the included top bar, not a View; its own views are reached through it.
   */
  @NonNull
  public final TopBarBinding header;

  @NonNull
  public final ImageView key1DoubleArrowRight;

  @NonNull
  public final TextView key1DoubleModif;

  @NonNull
  public final RelativeLayout key1DoubleModifRl;

  @NonNull
  public final ImageView key1LongArrowRight;

  @NonNull
  public final TextView key1LongModif;

  @NonNull
  public final RelativeLayout key1LongModifRl;

  @NonNull
  public final ImageView key1ShortArrowRight;

  @NonNull
  public final TextView key1ShortModif;

  @NonNull
  public final RelativeLayout key1ShortModifRl;

  /**
   * Like corr1, the key1 target group carries an extra ValueModif TextView besides its label,
   * arrow and layout.
   */
  @NonNull
  public final ImageView key1TargetArrowRight;

  @NonNull
  public final TextView key1TargetModif;

  @NonNull
  public final RelativeLayout key1TargetModifRl;

  @NonNull
  public final TextView key1TargetValueModif;

  @NonNull
  public final ImageView key2DoubleArrowRight;

  @NonNull
  public final TextView key2DoubleModif;

  /**
   * Named key2DoubleModifR, unlike the Rl suffix on its sibling layouts, so code referring to it
   * must use this exact name.
   */
  @NonNull
  public final RelativeLayout key2DoubleModifR;

  @NonNull
  public final ImageView key2LongArrowRight;

  @NonNull
  public final TextView key2LongModif;

  @NonNull
  public final RelativeLayout key2LongModifRl;

  @NonNull
  public final ImageView key2ShortArrowRight;

  @NonNull
  public final TextView key2ShortModif;

  @NonNull
  public final RelativeLayout key2ShortModifRl;

  /**
   * The key2 target group mirrors key1 target: arrow, label, layout and an extra ValueModif
   * TextView.
   */
  @NonNull
  public final ImageView key2TargetArrowRight;

  @NonNull
  public final TextView key2TargetModif;

  @NonNull
  public final RelativeLayout key2TargetModifRl;

  @NonNull
  public final TextView key2TargetValueModif;

  /**
   * The only LinearLayout field; the other containers are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout modifDailiLayout;

  @NonNull
  public final TextView options;

  @NonNull
  public final ImageView optionsArrowRight;

  @NonNull
  public final RelativeLayout optionsRl;

  @NonNull
  public final TextView product;

  @NonNull
  public final RelativeLayout productRl;

  @NonNull
  public final TextView productValue;

  @NonNull
  public final ImageView rgbWafArrowRight;

  @NonNull
  public final TextView rgbWafModif;

  @NonNull
  public final RelativeLayout rgbWafModifRl;

  /**
   * The only Button field, typed as Button rather than TextView.
   */
  @NonNull
  public final Button setAll;

  @NonNull
  public final ImageView xyArrowRight;

  @NonNull
  public final TextView xyModif;

  @NonNull
  public final RelativeLayout xyModifRl;

  /**
   * Parameters run in the same order as the field declarations, and each one is assigned to the
   * field of the same name. For example, corr1Modif and corr1ValueModif are both TextViews and sit
   * two places apart, so a slip in the caller's order is not caught at compile time.
   */
  protected ActivityPushDali2KeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cctArrowRight, TextView cctModif, RelativeLayout cctModifRtl,
      ImageView corr1ArrowRight, TextView corr1Modif, RelativeLayout corr1Rl,
      TextView corr1ValueModif, ImageView corr2ArrowRight, TextView corr2Modif,
      RelativeLayout corr2Rl, TextView corr2ValueModif, RelativeLayout deviceTypeRl,
      TextView devicetype, TextView devicetypeValue, ImageView directPowerArrowRight,
      RelativeLayout directPowerFModifRl, TextView fadeFaModif, TopBarBinding header,
      ImageView key1DoubleArrowRight, TextView key1DoubleModif, RelativeLayout key1DoubleModifRl,
      ImageView key1LongArrowRight, TextView key1LongModif, RelativeLayout key1LongModifRl,
      ImageView key1ShortArrowRight, TextView key1ShortModif, RelativeLayout key1ShortModifRl,
      ImageView key1TargetArrowRight, TextView key1TargetModif, RelativeLayout key1TargetModifRl,
      TextView key1TargetValueModif, ImageView key2DoubleArrowRight, TextView key2DoubleModif,
      RelativeLayout key2DoubleModifR, ImageView key2LongArrowRight, TextView key2LongModif,
      RelativeLayout key2LongModifRl, ImageView key2ShortArrowRight, TextView key2ShortModif,
      RelativeLayout key2ShortModifRl, ImageView key2TargetArrowRight, TextView key2TargetModif,
      RelativeLayout key2TargetModifRl, TextView key2TargetValueModif,
      LinearLayout modifDailiLayout, TextView options, ImageView optionsArrowRight,
      RelativeLayout optionsRl, TextView product, RelativeLayout productRl, TextView productValue,
      ImageView rgbWafArrowRight, TextView rgbWafModif, RelativeLayout rgbWafModifRl, Button setAll,
      ImageView xyArrowRight, TextView xyModif, RelativeLayout xyModifRl) {
    // Passes the component, root and local field count to ViewDataBinding before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cctArrowRight = cctArrowRight;
    this.cctModif = cctModif;
    this.cctModifRtl = cctModifRtl;
    this.corr1ArrowRight = corr1ArrowRight;
    this.corr1Modif = corr1Modif;
    this.corr1Rl = corr1Rl;
    this.corr1ValueModif = corr1ValueModif;
    this.corr2ArrowRight = corr2ArrowRight;
    this.corr2Modif = corr2Modif;
    this.corr2Rl = corr2Rl;
    this.corr2ValueModif = corr2ValueModif;
    this.deviceTypeRl = deviceTypeRl;
    this.devicetype = devicetype;
    this.devicetypeValue = devicetypeValue;
    this.directPowerArrowRight = directPowerArrowRight;
    this.directPowerFModifRl = directPowerFModifRl;
    this.fadeFaModif = fadeFaModif;
    this.header = header;
    this.key1DoubleArrowRight = key1DoubleArrowRight;
    this.key1DoubleModif = key1DoubleModif;
    this.key1DoubleModifRl = key1DoubleModifRl;
    this.key1LongArrowRight = key1LongArrowRight;
    this.key1LongModif = key1LongModif;
    this.key1LongModifRl = key1LongModifRl;
    this.key1ShortArrowRight = key1ShortArrowRight;
    this.key1ShortModif = key1ShortModif;
    this.key1ShortModifRl = key1ShortModifRl;
    this.key1TargetArrowRight = key1TargetArrowRight;
    this.key1TargetModif = key1TargetModif;
    this.key1TargetModifRl = key1TargetModifRl;
    this.key1TargetValueModif = key1TargetValueModif;
    this.key2DoubleArrowRight = key2DoubleArrowRight;
    this.key2DoubleModif = key2DoubleModif;
    this.key2DoubleModifR = key2DoubleModifR;
    this.key2LongArrowRight = key2LongArrowRight;
    this.key2LongModif = key2LongModif;
    this.key2LongModifRl = key2LongModifRl;
    this.key2ShortArrowRight = key2ShortArrowRight;
    this.key2ShortModif = key2ShortModif;
    this.key2ShortModifRl = key2ShortModifRl;
    this.key2TargetArrowRight = key2TargetArrowRight;
    this.key2TargetModif = key2TargetModif;
    this.key2TargetModifRl = key2TargetModifRl;
    this.key2TargetValueModif = key2TargetValueModif;
    this.modifDailiLayout = modifDailiLayout;
    this.options = options;
    this.optionsArrowRight = optionsArrowRight;
    this.optionsRl = optionsRl;
    this.product = product;
    this.productRl = productRl;
    this.productValue = productValue;
    this.rgbWafArrowRight = rgbWafArrowRight;
    this.rgbWafModif = rgbWafModif;
    this.rgbWafModifRl = rgbWafModifRl;
    this.setAll = setAll;
    this.xyArrowRight = xyArrowRight;
    this.xyModif = xyModif;
    this.xyModifRl = xyModifRl;
  }

  @NonNull
  public static ActivityPushDali2KeyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushDali2KeyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // typed binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_dali2_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushDali2KeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushDali2KeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new layout is not attached to any view
    // group.
    return ViewDataBinding.<ActivityPushDali2KeyBinding>inflateInternal(inflater, R.layout.activity_push_dali2_key, null, false, component);
  }

  public static ActivityPushDali2KeyBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushDali2KeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_push_dali2_key layout, because the
    // binding is looked up from that layout id.
    return (ActivityPushDali2KeyBinding)bind(component, view, R.layout.activity_push_dali2_key);
  }
}
