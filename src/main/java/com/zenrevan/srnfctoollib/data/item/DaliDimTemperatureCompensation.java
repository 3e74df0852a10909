/*
 * Packs three thermal settings into one factory page numbered 89, behind an enable value in byte
 * 0. Byte 1 holds a signed compensation step, byte 2 a thermal decay temperature and byte 3 a
 * shutdown temperature. Each setter checks its own range and throws AssertionError before writing.
 * The compensation getter turns the stored sign-and-magnitude byte back into a signed int.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimTemperatureCompensation extends DeviceItem {
    public static final int DALI_DIM_TEMPERATURE_COMPENSATION_DEFAULT = 0;
    /**
     * Compensation values 0 to 15 are stored as they are.
     */
    public static final Range<Integer> DALI_DIM_TEMPERATURE_COMPENSATION_POSITION_RANGE = new Range<>(0, 15);
    public static final Range<Integer> DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE = new Range<>(-15, -1);
    /**
     * Stored form of -15..-1 once 0x10 is added to the magnitude; 16 falls in neither read range.
     */
    public static final Range<Integer> DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_READ_RANGE = new Range<>(17, 31);

    public static final int DALI_DIM_THERMAL_DECAY_TEMPERATURE_DEFAULT = 95;
    public static final Range<Integer> DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE = new Range<>(30, 150);

    public static final int DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_DEFAULT = 100;
    public static final Range<Integer> DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE = new Range<>(30, 150);

    public DaliDimTemperatureCompensation(){
        byte[] list = new byte[4];
        list[0] = (byte) DataUtil.getEnabledInt(true);
        // Compensation starts at 0, the same value the getter falls back to for bytes it cannot
        // interpret.
        list[1] = 0x0;
        list[2] = DALI_DIM_THERMAL_DECAY_TEMPERATURE_DEFAULT;
        list[3] = DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_DEFAULT;
        mainPageData = new PageData(89, list);
    }

    @Override
    public String getType() {
        return "DALI_DIM_TEMPERATURE_COMPENSATION";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

    // Negative values are stored as 0x10 + |value|
    public int getTemperatureCompensation(){
        int b = mainPageData.getIntAtIndex(1);
        // Values 0 to 15 cannot clash with the 17 to 31 negative encoding, because bit 0x10 marks
        // a negative value.
        if(DALI_DIM_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(b)) {
            return b;
        }
        else if(DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_READ_RANGE.contains(b)){
            // For example, a stored 19 becomes 3 and is returned as -3.
            b = b - 0x10;
            return (-1) * b;
        }
        else{
            // Any byte outside 0-15 and 17-31, including 16, reads back as 0 instead of failing.
            return DALI_DIM_TEMPERATURE_COMPENSATION_DEFAULT;
        }
    }

    public void setTemperatureCompensation(int v){
        if(DALI_DIM_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(v)) {
            mainPageData.setIntAtIndex(1, v & 0xFF);
        }
        else if(DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.contains(v)) {
            v = Math.abs(v);
            // -7 becomes 7 and then 23, which lies in the read range, so
            // getTemperatureCompensation returns -7 again.
            v += 0x10;
            mainPageData.setIntAtIndex(1, v & 0xFF);
        }
        else{
            throw new AssertionError("setTemperatureCompensation out of range");
        }
    }

    public int getThermalDecayTemperature(){
        return mainPageData.getIntAtIndex(2);
    }

    public void setThermalDecayTemperature(int v){
        // The decay and shutdown setters each check only their own 30 to 150 range and never
        // compare the two temperatures.
        if (DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.contains(v)) {
            mainPageData.setIntAtIndex(2, v & 0xFF);
        }
        else{
            throw new AssertionError("setThermalDecayTemperature out of range");
        }
    }

    public int getThermalShutDownTemperature(){
        return mainPageData.getIntAtIndex(3);
    }

    public void setThermalShutDownTemperature(int v){
        if (DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(v)) {
            mainPageData.setIntAtIndex(3, v & 0xFF);
        }
        else{
            throw new AssertionError("setThermalShutDownTemperature out of range");
        }
    }
}
