/*
 * Stores a one-byte pairing time for a Zigbee CCT device at index 1 of a PageData built with 63,
 * after the enabled flag in byte 0. The setter accepts 1 to 255, so 0 is rejected, and the default
 * is 2. The item reports itself as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctPairingTime extends DeviceItem {

    public final static Range<Integer> ZIGBEE_CCT_PAIRING_TIME_RANGE = new Range<>(1, 255);
    public final static int ZIGBEE_CCT_PAIRING_TIME_DEFAULT = 2;

    public ZigbeeCctPairingTime() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = (byte) ZIGBEE_CCT_PAIRING_TIME_DEFAULT;
        bytes[2] = (byte) 0;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(63, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeCctPairingTime() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeCctPairingTime(int value) {
        // The range check runs before the write, so a rejected value leaves the stored byte
        // unchanged.
        if (!ZIGBEE_CCT_PAIRING_TIME_RANGE.contains(value)) {
            throw new AssertionError("setZigbeeCctPairingTime out of range");
        }
        mainPageData.setIntAtIndex(1, value);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_PAIRING_TIME";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
