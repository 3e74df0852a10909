/*
 * Holds sixteen colour temperature values, each kept as a high byte and a low byte, spread over
 * nine four-byte pages with ids 0x44 to 0x4C. Index 1 sits in bytes 2 and 3 of the main page, and
 * indices 2 to 16 are packed two per page in pages 1 to 8. The getter and the setter share one
 * index-to-page mapping over pageList, which setPageDataList replaces as a whole.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.HighLower;
import com.zenrevan.srnfctoollib.data.PageData;

import java.util.HashMap;

public class PushDali2KeyCCTSettings extends DeviceItem{
    public static final int LEN = 16;
    /**
     * Inclusive bounds for a value the setter accepts; CCT_DEFAULT_VALUE, 0xffff, is also accepted
     * even though it lies outside this range.
     */
    public static final Range<Integer> HIGH_LOWER_VALUE_RANGE = new Range<>(1000,10000);
    private PageData[] pageList;
    /**
     * Keyed from 1. Entries 14 to 16 hold 0xffff, and entry 17 only fills the last two bytes of
     * page 8 during construction, since the accessors stop at index 16.
     */
    public static HashMap<Integer, HighLower> HIGH_LOWER_DEFAULT_VALUE;

    public static final int CCT_DEFAULT_VALUE = 0xffff;

    static {
        HIGH_LOWER_DEFAULT_VALUE = new HashMap<>();
        HIGH_LOWER_DEFAULT_VALUE.put(1, new HighLower(2700));
        HIGH_LOWER_DEFAULT_VALUE.put(2, new HighLower(3000));
        HIGH_LOWER_DEFAULT_VALUE.put(3, new HighLower(3300));
        HIGH_LOWER_DEFAULT_VALUE.put(4, new HighLower(3500));
        HIGH_LOWER_DEFAULT_VALUE.put(5, new HighLower(3900));
        HIGH_LOWER_DEFAULT_VALUE.put(6, new HighLower(4200));
        HIGH_LOWER_DEFAULT_VALUE.put(7, new HighLower(4500));
        HIGH_LOWER_DEFAULT_VALUE.put(8, new HighLower(4800));
        HIGH_LOWER_DEFAULT_VALUE.put(9, new HighLower(5000));
        HIGH_LOWER_DEFAULT_VALUE.put(10, new HighLower(5300));
        HIGH_LOWER_DEFAULT_VALUE.put(11, new HighLower(5600));
        HIGH_LOWER_DEFAULT_VALUE.put(12, new HighLower(6000));
        HIGH_LOWER_DEFAULT_VALUE.put(13, new HighLower(6500));
        HIGH_LOWER_DEFAULT_VALUE.put(14, new HighLower(CCT_DEFAULT_VALUE));
        HIGH_LOWER_DEFAULT_VALUE.put(15, new HighLower(CCT_DEFAULT_VALUE));
        HIGH_LOWER_DEFAULT_VALUE.put(16, new HighLower(CCT_DEFAULT_VALUE));
        HIGH_LOWER_DEFAULT_VALUE.put(17, new HighLower(0));
    }

    public PushDali2KeyCCTSettings() {
        byte[] mainBytes = new byte[4];
        mainBytes[0] = (byte) DataUtil.getEnabledInt(true);
        mainBytes[1] = 0x0;
        mainBytes[2] = (byte) HIGH_LOWER_DEFAULT_VALUE.get(1).getHigh();
        mainBytes[3] = (byte) HIGH_LOWER_DEFAULT_VALUE.get(1).getLower();
        mainPageData = new PageData(0x44, mainBytes);

        pageList = new PageData[9];
        pageList[0] = mainPageData;

        // pageNum takes the values 2, 4, ..., 16 and fills pages 1 to 8. For example, pageNum 4
        // writes defaults 4 and 5 (3500 and 3900) into page 2, which has id 0x46.
        for (int pageNum = 2; pageNum <= LEN; pageNum += 2) {
            byte[] bytes = new byte[4];
            bytes[0] = (byte) HIGH_LOWER_DEFAULT_VALUE.get(pageNum).getHigh();
            bytes[1] = (byte) HIGH_LOWER_DEFAULT_VALUE.get(pageNum).getLower();
            bytes[2] = (byte) HIGH_LOWER_DEFAULT_VALUE.get(pageNum + 1).getHigh();
            bytes[3] = (byte) HIGH_LOWER_DEFAULT_VALUE.get(pageNum + 1).getLower();
            pageList[pageNum / 2] = new PageData(pageNum / 2 + 0x44, bytes);
        }
    }

    @Override
    public PageData[] getPageDataList() {
        return pageList;
    }

    @Override
    public void setPageDataList(PageData[] dataList) {
        super.setPageDataList(dataList);
        // The copy is shallow: the array is new, but its PageData objects are shared with the
        // caller. The mapping reads up to index 8, so the array needs at least nine entries.
        pageList = dataList.clone();
    }

    public int getCctValueByIndex(int i) {
        if (i > LEN || i < 1) throw new AssertionError("getCctValueByIndex out of range");
        // index 1 lives in the main page; the others are packed two per page
        int pageId;
        int offset;
        if (i == 1) {
            pageId = 0;
            offset = 2;
        } else {
            // Even i lands at offset 0 and odd i at offset 2. For example, i = 2 gives page 1
            // offset 0, i = 3 gives page 1 offset 2, and i = 16 gives page 8 offset 0.
            pageId = i / 2;
            offset = (i % 2) * 2;
        }
        // Rebuilds the value from its two bytes; 2700 is stored as 10 and 140, which gives 10 *
        // 256 + 140.
        return (pageList[pageId].getIntAtIndex(offset) << 8) +
                pageList[pageId].getIntAtIndex(offset + 1);
    }

    public void setCctValueByIndex(int i, int cct) {
        if (
                !HIGH_LOWER_VALUE_RANGE.contains(cct) &&
                        cct != CCT_DEFAULT_VALUE
        ) {
            throw new AssertionError("setCctValueByIndex out of range");
        }
        // The value is checked before the index, so a bad value is reported even when the index is
        // also out of range.
        if (i > LEN) throw new AssertionError("setCctValueByIndex out of range");
        int pageId;
        int offset;
        if (i == 1) {
            pageId = 0;
            offset = 2;
        } else {
            pageId = i / 2;
            offset = (i % 2) * 2;
        }
        // Splits the value into a high byte and a low byte; for example, 6500 (0x1964) becomes
        // 0x19 and 0x64.
        pageList[pageId].setIntAtIndex(offset, (cct >> 8) & 0xff);
        pageList[pageId].setIntAtIndex(offset + 1, cct & 0xff);
    }

    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_CCT_SETTINGS";
    }

}
