/*
 * Defines the abstract base for one configurable device setting, plus a catalogue of string keys
 * that name every such setting. A caller picks a key, often by walking one of the ALL_* arrays for
 * a product family, and passes it to makeDefaultDeviceItem. That method returns a new concrete
 * item for the key, or null when no case matches. Before use, each item needs setPageDataList,
 * which keeps the first PageData as its main page; isEnabled, setEnabled and getReadStartPage all
 * read or write through that page. Subclasses supply their full page list and their key through
 * getPageDataList and getType, while maskEnable is a separate int touched here only by its getter
 * and setter.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/**
 * Concrete settings decide which pages they expose and which key they report; the shared part is
 * the main-page handling and the enable flag kept in that page's first int. The fields below are
 * package-private, so subclasses in this package can reach mainPageData and maskEnable directly,
 * bypassing the accessors.
 */
public abstract class DeviceItem {

    /**
     * The keys are compile-time constant Strings, so they serve as case labels in the String
     * switch of makeDefaultDeviceItem and can also be stored or compared as plain text. Each
     * constant's value is spelled exactly like its name, so a key rebuilt from text matches the
     * constant under equals. The class is final and has only static members, so it acts purely as
     * a namespace.
     */
    public static final class Type {
        /**
         * No case in makeDefaultDeviceItem matches this key and no ALL_* array lists it, so
         * passing it to the factory returns null.
         */
        public static final String COMMON_PRODUCT_ID = "COMMON_PRODUCT_ID";
        /**
         * The SRPSV_NFC keys come in a DIM set of four and a CCT set of four.
         * ALL_SRPSV_NFC_DIM_TYPES and ALL_SRPSV_NFC_CCT_TYPES list all eight between them, and
         * each of the eight has a factory case.
         */
        public static final String SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT = "SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT";
        public static final String SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT = "SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT";
        public static final String SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION = "SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION";
        public static final String SRPSV_NFC_DIM_ENABLE_PAIR = "SRPSV_NFC_DIM_ENABLE_PAIR";
        public static final String SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT = "SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT";
        public static final String SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION = "SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION";
        public static final String SRPSV_NFC_CCT_ENABLE_PAIR = "SRPSV_NFC_CCT_ENABLE_PAIR";
        public static final String SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT = "SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT";
        /**
         * BLE keys form two groups of five, DIM and CCT, and each group is listed in its own
         * ALL_BLE_* array.
         */
        public static final String BLE_DIM_TARGET_CURRENT = "BLE_DIM_TARGET_CURRENT";
        public static final String BLE_DIM_MAX_CURRENT = "BLE_DIM_MAX_CURRENT";
        public static final String BLE_DIM_MIN_CUR_COMP = "BLE_DIM_MIN_CUR_COMP";
        public static final String BLE_DIM_ENABLE_PAIR = "BLE_DIM_ENABLE_PAIR";
        public static final String BLE_CCT_DIMMING_CURVE = "BLE_CCT_DIMMING_CURVE";
        public static final String BLE_DIM_DIMMING_CURVE = "BLE_DIM_DIMMING_CURVE";
        public static final String BLE_CCT_TARGET_CURRENT = "BLE_CCT_TARGET_CURRENT";
        public static final String BLE_CCT_MAX_CURRENT = "BLE_CCT_MAX_CURRENT";
        public static final String BLE_CCT_MIN_CUR_COMP = "BLE_CCT_MIN_CUR_COMP";
        public static final String BLE_CCT_ENABLE_PAIR = "BLE_CCT_ENABLE_PAIR";
        /**
         * Like DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION below, this key has no factory case and appears
         * in no group array, so makeDefaultDeviceItem returns null for it.
         */
        public static final String DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION = "DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION";
        public static final String DALI_DIM_LOAD_EFFICIENCY_RATIO = "DALI_DIM_LOAD_EFFICIENCY_RATIO";
        public static final String DALI_CCT_LOAD_EFFICIENCY_RATIO = "DALI_CCT_LOAD_EFFICIENCY_RATIO";
        public static final String DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT = "DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT";
        public static final String DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT = "DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT";
        public static final String DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION = "DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION";
        public static final String DALI_DIM_BUS_POWER_SUPPLY_STATUS = "DALI_DIM_BUS_POWER_SUPPLY_STATUS";
        public static final String DALI_CCT_BUS_POWER_SUPPLY_STATUS = "DALI_CCT_BUS_POWER_SUPPLY_STATUS";
        public static final String DALI_CCT_TARGET_CURRENT = "DALI_CCT_TARGET_CURRENT";
        /**
         * The CCT high-side and low-side current error keys here, and the matching DIM pair below,
         * do have factory cases. No ALL_* array includes them, so an item for them is built only
         * when a caller passes the key itself.
         */
        public static final String DALI_CCT_HIGH_SIDE_CURRENT_ERROR = "DALI_CCT_HIGH_SIDE_CURRENT_ERROR";
        public static final String DALI_CCT_CURRENT_LOW_SIDE_CURRENT_ERROR = "DALI_CCT_CURRENT_LOW_SIDE_CURRENT_ERROR";
        public static final String DALI_DIM_TARGET_CURRENT = "DALI_DIM_TARGET_CURRENT";
        public static final String DALI_DIM_HIGH_SIDE_CURRENT_ERROR = "DALI_DIM_HIGH_SIDE_CURRENT_ERROR";
        public static final String DALI_DIM_CURRENT_LOW_SIDE_CURRENT_ERROR = "DALI_DIM_CURRENT_LOW_SIDE_CURRENT_ERROR";
        public static final String DALI_CCT_MAX_LEVEL_MIN_LEVEL = "DALI_CCT_MAX_LEVEL_MIN_LEVEL";
        public static final String DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE = "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE";
        public static final String DALI_CCT_DEFAULT_CCT_WARMEST_VALUE = "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE";
        public static final String DALI_DIM_MAX_LEVEL_MIN_LEVEL = "DALI_DIM_MAX_LEVEL_MIN_LEVEL";
        public static final String DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL = "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL";
        public static final String DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT = "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT";
        public static final String DALI_DIM_SHORT_ADDRESS_GROUPS = "DALI_DIM_SHORT_ADDRESS_GROUPS";
        public static final String DALI_CCT_SHORT_ADDRESS_GROUPS = "DALI_CCT_SHORT_ADDRESS_GROUPS";
        public static final String DALI_DIM_TEMPERATURE_COMPENSATION = "DALI_DIM_TEMPERATURE_COMPENSATION";
        public static final String DALI_CCT_TEMPERATURE_COMPENSATION = "DALI_CCT_TEMPERATURE_COMPENSATION";
        public static final String DALI_DIM_PF_EFFICIENCY_RATIO = "DALI_DIM_PF_EFFICIENCY_RATIO";
        public static final String DALI_CCT_PF_EFFICIENCY_RATIO = "DALI_CCT_PF_EFFICIENCY_RATIO";
        public static final String DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY = "DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY";
        public static final String DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY = "DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY";
        public static final String DALI_CCT_MAX_CURRENT = "DALI_CCT_MAX_CURRENT";
        /**
         * This key has neither a factory case nor a group array entry, so the factory returns null
         * for it.
         */
        public static final String ZIGBEE_CCT_PRODUCT = "ZIGBEE_CCT_PRODUCT";
        public static final String DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME = "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME";
        public static final String DALI_DIM_VERSION = "DALI_DIM_VERSION";
        public static final String DALI_CCT_VERSION = "DALI_CCT_VERSION";
        public static final String DALI_DIM_SCENES = "DALI_DIM_SCENES";
        public static final String DALI_CCT_SCENES = "DALI_CCT_SCENES";
        public static final String DALI_DIM_GTIN = "DALI_DIM_GTIN";
        public static final String DALI_CCT_GTIN = "DALI_CCT_GTIN";
        public static final String DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI = "DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI";
        public static final String DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE = "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE";
        public static final String DALI_DIM_DIMMING_CURVE = "DALI_DIM_DIMMING_CURVE";
        public static final String DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME = "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME";
        public static final String DALI_DIM_MAX_CURRENT = "DALI_DIM_MAX_CURRENT";
        public static final String DALI_CCT_TARGET_PWM = "DALI_CCT_TARGET_PWM";
        public static final String DALI_DIM_SET_PRODUCT_ID = "DALI_DIM_SET_PRODUCT_ID";
        public static final String DALI_CCT_MIN_CUR_COMPENSATION = "DALI_CCT_MIN_CUR_COMPENSATION";
        public static final String DALI_DIM_MIN_CUR_COMPENSATION = "DALI_DIM_MIN_CUR_COMPENSATION";
        public static final String DALI_CCT_CLO = "DALI_CCT_CLO";
        public static final String DALI_DIM_CLO = "DALI_DIM_CLO";
        public static final String DALI_DIM_CORRIDOR = "DALI_DIM_CORRIDOR";
        public static final String DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE = "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE";
        public static final String DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE = "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE";
        public static final String DALI_CCT_POWER_ON_LEVEL_CCT = "DALI_CCT_POWER_ON_LEVEL_CCT";
        public static final String DALI_DIM_TARGET_PWM = "DALI_DIM_TARGET_PWM";
        /**
         * The PUSH_DALI_2 keys cover two keys, each with target, short press, long press and
         * double click, plus six shared settings. All fourteen appear in ALL_PUSH_DALI_2_KEY_TYPES
         * in this same order.
         */
        public static final String PUSH_DALI_2_KEY_1_TARGET = "PUSH_DALI_2_KEY_1_TARGET";
        public static final String PUSH_DALI_2_KEY_1_SHORT_PRESS = "PUSH_DALI_2_KEY_1_SHORT_PRESS";
        public static final String PUSH_DALI_2_KEY_1_LONG_PRESS = "PUSH_DALI_2_KEY_1_LONG_PRESS";
        public static final String PUSH_DALI_2_KEY_1_DOUBLE_CLICK = "PUSH_DALI_2_KEY_1_DOUBLE_CLICK";
        public static final String PUSH_DALI_2_KEY_2_TARGET = "PUSH_DALI_2_KEY_2_TARGET";
        public static final String PUSH_DALI_2_KEY_2_SHORT_PRESS = "PUSH_DALI_2_KEY_2_SHORT_PRESS";
        public static final String PUSH_DALI_2_KEY_2_LONG_PRESS = "PUSH_DALI_2_KEY_2_LONG_PRESS";
        public static final String PUSH_DALI_2_KEY_2_DOUBLE_CLICK = "PUSH_DALI_2_KEY_2_DOUBLE_CLICK";
        public static final String PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS = "PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS";
        public static final String PUSH_DALI_2_KEY_XY_SETTINGS = "PUSH_DALI_2_KEY_XY_SETTINGS";
        public static final String PUSH_DALI_2_KEY_CCT_SETTINGS = "PUSH_DALI_2_KEY_CCT_SETTINGS";
        public static final String PUSH_DALI_2_KEY_RGB_WAF_SETTINGS = "PUSH_DALI_2_KEY_RGB_WAF_SETTINGS";
        public static final String PUSH_DALI_2_KEY_CORRIDOR_1 = "PUSH_DALI_2_KEY_CORRIDOR_1";
        public static final String PUSH_DALI_2_KEY_CORRIDOR_2 = "PUSH_DALI_2_KEY_CORRIDOR_2";
        /**
         * Zigbee keys mostly come in DIM and CCT pairs. MIN_CCT_VALUE and MAX_CCT_VALUE exist only
         * for CCT, which is why ALL_ZIGBEE_CCT_TYPES has 23 entries and ALL_ZIGBEE_DIM_TYPES has
         * 21.
         */
        public static final String ZIGBEE_DIM_PAIRING_TIME = "ZIGBEE_DIM_PAIRING_TIME";
        public static final String ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1 = "ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1";
        public static final String ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2 = "ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2";
        public static final String ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2 = "ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2";
        public static final String ZIGBEE_DIM_PWM_FREQUENCY = "ZIGBEE_DIM_PWM_FREQUENCY";
        public static final String ZIGBEE_CCT_PWM_FREQUENCY = "ZIGBEE_CCT_PWM_FREQUENCY";
        public static final String ZIGBEE_DIM_TARGET_CURRENT = "ZIGBEE_DIM_TARGET_CURRENT";
        public static final String ZIGBEE_CCT_TARGET_CURRENT = "ZIGBEE_CCT_TARGET_CURRENT";
        public static final String ZIGBEE_DIM_MAX_CURRENT = "ZIGBEE_DIM_MAX_CURRENT";
        public static final String ZIGBEE_CCT_MAX_CURRENT = "ZIGBEE_CCT_MAX_CURRENT";
        public static final String ZIGBEE_DIM_MIN_CUR_COMP = "ZIGBEE_DIM_MIN_CUR_COMP";
        public static final String ZIGBEE_CCT_MIN_CUR_COMP = "ZIGBEE_CCT_MIN_CUR_COMP";
        public static final String ZIGBEE_DIM_ENABLE_PAIR = "ZIGBEE_DIM_ENABLE_PAIR";
        public static final String ZIGBEE_CCT_ENABLE_PAIR = "ZIGBEE_CCT_ENABLE_PAIR";
        public static final String ZIGBEE_DIM_ON_OFF_TRANSITION_TIME = "ZIGBEE_DIM_ON_OFF_TRANSITION_TIME";
        public static final String ZIGBEE_CCT_ON_OFF_TRANSITION_TIME = "ZIGBEE_CCT_ON_OFF_TRANSITION_TIME";
        public static final String ZIGBEE_DIM_DIMMING_CURVE = "ZIGBEE_DIM_DIMMING_CURVE";
        public static final String ZIGBEE_DIM_POWER_ON_LEVEL = "ZIGBEE_DIM_POWER_ON_LEVEL";
        public static final String ZIGBEE_CCT_POWER_ON_LEVEL = "ZIGBEE_CCT_POWER_ON_LEVEL";
        public static final String ZIGBEE_CCT_DIMMING_CURVE = "ZIGBEE_CCT_DIMMING_CURVE";
        public static final String ZIGBEE_DIM_POWER_ON_STATE = "ZIGBEE_DIM_POWER_ON_STATE";
        public static final String ZIGBEE_CCT_POWER_ON_STATE = "ZIGBEE_CCT_POWER_ON_STATE";
        public static final String ZIGBEE_CCT_MIN_CCT_VALUE = "ZIGBEE_CCT_MIN_CCT_VALUE";
        public static final String ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1 = "ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1";
        public static final String ZIGBEE_CCT_MAX_CCT_VALUE = "ZIGBEE_CCT_MAX_CCT_VALUE";
        public static final String ZIGBEE_CCT_PAIRING_TIME = "ZIGBEE_CCT_PAIRING_TIME";
        public static final String ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO = "ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO";
        public static final String ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO = "ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO";
        public static final String ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT = "ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT";
        public static final String ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT = "ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT";
        public static final String ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD = "ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD";
        public static final String ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD = "ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD";
        public static final String ZIGBEE_DIM_MANUFACTURER_NAME = "ZIGBEE_DIM_MANUFACTURER_NAME";
        public static final String ZIGBEE_CCT_MANUFACTURER_NAME = "ZIGBEE_CCT_MANUFACTURER_NAME";
        public static final String ZIGBEE_CCT_MODEL_NUMBER = "ZIGBEE_CCT_MODEL_NUMBER";
        public static final String ZIGBEE_DIM_MODEL_NUMBER = "ZIGBEE_DIM_MODEL_NUMBER";
        public static final String ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT = "ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT";
        public static final String ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD = "ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD";
        public static final String ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD = "ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD";
        public static final String ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT = "ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT";
        public static final String ZIGBEE_DIM_PF_EFFICIENCY_RATIO = "ZIGBEE_DIM_PF_EFFICIENCY_RATIO";
        public static final String ZIGBEE_CCT_PF_EFFICIENCY_RATIO = "ZIGBEE_CCT_PF_EFFICIENCY_RATIO";
        public static final String ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE = "ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE";
        public static final String ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE = "ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE";
        /**
         * RF keys are eight DIM and eight CCT settings. Both RF group arrays list their eight keys
         * in the same order, so index i names the matching setting in either array.
         */
        public static final String RF_DIM_VERSION = "RF_DIM_VERSION";
        public static final String RF_CCT_VERSION = "RF_CCT_VERSION";
        public static final String RF_DIM_DIMMING_CURVE = "RF_DIM_DIMMING_CURVE";
        public static final String RF_CCT_DIMMING_CURVE = "RF_CCT_DIMMING_CURVE";
        public static final String RF_DIM_POWER_ON_STATE = "RF_DIM_POWER_ON_STATE";
        public static final String RF_CCT_POWER_ON_STATE = "RF_CCT_POWER_ON_STATE";
        public static final String RF_DIM_TRANSITION_TIME = "RF_DIM_TRANSITION_TIME";
        public static final String RF_CCT_TRANSITION_TIME = "RF_CCT_TRANSITION_TIME";
        public static final String RF_DIM_MAX_CURRENT = "RF_DIM_MAX_CURRENT";
        public static final String RF_CCT_MAX_CURRENT = "RF_CCT_MAX_CURRENT";
        public static final String RF_CCT_TARGET_CURRENT = "RF_CCT_TARGET_CURRENT";
        public static final String RF_DIM_TARGET_CURRENT = "RF_DIM_TARGET_CURRENT";
        public static final String RF_CCT_MINIMUM_CURRENT_COMPENSATION = "RF_CCT_MINIMUM_CURRENT_COMPENSATION";
        public static final String RF_DIM_MINIMUM_CURRENT_COMPENSATION = "RF_DIM_MINIMUM_CURRENT_COMPENSATION";
        public static final String RF_CCT_ENABLE_PAIRING = "RF_CCT_ENABLE_PAIRING";
        public static final String RF_DIM_ENABLE_PAIRING = "RF_DIM_ENABLE_PAIRING";
    }

