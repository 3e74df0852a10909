/*
 * Holds the dimming-curve setting for the dim variant as one four-byte page, number 59, the same
 * page number the CCT variant uses. The constructor sets the enable flag in byte 0 and leaves the
 * curve code in byte 1 at zero. The setter guards byte 1 against anything but the six listed
 * codes, and the predicates compare the getter's result with one code each.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class BleDimDimmingCurve extends DeviceItem {
    /**
     * These are the accepted values for byte 1; the starting value 0 matches the linear code, so
     * isBleDimLinear is true on a new item.
     */
    static public final int BLE_DIM_DIMMING_CURVE_LINEAR = 0;
    static public final int BLE_DIM_DIMMING_CURVE_LOGGAM_FIVE = 15;
    static public final int BLE_DIM_DIMMING_CURVE_LOGGAM_EIGHT = 18;
    static public final int BLE_DIM_DIMMING_CURVE_LOGGAM_25 = 25;
    static public final int BLE_DIM_DIMMING_CURVE_LOGGAM_35 = 35;
    static public final int BLE_DIM_DIMMING_CURVE_LOGGAM_50 = 50;

    public BleDimDimmingCurve() {
        // data[0]: enable flag; data[1]: dimming curve
        int e = DataUtil.getEnabledInt(true);
        byte[] data = {(byte)e, 0, 0, 0};
        mainPageData = new PageData(59, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getBleDimDimmingCurve() {
        return mainPageData.getIntAtIndex(1);
    }

    /**
     * A value such as 20 matches none of the six constants and throws AssertionError, which is an
     * Error rather than an Exception, so byte 1 is not touched.
     */
    public void setBleDimDimmingCurve(int v) {
        if (v == BLE_DIM_DIMMING_CURVE_LINEAR ||
                v == BLE_DIM_DIMMING_CURVE_LOGGAM_FIVE ||
                v == BLE_DIM_DIMMING_CURVE_LOGGAM_EIGHT ||
                v == BLE_DIM_DIMMING_CURVE_LOGGAM_25 ||
                v == BLE_DIM_DIMMING_CURVE_LOGGAM_35 ||
                v == BLE_DIM_DIMMING_CURVE_LOGGAM_50
        ) {
            mainPageData.setIntAtIndex(1, v);
        } else {
            throw new AssertionError("setBleDimDimmingCurve out of range");
        }
    }

    /**
     * The codes differ from each other, so no more than one of these predicates can hold at once;
     * an unlisted code in byte 1 makes every one of them false.
     */
    public boolean isBleDimLinear() {
        return getBleDimDimmingCurve() == BLE_DIM_DIMMING_CURVE_LINEAR;
    }

    public boolean isBleDimLoggamFive() {
        return getBleDimDimmingCurve() == BLE_DIM_DIMMING_CURVE_LOGGAM_FIVE;
    }

    public boolean isBleDimLoggamEight() {
        return getBleDimDimmingCurve() == BLE_DIM_DIMMING_CURVE_LOGGAM_EIGHT;
    }

    public boolean isBleDimLoggam25() {
        return getBleDimDimmingCurve() == BLE_DIM_DIMMING_CURVE_LOGGAM_25;
    }

    public boolean isBleDimLoggam35() {
        return getBleDimDimmingCurve() == BLE_DIM_DIMMING_CURVE_LOGGAM_35;
    }

    public boolean isBleDimLoggam50() {
        return getBleDimDimmingCurve() == BLE_DIM_DIMMING_CURVE_LOGGAM_50;
    }

    @Override
    public String getType() {
        return "BLE_DIM_DIMMING_CURVE";
    }
}
