/*
 * Keeps a one-byte count in byte 1 of a four-byte PageData(63, ...), starting at 2, with byte 0
 * set from DataUtil.getEnabledInt(true).
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimPairingTime extends DeviceItem {
    /**
     * Inclusive 1 to 255: zero is rejected, and the top matches the largest value one unsigned
     * byte holds.
     */
    public static final Range<Integer> ZIGBEE_DIM_PAIRING_TIME_RANGE=new Range<>(1,255);
    public static final int ZIGBEE_DIM_PAIRING_TIME_DEFAULT=2;

    public ZigbeeDimPairingTime(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        value[1] = (byte)(ZIGBEE_DIM_PAIRING_TIME_DEFAULT & 0xFF);
        value[2] =(byte)0;
        value[3]=(byte)0;
        mainPageData=new PageData(63,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }


    public int getZigbeeDimPairingTime(){
        return mainPageData.getIntAtIndex(1);
    }
    public void setZigbeeDimPairingTime(int val){
        if(!ZIGBEE_DIM_PAIRING_TIME_RANGE.contains(val)){
            // Rejects before writing, so a failed call leaves the stored byte as it was.
            throw new AssertionError("setZigbeeDimPairingTime out of range");
        }
        mainPageData.setIntAtIndex(1,val);
    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_PAIRING_TIME";
    }
    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