    /**
     * Ordered list of the 16 keys that make up the basic DALI DIM set. Each entry has a factory
     * case, so building items from every element never yields null, and the items come out in this
     * order. Several larger DALI DIM lists below reuse this list's first entries.
     */
    public static final String[] ALL_DALI_DIM_TYPES = new String[]{
            Type.DALI_DIM_MAX_LEVEL_MIN_LEVEL,
            Type.DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL,
            Type.DALI_DIM_SHORT_ADDRESS_GROUPS,
            Type.DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME,
            Type.DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI,
            Type.DALI_DIM_DIMMING_CURVE,
            Type.DALI_DIM_SCENES,
            Type.DALI_DIM_GTIN,
            Type.DALI_DIM_MAX_CURRENT,
            Type.DALI_DIM_TARGET_CURRENT,
            Type.DALI_DIM_TARGET_PWM,
            Type.DALI_DIM_SET_PRODUCT_ID,
            Type.DALI_DIM_MIN_CUR_COMPENSATION,
            Type.DALI_DIM_CLO,
            Type.DALI_DIM_CORRIDOR,
            Type.DALI_DIM_VERSION,
    };

    /**
     * The 18 basic DALI CCT keys, each with a factory case. The blank line inside the initializer
     * is only spacing and does not change the array.
     */
    public static final String[] ALL_DALI_CCT_TYPES = new String[]{
            Type.DALI_CCT_MAX_LEVEL_MIN_LEVEL,
            Type.DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE,
            Type.DALI_CCT_DEFAULT_CCT_WARMEST_VALUE,
            Type.DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME,
            Type.DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE,
            Type.DALI_CCT_GTIN,
            Type.DALI_CCT_MAX_CURRENT,
            Type.DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE,
            Type.DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE,
            Type.DALI_CCT_POWER_ON_LEVEL_CCT,
            Type.DALI_CCT_SCENES,
            Type.DALI_CCT_SHORT_ADDRESS_GROUPS,
            Type.DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT,
            Type.DALI_CCT_TARGET_CURRENT,
            Type.DALI_CCT_TARGET_PWM,

            Type.DALI_CCT_MIN_CUR_COMPENSATION,
            Type.DALI_CCT_CLO,
            Type.DALI_CCT_VERSION,
    };

