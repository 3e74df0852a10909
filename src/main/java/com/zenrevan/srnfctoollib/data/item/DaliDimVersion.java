/*
 * Stores two one-byte version numbers, hardware in byte 1 and software in byte 2, after an enable
 * value in byte 0. The getters return the bytes directly, and the setters reject anything outside
 * 0 to 255 before writing.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/**
 * Hardware and software version of the DALI dimmer, page 0x10.
 */
public class DaliDimVersion extends DeviceItem {
    public static final Range<Integer> DIM_HARD_VERSION_VALUE_RANGE = new Range<>(0, 255);
    /**
     * The default is the upper bound, so a new item holds 255 in both version bytes until other
     * values are set.
     */
    public static final int DIM_HARD_VERSION_VALUE_DEFAULT = DIM_HARD_VERSION_VALUE_RANGE.getUpper();

    public static final Range<Integer> DIM_SOFT_VERSION_VALUE_RANGE = new Range<>(0, 255);
    public static final int DIM_SOFT_VERSION_VALUE_DEFAULT = DIM_SOFT_VERSION_VALUE_RANGE.getUpper();

    public DaliDimVersion() {
        byte[] list = new byte[4];
        list[0] = (byte) DataUtil.getEnabledInt(true);
        // The cast keeps the low eight bits, so 255 is stored as the byte 0xFF, which Java sees as
        // -1.
        list[1] = (byte) DIM_HARD_VERSION_VALUE_DEFAULT;
        list[2] = (byte) DIM_SOFT_VERSION_VALUE_DEFAULT;
        list[3] = 0;
        mainPageData = new PageData(16, list);
    }

    @Override
    public String getType() {
        return "DALI_DIM_VERSION";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getDimHardVersionValue() {
        return mainPageData.getIntAtIndex(1);
    }

    public int getDimSoftVersionValue() {
        return mainPageData.getIntAtIndex(2);
    }

    public void setDimHardVersionValue(int value) {
        // 0 to 255 is exactly what one byte can hold, so every accepted value fits byte 1 without
        // masking.
        if(! DIM_HARD_VERSION_VALUE_RANGE.contains(value) ) throw new AssertionError("setDimHardVersionValue out of range");
        mainPageData.setIntAtIndex(1, value);
    }

    public void setDimSoftVersionValue(int value) {
        if(! DIM_SOFT_VERSION_VALUE_RANGE.contains(value) ) throw new AssertionError("setDimSoftVersionValue out of range");
        // The same rule as the hardware setter, applied to byte 2.
        mainPageData.setIntAtIndex(2, value);
    }

}
