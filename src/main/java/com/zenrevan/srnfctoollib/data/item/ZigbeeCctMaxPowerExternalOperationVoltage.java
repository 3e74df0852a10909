/*
 * Packs two independent settings into one page after the enable flag: a maximum power value of
 * 1..255 in byte 1 and an external operation voltage code in byte 2, with byte 3 left zero. The
 * voltage is stored as a key of ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE, not as the voltage
 * number itself. The setter's check and the getter's fallback both consult that one map.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

import java.util.HashMap;

public class ZigbeeCctMaxPowerExternalOperationVoltage extends DeviceItem{
    public static final Range<Integer> ZIGBEE_CCT_MAX_POWER_RANGE = new Range<Integer>(1, 255);
    /**
     * Equal to the top of the range; the constructor's byte cast stores it as the bit pattern
     * 0xFF.
     */
    public static final int ZIGBEE_CCT_MAX_POWER_DEFAULT = 0xFF;
    public static final int ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT = (byte) 0x05;

    /**
     * Maps codes 1 to 8 to voltage numbers, code 5 giving 220; callers look the number up here
     * because the getter returns only the code.
     */
    public static HashMap<Integer, Integer> ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE = new HashMap<Integer, Integer>();

    static {
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x01, 110);
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x02, 115);
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x03, 120);
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x04, 127);
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x05, 220);
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x06, 230);
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x07, 240);
        ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(0x08, 277);
    }

    public ZigbeeCctMaxPowerExternalOperationVoltage(){
        super();
        byte[] buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        buffer[1] = (byte) ZIGBEE_CCT_MAX_POWER_DEFAULT ;
        buffer[2] = ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT;
        buffer[3] = (byte) 0x00 ;
        mainPageData = new PageData(156, buffer);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getMaxPowerValue(){
        return this.mainPageData.getIntAtIndex(1);
    }

    public int getExternalOperationVoltageValue(){
        int value = this.mainPageData.getIntAtIndex(2);
        // A stored byte that is not a map key, such as 9, reads back as code 5 instead of failing.
        if(ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(value) == null){
            value = ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT;
        }
        return value;
    }

    public void setMaxPower(int value){
        if(!ZIGBEE_CCT_MAX_POWER_RANGE.contains(value)){
            throw new AssertionError("setMaxPower out of range");
        }
        this.mainPageData.setIntAtIndex(1,  value);
    }

    public void setExternalOperationVoltage(int value){
        if(!isValidExternalOperationVoltageValue(value)){
            throw new AssertionError("setExternalOperationVoltage out of range");
        }
        // The code is the map key, so selecting 230 means passing 6.
        this.mainPageData.setIntAtIndex(2,  value);
    }

    public boolean isValidExternalOperationVoltageValue(int value){
        // Every value in the map is non-null, so a null lookup means only that the key is absent.
        if(ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(value) == null){
            return false;
        }
        return true;
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

}
