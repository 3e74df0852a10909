/*
 * Holds one direct-power settings item as tagged pages: a main page with tag 0x2C and a page list
 * that starts empty and is replaced through setPageDataList. In the main page, byte 0 is the
 * enable flag and bytes 1 to 3 are the first three values. getValueByIndex and setValueByIndex map
 * a flat 0..14 index onto these pages, so pages 1 to 3 of the list must be present before indexes
 * 3 and above are used.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class PushDali2KeyDirectPowerSettings extends DeviceItem {

    //PushDali2KeyDirectPower 核心TLV的长度值
    public static final int LEN = 15;
    /**
     * Inclusive bounds checked by setValueByIndex, so each value fits one unsigned byte (0 to
     * 255).
     */
    public static final Range<Integer> DIRECT_POWER_VALUE_RANGE = new Range(0,0xff);

    private PageData[] pageList;

    public PushDali2KeyDirectPowerSettings(){
        super();
        //初始化 PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS 主TLV包
        byte[] initData = new byte[]{
                (byte) DataUtil.getEnabledInt(true), //index 1
                (byte) 0xFE, //index 2
                (byte) 0xEF, //index 3
                (byte) 0xDF, //index 4
        };
        // Byte 0 stays the enable flag and values start at byte 1, which is why the accessors use
        // index+1 for indexes 0..2.
        mainPageData = new PageData(0x2C,initData);

        //初始化 PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS 二级子TLV包（初始为空）
        pageList = new PageData[]{
        };

    }

    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS";
    }

    @Override
    public PageData[] getPageDataList() {
        return pageList;
    }

    @Override
    public void setPageDataList(PageData[] pageDataList) {
        super.setPageDataList(pageDataList);
        // Stores a copy of the array, so later changes to the caller's array slots do not reach
        // this item, though the PageData objects themselves are shared.
        this.pageList = pageDataList.clone();
    }

    /**
     * 获取相应位置的值 (从0开始)
     * @param index 指定值在字节集中所在的位置
     * @return
     */
    public int getValueByIndex(int index) {
        if (index >= LEN || index < 0) throw new AssertionError("getValueByIndex out of range");
        if(index >= 0 && index < 3) return mainPageData.getIntAtIndex(index+1);
        // Indexes 3..14 take four bytes per page from page 1 onward, e.g. index 9 reads
        // pageList[2] byte 2; page 0 of the list is not read here.
        if(index >= 3 && index < 7) return pageList[1].getIntAtIndex(index-3);
        if(index >= 7 && index < 11) return pageList[2].getIntAtIndex(index-7);
        if(index >= 11 && index < 15) return pageList[3].getIntAtIndex(index-11);
        return 0;
    }

    /**
     * 设置相应位置的值 (从0开始)
     * @param index 指定值在字节集中所在的位置
     * @param value 赋值
     */
    public void setValueByIndex(int index, int value) {
        if (index >= LEN) throw new AssertionError("setValueByIndex out of range");
        if (!DIRECT_POWER_VALUE_RANGE.contains(value)) throw new AssertionError("setValueByIndex out of range");
        if(index >= 0 && index < 3) mainPageData.setIntAtIndex(index+1,value);
        if(index >= 3 && index < 7) pageList[1].setIntAtIndex(index-3,value);
        if(index >= 7 && index < 11) pageList[2].setIntAtIndex(index-7,value);
        if(index >= 11 && index < 15) pageList[3].setIntAtIndex(index-11,value);
    }
}
