package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctCLO extends DeviceItem {
    //When the CLO time value is equal to 255, the time value is invalid.
    public final static int TIME_VALUE_DEFAULT = 0xFF;
    //When the Level Value value is equal to 255, the level value is invalid.
    public final static int LEVEL_VALUE_DEFAULT = 0xFF;
    public static final Range<Integer> TIME_VALUE_RANGE = new Range<>(0, 100);
    public static final Range<Integer> LEVEL_VALUE_RANGE = new Range<>(1, 100);
    public static final Range<Integer> INDEX_RANGE = new Range<>(0, 7);
    public static final int enable = 0;
    /**
     * mainPageData[page_index, time value, level value, enabled]<br/>
     * timeArray[page_index, time value, level value, enabled]<br/>
     * enabled 0:Disable CLO 1:enable CLO
     */
    private PageData[] timeArray = new PageData[8];
    private long workTime = 0;

    public DaliCctCLO() {
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                0x00,
                (byte) 0xFF,
                0x00};
        // bs0: [page_index, time value, level value, enabled]
        mainPageData = new PageData(0x90, byteArray);
        timeArray[0] = mainPageData;
        for (int i = 0; i < 7; i++) {
            byteArray = new byte[]{
                    (byte) DataUtil.getEnabledInt(true),
                    (byte) 0xFF,
                    (byte) 0xFF,
                    0x00,
                    0x00
            };
            // bs1 - bs7: [page_index, time value, level value, enabled]
            timeArray[i + 1] = new PageData(0x91 + i, byteArray);
        }
    }

    @Override
    public PageData[] getPageDataList() {
        return timeArray;
    }

    @Override
    public void setPageDataList(PageData[] DataList) {
        super.setPageDataList(DataList);
        timeArray = DataList.clone();
    }

    /**
     * CLO time values range=：0%~100%<br/>
     * 255：In a state of null
     */
    public int getTimeValueAtIndex(int index) {
        if (INDEX_RANGE.contains(index)) {
            return timeArray[index].getIntAtIndex(1);
        } else {
            throw new AssertionError("getTimeValueAtIndex out of range");
        }
    }

    public int getLevelValueAtIndex(int index) {
        if (INDEX_RANGE.contains(index)) {
            return timeArray[index].getIntAtIndex(2);
        } else {
            throw new AssertionError("getLevelValueAtIndex out of range");
        }
    }

    /**
     * CLO time values range=：0%~100%<br/>
     * 255：In a state of null
     */
    public void setTimeValueAtIndex(int index, int value) {
        if (INDEX_RANGE.contains(index) && (TIME_VALUE_RANGE.contains(value) || value == 255)) {
            timeArray[index].setIntAtIndex(1, value);
        } else {
            throw new AssertionError("setTimeValueAtIndex out of range");
        }
    }

    /**
     * CLO level Value vaules range:1%~100%
     */
    public void setLevelValueAtIndex(int index, int value) {
        if (INDEX_RANGE.contains(index) && (LEVEL_VALUE_RANGE.contains(value) || value == 255)) {
            timeArray[index].setIntAtIndex(2, value);
        } else {
            throw new AssertionError("setLevelValueAtIndex out of range");
        }
    }

    public void setEnableCLO(boolean enableCLO) {
        if (enableCLO) {
            timeArray[0].setIntAtIndex(3, 1);
        } else {
            timeArray[0].setIntAtIndex(3, 0);
        }
    }

    public boolean getEnableCLO() {
        return timeArray[0].getIntAtIndex(3) != 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (int i = 0; i < 8; i++) {
            timeArray[i].setIntAtIndex(0, DataUtil.getEnabledInt(enabled));
        }
    }

    public long getWorkTime() {
        return workTime;
    }

    public void setWorkTime(long workTime) {
        this.workTime = workTime;
    }

    public int getReadLenWorkTime() {
        return 2;
    }

    public int getReadStarWorkTime() {
        return 0x8D;
    }

    @Override
    public int getReadStartPage() {
        return 0x88;
    }

    @Override
    public String getType() {
        return "";
    }
}
