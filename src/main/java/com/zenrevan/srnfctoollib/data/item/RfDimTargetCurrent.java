/*
 * Holds the dimming target current on page 114 (0x72), using bytes 1 and 2 as a 16-bit value, high
 * byte first, after the enable flag in byte 0. The constructor starts at the range minimum, 1000,
 * and the setter accepts 1000 to 50000 inclusive.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimTargetCurrent extends DeviceItem {
    public static final Range<Integer> DIM_TARGER_CUR_VALUE_RANGE = new Range<>(1000, 50000);
    public static final int DIM_TARGER_CUR_VALUE_DEFAULT = DIM_TARGER_CUR_VALUE_RANGE.getLower();

    public RfDimTargetCurrent() {
        byte[] data = new byte[4];
        data[0] = (byte) DataUtil.getEnabledInt(true);
        // 1000 is 0x03E8, giving byte 1 = 0x03 and byte 2 = 0xE8.
        data[1] = (byte) ((DIM_TARGER_CUR_VALUE_DEFAULT >> 8) & 0xFF);
        data[2] = (byte) (DIM_TARGER_CUR_VALUE_DEFAULT & 0xFF);
        data[3] = 0x00;
        mainPageData = new PageData(114, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getTargetCurValue() {
        // For example, 0xC3 and 0x50 give (195 << 8) + 80 = 50000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    public void setTargetCurValue(int targetCurValue) {
        // The bound check runs before both byte writes, so a rejected value never leaves one byte
        // updated.
        if (!DIM_TARGER_CUR_VALUE_RANGE.contains(targetCurValue)) {
            throw new AssertionError("setTargetCurValue out of range");
        }
        mainPageData.setIntAtIndex(1, (targetCurValue >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, targetCurValue & 0xFF);
    }

    @Override
    public String getType() {
        return "RF_DIM_TARGET_CURRENT";
    }
}
