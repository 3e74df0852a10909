/*
 * Stores fade time base and multiplier in bytes 1 and 2 of one four-byte page, with the enabled
 * flag in byte 0 and byte 3 left zero. The constructor seeds both values with their range lower
 * bounds. Each setter checks its inclusive range before writing and throws AssertionError
 * otherwise.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/***
 * Fade Time Base (0-16)
 * Fade Time Multiplier (0-4)
 */
public class DaliDimFadeTimeBase extends DeviceItem{
    /**
     * Base accepts 0 to 16 (0x10) and multiplier 0 to 4, both inclusive, so both defaults are 0.
     */
    public static final Range<Integer> FADE_TIME_BASE_RANGE = new Range<>(0x00, 0x10);
    public static final Range<Integer> FADE_TIME_MULTI_RANGE = new Range<>(0x00, 0x04);

    public static final int FADE_TIME_BASE_DEFAULT = FADE_TIME_BASE_RANGE.getLower();
    public static final int FADE_TIME_MULTI_DEFAULT = FADE_TIME_MULTI_RANGE.getLower();

    public DaliDimFadeTimeBase(){
        byte[] daliDimFadeTimeBaseByte =
                {(byte) DataUtil.getEnabledInt(true), (byte)FADE_TIME_BASE_DEFAULT, (byte)FADE_TIME_MULTI_DEFAULT, 0};
        mainPageData = new PageData(77, daliDimFadeTimeBaseByte);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getFadeTimeBase(){
        return mainPageData.getIntAtIndex(1);
    }
    public void setFadeTimeBase(int fadeTimeBase){
        if(!FADE_TIME_BASE_RANGE.contains(fadeTimeBase)){
            throw new AssertionError("setFadeTimeBase out of range");
        }
        mainPageData.setIntAtIndex(1, fadeTimeBase);
    }
    public int getFadeTimeMulti(){
        return mainPageData.getIntAtIndex(2);
    }
    public void setFadeTimeMulti(int fadeTimeMulti){
        if(!FADE_TIME_MULTI_RANGE.contains(fadeTimeMulti)){
            throw new AssertionError("setFadeTimeMulti out of range");
        }
        mainPageData.setIntAtIndex(2, fadeTimeMulti);
    }

    @Override
    public int getReadStartPage() {
        // Given in hex, 0x15 is 21, one past the 20 reported by DaliDimFadeTime.
        return 0x15;
    }

    @Override
    public String getType() {
        return "DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI";
    }
}
