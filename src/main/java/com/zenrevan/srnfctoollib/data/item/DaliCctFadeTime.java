/*
 * Holds fade time, fade rate and fast fade time in slots 1, 2 and 3 of one page at address 0x42.
 * Each setter checks its own rule and throws AssertionError otherwise, leaving the page unchanged.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctFadeTime extends DeviceItem {
    public static final Range<Integer> FADE_TIME_RANGE = new Range<>(0, 15);
    public static final Range<Integer> FADE_RATE_RANGE = new Range<>(1, 15);

    /**
     * These are the only three fast fade time values setFadeFastTime accepts: 0, 26 and 27.
     */
    public static final int FADE_FAST_TIME_DEFAULT_0 = 0x00;
    public static final int FADE_FAST_TIME_26 = 0x1A;
    public static final int FADE_FAST_TIME_27 = 0x1B;

    /**
     * Defaults take the lower bounds, so a new item has fade time 0 and fade rate 1.
     */
    public static final int FADE_TIME_DEFAULT = FADE_TIME_RANGE.getLower();
    public static final int FADE_RATE_DEFAULT = FADE_RATE_RANGE.getLower();

    public DaliCctFadeTime() {
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                (byte) FADE_TIME_DEFAULT,
                (byte) FADE_RATE_DEFAULT,
                (byte) FADE_FAST_TIME_DEFAULT_0};
        mainPageData = new PageData(0x42, byteArray);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getFadeTime() {
        return mainPageData.getIntAtIndex(1);
    }

    public int getFadeRate() {
        return mainPageData.getIntAtIndex(2);
    }

    public int getFadeFastTime() {
        return mainPageData.getIntAtIndex(3);
    }

    public void setFadeTime(int fadeTime) {
        if (FADE_TIME_RANGE.contains(fadeTime)) {
            mainPageData.setIntAtIndex(1, fadeTime);
        } else {
            throw new AssertionError("setFadeTime out of range");
        }
    }

    /**
     * Fade rate excludes 0 while fade time allows it; both stop at 15 inclusive.
     */
    public void setFadeRate(int fadeRate) {
        if (FADE_RATE_RANGE.contains(fadeRate)) {
            mainPageData.setIntAtIndex(2, fadeRate);
        } else {
            throw new AssertionError("setFadeRate out of range");
        }
    }

    public void setFadeFastTime(int fadeFastTime) {
        // Any value other than 0x00, 0x1A or 0x1B, such as 25, reaches default and throws.
        switch (fadeFastTime) {
            case FADE_FAST_TIME_DEFAULT_0:
            case FADE_FAST_TIME_26:
            case FADE_FAST_TIME_27:
                mainPageData.setIntAtIndex(3, fadeFastTime);
                break;
            default:
                throw new AssertionError("setFadeFastTime out of range");
        }
    }

    /**
     * Writes 0, the same value as the default and one of the accepted choices.
     */
    public void setInvalidFadeFastTime() {
        mainPageData.setIntAtIndex(3, FADE_FAST_TIME_DEFAULT_0);
    }

    @Override
    public int getReadStartPage() {
        return 0xE;
    }

    @Override
    public String getType() {
        return "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME";
    }
}
