/*
 * Holds corridor lighting settings on four four-byte pages with ids 0x80 to 0x83. The main page
 * keeps enable, mode, fade-in time and occupied level; page 1 holds a two-byte occupied time; page
 * 2 holds fade-out time, prolonged level and dim-to-off time; page 3 holds a two-byte prolonged
 * time. Every setter checks its value against an inclusive range and throws AssertionError without
 * writing when the check fails. Two-byte values are stored high byte first in bytes 1 and 2 of
 * their page.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class PushDali2KeyCorridor1 extends DeviceItem {
    public static final Range<Integer> FADE_IN_TIME_VALUE_RANGE;
    public static final int FADE_IN_TIME_VALUE_DEFAULT = 2;

    public static final Range<Integer> OCCUPIED_LEVEL_VALUE_RANGE;
    /**
     * Assigned in the static block from the upper bound of its range, which gives 100.
     */
    public static final int OCCUPIED_LEVEL_VALUE_DEFAULT;

    public static final Range<Integer> OCCUPIED_TIME_VALUE_RANGE;
    public static final int OCCUPIED_TIME_VALUE_DEFAULT = 180;

    public static final Range<Integer> FADE_OUT_TIME_VALUE_RANGE;
    public static final int FADE_OUT_TIME_VALUE_DEFAULT = 6;

    public static final Range<Integer> PROLONGED_TIME_VALUE_RANGE;
    /**
     * 0xffff is 65535, beyond PROLONGED_TIME_VALUE_RANGE; setProlongedTimeValue accepts it as a
     * separate case.
     */
    public static final int PROLONGED_TIME_VALUE_DEFAULT = 0xffff;

    public static final Range<Integer> PROLONGED_LEVEL_VALUE_RANGE;
    public static final int PROLONGED_LEVEL_VALUE_DEFAULT = 10;

    public static final Range<Integer> DIM_TO_OFF_TIME_VALUE_RANGE;
    public static final int DIM_TO_OFF_TIME_VALUE_DEFAULT = 0;

    public static final int MODE_VALUE_DEFAULT = 0;


    /**
     * The constructor writes this value, not PROLONGED_TIME_VALUE_DEFAULT, as the starting
     * prolonged time.
     */
    public static final int PROLONGED_TIME_VALUE_PD = 5;

    /**
     * Index 0 is the same object as mainPageData, so writes through either one reach the same
     * bytes.
     */
    private PageData[] pageList;


    static {
        FADE_IN_TIME_VALUE_RANGE = new Range<>(0, 15);
        OCCUPIED_LEVEL_VALUE_RANGE = new Range<>(0, 100);
        OCCUPIED_TIME_VALUE_RANGE = new Range<>(0, 60000);
        FADE_OUT_TIME_VALUE_RANGE = new Range<>(0, 15);
        PROLONGED_TIME_VALUE_RANGE = new Range<>(0, 60000);
        PROLONGED_LEVEL_VALUE_RANGE = new Range<>(0, 100);
        DIM_TO_OFF_TIME_VALUE_RANGE = new Range<>(0, 15);

        OCCUPIED_LEVEL_VALUE_DEFAULT = OCCUPIED_LEVEL_VALUE_RANGE.getUpper();
    }

    public PushDali2KeyCorridor1() {
        byte[] mainBytes = new byte[4];
        mainBytes[0] = (byte) DataUtil.getEnabledInt(true);
        // Mode byte 0 matches what setPdMode writes; isCdMode reports true only for 1.
        mainBytes[1] = MODE_VALUE_DEFAULT;
        mainBytes[2] = (byte) FADE_IN_TIME_VALUE_DEFAULT;
        mainBytes[3] = (byte) OCCUPIED_LEVEL_VALUE_DEFAULT;

        byte[] occupiedBytes = new byte[4];
        occupiedBytes[0] = (byte) DataUtil.getEnabledInt(true);
        // 180 splits into high byte 0 and low byte 180 (0xB4).
        occupiedBytes[1] = (byte) (OCCUPIED_TIME_VALUE_DEFAULT >> 8);
        occupiedBytes[2] = (byte) OCCUPIED_TIME_VALUE_DEFAULT;
        occupiedBytes[3] = 0x0;

        byte[] fadeOutBytes = new byte[4];
        fadeOutBytes[0] = (byte) DataUtil.getEnabledInt(true);
        fadeOutBytes[1] = (byte) FADE_OUT_TIME_VALUE_DEFAULT;
        // Byte 3 of this page, the dim-to-off time, starts at 0, which equals
        // DIM_TO_OFF_TIME_VALUE_DEFAULT.
        fadeOutBytes[2] = (byte) PROLONGED_LEVEL_VALUE_DEFAULT;
        fadeOutBytes[3] = 0x0;

        byte[] prolongedBytes = new byte[4];
        prolongedBytes[0] = (byte) DataUtil.getEnabledInt(true);
        prolongedBytes[1] = 0x0;
        prolongedBytes[2] = (byte) PROLONGED_TIME_VALUE_PD;
        prolongedBytes[3] = 0x0;

        mainPageData = new PageData(0x80, mainBytes);
        pageList = new PageData[4];
        pageList[0] = mainPageData;
        pageList[1] = new PageData(0x81, occupiedBytes);
        pageList[2] = new PageData(0x82, fadeOutBytes);
        pageList[3] = new PageData(0x83, prolongedBytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return pageList;
    }

    @Override
    public void setPageDataList(PageData[] dataList) {
        super.setPageDataList(dataList);
        // The copy is shallow: the PageData objects are shared with the caller. The accessors
        // index up to 3, so at least four entries are needed.
        pageList = dataList.clone();
    }

    public int getFadeInTimeValue() {
        return pageList[0].getIntAtIndex(2);
    }

    public void setFadeInTimeValue(int value) {
        if (FADE_IN_TIME_VALUE_RANGE.contains(value)) {
            pageList[0].setIntAtIndex(2, value);
        } else {
            throw new AssertionError("setFadeInTimeValue out of range");
        }
    }

    public int getOccupiedLevelValue() {
        return pageList[0].getIntAtIndex(3);
    }

    public void setOccupiedLevelValue(int value) {
        if (OCCUPIED_LEVEL_VALUE_RANGE.contains(value)) {
            pageList[0].setIntAtIndex(3, value);
        } else {
            throw new AssertionError("setOccupiedLevelValue out of range");
        }
    }

    public int getOccupiedTimeValue() {
        // Combines the high and low bytes; for example, stored 0x02 and 0x58 give 2 * 256 + 88 =
        // 600.
        return (pageList[1].getIntAtIndex(1) << 8) +
                pageList[1].getIntAtIndex(2);
    }

    public void setOccupiedTimeValue(int value) {
        if (OCCUPIED_TIME_VALUE_RANGE.contains(value)) {
            // Masking keeps each byte within 0..255; for example, 60000 (0xEA60) becomes 0xEA and
            // 0x60.
            pageList[1].setIntAtIndex(1, (value >> 8) & 0xff);
            pageList[1].setIntAtIndex(2, value & 0xff);
        } else {
            throw new AssertionError("setOccupiedTimeValue out of range");
        }
    }

    public int getFadeOutTimeValue() {
        return pageList[2].getIntAtIndex(1);
    }

    public void setFadeOutTimeValue(int value) {
        if (FADE_OUT_TIME_VALUE_RANGE.contains(value)) {
            pageList[2].setIntAtIndex(1, value);
        } else {
            throw new AssertionError("setFadeOutTimeValue out of range");
        }
    }

    public int getProlongedLevelValue() {
        return pageList[2].getIntAtIndex(2);
    }

    public void setProlongedLevelValue(int value) {
        if (PROLONGED_LEVEL_VALUE_RANGE.contains(value)) {
            pageList[2].setIntAtIndex(2, value);
        } else {
            throw new AssertionError("setProlongedLevelValue out of range");
        }
    }

    public int getDimToOffTimeValue() {
        return pageList[2].getIntAtIndex(3);
    }

    public void setDimToOffTimeValue(int value) {
        if (DIM_TO_OFF_TIME_VALUE_RANGE.contains(value)) {
            pageList[2].setIntAtIndex(3, value);
        } else {
            throw new AssertionError("setDimToOffTimeValue out of range");
        }
    }

    public int getProlongedTimeValue() {
        return (pageList[3].getIntAtIndex(1) << 8) +
                pageList[3].getIntAtIndex(2);
    }

    public void setProlongedTimeValue(int value) {
        // 0xffff fails the range test but passes the second test, and is stored as 0xFF and 0xFF.
        if (PROLONGED_TIME_VALUE_RANGE.contains(value) || value == PROLONGED_TIME_VALUE_DEFAULT) {
            pageList[3].setIntAtIndex(1, (value >> 8) & 0xff);
            pageList[3].setIntAtIndex(2, value & 0xff);
        } else {
            throw new AssertionError("setProlongedTimeValue out of range");
        }
    }

    public boolean isCdMode() {
        // Any mode byte other than 1 counts as not CD.
        return pageList[0].getIntAtIndex(1) == 1;
    }

    public void setCdMode() {
        pageList[0].setIntAtIndex(1, 1);
    }

    public void setPdMode() {
        pageList[0].setIntAtIndex(1, 0);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        // After the base class call, the same enabled value is copied into byte 0 of pages 1 to 3.
        pageList[1].setIntAtIndex(0, DataUtil.getEnabledInt(isEnabled));
        pageList[2].setIntAtIndex(0, DataUtil.getEnabledInt(isEnabled));
        pageList[3].setIntAtIndex(0, DataUtil.getEnabledInt(isEnabled));
    }

    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_CORRIDOR_1";
    }
}
