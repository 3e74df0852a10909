/*
 * Stores maximum and minimum light levels in bytes 1 and 2 of page 73, with the enabled flag in
 * byte 0 and byte 3 zero. Both share the inclusive range 1 to 254 (0xFE). The maximum defaults to
 * its upper bound and the minimum to its lower bound, giving the widest span.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/*
 * Max Level   1byte (maximum value limit when light is ON)
 * Min Level   1byte (Minimum value limit when light is ON)
 */
public class DaliDimMaxLevel extends DeviceItem{


    public static final Range<Integer> MAX_LEVEL_RANGE = new Range<>(0x01, 0xFE);
    public static final Range<Integer> MIN_LEVEL_RANGE = new Range<>(0x01, 0xFE);

    public static final int MAX_LEVEL_DEFAULT = MAX_LEVEL_RANGE.getUpper();
    public static final int MIN_LEVEL_DEFAULT = MIN_LEVEL_RANGE.getLower();

    public DaliDimMaxLevel(){
        PageData maxLevelMinLevelPage = new PageData(73,
                new byte[]{(byte)DataUtil.getEnabledInt(true), (byte)MAX_LEVEL_DEFAULT, (byte)MIN_LEVEL_DEFAULT, 0});

        mainPageData = maxLevelMinLevelPage;
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getMaxLevel() {
        return mainPageData.getIntAtIndex(1);
    }
    public void setMaxLevel(int level){
        // Each setter checks only its own range, so a maximum below the current minimum is
        // accepted here.
        if(!MAX_LEVEL_RANGE.contains(level)){
            throw new AssertionError("setMaxLevel out of range");
        }
        mainPageData.setIntAtIndex(1, level);
    }
    public int getMinLevel() {
        return mainPageData.getIntAtIndex(2);
    }

    public void setMinLevel(int level){
        if(!MIN_LEVEL_RANGE.contains(level)){
            throw new AssertionError("setMinLevel out of range");
        }
        mainPageData.setIntAtIndex(2, level);
    }

    @Override
    public int getReadStartPage() {
        // The read start page 17 differs from the page number 73 used to build the data.
        return 17;
    }

    @Override
    public String getType() {
        return "DALI_DIM_MAX_LEVEL_MIN_LEVEL";
    }
}
