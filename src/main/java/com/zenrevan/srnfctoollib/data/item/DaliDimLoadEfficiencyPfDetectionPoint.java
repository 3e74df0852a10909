/*
 * Packs three one-byte factory settings into bytes 1, 2 and 3 of page 116: load efficiency, power
 * factor, and detection point to total voltage. Byte 0 holds the enabled flag, so all four bytes
 * are used. Unlike most items here, the defaults are fixed values (82, 97 and 98) rather than
 * range bounds, and each lies inside its range. Each setter checks its inclusive range, throws
 * AssertionError on a miss, then writes the masked value.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimLoadEfficiencyPfDetectionPoint extends DeviceItem{
    public static final Range<Integer> DALI_DIM_LOAD_EFFICIENCY_RANGE = new Range<>(50, 100);
    public static final Range<Integer> DALI_DIM_PF_RANGE = new Range<>(80, 100);
    /**
     * The upper bound 200 still fits in an unsigned byte, so the & 0xFF in the setter leaves any
     * accepted value unchanged.
     */
    public static final Range<Integer> DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE = new Range<>(10, 200);

    public static final int DALI_DIM_LOAD_EFFICIENCY_DEFAULT = 82;
    public static final int DALI_DIM_PF_DEFAULT = 97;
    public static final int DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT = 98;


    public DaliDimLoadEfficiencyPfDetectionPoint(){
        byte[] daliDimLoadEfficiencyPfDetectionPointByte =
                {(byte) DataUtil.getEnabledInt(true),
                        (byte) DALI_DIM_LOAD_EFFICIENCY_DEFAULT,
                        (byte) DALI_DIM_PF_DEFAULT,
                        (byte) DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT};
        mainPageData = new PageData(116, daliDimLoadEfficiencyPfDetectionPointByte);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getDaliDimLoadEfficiencyValue(){
        return mainPageData.getIntAtIndex(1);
    }

    public void setDaliDimLoadEfficiencyValue(int daliDimLoadEfficiencyValue){
        if(!DALI_DIM_LOAD_EFFICIENCY_RANGE.contains(daliDimLoadEfficiencyValue)){
            throw new AssertionError("setDaliDimLoadEfficiencyValue out of range");
        }
        // After the 50 to 100 check the mask has no effect; 82 is stored as 82.
        mainPageData.setIntAtIndex(1, (daliDimLoadEfficiencyValue & 0xFF));
    }

    public int getDaliDimPfValue(){
        return mainPageData.getIntAtIndex(2);
    }

    public int getDaliDimDetectionPointToTotalVoltageValue(){
        return mainPageData.getIntAtIndex(3);
    }

    /**
     * Power factor accepts 80 to 100 inclusive; 79 or 101 throw before the page is touched.
     */
    public void setDaliDimPfValue(int daliDimPfValue){
        if(!DALI_DIM_PF_RANGE.contains(daliDimPfValue)){
            throw new AssertionError("setDaliDimPfValue out of range");
        }
        mainPageData.setIntAtIndex(2, (daliDimPfValue & 0xFF));
    }

    /**
     * Accepts 10 to 200, so for example 98 is stored as the single byte 98.
     */
    public void setDaliDimDetectionPointToTotalVoltageValue(int daliDimDetectionPointToTotalVoltageValue){
        if(!DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(daliDimDetectionPointToTotalVoltageValue)){
            throw new AssertionError("setDaliDimDetectionPointToTotalVoltageValue out of range");
        }
        mainPageData.setIntAtIndex(3, (daliDimDetectionPointToTotalVoltageValue & 0xFF));
    }

    @Override
    public int getReadStartPage() {
        return 56;
    }

    @Override
    public String getType() {
        return "DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT";
    }

    @Override
    public boolean isFactoryItem(){
        return true;
    }

}
