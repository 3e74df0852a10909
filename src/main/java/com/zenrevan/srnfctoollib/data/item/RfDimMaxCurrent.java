/*
 * Mirrors the CCT maximum-current item for the dimming device: the same page number 112, the same
 * 1000..60000 range and byte layout, and the same factory-only flag, differing only in its type
 * string. The 16-bit current sits in bytes 1 and 2, high byte first, after the enable flag in byte
 * 0.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimMaxCurrent extends DeviceItem {

    public static final Range<Integer> DIM_MAX_CUR_VALUE_RANGE = new Range<>(1000, 60000);
    public static final int DIM_MAX_CUR_VALUE_DEFAULT = DIM_MAX_CUR_VALUE_RANGE.getLower();

    public RfDimMaxCurrent() {
        byte[] data = new byte[4];
        data[0] = (byte) DataUtil.getEnabledInt(true);

        // The default 1000 is 0x03E8, so byte 1 = 0x03 and byte 2 = 0xE8.
        data[1] = (byte) ((DIM_MAX_CUR_VALUE_DEFAULT >> 8) & 0xFF);
        data[2] = (byte) (DIM_MAX_CUR_VALUE_DEFAULT & 0xFF);
        data[3] = 0x00;
        mainPageData = new PageData(112, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getMaxCurValue() {
        // For example, bytes 0x75 and 0x30 give (117 << 8) + 48 = 30000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    public void setMaxCurValue(int maxCurValue) {
        if (!DIM_MAX_CUR_VALUE_RANGE.contains(maxCurValue)) {
            throw new AssertionError("setMaxCurValue out of range");
        }
        // The & 0xFF keeps the high byte to eight bits; with values capped at 60000 it is at most
        // 0xEA.
        mainPageData.setIntAtIndex(1, (maxCurValue >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, maxCurValue & 0xFF);
    }

    @Override
    public String getType() {
        return "RF_DIM_MAX_CURRENT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
