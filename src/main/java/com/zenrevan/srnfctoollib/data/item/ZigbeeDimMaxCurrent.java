/*
 * Holds a dimmer maximum current between 1000 and 60000 as a 16-bit big-endian value in bytes 1
 * and 2 of page 112, after the enable byte. Byte 3 is written as zero and is not read here.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimMaxCurrent extends DeviceItem {
    public static final Range<Integer> ZIGBEE_DIM_MAX_CUR_RANGE = new Range<>(1000,60000);
    public static final int ZIGBEE_DIM_MAX_CUR_DEFAULT = ZIGBEE_DIM_MAX_CUR_RANGE.getLower();



    public ZigbeeDimMaxCurrent() {

        byte[] mainData = new byte[] {
                (byte)DataUtil.getEnabledInt(true),
                (byte)(ZIGBEE_DIM_MAX_CUR_DEFAULT >> 8 & 0xFF),
                (byte)(ZIGBEE_DIM_MAX_CUR_DEFAULT & 0xFF),
                0
        };

        mainPageData = new PageData(112, mainData);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getZigbeeDimMaxCur() {

        // Rebuilds the value as the high byte times 256 plus the low byte, so bytes 3 and 232 give
        // 1000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    public void setZigbeeDimMaxCur(int value) {
        if(!ZIGBEE_DIM_MAX_CUR_RANGE.contains(value))
            throw new AssertionError("setZigbeeDimMaxCur out of range");
        // 1000 is 0x03E8, so byte 1 gets 3 and byte 2 gets 232. The upper bound 60000 is 0xEA60,
        // which still fits in 16 bits.
        mainPageData.setIntAtIndex(1,value >> 8 & 0xFF);
        mainPageData.setIntAtIndex(2, value & 0xFF);
    }



    @Override
    public String getType() {
        return "ZIGBEE_DIM_MAX_CURRENT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
