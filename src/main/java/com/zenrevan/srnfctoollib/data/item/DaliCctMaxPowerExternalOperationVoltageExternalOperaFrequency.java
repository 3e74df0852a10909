/*
 * Keeps maximum power, an external operating voltage code and a mains frequency in page 156 after
 * an enable flag in byte 0, plus eight identification bytes in pages 157 and 158. The static map
 * limits the voltage code to keys 1 to 8, each tied to a voltage in volts, and the frequency is
 * limited to 50 or 60. The power, voltage and frequency accessors use mainPageData, while the
 * identification accessors go through pageList, which both the constructor and setPageDataList
 * fill.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

import java.util.HashMap;

public class DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency extends DeviceItem {
    public static final Range<Integer> DALI_CCT_MAX_POWER_RANGE = new Range<Integer>(1, 255);
    public static final int DALI_CCT_MAX_POWER_DEFAULT = 255;


    /**
     * This map is public and not final, so entries added or removed elsewhere change which codes
     * the getter and setter accept.
     */
    public static HashMap<Integer, Integer> DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE;
    public static final int DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT = 5;

    public static final int DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT = 50;
    public static final int DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_OTHER = 60;
    public static final Range<Integer> DALI_CCT_IDENTIFICATION_NUMBER_RANGE = new Range<Integer>(0, 255);

    // voltage code -> operating voltage in volts
    static {
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE = new HashMap<>();
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(1, 110);
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(2, 115);
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(3, 120);
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(4, 127);
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(5, 220);
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(6, 230);
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(7, 240);
        DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(8, 277);
    }

    /**
     * Element 0 is mainPageData and elements 1 and 2 hold the identification pages.
     * getPageDataList returns this array itself, not a copy.
     */
    private PageData[] pageList;
    public DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency() {
        byte[] value = new byte[4];
        int enable = DataUtil.getEnabledInt(true);
        value[0] = (byte) enable;
        value[1] = (byte) DALI_CCT_MAX_POWER_DEFAULT;
        value[2] = (byte) DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT;
        value[3] = (byte) DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT;

        mainPageData = new PageData(156, value);
        pageList = new PageData[3];
        pageList[0] = mainPageData;
        // Runs once for each slot after slot 0, which already holds the main page: i = 0 builds
        // page 157 and i = 1 builds page 158.
        for (int i = 0; i < (pageList.length -1); i++) {
            byte[] identification = new byte[4];  //0x9d-0x9e
            identification[0] = 0;
            identification[1] = 0;
            identification[2] = 0;
            identification[3] = 0;
            pageList[i + 1] = new PageData(157 + i, identification);
        }
    }

    @Override
    public PageData[] getPageDataList() {
        return pageList;
    }

    @Override
    public void setPageDataList(PageData[] value) {
        super.setPageDataList(value);
        // Cloning means later writes to the caller's array slots do not reach pageList, but the
        // PageData objects themselves are shared. The identification accessors need at least three
        // elements.
        pageList = value.clone();
    }

    public int getMaxPowerValue() {
        return mainPageData.getIntAtIndex(1);
    }

    public int getExternalOperationVoltageValue() {
        // Returns the stored code, not the voltage. A code of 6 comes back as 6, while an unknown
        // code such as 0 or 9 comes back as the default code 5.
        int index = mainPageData.getIntAtIndex(2);
        if (DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(index) == null) {
            index = DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_DEFAULT;
        }
        return index;
    }

    public int getExternalOperationVoltageFrequencyValue() {
        int value = DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT;
        // Only 50 or 60 pass through; any other stored byte reads as 50.
        if (mainPageData.getIntAtIndex(3) == DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_OTHER
                ||mainPageData.getIntAtIndex(3) == DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT) {
            value = mainPageData.getIntAtIndex(3);
        }
        return value;
    }

    public void setMaxPower(int value) {
        if (DALI_CCT_MAX_POWER_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(1, value);
        } else {
            throw new AssertionError("setMaxPower out of range");
        }
    }

    public void setExternalOperationVoltage(int value) {
        // Accepts exactly the map's keys, so 6 is stored but 230, a voltage rather than a code,
        // throws.
        if (isValidExternalOperationVoltageValue(value)) {
            mainPageData.setIntAtIndex(2, value);
        } else {
            throw new AssertionError("setExternalOperationVoltage out of range");
        }
    }

    public void setExternalOperationVoltageFrequency(int value) {
        if (value == DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT
                ||value == DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_OTHER) {
            mainPageData.setIntAtIndex(3, value);
        } else {
            throw new AssertionError("setExternalOperationVoltageFrequency out of range");
        }
    }

    public int getIdentificationNumberAtIndex(int index) {
        int value = 0;
        // Index 5 reads byte 1 of the second identification page. An index outside 0 to 7 returns
        // 0 instead of throwing.
        if (index >= 0 && index < 4) {
            value = pageList[1].getIntAtIndex(index);
        } else if (index >= 4 && index <= 7) {
            value = pageList[2].getIntAtIndex(index - 4);
        }
        return value;
    }

    public void setIdentificationNumberAtIndex(int index, int value) {
        // Unlike the getter, this throws for an index outside 0 to 7, and then rejects any value
        // outside 0 to 255.
        if (index < 0 || index > 7) {
            throw new AssertionError("setValueAtIndex out of range");
        }
        if (DALI_CCT_IDENTIFICATION_NUMBER_RANGE.contains(value)) {
            if (index >= 0 && index < 4) {
                pageList[1].setIntAtIndex(index, value);
            }
            if (index >= 4 && index <= 7) {
                pageList[2].setIntAtIndex(index - 4, value);
            }
        } else {
            throw new AssertionError("setValueAtIndex out of range");
        }
    }

    public boolean isValidExternalOperationVoltageValue(int value) {
        boolean isValid = false;
        // A value is valid when it is a key in the map, which a non-null lookup shows.
        if (DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(value) != null) {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public String getType() {
        return "DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
