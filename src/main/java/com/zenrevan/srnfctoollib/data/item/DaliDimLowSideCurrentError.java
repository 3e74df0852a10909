/*
 * Holds a one-byte value in byte 1 and a 16-bit low-side threshold in bytes 2 and 3, high byte
 * first, on page 118. Byte 0 is the enabled flag, so the page has no spare byte. The defaults are
 * the range lower bounds, 1 and 100. Setters check inclusive ranges and throw AssertionError on a
 * miss, while setInvalidCurErrComValue writes a fixed byte with no check.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/***
 * low-side output load short-circuit immediate detection threshold
 */
public class DaliDimLowSideCurrentError extends DeviceItem{

    /**
     * Byte 1 accepts 1 to 250 (0xFA). The threshold accepts 100 to 2000, which needs two bytes.
     */
    public static final Range<Integer> CUR_ERR_COM_VALUE_RANGE = new Range<>(0x01, 0xFA);
    public static final Range<Integer> LOW_SIDE_CUR_ERR_VALUE_RANGE = new Range<>(100, 2000);
    public static final int CUR_ERR_COM_VALUE_DEFAULT = CUR_ERR_COM_VALUE_RANGE.getLower();
    public static final int LOW_SIDE_CUR_ERR_VALUE_DEFAULT = LOW_SIDE_CUR_ERR_VALUE_RANGE.getLower();

    public DaliDimLowSideCurrentError(){
        byte[] daliDimLowSideCurrentErrorByte =
                {
                        (byte) DataUtil.getEnabledInt(true),
                        (byte) CUR_ERR_COM_VALUE_DEFAULT,
                        (byte) ((LOW_SIDE_CUR_ERR_VALUE_DEFAULT >> 8) & 0xFF),
                        (byte) (LOW_SIDE_CUR_ERR_VALUE_DEFAULT & 0xFF)
                };
        mainPageData = new PageData(118, daliDimLowSideCurrentErrorByte);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getCurErrComValue(){
        return mainPageData.getIntAtIndex(1);
    }

    public void setCurErrComValue(int curErrComValue){
        if(!CUR_ERR_COM_VALUE_RANGE.contains(curErrComValue)){
            throw new AssertionError("setCurErrComValue out of range");
        }
        mainPageData.setIntAtIndex(1, curErrComValue);
    }

    public int getLowSideCurErrValue(){
        int lowSideCurErrByte1 = mainPageData.getIntAtIndex(2);
        int lowSideCurErrByte2 = mainPageData.getIntAtIndex(3);
        // Bytes 0x07 and 0xD0 combine as 7 × 256 + 208 = 2000.
        return (lowSideCurErrByte1 << 8) + lowSideCurErrByte2;
    }

    public void setLowSideCurErrValue(int lowSideCurErrValue){
        if(!LOW_SIDE_CUR_ERR_VALUE_RANGE.contains(lowSideCurErrValue)){
            throw new AssertionError("setLowSideCurErrValue out of range");
        }
        // 2000 splits into 0x07 and 0xD0, and the default 100 into 0x00 and 0x64.
        mainPageData.setIntAtIndex(2, ((lowSideCurErrValue >> 8) & 0xFF));
        mainPageData.setIntAtIndex(3, (lowSideCurErrValue & 0xFF));
    }
    public void setInvalidCurErrComValue(){
        // Stores 0x14, that is 20, in byte 1 without going through the range check in
        // setCurErrComValue.
        mainPageData.setIntAtIndex(1, 0x14);
    }
    @Override
    public int getReadStartPage() {
        return 58;
    }

    @Override
    public String getType() {
        return "DALI_DIM_CURRENT_LOW_SIDE_CURRENT_ERROR";
    }

}
