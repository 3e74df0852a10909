package com.lorralix.srnfctool.util;

import android.content.Context;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;
import java.util.HashMap;

/**
 * Static helpers with no state of their own. Each call builds a new map, so a caller may change
 * the result without affecting later calls.
 */
public class ToolUtil { 

    /**
     * Builds the table from attribute keys to localized display names for the given device type.
     * Factory mode adds extra attributes. Returns null for an unknown device type.
     */
    public static HashMap<String, String> getAttrNameOfDevice(String devName, Context context) {
        // Device names must match exactly, including case. A null devName matches no branch,
        // because a literal's equals(null) is false, and so reaches the final null return instead
        // of throwing.
        if ("DALI DIM".equals(devName) || "DALI DIM D4i".equals(devName)
                || "DALI CV DIM".equals(devName) || "DALI 207-5000".equals(devName)) {
            // Keys carry a family prefix such as DALI_DIM_. A value may join several localized
            // labels with commas; for example, max_level + "," + min_level gives two labels for
            // one key. HashMap iteration order is unspecified, so any display order has to come
            // from elsewhere.
            HashMap<String, String> attrNameMap = new HashMap<>();
            // Every getString call resolves against the locale of the context passed in, so a map
            // built under one locale keeps those strings.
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
            // The bus power supply status entry depends only on the model, not on factory mode. It
            // is added only for the D4i and the 207-5000.
            if ("DALI DIM D4i".equals(devName) || "DALI 207-5000".equals(devName)) {
                attrNameMap.put("DALI_DIM_BUS_POWER_SUPPLY_STATUS", context.getString(R.string.dali_bus_power_supply_status));
            }
            // Everything inside this block is added only when isFatory() returns true. The
            // non-factory map is therefore a strict subset, except for the key that is overwritten
            // below.
            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI", context.getString(R.string.fade_time_base)
                        + "," + context.getString(R.string.fade_time_multi));
                attrNameMap.put("DALI_DIM_GTIN", context.getString(R.string.gtin_value));
                attrNameMap.put("DALI_DIM_MAX_CURRENT", context.getString(R.string.max_current));
                attrNameMap.put("DALI_DIM_TARGET_PWM", context.getString(R.string.target_pwm));
                // This key was already set above with two labels. Because put replaces the old
                // value, factory mode shows three labels, ending with fast fade time. The line has
                // to stay after the base put, or the shorter value would win.
                attrNameMap.put("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME", context.getString(R.string.fade_time) + "," + context.getString(R.string.fade_rate)
                        + "," + context.getString(R.string.fast_fade_time));
                // The same key gets different label sets per model. The 207-5000 gets load
                // efficiency and pf, the D4i gets only detection point. DALI DIM and DALI CV DIM
                // get no entry for this key at all, even in factory mode.
                if ("DALI 207-5000".equals(devName)) {
                    attrNameMap.put("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.load_efficiency)
                            + "," + context.getString(R.string.pf));
                } else if ("DALI DIM D4i".equals(devName)) {
                    attrNameMap.put("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.detection_point));
                }
                // Factory mode and the D4i or 207-5000 models are both needed for these entries.
                // DALI DIM and DALI CV DIM never receive them.
                if ("DALI DIM D4i".equals(devName) || "DALI 207-5000".equals(devName)) {
                    attrNameMap.put("DALI_DIM_PF_EFFICIENCY_RATIO", context.getString(R.string.pf_efficiency_ratio));
                    attrNameMap.put("DALI_DIM_LOAD_EFFICIENCY_RATIO", context.getString(R.string.load_efficiency_ratio));
                    // This value joins four labels, the last being identification_number_byte.
                    attrNameMap
                            .put("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY", context.getString(R.string.maximum_power) + "," + context
                                    .getString(R.string.external_operating_voltage) + "," + context.getString(R.string.external_operating_voltage_frequency)
                                    + "," + context.getString(R.string.identification_number_byte));
                    // Three labels: temperature compensation, then thermal decay temperature, then
                    // thermal shutdown temperature.
                    attrNameMap.put("DALI_DIM_TEMPERATURE_COMPENSATION", context.getString(R.string.temperature_compensation) + "," + context
                            .getString(R.string.thermal_decay_temperature) + "," + context.getString(R.string.thermal_shutdown_temperature));
                }
            }
            return attrNameMap;
        }

        // The CCT family mirrors the DIM family, but keys use the DALI_CCT_ prefix and the set of
        // entries differs.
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
            // Outside factory mode this combined key holds only the dimming curve label. Factory
            // mode overwrites it further down with three labels.
            attrNameMap
                    .put("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE", context.getString(R.string.dimming_curve));