    /**
     * The 23 Zigbee CCT keys, including the two CCT-only colour temperature limits. Every entry
     * maps to a concrete class in makeDefaultDeviceItem.
     */
    public static final String[] ALL_ZIGBEE_CCT_TYPES = new String[]{
            Type.ZIGBEE_CCT_DIMMING_CURVE,
            Type.ZIGBEE_CCT_MODEL_NUMBER,
            Type.ZIGBEE_CCT_MANUFACTURER_NAME,
            Type.ZIGBEE_CCT_MAX_CCT_VALUE,
            Type.ZIGBEE_CCT_MAX_CURRENT,
            Type.ZIGBEE_CCT_MIN_CCT_VALUE,
            Type.ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1,
            Type.ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2,
            Type.ZIGBEE_CCT_POWER_ON_LEVEL,
            Type.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME,
            Type.ZIGBEE_CCT_PAIRING_TIME,
            Type.ZIGBEE_CCT_POWER_ON_STATE,
            Type.ZIGBEE_CCT_PWM_FREQUENCY,
            Type.ZIGBEE_CCT_TARGET_CURRENT,
            Type.ZIGBEE_CCT_ENABLE_PAIR,
            Type.ZIGBEE_CCT_MIN_CUR_COMP,
            Type.ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT,
            Type.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD,
            Type.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD,
            Type.ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT,
            Type.ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO,
            Type.ZIGBEE_CCT_PF_EFFICIENCY_RATIO,
            Type.ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE,
    };

