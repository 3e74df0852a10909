/*
 * Holds sixteen X/Y pairs, each value 0..100, in nine four-byte pages tagged 0x34 to 0x3C. Pair 1
 * sits in bytes 2 and 3 of the main page, after the enable flag and a zero byte. Pairs 2..16 fill
 * pages 1 to 8 two to a page, and page 8's second slot is filled from a 17th default entry. The
 * four accessors and setDefaultValue each recompute the same index-to-position mapping, so a
 * layout change has to be made in all five.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.XY;

import java.util.HashMap;

public class PushDali2KeyXYSettings extends DeviceItem{
    //PUSH_DALI_2_KEY_XY_SETTINGS 核心TLV的长度值
    public static final int LEN = 16;
    /**
     * Inclusive 0..100 bound used by both setters and by setDefaultValue.
     */
    public static final Range<Integer> XY_VALUE_RANGE = new Range(0,100);
    /**
     * Default pair per index; entry 17 is read only by the constructor, to fill the second half of
     * page 8.
     */
    public static HashMap<Integer,XY> XY_DEFAULT_VALUE = new HashMap<>();

    private PageData[] pageList;

    static {
        XY_DEFAULT_VALUE.put(1,new XY(70,27));
        XY_DEFAULT_VALUE.put(2,new XY(60,23));
        XY_DEFAULT_VALUE.put(3,new XY(50,18));
        XY_DEFAULT_VALUE.put(4,new XY(40,13));
        XY_DEFAULT_VALUE.put(5,new XY(30,9));
        XY_DEFAULT_VALUE.put(6,new XY(20,5));
        XY_DEFAULT_VALUE.put(7,new XY(10,15));
        XY_DEFAULT_VALUE.put(8,new XY(8,30));
        XY_DEFAULT_VALUE.put(9,new XY(5,50));
        XY_DEFAULT_VALUE.put(10,new XY(3,70));
        XY_DEFAULT_VALUE.put(11,new XY(10,80));
        XY_DEFAULT_VALUE.put(12,new XY(20,74));
        XY_DEFAULT_VALUE.put(13,new XY(30,65));
        XY_DEFAULT_VALUE.put(14,new XY(40,55));
        XY_DEFAULT_VALUE.put(15,new XY(50,45));
        XY_DEFAULT_VALUE.put(16,new XY(60,35));
        XY_DEFAULT_VALUE.put(17,new XY(0,0));
    }

    public PushDali2KeyXYSettings(){
        super();
        //初始化 PUSH_DALI_2_KEY_XY_SETTINGS 主TLV包
        byte[] initData = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                (byte) 0,
                (byte) XY_DEFAULT_VALUE.get(1).getX(),
                (byte) XY_DEFAULT_VALUE.get(1).getY(),
        };
        mainPageData = new PageData(0x34,initData);

        //初始化 PUSH_DALI_2_KEY_XY_SETTINGS 二级子TLV包
        pageList = new PageData[9];
        pageList[0] = mainPageData;
        // Steps by two so each page takes pairs i and i+1: i = 2 fills page 1 with pairs 2 and 3
        // under tag 0x35, and i = 16 fills page 8 with pair 16 and entry 17 under tag 0x3C.
        for(int i = 2; i <= 16; i+=2){
            byte[] data1 = new byte[]{
                    (byte) XY_DEFAULT_VALUE.get(i).getX(),
                    (byte) XY_DEFAULT_VALUE.get(i).getY(),
                    (byte) XY_DEFAULT_VALUE.get(i+1).getX(),
                    (byte) XY_DEFAULT_VALUE.get(i+1).getY(),
            };

            int idx = i/2;
            pageList[idx] = new PageData(0x34+idx,data1);
        }
    }

    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_XY_SETTINGS";
    }

    @Override
    public PageData[] getPageDataList() {
        return pageList;
    }

    @Override
    public void setPageDataList(PageData[] pageDataList) {
        super.setPageDataList(pageDataList);
        this.pageList = pageDataList.clone();
    }

    //region Getters & Setters
    /**
     * 获取私有TLV当前的X值
     * @param index 位置 1～16
     * @return
     */
    public int getXValueByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getValueByIndex out of range");
        // Pair 1 is at main page byte 2. For other pairs, index/2 picks the page and an odd index
        // moves to the page's second half, e.g. index 7 gives page 3 byte 2 and index 8 gives page
        // 4 byte 0.
        int pageId = 0, itemIdx = 2;
        if(index != 1) {
            pageId = index / 2;
            itemIdx = 2*(index % 2);
        }
        return pageList[pageId].getIntAtIndex(itemIdx);
    }

    /**
     * 获取私有TLV当前的Y值
     * @param index 位置 1～16
     * @return
     */
    public int getYValueByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getValueByIndex out of range");
        int pageId = 0, itemIdx = 3;
        if(index != 1){
            pageId = index / 2;
            // Y sits one byte after X, e.g. index 7 reads page 3 byte 3.
            itemIdx = 1 + 2*(index % 2);
        }
        return pageList[pageId].getIntAtIndex(itemIdx);
    }

    /**
     * 设置私有TLV当前的X值
     * @param index 位置 1～16
     * @param x
     */
    public void setXValueByIndex(int index, int x) {
        if (!XY_VALUE_RANGE.contains(x)) throw new AssertionError("setValueByIndex out of range");
        if (index > 16) throw new AssertionError("setValueByIndex out of range");
        int pageId = 0, itemIdx = 2;
        if(index != 1) {
            pageId = index / 2;
            itemIdx = 2*(index % 2);
        }
        pageList[pageId].setIntAtIndex(itemIdx,x);
    }

    /**
     * 设置私有TLV当前的Y值
     * @param index 位置 1～16
     * @param y
     */
    public void setYValueByIndex(int index, int y) {
        if (!XY_VALUE_RANGE.contains(y)) throw new AssertionError("setValueByIndex out of range");
        if (index > 16) throw new AssertionError("setValueByIndex out of range");
        int pageId = 0, itemIdx = 2;
        if(index != 1) {
            pageId = index / 2;
            itemIdx = 2*(index % 2);
        }
        // Y is written one byte after the X position computed above.
        pageList[pageId].setIntAtIndex(itemIdx + 1,y);
    }

    public void setDefaultValue(){
        for(int i = 1; i <= 16; i++){
            int pageId = 0, itemIdx = 2;
            if(i != 1) {
                pageId = i / 2;
                itemIdx = 2*(i%2);
            }
            // Only out-of-range values are replaced, using the same mapping as the accessors; for
            // index 1 this checks main page bytes 2 and 3.
            if (!XY_VALUE_RANGE.contains(pageList[pageId].getIntAtIndex(itemIdx))) pageList[pageId].setIntAtIndex(itemIdx,XY_DEFAULT_VALUE.get(i).getX());
            if (!XY_VALUE_RANGE.contains(pageList[pageId].getIntAtIndex(itemIdx+1))) pageList[pageId].setIntAtIndex(itemIdx+1,XY_DEFAULT_VALUE.get(i).getY());
        }
    }
    //endregion
}
