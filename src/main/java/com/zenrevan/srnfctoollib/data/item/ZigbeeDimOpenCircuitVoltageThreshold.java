/*
 * Holds a one-byte threshold in byte 1 of a four-byte PageData(72, ...), with byte 0 from
 * DataUtil.getEnabledInt(true) and bytes 2 and 3 zero; the setter rejects values outside the range
 * before writing.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimOpenCircuitVoltageThreshold extends DeviceItem {
    /**
     * Inclusive bounds: 20 and 33 are both accepted, while 19 and 34 throw.
     */
    public static final Range<Integer>ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE=new Range<>(20,
            33);
    /**
     * Derived from the range, so the default is 20 and follows the lower bound if it changes.
     */
    public static final int ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT=ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower();

    public ZigbeeDimOpenCircuitVoltageThreshold(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        value[1] =(byte)(ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_DEFAULT & 0xFF);
        value[2] =(byte)0;
        value[3]=(byte)0;
        mainPageData=new PageData(72,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }


    public int getZigbeeDimOpenCircuitVoltageThreshold(){
        return mainPageData.getIntAtIndex(1);
    }
    public void setZigbeeDimOpenCircuitVoltageThreshold(int val){
        if(!ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(val)){
            throw new AssertionError("setZigbeeDimOpenCircuitVoltageThreshold out of range");
        }
        // Only byte 1 changes, and the value always fits one byte since the range tops out at 33.
        mainPageData.setIntAtIndex(1,val);
    }
    @Override
    public String getType() {
        return "ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
