/*
 * Holds one four-byte page, numbered 122. Byte 0 is an enable flag from DataUtil, and bytes 1 to 3
 * carry load efficiency, power factor and detection-point-to-total-voltage settings. The
 * constructor fills every byte with its default, so the getters return 82, 97 and 98 before any
 * setter runs. Each setter checks its value against the matching Range and throws AssertionError
 * when the value falls outside it, leaving the page unchanged.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctLoadEfficiencyPfDetectionPoint extends DeviceItem {
    public static final int DALI_CCT_LOAD_EFFICIENCY_DEFAULT = 82;
    public static final Range<Integer> DALI_CCT_LOAD_EFFICIENCY_RANGE = new Range<Integer>(50, 100);

    public static final int DALI_CCT_PF_DEFAULT = 97;
    public static final Range<Integer> DALI_CCT_PF_RANGE = new Range<Integer>(80, 100);


    public static final int DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT = 98;
    public static final Range<Integer> DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE = new Range<Integer>(10, 200);

    public DaliCctLoadEfficiencyPfDetectionPoint() {
        byte[] value = new byte[4];
        int enable = DataUtil.getEnabledInt(true);
        value[0] = (byte) enable;
        // Every default lies inside its range and below 256, so the byte casts keep each value
        // exactly.
        value[1] = (byte) DALI_CCT_LOAD_EFFICIENCY_DEFAULT;
        value[2] = (byte) DALI_CCT_PF_DEFAULT;
        value[3] = (byte) DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_DEFAULT;

        mainPageData = new PageData(122, value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[] {mainPageData};
    }

    public int getDaliCctLoadEfficiencyValue() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setDaliCctLoadEfficiencyValue(int value) {
        if (DALI_CCT_LOAD_EFFICIENCY_RANGE.contains(value)) {
            // The upper bounds of 100, 100 and 200 all fit in one unsigned byte, so the 0xFF mask
            // never changes an accepted value.
            mainPageData.setIntAtIndex(1, value & 0xFF);
        } else {
            throw new AssertionError("setDaliDimLoadEfficiencyValue out of range");
        }
    }

    public int getDaliCctPfValue() {
        return mainPageData.getIntAtIndex(2);
    }

    public int getDaliCctDetectionPointToTotalVoltageValue() {
        return mainPageData.getIntAtIndex(3);
    }

    public void setDaliCctPfValue(int value) {
        if (DALI_CCT_PF_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(2, value & 0xFF);
        } else {
            throw new AssertionError("setDaliDimPfValue out of range");
        }
    }

    public void setDaliCctDetectionPointToTotalVoltageValue(int value) {
        if (DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(3, value & 0xFF);
        } else {
            throw new AssertionError("setDaliDimDetectionPointToTotalVoltageValue out of range");
        }
    }

    @Override
    public int getReadStartPage() {
        return 62;
    }

    @Override
    public String getType() {
        return "DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

}
