/*
 * Holds app-wide state for the tool as a lazily created singleton: lookup tables, option sets for
 * each device family and a few flags, next to static command bytes, product identifiers and status
 * codes. On first use, init fills the fixed maps, restores the option sets and two flags from the
 * "info" shared preferences, and parses bundled JSON assets, letting a stored "daliCurr" string
 * replace the bundled current table. The DALI lookups for recommended minimum current, power list,
 * GTIN and power-by-GTIN each walk that table by device type. The static order-map builders turn
 * resource strings into ordered maps keyed by upper-case hex, which getOrderName reads back.
 * Setters change memory only, except setFatory, setWriteCon and resetSelected, which also commit
 * to the preferences through the context saved by the latest getCommon call.
 */
package com.lorralix.srnfctool.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.util.ToolUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Common {
    /**
     * The one shared instance, created by the first getCommon call; nothing here ever resets it,
     * so init runs once per process.
     */
    private static Common common;
    /**
     * Replaced on every getCommon call with the context passed in, not its application context;
     * setFatory, setWriteCon and resetSelected write preferences through whatever context called
     * getCommon last.
     */
    private static Context applicationContext;
    public static final String FLAVOR_FH = "";
    public static final String FLAVOR_LORRALIX = "lorralix";
    public static final String FLAVOR_SLCTAP = "slctapgoogleplay";
    public static final String PRODUCT_NAME = "Add Device";
    public static final String PASSWORD = "";
    /**
     * Single-byte command codes; READ_PRODUCT_COMMAND is the read code followed by one argument
     * byte, 0x07.
     */
    public static final byte READ_COMMAND = 0x30;
    public static final byte[] READ_PRODUCT_COMMAND = new byte[]{READ_COMMAND, 0x07};
    public static final byte WRITE_COMMAND = (byte) 0xA2;
    public static final byte FAST_READ_COMMAND = 0x3A;
    /**
     * Each identifier is computed once, at class load, by ToolUtil.bytesToInt from its byte array.
     */
    public static final int DAILI_DIM_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int DALI_CCT_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int DALI_DIM_D4i_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int DALI_CCT_D4i_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int DALI_207_5000_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int DALI_209_5000_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int ZIGBEE_DIM_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int ZIGBEE_CCT_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int BLE_CCT_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int BLE_DIM_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int DALI_CV_DIM_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int PUSH_DALI_2_KEY_DEVICE_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int SRPSV_NFC_DIM_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int SRPSV_NFC_CCT_PRODUCT = ToolUtil.bytesToInt(new byte[]{});
    public static final int RF_DIM = ToolUtil.bytesToInt(new byte[]{});
    public static final int RF_CCT = ToolUtil.bytesToInt(new byte[]{});
    public static byte[] SECRET_KEY = new byte[]{};
    /**
     * Status codes for checking, writing and loading a configuration; the values 1 to 5 are
     * distinct so a handler can switch on them, but their numeric order does not follow the order
     * of the steps.
     */
    public static final int CHECK_CONFIGURE_SUCCESS = 1;
    public static final int WRITE_CONFIGURE_FAIL = 3;
    public static final int CHECK_CONFIGURE_FAIL = 4;
    public static final int LOAD_CONFIGURE_SUCCESS = 2;
    public static final int LOAD_CONFIGURE_FAIL = 5;

    /**
     * Parsed JSON assets, filled by init; getJsonValue falls back to an empty object, so after
     * init they are non-null unless a setter later replaces them.
     */
    private JSONObject daliDimValueObject;
    private JSONObject daliFateTimeObject;
    private JSONObject daliFateRateObject;
    /**
     * Table read by the DALI lookups: a "version" string and a "devices" array whose entries carry
     * "deviceType" and a "data" array; each data entry has "power", a "gtin" array, "defaultValue"
     * and "items" of {"min","max","value"} bands.
     */
    private JSONObject daliMinCurrObeject;
    /**
     * Maps a 4-bit code 0x00 to 0x0F to its display text; after the first entry the values grow by
     * about 1.41 per step, doubling every two codes (0.7, 1.0, 1.4, 2, 2.8, 4, ...).
     */
    private HashMap<Integer, String> pushDali2KeyCorridor = new HashMap<>();
    /**
     * Both maps are keyed by power string; getVoltageRange splits each voltage value at "-" and
     * parses two numbers, as with "6-54".
     */
    private HashMap<String, String> daliCurRangeMap = new HashMap<>();
    private HashMap<String, String> getDaliVoltageRangeMap = new HashMap<>();
    /**
     * Read from the "info" preferences in init; their setters write them back with commit().
     */
    private boolean isFatory = false;
    private boolean isWriteCon = false;
    private DeviceItem tempDeviceItem;
    private Device device = null;

    /**
     * These flags live only in memory: nothing in this class persists them, so each new process
     * starts from the values given here.
     */
    private boolean isSpport = true;
    private boolean isFirst = true;
    private boolean isTip = false;
    private String MASK = "MASK";
    private boolean isShowApp = false;

    /**
     * Each set holds the option keys chosen for one device family; init fills every one of them
     * from preferences, falling back to a default set built there.
     */
    private HashSet<String> DALI_DIM_SELECTED = null;
    private HashSet<String> DALI_CCT_SELECTED = null;
    private HashSet<String> ZIGBEE_CCT_SELECTED = null;
    private HashSet<String> ZIGBEE_DIM_SELECTED = null;
    private HashSet<String> BLE_DIM_SELECTED = null;
    private HashSet<String> BLE_CCT_SELECTED = null;
    private HashSet<String> DALI_DIM_D4i_SELECTED = null;
    private HashSet<String> DALI_207_5000_SELECTED = null;
    private HashSet<String> DALI_CCT_D4i_SELECTED = null;
    private HashSet<String> DALI_209_5000_SELECTED = null;
    private HashSet<String> DALI_CV_DIM_SELECTED = null;
    private HashSet<String> PUSH_DALI_2_KEY_SELECTED = null;
    private HashSet<String> SRPSV_NFC_DIM_SELECTED = null;
    private HashSet<String> SRPSV_NFC_CCT_SELECTED = null;
    private HashSet<String> RF_DIM_SELECTED = null;
    private HashSet<String> RF_CCT_SELECTED = null;

    /**
     * Mutable statics shared by every caller; setREAD changes READ for the whole process.
     */
    public static int NO_READ_WRITE = -1;
    public static int READ = 0;
    public static int WRITE = 1;

    /**
     * Private so that instances only come from getCommon; all table loading happens through init.
     */
    private Common(Context context) {
        init(context);
    }

    /**
     * Double-checked creation under the class lock builds the instance from the application
     * context, so the singleton does not keep an activity alive. Later calls return the same
     * instance and leave its tables alone, but still overwrite applicationContext with the new
     * context.
     */
    public static Common getCommon(Context context) {
        if (common == null) {
            synchronized (Common.class) {
                if (common == null) {
                    common = new Common(context.getApplicationContext());
                }
            }
        }
        applicationContext = context;
        return common;
    }

    /**
     * Runs three stages in order: fixed maps, then flags and option sets from preferences, then
     * JSON assets. For every family it covers, resetSelected rebuilds the same default sets that
     * are built here.
     */
    private void init(Context context) {
        // Codes are consecutive from 0x00 to 0x0F, the exact range pushDaliCorridorValue scans.
        pushDali2KeyCorridor.put(0x00, "0");
        pushDali2KeyCorridor.put(0x01, "0.7");
        pushDali2KeyCorridor.put(0x02, "1.0");
        pushDali2KeyCorridor.put(0x03, "1.4");
        pushDali2KeyCorridor.put(0x04, "2");
        pushDali2KeyCorridor.put(0x05, "2.8");
        pushDali2KeyCorridor.put(0x06, "4");
        pushDali2KeyCorridor.put(0x07, "5.7");
        pushDali2KeyCorridor.put(0x08, "8");
        pushDali2KeyCorridor.put(0x09, "11.3");
        pushDali2KeyCorridor.put(0x0a, "16");
        pushDali2KeyCorridor.put(0x0b, "22.6");
        pushDali2KeyCorridor.put(0x0c, "32");
        pushDali2KeyCorridor.put(0x0d, "45.3");
        pushDali2KeyCorridor.put(0x0e, "64");
        pushDali2KeyCorridor.put(0x0f, "90.5");

        daliCurRangeMap.put("", "");
        daliCurRangeMap.put("", "");
        daliCurRangeMap.put("", "");
        daliCurRangeMap.put("", "");
        daliCurRangeMap.put("", "");
        daliCurRangeMap.put("", "");
        daliCurRangeMap.put("", "");

        getDaliVoltageRangeMap.put("", "3-42");
        getDaliVoltageRangeMap.put("", "6-42");
        getDaliVoltageRangeMap.put("", "6-42");
        getDaliVoltageRangeMap.put("", "6-54");
        getDaliVoltageRangeMap.put("", "6-54");
        getDaliVoltageRangeMap.put("", "6-54");
        getDaliVoltageRangeMap.put("", "6-54");

        // MODE_PRIVATE keeps the file to this app; every persisting setter and resetSelected use
        // this same "info" file.
        SharedPreferences info = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        isFatory = info.getBoolean("isFactory", false);
        isWriteCon = info.getBoolean("", false);
        isFatory = false;
        HashSet<String> zigbeeDimDefault = new HashSet<>();
        zigbeeDimDefault.add("");
        HashSet<String> zigbeeCctDefault = new HashSet<>();
        zigbeeCctDefault.add("");

        HashSet<String> daliCctDefault = new HashSet<>();
        daliCctDefault.add("DALI_CCT_TARGET_CURRENT");

        HashSet<String> daliDimDefault = new HashSet<>();
        daliDimDefault.add("DALI_DIM_TARGET_CURRENT");

        HashSet<String> bleDimDefault = new HashSet<>();
        bleDimDefault.add("BLE_DIM_TARGET_CURRENT");

        HashSet<String> bleCctDefault = new HashSet<>();
        bleCctDefault.add("BLE_CCT_TARGET_CURRENT");

        HashSet<String> daliDimD4iDefault = new HashSet<>();
        daliDimD4iDefault.add("DALI_DIM_TARGET_CURRENT");

        HashSet<String> dali_207_5000Default = new HashSet<>();
        dali_207_5000Default.add("DALI_DIM_TARGET_CURRENT");

        HashSet<String> daliCctD4i_Default = new HashSet<>();
        daliCctD4i_Default.add("DALI_CCT_TARGET_CURRENT");

        HashSet<String> dali_209_5000Default = new HashSet<>();
        dali_209_5000Default.add("DALI_CCT_TARGET_CURRENT");

        HashSet<String> daliCvDimDefault = new HashSet<>();
        daliCvDimDefault.add("DALI_DIM_MAX_LEVEL_MIN_LEVEL");

        HashSet<String> pushDali2KeyDefault = new HashSet<>();
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_1_TARGET");
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_1_SHORT_PRESS");
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_1_LONG_PRESS");
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_1_DOUBLE_CLICK");
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_2_TARGET");
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_2_SHORT_PRESS");
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_2_LONG_PRESS");
        pushDali2KeyDefault.add("PUSH_DALI_2_KEY_2_DOUBLE_CLICK");

        HashSet<String> srpsvNfcDimDefault = new HashSet<>();
        srpsvNfcDimDefault.add("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT");
        srpsvNfcDimDefault.add("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION");

        HashSet<String> srpsvNfcCctDefault = new HashSet<>();
        srpsvNfcCctDefault.add("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT");
        srpsvNfcCctDefault.add("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION");

        HashSet<String> rfDimDefault = new HashSet<>();
        rfDimDefault.add("");
        rfDimDefault.add("RF_DIM_DIMMING_CURVE");
        rfDimDefault.add("RF_DIM_POWER_ON_STATE");
        rfDimDefault.add("RF_DIM_TRANSITION_TIME");
        rfDimDefault.add("RF_DIM_TARGET_CURRENT");
        rfDimDefault.add("RF_DIM_MINIMUM_CURRENT_COMPENSATION");
        rfDimDefault.add("RF_DIM_ENABLE_PAIRING");

        HashSet<String> rfCctDefault = new HashSet<>();
        rfCctDefault.add("");
        rfCctDefault.add("RF_CCT_DIMMING_CURVE");
        rfCctDefault.add("RF_CCT_POWER_ON_STATE");
        rfCctDefault.add("RF_CCT_TRANSITION_TIME");
        rfCctDefault.add("RF_CCT_TARGET_CURRENT");
        rfCctDefault.add("RF_CCT_MINIMUM_CURRENT_COMPENSATION");
        rfCctDefault.add("RF_CCT_ENABLE_PAIRING");

        // Each stored set is copied into a new HashSet because Android does not allow changes to
        // the set returned by getStringSet; the copies can then be changed by addDaliDimSelected
        // and resetSelected.
        ZIGBEE_DIM_SELECTED = new HashSet<>(info.getStringSet("", zigbeeDimDefault));
        ZIGBEE_CCT_SELECTED = new HashSet<>(info.getStringSet("", zigbeeCctDefault));
        DALI_CCT_SELECTED = new HashSet<>(info.getStringSet("", daliCctDefault));
        DALI_DIM_SELECTED = new HashSet<>(info.getStringSet("", daliDimDefault));
        BLE_DIM_SELECTED = new HashSet<>(info.getStringSet("", bleDimDefault));
        BLE_CCT_SELECTED = new HashSet<>(info.getStringSet("", bleCctDefault));
        DALI_CCT_D4i_SELECTED = new HashSet<>(info.getStringSet("", daliCctD4i_Default));
        DALI_209_5000_SELECTED = new HashSet<>(info.getStringSet("DALI 209-5000", dali_209_5000Default));
        DALI_DIM_D4i_SELECTED = new HashSet<>(info.getStringSet("", daliDimD4iDefault));
        DALI_207_5000_SELECTED = new HashSet<>(info.getStringSet("DALI 207-5000", dali_207_5000Default));
        DALI_CV_DIM_SELECTED = new HashSet<>(info.getStringSet("", daliCvDimDefault));
        PUSH_DALI_2_KEY_SELECTED = new HashSet<>(info.getStringSet("Push-DALI 2KEY", pushDali2KeyDefault));
        SRPSV_NFC_DIM_SELECTED = new HashSet<>(info.getStringSet("", srpsvNfcDimDefault));
        SRPSV_NFC_CCT_SELECTED = new HashSet<>(info.getStringSet("", srpsvNfcCctDefault));
        RF_DIM_SELECTED = new HashSet<>(info.getStringSet("", rfDimDefault));
        RF_CCT_SELECTED = new HashSet<>(info.getStringSet("", rfCctDefault));

        // Any exception skips the rest of this block: an unparsable stored "daliCurr" string
        // leaves the bundled table in place, and the fade-time text is not replaced.
        try {
            daliDimValueObject = getJsonValue("dali_dimming_log_values.json", context);
            daliFateTimeObject = getJsonValue("fade_time.json", context);
            daliFateRateObject = getJsonValue("fade_rate.json", context);
            daliMinCurrObeject = getJsonValue("dali_curr.json", context);
            // a stored configuration overrides the bundled one
            daliMinCurrObeject = new JSONObject(info.getString("daliCurr", daliMinCurrObeject.toString()));
            // JSONObject.getString throws instead of returning null when key "0" is missing, so
            // such an asset ends the block through the catch; otherwise the entry for 0 becomes
            // the localized extended-fade text.
            if (daliFateTimeObject != null && daliFateTimeObject.getString("0") != null) {
                daliFateTimeObject.put("0", context.getString(R.string.extended_fade));
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FadeMove", "Init Common.objects error");
        }
    }

    /**
     * Reads a bundled asset as UTF-8 text and parses it as one JSON object; any read or parse
     * failure is logged and yields an empty object, so callers never receive null.
     */
    private JSONObject getJsonValue(String filename, Context context) throws Exception {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(filename), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder result = new StringBuilder();
            // Lines are joined without separators, which JSON tolerates because line breaks
            // between tokens are only whitespace.
            while ((line = bufReader.readLine()) != null) {
                result.append(line);
            }
            bufReader.close();
            inputStreamReader.close();
            return new JSONObject(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("FadeMove", "getDaliDimJsonValue: read error!");
        }
        // Reached only after a failure in the try block.
        return new JSONObject("{}");
    }

    /**
     * Reverse lookup of the corridor map: returns the first code from 0 to 15 whose text equals
     * value exactly. Matching is by string, so "1.0" gives 2 but "1" finds nothing, and an unknown
     * value returns 0, the same as "0". Every code from 0 to 15 must be present in the map.
     */
    public int pushDaliCorridorValue(String value) {
        for (int i = 0; i <= 0x0f; i++) {
            if (pushDali2KeyCorridor.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Converts key to upper-case hex and looks up its label, falling back to a fixed entry when
     * the key is absent. Integer.toHexString treats negative keys as unsigned, so -1 becomes
     * "FFFFFFFF".
     */
    public static String getOrderName(int key, Map<String, String> orders) {
        String name;
        String hex = Integer.toHexString(key);
        if (hex.length() == 1) {
            name = orders.get("" + hex.toUpperCase());
        } else {
            name = orders.get("" + hex.toUpperCase());
        }
        if (name == null) {
            name = orders.get("");
        }
        return name;
    }

    /**
     * Builds the short-press action map from resource strings. A LinkedHashMap keeps insertion
     * order for display; putting a key that is already present replaces its label but keeps the
     * key's first position.
     */
    public static Map<String, String> getShortOrderMap(Context applicationContext) {
        Map<String, String> orderMap = new LinkedHashMap<>();
        orderMap.put("", applicationContext.getString(R.string.action_FF));
        // Direct arc power entries take keys 0 to E and are labelled 1 to 15, one above their
        // index.
        for (int i = 0; i < 15; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_direct_arc_power_control) + " " + (i + 1));
        }
        orderMap.put("", applicationContext.getString(R.string.action_10));
        orderMap.put("", applicationContext.getString(R.string.action_11));
        orderMap.put("", applicationContext.getString(R.string.action_12));
        orderMap.put("", applicationContext.getString(R.string.action_13));
        orderMap.put("", applicationContext.getString(R.string.action_14));
        orderMap.put("", applicationContext.getString(R.string.action_15));
        orderMap.put("", applicationContext.getString(R.string.action_16));
        orderMap.put("", applicationContext.getString(R.string.action_17));
        orderMap.put("", applicationContext.getString(R.string.action_18));
        orderMap.put("", applicationContext.getString(R.string.action_19));
        // Scene entries keep their index as the label, 0 to 15.
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_go_to_scene) + " " + i);
        }
        orderMap.put("", applicationContext.getString(R.string.action_30));
        orderMap.put("", applicationContext.getString(R.string.action_31));
        orderMap.put("", applicationContext.getString(R.string.action_32));
        orderMap.put("", applicationContext.getString(R.string.action_33));
        orderMap.put("", applicationContext.getString(R.string.action_34));
        orderMap.put("", applicationContext.getString(R.string.action_35));
        // The xy, cct and rgbwaf loops each add keys 0 to F labelled 1 to 16.
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_activate_xy) + " " + (i + 1));
        }
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_activate_cct) + " " + (i + 1));
        }
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_activate_rgbwaf) + " " + (i + 1));
        }
        return orderMap;
    }

    /**
     * Builds the long-press action map in the same sequence as getShortOrderMap, with six more
     * fixed actions placed after the first entry.
     */
    public static Map<String, String> getLongOrderMap(Context applicationContext) {
        Map<String, String> orderMap = new LinkedHashMap<>();
        orderMap.put("", applicationContext.getString(R.string.action_FF));
        orderMap.put("", applicationContext.getString(R.string.action_A0));
        orderMap.put("", applicationContext.getString(R.string.action_A3));
        orderMap.put("", applicationContext.getString(R.string.action_A1));
        orderMap.put("", applicationContext.getString(R.string.action_A4));
        orderMap.put("", applicationContext.getString(R.string.action_A2));
        orderMap.put("", applicationContext.getString(R.string.action_A5));
        for (int i = 0; i < 15; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_direct_arc_power_control) + " " + (i + 1));
        }
        orderMap.put("", applicationContext.getString(R.string.action_10));
        orderMap.put("", applicationContext.getString(R.string.action_11));
        orderMap.put("", applicationContext.getString(R.string.action_12));
        orderMap.put("", applicationContext.getString(R.string.action_13));
        orderMap.put("", applicationContext.getString(R.string.action_14));
        orderMap.put("", applicationContext.getString(R.string.action_15));
        orderMap.put("", applicationContext.getString(R.string.action_16));
        orderMap.put("", applicationContext.getString(R.string.action_17));
        orderMap.put("", applicationContext.getString(R.string.action_18));
        orderMap.put("", applicationContext.getString(R.string.action_19));
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_go_to_scene) + " " + i);
        }
        orderMap.put("", applicationContext.getString(R.string.action_30));
        orderMap.put("", applicationContext.getString(R.string.action_31));
        orderMap.put("", applicationContext.getString(R.string.action_32));
        orderMap.put("", applicationContext.getString(R.string.action_33));
        orderMap.put("", applicationContext.getString(R.string.action_34));
        orderMap.put("", applicationContext.getString(R.string.action_35));
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_activate_xy) + " " + (i + 1));
        }
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_activate_cct) + " " + (i + 1));
        }
        for (int i = 0; i < 16; i++) {
            orderMap.put("" + Integer.toHexString(i).toUpperCase(), applicationContext.getString(R.string.action_activate_rgbwaf) + " " + (i + 1));
        }
        return orderMap;
    }

    /**
     * Finds the recommended minimum current: first the device whose type matches, then the data
     * entry listing gtin, then the first band whose scaled range holds power. Returns 0 for a null
     * or empty type, an unknown type or a JSON error.
     */
    public int getDaliRecomMinCurr(int power, String type, long gtin) {
        JSONArray devices = null;
        try {
            devices = daliMinCurrObeject.getJSONArray("devices");
            JSONObject jo = null;
            if (type != null && !type.equals("")) {
                for (int i = 0; i < devices.length(); i++) {
                    jo = devices.getJSONObject(i);
                    // Underscores in the table's deviceType are read as spaces, so a stored
                    // "DALI_DIM" matches the argument "DALI DIM".
                    if (jo.getString("deviceType").replace("_", " ").equals(type)) {
                        break;
                    } else {
                        jo = null;
                    }
                }
                if (jo == null) {
                    return 0;
                }
                JSONArray joItems = jo.getJSONArray("data");
                JSONObject data = null;
                // The break leaves only the inner GTIN loop, so if several entries list the same
                // GTIN, the last one wins.
                for (int i = 0; i < joItems.length(); i++) {
                    JSONObject candidate = joItems.getJSONObject(i);
                    JSONArray gtins = candidate.getJSONArray("gtin");
                    for (int j = 0; j < gtins.length(); j++) {
                        if (gtin == gtins.getLong(j)) {
                            data = candidate;
                            break;
                        }
                    }
                }
                // without a matching GTIN the first entry is used
                if (data == null) {
                    data = joItems.getJSONObject(0);
                }
                joItems = data.getJSONArray("items");
                for (int i = 0; i < joItems.length(); i++) {
                    JSONObject item = joItems.getJSONObject(i);
                    // Band bounds are stored at one tenth of the scale of power: a band with min
                    // 3, max 6 and value 120 covers power 30 to 60, so power 45 returns 120.
                    int min = item.getInt("min") * 10;
                    int max = item.getInt("max") * 10;
                    int value = item.getInt("value");
                    if (power >= min && power <= max) {
                        return value;
                    }
                }
                // No band holds power, so the entry's own default is used.
                return data.getInt("defaultValue");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Lists the "power" strings of a device type's data entries in table order; the list is empty
     * for an unknown type, and a JSON error midway returns the entries collected before it.
     */
    public ArrayList<String> getDaliPower(String deviceType) {
        JSONObject jo = null;
        ArrayList<String> powers = new ArrayList<>();
        try {
            JSONArray devices = daliMinCurrObeject.getJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                jo = devices.getJSONObject(i);
                if (jo.getString("deviceType").replace("_", " ").equals(deviceType)) {
                    break;
                } else {
                    jo = null;
                }
            }
            if (jo == null) {
                return powers;
            }
            JSONArray joItems = jo.getJSONArray("data");
            for (int i = 0; i < joItems.length(); i++) {
                powers.add(joItems.getJSONObject(i).getString("power"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return powers;
    }

    /**
     * Returns the first GTIN of the data entry whose power string matches exactly, or else the
     * first GTIN of the type's first entry; returns 0 for an unknown type or a JSON error.
     */
    public long getDaliGtin(String deviceType, String power) {
        JSONObject jo = null;
        try {
            JSONArray devices = daliMinCurrObeject.getJSONArray("devices");
            for (int i = 0; i < devices.length(); i++) {
                jo = devices.getJSONObject(i);
                if (jo.getString("deviceType").replace("_", " ").equals(deviceType)) {
                    break;
                } else {
                    jo = null;
                }
            }
            if (jo == null) {
                return 0;
            }
            JSONArray joItems = jo.getJSONArray("data");
            for (int i = 0; i < joItems.length(); i++) {
                JSONObject data = joItems.getJSONObject(i);
                if (data.getString("power").equals(power)) {
                    return data.getJSONArray("gtin").getLong(0);
                }
            }
            // An empty data or gtin array throws here and falls through to return 0.
            return joItems.getJSONObject(0).getJSONArray("gtin").getLong(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads the table's "version"; a table without one gives "1".
     */
    public String getDaliConfigureVersion() {
        try {
            return daliMinCurrObeject.getString("version");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "1";
    }

    /**
     * Reverse of getDaliGtin: returns the power of the first data entry whose first GTIN equals
     * gtin, or null when nothing matches. Only position 0 of each gtin array is compared, unlike
     * getDaliRecomMinCurr, which scans every GTIN.
     */
    public String getPowerByGtin(long gtin, String deviceType) {
        try {
            JSONArray devices = daliMinCurrObeject.getJSONArray("devices");
            JSONObject jsonObject = null;
            for (int i = 0; i < devices.length(); i++) {
                jsonObject = devices.getJSONObject(i);
                if (jsonObject.getString("deviceType").replace("_", " ").equals(deviceType)) {
                    break;
                } else {
                    jsonObject = null;
                }
            }
            if (jsonObject == null) {
                return null;
            }
            JSONArray joItems = jsonObject.getJSONArray("data");
            for (int i = 0; i < joItems.length(); i++) {
                JSONObject data = joItems.getJSONObject(i);
                if (data.getJSONArray("gtin").getLong(0) == gtin) {
                    return data.getString("power");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when power has no entry.
     */
    public String getCurRangeByPower(String power) {
        return daliCurRangeMap.get(power);
    }

    /**
     * Returns null when power has no entry; getVoltageRange relies on a non-null result.
     */
    public String getVoltageRangeByPower(String power) {
        return getDaliVoltageRangeMap.get(power);
    }

    /**
     * Builds a power range from an input voltage given in tenths and current bounds in
     * thousandths: with inVoltage 480, min 100, max 900 and power "40" plus one suffix character,
     * the bounds are 100*48*0.001 = 4.8 and min(40, 900*48*0.001 = 43.2) = 40. A zero voltage
     * returns null.
     */
    public static String getPowerRange(float inVoltage, float min, float max, String power) {
        if (inVoltage == 0) {
            return null;
        }
        // The last character is dropped before parsing, so power must be a number followed by
        // exactly one suffix character; otherwise parseFloat throws, and nothing here catches it.
        float powerNum = Float.parseFloat(power.substring(0, power.length() - 1));
        float inVoltageFloat = inVoltage / 10f;
        float temp_max_num = (float) (max * inVoltageFloat * 0.001);
        float temp_min = (float) (min * inVoltageFloat * 0.001);
        float temp_max = Math.min(powerNum, temp_max_num);
        // Locale.ENGLISH keeps the output independent of the device locale.
        String s = String.format(Locale.ENGLISH, "", temp_min) + "-" + String.format(Locale.ENGLISH, "", temp_max);
        return s;
    }

    /**
     * Narrows the stored voltage range for power to what the rated power allows at this input:
     * with the range "6-54", power "40" plus a suffix and inVoltage 480, the cap is 40*1000/48.0 =
     * 833.3, so the result is formatted from 6 and min(833.3, 54) = 54. Null voltage or power
     * return null.
     */
    public String getVoltageRange(float inVoltage, String power) {
        if (inVoltage == 0) {
            return null;
        }
        if (power == null)
            return null;
        // power must be a key of the voltage range map; its value is split at "-" into a lower and
        // an upper bound.
        String[] ranges = getVoltageRangeByPower(power).split("-");
        float min = Float.parseFloat(ranges[0]);
        float temp_max = Float.parseFloat(ranges[1]);
        float inputVoltageFloat = inVoltage / 10f;
        // Integer.parseInt accepts only whole numbers here, so a fractional power such as "40.5"
        // plus a suffix throws.
        float powerNum = Integer.parseInt(power.substring(0, power.length() - 1)) * 1000;
        float temp_max_num = powerNum / inputVoltageFloat;
        float max = Math.min(temp_max_num, temp_max);
        return String.format(Locale.ENGLISH, "", min) + "-" + String.format(Locale.ENGLISH, "", max);
    }


    /**
     * Getters return the live objects; changes made by callers are seen by every lookup.
     */
    public JSONObject getDaliDimValueObject() {
        return daliDimValueObject;
    }

    public JSONObject getDaliFateTimeObject() {
        return daliFateTimeObject;
    }

    public JSONObject getDaliFateRateObject() {
        return daliFateRateObject;
    }

    public JSONObject getDaliMinCurrObeject() {
        return daliMinCurrObeject;
    }

    /**
     * Returns the live map, so edits change pushDaliCorridorValue results.
     */
    public HashMap<Integer, String> getPushDali2KeyCorridor() {
        return pushDali2KeyCorridor;
    }

    public HashMap<String, String> getDaliCurRangeMap() {
        return daliCurRangeMap;
    }

    public HashMap<String, String> getGetDaliVoltageRangeMap() {
        return getDaliVoltageRangeMap;
    }

    public boolean isFatory() {
        return isFatory;
    }

    public boolean isWriteCon() {
        return isWriteCon;
    }

    /**
     * The set getters return live sets shared by every caller; edits are held only in memory,
     * since resetSelected is the only method that writes sets, and it writes its defaults.
     */
    public HashSet<String> getDALI_DIM_SELECTED() {
        return DALI_DIM_SELECTED;
    }

    public HashSet<String> getDALI_CCT_SELECTED() {
        return DALI_CCT_SELECTED;
    }

    public HashSet<String> getZIGBEE_CCT_SELECTED() {
        return ZIGBEE_CCT_SELECTED;
    }

    public HashSet<String> getZIGBEE_DIM_SELECTED() {
        return ZIGBEE_DIM_SELECTED;
    }

    public HashSet<String> getBLE_DIM_SELECTED() {
        return BLE_DIM_SELECTED;
    }

    public HashSet<String> getBLE_CCT_SELECTED() {
        return BLE_CCT_SELECTED;
    }

    public HashSet<String> getDALI_DIM_D4i_SELECTED() {
        return DALI_DIM_D4i_SELECTED;
    }

    public HashSet<String> getDALI_207_5000_SELECTED() {
        return DALI_207_5000_SELECTED;
    }

    public HashSet<String> getDALI_CCT_D4i_SELECTED() {
        return DALI_CCT_D4i_SELECTED;
    }

    public HashSet<String> getDALI_209_5000_SELECTED() {
        return DALI_209_5000_SELECTED;
    }

    public HashSet<String> getDALI_CV_DIM_SELECTED() {
        return DALI_CV_DIM_SELECTED;
    }

    public HashSet<String> getPUSH_DALI_2_KEY_SELECTED() {
        return PUSH_DALI_2_KEY_SELECTED;
    }

    /**
     * Updates memory and commits "isFactory" synchronously to the "info" preferences.
     */
    public void setFatory(boolean fatory) {
        isFatory = fatory;
        applicationContext.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putBoolean("isFactory", fatory).commit();
    }

    /**
     * getCommon returns this same instance, so the value stored is the one just assigned.
     */
    public void setWriteCon(boolean writeCon) {
        isWriteCon = writeCon;
        applicationContext.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putBoolean("", getCommon(applicationContext).isWriteCon()).commit();
    }

    /**
     * The set setters keep the caller's set itself, so later changes by the caller show through,
     * and nothing is persisted.
     */
    public void setDALI_DIM_SELECTED(HashSet<String> DALI_DIM_SELECTED) {
        this.DALI_DIM_SELECTED = DALI_DIM_SELECTED;
    }

    /**
     * Memory only; the addition is lost on restart unless something else stores the set.
     */
    public void addDaliDimSelected(String str) {
        DALI_DIM_SELECTED.add(str);
    }

    /**
     * Clears each covered set, refills it with the same default keys init uses, then commits all
     * of them together with isFatory in one synchronous write. The CV dim and push-key sets are
     * neither cleared nor written.
     */
    public void resetSelected() {
        DALI_DIM_SELECTED.clear();
        DALI_DIM_SELECTED.add("DALI_DIM_TARGET_CURRENT");
        DALI_CCT_SELECTED.clear();
        DALI_CCT_SELECTED.add("DALI_CCT_TARGET_CURRENT");
        DALI_DIM_D4i_SELECTED.clear();
        DALI_DIM_D4i_SELECTED.add("DALI_DIM_TARGET_CURRENT");
        DALI_207_5000_SELECTED.clear();
        DALI_207_5000_SELECTED.add("DALI_DIM_TARGET_CURRENT");
        DALI_CCT_D4i_SELECTED.clear();
        DALI_CCT_D4i_SELECTED.add("DALI_CCT_TARGET_CURRENT");
        DALI_209_5000_SELECTED.clear();
        DALI_209_5000_SELECTED.add("DALI_CCT_TARGET_CURRENT");
        ZIGBEE_CCT_SELECTED.clear();
        ZIGBEE_CCT_SELECTED.add("");
        ZIGBEE_DIM_SELECTED.clear();
        ZIGBEE_DIM_SELECTED.add("");
        BLE_CCT_SELECTED.clear();
        BLE_CCT_SELECTED.add("BLE_CCT_TARGET_CURRENT");
        BLE_DIM_SELECTED.clear();
        BLE_DIM_SELECTED.add("BLE_DIM_TARGET_CURRENT");
        SRPSV_NFC_DIM_SELECTED.clear();
        SRPSV_NFC_DIM_SELECTED.add("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT");
        SRPSV_NFC_DIM_SELECTED.add("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION");
        SRPSV_NFC_CCT_SELECTED.clear();
        SRPSV_NFC_CCT_SELECTED.add("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT");
        SRPSV_NFC_CCT_SELECTED.add("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION");
        RF_DIM_SELECTED.clear();
        RF_DIM_SELECTED.add("");
        RF_DIM_SELECTED.add("RF_DIM_DIMMING_CURVE");
        RF_DIM_SELECTED.add("RF_DIM_POWER_ON_STATE");
        RF_DIM_SELECTED.add("RF_DIM_TRANSITION_TIME");
        RF_DIM_SELECTED.add("RF_DIM_TARGET_CURRENT");
        RF_DIM_SELECTED.add("RF_DIM_MINIMUM_CURRENT_COMPENSATION");
        RF_DIM_SELECTED.add("RF_DIM_ENABLE_PAIRING");
        RF_CCT_SELECTED.clear();
        RF_CCT_SELECTED.add("");
        RF_CCT_SELECTED.add("RF_CCT_DIMMING_CURVE");
        RF_CCT_SELECTED.add("RF_CCT_POWER_ON_STATE");
        RF_CCT_SELECTED.add("RF_CCT_TRANSITION_TIME");
        RF_CCT_SELECTED.add("RF_CCT_TARGET_CURRENT");
        RF_CCT_SELECTED.add("RF_CCT_MINIMUM_CURRENT_COMPENSATION");
        RF_CCT_SELECTED.add("RF_CCT_ENABLE_PAIRING");
        // One editor and one commit(), so the flag and all the sets are written together.
        applicationContext.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putBoolean("isFactory", isFatory)
                .putStringSet("", DALI_CCT_SELECTED)
                .putStringSet("", DALI_DIM_SELECTED)
                .putStringSet("", DALI_DIM_D4i_SELECTED)
                .putStringSet("DALI 207-5000", DALI_207_5000_SELECTED)
                .putStringSet("", DALI_CCT_D4i_SELECTED)
                .putStringSet("DALI 209-5000", DALI_209_5000_SELECTED)
                .putStringSet("", ZIGBEE_CCT_SELECTED)
                .putStringSet("", ZIGBEE_DIM_SELECTED)
                .putStringSet("", BLE_CCT_SELECTED)
                .putStringSet("", BLE_DIM_SELECTED)
                .putStringSet("", SRPSV_NFC_DIM_SELECTED)
                .putStringSet("", SRPSV_NFC_CCT_SELECTED)
                .putStringSet("", RF_DIM_SELECTED)
                .putStringSet("", RF_CCT_SELECTED)
                .commit();
    }

    public void setDALI_CCT_SELECTED(HashSet<String> DALI_CCT_SELECTED) {
        this.DALI_CCT_SELECTED = DALI_CCT_SELECTED;
    }

    public void setZIGBEE_CCT_SELECTED(HashSet<String> ZIGBEE_CCT_SELECTED) {
        this.ZIGBEE_CCT_SELECTED = ZIGBEE_CCT_SELECTED;
    }

    public void setZIGBEE_DIM_SELECTED(HashSet<String> ZIGBEE_DIM_SELECTED) {
        this.ZIGBEE_DIM_SELECTED = ZIGBEE_DIM_SELECTED;
    }

    public void setBLE_DIM_SELECTED(HashSet<String> BLE_DIM_SELECTED) {
        this.BLE_DIM_SELECTED = BLE_DIM_SELECTED;
    }

    public void setBLE_CCT_SELECTED(HashSet<String> BLE_CCT_SELECTED) {
        this.BLE_CCT_SELECTED = BLE_CCT_SELECTED;
    }

    public void setDALI_DIM_D4i_SELECTED(HashSet<String> DALI_DIM_D4i_SELECTED) {
        this.DALI_DIM_D4i_SELECTED = DALI_DIM_D4i_SELECTED;
    }

    public void setDALI_207_5000_SELECTED(HashSet<String> DALI_207_5000_SELECTED) {
        this.DALI_207_5000_SELECTED = DALI_207_5000_SELECTED;
    }

    public void setDALI_CCT_D4i_SELECTED(HashSet<String> DALI_CCT_D4i_SELECTED) {
        this.DALI_CCT_D4i_SELECTED = DALI_CCT_D4i_SELECTED;
    }

    public void setDALI_209_5000_SELECTED(HashSet<String> DALI_209_5000_SELECTED) {
        this.DALI_209_5000_SELECTED = DALI_209_5000_SELECTED;
    }

    public void setDALI_CV_DIM_SELECTED(HashSet<String> DALI_CV_DIM_SELECTED) {
        this.DALI_CV_DIM_SELECTED = DALI_CV_DIM_SELECTED;
    }

    public void setPUSH_DALI_2_KEY_SELECTED(HashSet<String> PUSH_DALI_2_KEY_SELECTED) {
        this.PUSH_DALI_2_KEY_SELECTED = PUSH_DALI_2_KEY_SELECTED;
    }

    public HashSet<String> getSRPSV_NFC_DIM_SELECTED() {
        return SRPSV_NFC_DIM_SELECTED;
    }

    public void setSRPSV_NFC_DIM_SELECTED(HashSet<String> SRPSV_NFC_DIM_SELECTED) {
        this.SRPSV_NFC_DIM_SELECTED = SRPSV_NFC_DIM_SELECTED;
    }

    public HashSet<String> getSRPSV_NFC_CCT_SELECTED() {
        return SRPSV_NFC_CCT_SELECTED;
    }

    public void setSRPSV_NFC_CCT_SELECTED(HashSet<String> SRPSV_NFC_CCT_SELECTED) {
        this.SRPSV_NFC_CCT_SELECTED = SRPSV_NFC_CCT_SELECTED;
    }

    /**
     * Static accessors for the shared READ code; setREAD affects every user of Common.READ.
     */
    public static int getREAD() {
        return READ;
    }

    public static void setREAD(int READ) {
        Common.READ = READ;
    }

    public HashSet<String> getRF_DIM_SELECTED() {
        return RF_DIM_SELECTED;
    }

    public void setRF_DIM_SELECTED(HashSet<String> RF_DIM_SELECTED) {
        this.RF_DIM_SELECTED = RF_DIM_SELECTED;
    }

    public HashSet<String> getRF_CCT_SELECTED() {
        return RF_CCT_SELECTED;
    }

    public void setRF_CCT_SELECTED(HashSet<String> RF_CCT_SELECTED) {
        this.RF_CCT_SELECTED = RF_CCT_SELECTED;
    }

    /**
     * The JSON setters replace objects in memory only; the stored "daliCurr" preference is read
     * only by init.
     */
    public void setDaliDimValueObject(JSONObject daliDimValueObject) {
        this.daliDimValueObject = daliDimValueObject;
    }

    public void setDaliFateTimeObject(JSONObject daliFateTimeObject) {
        this.daliFateTimeObject = daliFateTimeObject;
    }

    public void setDaliFateRateObject(JSONObject daliFateRateObject) {
        this.daliFateRateObject = daliFateRateObject;
    }

    /**
     * Replacing this table changes the results of every DALI lookup, including
     * getDaliConfigureVersion.
     */
    public void setDaliMinCurrObeject(JSONObject daliMinCurrObeject) {
        this.daliMinCurrObeject = daliMinCurrObeject;
    }

    /**
     * The replacement map must hold every code from 0 to 15, because pushDaliCorridorValue calls
     * equals on each looked-up value.
     */
    public void setPushDali2KeyCorridor(HashMap<Integer, String> pushDali2KeyCorridor) {
        this.pushDali2KeyCorridor = pushDali2KeyCorridor;
    }

    public void setDaliCurRangeMap(HashMap<String, String> daliCurRangeMap) {
        this.daliCurRangeMap = daliCurRangeMap;
    }

    public void setGetDaliVoltageRangeMap(HashMap<String, String> getDaliVoltageRangeMap) {
        this.getDaliVoltageRangeMap = getDaliVoltageRangeMap;
    }

    /**
     * Null until setDevice is called; held in memory only.
     */
    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public boolean isSpport() {
        return isSpport;
    }

    public void setSpport(boolean spport) {
        isSpport = spport;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isTip() {
        return isTip;
    }

    public void setTip(boolean tip) {
        isTip = tip;
    }

    /**
     * Starts as "MASK"; changed only through setMASK and never persisted.
     */
    public String getMASK() {
        return MASK;
    }

    public void setMASK(String MASK) {
        this.MASK = MASK;
    }

    public boolean isShowApp() {
        return isShowApp;
    }

    public void setShowApp(boolean showApp) {
        isShowApp = showApp;
    }

    public DeviceItem getTempDeviceItem() {
        return tempDeviceItem;
    }

    /**
     * Kept by reference in memory only, and shared with every holder of the singleton.
     */
    public void setTempDeviceItem(DeviceItem tempDeviceItem) {
        this.tempDeviceItem = tempDeviceItem;
    }
}
