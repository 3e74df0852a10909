/*
 * Converts raw register values from NFC-equipped lighting drivers into display strings, lists and
 * names the configurable attributes of each device type, and moves DeviceItem data between the
 * app's model and an NfcA tag. readDevice, writeDevice, read and write each connect, send
 * Common.SECRET_KEY, and compare the product id read back with the expected one. They then hand
 * each item to readDeviceItem or writeDeviceItem, which build fast-read and per-page write frames.
 * Every item read back goes through setDefaultDeviceItem, which replaces out-of-range fields with
 * the item class's defaults. The Common singleton holds the shared state: the factory flag decides
 * which attributes exist, and the support, tip, first-attempt and write-continue flags record how
 * a tag session ended.
 */
package com.lorralix.srnfctool.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.lorralix.srnfctool.common.Common;
import java.util.Locale;

import org.json.JSONException;
import com.lorralix.srnfctool.R;
import java.util.HashMap;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.util.Log;
import com.zenrevan.srnfctoollib.data.Device.BleCctDevice;
import com.zenrevan.srnfctoollib.data.Device.BleDimDevice;
import com.zenrevan.srnfctoollib.data.Device.Dali2075000Device;
import com.zenrevan.srnfctoollib.data.Device.Dali2095000Device;
import com.zenrevan.srnfctoollib.data.Device.DaliCctD4iDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliCctDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliCvDimDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliDimD4iDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliDimDevice;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.PushDali2KeyDevice;
import com.zenrevan.srnfctoollib.data.Device.RfCctDevice;
import com.zenrevan.srnfctoollib.data.Device.RfDimDevice;
import com.zenrevan.srnfctoollib.data.Device.SrpsvNfcCctDevice;
import com.zenrevan.srnfctoollib.data.Device.SrpsvNfcDimDevice;
import com.zenrevan.srnfctoollib.data.Device.ZigbeeCctDevice;
import com.zenrevan.srnfctoollib.data.Device.ZigbeeDimDevice;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.activity.EmptyActivity;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import android.util.Range;
import com.zenrevan.srnfctoollib.data.item.BleCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliCctSystemFailureLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliCctTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimSetProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliDimTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCCTSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor1;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor2;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyRgbWafSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;
import com.zenrevan.srnfctoollib.data.item.RfCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctTransitionTime;
import com.zenrevan.srnfctoollib.data.item.RfDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimTransitionTime;
import com.zenrevan.srnfctoollib.data.item.SrpsvCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimTargetCurrent;

/**
 * Holds only static helpers and no fields of its own. Every method receives the Context, tag or
 * item it works on, and any state that must outlive one call is kept in Common.getCommon(context),
 * so callers on different screens see the same flags.
 */
public class ToolUtil {
    /**
     * Reads this app's meta-data and reports whether its channel entry equals the fixed lowercase
     * channel name tested below. Every failure leads to false: the printed exception, a null
     * ApplicationInfo, a missing entry or any other name.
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
            // String.valueOf turns a missing entry into the four-letter text "null", so an absent
            // key compares unequal below instead of failing on equals.
            channel = String.valueOf(applicationInfo.metaData.getString("UMENG_CHANNEL"));
            if (channel.equals("google")) {
                return true;
            }
        } catch (Exception e) {
            // Also catches the NullPointerException raised when the application declares no
            // meta-data bundle at all, because metaData is then null; the method then falls
            // through to false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Looks up the display text for a raw DALI dim level in the table that Common holds, using the
     * raw level string itself as the key, and formats it as a percentage. The key "255" returns
     * the stored text unchanged, with no truncation and no percent sign. Example: a stored entry
     * "12.3456" under key "100" becomes "12.34%".
     */
    public static String getDimValue(String value, Context context) throws JSONException {
        // getDaliDimValueObject comes from the shared Common instance, so every caller reads the
        // same table; getString's handling of a missing key surfaces through the declared
        // JSONException.
        String s = Common.getCommon(context).getDaliDimValueObject().getString(value);
        if (s == null)
            return "0";
        if (!value.equals("255")) {
            // The cut keeps the first five characters and does not round: "12.3456" becomes
            // "12.34" and "100.00" becomes "100.0"; texts of five characters or fewer pass
            // unchanged.
            if (s.length() > 5) {
                s = s.substring(0, 5);
            }
            s += "%";
        }
        return s;
    }

    /**
     * Builds the label for a Zigbee power-on level. 0 and 1 both show "Always 1", 255 shows
     * "Latest", and any other value n shows "Always n", so 128 gives "Always 128" and a negative
     * value such as -3 gives "Always -3".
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

    /**
     * Converts a raw level string on a 0 to 254 scale into a percentage of 254 with up to three
     * decimals. Example: "127" gives 127*100/254 = 50.0, formatted "50.000", cut to "50.00" and
     * returned as "50.00%". "254" gives "100.0%" and "1" gives 0.3937, formatted "0.394%". Text
     * that is not a number makes Float.valueOf throw NumberFormatException to the caller.
     */
    public static String getLineValue(String value) {
        // Zero is returned as a fixed string, so it keeps the same three-decimal look as the
        // computed values without running the division.
        if (value.equals("0")) {
            return "0.000%";
        }
        // 255 lies outside the 0 to 254 scale and is shown as MASK instead of a percentage above
        // 100.
        if (value.equals("255")) {
            return "MASK";
        }
        // The quotient goes through text and back to a Float before formatting. Locale.ENGLISH on
        // the next line forces a dot as decimal separator, so the five-character cut below counts
        // the same characters on every device locale.
        String s = String.valueOf(Float.valueOf(value) * 100 / 254);
        s = String.format(Locale.ENGLISH, "%.3f", Float.valueOf(s));
        // Five characters keep three decimals below 10%, two decimals from 10% up to below 100%,
        // and one decimal at 100%, as the worked examples above show.
        if (s.length() > 5) {
            s = s.substring(0, 5);
        }
        s += "%";
        return s;
    }

