/*
 * Keeps a maximum current of 1000 to 60000 as two big-endian bytes in bytes 1 and 2 of page 112,
 * after the enabled flag, with byte 3 zero. The default is the lower bound 1000. It is a factory
 * item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimMaxCurrent extends DeviceItem{
    public static final Range<Integer> MAX_CUR_VALUE_RANGE = new Range<>(1000, 60000);
    public static final int MAX_CUR_VALUE_DEFALUT = MAX_CUR_VALUE_RANGE.getLower();

    public DaliDimMaxCurrent(){
        byte[] daliDimMaxCurrentByte =
                {(byte) DataUtil.getEnabledInt(true),
                        (byte) ((MAX_CUR_VALUE_DEFALUT >> 8) & 0xFF),
                        (byte) (MAX_CUR_VALUE_DEFALUT & 0xFF),
                        0};
        mainPageData = new PageData(112, daliDimMaxCurrentByte);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getMaxCurValue(){
        int maxCurByte1 = mainPageData.getIntAtIndex(1);
        int maxCurByte2 = mainPageData.getIntAtIndex(2);
        // High byte times 256 plus low byte: 0xEA and 0x60 give 234 × 256 + 96 = 60000.
        return (maxCurByte1 << 8) + maxCurByte2;
    }

    public void setMaxCurValue(int maxCurValue){
        if(!MAX_CUR_VALUE_RANGE.contains(maxCurValue)){
            throw new AssertionError("setMaxCurValue out of range");
        }
        // 60000 exceeds a signed 16-bit short but fits in two unsigned bytes, 0xEA and 0x60. The
        // default 1000 becomes 0x03 and 0xE8.
        mainPageData.setIntAtIndex(1, ((maxCurValue >> 8) & 0xFF));
        mainPageData.setIntAtIndex(2, (maxCurValue & 0xFF));
    }

    @Override
    public int getReadStartPage() {
        return 52;
    }

    @Override
    public String getType() {
        return "DALI_DIM_MAX_CURRENT";
    }

    @Override
    public boolean isFactoryItem(){
        return true;
    }
}
