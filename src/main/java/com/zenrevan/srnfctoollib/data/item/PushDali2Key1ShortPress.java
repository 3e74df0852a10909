/*
 * Stores ten key 1 short-press orders across pages numbered 24, 25 and 26. The first page keeps an
 * enable value in byte 0 and orders 0-2 in bytes 1-3, the second holds orders 3-6 and the third
 * orders 7-9. The accessors convert an order index to a page and byte, and getPageDataList returns
 * the shared pageList array.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/**
 * Short press commands of key 1, pages 0x18-0x1A: enable flag followed by up to ten orders,
 * defaulting to off and recall_max.
 */
public class PushDali2Key1ShortPress extends DeviceItem {
    public static final int LEN = 10;

    public static final int OFF = 16;
    public static final int RECALL_MAX = 21;

    /**
     * The three pages in order; element 0 is the same object as mainPageData.
     */
    private PageData[] pageList;

    public PushDali2Key1ShortPress(){
        byte[] list = new byte[4];
        list[0] = (byte) DataUtil.getEnabledInt(true);
        list[1] = OFF;
        list[2] = RECALL_MAX;
        list[3] = (byte) 0xFF;
        mainPageData = new PageData(24, list);

        byte[] list2 = new byte[4];
        // The overflow pages start with 0xFF in every slot, like byte 3 of the first page.
        list2[0] = (byte) 0xFF;
        list2[1] = (byte) 0xFF;
        list2[2] = (byte) 0xFF;
        list2[3] = (byte) 0xFF;
        PageData p2 = new PageData(25, list2);

        byte[] list3 = new byte[4];
        list3[0] = (byte) 0xFF;
        list3[1] = (byte) 0xFF;
        list3[2] = (byte) 0xFF;
        list3[3] = (byte) 0xFF;
        PageData p3 = new PageData(26, list3);
        pageList = new PageData[]{mainPageData, p2, p3};
    }

    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_1_SHORT_PRESS";
    }

    @Override
    public PageData[] getPageDataList() {
        return pageList;
    }

    @Override
    public void setPageDataList(PageData[] p) {
        super.setPageDataList(p);
        // Only the array is copied; the PageData objects stay shared with the caller. It needs at
        // least three entries for indices 3-9 to work.
        pageList = p.clone();
    }

    public int getOrderByIndex(int index) {
        if(index >= LEN || index < 0) throw new AssertionError("getOrderByIndex out of range");
        // Orders 0-2 are offset by one to skip the enable byte, for example index 0 reads byte 1.
        // Orders 3-6 start at byte 0 of the second page, so index 3 reads pageList[1] byte 0.
        if(index >= 0 && index < 3) return mainPageData.getIntAtIndex(index + 1);;
        if(index >= 3 && index < 7) return pageList[1].getIntAtIndex(index - 3);
        if(index >= 7 && index < 10) return pageList[2].getIntAtIndex(index - 7);;
        return 0;
    }

    public void setOrderByIndex(int index, int value) {
        if(index >= LEN) throw new AssertionError("getOrderByIndex out of range");
        // Index 9 fails the first two tests and writes byte 2 of pageList[2].
        if(index >= 0 && index < 3) mainPageData.setIntAtIndex(index + 1, value);
        if(index >= 3 && index < 7) pageList[1].setIntAtIndex(index - 3, value);;
        if(index >= 7 && index < 10) pageList[2].setIntAtIndex(index - 7, value);
    }

}
