/*
 * Holds a DALI dimmer target current as a 16-bit value in a single four-byte page numbered 114.
 * Byte 0 holds the value DataUtil.getEnabledInt(true) returns, and bytes 1 and 2 hold the current,
 * high byte first. The setter range-checks the value and splits it, the getter joins it again, and
 * getPageDataList exposes that one page.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimTargetCurrent extends DeviceItem {
    /**
     * Inclusive bounds checked by setTargerCurValue; the lower bound 1000 is also the default the
     * constructor writes.
     */
    public static final Range<Integer> TARGER_CUR_VALUE_RANGE = new Range<>(1000, 50000);
    public static final int TARGER_CUR_VALUE_DEFAULT = TARGER_CUR_VALUE_RANGE.getLower();

    public DaliDimTargetCurrent(){
        byte[] list = new byte[4];
        list[0] = (byte) DataUtil.getEnabledInt(true);
        // 1000 is 0x03E8, so byte 1 gets 3 and byte 2 gets 232.
        list[1] = (byte) ((TARGER_CUR_VALUE_DEFAULT >> 8) & 0xFF);
        list[2] = (byte) (TARGER_CUR_VALUE_DEFAULT & 0xFF);
        list[3] = 0;
        mainPageData = new PageData(114, list);
    }
    @Override
    public String getType() {
        return "DALI_DIM_TARGET_CURRENT";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public void setTargerCurValue(int value){
        // The check runs before either byte changes, so a rejected value leaves the page as it
        // was; 50000 (0xC350) is written as 0xC3 then 0x50.
        if(!TARGER_CUR_VALUE_RANGE.contains(value)) throw new AssertionError("setTargerCurValue out of range");
        mainPageData.setIntAtIndex(1, (value >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, value & 0xFF);
    }

    public int getTargerCurValue(){
        // Rebuilds the value as byte1 * 256 + byte2, for example 3 and 232 give 1000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    @Override
    public int getReadStartPage() {
        return 54;
    }
}