    /**
     * Returns versionName from the PackageInfo of this app's own package, found through the
     * context's package name.
     */
    public static String getAppversion(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks for the basic package record only; versionName is part of it without any
            // extra GET_ flags.
            packInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * True when the primary locale of the current resource configuration has a language code
     * ending in "zh", which covers Chinese regardless of region or script, since the region is not
     * part of getLanguage().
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
     * Returns the ordered attribute keys shown for one device type; getAttrNameOfDevice maps keys
     * of the same form to display names. Outside factory mode, or whenever the caller asks only
     * for the icon set, the short user list is returned. Otherwise a longer list with the factory
     * attributes is returned. Push-DALI 2KEY has one list for both modes, and a type string
     * matched by no branch returns null. Type strings must match exactly, including case and
     * spaces, such as "DALI DIM D4i".
     */
    public static String[] getAllAttrNameOfDevice(String deviceType, boolean onlyIcon, Context mContext) {
        if ("DALI DIM".equals(deviceType)) {
            // This test guards every two-list branch below: onlyIcon forces the short list even
            // when Common reports factory mode, and the factory flag is read fresh on each call.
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
                // The factory list adds fade time base and multiplier, GTIN, max current and
                // target PWM between target current and the minimum-current compensation, and
                // keeps the remaining user keys in their order.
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
            // The CCT family folds fade time base, multiplier and dimming curve into one combined
            // key, which is why that key is in the user list here while DALI DIM shows a separate
            // plain dimming-curve key.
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
                // The factory list adds GTIN, max current and target PWM after the four CCT
                // colour-temperature keys; everything else matches the user list in the same
                // order.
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
            // The Zigbee CCT user list includes the minimum and maximum CCT values and the
            // power-on level, after the six entries it shares with Zigbee DIM.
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
                // The factory list inserts the max current, pairing time, model and manufacturer,
                // PWM and protection-threshold keys plus the efficiency and power keys after the
                // minimum-current compensation, and moves the CCT range keys to the end.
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
            // The Zigbee DIM user list is the Zigbee CCT user list without the two CCT range keys.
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
                // The factory list mirrors the Zigbee CCT factory list, again without the CCT
                // range keys.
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
            // For BLE CCT the factory list differs from the user list only by the trailing
            // max-current key.
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "BLE_CCT_TARGET_CURRENT",
                        "BLE_CCT_DIMMING_CURVE",
                        "BLE_CCT_ENABLE_PAIR",
                        "BLE_CCT_MIN_CUR_COMP",
                };
            } else {
                // The same four user keys come first, so positions of the shared keys do not shift
                // between modes.
                return new String[]{
                        "BLE_CCT_TARGET_CURRENT",
                        "BLE_CCT_DIMMING_CURVE",
                        "BLE_CCT_ENABLE_PAIR",
                        "BLE_CCT_MIN_CUR_COMP",
                        "BLE_CCT_MAX_CURRENT",
                };
            }
        } else if ("BLE DIM".equals(deviceType)) {
            // BLE DIM follows the BLE CCT pattern with DIM-prefixed keys.
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "BLE_DIM_TARGET_CURRENT",
                        "BLE_DIM_DIMMING_CURVE",
                        "BLE_DIM_ENABLE_PAIR",
                        "BLE_DIM_MIN_CUR_COMP",
                };
            } else {
                // Factory mode again appends only max current.
                return new String[]{
                        "BLE_DIM_TARGET_CURRENT",
                        "BLE_DIM_DIMMING_CURVE",
                        "BLE_DIM_ENABLE_PAIR",
                        "BLE_DIM_MIN_CUR_COMP",
                        "BLE_DIM_MAX_CURRENT",
                };
            }
        } else if ("DALI DIM D4i".equals(deviceType)) {
            // The D4i DIM user list is the DALI DIM user list with the bus power supply status key
            // appended at the end.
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

                        "DALI_DIM_BUS_POWER_SUPPLY_STATUS",
                };
            } else {
                // The D4i factory list extends the DALI DIM factory list with load efficiency, PF
                // and load ratios, max power, bus status and temperature compensation.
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
            // The 207-5000 user list is identical to the D4i DIM user list.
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

                        "DALI_DIM_BUS_POWER_SUPPLY_STATUS",
                };
            } else {
                // This factory list differs from the D4i one: it has no target PWM, and bus power
                // status comes before the factory keys instead of after them.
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
            // The D4i CCT user list is the DALI CCT user list with bus power supply status
            // appended.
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
                // In this factory list the combined fade-base and dimming-curve key moves after
                // the physical CCT keys, so its position differs from the user list.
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
            // Neither 209-5000 list contains the minimum-current compensation key that the other
            // DALI CCT lists carry.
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
                        "DALI_CCT_CLO",
                        "DALI_CCT_VERSION",

                        "DALI_CCT_BUS_POWER_SUPPLY_STATUS",
                };
            } else {
                // This factory list also has no target PWM; the factory keys follow bus power
                // status, as in the 207-5000 list.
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
            // Both DALI CV DIM lists leave out target current and minimum-current compensation
            // that the other DALI DIM lists carry.
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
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
                // In factory mode DALI CV DIM only gains fade time base and multiplier plus GTIN,
                // inserted before CLO.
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
            // Returned regardless of factory mode and onlyIcon: target, short press, long press
            // and double click for each of the two keys, then the shared settings keys and the two
            // corridor keys.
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
            // SRPSV DIM shows three keys to users.
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_DIM_ENABLE_PAIR",
                };
            } else {
                // Factory mode appends PWM output current.
                return new String[]{
                        "SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_DIM_ENABLE_PAIR",
                        "SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT",
                };
            }
        } else if ("SRPSV NFC CM133 CCT".equals(deviceType)) {
            // SRPSV CCT follows the SRPSV DIM pattern with CCT-prefixed keys.
            if (!Common.getCommon(mContext).isFatory() || onlyIcon) {
                return new String[]{
                        "SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_CCT_ENABLE_PAIR",
                };
            } else {
                // Factory mode again appends only PWM output current.
                return new String[]{
                        "SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT",
                        "SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION",
                        "SRPSV_NFC_CCT_ENABLE_PAIR",
                        "SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT",
                };
            }
        } else if ("RF DIM".equals(deviceType)) {
            // RF lists begin with the version key, unlike the Zigbee and BLE lists.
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
                // Factory mode inserts max current just before target current.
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
            // RF CCT mirrors RF DIM with CCT-prefixed keys.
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
                // Same insertion point for max current as in RF DIM.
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
        // Reached for any type string matched by no branch above, including null, since each test
        // calls equals on the literal.
        return null;
    }

    /**
     * Builds the table from attribute keys to localized display names for the given device type.
     * Factory mode adds extra attributes. Returns null for an unknown device type.
     */
    public static HashMap<String, String> getAttrNameOfDevice(String devName, Context context) {
        // DALI DIM, DALI DIM D4i, DALI CV DIM and DALI 207-5000 share one key set; D4i and
        // 207-5000 additionally get the bus status label and, in factory mode, the efficiency,
        // power and temperature labels.
        if ("DALI DIM".equals(devName) || "DALI DIM D4i".equals(devName)
                || "DALI CV DIM".equals(devName) || "DALI 207-5000".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            // A combined attribute gets several labels joined by commas in one value, listed in
            // the same order as the key's name lists them, e.g. max level then min level.
            attrNameMap.put("DALI_DIM_MAX_LEVEL_MIN_LEVEL", context.getString(R.string.max_level) + "," + context.getString(R.string.min_level));
            attrNameMap.put("DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL", context.getString(R.string.power_on_level) + "," + context.getString(R.string.system_failure_level));
            attrNameMap.put("DALI_DIM_SHORT_ADDRESS_GROUPS", context.getString(R.string.short_address) + "," + context.getString(R.string.group));
            attrNameMap.put("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME", context.getString(R.string.fade_time) + "," + context.getString(R.string.fade_rate));
            attrNameMap.put("DALI_DIM_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("DALI_DIM_SCENES", context.getString(R.string.scenes));
            attrNameMap.put("DALI_DIM_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("DALI_DIM_MIN_CUR_COMPENSATION", context.getString(R.string.min_cur));
            attrNameMap.put("DALI_DIM_CLO", context.getString(R.string.constant_lumen_operating));
            attrNameMap.put("DALI_DIM_CORRIDOR", context.getString(R.string.corridor));
            attrNameMap.put("DALI_DIM_VERSION",
                    context.getString(R.string.hardware_version) + "," + context.getString(R.string.software_version));
            // Only D4i and 207-5000 get a bus power supply status label here.
            if ("DALI DIM D4i".equals(devName) || "DALI 207-5000".equals(devName)) {
                attrNameMap.put("DALI_DIM_BUS_POWER_SUPPLY_STATUS", context.getString(R.string.dali_bus_power_supply_status));
            }
            // The factory block both adds new keys and overwrites an existing one, because
            // HashMap.put replaces the earlier value stored under the same key.
            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI", context.getString(R.string.fade_time_base)
                        + "," + context.getString(R.string.fade_time_multi));
                attrNameMap.put("DALI_DIM_GTIN", context.getString(R.string.gtin_value));
                attrNameMap.put("DALI_DIM_MAX_CURRENT", context.getString(R.string.max_current));
                attrNameMap.put("DALI_DIM_TARGET_PWM", context.getString(R.string.target_pwm));
                // Overwrites the two-part user-mode fade label with a three-part one that adds
                // fast fade time.
                attrNameMap.put("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME", context.getString(R.string.fade_time) + "," + context.getString(R.string.fade_rate)
                        + "," + context.getString(R.string.fast_fade_time));
                // The load-efficiency key gets two labels on 207-5000 and the single
                // detection-point label on D4i; DALI DIM and CV DIM get no entry for it.
                if ("DALI 207-5000".equals(devName)) {
                    attrNameMap.put("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.load_efficiency)
                            + "," + context.getString(R.string.pf));
                } else if ("DALI DIM D4i".equals(devName)) {
                    attrNameMap.put("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.detection_point));
                }
                if ("DALI DIM D4i".equals(devName) || "DALI 207-5000".equals(devName)) {
                    attrNameMap.put("DALI_DIM_PF_EFFICIENCY_RATIO", context.getString(R.string.pf_efficiency_ratio));
                    attrNameMap.put("DALI_DIM_LOAD_EFFICIENCY_RATIO", context.getString(R.string.load_efficiency_ratio));
                    // Four labels in one value: maximum power, external operating voltage, its
                    // frequency and the identification number byte.
                    attrNameMap
                            .put("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY", context.getString(R.string.maximum_power) + "," + context
                                    .getString(R.string.external_operating_voltage) + "," + context.getString(R.string.external_operating_voltage_frequency)
                                    + "," + context.getString(R.string.identification_number_byte));
                    attrNameMap.put("DALI_DIM_TEMPERATURE_COMPENSATION", context.getString(R.string.temperature_compensation) + "," + context
                            .getString(R.string.thermal_decay_temperature) + "," + context.getString(R.string.thermal_shutdown_temperature));
                }
            }
            return attrNameMap;
        }

        // DALI CCT, D4i CCT and 209-5000 share this key set, mirroring the DIM group above.
        if ("DALI CCT".equals(devName) || "DALI CCT D4i".equals(devName)
                || "DALI 209-5000".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("DALI_CCT_MAX_LEVEL_MIN_LEVEL", context.getString(R.string.max_level) + "," + context.getString(R.string.min_level));
            attrNameMap.put("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME", context.getString(R.string.fade_time) + "," + context.getString(R.string.fade_rate));
            attrNameMap.put("DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE", context.getString(R.string.daili_cct_coolest) + "," + context.getString(R.string.daili_cct_step));
            attrNameMap.put("DALI_CCT_DEFAULT_CCT_WARMEST_VALUE", context.getString(R.string.daili_cct_warmest));
            attrNameMap.put("DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE", context.getString(R.string.daili_cct_phy_coolest));
            attrNameMap.put("DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE", context.getString(R.string.daili_cct_phy_warmest));
            attrNameMap.put("DALI_CCT_SHORT_ADDRESS_GROUPS", context.getString(R.string.short_address) + "," + context.getString(R.string.group));
            attrNameMap.put("DALI_CCT_POWER_ON_LEVEL_CCT", context.getString(R.string.power_on_level) + "," + context.getString(R.string.daili_cct_power_on_cct));
            attrNameMap.put("DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT",
                    context.getString(R.string.daili_cct_sys_fail_level) + "," + context.getString(R.string.daili_cct_sys_fail_cct));
            attrNameMap.put("DALI_CCT_SCENES", context.getString(R.string.scenes));
            attrNameMap.put("DALI_CCT_TARGET_CURRENT", context.getString(R.string.target_current));
            // In user mode the combined fade-base key is labelled only as dimming curve, matching
            // writeDevice, which in user mode writes this item with base and multiplier
            // invalidated and only the curve kept.
            attrNameMap
                    .put("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE", context.getString(R.string.dimming_curve));

            attrNameMap.put("DALI_CCT_MIN_CUR_COMPENSATION", context.getString(R.string.min_cur));
            attrNameMap.put("DALI_CCT_CLO", context.getString(R.string.constant_lumen_operating));
            attrNameMap.put("DALI_CCT_VERSION", context.getString(R.string.hardware_version) + "," + context.getString(R.string.software_version));
            // The bus power supply status label is added for D4i CCT and 209-5000 only.
            if ("DALI CCT D4i".equals(devName) || "DALI 209-5000".equals(devName)) {
                attrNameMap.put("DALI_CCT_BUS_POWER_SUPPLY_STATUS", context.getString(R.string.dali_bus_power_supply_status));
            }
            if (Common.getCommon(context).isFatory()) {
                // Factory mode replaces the single user label with base, multiplier and curve
                // labels.
                attrNameMap.put("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE", context.getString(R.string.fade_time_base)
                        + "," + context.getString(R.string.fade_time_multi) + "," + context.getString(R.string.dimming_curve));
                attrNameMap.put("DALI_CCT_GTIN", context.getString(R.string.gtin_value));
                attrNameMap.put("DALI_CCT_MAX_CURRENT", context.getString(R.string.max_current));
                attrNameMap.put("DALI_CCT_TARGET_PWM", context.getString(R.string.target_pwm));
                attrNameMap.put("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME", context.getString(R.string.fade_time) + ","
                        + context.getString(R.string.fade_rate) + "," + context.getString(R.string.fast_fade_time));
                if ("DALI CCT D4i".equals(devName) || "DALI 209-5000".equals(devName)) {
                    // 209-5000 shows load efficiency and PF under this key, while D4i CCT shows
                    // only the detection point.
                    if ("DALI 209-5000".equals(devName)) {
                        attrNameMap.put("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.load_efficiency)
                                + "," + context.getString(R.string.pf));
                    } else {
                        attrNameMap.put("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.detection_point));
                    }
                    attrNameMap.put("DALI_CCT_PF_EFFICIENCY_RATIO", context.getString(R.string.pf_efficiency_ratio));
                    attrNameMap.put("DALI_CCT_LOAD_EFFICIENCY_RATIO", context.getString(R.string.load_efficiency_ratio));
                    attrNameMap.put("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY", context.getString(R.string.maximum_power) + ","
                            + context.getString(R.string.external_operating_voltage) + "," + context.getString(R.string.external_operating_voltage_frequency)
                            + "," + context.getString(R.string.identification_number_byte));
                    attrNameMap.put("DALI_CCT_TEMPERATURE_COMPENSATION", context.getString(R.string.temperature_compensation) + ","
                            + context.getString(R.string.thermal_decay_temperature) + "," + context.getString(R.string.thermal_shutdown_temperature));
                }
            }
            return attrNameMap;
        }

        // Zigbee CCT: nine user labels; the factory block below adds eleven more.
        if ("Zigbee CCT".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("ZIGBEE_CCT_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("ZIGBEE_CCT_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("ZIGBEE_CCT_POWER_ON_STATE", context.getString(R.string.daili_zigbee_power_on));
            attrNameMap.put("ZIGBEE_CCT_ON_OFF_TRANSITION_TIME", context.getString(R.string.daili_zigbee_on_off_transi_time));
            attrNameMap.put("ZIGBEE_CCT_ENABLE_PAIR", context.getString(R.string.enable_pair));
            attrNameMap.put("ZIGBEE_CCT_MIN_CUR_COMP", context.getString(R.string.minu_current_compensation));
            attrNameMap.put("ZIGBEE_CCT_MIN_CCT_VALUE", context.getString(R.string.daili_zigbee_min_cct));
            attrNameMap.put("ZIGBEE_CCT_MAX_CCT_VALUE", context.getString(R.string.daili_zigbee_max_cct));
            attrNameMap.put("ZIGBEE_CCT_POWER_ON_LEVEL", context.getString(R.string.power_on_level));

            // The factory flag is read again here rather than passed in, so it reflects Common's
            // state at the moment of the call.
            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("ZIGBEE_CCT_MAX_CURRENT", context.getString(R.string.max_current));
                attrNameMap.put("ZIGBEE_CCT_PAIRING_TIME", context.getString(R.string.daili_zigbee_pairing_time));
                attrNameMap.put("ZIGBEE_CCT_MODEL_NUMBER", context.getString(R.string.daili_zigbee_model_number));
                attrNameMap.put("ZIGBEE_CCT_MANUFACTURER_NAME", context.getString(R.string.daili_zigbee_manufacture_name));
                attrNameMap.put("ZIGBEE_CCT_PWM_FREQUENCY", context.getString(R.string.daili_zigbee_pwm_frequency));
                attrNameMap.put("ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1", context.getString(R.string.daili_zigbee_pwm_coarse));
                attrNameMap.put("ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2", context.getString(R.string.daili_zigbee_pwm_fine));
                attrNameMap.put("ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT", context.getString(R.string.open_circuit_pwm_cotinues_to_output));
                attrNameMap.put("ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD", context.getString(R.string.short_circuit_voltage_threshold));
                attrNameMap.put("ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD", context.getString(R.string.open_circuit_voltage_threshold));

                // For Zigbee the combined key carries all three labels: load efficiency, PF and
                // detection point.
                attrNameMap.put("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.load_efficiency)
                        + "," + context.getString(R.string.pf) + "," + context.getString(R.string.detection_point));
                attrNameMap.put("ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO", context.getString(R.string.load_efficiency_ratio));
                attrNameMap.put("ZIGBEE_CCT_PF_EFFICIENCY_RATIO", context.getString(R.string.pf_efficiency_ratio));
                attrNameMap.put("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE", context.getString(R.string.maximum_power)
                        + "," + context.getString(R.string.external_operating_voltage));
            }
            return attrNameMap;
        }

        // Zigbee DIM uses the Zigbee CCT labels minus the two CCT range keys.
        if ("Zigbee DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("ZIGBEE_DIM_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("ZIGBEE_DIM_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("ZIGBEE_DIM_POWER_ON_STATE", context.getString(R.string.daili_zigbee_power_on));
            attrNameMap.put("ZIGBEE_DIM_ON_OFF_TRANSITION_TIME", context.getString(R.string.daili_zigbee_on_off_transi_time));
            attrNameMap.put("ZIGBEE_DIM_ENABLE_PAIR", context.getString(R.string.enable_pair));
            attrNameMap.put("ZIGBEE_DIM_MIN_CUR_COMP", context.getString(R.string.minu_current_compensation));
            attrNameMap.put("ZIGBEE_DIM_POWER_ON_LEVEL", context.getString(R.string.power_on_level));

            // Same factory additions as Zigbee CCT, with DIM-prefixed keys.
            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("ZIGBEE_DIM_MAX_CURRENT", context.getString(R.string.max_current));
                attrNameMap.put("ZIGBEE_DIM_PAIRING_TIME", context.getString(R.string.daili_zigbee_pairing_time));
                attrNameMap.put("ZIGBEE_DIM_MODEL_NUMBER", context.getString(R.string.daili_zigbee_model_number));
                attrNameMap.put("ZIGBEE_DIM_MANUFACTURER_NAME", context.getString(R.string.daili_zigbee_manufacture_name));
                attrNameMap.put("ZIGBEE_DIM_PWM_FREQUENCY", context.getString(R.string.daili_zigbee_pwm_frequency));
                attrNameMap.put("ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1", context.getString(R.string.daili_zigbee_pwm_coarse));
                attrNameMap.put("ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2", context.getString(R.string.daili_zigbee_pwm_fine));
                attrNameMap.put("ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT", context.getString(R.string.open_circuit_pwm_cotinues_to_output));
                attrNameMap.put("ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD", context.getString(R.string.short_circuit_voltage_threshold));
                attrNameMap.put("ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD", context.getString(R.string.open_circuit_voltage_threshold));

                attrNameMap.put("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.load_efficiency)
                        + "," + context.getString(R.string.pf) + "," + context.getString(R.string.detection_point));
                attrNameMap.put("ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO", context.getString(R.string.load_efficiency_ratio));
                attrNameMap.put("ZIGBEE_DIM_PF_EFFICIENCY_RATIO", context.getString(R.string.pf_efficiency_ratio));
                attrNameMap.put("ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE", context.getString(R.string.maximum_power)
                        + "," + context.getString(R.string.external_operating_voltage));
            }
            return attrNameMap;
        }

        // BLE DIM has four user labels and one factory label.
        if ("BLE DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("BLE_DIM_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("BLE_DIM_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            // The BLE pairing key is labelled with the device-state string, not the enable-pair
            // string used by Zigbee, SRPSV and RF keys.
            attrNameMap.put("BLE_DIM_ENABLE_PAIR", context.getString(R.string.device_state));
            attrNameMap
                    .put("BLE_DIM_MIN_CUR_COMP", context.getString(R.string.minu_current_compensation));

            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("BLE_DIM_MAX_CURRENT", context.getString(R.string.max_current));
            }
            return attrNameMap;
        }

        // BLE CCT repeats the BLE DIM labels with CCT-prefixed keys.
        if ("BLE CCT".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("BLE_CCT_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("BLE_CCT_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("BLE_CCT_ENABLE_PAIR", context.getString(R.string.device_state));
            attrNameMap
                    .put("BLE_CCT_MIN_CUR_COMP", context.getString(R.string.minu_current_compensation));

            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("BLE_CCT_MAX_CURRENT", context.getString(R.string.max_current));
            }
            return attrNameMap;
        }

        // Push-DALI 2KEY has no factory additions; its fourteen keys are the same as its single
        // list in getAllAttrNameOfDevice.
        if ("Push-DALI 2KEY".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("PUSH_DALI_2_KEY_1_TARGET", context.getString(R.string.key1_target));
            attrNameMap.put("PUSH_DALI_2_KEY_1_SHORT_PRESS", context.getString(R.string.key1_short));
            attrNameMap.put("PUSH_DALI_2_KEY_1_LONG_PRESS", context.getString(R.string.key1_long));
            attrNameMap.put("PUSH_DALI_2_KEY_1_DOUBLE_CLICK", context.getString(R.string.key1_double));
            attrNameMap.put("PUSH_DALI_2_KEY_2_TARGET", context.getString(R.string.key2_target));
            attrNameMap.put("PUSH_DALI_2_KEY_2_SHORT_PRESS", context.getString(R.string.key2_short));
            attrNameMap.put("PUSH_DALI_2_KEY_2_LONG_PRESS", context.getString(R.string.key2_long));
            attrNameMap.put("PUSH_DALI_2_KEY_2_DOUBLE_CLICK", context.getString(R.string.key2_double));
            attrNameMap.put("PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS", context.getString(R.string.direct_power));
            attrNameMap.put("PUSH_DALI_2_KEY_XY_SETTINGS", context.getString(R.string.xy_settings));
            attrNameMap.put("PUSH_DALI_2_KEY_CCT_SETTINGS", context.getString(R.string.cct_settings));
            attrNameMap.put("PUSH_DALI_2_KEY_RGB_WAF_SETTINGS", context.getString(R.string.rgb_waf_settings));
            attrNameMap.put("PUSH_DALI_2_KEY_CORRIDOR_1", context.getString(R.string.corridor_1));
            attrNameMap.put("PUSH_DALI_2_KEY_CORRIDOR_2", context.getString(R.string.corridor_2));

            return attrNameMap;
        }

        // SRPSV DIM: three user labels.
        if ("SRPSV NFC CM133 DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT", context.getString(R.string.max_level_output_current));
            attrNameMap.put("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION", context.getString(R.string.current_voltage_compensation));
            attrNameMap.put("SRPSV_NFC_DIM_ENABLE_PAIR", context.getString(R.string.enable_pair));

            // Factory mode adds the PWM output current label.
            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT", context.getString(R.string.pwm_output_current));
            }
            return attrNameMap;
        }

        // SRPSV CCT mirrors SRPSV DIM.
        if ("SRPSV NFC CM133 CCT".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT", context.getString(R.string.max_level_output_current));
            attrNameMap.put("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION", context.getString(R.string.current_voltage_compensation));
            attrNameMap.put("SRPSV_NFC_CCT_ENABLE_PAIR", context.getString(R.string.enable_pair));

            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT", context.getString(R.string.pwm_output_current));
            }
            return attrNameMap;
        }

        // RF DIM labels the version key with hardware and software version, like the DALI version
        // keys.
        if ("RF DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("RF_DIM_VERSION", context.getString(R.string.hardware_version) + "," + context.getString(R.string.software_version));
            attrNameMap.put("RF_DIM_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("RF_DIM_POWER_ON_STATE", context.getString(R.string.daili_zigbee_power_on));
            attrNameMap.put("RF_DIM_TRANSITION_TIME", context.getString(R.string.transi_time));
            attrNameMap.put("RF_DIM_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("RF_DIM_MINIMUM_CURRENT_COMPENSATION", context.getString(R.string.minu_current_compensation));
            attrNameMap.put("RF_DIM_ENABLE_PAIRING", context.getString(R.string.enable_pair));

            // Factory mode adds max current only.
            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("RF_DIM_MAX_CURRENT", context.getString(R.string.max_current));
            }
            return attrNameMap;
        }

        // RF CCT mirrors RF DIM with CCT-prefixed keys.
        if ("RF CCT".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("RF_CCT_VERSION", context.getString(R.string.hardware_version) + "," + context.getString(R.string.software_version));
            attrNameMap.put("RF_CCT_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("RF_CCT_POWER_ON_STATE", context.getString(R.string.daili_zigbee_power_on));
            attrNameMap.put("RF_CCT_TRANSITION_TIME", context.getString(R.string.transi_time));
            attrNameMap.put("RF_CCT_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("RF_CCT_MINIMUM_CURRENT_COMPENSATION", context.getString(R.string.minu_current_compensation));
            attrNameMap.put("RF_CCT_ENABLE_PAIRING", context.getString(R.string.enable_pair));

            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("RF_CCT_MAX_CURRENT", context.getString(R.string.max_current));
            }
            return attrNameMap;
        }

        // An unknown device name yields null, not an empty map.
        return null;
    }

    /**
     * Formats value as lowercase hexadecimal, left-padded with zeros to width characters. Example:
     * 255 with width 4 gives "ff", padded to "00ff". Hex text longer than width is returned whole,
     * and a negative value gives its eight-digit two's-complement form, such as "ffffffff" for -1.
     */
    public static String getHexProduct(int value, int width) {
        String hex = Integer.toHexString(value);
        // width is reused as the count of zeros still missing; zero or a negative count means no
        // padding.
        width = width - hex.length();
        String padded = hex;
        if (width > 0) {
            for (int count = 0; count < width; count++)
                padded = (new StringBuilder()).append("0").append(padded).toString();

        }
        return padded;
    }

    /**
     * Scales a value in tenths and formats it with one decimal and at least one integer digit:
     * 1234 gives "123.4" and 5 gives "0.5". DecimalFormat uses the default locale's symbols and
     * half-even rounding, so the decimal separator may be a comma.
     */
    public static String getPercent(float f) {
        return (new DecimalFormat("##0.0")).format(f / 10.0F);
    }

    /**
     * Thousandths to three decimals: 12345 gives "12.345" and 7 gives "0.007".
     */
    public static String getThreePercent(float f) {
        return (new DecimalFormat("##0.000")).format(f / 1000.0F);
    }

    /**
     * Turns a compensation register centred on 10000 into a signed percentage in hundredths.
     * Example: 10250 gives (10250 - 10000) / 100 = 2.50, shown as "2.50%", and 9900 gives
     * "-1.00%".
     */
    public static String getMinCurCom(float f) {
        DecimalFormat decimalformat = new DecimalFormat("##0.00");
        // 65535 is the all-ones 16-bit value and is shown as MASK before any scaling.
        if (f == 65535F)
            return "MASK";
        else
            return (new StringBuilder()).append(decimalformat.format((f - 10000F) / 100F)).append("%").toString();
    }

    /**
     * Ten-thousandths to four decimals: 12345 gives "1.2345".
     */
    public static String getFourPercent(float f) {
        return (new DecimalFormat("##0.0000")).format(f / 10000F);
    }

    /**
     * Hundredths to two decimals: 12345 gives "123.45" and 50 gives "0.50".
     */
    public static String getTwoPercent(float f) {
        return (new DecimalFormat("##0.00")).format(f / 100F);
    }

    /**
     * Maps a register centred on 10000 to a percentage at 5000 per full 10000 offset, i.e. half a
     * percent per unit. Example: 10002 gives (2 / 10000) * 5000 = 1.00, shown as "1.00%"; 9998
     * gives "-1.00%" and 10000 gives "0.00%".
     */
    public static String getCurrentVoltageCompensation(float f) {
        DecimalFormat decimalformat = new DecimalFormat("##0.00");
        return (new StringBuilder()).append(decimalformat.format(((f - 10000F) / 10000F) * 5000F)).append("%").toString();
    }

    /**
     * Same centre of 10000 but one unit per hundredth of a percent: 10150 gives "1.50%" and 9950
     * gives "-0.50%". Unlike getMinCurCom there is no MASK case.
     */
    public static String getSrpsvCurrentVoltageCompensation(float f) {
        DecimalFormat decimalformat = new DecimalFormat("##0.00");
        return (new StringBuilder()).append(decimalformat.format((f - 10000F) / 100F)).append("%").toString();
    }

    /**
     * Returns an Intent for EmptyActivity when NFC cannot be used, and null when an adapter exists
     * and is enabled. Nothing is started here; the caller decides whether to launch the Intent.
     */
    public static Intent checkNfc(Context context) {
        NfcAdapter nfcadapter = NfcAdapter.getDefaultAdapter(context);
        // No adapter at all: the nfcFlag extra is 0.
        if (nfcadapter == null) {
            Intent intent = new Intent(context, EmptyActivity.class);
            intent.putExtra("nfcFlag", 0);
            return intent;
        }
        // Adapter present but switched off: the nfcFlag extra is 1.
        if (!nfcadapter.isEnabled()) {
            Intent intent1 = new Intent(context, EmptyActivity.class);
            intent1.putExtra("nfcFlag", 1);
            return intent1;
        } else {
            return null;
        }
    }

    /**
     * Identifies the driver behind a tag from its product id, builds the matching Device model and
     * fills every item from the tag. Order: connect, send Common.SECRET_KEY with its reply
     * ignored, read the product id, pick the Device class, then readDeviceItem for each item.
     * Returns null when the tag has no NfcA support, the id matches no known product, a read
     * throws IOException, or closing fails.
     */
    public static Device readDevice(Tag tag, Context context)
    {
        Device device = null;
        NfcA nfca = NfcA.get(tag);
        // The support flag is raised before the NfcA check, so a tag without NfcA still leaves it
        // true; only an unknown product lowers it.
        Common.getCommon(context).setSpport(true);
        if (nfca == null) {
            return null;
        }
        try {
            nfca.connect();
            // The key frame is sent before any read; an IOException here aborts the whole read
            // through the catch below.
            nfca.transceive(Common.SECRET_KEY);
            int productId;
            List deviceItems;
            int index;
            // bytesToInt gives 0 for a reply shorter than four bytes, and otherwise the first four
            // bytes read big-endian.
            productId = bytesToInt(nfca.transceive(Common.READ_PRODUCT_COMMAND));
            // Each known id yields a fresh Device named "Add Device"; the constants are compared
            // in this order, so the first equal one decides the class.
            if (productId == Common.DAILI_DIM_DEVICE_PRODUCT)
                device = new DaliDimDevice("Add Device");
            else if (productId == Common.DALI_CCT_DEVICE_PRODUCT)
                device = new DaliCctDevice("Add Device");
            else if (productId == Common.ZIGBEE_CCT_DEVICE_PRODUCT)
                device = new ZigbeeCctDevice("Add Device");
            else if (productId == Common.ZIGBEE_DIM_DEVICE_PRODUCT)
                device = new ZigbeeDimDevice("Add Device");
            else if (productId == Common.BLE_CCT_DEVICE_PRODUCT)
                device = new BleCctDevice("Add Device");
            else if (productId == Common.BLE_DIM_DEVICE_PRODUCT)
                device = new BleDimDevice("Add Device");
            else if (productId == Common.DALI_DIM_D4i_DEVICE_PRODUCT)
            {
                device = new DaliDimD4iDevice("Add Device");
            }
            else if (productId == Common.DALI_CCT_D4i_DEVICE_PRODUCT)
            {
                device = new DaliCctD4iDevice("Add Device");
            }
            else if (productId == Common.DALI_207_5000_DEVICE_PRODUCT)
            {
                device = new Dali2075000Device("Add Device");
            }
            else if (productId == Common.DALI_209_5000_DEVICE_PRODUCT)
            {
                device = new Dali2095000Device("Add Device");
            }
            else if (productId == Common.DALI_CV_DIM_DEVICE_PRODUCT)
            {
                device = new DaliCvDimDevice("Add Device");
            }
            else if (productId == Common.PUSH_DALI_2_KEY_DEVICE_PRODUCT)
            {
                device = new PushDali2KeyDevice("Add Device");
            }
            else if (productId == Common.SRPSV_NFC_DIM_PRODUCT) {
                device = new SrpsvNfcDimDevice("Add Device");
            }
            else if (productId == Common.SRPSV_NFC_CCT_PRODUCT) {
                device = new SrpsvNfcCctDevice("Add Device");
            }
            else if (productId == Common.RF_DIM) {
                device = new RfDimDevice("Add Device");
            }
            else if (productId == Common.RF_CCT) {
                device = new RfCctDevice("Add Device");
            }
            // An unknown product lowers the support flag, which lets callers tell it apart from a
            // read failure, where the flag stays true.
            if (device == null) {
                Common.getCommon(context).setSpport(false);
                return null;
            }
            // getAllDeviceItems fixes both which items are read and the order of the reads.
            deviceItems = device.getAllDeviceItems();
            index = 0;
            // All items are read over the same open connection; an IOException from one item skips
            // the rest, and the partly filled device is discarded.
            while(index < deviceItems.size()) {
                DeviceItem deviceItem = (DeviceItem)deviceItems.get(index);
                readDeviceItem(deviceItem, nfca);
                index++;
            }
            // The finally block still runs and closes the tag; if close throws, its return null
            // replaces this device.
            return device;
        }
        catch (IOException ioexception) {
            // Read errors are only logged; control then reaches the final return null after the
            // tag is closed.
            Log.e("ToolUtil", "read device is error!");
            ioexception.printStackTrace();
        } finally {
            try
                {
                    // nfca is never null here, because the null case returns before the try is
                    // entered.
                    nfca.close();
                } catch (IOException e) {
                    Log.e("ToolUtil", "nfc close error!");
                    e.printStackTrace();
                    return null;
                }
            }
        return null;
    }

    /**
     * Writes the user-selected items of device to a tag after checking that the tag's product id
     * matches the device's own. Returns true only when the ids agree, or the tag reports -1
     * outside a first attempt; every chosen item and the trailing dimming-curve write must also
     * succeed, and close must succeed. Written items are marked enabled in the caller's model, and
     * Common's support, tip and first-attempt flags change on mismatch or on a blank tag.
     */
    public static boolean writeDevice(Tag tag, Device device, Context context)
    {
        NfcA nfca = NfcA.get(tag);
        Common.getCommon(context).setSpport(true);
        if (nfca == null)
            return false;
        try {
            nfca.connect();
            // Same key frame as readDevice, sent before the product id is read back.
            nfca.transceive(Common.SECRET_KEY);
            int productCard = bytesToInt(nfca.transceive(Common.READ_PRODUCT_COMMAND));
            // The expected id comes from the device's common product-id item, decoded with the
            // same big-endian rule as the tag's reply so both ints are comparable.
            int productDevice = bytesToInt(device.getCommonProductId().getMainPageData().getBytes());

            List deviceItems;
            int deviceItem;

            // Product -1 on the first write: only the tip flag is raised
            boolean blankCard = productDevice != productCard && productCard == -1 && Common.getCommon(context).isFirst();
            // A tag whose product reply is four 0xFF bytes decodes to -1 in bytesToInt. With
            // isFirst() true, such a tag only raises the tip flag and the method returns false
            // without writing. With isFirst() false, the next test lets -1 pass, and the items are
            // written.
            if (!blankCard)
            {
                // Worked cases: device 5 against tag 7 always mismatches; device 5 against tag -1
                // with isFirst() false gives (false || false) and passes; equal ids never
                // mismatch.
                boolean productMismatch = (productDevice != productCard) && (Common.getCommon(context).isFirst() || productCard != -1);
                if (productMismatch)
                {
                    Log.i("ToolUtil", "write product is error!");
                    Common.getCommon(context).setSpport(false);
                    // The tip flag is cleared and the first-attempt flag set again only when the
                    // write-continue flag is off, so the next attempt is treated as a first one.
                    if (!Common.getCommon(context).isWriteCon())
                    {
                        Common.getCommon(context).setTip(false);
                        Common.getCommon(context).setFirst(true);
                    }
                    return false;
                }
                // Items are written in getAllDeviceItems order; an IOException from any of them
                // stops the loop and leaves the earlier items already on the tag.
                deviceItems = device.getAllDeviceItems();
                deviceItem = 0;
                while (deviceItem < deviceItems.size()) {
                    // An item qualifies when it is not a version item and not a factory item, and
                    // when its type is in at least one of the eleven selection lists held by
                    // Common. All eleven lists are tested together, not only the list for this
                    // device's type.
                    boolean writable = !((DeviceItem) deviceItems.get(deviceItem)).getType().equals("DALI_DIM_VERSION")
                            && !((DeviceItem) deviceItems.get(deviceItem)).getType().equals("DALI_CCT_VERSION")
                            && !((DeviceItem) deviceItems.get(deviceItem)).isFactoryItem()
                            && (Common.getCommon(context).getDALI_DIM_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_CCT_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getZIGBEE_CCT_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getZIGBEE_DIM_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getBLE_CCT_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getBLE_DIM_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_DIM_D4i_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_CCT_D4i_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_207_5000_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_209_5000_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getPUSH_DALI_2_KEY_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType()));

                // setEnabled(true) changes the caller's own item, so after the write the model
                // shows every written item as active.
                if (writable )
                {
                    ((DeviceItem)deviceItems.get(deviceItem)).setEnabled(true);
                    // Outside factory mode the three fade items are not written as they stand.
                    // setDeviceItem builds a copy whose fast fade time, or CCT fade base and
                    // multiplier, are set to their invalid values, and the original item keeps its
                    // fields.
                    boolean fadeItem = !Common.getCommon(context).isFatory()
                            && (((DeviceItem)deviceItems.get(deviceItem)).getType().equals("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME")
                            || ((DeviceItem)deviceItems.get(deviceItem)).getType().equals("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME")
                            || ((DeviceItem)deviceItems.get(deviceItem)).getType().equals("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE"));

                    if (fadeItem)
                    {
                        // setDeviceItem returns a new item, so the invalidated fields never reach
                        // the device model that the caller holds.
                        DeviceItem deviceItem1 = setDeviceItem((DeviceItem) deviceItems.get(deviceItem));
                        writeDeviceItem(deviceItem1, nfca);
                    }
                    else
                    {
                        writeDeviceItem((DeviceItem) deviceItems.get(deviceItem), nfca);
                    }
                }
                    deviceItem++;
                }
                // After the loop, and regardless of the selection lists, user mode writes the
                // dimming curve once more: for the CCT family as a new item built here, for the
                // DIM family as the device's own item.
                boolean cctCurve = !Common.getCommon(context).isFatory()
                        && (   device.getType().equals("DALI CCT")
                        || device.getType().equals("DALI CCT D4i")
                        || device.getType().equals("DALI 209-5000"));
            if (cctCurve)
            {
                // The new item's base and multiplier are set through the two invalidate calls, and
                // its curve is copied from the device's item under the combined key.
                DaliCctFadeTimeBase daliCctFadeTimeBases = new DaliCctFadeTimeBase();
                daliCctFadeTimeBases.setInvalideCctFadeTimeBase();
                daliCctFadeTimeBases.setInvalideFadeTimeMutil();
                // getDeviceItem finds the device's item by its type key; the cast requires that
                // item to be a DaliCctFadeTimeBase.
                daliCctFadeTimeBases.setCctDimmingCurve
                        (((DaliCctFadeTimeBase)device
                                .getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE"))
                                .getCctDimmingCurve());
                writeDeviceItem(daliCctFadeTimeBases, nfca);
            }
                else
                {
                     // DIM family in user mode: the device's dimming-curve item is written
                     // unchanged. In factory mode neither this nor the CCT write happens.
                     boolean dimCurve = !Common.getCommon(context).isFatory()
                             &&    (device.getType().equals("DALI DIM")
                                 || device.getType().equals("DALI DIM D4i")
                                 || device.getType().equals("DALI CV DIM")
                                 || device.getType().equals("DALI 207-5000"));
                    if (dimCurve)
                    {
                        // No setEnabled call or selection check applies to this extra write.
                        DeviceItem deviceItem1 = device.getDeviceItem("DALI_DIM_DIMMING_CURVE");
                        writeDeviceItem(deviceItem1, nfca);
                    }
                }
                // This true is replaced by false if close in the finally block throws.
                return true;
            }
            else
            {
                // Blank tag on a first attempt: nothing is written, and the final return false is
                // reached after close.
                Common.getCommon(context).setTip(true);
            }
        }
        catch (IOException ioexception)
        {
        // IO errors, including ones from item writes in the middle of the loop, are logged and end
        // in false.
        Log.e("ToolUtil", "write device is error!");
            ioexception.printStackTrace();
        } finally {
            try {
                // nfca cannot be null here, since the null case returns before the try.
                nfca.close();
            } catch (IOException e) {
                Log.e("ToolUtil", "nfc close error!");
                e.printStackTrace();
                return false;
            }
        }
        return false;
        }

    /**
     * Returns a copy of a fade item: makeDefaultDeviceItem creates an item of the same type, all
     * four ints of each page are copied into it, then the fast fade time or the CCT base and
     * multiplier are set to their invalid values. Working on the copy leaves the caller's item
     * unchanged. Both items are indexed by the source's page count, so the new item needs at least
     * as many pages.
     */
    private static DeviceItem setDeviceItem(DeviceItem deviceItem){
        DeviceItem newDeviceItem = DeviceItem.makeDefaultDeviceItem(deviceItem.getType());
        PageData[] pageDataList = deviceItem.getPageDataList();
        PageData[] newPageDataList = newDeviceItem.getPageDataList();
        // Copies page by page through getIntAtIndex and setIntAtIndex.
        for (int i = 0; i < pageDataList.length; i++){
            // Four ints per page, one for each data byte of a four-byte tag page.
            for(int j =0; j< 4; j++){
                int value = pageDataList[i].getIntAtIndex(j);
                newPageDataList[i].setIntAtIndex(j,value);
            }
        }
        // Only the three types that writeDevice routes here get fields invalidated; any other type
        // would come back as a plain copy.
        if(deviceItem.getType().equals("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME")){
            ((DaliDimFadeTime)newDeviceItem).setInvalidFadeFastTime();
        }else if(deviceItem.getType().equals("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME")){
            ((DaliCctFadeTime)newDeviceItem).setInvalidFadeFastTime();
        }else if(deviceItem.getType().equals("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE")){
            ((DaliCctFadeTimeBase)newDeviceItem).setInvalideCctFadeTimeBase();
            ((DaliCctFadeTimeBase)newDeviceItem).setInvalideFadeTimeMutil();
        }

        // The caller writes this copy to the tag and then discards it.
        return newDeviceItem;
    }

    /**
     * Sends one write frame per page in array order, so a multi-page item reaches the tag page by
     * page, and a failure after the first frame leaves the earlier pages written. An empty page
     * list sends nothing. Any exception is logged with the item's type and rethrown; the callers
     * close the tag.
     */
    public static void writeDeviceItem(DeviceItem deviceItem, android.nfc.tech.NfcA tag) throws IOException {
        PageData[] pageDataList = deviceItem.getPageDataList();
        try {
            // A zero-length page array skips the loop, so no frame is sent.
            if (pageDataList.length > 0) {
                // Write each page to the tag //写页
                for (int i = 0; i < pageDataList.length; i++) {
                    byte[] bytes = pageDataList[i].getBytes();
                    byte[] writeBytes = new byte[6]; // 2 bytes for command, 4 bytes for data
                    writeBytes[0] = Common.WRITE_COMMAND; // Command frame header
                    writeBytes[1] = (byte) pageDataList[i].getIndex(); // Page index
                    writeBytes[2] = bytes[0]; // Data byte 1
                    writeBytes[3] = bytes[1]; // Data byte 2
                    writeBytes[4] = bytes[2]; // Data byte 3
                    writeBytes[5] = bytes[3]; // Data byte 4

                    // Each transceive waits for the tag's reply; the reply is not inspected, and
                    // only a thrown exception marks a failed page.
                    tag.transceive(writeBytes);
                }
            }
        }catch (Exception e){
            // The type name in the log identifies which item was being written when the failure
            // happened.
            Log.e("ToolUtil", deviceItem.getType());
            throw e;
        }
    }

    /**
     * Fills an item's pages from the tag with one fast-read frame, then normalises them. The first
     * read starts at the main page and is accepted only if the reply holds exactly four bytes per
     * page and starts with 0x55. Otherwise a second read starts at getReadStartPage(); if that
     * reply has the wrong length, the pages keep their previous contents. CLO items then get their
     * work time and mode adjusted, and every item goes through setDefaultDeviceItem.
     */
    public static void readDeviceItem(DeviceItem deviceItem, NfcA tag) throws IOException {
        PageData[] pageDataList = deviceItem.getPageDataList();
        // A null or empty page list skips everything, including the normalisation in
        // setDefaultDeviceItem.
        if (pageDataList != null && pageDataList.length > 0) {
            byte[] readBytes = new byte[3];
            byte mainPageIndex = (byte) deviceItem.getMainPageData().getIndex();
            readBytes[0] = Common.FAST_READ_COMMAND; // Read command
            readBytes[1] = mainPageIndex;  // First page index
            // The last page is inclusive and wrapped to one byte. Example: main page 0x20 with 3
            // pages asks for pages 0x20 to 0x22 and expects 12 bytes back.
            readBytes[2] = (byte) ((mainPageIndex + pageDataList.length - 0x01) & 0xFF); // Last page index

            // One transceive returns all requested pages at once.
            byte[] tagData = tag.transceive(readBytes);
            // Unpack the tag data into the devices pageDataList    //设备读页
            if (tagData.length == pageDataList.length * 4 && tagData[0] == (byte) 0x55) {
                for (int i = 0; i < pageDataList.length; i++) {
                    if(pageDataList[i] == null)
                        continue;
                    // Bytes are stored into the array returned by getBytes(); no setter is called
                    // afterwards.
                    byte[] bytes = pageDataList[i].getBytes();
                    bytes[0] = tagData[0 + i * 4];
                    bytes[1] = tagData[1 + i * 4];
                    bytes[2] = tagData[2 + i * 4];
                    bytes[3] = tagData[3 + i * 4];
                }
            } else {
                 // The second attempt uses the item's own read start page, masked to one byte,
                 // with the same page count.
                 mainPageIndex = (byte) deviceItem.getReadStartPage();
                readBytes[0] = Common.FAST_READ_COMMAND; // Read command
                readBytes[1] = (byte) (mainPageIndex & 0xFF);  // First page index
                readBytes[2] = (byte) ((mainPageIndex + pageDataList.length - 0x01) & 0xFF); // Last page index
                tagData = tag.transceive(readBytes);

                // The fallback reply also needs exactly four bytes per page but has no first-byte
                // test.
                if (tagData.length == pageDataList.length * 4) {
                    // Unpack the tag data into the devices pageDataList    //设备读页
                    if(deviceItem instanceof DaliDimCLO || deviceItem instanceof DaliCctCLO) {
                        // CLO items: pages after the first take two bytes each and share the first byte
                        for (int i = 0; i < pageDataList.length; i++) {
                            if(pageDataList[i] == null)
                                continue;
                            byte[] bytes = pageDataList[i].getBytes();
                            // Page 0 takes reply bytes 0, 2, 3 and 1, in that order, for its
                            // positions 0 to 3.
                            if(i == 0) {
                                bytes[0] = tagData[0 + i * 4];
                                bytes[1] = tagData[2 + i * 4];
                                bytes[2] = tagData[3 + i * 4];
                                bytes[3] = tagData[1 + i * 4];
                            }else{
                                // Page i takes reply byte 0, then the pair at 2+2i and 3+2i, and a
                                // zero last byte. Example: page 1 takes bytes 4 and 5 and page 2
                                // bytes 6 and 7, so a 3-page item uses 8 of its 12 reply bytes.
                                bytes[0] = tagData[0];
                                bytes[1] = tagData[2 + i * 2];
                                bytes[2] = tagData[3 + i * 2];
                                bytes[3] = (byte)0;
                            }
                        }
                    }else{
                        // Every other item copies each four-byte group straight to its page.
                        for (int i = 0; i < pageDataList.length; i++) {
                            if(pageDataList[i] == null)
                                continue;
                            byte[] bytes = pageDataList[i].getBytes();
                            bytes[0] = tagData[0 + i * 4];
                            bytes[1] = tagData[1 + i * 4];
                            bytes[2] = tagData[2 + i * 4];
                            bytes[3] = tagData[3 + i * 4];
                        }
                    }
                }
            }
            // CLO items run a separate fast read for their work-time counters after either read
            // path, even when the pages were left unchanged.
            if(deviceItem instanceof DaliDimCLO||deviceItem instanceof DaliCctCLO){
                readDaliWorkTime( tag, deviceItem);
                PageData mode =  deviceItem.getPageDataList()[0];
                // Int 1 of page 0 is forced to 0 after unpacking, overriding whatever the tag held
                // there.
                mode.setIntAtIndex(1,0);
            }
            // Runs after both read paths, including the one that left the pages unchanged, so
            // stale values are checked against the ranges as well.
            setDefaultDeviceItem(deviceItem);
        }
    }

    /**
     * Reads one item after checking the tag's product id against product. Returns false when the
     * tag has no NfcA support, the id differs (the support flag is then cleared), an IOException
     * occurs, or close fails. Otherwise it returns true, even when readDeviceItem kept old values
     * because a reply had the wrong length.
     */
    public static boolean read(Tag tag, DeviceItem deviceItem, int product , Context context) {
        android.nfc.tech.NfcA nfcA = android.nfc.tech.NfcA.get(tag);
        Common.getCommon(context).setSpport(true);
        if (nfcA == null){
            return false;
        }
        try {

            nfcA.connect();
            // Sends the same key frame as readDevice before the product id is read.
            nfcA.transceive(Common.SECRET_KEY);
            byte[] productIdBytes = nfcA.transceive(Common.READ_PRODUCT_COMMAND);

            int productId = bytesToInt(productIdBytes);
            // The id must match exactly; a tag reporting -1 is refused here, unlike in
            // writeDevice.
            if (productId == product) {
                ToolUtil.readDeviceItem(deviceItem, nfcA);
            } else {
                Common.getCommon(context).setSpport(false);
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Close runs on every path after the NfcA check, and a failed close turns a true
            // result into false.
            try {
                nfcA.close();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Single-item counterpart of read: the same key and product check, then writeDeviceItem, with
     * none of the selection, factory or fade-field filtering that writeDevice applies.
     */
    public static boolean write(Tag tag, DeviceItem deviceItem, int product,Context context) {
        NfcA nfcA = NfcA.get(tag);
        Common.getCommon(context).setSpport(true);
        if (nfcA == null) {
            return false;
        }
        try {
            nfcA.connect();
            nfcA.transceive(Common.SECRET_KEY);
            byte[] productIdBytes = nfcA.transceive(Common.READ_PRODUCT_COMMAND);

            int productId = bytesToInt(productIdBytes);
            // On a mismatch only the support flag is cleared; the tip and first-attempt flags are
            // left alone, and -1 gets no special case.
            if (productId == product) {
                ToolUtil.writeDeviceItem(deviceItem, nfcA);
            } else {
                Common.getCommon(context).setSpport(false);
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                nfcA.close();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Reads a CLO item's work-time pages and stores the larger of two big-endian unsigned 32-bit
     * counters taken from the first eight reply bytes. The page range comes from
     * getReadStarWorkTime and getReadLenWorkTime on whichever CLO class the item is. The reply
     * must be exactly four bytes per page, or nothing is stored, and the counters are read at
     * offsets 0 and 4, so the range must span at least two pages.
     */
    public static void readDaliWorkTime(NfcA tag, DeviceItem deviceItem) throws IOException {
        int readLenWorktime;
        byte[] command;
        if(deviceItem instanceof DaliDimCLO) {
            command = new byte[]{Common.FAST_READ_COMMAND,
                    (byte) ((((DaliDimCLO)deviceItem).getReadStarWorkTime() & 0xff)),
                    (byte) (((((DaliDimCLO)deviceItem).getReadStarWorkTime() +((DaliDimCLO)deviceItem).getReadLenWorkTime() - 0x01) & 0xFF)), // Last page index
            };
            // Expected reply length in bytes, four per page.
            readLenWorktime = ((DaliDimCLO)deviceItem).getReadLenWorkTime()*4;

        }else {
            command = new byte[]{Common.FAST_READ_COMMAND,
                    (byte) (((DaliCctCLO) deviceItem).getReadStarWorkTime() & 0xff),
                    (byte) (((DaliCctCLO) deviceItem).getReadStarWorkTime() + ((DaliCctCLO) deviceItem).getReadLenWorkTime() - 0x01 & 0xFF), // Last page index
            };
            readLenWorktime = ((DaliCctCLO) deviceItem).getReadLenWorkTime()*4;
        }
        // One fast read; a reply of any other length than readLenWorktime leaves the item's work
        // time as it was.
        byte[] bytes = tag.transceive(command);
        if(bytes.length == readLenWorktime) {
            // Two stored counters; all-0xFF means unset, the larger one is taken
            long lastTime = 0;
            long workTime = 0;
            int j = 0;
            // A counter whose four bytes all read -1, i.e. 0xFF, is treated as unwritten and
            // counts as 0.
            if(bytes[j + 0] == -1 &&  bytes[j + 1] == -1 &&  bytes[j + 2] == -1 &&  bytes[j + 3] == -1){
                lastTime = 0;
            }else {
                // Masking each byte with 0xff before shifting stops sign extension. Example: 00 00
                // 01 2C gives 300, and 80 00 00 00 gives 2147483648, which fits because the type
                // is long.
                lastTime = (((long) bytes[j + 0]  & 0xff)<< 24 )+
                        (((long) bytes[j + 1]  & 0xff)<< 16 )+
                        (((long) bytes[j + 2]  & 0xff)<< 8) +
                        ((long) bytes[j + 3]  & 0xff);
            }
            // The second counter starts at byte 4 and uses the same all-0xFF rule.
            j = 4;
            if(bytes[j + 0] == -1 &&  bytes[j + 1] == -1 &&  bytes[j + 2] == -1 &&  bytes[j + 3] == -1){
                workTime = 0;
            }else {
                workTime = (((long) bytes[j + 0] & 0xff) << 24) +
                        (((long) bytes[j + 1] & 0xff) << 16) +
                        (((long) bytes[j + 2] & 0xff) << 8) +
                        ((long) bytes[j + 3] & 0xff);
            }
            // The larger counter wins: 300 against 0 stores 300, and equal counters store the
            // second, which is the same number.
            if(deviceItem instanceof DaliDimCLO){
                if(lastTime > workTime) {
                    ((DaliDimCLO) deviceItem).setWorkTime(lastTime);
                }else{
                    ((DaliDimCLO) deviceItem).setWorkTime(workTime);
                }
            }else{
                if(lastTime > workTime) {
                    ((DaliCctCLO) deviceItem).setWorkTime(lastTime);
                }else{
                    ((DaliCctCLO) deviceItem).setWorkTime(workTime);
                }
            }

        }

    }

    /**
     * Packs the first four bytes big-endian into an int; extra bytes are ignored, and a shorter
     * array logs a warning and yields 0. Example: 00 01 02 03 gives 66051, and FF FF FF FF gives
     * -1, the value that writeDevice treats as a blank tag.
     */
    public static int bytesToInt(byte[] bytes) {
        if (bytes.length < 4) {
            Log.w("ToolUtil", "bytes lenth" + bytes.length);
            return 0;
        }
        int result = 0x0;
        for (int i = 0; i < 4; i++) {
            // & 0xff stops a negative byte from filling the upper bits before the OR.
            result = (result << 8) | (bytes[i] & 0xff);
        }
        return result;
    }

    /**
     * Formats the first four bytes as "0x" followed by eight lowercase hex digits, e.g. 12 AB 00
     * 01 gives "0x12ab0001". Fewer than four bytes logs a warning and returns null, and extra
     * bytes are ignored.
     */
    public static String produtToString(byte[] bytes) {
        if (bytes.length < 4) {
            Log.w("ToolUtil", "bytes lenth" + bytes.length);
            return null;
        }
        // StringBuffer starts with the prefix, so each loop pass appends exactly two digits.
        StringBuffer stringBuffer = new StringBuffer("0x");
        for (int i = 0; i < 4; i++) {
            stringBuffer.append(String.format("%02x", bytes[i] & 0xff));
        }
        return stringBuffer.toString();
    }


    /**
     * Computes half the free space between columns: screen width minus all column widths and the
     * horizontal margins, divided over colum-1 gaps, then halved and truncated. Example: 1080 px,
     * 4 columns of 200 and margins of 40 give (1080 - 800 - 40) / 3 = 80, returned as 40. With
     * colum equal to 1 the float division by zero yields Infinity or NaN, which the int cast turns
     * into Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
     */
    public static int getColumnSpacing(Context context , int colum , float villageWidth , float horizontopMorginTotals){
        float   j =  (context.getResources().getDisplayMetrics().widthPixels - (colum * villageWidth)-horizontopMorginTotals) / (colum - 1);
        return (int)(j/2.0F);
    }

    /**
     * Counts the whole columns of width villageWidth that fit the screen width, truncated: 1080 /
     * 250 = 4.32 gives 4. A width of zero gives Infinity, which the cast turns into
     * Integer.MAX_VALUE.
     */
    public static int getColum(Context context , float villageWidth){
        return  (int)(context.getResources().getDisplayMetrics().widthPixels / villageWidth);
    }

    /**
     * set default value into current item
     * <p>
     * we will set some of parameter by default if some options is not through the range check
     * or else
     *
     * @param item current current item
     */
    public static void setDefaultDeviceItem(DeviceItem item) {
        // no need to changing status
        item.setEnabled(item.isEnabled());

        // The branches form one if-else chain on instanceof, so only the first matching class is
        // normalised. Each branch checks fields against Range constants or fixed value sets
        // declared on the item class, and writes the class default, or a literal, where a value
        // falls outside.
        if (item instanceof DaliCctDefaultCctCoolest) {
            DaliCctDefaultCctCoolest daliCctDefaultCctCoolest = (DaliCctDefaultCctCoolest) item;
            // 0xFFFF is kept and the item's mask flag is set, instead of the value being replaced
            // by the default; the warmest, physical CCT, power-on CCT, scene CCT and
            // system-failure CCT branches apply the same rule.
            if (daliCctDefaultCctCoolest.getCctCoolest() == 0xFFFF) {
                daliCctDefaultCctCoolest.setMaskEnable(true);
                daliCctDefaultCctCoolest.setCctCoolest(0xFFFF);
            } else if (!DaliCctDefaultCctCoolest.CCT_COOLEST_RANGE.contains(daliCctDefaultCctCoolest.getCctCoolest())) {
                daliCctDefaultCctCoolest.setCctCoolest(DaliCctDefaultCctCoolest.CCT_COOLEST_DEFAULT);
            }

            // The step is checked independently of the mask, so a masked coolest value can still
            // have its step reset to CCT_COOLEST_STEP_DEFAULT.
            if (!DaliCctDefaultCctCoolest.CCT_COOLEST_STEP_RANGE.contains(daliCctDefaultCctCoolest.getCctCoolestStep())) {
                daliCctDefaultCctCoolest.setCctCoolestStep(DaliCctDefaultCctCoolest.CCT_COOLEST_STEP_DEFAULT);
            }

        } else if (item instanceof DaliCctDefaultCctWarmest) {
            DaliCctDefaultCctWarmest daliCctDefaultCctWarmest = (DaliCctDefaultCctWarmest) item;
            // Same 0xFFFF rule as the coolest branch; here the value is set before the mask flag,
            // the reverse order.
            if (daliCctDefaultCctWarmest.getCctWarmest() == 0xFFFF) {
                daliCctDefaultCctWarmest.setCctWarmest(0xFFFF);
                daliCctDefaultCctWarmest.setMaskEnable(true);
            } else if (!DaliCctDefaultCctWarmest.CCT_WARMEST_RANGE.contains(daliCctDefaultCctWarmest.getCctWarmest())) {
                daliCctDefaultCctWarmest.setCctWarmest(DaliCctDefaultCctWarmest.CCT_WARMEST_DEFAULT);
            }

        } else if (item instanceof DaliCctFadeTime) {
            DaliCctFadeTime daliCctFadeTime = (DaliCctFadeTime) item;
            // Fast fade time accepts only 0, 26 and 27; any other value, for example 5, becomes
            // FADE_FAST_TIME_DEFAULT_0.
            if (daliCctFadeTime.getFadeFastTime() != 0 && 27 != daliCctFadeTime.getFadeFastTime() && 26 != daliCctFadeTime.getFadeFastTime()) {
                daliCctFadeTime.setFadeFastTime(DaliCctFadeTime.FADE_FAST_TIME_DEFAULT_0);
            }
            // Fade time and fade rate are clamped independently of the fast fade time and of each
            // other.
            if (!DaliCctFadeTime.FADE_TIME_RANGE.contains(daliCctFadeTime.getFadeTime())) {
                daliCctFadeTime.setFadeTime(DaliCctFadeTime.FADE_TIME_DEFAULT);
            }
            if (!DaliCctFadeTime.FADE_RATE_RANGE.contains(daliCctFadeTime.getFadeRate())) {
                daliCctFadeTime.setFadeRate(DaliCctFadeTime.FADE_RATE_DEFAULT);
            }

        } else if (item instanceof DaliCctFadeTimeBase) {
            DaliCctFadeTimeBase daliCctFadeTimeBase = (DaliCctFadeTimeBase) item;
            // Base and multiplier are clamped separately, then the curve is checked against its
            // own two allowed values.
            if (!DaliCctFadeTimeBase.CCT_FADE_TIME_BASE_RANGE.contains(daliCctFadeTimeBase.getCctFadeTimeBase())) {
                daliCctFadeTimeBase.setCctFadeTimeBase(DaliCctFadeTimeBase.CCT_FADE_TIME_BASE_DEFAULT);
            }

            if (!DaliCctFadeTimeBase.CCT_FADE_TIME_MUTIL_RANGE.contains(daliCctFadeTimeBase.getCctFadeTimeMutil())) {
                daliCctFadeTimeBase.setCctFadeTimeMutil(DaliCctFadeTimeBase.CCT_FADE_TIME_MUTIL_DEFAULT);
            }

            // The CCT dimming curve must be 0 or 1; any other value is forced to 0.
            if (daliCctFadeTimeBase.getCctDimmingCurve() != 1 && daliCctFadeTimeBase.getCctDimmingCurve() != 0) {
                daliCctFadeTimeBase.setCctDimmingCurve(0);
            }

        } else if (item instanceof DaliCctGtin) {
            DaliCctGtin daliCctGtin = (DaliCctGtin) item;
            if (!DaliCctGtin.CCT_GTIN_VALUE_RANGE.contains(daliCctGtin.getCctGtinValue())) {
                daliCctGtin.setCctGtinValue(DaliCctGtin.CCT_GTIN_VALUE_DEFAULT);
            }
        } else if (item instanceof DaliCctMaxCurrent) {
            DaliCctMaxCurrent daliCctMaxCurrent = (DaliCctMaxCurrent) item;
            if (!DaliCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.contains(daliCctMaxCurrent.getCctMaxCurValue())) {
                daliCctMaxCurrent.setCctMaxCurValue(DaliCctMaxCurrent.CCT_MAX_CUR_VALUE_DEFAULT);
            }
        } else if (item instanceof DaliCctMaxLevel) {
            DaliCctMaxLevel daliCctMaxLevel = (DaliCctMaxLevel) item;
            // Max and min level are checked separately; nothing here makes the min level stay
            // below the max level.
            if (!DaliCctMaxLevel.CCT_MAX_LEVEL_RANGE.contains(daliCctMaxLevel.getCctMaxLevel())) {
                daliCctMaxLevel.setCctMaxLevel(DaliCctMaxLevel.CCT_MAX_LEVEL_DEFAULT);
            }
            if (!DaliCctMaxLevel.CCT_MIN_LEVEL_RANGE.contains(daliCctMaxLevel.getCctMinLevel())) {
                daliCctMaxLevel.setCctMinLevel(DaliCctMaxLevel.CCT_MIN_LEVEL_DEFAULT);
            }
        } else if (item instanceof DaliCctPhysicalCctCoolest) {
            DaliCctPhysicalCctCoolest daliCctPhysicalCctCoolest = (DaliCctPhysicalCctCoolest) item;
            // The physical coolest CCT follows the 0xFFFF mask rule before its range check.
            if (daliCctPhysicalCctCoolest.getCctPhyCoolest() == 0xFFFF) {
                daliCctPhysicalCctCoolest.setMaskEnable(true);
                daliCctPhysicalCctCoolest.setCctPhyCoolest(0xFFFF);
            } else if (!DaliCctPhysicalCctCoolest.CCT_PHY_COOLEST_RANGE.contains(daliCctPhysicalCctCoolest.getCctPhyCoolest())) {
                daliCctPhysicalCctCoolest.setCctPhyCoolest(DaliCctPhysicalCctCoolest.CCT_PHY_COOLEST_DEFAULT);
            }
        } else if (item instanceof DaliCctPhysicalCctWarmest) {
            DaliCctPhysicalCctWarmest daliCctPhysicalCctWarmest = (DaliCctPhysicalCctWarmest) item;
            if (daliCctPhysicalCctWarmest.getCctPhyWarmest() == 0xFFFF) {
                daliCctPhysicalCctWarmest.setMaskEnable(true);
                daliCctPhysicalCctWarmest.setCctPhyWarmest(0xFFFF);
            } else if (!DaliCctPhysicalCctWarmest.CCT_PHY_WARMEST_RANGE.contains(daliCctPhysicalCctWarmest.getCctPhyWarmest())) {
                daliCctPhysicalCctWarmest.setCctPhyWarmest(DaliCctPhysicalCctWarmest.CCT_PHY_WARMEST_DEFAULT);
            }
        } else if (item instanceof DaliCctPhysicalMinLevel) {
            DaliCctPhysicalMinLevel daliCctPhysicalMinLevel = (DaliCctPhysicalMinLevel) item;
            if (!DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_RANGE.contains(daliCctPhysicalMinLevel.getCctPhysicalMinLevel())) {
                daliCctPhysicalMinLevel.setCctPhysicalMinLevel(DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_DEFAULT);
            }

            // This item also holds the hardware and software versions, which get their own range
            // checks and defaults.
            if (!DaliCctPhysicalMinLevel.CCT_HARDWARE_VERSION_RANGE.contains(daliCctPhysicalMinLevel.getCctHardwareVersion())) {
                daliCctPhysicalMinLevel.setCctHardwareVersion(DaliCctPhysicalMinLevel.CCT_HARDWARE_VERSION_DEFAULT);
            }

            if (!DaliCctPhysicalMinLevel.CCT_SOFTWARE_VERSION_RANGE.contains(daliCctPhysicalMinLevel.getCctSoftwareVersion())) {
                daliCctPhysicalMinLevel.setCctSoftwareVersion(DaliCctPhysicalMinLevel.CCT_SOFTWARE_VERSION_DEFAULT);
            }
        } else if (item instanceof DaliCctPowerOnLevel) {
            DaliCctPowerOnLevel daliCctPowerOnLevel = (DaliCctPowerOnLevel) item;

            // Level and CCT are independent: an out-of-range level is reset even when the CCT part
            // is masked.
            if (!DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_RANGE.contains(daliCctPowerOnLevel.getCctPowerOnLevel())) {
                daliCctPowerOnLevel.setCctPowerOnLevel(DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_DEFAULT);
            }

            // 0xFFFF is kept and masked.
            if (daliCctPowerOnLevel.getCctPowerOnCct() == 0xFFFF) {
                daliCctPowerOnLevel.setCctPowerOnCct(0xFFFF);
                daliCctPowerOnLevel.setMaskEnable(true);
            } else if (!DaliCctPowerOnLevel.CCT_POWER_ON_CCT_RANGE.contains(daliCctPowerOnLevel.getCctPowerOnCct())) {
                daliCctPowerOnLevel.setCctPowerOnCct(DaliCctPowerOnLevel.CCT_POWER_ON_CCT_DEFAULT);
            }

        } else if (item instanceof DaliCctScenes) {
            DaliCctScenes daliCctScenes = (DaliCctScenes) item;
            // The index runs from 0 through the upper bound of CCT_SCENE_INDEX_RANGE inclusive,
            // covering every scene slot.
            for (int i = 0; i <= DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper(); i++) {
                // Masking is per scene: only index i is flagged.
                if (daliCctScenes.getCctSceneAtIndex(i) == 0xFFFF) {
                    daliCctScenes.setCctSceneAtIndex(i, 0xFFFF);
                    daliCctScenes.setMaskEanble(i, true);
                } else if (!DaliCctScenes.CCT_SCENE_RANGE.contains(daliCctScenes.getCctSceneAtIndex(i))) {
                    daliCctScenes.setCctSceneAtIndex(i, DaliCctScenes.CCT_SCENE_VALUE_DEFAULT);
                }

                // The scene level is checked after the CCT part and is never masked.
                if (!DaliCctScenes.CCT_LEVEL_RANGE.contains(daliCctScenes.getCctLevelAtIndex(i))) {
                    daliCctScenes.setCctLevelAtIndex(i, DaliCctScenes.CCT_LEVEL_DEFAULT);
                }
            }

        } else if (item instanceof DaliCctSystemFailureLevel) {
            DaliCctSystemFailureLevel daliCctSystemFailureLevel = (DaliCctSystemFailureLevel) item;

            // Same 0xFFFF rule as the other CCT fields.
            if (daliCctSystemFailureLevel.getCctSysFailCct() == 0xFFFF) {
                // The system-failure CCT value is kept as 0xFFFF and masked rather than reset.
                daliCctSystemFailureLevel.setCctSysFailCct(0xFFFF);
                daliCctSystemFailureLevel.setMaskEnable(true);

            } else if (!DaliCctSystemFailureLevel.CCT_SYS_FAIL_CCT_RANGE.contains(daliCctSystemFailureLevel.getCctSysFailCct())) {
                daliCctSystemFailureLevel.setCctSysFailCct(DaliCctSystemFailureLevel.CCT_SYS_FAIL_CCT_DEFAULT);
            }

            // The failure level is checked whether or not the CCT part is masked.
            if (!DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_RANGE.contains(daliCctSystemFailureLevel.getCctSysFailLevel())) {
                daliCctSystemFailureLevel.setCctSysFailLevel(DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_DEFAULT);
            }

        } else if (item instanceof DaliCctTargetCurrent) {
            DaliCctTargetCurrent daliCctTargetCurrent = (DaliCctTargetCurrent) item;
            if (!DaliCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.contains(daliCctTargetCurrent.getCctTargerCurValue())) {
                daliCctTargetCurrent.setCctTargerCurValue(DaliCctTargetCurrent.CCT_TARGER_CUR_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliCctTargetPwm) {
            DaliCctTargetPwm daliCctTargetPwm = (DaliCctTargetPwm) item;
            if (!DaliCctTargetPwm.PWM_VALUE_RANGE.contains(daliCctTargetPwm.getCctPwmValue())) {
                daliCctTargetPwm.setCctPwmValue(DaliCctTargetPwm.PWM_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliCctTemperatureCompensation) {
            DaliCctTemperatureCompensation daliCctTemperatureCompensation = (DaliCctTemperatureCompensation) item;
            // The value is reset only when it lies in neither the positive nor the negative range,
            // so values of both signs are accepted.
            if (!DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(daliCctTemperatureCompensation.getTemperatureCompensation())
                    && !DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.contains(daliCctTemperatureCompensation.getTemperatureCompensation())) {
                daliCctTemperatureCompensation.setTemperatureCompensation(DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_DEFAULT);
            }

            // Decay and shutdown temperatures are checked independently; nothing here enforces an
            // order between them.
            if (!DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.contains(daliCctTemperatureCompensation.getThermalDecayTemperature())) {
                daliCctTemperatureCompensation.setThermalDecayTemperature(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_DEFAULT);
            }

            if (!DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(daliCctTemperatureCompensation.getThermalShutDownTemperature())) {
                daliCctTemperatureCompensation.setThermalShutDownTemperature(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_DEFAULT);
            }

        } else if (item instanceof DaliDimDimmingCurve) {
            DaliDimDimmingCurve daliDimDimmingCurve = (DaliDimDimmingCurve) item;
            // The DIM dimming curve, like the CCT one, accepts only 0 and 1 and falls back to 0.
            if (1 != daliDimDimmingCurve.getDimmingCurve() && daliDimDimmingCurve.getDimmingCurve() != 0) {
                daliDimDimmingCurve.setDimmingCurve(0);
            }

        } else if (item instanceof DaliDimFadeTime) {
            DaliDimFadeTime daliDimFadeTime = (DaliDimFadeTime) item;
            if (!DaliDimFadeTime.FADE_TIME_RANGE.contains(daliDimFadeTime.getFadeTime())) {
                daliDimFadeTime.setFadeTime(DaliDimFadeTime.FADE_TIME_DEFAULT);
            }

            if (!DaliDimFadeTime.FADE_RATE_RANGE.contains(daliDimFadeTime.getFadeRate())) {
                daliDimFadeTime.setFadeRate(DaliDimFadeTime.FADE_RATE_DEFAULT);
            }

            // Same 0, 26, 27 rule as the CCT fade time, with the DIM class's default constant.
            if (daliDimFadeTime.getFastFadeTime() != 0 && 26 != daliDimFadeTime.getFastFadeTime() && 27 != daliDimFadeTime.getFastFadeTime()) {
                daliDimFadeTime.setFastFadeTime(DaliDimFadeTime.FAST_FADE_TIME_DEFAULT_0);
            }

        } else if (item instanceof DaliDimFadeTimeBase) {
            DaliDimFadeTimeBase daliDimFadeTimeBase = (DaliDimFadeTimeBase) item;
            // The multiplier is checked before the base; the two are clamped independently.
            if (!DaliDimFadeTimeBase.FADE_TIME_MULTI_RANGE.contains(daliDimFadeTimeBase.getFadeTimeMulti())) {
                daliDimFadeTimeBase.setFadeTimeMulti(DaliDimFadeTimeBase.FADE_TIME_MULTI_DEFAULT);
            }
            if (!DaliDimFadeTimeBase.FADE_TIME_BASE_RANGE.contains(daliDimFadeTimeBase.getFadeTimeBase())) {
                daliDimFadeTimeBase.setFadeTimeBase(DaliDimFadeTimeBase.FADE_TIME_BASE_DEFAULT);
            }

        } else if (item instanceof DaliDimGtin) {
            DaliDimGtin daliDimGtin = (DaliDimGtin) item;
            if (!DaliDimGtin.GTIN_VALUE_RANGE.contains(daliDimGtin.getGtinValue())) {
                daliDimGtin.setGtinValue(DaliDimGtin.GTIN_VALUE_DEFAULT);
            }
        } else if (item instanceof DaliDimMaxCurrent) {
            DaliDimMaxCurrent daliDimMaxCurrent = (DaliDimMaxCurrent) item;
            if (!DaliDimMaxCurrent.MAX_CUR_VALUE_RANGE.contains(daliDimMaxCurrent.getMaxCurValue())) {
                daliDimMaxCurrent.setMaxCurValue(DaliDimMaxCurrent.MAX_CUR_VALUE_DEFALUT);
            }

        } else if (item instanceof DaliDimMaxLevel) {
            DaliDimMaxLevel daliDimMaxLevel = (DaliDimMaxLevel) item;
            // Max and min level are reset separately, each to its own default.
            if (!DaliDimMaxLevel.MAX_LEVEL_RANGE.contains(daliDimMaxLevel.getMaxLevel())) {
                daliDimMaxLevel.setMaxLevel(DaliDimMaxLevel.MAX_LEVEL_DEFAULT);
            }
            if (!DaliDimMaxLevel.MIN_LEVEL_RANGE.contains(daliDimMaxLevel.getMinLevel())) {
                daliDimMaxLevel.setMinLevel(DaliDimMaxLevel.MIN_LEVEL_DEFAULT);
            }

        } else if (item instanceof DaliDimPhysicalMinLevel) {
            DaliDimPhysicalMinLevel daliDimPhysicalMinLevel = (DaliDimPhysicalMinLevel) item;
            if (!DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_RANGE.contains(daliDimPhysicalMinLevel.getPhysicalMinLevel())) {
                daliDimPhysicalMinLevel.setPhysicalMinLevel(DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_DEFAULT);
            }

            if (!DaliDimPhysicalMinLevel.HARDWARE_VERSION_RANGE.contains(daliDimPhysicalMinLevel.getHardwareVersion())) {
                daliDimPhysicalMinLevel.setHardwareVersion(DaliDimPhysicalMinLevel.HARDWARE_VERSION_DEFAULT);
            }

            if (!DaliDimPhysicalMinLevel.SOFTWARE_VERSION_RANGE.contains(daliDimPhysicalMinLevel.getSoftwareVersion())) {
                daliDimPhysicalMinLevel.setSoftwareVersion(DaliDimPhysicalMinLevel.SOFTWARE_VERSION_DEFAULT);
            }

        } else if (item instanceof DaliDimPowerOnLevel) {
            DaliDimPowerOnLevel daliDimPowerOnLevel = (DaliDimPowerOnLevel) item;
            // Power-on level and system-failure level are checked separately against their own
            // ranges.
            if (!DaliDimPowerOnLevel.POWER_ON_LEVEL_RANGE.contains(daliDimPowerOnLevel.getPowerOnLevel())) {
                daliDimPowerOnLevel.setPowerOnLevel(DaliDimPowerOnLevel.POWER_ON_LEVEL_DEFAULT);
            }

            if (!DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_RANGE.contains(daliDimPowerOnLevel.getSystemFailureLevel())) {
                daliDimPowerOnLevel.setSystemFailureLevel(DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_DEFAULT);
            }

        } else if (item instanceof DaliDimScenes) {
            DaliDimScenes daliDimScenes = (DaliDimScenes) item;
            // DIM scenes have no mask handling: every out-of-range scene value, from 0 through the
            // index range's upper bound, becomes SCENE_VALUE_DEFAULT.
            for (int i = 0; i <= DaliDimScenes.SCENE_INDEX_RANGE.getUpper(); i++) {
                if (!DaliDimScenes.SCENE_VALUE_RANGE.contains(daliDimScenes.getSceneValueAtIndex(i))) {
                    daliDimScenes.setSceneValueAtIndex(i, DaliDimScenes.SCENE_VALUE_DEFAULT);
                }
            }


        } else if (item instanceof DaliDimSetProductId) {
            DaliDimSetProductId daliDimSetProductId = (DaliDimSetProductId) item;
            // The product id stored in this item is range-checked like any other field.
            if (!DaliDimSetProductId.PRODUCT_ID_VALUE_RANGE.contains(daliDimSetProductId.getProductIdValue())) {
                daliDimSetProductId.setProductIdValue(DaliDimSetProductId.PRODUCT_ID_VALUE_DEFALUT);
            }

        } else if (item instanceof DaliDimTargetCurrent) {
            DaliDimTargetCurrent daliDimTargetCurrent = (DaliDimTargetCurrent) item;
            if (!DaliDimTargetCurrent.TARGER_CUR_VALUE_RANGE.contains(daliDimTargetCurrent.getTargerCurValue())) {
                daliDimTargetCurrent.setTargerCurValue(DaliDimTargetCurrent.TARGER_CUR_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliDimTargetPwm) {
            DaliDimTargetPwm daliDimTargetPwm = (DaliDimTargetPwm) item;
            if (!DaliDimTargetPwm.PWM_VALUE_RANGE.contains(daliDimTargetPwm.getPwmValue())) {
                daliDimTargetPwm.setPwmValue(DaliDimTargetPwm.PWM_VALUE_DEFAULT);
            }

        } else if (item instanceof DaliDimBusPowerSupplyStatus) {
            DaliDimBusPowerSupplyStatus daliDimBusPowerSupplyStatus = (DaliDimBusPowerSupplyStatus) item;
            // Bus power supply status applies its own validity rule through setDefaultForInValid.
            daliDimBusPowerSupplyStatus.setDefaultForInValid();

        } else if (item instanceof DaliDimTemperatureCompensation) {
            DaliDimTemperatureCompensation daliDimTemperatureCompensation = (DaliDimTemperatureCompensation) item;
            if (!DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(daliDimTemperatureCompensation.getTemperatureCompensation())
                    && !DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.contains(daliDimTemperatureCompensation.getTemperatureCompensation())) {
                daliDimTemperatureCompensation.setTemperatureCompensation(DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_DEFAULT);
            }

            if (!DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.contains(daliDimTemperatureCompensation.getThermalDecayTemperature())) {
                daliDimTemperatureCompensation.setThermalDecayTemperature(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_DEFAULT);
            }

            if (!DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(daliDimTemperatureCompensation.getThermalShutDownTemperature())) {
                daliDimTemperatureCompensation.setThermalShutDownTemperature(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctDimmingCurve) {
            ZigbeeCctDimmingCurve zigbeeCctDimmingCurve = (ZigbeeCctDimmingCurve) item;
            // The Zigbee dimming curve accepts only 0, 15, 18, 25, 35 and 50; for example 20 is
            // reset to 0.
            if (zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() != 0 && 18 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() && 15 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve()
                    && 25 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() && 35 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve() && 50 != zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve()) {
                zigbeeCctDimmingCurve.setZigbeeCctDimmingCurve(0);
            }

        } else if (item instanceof ZigbeeCctMaxCctValue) {
            ZigbeeCctMaxCctValue zigbeeCctMaxCctValue = (ZigbeeCctMaxCctValue) item;
            // Max and min CCT are checked in separate branches; no check here relates one to the
            // other.
            if (!ZigbeeCctMaxCctValue.ZIGBEE_CCT_MAX_CCT_RANGE.contains(zigbeeCctMaxCctValue.getZigbeeCctMaxCct())) {
                zigbeeCctMaxCctValue.setZigbeeCctMaxCct(ZigbeeCctMaxCctValue.ZIGBEE_CCT_MAX_CCT_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctMaxCurrent) {
            ZigbeeCctMaxCurrent zigbeeCctMaxCurrent = (ZigbeeCctMaxCurrent) item;
            if (!ZigbeeCctMaxCurrent.ZIGBEE_CCT_MAX_CUR_RANGE.contains(zigbeeCctMaxCurrent.getZigbeeCctMaxCur())) {
                zigbeeCctMaxCurrent.setZigbeeCctMaxCur(ZigbeeCctMaxCurrent.ZIGBEE_CCT_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctMinCctValue) {
            ZigbeeCctMinCctValue zigbeeCctMinCctValue = (ZigbeeCctMinCctValue) item;
            if (!ZigbeeCctMinCctValue.ZIGBEE_CCT_MIN_CCT_RANGE.contains(zigbeeCctMinCctValue.getZigbeeCctMinCct())) {
                zigbeeCctMinCctValue.setZigbeeCctMinCct(ZigbeeCctMinCctValue.ZIGBEE_CCT_MIN_CCT_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctMinPwmCoarseAdjustmentV1) {
            ZigbeeCctMinPwmCoarseAdjustmentV1 zigbeeCctMinPwmCoarseAdjustmentV1 = (ZigbeeCctMinPwmCoarseAdjustmentV1) item;
            // Braceless if: only the next statement is guarded, as in the other single-line range
            // checks below.
            if (!ZigbeeCctMinPwmCoarseAdjustmentV1.ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE.contains(zigbeeCctMinPwmCoarseAdjustmentV1.getZigbeeCctMinPwmCoarseV1()))
                zigbeeCctMinPwmCoarseAdjustmentV1.setZigbeeCctMinPwmCoarseV1(ZigbeeCctMinPwmCoarseAdjustmentV1.ZIGBEE_CCT_MIN_PWM_COARSE_V1_DEFAULT);

        } else if (item instanceof ZigbeeCctMinPwmFineAdjustmentV2) {
            ZigbeeCctMinPwmFineAdjustmentV2 zigbeeCctMinPwmFineAdjustmentV2 = (ZigbeeCctMinPwmFineAdjustmentV2) item;
            if (!ZigbeeCctMinPwmFineAdjustmentV2.ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE.contains(zigbeeCctMinPwmFineAdjustmentV2.getZigbeeCctMinPwmFineV2()))
                zigbeeCctMinPwmFineAdjustmentV2.setZigbeeCctMinPwmFineV2(ZigbeeCctMinPwmFineAdjustmentV2.ZIGBEE_CCT_MIN_PWM_FINE_V2_DEFAULT);

        } else if (item instanceof ZigbeeCctOnOffTransitionTime) {
            ZigbeeCctOnOffTransitionTime zigbeeCctOnOffTransitionTime = (ZigbeeCctOnOffTransitionTime) item;
            if (!ZigbeeCctOnOffTransitionTime.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_RANGE.contains(zigbeeCctOnOffTransitionTime.getZigbeeCctOnOffTransitionTime()))
                zigbeeCctOnOffTransitionTime.setZigbeeCctOnOffTransitionTime(ZigbeeCctOnOffTransitionTime.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_DEFAULT);

        } else if (item instanceof ZigbeeCctPairingTime) {
            ZigbeeCctPairingTime zigbeeCctPairingTime = (ZigbeeCctPairingTime) item;
            // The pairing time is clamped to its class range and default.
            if (!ZigbeeCctPairingTime.ZIGBEE_CCT_PAIRING_TIME_RANGE.contains(zigbeeCctPairingTime.getZigbeeCctPairingTime())) {
                zigbeeCctPairingTime.setZigbeeCctPairingTime(ZigbeeCctPairingTime.ZIGBEE_CCT_PAIRING_TIME_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctPowerOnState) {
            ZigbeeCctPowerOnState zigbeeCctPowerOnState = (ZigbeeCctPowerOnState) item;
            // The power-on state accepts 0, 1 and 255; any other value becomes 255.
            if (255 != zigbeeCctPowerOnState.getZigbeeCctPowerState() && zigbeeCctPowerOnState.getZigbeeCctPowerState() != 0 && 1 != zigbeeCctPowerOnState.getZigbeeCctPowerState()) {
                zigbeeCctPowerOnState.setZigbeeCctPowerState(255);
            }

        } else if (item instanceof ZigbeeCctPwmFrequency) {
            ZigbeeCctPwmFrequency zigbeeCctPwmFrequency = (ZigbeeCctPwmFrequency) item;
            if (!ZigbeeCctPwmFrequency.ZIGBEE_CCT_PWM_FREQUENCY_RANGE.contains(zigbeeCctPwmFrequency.getZigbeeCctPwmFrequency())) {
                zigbeeCctPwmFrequency.setZigbeeCctPwmFrequency(ZigbeeCctPwmFrequency.ZIGBEE_CCT_PWM_FREQUENCY_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctTargetCurrent) {
            ZigbeeCctTargetCurrent zigbeeCctTargetCurrent = (ZigbeeCctTargetCurrent) item;
            if (!ZigbeeCctTargetCurrent.ZIGBEE_CCT_TARGET_CUR_RANGE.contains(zigbeeCctTargetCurrent.getZigbeeCctTargetCur())) {
                zigbeeCctTargetCurrent.setZigbeeCctTargetCur(ZigbeeCctTargetCurrent.ZIGBEE_CCT_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctEnablePairing) {
            ZigbeeCctEnablePairing zigbeeCctEnablePairing = (ZigbeeCctEnablePairing) item;
            // Enable pairing accepts 0, 1, 2 and 3; any other value becomes 0.
            if (1 != zigbeeCctEnablePairing.getEnablePairing() && zigbeeCctEnablePairing.getEnablePairing() != 0 &&
                    2 != zigbeeCctEnablePairing.getEnablePairing() && 3 != zigbeeCctEnablePairing.getEnablePairing()) {
                zigbeeCctEnablePairing.setEnablePairing(0);
            }

        } else if (item instanceof ZigbeeCctOpenCircuitPwmContinuesToOutput) {
            ZigbeeCctOpenCircuitPwmContinuesToOutput zigbeeCctOpenCircuitPwmContinuesToOutput = (ZigbeeCctOpenCircuitPwmContinuesToOutput) item;
            // Only 0 and 1 are kept; any other value takes the class default.
            if (1 != zigbeeCctOpenCircuitPwmContinuesToOutput.getZigbeeCctContinuesToOutput() &&
                    zigbeeCctOpenCircuitPwmContinuesToOutput.getZigbeeCctContinuesToOutput() != 0) {
                zigbeeCctOpenCircuitPwmContinuesToOutput.setZigbeeCctOpenCirPwmContinuesToOutput(ZigbeeCctOpenCircuitPwmContinuesToOutput.ZIGBEE_CCT_CONTINUES_TO_OUTPUT_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctOpenCircuitVoltageThreshold) {
            ZigbeeCctOpenCircuitVoltageThreshold zigbeeCctOpenCircuitVoltageThreshold = (ZigbeeCctOpenCircuitVoltageThreshold) item;
            // The open-circuit and short-circuit thresholds are checked in separate branches with
            // their own ranges.
            if (!ZigbeeCctOpenCircuitVoltageThreshold.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeCctOpenCircuitVoltageThreshold.getZigbeeCctOpenCircuitVoltageThreshold()))
                zigbeeCctOpenCircuitVoltageThreshold.setZigbeeCctOpenCircuitVoltageThreshold(ZigbeeCctOpenCircuitVoltageThreshold.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeCctShortCircuitVoltageThreshold) {
            ZigbeeCctShortCircuitVoltageThreshold zigbeeCctShortCircuitVoltageThreshold = (ZigbeeCctShortCircuitVoltageThreshold) item;
            if (!ZigbeeCctShortCircuitVoltageThreshold.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeCctShortCircuitVoltageThreshold.getZigbeeCctShortCircuitVoltageThreshold()))
                zigbeeCctShortCircuitVoltageThreshold.setZigbeeCctShortCircuitVoltageThreshold(ZigbeeCctShortCircuitVoltageThreshold.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeCctLoadEfficiencyPfDetectionPoint) {
            ZigbeeCctLoadEfficiencyPfDetectionPoint zigbeeCctLoadEfficiencyPfDetectionPoint = (ZigbeeCctLoadEfficiencyPfDetectionPoint) item;

            // Load efficiency, PF and detection point are three independent fields, each reset on
            // its own.
            if (!ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE.contains(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctLoadEfficiencyValue()))
                zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctLoadEfficiencyValue(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_LOAD_EFFICIENCY_DEFAULT);

            if (!ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_PF_RANGE.contains(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctPfValue()))
                zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctPfValue(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_PF_DEFAULT);

            if (!ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctDetectionPointToTotalVoltageValue()))
                zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctDetectionPointToTotalVoltageValue(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT);

        } else if (item instanceof ZigbeeCctLoadEfficiencyRatio) {
            // Seven ratio values, indices 0 through 6, are checked; the cast inside the loop
            // refers to the same item on each pass.
            for (int i = 0; i < 7; i++) {
                ZigbeeCctLoadEfficiencyRatio zigbeeCctLoadEfficiencyRatio = (ZigbeeCctLoadEfficiencyRatio) item;
                if (!ZigbeeCctLoadEfficiencyRatio.ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(zigbeeCctLoadEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeCctLoadEfficiencyRatio.setValueAtIndex(i, ZigbeeCctLoadEfficiencyRatio.ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctPfEfficiencyRatio) {
            for (int i = 0; i < 7; i++) {
                ZigbeeCctPfEfficiencyRatio zigbeeCctPfEfficiencyRatio = (ZigbeeCctPfEfficiencyRatio) item;
                if (!ZigbeeCctPfEfficiencyRatio.ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.contains(zigbeeCctPfEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeCctPfEfficiencyRatio.setValueAtIndex(i, ZigbeeCctPfEfficiencyRatio.ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof ZigbeeCctMaxPowerExternalOperationVoltage) {
            ZigbeeCctMaxPowerExternalOperationVoltage zigbeeCctMaxPowerExternalOperationVoltage = (ZigbeeCctMaxPowerExternalOperationVoltage) item;

            if (!ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_RANGE.contains(zigbeeCctMaxPowerExternalOperationVoltage.getMaxPowerValue()))
                zigbeeCctMaxPowerExternalOperationVoltage.setMaxPower(ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_DEFAULT);

            // The voltage check is an instance method rather than a static Range, so the item
            // itself decides which voltages are valid.
            if (!zigbeeCctMaxPowerExternalOperationVoltage.isValidExternalOperationVoltageValue(zigbeeCctMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue()))
                zigbeeCctMaxPowerExternalOperationVoltage.setExternalOperationVoltage(ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT);

        } else if (item instanceof ZigbeeDimDimmingCurve) {
            ZigbeeDimDimmingCurve zigbeeDimDimmingCurve = (ZigbeeDimDimmingCurve) item;
            // Zigbee DIM uses the same six allowed curve values as Zigbee CCT.
            if (zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() != 0 && 18 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() && 15 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() &&
                    25 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() && 35 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve() && 50 != zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve()) {
                zigbeeDimDimmingCurve.setZigbeeDimDimmingCurve(0);
            }

        } else if (item instanceof ZigbeeDimMaxCurrent) {
            ZigbeeDimMaxCurrent zigbeeDimMaxCurrent = (ZigbeeDimMaxCurrent) item;
            if (!ZigbeeDimMaxCurrent.ZIGBEE_DIM_MAX_CUR_RANGE.contains(zigbeeDimMaxCurrent.getZigbeeDimMaxCur())) {
                zigbeeDimMaxCurrent.setZigbeeDimMaxCur(ZigbeeDimMaxCurrent.ZIGBEE_DIM_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimMinPwmCoarseAdjustmentV1) {
            ZigbeeDimMinPwmCoarseAdjustmentV1 zigbeeDimMinPwmCoarseAdjustmentV1 = (ZigbeeDimMinPwmCoarseAdjustmentV1) item;
            // The coarse and fine PWM adjustments are checked in separate branches.
            if (!ZigbeeDimMinPwmCoarseAdjustmentV1.ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE.contains(zigbeeDimMinPwmCoarseAdjustmentV1.getZigbeeDimMinPwmCoarseV1()))
                zigbeeDimMinPwmCoarseAdjustmentV1.setZigbeeDimMinPwmCoarseV1(ZigbeeDimMinPwmCoarseAdjustmentV1.ZIGBEE_DIM_MIN_PWM_COARSE_V1_DEFAULT);

        } else if (item instanceof ZigbeeDimMinPwmFineAdjustmentV2) {
            ZigbeeDimMinPwmFineAdjustmentV2 zigbeeDimMinPwmFineAdjustmentV2 = (ZigbeeDimMinPwmFineAdjustmentV2) item;
            if (!ZigbeeDimMinPwmFineAdjustmentV2.ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE.contains(zigbeeDimMinPwmFineAdjustmentV2.getZigbeeDimMinPwmFineV2()))
                zigbeeDimMinPwmFineAdjustmentV2.setZigbeeDimMinPwmFineV2(ZigbeeDimMinPwmFineAdjustmentV2.ZIGBEE_DIM_MIN_PWM_FINE_V2_DEFAULT);

        } else if (item instanceof ZigbeeDimOnOffTransitionTime) {
            ZigbeeDimOnOffTransitionTime zigbeeDimOnOffTransitionTime = (ZigbeeDimOnOffTransitionTime) item;
            if (!ZigbeeDimOnOffTransitionTime.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_RANGE.contains(zigbeeDimOnOffTransitionTime.getZigbeeDimOnOffTransitionTime()))
                zigbeeDimOnOffTransitionTime.setZigbeeDimOnOffTransitionTime(ZigbeeDimOnOffTransitionTime.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_DEFAULT);

        } else if (item instanceof ZigbeeDimPairingTime) {
            ZigbeeDimPairingTime zigbeeDimPairingTime = (ZigbeeDimPairingTime) item;
            if (!ZigbeeDimPairingTime.ZIGBEE_DIM_PAIRING_TIME_RANGE.contains(zigbeeDimPairingTime.getZigbeeDimPairingTime())) {
                zigbeeDimPairingTime.setZigbeeDimPairingTime(ZigbeeDimPairingTime.ZIGBEE_DIM_PAIRING_TIME_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimPowerOnState) {
            ZigbeeDimPowerOnState zigbeeDimPowerOnState = (ZigbeeDimPowerOnState) item;
            // The same 0, 1, 255 rule as Zigbee CCT, with 255 as the fallback.
            if (255 != zigbeeDimPowerOnState.getZigbeeDimPowerState() && zigbeeDimPowerOnState.getZigbeeDimPowerState() != 0 && 1 != zigbeeDimPowerOnState.getZigbeeDimPowerState()) {
                zigbeeDimPowerOnState.setZigbeeDimPowerState(255);
            }
        } else if (item instanceof ZigbeeDimPwmFrequency) {
            ZigbeeDimPwmFrequency zigbeeDimPwmFrequency = (ZigbeeDimPwmFrequency) item;
            if (!ZigbeeDimPwmFrequency.ZIGBEE_DIM_PWM_FREQUENCY_RANGE.contains(zigbeeDimPwmFrequency.getZigbeeDimPwmFrequency())) {
                zigbeeDimPwmFrequency.setZigbeeDimPwmFrequency(ZigbeeDimPwmFrequency.ZIGBEE_DIM_PWM_FREQUENCY_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimTargetCurrent) {
            ZigbeeDimTargetCurrent zigbeeDimTargetCurrent = (ZigbeeDimTargetCurrent) item;
            if (!ZigbeeDimTargetCurrent.ZIGBEE_DIM_TARGET_CUR_RANGE.contains(zigbeeDimTargetCurrent.getZigbeeDimTargetCur())) {
                zigbeeDimTargetCurrent.setZigbeeDimTargetCur(ZigbeeDimTargetCurrent.ZIGBEE_DIM_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimMinimumCurrentCompensation) {
            ZigbeeDimMinimumCurrentCompensation zigbeeDimMinimumCurrentCompensation = (ZigbeeDimMinimumCurrentCompensation) item;
            // The same value is used by every
            // minimum-current-compensation branch.
            if (!ZigbeeDimMinimumCurrentCompensation.ZIGBEE_DIM_MIN_CUR_COMP.contains(zigbeeDimMinimumCurrentCompensation.getZigbeeDimMinCurComp())) {
                zigbeeDimMinimumCurrentCompensation.setZigbeeDImMinCurComp(ZigbeeDimMinimumCurrentCompensation.ZIGBEE_DIM_MIN_CUR_COMP_DEFALUT_VALUE);
            }

        } else if (item instanceof ZigbeeCctMinimumCurrentCompensation) {
            ZigbeeCctMinimumCurrentCompensation zigbeeCctMinimumCurrentCompensation = (ZigbeeCctMinimumCurrentCompensation) item;
            if (!ZigbeeCctMinimumCurrentCompensation.ZIGBEE_CCT_MIN_CUR_COMP.contains(zigbeeCctMinimumCurrentCompensation.getZigbeeCctMinCurComp())) {
                zigbeeCctMinimumCurrentCompensation.setZigbeeCctMinCurComp(ZigbeeCctMinimumCurrentCompensation.ZIGBEE_CCT_MIN_CUR_COMP_DEFALUT_VALUE);
            }
        } else if (item instanceof ZigbeeDimEnablePairing) {
            ZigbeeDimEnablePairing zigbeeDimEnablePairing = (ZigbeeDimEnablePairing) item;
            // The same 0 to 3 pairing rule as Zigbee CCT, falling back to 0.
            if (1 != zigbeeDimEnablePairing.getEnablePairing() && zigbeeDimEnablePairing.getEnablePairing() != 0 &&
                    2 != zigbeeDimEnablePairing.getEnablePairing() && 3 != zigbeeDimEnablePairing.getEnablePairing()) {
                zigbeeDimEnablePairing.setEnablePairing(0);
            }

        } else if (item instanceof ZigbeeDimOpenCircuitPwmContinuesToOutput) {
            ZigbeeDimOpenCircuitPwmContinuesToOutput zigbeeDimOpenCircuitPwmContinuesToOutput = (ZigbeeDimOpenCircuitPwmContinuesToOutput) item;
            // Only 0 and 1 are kept for Zigbee DIM as well.
            if (zigbeeDimOpenCircuitPwmContinuesToOutput.getZigbeeDimContinuesToOutput() != 0 &&
                    1 != zigbeeDimOpenCircuitPwmContinuesToOutput.getZigbeeDimContinuesToOutput()) {
                zigbeeDimOpenCircuitPwmContinuesToOutput.setZigbeeDimOpenCirPwmContinuesToOutput(ZigbeeDimOpenCircuitPwmContinuesToOutput.ZIGBEE_DIM_CONTINUES_TO_OUTPUT_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimOpenCircuitVoltageThreshold) {
            ZigbeeDimOpenCircuitVoltageThreshold zigbeeDimOpenCircuitVoltageThreshold = (ZigbeeDimOpenCircuitVoltageThreshold) item;
            // The threshold is reset to its class default when out of range.
            if (!ZigbeeDimOpenCircuitVoltageThreshold.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeDimOpenCircuitVoltageThreshold.getZigbeeDimOpenCircuitVoltageThreshold()))
                zigbeeDimOpenCircuitVoltageThreshold.setZigbeeDimOpenCircuitVoltageThreshold(ZigbeeDimOpenCircuitVoltageThreshold.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeDimShortCircuitVoltageThreshold) {
            ZigbeeDimShortCircuitVoltageThreshold zigbeeDimShortCircuitVoltageThreshold = (ZigbeeDimShortCircuitVoltageThreshold) item;
            if (!ZigbeeDimShortCircuitVoltageThreshold.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(zigbeeDimShortCircuitVoltageThreshold.getZigbeeDimShortCircuitVoltageThreshold()))
                zigbeeDimShortCircuitVoltageThreshold.setZigbeeDimShortCircuitVoltageThreshold(ZigbeeDimShortCircuitVoltageThreshold.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT);

        } else if (item instanceof ZigbeeDimLoadEfficiencyPfDetectionPoint) {
            ZigbeeDimLoadEfficiencyPfDetectionPoint zigbeeDimLoadEfficiencyPfDetectionPoint = (ZigbeeDimLoadEfficiencyPfDetectionPoint) item;

            // Same three independent checks as the Zigbee CCT combined item.
            if (!ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_LOAD_EFFICIENCY_RANGE.contains(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimLoadEfficiencyValue()))
                zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimLoadEfficiencyValue(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_LOAD_EFFICIENCY_DEFAULT);

            if (!ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_PF_RANGE.contains(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimPfValue()))
                zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimPfValue(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_PF_DEFAULT);

            if (!ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimDetectionPointToTotalVoltageValue()))
                zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimDetectionPointToTotalVoltageValue(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT);

        } else if (item instanceof ZigbeeDimLoadEfficiencyRatio) {
            // Seven load-efficiency ratio values, indices 0 through 6, each reset on its own.
            for (int i = 0; i < 7; i++) {
                ZigbeeDimLoadEfficiencyRatio zigbeeDimLoadEfficiencyRatio = (ZigbeeDimLoadEfficiencyRatio) item;
                if (!ZigbeeDimLoadEfficiencyRatio.ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(zigbeeDimLoadEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeDimLoadEfficiencyRatio.setValueAtIndex(i, ZigbeeDimLoadEfficiencyRatio.ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimPfEfficiencyRatio) {
            for (int i = 0; i < 7; i++) {
                ZigbeeDimPfEfficiencyRatio zigbeeDimPfEfficiencyRatio = (ZigbeeDimPfEfficiencyRatio) item;
                if (!ZigbeeDimPfEfficiencyRatio.ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(zigbeeDimPfEfficiencyRatio.getValueAtIndex(i)))
                    zigbeeDimPfEfficiencyRatio.setValueAtIndex(i, ZigbeeDimPfEfficiencyRatio.ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof ZigbeeDimMaxPowerExternalOperationVoltage) {
            ZigbeeDimMaxPowerExternalOperationVoltage zigbeeDimMaxPowerExternalOperationVoltage = (ZigbeeDimMaxPowerExternalOperationVoltage) item;

            // Max power is a static range check; external voltage uses the item's own validity
            // method on the next check.
            if (!ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_RANGE.contains(zigbeeDimMaxPowerExternalOperationVoltage.getMaxPowerValue()))
                zigbeeDimMaxPowerExternalOperationVoltage.setMaxPower(ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_DEFAULT);

            if (!zigbeeDimMaxPowerExternalOperationVoltage.isValidExternalOperationVoltageValue(zigbeeDimMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue()))
                zigbeeDimMaxPowerExternalOperationVoltage.setExternalOperationVoltage(ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT);

        } else if (item instanceof BleCctMinimumCurrentCompensation) {
            BleCctMinimumCurrentCompensation bleCctMinimumCurrentCompensation = (BleCctMinimumCurrentCompensation) item;
            // BLE minimum-current compensation is clamped to its class range.
            if (!BleCctMinimumCurrentCompensation.BLE_CCT_MIN_CUR_COMP.contains(bleCctMinimumCurrentCompensation.getBleCctMinCurComp())) {
                bleCctMinimumCurrentCompensation.setBleCctMinCurComp(BleCctMinimumCurrentCompensation.BLE_CCT_MIN_CUR_COMP_DEFALUT_VALUE);
            }

        } else if (item instanceof BleCctTargetCurrent) {
            BleCctTargetCurrent bleCctTargetCurrent = (BleCctTargetCurrent) item;
            // BLE target and max current are checked in separate branches; no check here keeps
            // target below max.
            if (!BleCctTargetCurrent.BLE_CCT_TARGET_CUR_RANGE.contains(bleCctTargetCurrent.getBleCctTargetCur())) {
                bleCctTargetCurrent.setBleCctTargetCur(BleCctTargetCurrent.BLE_CCT_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof BleCctMaxCurrent) {
            BleCctMaxCurrent bleCctMaxCurrent = (BleCctMaxCurrent) item;
            if (!BleCctMaxCurrent.BLE_CCT_MAX_CUR_RANGE.contains(bleCctMaxCurrent.getBleCctMaxCur())) {
                bleCctMaxCurrent.setBleCctMaxCur(BleCctMaxCurrent.BLE_CCT_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof BleCctDimmingCurve) {
            BleCctDimmingCurve bleCctDimmingCurve = (BleCctDimmingCurve) item;
            // The BLE curve uses the same six allowed values as Zigbee: 0, 15, 18, 25, 35 and 50.
            if (bleCctDimmingCurve.getBleCctDimmingCurve() != 0 && 15 != bleCctDimmingCurve.getBleCctDimmingCurve() && 18 != bleCctDimmingCurve.getBleCctDimmingCurve() && 25 != bleCctDimmingCurve.getBleCctDimmingCurve() && 35 != bleCctDimmingCurve.getBleCctDimmingCurve() && 50 != bleCctDimmingCurve.getBleCctDimmingCurve()) {
                bleCctDimmingCurve.setBleCctDimmingCurve(0);
            }

        } else if (item instanceof BleDimMinimumCurrentCompensation) {
            BleDimMinimumCurrentCompensation bleDimMinimumCurrentCompensation = (BleDimMinimumCurrentCompensation) item;
            // The BLE DIM branches mirror the BLE CCT ones with DIM constants.
            if (!BleDimMinimumCurrentCompensation.BLE_DIM_MIN_CUR_COMP.contains(bleDimMinimumCurrentCompensation.getBleDimMinCurComp())) {
                bleDimMinimumCurrentCompensation.setBleDimMinCurComp(BleDimMinimumCurrentCompensation.BLE_DIM_MIN_CUR_COMP_DEFALUT_VALUE);
            }

        } else if (item instanceof BleDimTargetCurrent) {
            BleDimTargetCurrent bleDimTargetCurrent = (BleDimTargetCurrent) item;
            if (!BleDimTargetCurrent.BLE_DIM_TARGET_CUR_RANGE.contains(bleDimTargetCurrent.getBleDimTargetCur())) {
                bleDimTargetCurrent.setBleDimTargetCur(BleDimTargetCurrent.BLE_DIM_TARGET_CUR_DEFAULT);
            }

        } else if (item instanceof BleDimMaxCurrent) {
            BleDimMaxCurrent bleDimMaxCurrent = (BleDimMaxCurrent) item;
            if (!BleDimMaxCurrent.BLE_DIM_MAX_CUR_RANGE.contains(bleDimMaxCurrent.getBleDimMaxCur())) {
                bleDimMaxCurrent.setBleDimMaxCur(BleDimMaxCurrent.BLE_DIM_MAX_CUR_DEFAULT);
            }

        } else if (item instanceof BleDimDimmingCurve) {
            BleDimDimmingCurve bleDimDimmingCurve = (BleDimDimmingCurve) item;
            // Same six-value curve rule, falling back to 0.
            if (bleDimDimmingCurve.getBleDimDimmingCurve() != 0 && 18 != bleDimDimmingCurve.getBleDimDimmingCurve() && 15 != bleDimDimmingCurve.getBleDimDimmingCurve() && 25 != bleDimDimmingCurve.getBleDimDimmingCurve() && 35 != bleDimDimmingCurve.getBleDimDimmingCurve() && 50 != bleDimDimmingCurve.getBleDimDimmingCurve()) {
                bleDimDimmingCurve.setBleDimDimmingCurve(0);
            }

        } else if (item instanceof DaliDimCorridor) {
            DaliDimCorridor daliDimCorridor = (DaliDimCorridor) item;

            // In CD mode each of the seven corridor timings and levels is range-checked on its
            // own; outside CD mode all seven are reset to their defaults, whatever was read.
            if (daliDimCorridor.isCdMode()) {
                if (!DaliDimCorridor.FADE_IN_TIME_VALUE_RANGE.contains(daliDimCorridor.getFadeInTimeValue())) {
                    daliDimCorridor.setFadeInTimeValue(DaliDimCorridor.FADE_IN_TIME_VALUE_DEFAULT);
                }

                if (!DaliDimCorridor.OCCUPIED_LEVEL_VALUE_RANGE.contains(daliDimCorridor.getOccupiedLevelValue())) {
                    daliDimCorridor.setOccupiedLevelValue(DaliDimCorridor.OCCUPIED_LEVEL_VALUE_DEFAULT);
                }

                if (!DaliDimCorridor.OCCUPIED_TIME_VALUE_RANGE.contains(daliDimCorridor.getOccupiedTimeValue())) {
                    daliDimCorridor.setOccupiedTimeValue(DaliDimCorridor.OCCUPIED_TIME_VALUE_DEFAULT);
                }

                if (!DaliDimCorridor.FADE_OUT_TIME_VALUE_RANGE.contains(daliDimCorridor.getFadeOutTimeValue())) {
                    daliDimCorridor.setFadeOutTimeValue(DaliDimCorridor.FADE_OUT_TIME_VALUE_DEFAULT);
                }

                if (!DaliDimCorridor.PROLONGED_TIME_VALUE_RANGE.contains(daliDimCorridor.getProlongedTimeValue())) {
                    // The prolonged time falls back to the literal 5 instead of a named default;
                    // the non-CD branch and both Push-DALI corridors use the same literal.
                    daliDimCorridor.setProlongedTimeValue(5);
                }

                if (!DaliDimCorridor.PROLONGED_LEVEL_VALUE_RANGE.contains(daliDimCorridor.getProlongedLevelValue())) {
                    daliDimCorridor.setProlongedLevelValue(DaliDimCorridor.PROLONGED_LEVEL_VALUE_DEFAULT);
                }

                if (!DaliDimCorridor.DIM_TO_OFF_TIME_VALUE_RANGE.contains(daliDimCorridor.getDimToOffTimeValue())) {
                    daliDimCorridor.setDimToOffTimeValue(DaliDimCorridor.DIM_TO_OFF_TIME_VALUE_DEFAULT);
                }

            } else {
                // Outside CD mode every corridor value is overwritten, so whatever the tag held
                // for these fields is discarded.
                daliDimCorridor.setFadeInTimeValue(DaliDimCorridor.FADE_IN_TIME_VALUE_DEFAULT);
                daliDimCorridor.setOccupiedLevelValue(DaliDimCorridor.OCCUPIED_LEVEL_VALUE_DEFAULT);
                daliDimCorridor.setOccupiedTimeValue(DaliDimCorridor.OCCUPIED_TIME_VALUE_DEFAULT);
                daliDimCorridor.setFadeOutTimeValue(DaliDimCorridor.FADE_OUT_TIME_VALUE_DEFAULT);
                daliDimCorridor.setProlongedTimeValue(5);
                daliDimCorridor.setProlongedLevelValue(DaliDimCorridor.PROLONGED_LEVEL_VALUE_DEFAULT);
                daliDimCorridor.setDimToOffTimeValue(DaliDimCorridor.DIM_TO_OFF_TIME_VALUE_DEFAULT);
            }


        } else if (item instanceof DaliDimLoadEfficiencyPfDetectionPoint) {
            DaliDimLoadEfficiencyPfDetectionPoint daliDimLoadEfficiencyPfDetectionPoint = (DaliDimLoadEfficiencyPfDetectionPoint) item;

            // Load efficiency, PF and detection point are three independent checks for the DALI
            // DIM combined item.
            if (!DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_LOAD_EFFICIENCY_RANGE.contains(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimLoadEfficiencyValue()))
                daliDimLoadEfficiencyPfDetectionPoint.setDaliDimLoadEfficiencyValue(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_LOAD_EFFICIENCY_DEFAULT);

            if (!DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_PF_RANGE.contains(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimPfValue()))
                daliDimLoadEfficiencyPfDetectionPoint.setDaliDimPfValue(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_PF_DEFAULT);

            if (!DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimDetectionPointToTotalVoltageValue()))
                daliDimLoadEfficiencyPfDetectionPoint.setDaliDimDetectionPointToTotalVoltageValue(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT);

        } else if (item instanceof DaliCctLoadEfficiencyPfDetectionPoint) {
            DaliCctLoadEfficiencyPfDetectionPoint daliCctLoadEfficiencyPfDetectionPoint = (DaliCctLoadEfficiencyPfDetectionPoint) item;

            if (!DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_LOAD_EFFICIENCY_RANGE.contains(daliCctLoadEfficiencyPfDetectionPoint.getDaliCctLoadEfficiencyValue()))
                daliCctLoadEfficiencyPfDetectionPoint.setDaliCctLoadEfficiencyValue(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_LOAD_EFFICIENCY_DEFAULT);

            if (!DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_PF_RANGE.contains(daliCctLoadEfficiencyPfDetectionPoint.getDaliCctPfValue()))
                daliCctLoadEfficiencyPfDetectionPoint.setDaliCctPfValue(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_PF_DEFAULT);

            if (!DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(daliCctLoadEfficiencyPfDetectionPoint.getDaliCctDetectionPointToTotalVoltageValue()))
                daliCctLoadEfficiencyPfDetectionPoint.setDaliCctDetectionPointToTotalVoltageValue(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT);

        } else if (item instanceof DaliDimPfEfficiencyRatio) {
            // Seven PF-efficiency ratio values, indices 0 through 6.
            for (int i = 0; i < 7; i++) {
                DaliDimPfEfficiencyRatio daliDimPfEfficiencyRatio = (DaliDimPfEfficiencyRatio) item;
                if (!DaliDimPfEfficiencyRatio.DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(daliDimPfEfficiencyRatio.getValueAtIndex(i)))
                    daliDimPfEfficiencyRatio.setValueAtIndex(i, DaliDimPfEfficiencyRatio.DALI_DIM_PF_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof DaliCctPfEfficiencyRatio) {
            for (int i = 0; i < 7; i++) {
                DaliCctPfEfficiencyRatio daliCctPfEfficiencyRatio = (DaliCctPfEfficiencyRatio) item;
                if (!DaliCctPfEfficiencyRatio.DALI_CCT_PF_EFFICIENCY_RATIO_RANGE.contains(daliCctPfEfficiencyRatio.getValueAtIndex(i)))
                    daliCctPfEfficiencyRatio.setValueAtIndex(i, DaliCctPfEfficiencyRatio.DALI_CCT_PF_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof DaliDimLoadEfficiencyRatio) {
            // Seven load-efficiency ratio values, each reset on its own.
            for (int i = 0; i < 7; i++) {
                DaliDimLoadEfficiencyRatio daliDimLoadEfficiencyRatio = (DaliDimLoadEfficiencyRatio) item;
                if (!DaliDimLoadEfficiencyRatio.DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(daliDimLoadEfficiencyRatio.getValueAtIndex(i)))
                    daliDimLoadEfficiencyRatio.setValueAtIndex(i, DaliDimLoadEfficiencyRatio.DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof DaliCctLoadEfficiencyRatio) {
            for (int i = 0; i < 7; i++) {
                DaliCctLoadEfficiencyRatio daliCctLoadEfficiencyRatio = (DaliCctLoadEfficiencyRatio) item;
                if (!DaliCctLoadEfficiencyRatio.DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(daliCctLoadEfficiencyRatio.getValueAtIndex(i)))
                    daliCctLoadEfficiencyRatio.setValueAtIndex(i, DaliCctLoadEfficiencyRatio.DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof DaliCctLoadEfficiencyRatio) {
            for (int i = 0; i < 7; i++) {
                DaliCctLoadEfficiencyRatio daliCctLoadEfficiencyRatio = (DaliCctLoadEfficiencyRatio) item;
                if (!DaliCctLoadEfficiencyRatio.DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(daliCctLoadEfficiencyRatio.getValueAtIndex(i)))
                    daliCctLoadEfficiencyRatio.setValueAtIndex(i, DaliCctLoadEfficiencyRatio.DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT);
            }

        } else if (item instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) {
            DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency = (DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) item;

            // Max power uses a static range; external voltage uses the item's instance check
            // below.
            if (!DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_RANGE.contains(daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.getMaxPowerValue()))
                daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.setMaxPower(DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_DEFAULT);

            if (!daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.isValidExternalOperationVoltageValue(daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageValue()))
                daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.setExternalOperationVoltage(DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT);

        } else if (item instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) {
            DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency = (DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) item;

            // The CCT variant applies the same two checks with CCT constants.
            if (!DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_RANGE.contains(daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getMaxPowerValue()))
                daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.setMaxPower(DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_DEFAULT);

            if (!daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.isValidExternalOperationVoltageValue(daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageValue()))
                daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.setExternalOperationVoltage(DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT);

        } else if(item instanceof PushDali2Key1Target) {
            PushDali2Key1Target pushDali2Key1Target = (PushDali2Key1Target)item;
            // An invalid target for key 1 is replaced by target type 3; isValid on the item
            // decides validity.
            if(!pushDali2Key1Target.isValid())
                pushDali2Key1Target.setTargetType(3);

        } else if(item instanceof PushDali2Key2Target) {
            PushDali2Key2Target pushDali2Key2Target = (PushDali2Key2Target)item;
            // Key 2 uses the same rule and fallback type 3.
            if(!pushDali2Key2Target.isValid())
                pushDali2Key2Target.setTargetType(3);
        } else if(item instanceof PushDali2KeyXYSettings) {
            // Keys are numbered 1 through 16; X and Y are checked separately, and each falls back
            // to the default entry looked up with the same key.
            for(int key = 1; key<=16; key++) {
                PushDali2KeyXYSettings pushKeyXYSettings = (PushDali2KeyXYSettings)item;
                int x = pushKeyXYSettings.getXValueByIndex(key);
                int y = pushKeyXYSettings.getYValueByIndex(key);

                if(!PushDali2KeyXYSettings.XY_VALUE_RANGE.contains(x)) {
                    // Each key gets its own default colour point, not one shared value.
                    pushKeyXYSettings.setXValueByIndex(key, PushDali2KeyXYSettings.XY_DEFAULT_VALUE.get(key).getX());
                }

                if(!PushDali2KeyXYSettings.XY_VALUE_RANGE.contains(y)) {
                    pushKeyXYSettings.setYValueByIndex(key, PushDali2KeyXYSettings.XY_DEFAULT_VALUE.get(key).getY());
                }
            }
        } else if(item instanceof PushDali2KeyCCTSettings) {
            // Sixteen keys, numbered from 1.
            for(int key = 1; key<=16; key++) {
                PushDali2KeyCCTSettings pushDali2KeyCCTSettings = (PushDali2KeyCCTSettings)item;
                int cct = pushDali2KeyCCTSettings.getCctValueByIndex(key);

                // Every key shares the single CCT_DEFAULT_VALUE fallback, unlike the per-key XY
                // and RGBWAF defaults.
                if(!PushDali2KeyCCTSettings.HIGH_LOWER_VALUE_RANGE.contains(cct)) {
                    pushDali2KeyCCTSettings.setCctValueByIndex(key, PushDali2KeyCCTSettings.CCT_DEFAULT_VALUE);
                }
            }
        } else if(item instanceof PushDali2KeyRgbWafSettings) {
            // Sixteen keys, six channels each.
            for(int key = 1; key<=16; key++) {
                PushDali2KeyRgbWafSettings pushDali2KeyRgbWafSettings = (PushDali2KeyRgbWafSettings)item;
                // All six channel values are read before any is changed; each is then checked
                // against the one shared range and reset from that key's default entry.
                int r = pushDali2KeyRgbWafSettings.getRByIndex(key);
                int g = pushDali2KeyRgbWafSettings.getGByIndex(key);
                int b = pushDali2KeyRgbWafSettings.getBByIndex(key);
                int w = pushDali2KeyRgbWafSettings.getWByIndex(key);
                int a = pushDali2KeyRgbWafSettings.getAByIndex(key);
                int f = pushDali2KeyRgbWafSettings.getFByIndex(key);


                // Channels are reset one at a time, so a key can end with a mix of values read
                // from the tag and defaults.
                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(r)) {
                    pushDali2KeyRgbWafSettings.setRValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getR());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(g)) {
                    pushDali2KeyRgbWafSettings.setGValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getG());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(b)) {
                    pushDali2KeyRgbWafSettings.setBValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getB());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(w)) {
                    pushDali2KeyRgbWafSettings.setWValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getW());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(a)) {
                    pushDali2KeyRgbWafSettings.setAValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getA());
                }

                if(!PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains(f)) {
                    pushDali2KeyRgbWafSettings.setFValueByIndex(key, PushDali2KeyRgbWafSettings.RGB_WAF_DEFAULT_VALUE.get(key).getF());
                }

            }
        } else if(item instanceof PushDali2KeyCorridor1) {
            PushDali2KeyCorridor1 pushDali2KeyCorridor1 = (PushDali2KeyCorridor1)item;
            // Same CD-mode rule as DaliDimCorridor, with PushDali2KeyCorridor1's own ranges and
            // defaults.
            if(pushDali2KeyCorridor1.isCdMode()) {
                if (!PushDali2KeyCorridor1.FADE_IN_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getFadeInTimeValue())) {
                    pushDali2KeyCorridor1.setFadeInTimeValue(PushDali2KeyCorridor1.FADE_IN_TIME_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor1.getOccupiedLevelValue())) {
                    pushDali2KeyCorridor1.setOccupiedLevelValue(PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor1.OCCUPIED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getOccupiedTimeValue())) {
                    pushDali2KeyCorridor1.setOccupiedTimeValue(PushDali2KeyCorridor1.OCCUPIED_TIME_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor1.FADE_OUT_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getFadeOutTimeValue())) {
                    pushDali2KeyCorridor1.setFadeOutTimeValue(PushDali2KeyCorridor1.FADE_OUT_TIME_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor1.PROLONGED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getProlongedTimeValue())) {
                    pushDali2KeyCorridor1.setProlongedTimeValue(5);
                }

                if (!PushDali2KeyCorridor1.PROLONGED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor1.getProlongedLevelValue())) {
                    pushDali2KeyCorridor1.setProlongedLevelValue(PushDali2KeyCorridor1.PROLONGED_LEVEL_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor1.DIM_TO_OFF_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor1.getDimToOffTimeValue())) {
                    pushDali2KeyCorridor1.setDimToOffTimeValue(PushDali2KeyCorridor1.DIM_TO_OFF_TIME_VALUE_DEFAULT);
                }
            } else {
                // Outside CD mode all seven values are reset, with prolonged time again set to the
                // literal 5.
                pushDali2KeyCorridor1.setFadeInTimeValue(PushDali2KeyCorridor1.FADE_IN_TIME_VALUE_DEFAULT);
                pushDali2KeyCorridor1.setOccupiedLevelValue(PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_DEFAULT);
                pushDali2KeyCorridor1.setOccupiedTimeValue(PushDali2KeyCorridor1.OCCUPIED_TIME_VALUE_DEFAULT);
                pushDali2KeyCorridor1.setFadeOutTimeValue(PushDali2KeyCorridor1.FADE_OUT_TIME_VALUE_DEFAULT);
                pushDali2KeyCorridor1.setProlongedLevelValue(PushDali2KeyCorridor1.PROLONGED_LEVEL_VALUE_DEFAULT);
                pushDali2KeyCorridor1.setProlongedTimeValue(5);
                pushDali2KeyCorridor1.setDimToOffTimeValue(PushDali2KeyCorridor1.DIM_TO_OFF_TIME_VALUE_DEFAULT);
            }
        } else if(item instanceof PushDali2KeyCorridor2) {
            PushDali2KeyCorridor2 pushDali2KeyCorridor2 = (PushDali2KeyCorridor2)item;

            // Corridor 2 repeats the corridor 1 rule with its own class constants.
            if(pushDali2KeyCorridor2.isCdMode()) {
                if (!PushDali2KeyCorridor2.FADE_IN_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getFadeInTimeValue())) {
                    pushDali2KeyCorridor2.setFadeInTimeValue(PushDali2KeyCorridor2.FADE_IN_TIME_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor2.getOccupiedLevelValue())) {
                    pushDali2KeyCorridor2.setOccupiedLevelValue(PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor2.OCCUPIED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getOccupiedTimeValue())) {
                    pushDali2KeyCorridor2.setOccupiedTimeValue(PushDali2KeyCorridor2.OCCUPIED_TIME_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor2.FADE_OUT_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getFadeOutTimeValue())) {
                    pushDali2KeyCorridor2.setFadeOutTimeValue(PushDali2KeyCorridor2.FADE_OUT_TIME_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor2.PROLONGED_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getProlongedTimeValue())) {
                    pushDali2KeyCorridor2.setProlongedTimeValue(5);
                }

                if (!PushDali2KeyCorridor2.PROLONGED_LEVEL_VALUE_RANGE.contains(pushDali2KeyCorridor2.getProlongedLevelValue())) {
                    pushDali2KeyCorridor2.setProlongedLevelValue(PushDali2KeyCorridor2.PROLONGED_LEVEL_VALUE_DEFAULT);
                }

                if (!PushDali2KeyCorridor2.DIM_TO_OFF_TIME_VALUE_RANGE.contains(pushDali2KeyCorridor2.getDimToOffTimeValue())) {
                    pushDali2KeyCorridor2.setDimToOffTimeValue(PushDali2KeyCorridor2.DIM_TO_OFF_TIME_VALUE_DEFAULT);
                }
            } else {
                pushDali2KeyCorridor2.setFadeInTimeValue(PushDali2KeyCorridor2.FADE_IN_TIME_VALUE_DEFAULT);
                pushDali2KeyCorridor2.setOccupiedLevelValue(PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_DEFAULT);
                pushDali2KeyCorridor2.setOccupiedTimeValue(PushDali2KeyCorridor2.OCCUPIED_TIME_VALUE_DEFAULT);
                pushDali2KeyCorridor2.setFadeOutTimeValue(PushDali2KeyCorridor2.FADE_OUT_TIME_VALUE_DEFAULT);
                pushDali2KeyCorridor2.setProlongedLevelValue(PushDali2KeyCorridor2.PROLONGED_LEVEL_VALUE_DEFAULT);
                pushDali2KeyCorridor2.setProlongedTimeValue(5);
                pushDali2KeyCorridor2.setDimToOffTimeValue(PushDali2KeyCorridor2.DIM_TO_OFF_TIME_VALUE_DEFAULT);
            }

        } else if(item instanceof SrpsvNfcDimMaxLevelOutputCurrent) {
            SrpsvNfcDimMaxLevelOutputCurrent srpsvNfcDimMaxLevelOutputCurrent = (SrpsvNfcDimMaxLevelOutputCurrent)item;
            // The SRPSV max-level output current is clamped to its class range.
            if (!SrpsvNfcDimMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.contains(srpsvNfcDimMaxLevelOutputCurrent.getMaxLevelOutputCurrentValue())) {
                srpsvNfcDimMaxLevelOutputCurrent.setMaxLevelOutputCurrentValue(SrpsvNfcDimMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcDimCurrentVoltageCompensation) {
            SrpsvNfcDimCurrentVoltageCompensation srpsvNfcDimCurrentVoltageCompensation = (SrpsvNfcDimCurrentVoltageCompensation)item;
            // The compensation value is reset to its default when out of range.
            if (!SrpsvNfcDimCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.contains(srpsvNfcDimCurrentVoltageCompensation.getCurrentVoltageCompensationValue())) {
                srpsvNfcDimCurrentVoltageCompensation.setCurrentVoltageCompensationValue(SrpsvNfcDimCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcDimPwmOutputCurrent) {
            SrpsvNfcDimPwmOutputCurrent srpsvNfcDimPwmOutputCurrent = (SrpsvNfcDimPwmOutputCurrent)item;
            // The PWM value is clamped to its class range.
            if (!SrpsvNfcDimPwmOutputCurrent.PWM_VALUE_RANGE.contains(srpsvNfcDimPwmOutputCurrent.getPwmValue())) {
                srpsvNfcDimPwmOutputCurrent.setPwmValue(SrpsvNfcDimPwmOutputCurrent.PWM_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcCctMaxLevelOutputCurrent) {
            SrpsvNfcCctMaxLevelOutputCurrent srpsvNfcCctMaxLevelOutputCurrent = (SrpsvNfcCctMaxLevelOutputCurrent)item;
            // The SRPSV CCT branches mirror the DIM ones with CCT constants.
            if(!SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.contains(srpsvNfcCctMaxLevelOutputCurrent.getMaxLevelOutputCurrentValue())) {
                srpsvNfcCctMaxLevelOutputCurrent.setMaxLevelOutputCurrentValue(SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcCctCurrentVoltageCompensation) {
            SrpsvNfcCctCurrentVoltageCompensation srpsvNfcCctCurrentVoltageCompensation = (SrpsvNfcCctCurrentVoltageCompensation)item;
            if(!SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.contains(srpsvNfcCctCurrentVoltageCompensation.getCurrentVoltageCompensationValue())) {
                srpsvNfcCctCurrentVoltageCompensation.setCurrentVoltageCompensationValue(SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvNfcCctPwmOutputCurrent) {
            SrpsvNfcCctPwmOutputCurrent srpsvNfcCctPwmOutputCurrent = (SrpsvNfcCctPwmOutputCurrent)item;
            if(!SrpsvNfcCctPwmOutputCurrent.PWM_VALUE_RANGE.contains(srpsvNfcCctPwmOutputCurrent.getPwmValue())) {
                srpsvNfcCctPwmOutputCurrent.setPwmValue(SrpsvNfcCctPwmOutputCurrent.PWM_DEFAULT_VALUE);
            }

        } else if(item instanceof SrpsvDimEnablePairing) {
            SrpsvDimEnablePairing srpsvDimEnablePairing = (SrpsvDimEnablePairing)item;
            // SRPSV enable pairing keeps only 1 and 255; any other value becomes 255.
            if(1 != srpsvDimEnablePairing.getEnablePairing() && 255 != srpsvDimEnablePairing.getEnablePairing())
                srpsvDimEnablePairing.setEnablePairing(255);
        } else if(item instanceof SrpsvCctEnablePairing) {
            SrpsvCctEnablePairing srpsvCctEnablePairing = (SrpsvCctEnablePairing)item;
            // Same 1 and 255 rule for the CCT variant.
            if(1 != srpsvCctEnablePairing.getEnablePairing() && 255 != srpsvCctEnablePairing.getEnablePairing())
                srpsvCctEnablePairing.setEnablePairing(255);
        } else if(item instanceof RfDimDimmingCurve) {
            RfDimDimmingCurve rfDimDimmingCurve = (RfDimDimmingCurve)item;
            // The RF dimming curve uses a range rather than the fixed value set of the Zigbee and
            // BLE curves.
            if(!RfDimDimmingCurve.DIM_DIMMING_CURVE_VALUE_RANGE.contains(rfDimDimmingCurve.getDimmingCurveValue())) {
                rfDimDimmingCurve.setDimmingCurveValue(RfDimDimmingCurve.DIM_DIMMING_CURVE_VALUE_DEFAULT);
            }
        } else if(item instanceof RfDimPowerOnState) {
            RfDimPowerOnState rfDimPowerOnState = (RfDimPowerOnState)item;
            // The RF power-on state keeps 0 and 1; any other value takes the class default.
            if(1 != rfDimPowerOnState.getPowerOnState() && rfDimPowerOnState.getPowerOnState() != 0) {
                rfDimPowerOnState.setPowerOnState(RfDimPowerOnState.DIM_POWER_ON_STATE_VALUE_DEFAULT);
            }
        } else if(item instanceof RfDimTransitionTime) {
            RfDimTransitionTime rfDimTransitionTime = (RfDimTransitionTime)item;
            // The transition time is clamped to its class range.
            if(!RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_RANGE.contains(rfDimTransitionTime.getTransitionTimeValue())) {
                rfDimTransitionTime.setTransitionTimeValue(RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_DEFAULT);
            }
        } else if(item instanceof RfDimMaxCurrent) {
            RfDimMaxCurrent rfDimMaxCurrent = (RfDimMaxCurrent)item;
            if(!RfDimMaxCurrent.DIM_MAX_CUR_VALUE_RANGE.contains(rfDimMaxCurrent.getMaxCurValue())) {
                rfDimMaxCurrent.setMaxCurValue(RfDimMaxCurrent.DIM_MAX_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfDimTargetCurrent) {
            RfDimTargetCurrent rfDimTargetCurrent = (RfDimTargetCurrent)item;
            if(!RfDimTargetCurrent.DIM_TARGER_CUR_VALUE_RANGE.contains(rfDimTargetCurrent.getTargetCurValue())) {
                rfDimTargetCurrent.setTargetCurValue(RfDimTargetCurrent.DIM_TARGER_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfDimMinimumCurrentCompensation) {
            RfDimMinimumCurrentCompensation rfDimMinimumCurrentCompensation = (RfDimMinimumCurrentCompensation)item;
            // The minimum-current compensation is reset to the class default when out of range.
            if(!RfDimMinimumCurrentCompensation.DIM_MIN_CUR_COM_VALUE_RANGE_VALUE_RANGE.contains(rfDimMinimumCurrentCompensation.getMinCurComValue())) {
                rfDimMinimumCurrentCompensation.setMinCurComValue(RfDimMinimumCurrentCompensation.DIM_MIN_CUR_COM_VALUE_DEFAULT);
            }

        } else if(item instanceof RfDimEnablePairing) {
            RfDimEnablePairing rfDimEnablePairing = (RfDimEnablePairing)item;
            // RF pairing keeps 1 and 2 as returned by getEnablePair; any other value is written
            // back through setDeviceState as 255.
            if(1 != rfDimEnablePairing.getEnablePair() && 2 != rfDimEnablePairing.getEnablePair()) {
                rfDimEnablePairing.setDeviceState(255);
            }
        } else if(item instanceof RfCctDimmingCurve) {
            RfCctDimmingCurve rfCctDimmingCurve = (RfCctDimmingCurve)item;
            // RF CCT branches mirror the RF DIM ones with CCT constants.
            if(!RfCctDimmingCurve.CCT_DIMMING_CURVE_VALUE_RANGE.contains(rfCctDimmingCurve.getDimmingCurveValue())) {
                rfCctDimmingCurve.setDimmingCurveValue(RfCctDimmingCurve.CCT_DIMMING_CURVE_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctPowerOnState) {
            RfCctPowerOnState rfCctPowerOnState = (RfCctPowerOnState)item;
            // Same 0 and 1 power-on rule as RF DIM.
            if(1 != rfCctPowerOnState.getPowerOnState() && rfCctPowerOnState.getPowerOnState() != 0) {
                rfCctPowerOnState.setPowerOnState(RfCctPowerOnState.CCT_POWER_ON_STATE_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctTransitionTime) {
            RfCctTransitionTime rfCctTransitionTime = (RfCctTransitionTime)item;
            if(!RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_RANGE.contains(rfCctTransitionTime.getTransitionTimeValue())) {
                rfCctTransitionTime.setTransitionTimeValue(RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctMaxCurrent) {
            RfCctMaxCurrent rfCctMaxCurrent = (RfCctMaxCurrent)item;
            if(!RfCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.contains(rfCctMaxCurrent.getMaxCurValue())) {
                rfCctMaxCurrent.setMaxCurValue(RfCctMaxCurrent.CCT_MAX_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctTargetCurrent) {
            RfCctTargetCurrent rfCctTargetCurrent = (RfCctTargetCurrent)item;
            if(!RfCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.contains(rfCctTargetCurrent.getTargetCurValue())) {
                rfCctTargetCurrent.setTargetCurValue(RfCctTargetCurrent.CCT_TARGER_CUR_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctMinimumCurrentCompensation) {
            RfCctMinimumCurrentCompensation rfCctMinimumCurrentCompensation = (RfCctMinimumCurrentCompensation)item;
            if(!RfCctMinimumCurrentCompensation.CCT_MIN_CUR_COM_VALUE_RANGE.contains(rfCctMinimumCurrentCompensation.getMinCurComValue())) {
                rfCctMinimumCurrentCompensation.setMinCurComValue(RfCctMinimumCurrentCompensation.CCT_MIN_CUR_COM_VALUE_DEFAULT);
            }
        } else if(item instanceof RfCctEnablePairing) {
            RfCctEnablePairing rfCctEnablePairing = (RfCctEnablePairing)item;
            // Same 1 and 2 rule as RF DIM, with 255 set through setDeviceState.
            if(1 != rfCctEnablePairing.getEnablePair() && 2 != rfCctEnablePairing.getEnablePair()) {
                rfCctEnablePairing.setDeviceState(255);
            }
        }
    }
}
