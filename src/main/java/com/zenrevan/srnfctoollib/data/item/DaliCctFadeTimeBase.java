/*
 * Holds a colour-temperature fade time base, a multiplier and a dimming curve choice in slots 1, 2
 * and 3 of one page at address 0x44, and reports itself as a factory item. Setters check inclusive
 * ranges or fixed values and throw AssertionError otherwise. The curve readers compare slot 3 with
 * the two curve constants.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctFadeTimeBase extends DeviceItem {
    /**
     * The base accepts 0 to 16 and the multiplier 0 to 4, both ends included; each default is 0.
     */
    public static final Range<Integer> CCT_FADE_TIME_BASE_RANGE = new Range<>(0, 16);
    public static final int CCT_FADE_TIME_BASE_DEFAULT = CCT_FADE_TIME_BASE_RANGE.getLower();
    public static final Range<Integer> CCT_FADE_TIME_MUTIL_RANGE = new Range<>(0, 4);
    public static final int CCT_FADE_TIME_MUTIL_DEFAULT = CCT_FADE_TIME_MUTIL_RANGE.getLower();

    /**
     * In slot 3, 0 marks logarithmic and 1 marks linear.
     */
    public static final int CCT_DIMMING_CURVE_LOGARITHMIC = 0;
    public static final int CCT_DIMMING_CURVE_LINEAR = 1;

    public DaliCctFadeTimeBase() {
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                (byte) CCT_FADE_TIME_BASE_DEFAULT,
                (byte) CCT_FADE_TIME_MUTIL_DEFAULT,
                0x00};
        mainPageData = new PageData(0x44, byteArray);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getCctFadeTimeBase() {
        return mainPageData.getIntAtIndex(1);
    }

    public int getCctFadeTimeMutil() {
        return mainPageData.getIntAtIndex(2);
    }

    public int getCctDimmingCurve() {
        return mainPageData.getIntAtIndex(3);
    }

    public void setCctFadeTimeBase(int cctFadeTimeBase) {
        if (CCT_FADE_TIME_BASE_RANGE.contains(cctFadeTimeBase)) {
            mainPageData.setIntAtIndex(1, cctFadeTimeBase);
        } else {
            throw new AssertionError("setCctFadeTimeBase out of range");
        }
    }

    public void setCctFadeTimeMutil(int cctFadeTimeMutil) {
        if (CCT_FADE_TIME_MUTIL_RANGE.contains(cctFadeTimeMutil)) {
            mainPageData.setIntAtIndex(2, cctFadeTimeMutil);
        } else {
            throw new AssertionError("setCctFadeTimeMutil out of range");
        }
    }

    public void setCctDimmingCurve(int cctDimmingCurve) {
        // Only 0 and 1 are written; 2 or a negative value throws.
        switch (cctDimmingCurve) {
            case CCT_DIMMING_CURVE_LOGARITHMIC:
            case CCT_DIMMING_CURVE_LINEAR:
                mainPageData.setIntAtIndex(3, cctDimmingCurve);
                break;
            default:
                throw new AssertionError("setCctDimmingCurve out of range");
        }
    }

    /**
     * If slot 3 holds neither 0 nor 1, for example from a loaded page, both isCctLogarithmic and
     * isCctLinear return false.
     */
    public boolean isCctLogarithmic() {
        return getCctDimmingCurve() == CCT_DIMMING_CURVE_LOGARITHMIC;
    }

    public boolean isCctLinear() {
        return getCctDimmingCurve() == CCT_DIMMING_CURVE_LINEAR;
    }

    /**
     * Writes 0 to slot 1 without a range check; 0 is also the default base.
     */
    public void setInvalideCctFadeTimeBase() {
        mainPageData.setIntAtIndex(1, 0);
    }

    /**
     * Writes 0 to slot 2, the same value as the multiplier default.
     */
    public void setInvalideFadeTimeMutil() {
        mainPageData.setIntAtIndex(2, 0);
    }

    @Override
    public int getReadStartPage() {
        return 0x10;
    }

    @Override
    public String getType() {
        return "DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
