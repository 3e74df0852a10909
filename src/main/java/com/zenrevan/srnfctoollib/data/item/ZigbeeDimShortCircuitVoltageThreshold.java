/*
 * Holds a one-byte threshold in byte 1 of a four-byte PageData(71, ...), with byte 0 from
 * DataUtil.getEnabledInt(true) and bytes 2 and 3 zero; the setter rejects anything outside 1 to 20
 * before writing.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimShortCircuitVoltageThreshold extends DeviceItem {
    public static final Range<Integer>ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE=new Range<>(1,
            20);
    /**
     * Taken from the range's lower end, so the default is 1.
     */
    public static final int ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT=ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower();

    public ZigbeeDimShortCircuitVoltageThreshold(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        value[1] =(byte)(ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT & 0xFF);
        value[2] =(byte)0;
        value[3]=(byte)0;
        mainPageData=new PageData(71,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }


    public int getZigbeeDimShortCircuitVoltageThreshold(){
        return mainPageData.getIntAtIndex(1);
    }
    public void setZigbeeDimShortCircuitVoltageThreshold(int val){
        if(!ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(val)){
            // Inclusive check: 1 and 20 pass, while 0 and 21 throw and leave the stored byte
            // unchanged.
            throw new AssertionError("setZigbeeDimShortCircuitVoltageThreshold out of range");
        }
        // Only byte 1 is written; the rest of the page keeps its bytes.
        mainPageData.setIntAtIndex(1,val);
    }
    @Override
    public String getType() {
        return "ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD";
    }
    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
