/*
 * Keeps a 16-bit threshold of 100 to 1000 in bytes 1 and 2 of one page, high byte first, after the
 * enabled flag in byte 0. The constructor writes the lower bound 100 as the default. The setter
 * checks the inclusive range and throws AssertionError outside it. The item is marked as a factory
 * item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/***
 * high-side output load short-circuit immediate detection threshold
 */
public class DaliDimHighSideCurrentError extends DeviceItem{

    public static final Range<Integer> HIGH_SIDE_CUR_ERR_RANGE = new Range<>(100, 1000);
    public static final int HIGH_SIDE_CUR_ERR_DEFAULT = HIGH_SIDE_CUR_ERR_RANGE.getLower();

    public DaliDimHighSideCurrentError(){
        byte[] daliDimHighSideCurrentErrorByte =
                {
                        (byte) DataUtil.getEnabledInt(true),
                        (byte) ((HIGH_SIDE_CUR_ERR_DEFAULT >> 8) & 0xFF),
                        (byte) (HIGH_SIDE_CUR_ERR_DEFAULT & 0xFF),
                        0
                };
        mainPageData = new PageData(117, daliDimHighSideCurrentErrorByte);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getHighSideCurErrValue(){
        int highSideCurErrByte1 = mainPageData.getIntAtIndex(1);
        int highSideCurErrByte2 = mainPageData.getIntAtIndex(2);
        // High byte times 256 plus low byte: bytes 0x03 and 0xE8 give 3 × 256 + 232 = 1000.
        return (highSideCurErrByte1 << 8) + highSideCurErrByte2;
    }

    public void setHighSideCurErrValue(int highSideCurErrValue){
        if(!HIGH_SIDE_CUR_ERR_RANGE.contains(highSideCurErrValue)){
            throw new AssertionError("setHighSideCurErrValue out of range");
        }
        // Split into high and low bytes: 1000 becomes 0x03 and 0xE8, and the default 100 becomes
        // 0x00 and 0x64.
        mainPageData.setIntAtIndex(1, ((highSideCurErrValue >> 8) & 0xFF));
        mainPageData.setIntAtIndex(2, (highSideCurErrValue & 0xFF));
    }

    @Override
    public int getReadStartPage() {
        return 57;
    }

    @Override
    public String getType() {
        return "DALI_DIM_HIGH_SIDE_CURRENT_ERROR";
    }

    @Override
    public boolean isFactoryItem(){
        return true;
    }
}
