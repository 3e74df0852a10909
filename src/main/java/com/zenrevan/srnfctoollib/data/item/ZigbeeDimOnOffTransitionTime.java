/*
 * Stores one 16-bit setting in a four-byte PageData(61, ...): byte 0 takes
 * DataUtil.getEnabledInt(true), bytes 1 and 2 hold the value high byte first, and byte 3 stays 0.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimOnOffTransitionTime extends DeviceItem {
    public static final Range<Integer>ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_RANGE=new Range<>(0
            ,0xFFFF);
    public static final int ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_DEFAULT=1;
    public ZigbeeDimOnOffTransitionTime(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        value[1] = (byte)(ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_DEFAULT >>8 & 0xFF);
        value[2] =(byte)(ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_DEFAULT&0xFF);
        value[3]=(byte)0;
        mainPageData=new PageData(61,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }


    public int getZigbeeDimOnOffTransitionTime(){
        // Rejoins the big-endian pair: bytes 0x03 and 0xE8 give (3 << 8) + 232 = 1000.
        int cct=mainPageData.getIntAtIndex(1)<<8;
        return cct+mainPageData.getIntAtIndex(2);
    }
    public void setZigbeeDimOnOffTransitionTime(int val){
        if(!ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_RANGE.contains(val)){
            // Thrown directly, so it fires even with JVM assertions off, and nothing is written
            // for a rejected value.
            throw new AssertionError("setZigbeeDimOnOffTransitionTime out of range");
        }
        // Splits the value: 1000 becomes 0x03 in byte 1 and 0xE8 in byte 2, while byte 0 is left
        // untouched.
        mainPageData.setIntAtIndex(1,val >> 8 & 0xFF);
        mainPageData.setIntAtIndex(2,val & 0xFF);
    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_ON_OFF_TRANSITION_TIME";
    }
}
