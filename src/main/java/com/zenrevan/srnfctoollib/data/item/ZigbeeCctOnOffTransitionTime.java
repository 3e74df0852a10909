/*
 * Stores a 16-bit on/off transition time for a Zigbee CCT device in one four-byte PageData built
 * with 61. Byte 0 holds the enabled flag and bytes 1 and 2 hold the value, high byte first. The
 * setter range-checks the value and splits it, and the getter joins the same two bytes back
 * together, so both must keep the same byte order.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctOnOffTransitionTime extends DeviceItem {

    /**
     * Inclusive bounds that exactly cover two unsigned bytes.
     */
    public final static Range<Integer> ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_RANGE = new Range<>(0, 65535);
    public final static int ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_DEFAULT = 1;

    public ZigbeeCctOnOffTransitionTime() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = (byte) 0;
        // The default of 1 fits in the low byte, so the high byte at index 1 stays 0.
        bytes[2] = (byte) ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_DEFAULT;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(61, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeCctOnOffTransitionTime() {
        int res = mainPageData.getIntAtIndex(1);
        // Shifts the high byte left eight bits and adds the low byte; for example, bytes 0x01 and
        // 0x2C give 256 + 44 = 300.
        res = (res << 8) + mainPageData.getIntAtIndex(2);
        return res;
    }

    public void setZigbeeCctOnOffTransitionTime(int value) {
        if (!ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_RANGE.contains(value)) {
            throw new AssertionError("setZigbeeCctOnOffTransitionTime out of range");
        }
        // The mask keeps each stored part to one byte, so 300 becomes 0x01 at index 1 and 0x2C at
        // index 2.
        mainPageData.setIntAtIndex(1, (value >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, (value) & 0xFF);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_ON_OFF_TRANSITION_TIME";
    }
}