    /**
     * The 21 Zigbee DIM keys: the CCT list without MIN_CCT_VALUE and MAX_CCT_VALUE, in a slightly
     * different order. Do not assume that position i here names the same setting as position i in
     * the CCT array.
     */
    public static final String[] ALL_ZIGBEE_DIM_TYPES = new String[]{
            Type.ZIGBEE_DIM_DIMMING_CURVE,
            Type.ZIGBEE_DIM_MODEL_NUMBER,
            Type.ZIGBEE_DIM_MANUFACTURER_NAME,
            Type.ZIGBEE_DIM_MAX_CURRENT,
            Type.ZIGBEE_DIM_PAIRING_TIME,
            Type.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME,
            Type.ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1,
            Type.ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2,
            Type.ZIGBEE_DIM_POWER_ON_LEVEL,
            Type.ZIGBEE_DIM_POWER_ON_STATE,
            Type.ZIGBEE_DIM_PWM_FREQUENCY,
            Type.ZIGBEE_DIM_TARGET_CURRENT,
            Type.ZIGBEE_DIM_ENABLE_PAIR,
            Type.ZIGBEE_DIM_MIN_CUR_COMP,
            Type.ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT,
            Type.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD,
            Type.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD,
            Type.ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT,
            Type.ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO,
            Type.ZIGBEE_DIM_PF_EFFICIENCY_RATIO,
            Type.ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE,
    };

    /**
     * Starts with exactly the 16 entries of ALL_DALI_DIM_TYPES in the same order, then adds six
     * more, for 22 in all: load efficiency PF detection point, PF efficiency ratio, load
     * efficiency ratio, max power/voltage/frequency, bus power supply status and temperature
     * compensation. Because the prefix is shared, any index below 16 names the same setting in
     * both arrays.
     */
    public static final String[] ALL_DALI_DIM_D4I_TYPES = new String[]{
            Type.DALI_DIM_MAX_LEVEL_MIN_LEVEL,
            Type.DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL,
            Type.DALI_DIM_SHORT_ADDRESS_GROUPS,
            Type.DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME,
            Type.DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI,
            Type.DALI_DIM_DIMMING_CURVE,
            Type.DALI_DIM_SCENES,
            Type.DALI_DIM_GTIN,
            Type.DALI_DIM_MAX_CURRENT,
            Type.DALI_DIM_TARGET_CURRENT,
            Type.DALI_DIM_TARGET_PWM,
            Type.DALI_DIM_SET_PRODUCT_ID,
            Type.DALI_DIM_MIN_CUR_COMPENSATION,
            Type.DALI_DIM_CLO,
            Type.DALI_DIM_CORRIDOR,
            Type.DALI_DIM_VERSION,
            Type.DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT,
            Type.DALI_DIM_PF_EFFICIENCY_RATIO,
            Type.DALI_DIM_LOAD_EFFICIENCY_RATIO,
            Type.DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY,
            Type.DALI_DIM_BUS_POWER_SUPPLY_STATUS,
            Type.DALI_DIM_TEMPERATURE_COMPENSATION,
    };

    /**
     * Shares its first eight keys with ALL_DALI_DIM_TYPES and then leaves out TARGET_PWM and
     * SET_PRODUCT_ID. It ends with the same six extra keys as the D4I list, in a different order,
     * for 20 entries. Past the eighth position its indexes do not line up with either of those two
     * lists.
     */
    public static final String[] ALL_DALI_207_5000_TYPES = new String[]{
            Type.DALI_DIM_MAX_LEVEL_MIN_LEVEL,
            Type.DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL,
            Type.DALI_DIM_SHORT_ADDRESS_GROUPS,
            Type.DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME,
            Type.DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI,
            Type.DALI_DIM_DIMMING_CURVE,
            Type.DALI_DIM_SCENES,
            Type.DALI_DIM_GTIN,

            Type.DALI_DIM_MAX_CURRENT,
            Type.DALI_DIM_TARGET_CURRENT,
            Type.DALI_DIM_MIN_CUR_COMPENSATION,
            Type.DALI_DIM_CLO,
            Type.DALI_DIM_CORRIDOR,
            Type.DALI_DIM_VERSION,
            Type.DALI_DIM_PF_EFFICIENCY_RATIO,
            Type.DALI_DIM_LOAD_EFFICIENCY_RATIO,

            Type.DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT,
            Type.DALI_DIM_BUS_POWER_SUPPLY_STATUS,
            Type.DALI_DIM_TEMPERATURE_COMPENSATION,
            Type.DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY,
    };

    /**
     * 22 CCT keys. The first 14 match ALL_DALI_CCT_TYPES, TARGET_PWM and MIN_CUR_COMPENSATION are
     * left out, and after CLO and VERSION come the six extra CCT keys from the D4I list, in a
     * different order.
     */
    public static final String[] ALL_DALI_209_5000_TYPES = new String[]{
            Type.DALI_CCT_MAX_LEVEL_MIN_LEVEL,
            Type.DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE,
            Type.DALI_CCT_DEFAULT_CCT_WARMEST_VALUE,
            Type.DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME,
            Type.DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE,
            Type.DALI_CCT_GTIN,
            Type.DALI_CCT_MAX_CURRENT,
            Type.DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE,
            Type.DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE,
            Type.DALI_CCT_POWER_ON_LEVEL_CCT,
            Type.DALI_CCT_SCENES,
            Type.DALI_CCT_SHORT_ADDRESS_GROUPS,
            Type.DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT,
            Type.DALI_CCT_TARGET_CURRENT,
            Type.DALI_CCT_CLO,
            Type.DALI_CCT_VERSION,
            Type.DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT,
            Type.DALI_CCT_PF_EFFICIENCY_RATIO,
            Type.DALI_CCT_LOAD_EFFICIENCY_RATIO,

            Type.DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY,
            Type.DALI_CCT_BUS_POWER_SUPPLY_STATUS,
            Type.DALI_CCT_TEMPERATURE_COMPENSATION,
    };

