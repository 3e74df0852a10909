/*
 * Stores a 16-bit target current for a Zigbee CCT device in bytes 1 and 2 of a PageData built with
 * 114, high byte first, after the enabled flag in byte 0. The setter checks the range 1000 to
 * 50000 before splitting the value, and the getter joins the same two bytes back together.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctTargetCurrent extends DeviceItem {

    /**
     * The upper bound of 50000 still fits in 16 bits, as 0xC3 and 0x50 (195 * 256 + 80).
     */
    public final static Range<Integer> ZIGBEE_CCT_TARGET_CUR_RANGE = new Range<>(1000, 50000);
    public final static int ZIGBEE_CCT_TARGET_CUR_DEFAULT = ZIGBEE_CCT_TARGET_CUR_RANGE.getLower();


    public ZigbeeCctTargetCurrent() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // The default of 1000 is stored as 0x03 followed by 0xE8.
        bytes[1] = (byte) (0xFF & (ZIGBEE_CCT_TARGET_CUR_DEFAULT >> 8));
        bytes[2] = (byte) (0xFF & ZIGBEE_CCT_TARGET_CUR_DEFAULT);
        bytes[3] = (byte) 0;
        mainPageData = new PageData(114, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeCctTargetCur() {
        int res = mainPageData.getIntAtIndex(1);
        res = (res << 8) + mainPageData.getIntAtIndex(2);
        return res;
    }

    public void setZigbeeCctTargetCur(int value) {
        if (!ZIGBEE_CCT_TARGET_CUR_RANGE.contains(value)) {
            throw new AssertionError("setZigbeeCctTargetCur out of range");
        }
        // Only two bytes are written, so the range check is what keeps the value below 65536.
        mainPageData.setIntAtIndex(1, (value >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, (value) & 0xFF);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_TARGET_CURRENT";
    }
}
