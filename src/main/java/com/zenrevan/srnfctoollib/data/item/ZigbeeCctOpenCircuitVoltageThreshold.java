/*
 * Keeps an open-circuit voltage threshold for a Zigbee CCT device in byte 1 of a four-byte
 * PageData built with 72, with byte 0 as the enabled flag. The value fits in one byte, so the
 * getter returns that byte as stored and the setter writes it after an inclusive range check. The
 * item reports itself as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctOpenCircuitVoltageThreshold extends DeviceItem {

    /**
     * android.util.Range is inclusive at both ends, so 20 and 33 are accepted while 19 and 34 are
     * rejected.
     */
    public final static Range<Integer> ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE = new Range<>(20, 33);
    /**
     * The default is tied to the lower bound, so moving that bound moves the default with it.
     */
    public final static int ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT = ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower();

    public ZigbeeCctOpenCircuitVoltageThreshold() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = (byte) (ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT & 0xff);
        bytes[2] = (byte) 0;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(72, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeCctOpenCircuitVoltageThreshold() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeCctOpenCircuitVoltageThreshold(int value) {
        if (!ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(value)) {
            throw new AssertionError("setZigbeeCctOpenCircuitVoltageThreshold out of range");
        }
        // No masking is needed, since every value in the range fits in one byte.
        mainPageData.setIntAtIndex(1, value);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