    /**
     * The 18 entries of ALL_DALI_CCT_TYPES in the same order, followed by the six extra CCT keys,
     * 24 in all. As with the DIM D4I list, any index below 18 names the same setting in both
     * arrays.
     */
    public static final String[] ALL_DALI_CCT_D4I_TYPES = new String[]{
            Type.DALI_CCT_MAX_LEVEL_MIN_LEVEL,
            Type.DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE,
            Type.DALI_CCT_DEFAULT_CCT_WARMEST_VALUE,
            Type.DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME,
            Type.DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE,
            Type.DALI_CCT_GTIN,
            Type.DALI_CCT_MAX_CURRENT,
            Type.DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE,
            Type.DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE,
            Type.DALI_CCT_POWER_ON_LEVEL_CCT,
            Type.DALI_CCT_SCENES,
            Type.DALI_CCT_SHORT_ADDRESS_GROUPS,
            Type.DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT,
            Type.DALI_CCT_TARGET_CURRENT,
            Type.DALI_CCT_TARGET_PWM,
            Type.DALI_CCT_MIN_CUR_COMPENSATION,
            Type.DALI_CCT_CLO,
            Type.DALI_CCT_VERSION,
            Type.DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT,
            Type.DALI_CCT_PF_EFFICIENCY_RATIO,
            Type.DALI_CCT_LOAD_EFFICIENCY_RATIO,
            Type.DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY,
            Type.DALI_CCT_BUS_POWER_SUPPLY_STATUS,
            Type.DALI_CCT_TEMPERATURE_COMPENSATION,
    };

    /**
     * The first eight keys match ALL_DALI_DIM_TYPES, followed only by CLO, CORRIDOR and VERSION,
     * for 11 entries. None of the DIM current, PWM, product id or minimum-current compensation
     * keys is included.
     */
    public static final String[] ALL_DALI_CV_DIM_TYPES = new String[]{
            Type.DALI_DIM_MAX_LEVEL_MIN_LEVEL,
            Type.DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL,
            Type.DALI_DIM_SHORT_ADDRESS_GROUPS,
            Type.DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME,
            Type.DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI,
            Type.DALI_DIM_DIMMING_CURVE,
            Type.DALI_DIM_SCENES,
            Type.DALI_DIM_GTIN,
            Type.DALI_DIM_CLO,
            Type.DALI_DIM_CORRIDOR,
            Type.DALI_DIM_VERSION,
    };

    /**
     * All 14 push-key settings in declaration order. Each one has a factory case, so iterating
     * this array builds a full set with no nulls.
     */
    public static final String[] ALL_PUSH_DALI_2_KEY_TYPES = new String[]{
            Type.PUSH_DALI_2_KEY_1_TARGET,
            Type.PUSH_DALI_2_KEY_1_SHORT_PRESS,
            Type.PUSH_DALI_2_KEY_1_LONG_PRESS,
            Type.PUSH_DALI_2_KEY_1_DOUBLE_CLICK,
            Type.PUSH_DALI_2_KEY_2_TARGET,
            Type.PUSH_DALI_2_KEY_2_SHORT_PRESS,
            Type.PUSH_DALI_2_KEY_2_LONG_PRESS,
            Type.PUSH_DALI_2_KEY_2_DOUBLE_CLICK,
            Type.PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS,
            Type.PUSH_DALI_2_KEY_XY_SETTINGS,
            Type.PUSH_DALI_2_KEY_CCT_SETTINGS,
            Type.PUSH_DALI_2_KEY_RGB_WAF_SETTINGS,
            Type.PUSH_DALI_2_KEY_CORRIDOR_1,
            Type.PUSH_DALI_2_KEY_CORRIDOR_2,
    };

    /**
     * The five BLE DIM keys. ALL_BLE_CCT_TYPES lists the matching CCT keys in the same positions,
     * so index i refers to the same kind of setting in both arrays.
     */
    public static final String[] ALL_BLE_DIM_TYPES = new String[]{
            Type.BLE_DIM_MAX_CURRENT,
            Type.BLE_DIM_TARGET_CURRENT,
            Type.BLE_DIM_ENABLE_PAIR,
            Type.BLE_DIM_MIN_CUR_COMP,
            Type.BLE_DIM_DIMMING_CURVE,
    };

    /**
     * The five BLE CCT keys, in the same order as the DIM array above.
     */
    public static final String[] ALL_BLE_CCT_TYPES = new String[]{
            Type.BLE_CCT_MAX_CURRENT,
            Type.BLE_CCT_TARGET_CURRENT,
            Type.BLE_CCT_ENABLE_PAIR,
            Type.BLE_CCT_MIN_CUR_COMP,
            Type.BLE_CCT_DIMMING_CURVE,
    };

    /**
     * The four SRPSV NFC DIM keys. The CCT array below keeps the same position for each matching
     * setting.
     */
    public static final String[] ALL_SRPSV_NFC_DIM_TYPES = new String[]{
            Type.SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT,
            Type.SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION,
            Type.SRPSV_NFC_DIM_ENABLE_PAIR,
            Type.SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT,
    };

    /**
     * The four SRPSV NFC CCT keys, in the same order as the DIM array.
     */
    public static final String[] ALL_SRPSV_NFC_CCT_TYPES = new String[]{
            Type.SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT,
            Type.SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION,
            Type.SRPSV_NFC_CCT_ENABLE_PAIR,
            Type.SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT,
    };

    /**
     * The eight RF DIM keys, in Type declaration order.
     */
    public static final String[] ALL_RF_DIM_TYPES = new String[]{
            Type.RF_DIM_VERSION,
            Type.RF_DIM_DIMMING_CURVE,
            Type.RF_DIM_POWER_ON_STATE,
            Type.RF_DIM_TRANSITION_TIME,
            Type.RF_DIM_MAX_CURRENT,
            Type.RF_DIM_TARGET_CURRENT,
            Type.RF_DIM_MINIMUM_CURRENT_COMPENSATION,
            Type.RF_DIM_ENABLE_PAIRING,
    };

    /**
     * The eight RF CCT keys, position-matched with ALL_RF_DIM_TYPES.
     */
    public static final String[] ALL_RF_CCT_TYPES = new String[]{
            Type.RF_CCT_VERSION,
            Type.RF_CCT_DIMMING_CURVE,
            Type.RF_CCT_POWER_ON_STATE,
            Type.RF_CCT_TRANSITION_TIME,
            Type.RF_CCT_MAX_CURRENT,
            Type.RF_CCT_TARGET_CURRENT,
            Type.RF_CCT_MINIMUM_CURRENT_COMPENSATION,
            Type.RF_CCT_ENABLE_PAIRING,
    };

