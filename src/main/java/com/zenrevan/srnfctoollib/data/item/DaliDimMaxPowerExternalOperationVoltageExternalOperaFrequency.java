/*
 * Holds a factory-settings item spread over three pages: a main page and two pages of
 * identification bytes. Byte 0 of the main page is the enable flag, and bytes 1 to 3 hold max
 * power, an external operation voltage code and a frequency. The constructor fills the main page
 * with defaults and the next two pages with zeros, and pageList keeps all three in page order so
 * getPageDataList hands them out together. Setters check ranges and throw AssertionError before
 * writing. The voltage and frequency getters fall back to defaults when the stored byte is not one
 * they accept.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

import java.util.HashMap;

public class DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency extends DeviceItem {

    public final static Range<Integer> DALI_DIM_MAX_POWER_RANGE = new Range<>(1, 0xff);
    public final static int DALI_DIM_MAX_POWER_DEFAULT = 255;
    public final static int DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT = 5;
    public final static int DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT = 50;
    public final static int DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_OTHER = 60;
    public final static Range<Integer> DALI_DIM_IDENTIFICATION_NUMBER_RANGE = new Range<>(0,0xff);

     /**
      * Maps voltage codes 1 to 8 to volts, but this class only uses its keys: to validate a code,
      * and to decide when a stored code falls back to the default 5, which maps to 220.
      */
     public static HashMap<Integer, Integer> DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE  = new HashMap<>();
    static {
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(1, 110);
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(2, 115);
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(3, 120);
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(4, 127);
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(5, 220);
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(6, 230);
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(7, 240);
        DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.put(8, 277);
    }


    /**
     * Slot 0 is the main page, slot 1 holds identification bytes 0 to 3 and slot 2 holds bytes 4
     * to 7.
     */
    private PageData[] pageList = new PageData[3];

    public DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency() {
           mainPageData = new PageData(156, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) DALI_DIM_MAX_POWER_DEFAULT, (byte) DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT, (byte) DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT});
           pageList[0] = mainPageData;
           for (int i = 0; i < 2; i++)
          {
            pageList[i + 1] = new PageData(157 + i, new byte[] { 0, 0, 0, 0 });
          }
    }

    @Override
    public PageData[] getPageDataList() {
        return pageList;
    }

    @Override
    public void setPageDataList(PageData[] data) {
        super.setPageDataList(data);
        // Cloning copies only the array, so later changes to entries of the caller's array don't
        // reach pageList, while the PageData objects themselves stay shared.
        pageList = data.clone();

    }

    public int getMaxPowerValue() {
        return mainPageData.getIntAtIndex(1);
    }
    public int getExternalOperationVoltageValue() {
        // Returns the stored code, not the volts. A stored 9 is not a key, so 5 is returned, while
        // the byte in the page stays 9.
        int voltage = mainPageData.getIntAtIndex(2);
        if( DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(voltage) == null )
        {
            voltage = DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_DEFAULT;
        }
        return voltage;
    }
    public int getExternalOperationVoltageFrequencyValue() {
        int frequency = mainPageData.getIntAtIndex(3);
        // Only 50 and 60 pass through, and any other stored byte reads as 50 without being
        // rewritten.
        if( frequency != DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT && frequency != DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_OTHER )
        {
            frequency = DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT;
        }
        return frequency;
    }

    public void setMaxPower(int value) {

        if (!DALI_DIM_MAX_POWER_RANGE.contains(value)) {
            throw new AssertionError("setMaxPower out of range");
        }
        mainPageData.setIntAtIndex(1, value);
    }
    public void setExternalOperationVoltage(int value) {
        if(!isValidExternalOperationVoltageValue(value))
        {
            throw new AssertionError("setExternalOperationVoltage out of range");
        }

        mainPageData.setIntAtIndex(2, value);
    }
    public void setExternalOperationVoltageFrequency(int value) {

        if (value != DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_DEFAULT && value != DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_FREQUENCY_OTHER) {
            throw new AssertionError("setExternalOperationVoltageFrequency out of range");
        }
        mainPageData.setIntAtIndex(3, value);
    }

    /**
     * Index 5 reads pageList[2] at byte 5 - 4 = 1. An index outside 0 to 7 matches neither branch
     * and returns 0 rather than throwing.
     */
    public int getIdentificationNumberAtIndex(int index) {

        int identification = 0;

        if( index >=0 && index <4 )
        {
            identification = pageList[1].getIntAtIndex(index);
        }

        if( index >= 4 && index <= 7 )
        {
            identification = pageList[2].getIntAtIndex(index - 4);
        }


        return identification;
    }
    public void setIdentificationAtIndex(int index, int value) {
        // Both the index and the value are checked before any write, so a rejected call leaves
        // both identification pages unchanged.
        if (index < 0 || index > 7) {
            throw new AssertionError("setValueAtIndex out of range");
        }
        if (!DALI_DIM_IDENTIFICATION_NUMBER_RANGE.contains(value)) {
            throw new AssertionError("setValueAtIndex out of range");
        }

        if( index >=0 && index <4 )
        {
            pageList[1].setIntAtIndex(index, value);
        }

        if( index >= 4 && index <= 7 )
        {
            pageList[2].setIntAtIndex(index - 4, value);
        }

    }

    public boolean isValidExternalOperationVoltageValue(int value)
    {
       return DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(value) != null;
    }

    @Override
    public String getType() {
        return "DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

}
