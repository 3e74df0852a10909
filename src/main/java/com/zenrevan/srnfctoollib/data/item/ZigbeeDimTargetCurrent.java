/*
 * Stores a 16-bit value high byte first in bytes 1 and 2 of a four-byte PageData(114, ...), with
 * byte 0 from DataUtil.getEnabledInt(true); the setter range-checks and splits the value, and the
 * getter rejoins it.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimTargetCurrent extends DeviceItem {
    /**
     * Both bounds fit 16 bits: 50000 is 0xC350.
     */
    public static final Range<Integer> ZIGBEE_DIM_TARGET_CUR_RANGE=new Range<>(1000,50000);
    public static final int ZIGBEE_DIM_TARGET_CUR_DEFAULT=ZIGBEE_DIM_TARGET_CUR_RANGE.getLower();
    public ZigbeeDimTargetCurrent(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        // The default 1000 splits into 0x03 and 0xE8.
        value[1] = (byte)(ZIGBEE_DIM_TARGET_CUR_DEFAULT >> 8 & 0xFF);
        value[2] =(byte)(ZIGBEE_DIM_TARGET_CUR_DEFAULT & 0xFF);
        value[3]=(byte)0;
        mainPageData=new PageData(114,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }


    public int getZigbeeDimTargetCur(){
        // For example, bytes 0xC3 and 0x50 give (195 << 8) + 80 = 49920 + 80 = 50000.
        int cct=mainPageData.getIntAtIndex(1)<<8;
        return cct+mainPageData.getIntAtIndex(2);
    }
    public void setZigbeeDimTargetCur(int val){
        // Inclusive range: 999 and 50001 throw before any byte is written.
        if(!ZIGBEE_DIM_TARGET_CUR_RANGE.contains(val)){
            throw new AssertionError("setZigbeeDimTargetCur out of range");
        }
        mainPageData.setIntAtIndex(1,val >> 8 & 0xFF);
        mainPageData.setIntAtIndex(2,val & 0xFF);
    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_TARGET_CURRENT";
    }
}
