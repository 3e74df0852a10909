/*
 * Stores a three-way state code in byte 1 of a four-byte PageData(60, ...), with byte 0 from
 * DataUtil.getEnabledInt(true). The constructor starts at 0xFF, the setter admits only the three
 * constants, and each predicate compares the getter's result with one constant.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimPowerOnState extends DeviceItem {
    public static final int ZIGBEE_DIM_POWER_OFF=0;
    public static final int ZIGBEE_DIM_POWER_ON=1;
    public static final int ZIGBEE_DIM_POWER_LASTER_STATE=0xFF;
    public ZigbeeDimPowerOnState(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        // 0xFF equals ZIGBEE_DIM_POWER_LASTER_STATE, so a new item starts in that state.
        value[1] = (byte)(0xFF);
        value[2] =(byte)0;
        value[3]=(byte)0;
        mainPageData=new PageData(60,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }


    public int getZigbeeDimPowerState(){
        return mainPageData.getIntAtIndex(1);
    }
    public void setZigbeeDimPowerState(int val){
        // Membership test against exactly 0, 1 and 0xFF; any other code throws before writing.
        if(!(val == ZIGBEE_DIM_POWER_ON
                ||val==ZIGBEE_DIM_POWER_OFF
                ||ZIGBEE_DIM_POWER_LASTER_STATE==val)){
            throw new AssertionError("setZigbeeDimPowerState out of range");
        }
        mainPageData.setIntAtIndex(1,val);
    }
    /**
     * At most one of the three predicates is true; a stored code outside the set makes all three
     * false.
     */
    public boolean isZigbeeDimPowerOn(){
        return getZigbeeDimPowerState()==ZIGBEE_DIM_POWER_ON;
    }
    public boolean isZigbeeDimPowerOff(){
        return getZigbeeDimPowerState()==ZIGBEE_DIM_POWER_OFF;
    }
    public boolean isZigbeeDimPowerLaster(){
        return getZigbeeDimPowerState()==ZIGBEE_DIM_POWER_LASTER_STATE;
    }
    @Override
    public String getType() {
        return "ZIGBEE_DIM_POWER_ON_STATE";
    }
}