            attrNameMap.put("DALI_CCT_MIN_CUR_COMPENSATION", context.getString(R.string.min_cur));
            attrNameMap.put("DALI_CCT_CLO", context.getString(R.string.constant_lumen_operating));
            attrNameMap.put("DALI_CCT_VERSION", context.getString(R.string.hardware_version) + "," + context.getString(R.string.software_version));
            if ("DALI CCT D4i".equals(devName) || "DALI 209-5000".equals(devName)) {
                attrNameMap.put("DALI_CCT_BUS_POWER_SUPPLY_STATUS", context.getString(R.string.dali_bus_power_supply_status));
            }
            if (Common.getCommon(context).isFatory()) {
                // This replaces the value put above. The result reads fade time base, fade time
                // multi, dimming curve, so dimming curve stays the last of the three labels.
                attrNameMap.put("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE", context.getString(R.string.fade_time_base)
                        + "," + context.getString(R.string.fade_time_multi) + "," + context.getString(R.string.dimming_curve));
                attrNameMap.put("DALI_CCT_GTIN", context.getString(R.string.gtin_value));
                attrNameMap.put("DALI_CCT_MAX_CURRENT", context.getString(R.string.max_current));
                attrNameMap.put("DALI_CCT_TARGET_PWM", context.getString(R.string.target_pwm));
                // This overwrites the two-label value set earlier and adds fast fade time. It has
                // to stay after the base put.
                attrNameMap.put("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME", context.getString(R.string.fade_time) + ","
                        + context.getString(R.string.fade_rate) + "," + context.getString(R.string.fast_fade_time));
                // The outer check limits this group to the D4i and the 209-5000. The inner check
                // then splits the label for the load efficiency key between those two models.
                if ("DALI CCT D4i".equals(devName) || "DALI 209-5000".equals(devName)) {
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

        // Zigbee CCT has two entries that Zigbee DIM lacks: the min and max CCT values. Otherwise
        // the two lists match key for key apart from the prefix.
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

                // Unlike the DALI families, which choose labels by model, Zigbee always puts all
                // three labels on this key in factory mode.
                attrNameMap.put("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT", context.getString(R.string.load_efficiency)
                        + "," + context.getString(R.string.pf) + "," + context.getString(R.string.detection_point));
                attrNameMap.put("ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO", context.getString(R.string.load_efficiency_ratio));
                attrNameMap.put("ZIGBEE_CCT_PF_EFFICIENCY_RATIO", context.getString(R.string.pf_efficiency_ratio));
                // Only two labels here, whereas the DALI version of this attribute has four.
                attrNameMap.put("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE", context.getString(R.string.maximum_power)
                        + "," + context.getString(R.string.external_operating_voltage));
            }
            return attrNameMap;
        }

        if ("Zigbee DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("ZIGBEE_DIM_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("ZIGBEE_DIM_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("ZIGBEE_DIM_POWER_ON_STATE", context.getString(R.string.daili_zigbee_power_on));
            attrNameMap.put("ZIGBEE_DIM_ON_OFF_TRANSITION_TIME", context.getString(R.string.daili_zigbee_on_off_transi_time));
            attrNameMap.put("ZIGBEE_DIM_ENABLE_PAIR", context.getString(R.string.enable_pair));
            attrNameMap.put("ZIGBEE_DIM_MIN_CUR_COMP", context.getString(R.string.minu_current_compensation));
            attrNameMap.put("ZIGBEE_DIM_POWER_ON_LEVEL", context.getString(R.string.power_on_level));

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

        // The BLE families have no version, power-on or transition entries. Factory mode adds only
        // max current.
        if ("BLE DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("BLE_DIM_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("BLE_DIM_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            // This key is named ENABLE_PAIR but is labeled with the device_state string, unlike
            // the other families, which use enable_pair.
            attrNameMap.put("BLE_DIM_ENABLE_PAIR", context.getString(R.string.device_state));
            attrNameMap
                    .put("BLE_DIM_MIN_CUR_COMP", context.getString(R.string.minu_current_compensation));

            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("BLE_DIM_MAX_CURRENT", context.getString(R.string.max_current));
            }
            return attrNameMap;
        }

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

        // The push button family has no factory-only entries, so the map is the same in both
        // modes.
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

        // Only the model name tells the SRPSV DIM and CCT branches apart. Their keys differ only
        // in the DIM or CCT part of the prefix.
        if ("SRPSV NFC CM133 DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT", context.getString(R.string.max_level_output_current));
            attrNameMap.put("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION", context.getString(R.string.current_voltage_compensation));
            attrNameMap.put("SRPSV_NFC_DIM_ENABLE_PAIR", context.getString(R.string.enable_pair));

            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT", context.getString(R.string.pwm_output_current));
            }
            return attrNameMap;
        }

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

        // RF DIM borrows the Zigbee power-on label but uses its own transition time label and the
        // RF_ prefix.
        if ("RF DIM".equals(devName)) {
            HashMap<String, String> attrNameMap = new HashMap<>();
            attrNameMap.put("RF_DIM_VERSION", context.getString(R.string.hardware_version) + "," + context.getString(R.string.software_version));
            attrNameMap.put("RF_DIM_DIMMING_CURVE", context.getString(R.string.dimming_curve));
            attrNameMap.put("RF_DIM_POWER_ON_STATE", context.getString(R.string.daili_zigbee_power_on));
            attrNameMap.put("RF_DIM_TRANSITION_TIME", context.getString(R.string.transi_time));
            attrNameMap.put("RF_DIM_TARGET_CURRENT", context.getString(R.string.target_current));
            attrNameMap.put("RF_DIM_MINIMUM_CURRENT_COMPENSATION", context.getString(R.string.minu_current_compensation));
            attrNameMap.put("RF_DIM_ENABLE_PAIRING", context.getString(R.string.enable_pair));

            if (Common.getCommon(context).isFatory()) {
                attrNameMap.put("RF_DIM_MAX_CURRENT", context.getString(R.string.max_current));
            }
            return attrNameMap;
        }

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

        // An unknown device type, a null name, or a name that differs only in case or spacing
        // lands here. Callers get null rather than an empty map and must check for it.
        return null;
    }
}
