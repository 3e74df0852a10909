/*
 * Packs three one-byte factory settings into page 116: load efficiency in byte 1, PF in byte 2,
 * and detection point to total voltage in byte 3. Each getter returns its byte directly. Each
 * setter checks its own inclusive range, throws AssertionError on a miss, and writes only its own
 * byte, so the three values can be set in any order.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctLoadEfficiencyPfDetectionPoint extends DeviceItem {
    public static final Range<Integer> ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE;
    public static final int ZIGBEE_CCT_LOAD_EFFICIENCY_DEFAULT = 82;

    public static final Range<Integer> ZIGBEE_CCT_PF_RANGE;
    public static final int ZIGBEE_CCT_PF_DEFAULT = 97;

    public static final Range<Integer> ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE;
    public static final int ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT = 70;

    static {
        ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE = new Range<Integer>(50, 100);
        ZIGBEE_CCT_PF_RANGE = new Range<Integer>(80, 100);
        ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE = new Range<Integer>(10, 200);
    }

    public ZigbeeCctLoadEfficiencyPfDetectionPoint() {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // The constructor writes the literals 82, 97 and 70 rather than the default constants, so
        // changing a constant alone does not change a new instance's bytes.
        bytes[1] = 82;
        bytes[2] = 97;
        bytes[3] = 70;
        mainPageData = new PageData(116, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT";
    }

    public int getZigbeeCctLoadEfficiencyValue() {
        return this.mainPageData.getIntAtIndex(1);
    }

    public int getZigbeeCctPfValue() {
        return this.mainPageData.getIntAtIndex(2);
    }

    public int getZigbeeCctDetectionPointToTotalVoltageValue() {
        return this.mainPageData.getIntAtIndex(3);
    }

    public void setZigbeeCctLoadEfficiencyValue(int value) {
        if (ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE.contains(value)) {
            // The mask leaves any accepted value unchanged, since the largest is 100.
            mainPageData.setIntAtIndex(1, value & 255);
            return;
        }
        throw new AssertionError("getZigbeeCctLoadEfficiencyValue out of range");
    }

    public void setZigbeeCctPfValue(int value) {
        // Accepts 80 to 100 inclusive; for example, 79 throws and leaves byte 2 as it was.
        if (ZIGBEE_CCT_PF_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(2, value & 255);
            return;
        }
        throw new AssertionError("");
    }

    public void setZigbeeCctDetectionPointToTotalVoltageValue(int value) {
        if (ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(value)) {
            // The range reaches 200, above 127, so reading 200 back depends on getIntAtIndex
            // treating the byte as unsigned. The mask keeps 200 as 200 in the int passed to
            // setIntAtIndex.
            mainPageData.setIntAtIndex(3, value & 255);
            return;
        }
        throw new AssertionError("setZigbeeCctDetectionPointToTotalVoltageValue out of range");
    }
}
