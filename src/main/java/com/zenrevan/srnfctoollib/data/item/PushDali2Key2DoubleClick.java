/*
 * Holds up to three key 2 double-click orders in one page numbered 42. Order index i maps to byte
 * i + 1, because byte 0 keeps the enable value. Both accessors throw AssertionError for an index
 * outside 0 to LEN - 1 before touching the page.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/**
 * Double click commands of key 2, page 0x2A: enable flag followed by three orders,
 * defaulting to recall_max, recall_min and 0xFF.
 */
public class PushDali2Key2DoubleClick extends DeviceItem {
    /**
     * Three order slots, matching bytes 1 to 3 of the single page.
     */
    public static final int LEN = 3;

    public static final int RECALL_MAX = 21;
    public static final int RECALL_MIN = 22;

    public PushDali2Key2DoubleClick(){
        byte[] list = new byte[4];
        list[0] = (byte) DataUtil.getEnabledInt(true);
        list[1] = RECALL_MAX;
        list[2] = RECALL_MIN;
        // The cast is needed because 255 does not fit a signed byte literal.
        list[3] = (byte) 0xFF;
        mainPageData = new PageData(42, list);
    }
    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_2_DOUBLE_CLICK";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getOrderByIndex(int index) {
        if(index >= LEN || index < 0) throw new AssertionError("getOrderByIndex out of range");
        // For example, index 0 reads byte 1 and index 2 reads byte 3.
        if(index >= 0 && index < 3) return mainPageData.getIntAtIndex(index + 1);;
        return 0;
    }

    public void setOrderByIndex(int index, int value) {
        // The index is checked before writing, so a rejected call changes nothing.
        if(index >= LEN || index < 0) throw new AssertionError("getOrderByIndex out of range");
        if(index >= 0 && index < 3) mainPageData.setIntAtIndex(index + 1, value);;
    }
}
