/*
 * Stores a minimum current compensation value of 5000..20000, default 10000, as a big-endian pair
 * in bytes 1 and 2 of one page after the enable flag. The constructor also sets the inherited
 * maskEnable field to 1. isMaskEnable and setMaskEnable read and change bit 0 of that field, apart
 * from the page bytes.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctMinimumCurrentCompensation extends DeviceItem{
    public static final Range<Integer> ZIGBEE_CCT_MIN_CUR_COMP = new Range<Integer>(5000, 20000);
    public static final int ZIGBEE_CCT_MIN_CUR_COMP_DEFALUT_VALUE = 10000;

    public ZigbeeCctMinimumCurrentCompensation(){
        super();
        byte[] buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        // 10000 splits into high byte 39 and low byte 16, since 39 × 256 + 16 = 10000.
        buffer[1] = (byte)(ZIGBEE_CCT_MIN_CUR_COMP_DEFALUT_VALUE >> 8 & 0xff);
        buffer[2] = (byte)(ZIGBEE_CCT_MIN_CUR_COMP_DEFALUT_VALUE & 0xff);
        buffer[3] = (byte) 0x00 ;
        mainPageData = new PageData(119, buffer);
        maskEnable = (byte) 1;

    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_MIN_CUR_COMP";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getZigbeeCctMinCurComp(){
        return (this.mainPageData.getIntAtIndex(1) << 8) + this.mainPageData.getIntAtIndex(2);
    }

    public void setZigbeeCctMinCurComp(int value){
        if(!ZIGBEE_CCT_MIN_CUR_COMP.contains(value)){
            throw new AssertionError("setZigbeeCctMinCurComp out of range");
        }
        this.mainPageData.setIntAtIndex(1,  value >> 8 & 0xff);
        this.mainPageData.setIntAtIndex(2,  value & 0xff);
    }

    public boolean isMaskEnable(){
        // Only bit 0 is tested, so any other bits set in maskEnable do not affect the result.
        return (maskEnable & (byte) 0x01) == (byte) 0x01 ? true : false;
    }

    public void setMaskEnable(boolean e){
        if(e == true){
            this.maskEnable |= 0x01;
        } else {
            // Masking with zero clears the whole field, not just bit 0.
            this.maskEnable &= 0x00;
        }
    }
}
