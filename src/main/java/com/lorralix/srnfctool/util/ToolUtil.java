package com.lorralix.srnfctool.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.lorralix.srnfctool.common.Common;
import java.util.Locale;

import org.json.JSONException;

/**
 * Static helpers without state. They read this app's package metadata and locale, and turn device
 * values and device type names into display strings and attribute key lists.
 */
public class ToolUtil {
    /**
     * True only when the application meta-data entry read below holds exactly "google", case
     * included. Any exception here is caught and read as false. That covers a failed package
     * lookup and a missing meta-data bundle, which makes the getString call throw
     * NullPointerException.
     */
    public static boolean isGoogleChanel(Context context) {
        String channel = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return false;
            }
            // String.valueOf turns a missing entry into the text "null", so an absent key compares
            // unequal instead of throwing.
            channel = String.valueOf(applicationInfo.metaData.getString("UMENG_CHANNEL"));
            if (channel.equals("google")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Looks up the display string for a level key through getDaliDimValueObject(). A JSONException
     * from the lookup is not caught here and reaches the caller.
     */
    public static String getDimValue(String value, Context context) throws JSONException {
        String s = Common.getCommon(context).getDaliDimValueObject().getString(value);
        if (s == null)
            return "0";
        // Key "255" gets the stored string untouched, with no cut and no percent sign. Every other
        // key is shown as a percentage.
        if (!value.equals("255")) {
            // Keeps at most five characters and does not round: a stored "12.3456" is shown as
            // "12.34%", while "5.5" stays "5.5%".
            if (s.length() > 5) {
                s = s.substring(0, 5);
            }
            s += "%";
        }
        return s;
    }

    /**
     * Maps a power-on level to its label: 255 is "Latest", 0 and 1 both read "Always 1", and
     * anything else is shown as it is, so 128 becomes "Always 128". No range check is made, so
     * negative or larger numbers are printed unchanged.
     */
    public static String getZigbeePowerOnLevelShowValue(int value) {
        if (value == 0 || value == 1) {
            return "Always 1";
        } else if (value == 255) {
            return "Latest";
        } else {
            return "Always " + value;
        }
    }

    public static String getLineValue(String value) {
        // Zero returns early in the same shape the format would give, with three decimals and a
        // percent sign. A null value throws NullPointerException here.
        if (value.equals("0")) {
            return "0.000%";
        }
        // 255 is shown as a word, not a percentage. It never reaches the arithmetic below, which
        // would give about 100.4.
        if (value.equals("255")) {
            return "MASK";
        }
        // Scales a level string to a percentage of 254, so "254" gives 100 and "127" gives 50. A
        // value that is not a number throws NumberFormatException. Values above 255 are not
        // rejected, so "300" ends up as "118.1%".
        String s = String.valueOf(Float.valueOf(value) * 100 / 254);
        // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is. The
        // format rounds to three decimals, so 200 * 100 / 254 = 78.740157… becomes "78.740".
        s = String.format(Locale.ENGLISH, "%.3f", Float.valueOf(s));
        // The cut truncates instead of rounding and keeps five characters, so precision falls as
        // the value grows: "1" gives "0.394", "200" gives "78.74" and "254" gives "100.0".
        if (s.length() > 5) {
            s = s.substring(0, 5);
        }
        s += "%";
        return s;
    }

    /**
     * Returns the versionName of this app's own package. Flags 0 is enough because no optional
     * package data is read.
     */
    public static String getAppversion(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        return version;
    }

    /**
     * getLanguage returns only the language part of the locale, so zh_CN, zh_TW and zh_HK all
     * count as Chinese here.
     */
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.endsWith("zh")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the attribute keys to show for a device type, matched by exact, case-sensitive name.
     * Each call builds a new array, so a caller may change it without affecting later calls. An
     * unknown type, or null, returns null.
     */
    public static String[] getAllAttrNameOfDevice(String deviceType, boolean onlyIcon, Context mContext) {
        if ("DALI DIM".equals(deviceType)) {
            // The longer list is used only when isFatory() is true and onlyIcon is false. onlyIcon
            // forces the short list even then. The same rule repeats for every type below except
            // Push-DALI 2KEY.
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_TARGET_CURRENT",
                        "DALI_DIM_MIN_CUR_COMPENSATION",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",
                };
            } else {
                // The long list is not the short list with keys appended at the end. Keys are
                // inserted in the middle, so a position in one list does not match the same
                // position in the other. The same holds for most types below.
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_TARGET_CURRENT",
                        "DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI",
                        "DALI_DIM_GTIN",
                        "DALI_DIM_MAX_CURRENT",
                        "DALI_DIM_TARGET_PWM",
                        "DALI_DIM_MIN_CUR_COMPENSATION",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",
                };
            }
        } else if ("DALI CCT".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL",
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_CCT_SHORT_ADDRESS_GROUPS",
                        "DALI_CCT_POWER_ON_LEVEL_CCT",
                        "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT",
                        "DALI_CCT_SCENES",
                        "DALI_CCT_TARGET_CURRENT",
                        "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE",
                        "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE",
                        "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE",
                        "DALI_CCT_MIN_CUR_COMPENSATION",
                        "DALI_CCT_CLO",
                        "DALI_CCT_VERSION",
                };
            } else {
                return new String[]{
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL",
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_CCT_SHORT_ADDRESS_GROUPS",
                        "DALI_CCT_POWER_ON_LEVEL_CCT",
                        "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT",
                        "DALI_CCT_SCENES",
                        "DALI_CCT_TARGET_CURRENT",
                        "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE",
                        "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE",
                        "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE",
                        "DALI_CCT_GTIN",
                        "DALI_CCT_MAX_CURRENT",
                        "DALI_CCT_TARGET_PWM",
                        "DALI_CCT_MIN_CUR_COMPENSATION",
                        "DALI_CCT_CLO",
                        "DALI_CCT_VERSION",
                };
            }
        } else if ("Zigbee CCT".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "ZIGBEE_CCT_TARGET_CURRENT",
                        "ZIGBEE_CCT_DIMMING_CURVE",
                        "ZIGBEE_CCT_POWER_ON_STATE",
                        "ZIGBEE_CCT_ON_OFF_TRANSITION_TIME",
                        "ZIGBEE_CCT_ENABLE_PAIR",
                        "ZIGBEE_CCT_MIN_CUR_COMP",
                        "ZIGBEE_CCT_MIN_CCT_VALUE",
                        "ZIGBEE_CCT_MAX_CCT_VALUE",
                        "ZIGBEE_CCT_POWER_ON_LEVEL",
                };
            } else {
                // Unlike the short list, DALI/Zigbee min and max CCT keys come last here, after
                // the voltage and efficiency keys, not before POWER_ON_LEVEL.
                return new String[]{
                        "ZIGBEE_CCT_TARGET_CURRENT",
                        "ZIGBEE_CCT_DIMMING_CURVE",
                        "ZIGBEE_CCT_POWER_ON_STATE",
                        "ZIGBEE_CCT_ON_OFF_TRANSITION_TIME",
                        "ZIGBEE_CCT_ENABLE_PAIR",
                        "ZIGBEE_CCT_MIN_CUR_COMP",
                        "ZIGBEE_CCT_MAX_CURRENT",
                        "ZIGBEE_CCT_PAIRING_TIME",
                        "ZIGBEE_CCT_MODEL_NUMBER",
                        "ZIGBEE_CCT_MANUFACTURER_NAME",
                        "ZIGBEE_CCT_PWM_FREQUENCY",

                        "ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1",
                        "ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2",
                        "ZIGBEE_CCT_POWER_ON_LEVEL",
                        "ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT",
                        "ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD",
                        "ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD",
                        "ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT",
                        "ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO",
                        "ZIGBEE_CCT_PF_EFFICIENCY_RATIO",
                        "ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE",
                        "ZIGBEE_CCT_MIN_CCT_VALUE",
                        "ZIGBEE_CCT_MAX_CCT_VALUE",
                };
            }
        } else if ("Zigbee DIM".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "ZIGBEE_DIM_TARGET_CURRENT",
                        "ZIGBEE_DIM_DIMMING_CURVE",
                        "ZIGBEE_DIM_POWER_ON_STATE",
                        "ZIGBEE_DIM_ON_OFF_TRANSITION_TIME",
                        "ZIGBEE_DIM_ENABLE_PAIR",
                        "ZIGBEE_DIM_MIN_CUR_COMP",
                        "ZIGBEE_DIM_POWER_ON_LEVEL",
                };
            } else {
                return new String[]{
                        "ZIGBEE_DIM_TARGET_CURRENT",
                        "ZIGBEE_DIM_DIMMING_CURVE",
                        "ZIGBEE_DIM_POWER_ON_STATE",
                        "ZIGBEE_DIM_ON_OFF_TRANSITION_TIME",
                        "ZIGBEE_DIM_ENABLE_PAIR",
                        "ZIGBEE_DIM_MIN_CUR_COMP",
                        "ZIGBEE_DIM_MAX_CURRENT",
                        "ZIGBEE_DIM_PAIRING_TIME",
                        "ZIGBEE_DIM_MODEL_NUMBER",
                        "ZIGBEE_DIM_MANUFACTURER_NAME",
                        "ZIGBEE_DIM_PWM_FREQUENCY",
                        "ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1",
                        "ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2",
                        "ZIGBEE_DIM_POWER_ON_LEVEL",
                        "ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT",
                        "ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD",
                        "ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD",
                        "ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT",
                        "ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO",
                        "ZIGBEE_DIM_PF_EFFICIENCY_RATIO",
                        "ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE",
                };
            }
        } else if ("BLE CCT".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "BLE_CCT_TARGET_CURRENT",
                        "BLE_CCT_DIMMING_CURVE",
                        "BLE_CCT_ENABLE_PAIR",
                        "BLE_CCT_MIN_CUR_COMP",
                };
            } else {
                return new String[]{
                        "BLE_CCT_TARGET_CURRENT",
                        "BLE_CCT_DIMMING_CURVE",
                        "BLE_CCT_ENABLE_PAIR",
                        "BLE_CCT_MIN_CUR_COMP",
                        "BLE_CCT_MAX_CURRENT",
                };
            }
        } else if ("BLE DIM".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "BLE_DIM_TARGET_CURRENT",
                        "BLE_DIM_DIMMING_CURVE",
                        "BLE_DIM_ENABLE_PAIR",
                        "BLE_DIM_MIN_CUR_COMP",
                };
            } else {
                return new String[]{
                        "BLE_DIM_TARGET_CURRENT",
                        "BLE_DIM_DIMMING_CURVE",
                        "BLE_DIM_ENABLE_PAIR",
                        "BLE_DIM_MIN_CUR_COMP",
                        "BLE_DIM_MAX_CURRENT",
                };
            }
        } else if ("DALI DIM D4i".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                // DALI DIM D4i reuses the DALI_DIM_ keys and adds DALI_DIM_BUS_POWER_SUPPLY_STATUS
                // at the end.
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_TARGET_CURRENT",
                        "DALI_DIM_MIN_CUR_COMPENSATION",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",

                        "DALI_DIM_BUS_POWER_SUPPLY_STATUS",
                };
            } else {
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_TARGET_CURRENT",
                        "DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI",
                        "DALI_DIM_GTIN",
                        "DALI_DIM_MAX_CURRENT",
                        "DALI_DIM_TARGET_PWM",
                        "DALI_DIM_MIN_CUR_COMPENSATION",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",

                        "DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT",
                        "DALI_DIM_PF_EFFICIENCY_RATIO",
                        "DALI_DIM_LOAD_EFFICIENCY_RATIO",
                        "DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY",
                        "DALI_DIM_BUS_POWER_SUPPLY_STATUS",
                        "DALI_DIM_TEMPERATURE_COMPENSATION",
                };
            }
        } else if ("DALI 207-5000".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                // Identical to the DALI DIM D4i short list, including the trailing bus power
                // supply key.
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_TARGET_CURRENT",
                        "DALI_DIM_MIN_CUR_COMPENSATION",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",

                        "DALI_DIM_BUS_POWER_SUPPLY_STATUS",
                };
            } else {
                // Holds the same keys as the DALI DIM D4i factory list except DALI_DIM_TARGET_PWM,
                // in a different order.
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_TARGET_CURRENT",
                        "DALI_DIM_MIN_CUR_COMPENSATION",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",

                        "DALI_DIM_BUS_POWER_SUPPLY_STATUS",
                        "DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI",
                        "DALI_DIM_GTIN",
                        "DALI_DIM_MAX_CURRENT",
                        "DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT",
                        "DALI_DIM_PF_EFFICIENCY_RATIO",
                        "DALI_DIM_LOAD_EFFICIENCY_RATIO",
                        "DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY",
                        "DALI_DIM_TEMPERATURE_COMPENSATION",
                };
            }
        } else if ("DALI CCT D4i".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL",
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_CCT_SHORT_ADDRESS_GROUPS",
                        "DALI_CCT_POWER_ON_LEVEL_CCT",
                        "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT",
                        "DALI_CCT_SCENES",
                        "DALI_CCT_TARGET_CURRENT",
                        "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE",
                        "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE",
                        "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE",
                        "DALI_CCT_MIN_CUR_COMPENSATION",
                        "DALI_CCT_CLO",
                        "DALI_CCT_VERSION",

                        "DALI_CCT_BUS_POWER_SUPPLY_STATUS",
                };
            } else {
                return new String[]{
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL",
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_CCT_SHORT_ADDRESS_GROUPS",
                        "DALI_CCT_POWER_ON_LEVEL_CCT",
                        "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT",
                        "DALI_CCT_SCENES",
                        "DALI_CCT_TARGET_CURRENT",
                        "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE",
                        "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE",
                        "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE",
                        "DALI_CCT_GTIN",
                        "DALI_CCT_MAX_CURRENT",
                        "DALI_CCT_TARGET_PWM",
                        "DALI_CCT_MIN_CUR_COMPENSATION",
                        "DALI_CCT_CLO",
                        "DALI_CCT_VERSION",

                        "DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT",
                        "DALI_CCT_PF_EFFICIENCY_RATIO",
                        "DALI_CCT_LOAD_EFFICIENCY_RATIO",
                        "DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY",
                        "DALI_CCT_BUS_POWER_SUPPLY_STATUS",
                        "DALI_CCT_TEMPERATURE_COMPENSATION",
                };
            }
        } else if ("DALI 209-5000".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                // Same as the DALI CCT D4i short list minus DALI_CCT_MIN_CUR_COMPENSATION.
                return new String[]{
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL",
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_CCT_SHORT_ADDRESS_GROUPS",
                        "DALI_CCT_POWER_ON_LEVEL_CCT",
                        "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT",
                        "DALI_CCT_SCENES",
                        "DALI_CCT_TARGET_CURRENT",
                        "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE",
                        "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE",
                        "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE",
                        "DALI_CCT_CLO",
                        "DALI_CCT_VERSION",

                        "DALI_CCT_BUS_POWER_SUPPLY_STATUS",
                };
            } else {
                // Compared with the DALI CCT D4i factory list, both DALI_CCT_TARGET_PWM and
                // DALI_CCT_MIN_CUR_COMPENSATION are left out, and the order differs.
                return new String[]{
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL",
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_CCT_SHORT_ADDRESS_GROUPS",
                        "DALI_CCT_POWER_ON_LEVEL_CCT",
                        "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT",
                        "DALI_CCT_SCENES",
                        "DALI_CCT_TARGET_CURRENT",
                        "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE",
                        "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE",
                        "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE",
                        "DALI_CCT_CLO",
                        "DALI_CCT_VERSION",

                        "DALI_CCT_BUS_POWER_SUPPLY_STATUS",
                        "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE",
                        "DALI_CCT_GTIN",
                        "DALI_CCT_MAX_CURRENT",
                        "DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT",
                        "DALI_CCT_PF_EFFICIENCY_RATIO",
                        "DALI_CCT_LOAD_EFFICIENCY_RATIO",
                        "DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY",
                        "DALI_CCT_TEMPERATURE_COMPENSATION",
                };
            }
        } else if ("DALI CV DIM".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                // DALI CV DIM reuses the DALI_DIM_ keys but leaves out TARGET_CURRENT and
                // MIN_CUR_COMPENSATION in both forms.
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",
                };
            } else {
                // The factory form adds only the fade time base and GTIN keys, with no max current
                // or PWM keys.
                return new String[]{
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL",
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL",
                        "DALI_DIM_SHORT_ADDRESS_GROUPS",
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME",
                        "DALI_DIM_DIMMING_CURVE",
                        "DALI_DIM_SCENES",
                        "DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI",
                        "DALI_DIM_GTIN",
                        "DALI_DIM_CLO",
                        "DALI_DIM_CORRIDOR",
                        "DALI_DIM_VERSION",
                };
            }
        } else if ("Push-DALI 2KEY".equals(deviceType)) {
            // One list for every mode: neither isFatory() nor onlyIcon is consulted for this type.
            return new String[]{
                    "PUSH_DALI_2_KEY_1_TARGET",
                    "PUSH_DALI_2_KEY_1_SHORT_PRESS",
                    "PUSH_DALI_2_KEY_1_LONG_PRESS",
                    "PUSH_DALI_2_KEY_1_DOUBLE_CLICK",
                    "PUSH_DALI_2_KEY_2_TARGET",
                    "PUSH_DALI_2_KEY_2_SHORT_PRESS",
                    "PUSH_DALI_2_KEY_2_LONG_PRESS",
                    "PUSH_DALI_2_KEY_2_DOUBLE_CLICK",
                    "PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS",
                    "PUSH_DALI_2_KEY_XY_SETTINGS",
                    "PUSH_DALI_2_KEY_CCT_SETTINGS",
                    "PUSH_DALI_2_KEY_RGB_WAF_SETTINGS",
                    "PUSH_DALI_2_KEY_CORRIDOR_1",
                    "PUSH_DALI_2_KEY_CORRIDOR_2",
            };
        } else if ("SRPSV NFC CM133 DIM".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_DIM_ENABLE_PAIR",
                };
            } else {
                return new String[]{
                        "SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_DIM_ENABLE_PAIR",
                        "SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT",
                };
            }
        } else if ("SRPSV NFC CM133 CCT".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_CCT_ENABLE_PAIR",
                };
            } else {
                return new String[]{
                        "SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_CCT_ENABLE_PAIR",
                        "SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT",
                };
            }
        } else if ("RF DIM".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "RF_DIM_VERSION",
                        "RF_DIM_DIMMING_CURVE",
                        "RF_DIM_POWER_ON_STATE",
                        "RF_DIM_TRANSITION_TIME",
                        "RF_DIM_TARGET_CURRENT",
                        "RF_DIM_MINIMUM_CURRENT_COMPENSATION",
                        "RF_DIM_ENABLE_PAIRING",
                };
            } else {
                return new String[]{
                        "RF_DIM_VERSION",
                        "RF_DIM_DIMMING_CURVE",
                        "RF_DIM_POWER_ON_STATE",
                        "RF_DIM_TRANSITION_TIME",
                        "RF_DIM_MAX_CURRENT",
                        "RF_DIM_TARGET_CURRENT",
                        "RF_DIM_MINIMUM_CURRENT_COMPENSATION",
                        "RF_DIM_ENABLE_PAIRING",
                };
            }
        } else if ("RF CCT".equals(deviceType)) {
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "RF_CCT_VERSION",
                        "RF_CCT_DIMMING_CURVE",
                        "RF_CCT_POWER_ON_STATE",
                        "RF_CCT_TRANSITION_TIME",
                        "RF_CCT_TARGET_CURRENT",
                        "RF_CCT_MINIMUM_CURRENT_COMPENSATION",
                        "RF_CCT_ENABLE_PAIRING",
                };
            } else {
                return new String[]{
                        "RF_CCT_VERSION",
                        "RF_CCT_DIMMING_CURVE",
                        "RF_CCT_POWER_ON_STATE",
                        "RF_CCT_TRANSITION_TIME",
                        "RF_CCT_MAX_CURRENT",
                        "RF_CCT_TARGET_CURRENT",
                        "RF_CCT_MINIMUM_CURRENT_COMPENSATION",
                        "RF_CCT_ENABLE_PAIRING",
                };
            }
        }
        // Reached for any type not matched above. Callers get null, not an empty array, and must
        // check for it before iterating.
        return null;
    }

}