    /**
     * Maps a key to a newly constructed item of the matching concrete class. Java's String switch
     * compares by equals, so a key rebuilt from text works as well as the constant itself. Each
     * call uses new, so two calls with the same key never share an item. An unmatched key returns
     * null, and a null key makes the switch throw NullPointerException before any case is tried.
     * Example: "DALI_CCT_GTIN" returns a new DaliCctGtin, while "COMMON_PRODUCT_ID" reaches
     * default and returns null. This method assigns no page data to the new item.
     */
    public static DeviceItem makeDefaultDeviceItem(String type) {
        switch (type) {
            // Cases for the first eight DALI DIM keys. This block and the next together cover all
            // 16 entries of ALL_DALI_DIM_TYPES, and the D4I, 207_5000 and CV DIM lists take their
            // shared DIM keys from these cases too.
            case Type.DALI_DIM_MAX_LEVEL_MIN_LEVEL:
                return new DaliDimMaxLevel();
            case Type.DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL:
                return new DaliDimPowerOnLevel();
            case Type.DALI_DIM_SHORT_ADDRESS_GROUPS:
                return new DaliDimShortAddress();
            case Type.DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME:
                return new DaliDimFadeTime();
            case Type.DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI:
                return new DaliDimFadeTimeBase();
            case Type.DALI_DIM_DIMMING_CURVE:
                return new DaliDimDimmingCurve();
            case Type.DALI_DIM_SCENES:
                return new DaliDimScenes();
            case Type.DALI_DIM_GTIN:
                return new DaliDimGtin();

            // DALI DIM current, PWM, product id, compensation, CLO, corridor and version cases.
            // The CV DIM list draws only CLO, corridor and version from this block.
            case Type.DALI_DIM_MAX_CURRENT:
                return new DaliDimMaxCurrent();
            case Type.DALI_DIM_TARGET_CURRENT:
                return new DaliDimTargetCurrent();
            case Type.DALI_DIM_TARGET_PWM:
                return new DaliDimTargetPwm();
            case Type.DALI_DIM_SET_PRODUCT_ID:
                return new DaliDimSetProductId();
            case Type.DALI_DIM_MIN_CUR_COMPENSATION:
                return new DaliDimMinCurCompensation();
            case Type.DALI_DIM_CLO:
                return new DaliDimCLO();
            case Type.DALI_DIM_CORRIDOR:
                return new DaliDimCorridor();
            case Type.DALI_DIM_VERSION:
                return new DaliDimVersion();

            // DALI CCT cases covering all 18 keys of ALL_DALI_CCT_TYPES. The 209_5000 and CCT D4I
            // lists reuse the same cases for their shared entries.
            case Type.DALI_CCT_MAX_LEVEL_MIN_LEVEL:
                return new DaliCctMaxLevel();
            case Type.DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE:
                return new DaliCctDefaultCctCoolest();
            case Type.DALI_CCT_DEFAULT_CCT_WARMEST_VALUE:
                return new DaliCctDefaultCctWarmest();
            case Type.DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME:
                return new DaliCctFadeTime();
            case Type.DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE:
                return new DaliCctFadeTimeBase();
            case Type.DALI_CCT_GTIN:
                return new DaliCctGtin();
            case Type.DALI_CCT_MAX_CURRENT:
                return new DaliCctMaxCurrent();
            case Type.DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE:
                return new DaliCctPhysicalCctCoolest();
            case Type.DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE:
                return new DaliCctPhysicalCctWarmest();
            case Type.DALI_CCT_POWER_ON_LEVEL_CCT:
                return new DaliCctPowerOnLevel();
            case Type.DALI_CCT_SCENES:
                return new DaliCctScenes();
            case Type.DALI_CCT_SHORT_ADDRESS_GROUPS:
                return new DaliCctShortAddress();
            case Type.DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT:
                return new DaliCctSystemFailureLevel();
            case Type.DALI_CCT_TARGET_CURRENT:
                return new DaliCctTargetCurrent();
            case Type.DALI_CCT_TARGET_PWM:
                return new DaliCctTargetPwm();
            case Type.DALI_CCT_MIN_CUR_COMPENSATION:
                return new DaliCctMinCurCompensation();
            case Type.DALI_CCT_CLO:
                return new DaliCctCLO();
            case Type.DALI_CCT_VERSION:
                return new DaliCctVersion();

            // One case per push-key key, matching ALL_PUSH_DALI_2_KEY_TYPES entry for entry.
            case Type.PUSH_DALI_2_KEY_1_TARGET:
                return new PushDali2Key1Target();
            case Type.PUSH_DALI_2_KEY_1_SHORT_PRESS:
                return new PushDali2Key1ShortPress();
            case Type.PUSH_DALI_2_KEY_1_LONG_PRESS:
                return new PushDali2Key1LongPress();
            case Type.PUSH_DALI_2_KEY_1_DOUBLE_CLICK:
                return new PushDali2Key1DoubleClick();
            case Type.PUSH_DALI_2_KEY_2_TARGET:
                return new PushDali2Key2Target();
            case Type.PUSH_DALI_2_KEY_2_SHORT_PRESS:
                return new PushDali2Key2ShortPress();
            case Type.PUSH_DALI_2_KEY_2_LONG_PRESS:
                return new PushDali2Key2LongPress();
            case Type.PUSH_DALI_2_KEY_2_DOUBLE_CLICK:
                return new PushDali2Key2DoubleClick();
            case Type.PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS:
                return new PushDali2KeyDirectPowerSettings();
            case Type.PUSH_DALI_2_KEY_XY_SETTINGS:
                return new PushDali2KeyXYSettings();
            case Type.PUSH_DALI_2_KEY_CCT_SETTINGS:
                return new PushDali2KeyCCTSettings();
            case Type.PUSH_DALI_2_KEY_RGB_WAF_SETTINGS:
                return new PushDali2KeyRgbWafSettings();
            case Type.PUSH_DALI_2_KEY_CORRIDOR_1:
                return new PushDali2KeyCorridor1();
            case Type.PUSH_DALI_2_KEY_CORRIDOR_2:
                return new PushDali2KeyCorridor2();

            // SRPSV NFC cases, DIM first, then CCT.
            case Type.SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT:
                return new SrpsvNfcDimMaxLevelOutputCurrent();
            case Type.SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT:
                return new SrpsvNfcDimPwmOutputCurrent();
            case Type.SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION:
                return new SrpsvNfcDimCurrentVoltageCompensation();
            // The DIM and CCT enable-pair keys build SrpsvDimEnablePairing and
            // SrpsvCctEnablePairing, which lack the Nfc part that the other SRPSV class names
            // carry. To find the class for a key, look it up by this case, not by the key's
            // spelling.
            case Type.SRPSV_NFC_DIM_ENABLE_PAIR:
                return new SrpsvDimEnablePairing();
            case Type.SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT:
                return new SrpsvNfcCctMaxLevelOutputCurrent();
            case Type.SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT:
                return new SrpsvNfcCctPwmOutputCurrent();
            case Type.SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION:
                return new SrpsvNfcCctCurrentVoltageCompensation();
            case Type.SRPSV_NFC_CCT_ENABLE_PAIR:
                return new SrpsvCctEnablePairing();

            // Zigbee CCT cases, one for each of the 23 entries in ALL_ZIGBEE_CCT_TYPES.
            case Type.ZIGBEE_CCT_DIMMING_CURVE:
                return new ZigbeeCctDimmingCurve();
            case Type.ZIGBEE_CCT_MODEL_NUMBER:
                return new ZigbeeCctModelNumber();
            case Type.ZIGBEE_CCT_MANUFACTURER_NAME:
                return new ZigbeeCctManufacturerName();
            case Type.ZIGBEE_CCT_MAX_CCT_VALUE:
                return new ZigbeeCctMaxCctValue();
            case Type.ZIGBEE_CCT_MAX_CURRENT:
                return new ZigbeeCctMaxCurrent();
            case Type.ZIGBEE_CCT_MIN_CCT_VALUE:
                return new ZigbeeCctMinCctValue();
            case Type.ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1:
                return new ZigbeeCctMinPwmCoarseAdjustmentV1();
            case Type.ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2:
                return new ZigbeeCctMinPwmFineAdjustmentV2();
            case Type.ZIGBEE_CCT_POWER_ON_LEVEL:
                return new ZigbeeCctPowerOnLevel();
            case Type.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME:
                return new ZigbeeCctOnOffTransitionTime();
            case Type.ZIGBEE_CCT_PAIRING_TIME:
                return new ZigbeeCctPairingTime();
            case Type.ZIGBEE_CCT_POWER_ON_STATE:
                return new ZigbeeCctPowerOnState();
            case Type.ZIGBEE_CCT_PWM_FREQUENCY:
                return new ZigbeeCctPwmFrequency();
            case Type.ZIGBEE_CCT_TARGET_CURRENT:
                return new ZigbeeCctTargetCurrent();
            case Type.ZIGBEE_CCT_ENABLE_PAIR:
                return new ZigbeeCctEnablePairing();
            case Type.ZIGBEE_CCT_MIN_CUR_COMP:
                return new ZigbeeCctMinimumCurrentCompensation();
            // This key's spelling differs from its class name, so trace the mapping through this
            // case rather than by matching names.
            case Type.ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT:
                return new ZigbeeCctOpenCircuitPwmContinuesToOutput();
            case Type.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD:
                return new ZigbeeCctShortCircuitVoltageThreshold();
            case Type.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD:
                return new ZigbeeCctOpenCircuitVoltageThreshold();
            case Type.ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT:
                return new ZigbeeCctLoadEfficiencyPfDetectionPoint();
            case Type.ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO:
                return new ZigbeeCctLoadEfficiencyRatio();
            case Type.ZIGBEE_CCT_PF_EFFICIENCY_RATIO:
                return new ZigbeeCctPfEfficiencyRatio();
            case Type.ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE:
                return new ZigbeeCctMaxPowerExternalOperationVoltage();

            // BLE DIM cases for all five ALL_BLE_DIM_TYPES keys.
            case Type.BLE_DIM_MAX_CURRENT:
                return new BleDimMaxCurrent();
            case Type.BLE_DIM_TARGET_CURRENT:
                return new BleDimTargetCurrent();
            case Type.BLE_DIM_MIN_CUR_COMP:
                return new BleDimMinimumCurrentCompensation();
            case Type.BLE_DIM_ENABLE_PAIR:
                return new BleDimEnablePairing();
            case Type.BLE_DIM_DIMMING_CURVE:
                return new BleDimDimmingCurve();

            // BLE CCT cases, mirroring the DIM block above.
            case Type.BLE_CCT_MAX_CURRENT:
                return new BleCctMaxCurrent();
            case Type.BLE_CCT_TARGET_CURRENT:
                return new BleCctTargetCurrent();
            case Type.BLE_CCT_MIN_CUR_COMP:
                return new BleCctMinimumCurrentCompensation();
            case Type.BLE_CCT_ENABLE_PAIR:
                return new BleCctEnablePairing();
            case Type.BLE_CCT_DIMMING_CURVE:
                return new BleCctDimmingCurve();

            // Zigbee DIM cases, one for each of the 21 entries in ALL_ZIGBEE_DIM_TYPES.
            case Type.ZIGBEE_DIM_DIMMING_CURVE:
                return new ZigbeeDimDimmingCurve();
            case Type.ZIGBEE_DIM_MODEL_NUMBER:
                return new ZigbeeDimModelNumber();
            case Type.ZIGBEE_DIM_MANUFACTURER_NAME:
                return new ZigbeeDimManufacturerName();
            case Type.ZIGBEE_DIM_MAX_CURRENT:
                return new ZigbeeDimMaxCurrent();
            case Type.ZIGBEE_DIM_PAIRING_TIME:
                return new ZigbeeDimPairingTime();
            case Type.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME:
                return new ZigbeeDimOnOffTransitionTime();
            case Type.ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1:
                return new ZigbeeDimMinPwmCoarseAdjustmentV1();
            case Type.ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2:
                return new ZigbeeDimMinPwmFineAdjustmentV2();
            case Type.ZIGBEE_DIM_POWER_ON_LEVEL:
                return new ZigbeeDimPowerOnLevel();
            case Type.ZIGBEE_DIM_POWER_ON_STATE:
                return new ZigbeeDimPowerOnState();
            case Type.ZIGBEE_DIM_PWM_FREQUENCY:
                return new ZigbeeDimPwmFrequency();
            case Type.ZIGBEE_DIM_TARGET_CURRENT:
                return new ZigbeeDimTargetCurrent();
            case Type.ZIGBEE_DIM_ENABLE_PAIR:
                return new ZigbeeDimEnablePairing();
            case Type.ZIGBEE_DIM_MIN_CUR_COMP:
                return new ZigbeeDimMinimumCurrentCompensation();
            case Type.ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT:
                return new ZigbeeDimOpenCircuitPwmContinuesToOutput();
            case Type.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD:
                return new ZigbeeDimShortCircuitVoltageThreshold();
            case Type.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD:
                return new ZigbeeDimOpenCircuitVoltageThreshold();
            case Type.ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT:
                return new ZigbeeDimLoadEfficiencyPfDetectionPoint();
            case Type.ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO:
                return new ZigbeeDimLoadEfficiencyRatio();
            case Type.ZIGBEE_DIM_PF_EFFICIENCY_RATIO:
                return new ZigbeeDimPfEfficiencyRatio();
            case Type.ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE:
                return new ZigbeeDimMaxPowerExternalOperationVoltage();

            // Bus power supply status for DIM and CCT, plus the four current error keys. The error
            // keys can be built only here, because no group array lists them.
            case Type.DALI_DIM_BUS_POWER_SUPPLY_STATUS:
                return new DaliDimBusPowerSupplyStatus();
            case Type.DALI_CCT_BUS_POWER_SUPPLY_STATUS:
                return new DaliCctBusPowerSupplyStatus();
            case Type.DALI_DIM_HIGH_SIDE_CURRENT_ERROR:
                return new DaliDimHighSideCurrentError();
            case Type.DALI_DIM_CURRENT_LOW_SIDE_CURRENT_ERROR:
                return new DaliDimLowSideCurrentError();
            case Type.DALI_CCT_HIGH_SIDE_CURRENT_ERROR:
                return new DaliCctHighSideCurrentError();
            case Type.DALI_CCT_CURRENT_LOW_SIDE_CURRENT_ERROR:
                return new DaliCctLowSideCurrentError();

            // Five DIM/CCT pairs that, together with bus power supply status above, make up the
            // six extra keys appended by the D4I, 207_5000 and 209_5000 lists.
            case Type.DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT:
                return new DaliDimLoadEfficiencyPfDetectionPoint();
            case Type.DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT:
                return new DaliCctLoadEfficiencyPfDetectionPoint();
            case Type.DALI_DIM_LOAD_EFFICIENCY_RATIO:
                return new DaliDimLoadEfficiencyRatio();
            case Type.DALI_CCT_LOAD_EFFICIENCY_RATIO:
                return new DaliCctLoadEfficiencyRatio();
            case Type.DALI_DIM_PF_EFFICIENCY_RATIO:
                return new DaliDimPfEfficiencyRatio();
            case Type.DALI_CCT_PF_EFFICIENCY_RATIO:
                return new DaliCctPfEfficiencyRatio();
            case Type.DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY:
                return new DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency();
            case Type.DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY:
                return new DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency();
            case Type.DALI_DIM_TEMPERATURE_COMPENSATION:
                return new DaliDimTemperatureCompensation();
            case Type.DALI_CCT_TEMPERATURE_COMPENSATION:
                return new DaliCctTemperatureCompensation();

            // RF cases, alternating DIM and CCT, covering all sixteen keys of the two RF arrays.
            case Type.RF_DIM_VERSION:
                return new RfDimVersion();
            case Type.RF_CCT_VERSION:
                return new RfCctVersion();
            case Type.RF_DIM_DIMMING_CURVE:
                return new RfDimDimmingCurve();
            case Type.RF_CCT_DIMMING_CURVE:
                return new RfCctDimmingCurve();
            case Type.RF_DIM_POWER_ON_STATE:
                return new RfDimPowerOnState();
            case Type.RF_CCT_POWER_ON_STATE:
                return new RfCctPowerOnState();
            case Type.RF_DIM_TRANSITION_TIME:
                return new RfDimTransitionTime();
            case Type.RF_CCT_TRANSITION_TIME:
                return new RfCctTransitionTime();
            case Type.RF_DIM_MAX_CURRENT:
                return new RfDimMaxCurrent();
            case Type.RF_CCT_MAX_CURRENT:
                return new RfCctMaxCurrent();
            case Type.RF_DIM_TARGET_CURRENT:
                return new RfDimTargetCurrent();
            case Type.RF_CCT_TARGET_CURRENT:
                return new RfCctTargetCurrent();
            case Type.RF_DIM_MINIMUM_CURRENT_COMPENSATION:
                return new RfDimMinimumCurrentCompensation();
            case Type.RF_CCT_MINIMUM_CURRENT_COMPENSATION:
                return new RfCctMinimumCurrentCompensation();
            case Type.RF_DIM_ENABLE_PAIRING:
                return new RfDimEnablePairing();
            case Type.RF_CCT_ENABLE_PAIRING:
                return new RfCctEnablePairing();

            // Reached for any string without a case, including COMMON_PRODUCT_ID,
            // ZIGBEE_CCT_PRODUCT and both PHYSICAL_MIN_LEVEL_VERSION keys declared in Type.
            // Callers must check the result for null before calling any method on it.
            default:
                return null;
        }
    }

