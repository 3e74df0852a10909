/*
 * Holds the CCT dimming-curve setting as one four-byte page, number 59, and getPageDataList
 * returns it as the only page. Byte 0 carries the enable flag set at construction and byte 1 the
 * curve code. The setter admits only the six listed codes, and every predicate reads byte 1 back
 * through the getter.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class BleCctDimmingCurve extends DeviceItem {
    /**
     * These are the curve codes stored in byte 1; a new item starts at 0, so it reads as linear
     * until set.
     */
    static public final int BLE_CCT_DIMMING_CURVE_LINEAR = 0;
    static public final int BLE_CCT_DIMMING_CURVE_LOGGAM_FIVE = 15;
    static public final int BLE_CCT_DIMMING_CURVE_LOGGAM_EIGHT = 18;
    static public final int BLE_CCT_DIMMING_CURVE_LOGGAM_25 = 25;
    static public final int BLE_CCT_DIMMING_CURVE_LOGGAM_35 = 35;
    static public final int BLE_CCT_DIMMING_CURVE_LOGGAM_50 = 50;

    public BleCctDimmingCurve() {
        // data[0]: enable flag; data[1]: dimming curve
        int e = DataUtil.getEnabledInt(true);
        byte[] data = {(byte)e, 0, 0, 0};
        mainPageData = new PageData(59, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getBleCctDimmingCurve() {
        return mainPageData.getIntAtIndex(1);
    }

    /**
     * Any code outside the six constants throws AssertionError. That is an Error, not an
     * Exception, so a handler for Exception does not catch it, and byte 1 keeps its old value.
     */
    public void setBleCctDimmingCurve(int v) {
        if (v == BLE_CCT_DIMMING_CURVE_LINEAR ||
                v == BLE_CCT_DIMMING_CURVE_LOGGAM_FIVE ||
                v == BLE_CCT_DIMMING_CURVE_LOGGAM_EIGHT ||
                v == BLE_CCT_DIMMING_CURVE_LOGGAM_25 ||
                v == BLE_CCT_DIMMING_CURVE_LOGGAM_35 ||
                v == BLE_CCT_DIMMING_CURVE_LOGGAM_50
        ) {
            mainPageData.setIntAtIndex(1, v);
        } else {
            throw new AssertionError("setBleCctDimmingCurve out of range");
        }
    }

    /**
     * The codes are distinct, so at most one predicate is true; if byte 1 holds none of the six
     * codes, all of them return false.
     */
    public boolean isBleCctLinear() {
        return getBleCctDimmingCurve() == BLE_CCT_DIMMING_CURVE_LINEAR;
    }

    public boolean isBleCctLoggamFive() {
        return getBleCctDimmingCurve() == BLE_CCT_DIMMING_CURVE_LOGGAM_FIVE;
    }

    public boolean isBleCctLoggamEight() {
        return getBleCctDimmingCurve() == BLE_CCT_DIMMING_CURVE_LOGGAM_EIGHT;
    }

    public boolean isBleCctLoggam25() {
        return getBleCctDimmingCurve() == BLE_CCT_DIMMING_CURVE_LOGGAM_25;
    }

    public boolean isBleCctLoggam35() {
        return getBleCctDimmingCurve() == BLE_CCT_DIMMING_CURVE_LOGGAM_35;
    }

    public boolean isBleCctLoggam50() {
        return getBleCctDimmingCurve() == BLE_CCT_DIMMING_CURVE_LOGGAM_50;
    }

    @Override
    public String getType() {
        return "BLE_CCT_DIMMING_CURVE";
    }
}
