/*
 * Holds the dimming-curve setting in one four-byte page with tag 0x3B: enable flag, curve number
 * and two reserved zero bytes. The curve number starts at 11, and setDimmingCurveValue accepts
 * only 1 to 11 inclusive.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfCctDimmingCurve extends DeviceItem {

    public static final int CCT_DIMMING_CURVE_VALUE_DEFAULT = 11;
    public static final Range<Integer> CCT_DIMMING_CURVE_VALUE_RANGE = new Range(1,11);

    public RfCctDimmingCurve() {
        super();
        // 设置 4bytes
        byte[] initData = new byte[] {
                (byte) DataUtil.getEnabledInt(true),//无线使能 1Byte
                (byte) CCT_DIMMING_CURVE_VALUE_DEFAULT,//调光曲线 1Byte
                (byte) 0x00,//预留位 1Byte
                (byte) 0x00//预留位 1Byte
        };
        mainPageData = new PageData(0x3B,initData);
    }

    @Override
    public String getType() {
        return "RF_CCT_DIMMING_CURVE";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData,
        };
    }

    public int getDimmingCurveValue(){
        // Returns byte 1 as stored, with no range check.
        return mainPageData.getIntAtIndex(1);
    }

    public void setDimmingCurveValue(int value){
        // A value such as 0 or 12 throws AssertionError and leaves the stored byte unchanged.
        if (!CCT_DIMMING_CURVE_VALUE_RANGE.contains(value)) throw new AssertionError("setDimmingCurveValue out of range");
        mainPageData.setIntAtIndex(1,value);
    }
}
