/*
 * Holds a 16-bit minimum current compensation value, with range 5000 to 20000 and default 10000,
 * big-endian in bytes 1 and 2 of page 125 after an enable flag. It also keeps the inherited
 * maskEnable flag, which the constructor sets to 1. The value and the mask are read and written
 * separately.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctMinCurCompensation extends DeviceItem{
    public static final int CCT_MIN_CUR_VALUE_DEFAULT = 10000;
    public static final Range<Integer> CCT_MIN_CUR_RANGE = new Range<Integer>(5000, 20000);

    public DaliCctMinCurCompensation() {
        byte[] value = new byte[4];
        int enable = DataUtil.getEnabledInt(true);
        value[0] = (byte) enable;
        // 10000 splits into high byte 39 and low byte 16, since 39 * 256 + 16 = 10000.
        value[1] = (byte) ((CCT_MIN_CUR_VALUE_DEFAULT >> 8) & 0xFF);
        value[2] = (byte) (CCT_MIN_CUR_VALUE_DEFAULT & 0xFF);
        value[3] = 0;

        mainPageData = new PageData(125, value);
        maskEnable = 1;
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[] {mainPageData};
    }

    public void setCctMinCurCompen(int value) {
        if (CCT_MIN_CUR_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(1, ((value >> 8) & 0xFF));
            mainPageData.setIntAtIndex(2, value & 0xFF);
        } else {
            throw new AssertionError("setCctMinCurCompen out of range");
        }
    }

    public int getCctMinCurCompen() {
        int value = mainPageData.getIntAtIndex(1);
        value = (value << 8) + mainPageData.getIntAtIndex(2);
        return value;
    }

    public boolean isMaskEnable() {
        return (maskEnable & 1) == 1;
    }

    public void setMaskEnable(boolean enable) {
        if (enable) {
            maskEnable |= 1;
        } else {
            // AND with 0 clears every bit of maskEnable, not only bit 0, while enabling sets just
            // bit 0.
            maskEnable &= 0;
        }
    }

    @Override
    public int getReadStartPage() {
        return 60;
    }

    @Override
    public String getType() {
        return "DALI_CCT_MIN_CUR_COMPENSATION";
    }

}
