package com.zenrevan.srnfctoollib.data.Device;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One driver configuration: a name and one live item per key. getDeviceItem always returns the
 * same instance, so changes made through it belong to the device.
 */
public abstract class Device {

    public static class Type {
        public static final String DALI_DIM = "DALI DIM";
        public static final String DALI_CCT = "DALI CCT";
        public static final String DALI_DIM_D4I = "DALI DIM D4i";
        public static final String DALI_CCT_D4I = "DALI CCT D4i";
        public static final String DALI_207_5000 = "DALI 207-5000";
        public static final String DALI_209_5000 = "DALI 209-5000";
        public static final String DALI_CV_DIM = "DALI CV DIM";
        public static final String ZIGBEE_DIM = "Zigbee DIM";
        public static final String ZIGBEE_CCT = "Zigbee CCT";
        public static final String BLE_DIM = "BLE DIM";
        public static final String BLE_CCT = "BLE CCT";
        public static final String PUSH_DALI_2_KEY = "Push-DALI 2KEY";
        public static final String SRPSV_NFC_DIM = "SRPSV NFC CM133 DIM";
        public static final String SRPSV_NFC_CCT = "SRPSV NFC CM133 CCT";
        public static final String RF_DIM = "RF DIM";
        public static final String RF_CCT = "RF CCT";

        /**
         * All types in display order. Types of one family are listed next to each other.
         */
        public static ArrayList<String> getAllDeviceType() {
            return new ArrayList<>(Arrays.asList(
                    DALI_DIM, DALI_CCT, DALI_DIM_D4I, DALI_CCT_D4I, DALI_207_5000, DALI_209_5000, DALI_CV_DIM,
                    ZIGBEE_DIM, ZIGBEE_CCT,
                    BLE_DIM, BLE_CCT,
                    PUSH_DALI_2_KEY,
                    SRPSV_NFC_DIM, SRPSV_NFC_CCT,
                    RF_DIM, RF_CCT));
        }

        /**
         * The family is the protocol, the first word of the type name.
         */
        public static boolean isSameType(String type, String otherType) {
            return type.split(" ")[0].equals(otherType.split(" ")[0]);
        }
    }

    private static final Range<Integer> NAME_LENGTH_RANGE = new Range<>(1, 20);

    String name;
    /**
     * Every item of the device by its key, in the order added.
     */
    final LinkedHashMap<String, DeviceItem> deviceItems = new LinkedHashMap<>();
    /**
     * The items read from and written to the tag.
     */
    private final List<DeviceItem> tagDeviceItems = new ArrayList<>();

    /**
     * The name is taken as given; only setName checks it.
     */
    protected Device(String name) {
        this.name = name;
    }

    /**
     * Builds the default item of each key in order. A key already held is skipped. With onTag the
     * items are also listed by getAllDeviceItems.
     */
    protected void addDeviceItems(boolean onTag, String... types) {
        for (String type : types) {
            addDeviceItem(type, DeviceItem.makeDefaultDeviceItem(type), onTag);
        }
    }

    protected void addDeviceItem(String type, DeviceItem item, boolean onTag) {
        if (deviceItems.containsKey(type)) {
            return;
        }
        deviceItems.put(type, item);
        if (onTag) {
            tagDeviceItems.add(item);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (!NAME_LENGTH_RANGE.contains(name.length())) {
            throw new AssertionError("setName out of range");
        }
        this.name = name;
    }

    public abstract String getType();

    /**
     * The shared product id item of the type, not one of the device's own items.
     */
    public abstract DeviceItem getCommonProductId();

    /**
     * Null when the device holds no item under this key.
     */
    public DeviceItem getDeviceItem(String key) {
        return deviceItems.get(key);
    }

    /**
     * The items to read from and write to the tag, in order. The product id item is not listed.
     */
    public List<DeviceItem> getAllDeviceItems() {
        return tagDeviceItems;
    }

    /**
     * Copies the pages of item into the device's own item of the same class. The device keeps its
     * own instance. An item of a class the device does not hold is ignored.
     */
    public void updateDeviceItem(DeviceItem item) {
        for (DeviceItem own : deviceItems.values()) {
            if (own.getClass() == item.getClass()) {
                copyPages(item.getPageDataList(), own.getPageDataList());
                return;
            }
        }
    }

    static void copyPages(PageData[] from, PageData[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            System.arraycopy(from[i].getBytes(), 0, to[i].getBytes(), 0, 4);
        }
    }

    /**
     * A new device of the type with default items and an empty name, or null for an unknown type.
     */
    public static Device makeDefaultDevice(String type) {
        switch (type) {
            case Type.DALI_DIM:
                return new DaliDimDevice("");
            case Type.DALI_CCT:
                return new DaliCctDevice("");
            case Type.DALI_DIM_D4I:
                return new DaliDimD4iDevice("");
            case Type.DALI_CCT_D4I:
                return new DaliCctD4iDevice("");
            case Type.DALI_207_5000:
                return new Dali2075000Device("");
            case Type.DALI_209_5000:
                return new Dali2095000Device("");
            case Type.DALI_CV_DIM:
                return new DaliCvDimDevice("");
            case Type.ZIGBEE_DIM:
                return new ZigbeeDimDevice("");
            case Type.ZIGBEE_CCT:
                return new ZigbeeCctDevice("");
            case Type.BLE_DIM:
                return new BleDimDevice("");
            case Type.BLE_CCT:
                return new BleCctDevice("");
            case Type.PUSH_DALI_2_KEY:
                return new PushDali2KeyDevice("");
            case Type.SRPSV_NFC_DIM:
                return new SrpsvNfcDimDevice("");
            case Type.SRPSV_NFC_CCT:
                return new SrpsvNfcCctDevice("");
            case Type.RF_DIM:
                return new RfDimDevice("");
            case Type.RF_CCT:
                return new RfCctDevice("");
            default:
                return null;
        }
    }
}
