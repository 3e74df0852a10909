/*
 * Stores sixteen colour groups of six channels (R, G, B, W, A, F) across 32 four-byte pages whose
 * tags run from 0x54 to 0x54+31, one tag per page position. The constructor fills every page from
 * the default table. The per-channel getters and setters translate a group number 1..16 into a
 * page and a byte. setDefaultValue walks all groups through those accessors to replace
 * out-of-range channels. Group 1 is packed differently because the main page also carries the
 * enable flag and a zero byte before its R and G.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.RgbWaf;

import java.util.HashMap;

public class PushDali2KeyRgbWafSettings extends DeviceItem {
    public static final int LEN = 16;
    /**
     * Inclusive 0..254 bound used by every setter and by setDefaultValue; 255 lies outside it.
     */
    public static final Range<Integer> RGB_WAF_VALUE_RANGE = new Range(0,254);
    /**
     * Default colour per group number 1..16, read by the constructor and by setDefaultValue; the
     * map is public, static and mutable, so a change to it affects every instance built afterwards
     * and every later reset.
     */
    public static HashMap<Integer,RgbWaf> RGB_WAF_DEFAULT_VALUE = new HashMap<>();
    /**
     * Page index p carries tag 0x54+p; group 1 spans pages 0 and 1, and group i from 2 up spans
     * pages 2(i-1) and 2(i-1)+1.
     */
    private PageData[] pageList;

    static {
        RGB_WAF_DEFAULT_VALUE.put(1,new RgbWaf(254,0,0,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(2,new RgbWaf(0,254,0,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(3,new RgbWaf(0,0,254,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(4,new RgbWaf(0,0,0,254,0,0));
        RGB_WAF_DEFAULT_VALUE.put(5,new RgbWaf(0,0,0,0,254,0));
        RGB_WAF_DEFAULT_VALUE.put(6,new RgbWaf(254,254,0,254,0,0));
        RGB_WAF_DEFAULT_VALUE.put(7,new RgbWaf(254,0,254,0,254,0));
        RGB_WAF_DEFAULT_VALUE.put(8,new RgbWaf(254,254,254,0,254,0));
        RGB_WAF_DEFAULT_VALUE.put(9,new RgbWaf(254,254,254,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(10,new RgbWaf(254,128,0,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(11,new RgbWaf(128,254,0,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(12,new RgbWaf(128,0,254,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(13,new RgbWaf(254,0,128,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(14,new RgbWaf(0,254,128,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(15,new RgbWaf(0,128,254,0,0,0));
        RGB_WAF_DEFAULT_VALUE.put(16,new RgbWaf(254,254,254,254,254,254));
    }

    public PushDali2KeyRgbWafSettings(){
        super();
        //初始化 PushDali2KeyRgbWafSettings 主TLV包
        byte[] initData = new byte[]{
                (byte) DataUtil.getEnabledInt(true), // 使能 1Byte
                (byte) 0, // 1Byte
                (byte) RGB_WAF_DEFAULT_VALUE.get(1).getR(),
                (byte) RGB_WAF_DEFAULT_VALUE.get(1).getG(),
        };
        // Main page layout: byte 0 enable flag, byte 1 zero, bytes 2 and 3 are group 1's R and G.
        mainPageData = new PageData(0x54,initData);

        //初始化 PushDali2KeyRgbWafSettings二级子TLV包
        pageList = new PageData[32];
        // Slot 0 is the main page object itself, so writes through pageList[0] change
        // mainPageData.
        pageList[0] = mainPageData;
        //第二页 data: 第1组的 B W A F
        byte[] page1Data = new byte[]{
                (byte) RGB_WAF_DEFAULT_VALUE.get(1).getB(),
                (byte) RGB_WAF_DEFAULT_VALUE.get(1).getW(),
                (byte) RGB_WAF_DEFAULT_VALUE.get(1).getA(),
                (byte) RGB_WAF_DEFAULT_VALUE.get(1).getF(),
        };
        // Page 1 holds the rest of group 1: B, W, A and F.
        pageList[1] = new PageData(0x54+1,page1Data);
        //后续配置页 data：（同样的data，后继页的嵌套数据TLV的值Tag会递加1）
        int offs = 1;
        byte[] step1Data,step2Data;
        for(int i = 2; i <= 16; i++){
            step1Data = new byte[]{
                    (byte) RGB_WAF_DEFAULT_VALUE.get(i).getR(),
                    (byte) RGB_WAF_DEFAULT_VALUE.get(i).getG(),
                    (byte) RGB_WAF_DEFAULT_VALUE.get(i).getB(),
                    (byte) RGB_WAF_DEFAULT_VALUE.get(i).getW(),
            };
            // The second page of a group holds A and F in bytes 0 and 1, followed by two zero
            // padding bytes.
            step2Data = new byte[]{
                    (byte) RGB_WAF_DEFAULT_VALUE.get(i).getA(),
                    (byte) RGB_WAF_DEFAULT_VALUE.get(i).getF(),
                    (byte) 0x00,
                    (byte) 0x00,
            };

            pageList[2*(i-1)] = new PageData(0x54+1+offs,step1Data);
            offs++;
            pageList[2*(i-1)+1] = new PageData(0x54+1+offs,step2Data);
            offs++;
        }
    }

    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_RGB_WAF_SETTINGS";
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

    //region Getter
    /**
     * 获取私有TLV当前的R值
     * @param index 位置 1～16
     * @return
     */
    public int getRByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getRByIndex out of range");
        // Group 1's R is main page byte 2; any other group reads byte 0 of its first page, e.g.
        // group 5 reads pageList[8] byte 0.
        if(index == 1) return pageList[0].getIntAtIndex(2);
        return pageList[2*(index-1)].getIntAtIndex(0);
    }

    /**
     * 获取私有TLV当前的G值
     * @param  index 位置 1～16
     * @return
     */
    public int getGByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getGByIndex out of range");
        if(index == 1) return pageList[0].getIntAtIndex(3);
        return pageList[2*(index-1)].getIntAtIndex(1);
    }

    /**
     * 获取私有TLV当前的B值
     * @param index 位置 1～16
     * @return
     */
    public int getBByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getGByIndex out of range");
        // Group 1's B is at page 1 byte 0 because the main page has no room left; other groups
        // keep B at byte 2 of their first page.
        if(index == 1) return pageList[1].getIntAtIndex(0);
        return pageList[2*(index-1)].getIntAtIndex(2);
    }

    /**
     * 获取私有TLV当前的W值
     * @param  index 位置 1～16
     * @return
     */
    public int getWByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getWByIndex out of range");
        if(index == 1) return pageList[1].getIntAtIndex(1);
        return pageList[2*(index-1)].getIntAtIndex(3);
    }

    /**
     * 获取私有TLV当前的A值
     * @param index 位置 1～16
     * @return
     */
    public int getAByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getAByIndex out of range");
        if(index == 1) return pageList[1].getIntAtIndex(2);
        // A and F of groups 2..16 are in the group's second page, e.g. group 3 reads pageList[5]
        // byte 0.
        return pageList[2*(index-1)+1].getIntAtIndex(0);
    }

    /**
     * 获取私有TLV当前的F值
     * @param  index 位置 1～16
     * @return
     */
    public int getFByIndex(int index) {
        if (index > 16 || index < 1) throw new AssertionError("getFByIndex out of range");
        if(index == 1) return pageList[1].getIntAtIndex(3);
        return pageList[2*(index-1)+1].getIntAtIndex(1);
    }

    //endregion

    //region Setter
    /**
     * 设置私有TLV当前的R值
     * @param index 位置 1～16
     * @param value r值
     */
    public void setRValueByIndex(int index, int value) {
        // The value is checked against 0..254 first, then the upper index bound; a failed check
        // throws AssertionError before any byte changes.
        if (!RGB_WAF_VALUE_RANGE.contains(value)) throw new AssertionError("setRValueByIndex out of range");
        if (index > 16) throw new AssertionError("setRValueByIndex out of range");
        // Uses the same page and byte as getRByIndex, so setting and then reading one group
        // returns the value written.
        if (index == 1) pageList[0].setIntAtIndex(2,value);
        else pageList[2*(index-1)].setIntAtIndex(0,value);
    }

    /**
     * 设置私有TLV当前的G值
     * @param index 位置 1～16
     * @param value g值
     */
    public void setGValueByIndex(int index, int value) {
        if (!RGB_WAF_VALUE_RANGE.contains(value)) throw new AssertionError("setGValueByIndex out of range");
        if (index > 16) throw new AssertionError("setGValueByIndex out of range");
        if (index == 1) pageList[0].setIntAtIndex(3,value);
        else pageList[2*(index-1)].setIntAtIndex(1,value);
    }

    /**
     * 设置私有TLV当前的B值
     * @param index 位置 1～16
     * @param value b值
     */
    public void setBValueByIndex(int index, int value) {
        if (!RGB_WAF_VALUE_RANGE.contains(value)) throw new AssertionError("setBValueByIndex out of range");
        if (index > 16) throw new AssertionError("setBValueByIndex out of range");
        if (index == 1) pageList[1].setIntAtIndex(0,value);
        else pageList[2*(index-1)].setIntAtIndex(2,value);
    }

    /**
     * 设置私有TLV当前的W值
     * @param index 位置 1～16
     * @param value w值
     */
    public void setWValueByIndex(int index, int value) {
        if (!RGB_WAF_VALUE_RANGE.contains(value)) throw new AssertionError("setWValueByIndex out of range");
        if (index > 16) throw new AssertionError("setWValueByIndex out of range");
        if (index == 1) pageList[1].setIntAtIndex(1,value);
        else pageList[2*(index-1)].setIntAtIndex(3,value);
    }

    /**
     * 设置私有TLV当前的A值
     * @param index 位置 1～16
     * @param value a值
     */
    public void setAValueByIndex(int index, int value) {
        if (!RGB_WAF_VALUE_RANGE.contains(value)) throw new AssertionError("setAValueByIndex out of range");
        if (index > 16) throw new AssertionError("setAValueByIndex out of range");
        // Group 1's A is page 1 byte 2; groups 2..16 write byte 0 of page 2(index-1)+1.
        if (index == 1) pageList[1].setIntAtIndex(2,value);
        else pageList[2*(index-1)+1].setIntAtIndex(0,value);
    }

    /**
     * 设置私有TLV当前的F值
     * @param index 位置 1～16
     * @param value f值
     */
    public void setFValueByIndex(int index, int value) {
        if (!RGB_WAF_VALUE_RANGE.contains(value)) throw new AssertionError("setFValueByIndex out of range");
        if (index > 16) throw new AssertionError("setFValueByIndex out of range");
        if (index == 1) pageList[1].setIntAtIndex(3,value);
        else pageList[2*(index-1)+1].setIntAtIndex(1,value);
    }
    //endregion

    public void setDefaultValue(){
        //超出范围的值 => 恢复默认数据
        for (int i = 1; i <= 16; i++){
            // Each channel is read through its getter, and the default is written only when the
            // stored value is outside 0..254, so values already in range are kept; e.g. an
            // out-of-range W in group 6 is replaced by group 6's W from RGB_WAF_DEFAULT_VALUE.
            if (!RGB_WAF_VALUE_RANGE.contains(this.getRByIndex(i))) this.setRValueByIndex(i,RGB_WAF_DEFAULT_VALUE.get(i).getR());
            if (!RGB_WAF_VALUE_RANGE.contains(this.getGByIndex(i))) this.setGValueByIndex(i,RGB_WAF_DEFAULT_VALUE.get(i).getG());
            if (!RGB_WAF_VALUE_RANGE.contains(this.getBByIndex(i))) this.setBValueByIndex(i,RGB_WAF_DEFAULT_VALUE.get(i).getB());
            if (!RGB_WAF_VALUE_RANGE.contains(this.getWByIndex(i))) this.setWValueByIndex(i,RGB_WAF_DEFAULT_VALUE.get(i).getW());
            if (!RGB_WAF_VALUE_RANGE.contains(this.getAByIndex(i))) this.setAValueByIndex(i,RGB_WAF_DEFAULT_VALUE.get(i).getA());
            if (!RGB_WAF_VALUE_RANGE.contains(this.getFByIndex(i))) this.setFValueByIndex(i,RGB_WAF_DEFAULT_VALUE.get(i).getF());
        }
    }


}
