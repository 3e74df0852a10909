/*
 * Holds three factory settings for a dimmer in one four-byte page numbered 116. Index 0 is the
 * enable byte, and indices 1, 2 and 3 hold load efficiency, power factor and the
 * detection-point-to-total-voltage value. The constructor fills the page with the defaults, and
 * each getter reads its byte straight back. Each setter checks its inclusive range before it
 * writes, so a rejected value leaves the page unchanged.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimLoadEfficiencyPfDetectionPoint extends DeviceItem{
    public final static int ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT = 70;
    public final static int ZIGBEE_DIM_LOAD_EFFICIENCY_DEFAULT = 82;
    public final static int ZIGBEE_DIM_PF_DEFAULT = 97;

    /**
     * Both ends of each range are inclusive. The widest range, 10 to 200, still fits in one
     * unsigned byte, so the & 0xFF in the setters drops no bits for any accepted value.
     */
    public final static Range<Integer> ZIGBEE_DIM_LOAD_EFFICIENCY_RANGE = new Range<>(50, 100);
    public final static Range<Integer> ZIGBEE_DIM_PF_RANGE = new Range<>(80, 100);
    public final static Range<Integer> ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE = new Range<>(10, 200);

    @Override
    public PageData[] getPageDataList() {
        // Builds a new one-element array on every call, but the page inside it is the mainPageData
        // field itself, so edits made through the returned page reach this item.
        return new PageData[]{mainPageData};
    }

    public ZigbeeDimLoadEfficiencyPfDetectionPoint() {
        byte[] mainData = new byte[]{
                (byte)DataUtil.getEnabledInt(true),
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_DEFAULT,
                (byte)ZIGBEE_DIM_PF_DEFAULT,
                (byte)ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT
        };

        mainPageData = new PageData(116,mainData);
    }

    public int getZigbeeDimLoadEfficiencyValue() {
        return mainPageData.getIntAtIndex(1);
    }

    public int getZigbeeDimPfValue() {
        return mainPageData.getIntAtIndex(2);
    }

    public int getZigbeeDimDetectionPointToTotalVoltageValue() {
        return mainPageData.getIntAtIndex(3);
    }

    public void setZigbeeDimLoadEfficiencyValue(int value) {
        // A value such as 49 or 101 fails this check and raises AssertionError before anything is
        // written.
        if(!ZIGBEE_DIM_LOAD_EFFICIENCY_RANGE.contains(value))
            throw new AssertionError("getZigbeeDimLoadEfficiencyValue out of range");
        mainPageData.setIntAtIndex(1, value & 0xFF);
    }

    public void setZigbeeDimPfValue( int value) {
        if(!ZIGBEE_DIM_PF_RANGE.contains(value))
            throw new AssertionError("setZigbeeDimPfValue out of range");
        mainPageData.setIntAtIndex(2, value & 0xFF);
    }

    public void setZigbeeDimDetectionPointToTotalVoltageValue(int value) {
        if(!ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(value))
            throw new AssertionError("setZigbeeDimDetectionPointToTotalVoltageValue out of range");
        mainPageData.setIntAtIndex(3, value & 0xFF);
    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
