/*
 * Lets the data binding library turn an inflated layout into its binding object. A static
 * SparseIntArray maps each of 36 R.layout ids to a local code from 1 to 36. getDataBinder switches
 * on that code, checks the root view's tag against the single expected string layout/<name>_0, and
 * constructs the matching *BindingImpl with the given component and view. getLayoutId runs the
 * other way, from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. All three tables are written only in static initializers and
 * only read afterwards, and collectDependencies returns the library's base-adapters mapper as its
 * one dependency.
 */
package com.lorralix.srnfctool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorralix.srnfctool.databinding.ActivityAdvancedBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityBleDeviceBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityChartBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityCommonBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityCorridorBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityCurentBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityDailiCctDeviceBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityDaliDimDeviceBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityDefaultDevictBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityEmptyBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityGroupBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityGtinBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityImportBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityLevelBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityLogarithmicBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityMainBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityOptionBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityPushDali2KeyBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityPwmHideLowBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityRfDeviceBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityScanBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityScenValueBindingImpl;
import com.lorralix.srnfctool.databinding.ActivitySceneBindingImpl;
import com.lorralix.srnfctool.databinding.ActivitySetConsecutivelyBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityShareBindingImpl;
import com.lorralix.srnfctool.databinding.ActivitySrpsvDeviceBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityTemperatureBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityTimeLevelBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityTypeBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityVersionBindingImpl;
import com.lorralix.srnfctool.databinding.ActivityZigbeeDeviceBindingImpl;
import com.lorralix.srnfctool.databinding.ImportLayoutBindingImpl;
import com.lorralix.srnfctool.databinding.ShareImportLayoutBindingImpl;
import com.lorralix.srnfctool.databinding.ShareSuccessLayoutBindingImpl;
import com.lorralix.srnfctool.databinding.TemperatureLayoutBindingImpl;
import com.lorralix.srnfctool.databinding.TopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only static tables, so any two instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 36 in table order, and 0 is never assigned. Because
   * SparseIntArray.get returns 0 for a missing key, 0 doubles as "layout not handled here" in both
   * getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYADVANCED = 1;

  private static final int LAYOUT_ACTIVITYBLEDEVICE = 2;

  private static final int LAYOUT_ACTIVITYCHART = 3;

  private static final int LAYOUT_ACTIVITYCOMMON = 4;

  private static final int LAYOUT_ACTIVITYCORRIDOR = 5;

  private static final int LAYOUT_ACTIVITYCURENT = 6;

  private static final int LAYOUT_ACTIVITYDAILICCTDEVICE = 7;

  private static final int LAYOUT_ACTIVITYDALIDIMDEVICE = 8;

  private static final int LAYOUT_ACTIVITYDEFAULTDEVICT = 9;

  private static final int LAYOUT_ACTIVITYEMPTY = 10;

  private static final int LAYOUT_ACTIVITYGROUP = 11;

  private static final int LAYOUT_ACTIVITYGTIN = 12;

  private static final int LAYOUT_ACTIVITYIMPORT = 13;

  private static final int LAYOUT_ACTIVITYLEVEL = 14;

  private static final int LAYOUT_ACTIVITYLOGARITHMIC = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYOPTION = 17;

  private static final int LAYOUT_ACTIVITYPUSHDALI2KEY = 18;

  private static final int LAYOUT_ACTIVITYPWMHIDELOW = 19;

  private static final int LAYOUT_ACTIVITYRFDEVICE = 20;

  private static final int LAYOUT_ACTIVITYSCAN = 21;

  private static final int LAYOUT_ACTIVITYSCENVALUE = 22;

  private static final int LAYOUT_ACTIVITYSCENE = 23;

  private static final int LAYOUT_ACTIVITYSETCONSECUTIVELY = 24;

  private static final int LAYOUT_ACTIVITYSHARE = 25;

  private static final int LAYOUT_ACTIVITYSRPSVDEVICE = 26;

  private static final int LAYOUT_ACTIVITYTEMPERATURE = 27;

  private static final int LAYOUT_ACTIVITYTIMELEVEL = 28;

  private static final int LAYOUT_ACTIVITYTYPE = 29;

  private static final int LAYOUT_ACTIVITYVERSION = 30;

  private static final int LAYOUT_ACTIVITYZIGBEEDEVICE = 31;

  /**
   * Codes 32 to 36 belong to layouts whose names lack the activity_ prefix; getDataBinder handles
   * them the same way.
   */
  private static final int LAYOUT_IMPORTLAYOUT = 32;

  private static final int LAYOUT_SHAREIMPORTLAYOUT = 33;

  private static final int LAYOUT_SHARESUCCESSLAYOUT = 34;

  private static final int LAYOUT_TEMPERATURELAYOUT = 35;

  /**
   * Highest code. 36 also equals the entry count and the initial capacity of both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOPBAR = 36;

  /**
   * Key is the R.layout resource id and value is the local code; with capacity 36, the 36 puts
   * below fit without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialized, before any method can read the table. A put for a
    // key already present would replace its earlier code. Adding a layout needs four changes kept
    // in step: a new code, a put here, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_advanced, LAYOUT_ACTIVITYADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_ble_device, LAYOUT_ACTIVITYBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_corridor, LAYOUT_ACTIVITYCORRIDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_curent, LAYOUT_ACTIVITYCURENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_daili_cct_device, LAYOUT_ACTIVITYDAILICCTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_dali_dim_device, LAYOUT_ACTIVITYDALIDIMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_default_devict, LAYOUT_ACTIVITYDEFAULTDEVICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_group, LAYOUT_ACTIVITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_gtin, LAYOUT_ACTIVITYGTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_import, LAYOUT_ACTIVITYIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_logarithmic, LAYOUT_ACTIVITYLOGARITHMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_push_dali2_key, LAYOUT_ACTIVITYPUSHDALI2KEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_pwm_hide_low, LAYOUT_ACTIVITYPWMHIDELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_rf_device, LAYOUT_ACTIVITYRFDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_scen_value, LAYOUT_ACTIVITYSCENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_scene, LAYOUT_ACTIVITYSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_set_consecutively, LAYOUT_ACTIVITYSETCONSECUTIVELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_srpsv_device, LAYOUT_ACTIVITYSRPSVDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_temperature, LAYOUT_ACTIVITYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_time_level, LAYOUT_ACTIVITYTIMELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_type, LAYOUT_ACTIVITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.activity_zigbee_device, LAYOUT_ACTIVITYZIGBEEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.import_layout, LAYOUT_IMPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.share_import_layout, LAYOUT_SHAREIMPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.share_success_layout, LAYOUT_SHARESUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.temperature_layout, LAYOUT_TEMPERATURELAYOUT);
    // Last of 36 puts; codes 1 to 36 are each used exactly once, with none skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorralix.srnfctool.R.layout.top_bar, LAYOUT_TOPBAR);
  }

  /**
   * Creates the binding for a layout whose single root view is already inflated. The path is
   * resource id, then local code, then tag check, then constructor. It returns null when layoutId
   * is absent from the table. It throws when the root of a listed layout has no tag or carries
   * another layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id never put above reads back as the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes start at 1, so this test alone separates the 36 listed layouts from every other id.
    if(localizedLayoutId > 0) {
      // The tag is read only for a listed layout; an unlisted id returns null without touching the
      // view.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a listed layout, a missing tag is treated as an error rather than as "no binding".
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so control never leaves the switch for a code from 1 to 36.
      // Each case accepts exactly one tag, layout/<name>_0. Any other suffix, such as
      // layout/activity_scan_1 under activity_scan, reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVANCED: {
          // Calling equals on the literal means a tag that is not a String, such as an Integer,
          // compares false. It then ends in the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_advanced_0".equals(tag)) {
            // The binding is built over the existing view with the caller's component; nothing is
            // inflated here.
            return new ActivityAdvancedBindingImpl(component, view);
          }
          // Example: the id of activity_advanced with a root tagged layout/activity_main_0 lands
          // here, and the message shows the tag that was received.
          throw new IllegalArgumentException("The tag for activity_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLEDEVICE: {
          if ("layout/activity_ble_device_0".equals(tag)) {
            return new ActivityBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHART: {
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORRIDOR: {
          if ("layout/activity_corridor_0".equals(tag)) {
            return new ActivityCorridorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corridor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURENT: {
          if ("layout/activity_curent_0".equals(tag)) {
            return new ActivityCurentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curent is invalid. Received: " + tag);
        }
        // activity_daili_cct_device and activity_dali_dim_device below are separate layouts with
        // separate codes, 7 and 8, each with its own tag string.
        case  LAYOUT_ACTIVITYDAILICCTDEVICE: {
          if ("layout/activity_daili_cct_device_0".equals(tag)) {
            return new ActivityDailiCctDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daili_cct_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDALIDIMDEVICE: {
          if ("layout/activity_dali_dim_device_0".equals(tag)) {
            return new ActivityDaliDimDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dali_dim_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTDEVICT: {
          if ("layout/activity_default_devict_0".equals(tag)) {
            return new ActivityDefaultDevictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_devict is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUP: {
          if ("layout/activity_group_0".equals(tag)) {
            return new ActivityGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGTIN: {
          if ("layout/activity_gtin_0".equals(tag)) {
            return new ActivityGtinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gtin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORT: {
          if ("layout/activity_import_0".equals(tag)) {
            return new ActivityImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGARITHMIC: {
          if ("layout/activity_logarithmic_0".equals(tag)) {
            return new ActivityLogarithmicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logarithmic is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main looks up code 16 and lands here. A root tagged
        // layout/activity_main_0 yields a new ActivityMainBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTION: {
          if ("layout/activity_option_0".equals(tag)) {
            return new ActivityOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHDALI2KEY: {
          if ("layout/activity_push_dali2_key_0".equals(tag)) {
            return new ActivityPushDali2KeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_dali2_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWMHIDELOW: {
          if ("layout/activity_pwm_hide_low_0".equals(tag)) {
            return new ActivityPwmHideLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwm_hide_low is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRFDEVICE: {
          if ("layout/activity_rf_device_0".equals(tag)) {
            return new ActivityRfDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rf_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENVALUE: {
          if ("layout/activity_scen_value_0".equals(tag)) {
            return new ActivityScenValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scen_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENE: {
          if ("layout/activity_scene_0".equals(tag)) {
            return new ActivitySceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETCONSECUTIVELY: {
          if ("layout/activity_set_consecutively_0".equals(tag)) {
            return new ActivitySetConsecutivelyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_consecutively is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSRPSVDEVICE: {
          if ("layout/activity_srpsv_device_0".equals(tag)) {
            return new ActivitySrpsvDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_srpsv_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATURE: {
          if ("layout/activity_temperature_0".equals(tag)) {
            return new ActivityTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMELEVEL: {
          if ("layout/activity_time_level_0".equals(tag)) {
            return new ActivityTimeLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPE: {
          if ("layout/activity_type_0".equals(tag)) {
            return new ActivityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZIGBEEDEVICE: {
          if ("layout/activity_zigbee_device_0".equals(tag)) {
            return new ActivityZigbeeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zigbee_device is invalid. Received: " + tag);
        }
        // The tag rule is unchanged for layouts without the activity_ prefix: layout/ plus the
        // layout name plus _0.
        case  LAYOUT_IMPORTLAYOUT: {
          if ("layout/import_layout_0".equals(tag)) {
            return new ImportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREIMPORTLAYOUT: {
          if ("layout/share_import_layout_0".equals(tag)) {
            return new ShareImportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_import_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARESUCCESSLAYOUT: {
          if ("layout/share_success_layout_0".equals(tag)) {
            return new ShareSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPERATURELAYOUT: {
          if ("layout/temperature_layout_0".equals(tag)) {
            return new TemperatureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temperature_layout is invalid. Received: " + tag);
        }
        // Last case. A listed code with no case would skip the switch and return null even though
        // its layout is in the table.
        case  LAYOUT_TOPBAR: {
          if ("layout/top_bar_0".equals(tag)) {
            return new TopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, that is, when layoutId is not listed; listed codes always
    // return or throw above.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. No listed layout has a binding built
   * here: after the checks, it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns here, before views[0] is read. Reading it would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to code step as the single-view method, giving 0 for unlisted ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A listed layout whose first view lacks a tag throws, while a tagged one still falls
        // through to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse direction: tag string to R.layout id, with 0 meaning unknown. For example,
   * layout/top_bar_0 gives R.layout.top_bar, while layout/top_bar_1, or a name without the layout/
   * prefix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null here, so the result, 0, is the same either
    // way. The early return also skips initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static initializer, so the map is built
    // on the first lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 so that unboxing never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 has a name, _all, matching the value of BR._all; every other id yields
   * SparseArray's default, null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null passes through unchanged to the caller for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a fresh one-element list holding a new base-adapters DataBinderMapperImpl;
   * this mapper keeps no reference to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java runs its static block on the first read of sKeys. The table is therefore
   * built on the first convertBrIdToString call, and only once.
   */
  private static class InnerBrLookup {
    /**
     * Holds a single entry, hence capacity 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 equals BR._all, so changing that constant means changing this pair as well.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder mapping tag to resource id, the opposite direction of INTERNAL_LAYOUT_ID_LOOKUP. Its
   * keys must match the tag literals tested in getDataBinder character for character. Otherwise
   * getLayoutId and getDataBinder disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 36, the HashMap sizes its table to 64 buckets, giving a resize threshold of 48
     * at the default load factor 0.75. The 36 puts therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/" plus the layout name plus "_0"; for example,
      // layout/activity_advanced_0 maps to R.layout.activity_advanced.
      sKeys.put("layout/activity_advanced_0", com.lorralix.srnfctool.R.layout.activity_advanced);
      sKeys.put("layout/activity_ble_device_0", com.lorralix.srnfctool.R.layout.activity_ble_device);
      sKeys.put("layout/activity_chart_0", com.lorralix.srnfctool.R.layout.activity_chart);
      sKeys.put("layout/activity_common_0", com.lorralix.srnfctool.R.layout.activity_common);
      sKeys.put("layout/activity_corridor_0", com.lorralix.srnfctool.R.layout.activity_corridor);
      sKeys.put("layout/activity_curent_0", com.lorralix.srnfctool.R.layout.activity_curent);
      sKeys.put("layout/activity_daili_cct_device_0", com.lorralix.srnfctool.R.layout.activity_daili_cct_device);
      sKeys.put("layout/activity_dali_dim_device_0", com.lorralix.srnfctool.R.layout.activity_dali_dim_device);
      sKeys.put("layout/activity_default_devict_0", com.lorralix.srnfctool.R.layout.activity_default_devict);
      sKeys.put("layout/activity_empty_0", com.lorralix.srnfctool.R.layout.activity_empty);
      sKeys.put("layout/activity_group_0", com.lorralix.srnfctool.R.layout.activity_group);
      sKeys.put("layout/activity_gtin_0", com.lorralix.srnfctool.R.layout.activity_gtin);
      sKeys.put("layout/activity_import_0", com.lorralix.srnfctool.R.layout.activity_import);
      sKeys.put("layout/activity_level_0", com.lorralix.srnfctool.R.layout.activity_level);
      sKeys.put("layout/activity_logarithmic_0", com.lorralix.srnfctool.R.layout.activity_logarithmic);
      sKeys.put("layout/activity_main_0", com.lorralix.srnfctool.R.layout.activity_main);
      sKeys.put("layout/activity_option_0", com.lorralix.srnfctool.R.layout.activity_option);
      sKeys.put("layout/activity_push_dali2_key_0", com.lorralix.srnfctool.R.layout.activity_push_dali2_key);
      sKeys.put("layout/activity_pwm_hide_low_0", com.lorralix.srnfctool.R.layout.activity_pwm_hide_low);
      sKeys.put("layout/activity_rf_device_0", com.lorralix.srnfctool.R.layout.activity_rf_device);
      sKeys.put("layout/activity_scan_0", com.lorralix.srnfctool.R.layout.activity_scan);
      sKeys.put("layout/activity_scen_value_0", com.lorralix.srnfctool.R.layout.activity_scen_value);
      sKeys.put("layout/activity_scene_0", com.lorralix.srnfctool.R.layout.activity_scene);
      sKeys.put("layout/activity_set_consecutively_0", com.lorralix.srnfctool.R.layout.activity_set_consecutively);
      sKeys.put("layout/activity_share_0", com.lorralix.srnfctool.R.layout.activity_share);
      sKeys.put("layout/activity_srpsv_device_0", com.lorralix.srnfctool.R.layout.activity_srpsv_device);
      sKeys.put("layout/activity_temperature_0", com.lorralix.srnfctool.R.layout.activity_temperature);
      sKeys.put("layout/activity_time_level_0", com.lorralix.srnfctool.R.layout.activity_time_level);
      sKeys.put("layout/activity_type_0", com.lorralix.srnfctool.R.layout.activity_type);
      sKeys.put("layout/activity_version_0", com.lorralix.srnfctool.R.layout.activity_version);
      sKeys.put("layout/activity_zigbee_device_0", com.lorralix.srnfctool.R.layout.activity_zigbee_device);
      sKeys.put("layout/import_layout_0", com.lorralix.srnfctool.R.layout.import_layout);
      sKeys.put("layout/share_import_layout_0", com.lorralix.srnfctool.R.layout.share_import_layout);
      sKeys.put("layout/share_success_layout_0", com.lorralix.srnfctool.R.layout.share_success_layout);
      sKeys.put("layout/temperature_layout_0", com.lorralix.srnfctool.R.layout.temperature_layout);
      // Last of 36 entries, one for each local code in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/top_bar_0", com.lorralix.srnfctool.R.layout.top_bar);
    }
  }
}