    /**
     * The page whose int at index 0 holds the enable flag and whose index is reported as the read
     * start page. It is null until setPageDataList runs, so isEnabled, setEnabled and
     * getReadStartPage throw NullPointerException if called before it.
     */
    PageData mainPageData;
    /**
     * The hex literal has only zero digits, so the field starts at 0. getMaskEnable is its only
     * reader in this class and setMaskEnable its only writer, though subclasses in the package can
     * reach it directly.
     */
    int maskEnable = 0x0000000000000000;

    /**
     * Keeps only element 0 as the main page and ignores the other elements; given three pages,
     * page 0 becomes mainPageData and pages 1 and 2 are not kept here. An empty array throws
     * AssertionError through an explicit throw, so the check runs whether or not JVM assertions
     * are on. A null array throws NullPointerException when its length is read. The array itself
     * is not stored, so later replacing its slot 0 does not change this item.
     */
    public void setPageDataList(PageData[] pageDataList) {
        if (pageDataList.length <= 0) throw new AssertionError("Empty pageDataList");
        mainPageData = pageDataList[0];
    }

    /**
     * Returns the stored PageData reference itself, so changes the caller makes through it alter
     * the same data that isEnabled and setEnabled use.
     */
    public PageData getMainPageData() {
        return mainPageData;
    }

