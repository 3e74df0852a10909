/*
 * Holds a dimmer's maximum power and external operation voltage in page 156. The page holds the
 * enable byte, then max power at index 1 and a voltage code at index 2, with index 3 left at zero.
 * The voltage is stored as a code from 1 to 8, and the static map gives its meaning in volts. The
 * setter accepts only codes present in the map, and the getter falls back to code 5 when the
 * stored byte is not one of them.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

import java.util.HashMap;

public class ZigbeeDimMaxPowerExternalOperationVoltage extends DeviceItem{

    /**
     * 255 is also the top of ZIGBEE_DIM_MAX_POWER_RANGE and the largest value one unsigned byte
     * holds.
     */
    public final static int ZIGBEE_DIM_MAX_POWER_DEFAULT = 255;
    public final static int ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT = 5;

    public final static Range<Integer> ZIGBEE_DIM_MAX_POWER_RANGE = new Range<>(1, 255);
    // Maps the stored voltage code to the voltage in volts.
    public static HashMap<Integer,Integer> ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE = new HashMap<Integer,Integer>();

    static {
        // Code 5, the default, maps to 220.
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(1,110);
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(2,115);
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(3,120);
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(4,127);
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(5,220);
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(6,230);
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(7,240);
        ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(8,277);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public ZigbeeDimMaxPowerExternalOperationVoltage() {

        byte[] mainData = new byte[] {
                (byte)DataUtil.getEnabledInt(true),
                (byte)ZIGBEE_DIM_MAX_POWER_DEFAULT,
                (byte)ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT,
                0
        };

        mainPageData = new PageData(156,mainData);
    }

    public int getMaxPowerValue() {
        return mainPageData.getIntAtIndex(1);
    }

    public int getExternalOperationVoltageValue() {
        // Returns the stored code, not the voltage: a stored 6 returns 6, which the map turns into
        // 230.
        int result = mainPageData.getIntAtIndex(2);
        // An unknown stored code such as 0 or 9 is reported as 5, although the byte in the page is
        // left as it was.
        if(ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(result) == null)
            result = ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT;
        return result;
    }

    public void setMaxPower(int value) {
        if(!ZIGBEE_DIM_MAX_POWER_RANGE.contains(value))
            throw new AssertionError("setMaxPower out of range");
        mainPageData.setIntAtIndex(1,value);
    }

    public void setExternalOperationVoltage(int value) {
        if(!isValidExternalOperationVoltageValue(value))
            throw new AssertionError("setExternalOperationVoltage out of range");

        mainPageData.setIntAtIndex(2,value);
    }

    public boolean isValidExternalOperationVoltageValue(int value) {


        // Validity follows the map's current keys. Because the map is a public, non-final static,
        // entries changed anywhere change which codes this accepts.
        if(ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(value) == null)
            return false;
        return true;


    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
