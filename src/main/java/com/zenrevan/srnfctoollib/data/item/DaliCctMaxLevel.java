/*
 * Holds a maximum and a minimum level, each limited to 1 to 254, in bytes 1 and 2 of page 65. Byte
 * 0 is an enable flag and byte 3 is set to 0. The defaults start at the widest span, maximum 254
 * and minimum 1.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctMaxLevel extends DeviceItem {
    public static final Range<Integer> CCT_MAX_LEVEL_RANGE = new Range<Integer>(1, 254);
    public static final Range<Integer> CCT_MIN_LEVEL_RANGE = new Range<Integer>(1, 254);
    public static final int CCT_MAX_LEVEL_DEFAULT = CCT_MAX_LEVEL_RANGE.getUpper();
    public static final int CCT_MIN_LEVEL_DEFAULT = CCT_MIN_LEVEL_RANGE.getLower();

    public DaliCctMaxLevel() {
        byte[] value = new byte[4];
        int enable = DataUtil.getEnabledInt(true);
        value[0] = (byte) enable;
        value[1] = (byte) CCT_MAX_LEVEL_DEFAULT;
        value[2] = (byte) CCT_MIN_LEVEL_DEFAULT;
        value[3] = 0;

        mainPageData = new PageData(65, value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[] {mainPageData};
    }

    public int getCctMaxLevel() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setCctMaxLevel(int level) {
        // Each setter checks only its own range; the two levels are not compared with each other.
        if (CCT_MAX_LEVEL_RANGE.contains(level)) {
            mainPageData.setIntAtIndex(1, level);
        } else {
            throw new AssertionError("setCctMaxLevel out of range");
        }
    }

    public int getCctMinLevel() {
        return mainPageData.getIntAtIndex(2);
    }

    public void setCctMinLevel(int level) {
        // An out-of-range level throws before anything is written, so the stored byte keeps its
        // previous value.
        if (CCT_MIN_LEVEL_RANGE.contains(level)) {
            mainPageData.setIntAtIndex(2, level);
        } else {
            throw new AssertionError("setCctMinLevel out of range");
        }
    }

    @Override
    public int getReadStartPage() {
        return 13;
    }

    @Override
    public String getType() {
        return "DALI_CCT_MAX_LEVEL_MIN_LEVEL";
    }
}
