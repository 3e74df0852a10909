/*
 * Holds one four-byte page. Byte 0 is an enabled flag, and bytes 1 to 3 carry fade time, fade rate
 * and fast fade time, each read and written through mainPageData by index. The constructor seeds
 * the range lower bounds and a zero fast fade time, and getPageDataList exposes that single page.
 * Every setter checks its value before writing and throws AssertionError on a miss, so a caller
 * catching Exception will not intercept it.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/**
 * Fade Time       1byte
 * Fade Rate       1byte
 * Fast Fade Time  1byte (0, 26 or 27)
 */
public class DaliDimFadeTime extends DeviceItem{
    public static final int FAST_FADE_TIME_26 = 0x1A;
    public static final int FAST_FADE_TIME_27 = 0x1B;
    public static final int FAST_FADE_TIME_DEFAULT_0 = 0x00;
    /**
     * Range.contains is inclusive at both ends, so fade time accepts 0 to 15 and fade rate 1 to
     * 15. The defaults below take each lower bound, 0 and 1.
     */
    public static final Range<Integer> FADE_TIME_RANGE = new Range<>(0x00, 0x0F);
    public static final Range<Integer> FADE_RATE_RANGE = new Range<>(0x01, 0x0F);

    public static final int FADE_TIME_DEFAULT = FADE_TIME_RANGE.getLower();
    public static final int FADE_RATE_DEFAULT = FADE_RATE_RANGE.getLower();

    public DaliDimFadeTime(){
        byte[] daliDimFadeTimeByte =
                {(byte) DataUtil.getEnabledInt(true), (byte)FADE_TIME_DEFAULT, (byte)FADE_RATE_DEFAULT, 0};
        // The page number 76 given here is separate from the value 20 that getReadStartPage
        // reports.
        mainPageData = new PageData(76, daliDimFadeTimeByte);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getFadeTime(){
        return mainPageData.getIntAtIndex(1);
    }
    public void setFadeTime(int fadeTime){
        if(!FADE_TIME_RANGE.contains(fadeTime)){
            throw new AssertionError("setFadeTime out of range");
        }
        mainPageData.setIntAtIndex(1, fadeTime);
    }
    public int getFadeRate(){
        return mainPageData.getIntAtIndex(2);
    }
    public void setFadeRate(int fadeRate){
        if(!FADE_RATE_RANGE.contains(fadeRate)){
            throw new AssertionError("setFadeRate out of range");
        }
        mainPageData.setIntAtIndex(2, fadeRate);
    }
    public int getFastFadeTime(){
        return mainPageData.getIntAtIndex(3);
    }
    public void setFastFadeTime(int fadeTime){
        // Only three discrete values pass: 0, 26 (0x1A) and 27 (0x1B). For example, 25 throws.
        if (fadeTime != FAST_FADE_TIME_DEFAULT_0 && fadeTime != FAST_FADE_TIME_26 && fadeTime != FAST_FADE_TIME_27) {
            throw new AssertionError("setFastFadeTime out of range");
        }
        mainPageData.setIntAtIndex(3, fadeTime);
    }
    /**
     * Writes 0 directly, skipping the check in setFastFadeTime; the stored result equals
     * setFastFadeTime(0).
     */
    public void setInvalidFadeFastTime(){
        mainPageData.setIntAtIndex(3, FAST_FADE_TIME_DEFAULT_0);
    }

    @Override
    public int getReadStartPage() {
        return 20;
    }

    @Override
    public String getType() {
        return "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME";
    }
}