    /**
     * Reads the first int of the main page and leaves DataUtil.isIntEnabled to decide whether that
     * value counts as enabled. This works only while that check agrees with the value
     * DataUtil.getEnabledInt writes in setEnabled.
     */
    public boolean isEnabled() {
        return DataUtil.isIntEnabled(mainPageData.getIntAtIndex(0));
    }

    /**
     * Overwrites int 0 of the main page with DataUtil's encoding of the flag. The write goes into
     * the shared PageData object, so anyone holding that page, for example through
     * getMainPageData, sees the change at once.
     */
    public void setEnabled(boolean enabled) {
        mainPageData.setIntAtIndex(0, DataUtil.getEnabledInt(enabled));
    }

    /**
     * Reports the main page's own index as the start page for reading: an item whose first page
     * has index N returns N. Only element 0 passed to setPageDataList affects this result.
     */
    public int getReadStartPage() {
        return mainPageData.getIndex();
    }

    /**
     * Subclasses return the pages they use. Nothing in this base class calls this method; its own
     * logic relies only on the first page given to setPageDataList.
     */
    public abstract PageData[] getPageDataList();

    /**
     * Returns the subclass's key. Nothing in this class ties it to the key passed to
     * makeDefaultDeviceItem, so the two agree only if each subclass returns the same string as its
     * case label.
     */
    public abstract String getType();

    /**
     * False by default for every item. A subclass can override it to mark itself, and nothing in
     * this class reads the result.
     */
    public boolean isFactoryItem() {
        return false;
    }

    /**
     * Returns whatever was last passed to setMaskEnable, or 0 if it was never called.
     */
    public int getMaskEnable() {
        return maskEnable;
    }

    /**
     * Stores the value as given, with no range check, so any int, including a negative one, is
     * kept. Nothing in this class reacts to the change.
     */
    public void setMaskEnable(int n) {
        maskEnable = n;
    }

}
