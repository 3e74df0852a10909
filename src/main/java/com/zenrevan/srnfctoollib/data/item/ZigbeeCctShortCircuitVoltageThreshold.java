/*
 * Stores a short-circuit voltage threshold for a Zigbee CCT device as one byte at index 1 of a
 * PageData built with 71, after the enabled flag in byte 0. The setter checks an inclusive range
 * of 1 to 20, and the default is the lower bound, 1. The getter returns the stored byte as is, and
 * the item reports itself as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctShortCircuitVoltageThreshold extends DeviceItem {

    public final static Range<Integer> ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE = new Range<>(1, 20);
    /**
     * The default is tied to the lower bound, so moving that bound also moves the default.
     */
    public final static int ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT = ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower();

    public ZigbeeCctShortCircuitVoltageThreshold() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = (byte) (ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT & 0xff);
        bytes[2] = (byte) 0;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(71, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeCctShortCircuitVoltageThreshold() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeCctShortCircuitVoltageThreshold(int value) {
        // Both 1 and 20 pass, while 0 and 21 throw AssertionError and leave the byte unchanged.
        if (!ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(value)) {
            throw new AssertionError("setZigbeeDimShortCircuitVoltageThreshold out of range");
        }
        mainPageData.setIntAtIndex(1, value);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
