/*
 * Stores a current-voltage compensation value on page 119 as a 16-bit number, high byte in byte 1
 * and low byte in byte 2, with byte 3 left at 0. The setter throws AssertionError for values
 * outside 5000 to 20000 inclusive. The getter rebuilds the number from the same two bytes.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class SrpsvNfcCctCurrentVoltageCompensation extends DeviceItem {
    public static final Range<Integer> CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE;
    /**
     * This field is not final, so the constructor uses whatever value it holds at the moment an
     * instance is built.
     */
    public static int CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE;
    static
    {
        CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE = new Range<>(5000, 20000);
        CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE = 10000;
    }
    public SrpsvNfcCctCurrentVoltageCompensation() {
        // The default 10000 splits into high byte 39 and low byte 16, since 39 * 256 + 16 = 10000.
        mainPageData = new PageData(119, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) (SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE >> 8), (byte) (SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_DEFAULT_VALUE & 255), 0});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION";
    }

    public void setCurrentVoltageCompensationValue(int value) {
        if (CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(1, (value >> 8) & 255);
            mainPageData.setIntAtIndex(2, value & 255);
            return;
        }
        throw new AssertionError("setCurrentVoltageCompensationValue out of range");
    }

    public int getCurrentVoltageCompensationValue() {
        // Shifting byte 1 left by 8 and adding byte 2 reverses the setter's split. For example, 78
        // and 32 give back the upper bound 20000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }
}
