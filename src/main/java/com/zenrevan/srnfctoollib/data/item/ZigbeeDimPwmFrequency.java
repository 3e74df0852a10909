/*
 * Holds a 16-bit setting, high byte first, in bytes 1 and 2 of a four-byte PageData(64, ...), with
 * byte 0 from DataUtil.getEnabledInt(true). The setter splits the value and the getter rejoins the
 * two bytes.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimPwmFrequency extends DeviceItem {
    public static final Range<Integer>ZIGBEE_DIM_PWM_FREQUENCY_RANGE=new Range<>(0
            ,0xFFFF);
    public static final int ZIGBEE_DIM_PWM_FREQUENCY_DEFAULT=1000;


    public ZigbeeDimPwmFrequency(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        // Bytes 3 and -24 encode the default 1000: -24 is 0xE8 = 232, and 3 * 256 + 232 = 1000.
        value[1] = (byte)(3);
        value[2] =(byte)(-24);
        value[3]=(byte)0;
        mainPageData=new PageData(64,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }


    public int getZigbeeDimPwmFrequency(){
        int cct=mainPageData.getIntAtIndex(1)<<8;
        return cct+mainPageData.getIntAtIndex(2);
    }
    public void setZigbeeDimPwmFrequency(int val){
        if(!ZIGBEE_DIM_PWM_FREQUENCY_RANGE.contains(val)){
            throw new AssertionError("setZigbeeDimPwmFrequency out of range");
        }
        // Shift and mask keep each part in 0 to 255; for example, 65535 writes 0xFF to both bytes.
        mainPageData.setIntAtIndex(1,val >> 8 & 0xFF);
        mainPageData.setIntAtIndex(2,val & 0xFF);
    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_PWM_FREQUENCY";
    }
    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
