/*
 * Stores the dimming-curve code for a Zigbee dim device at index 1 of a PageData built with 59,
 * after the enabled flag in byte 0. Six codes are accepted: 0 for linear, and 15, 18, 25, 35 and
 * 50 for the LOGGAM curves. The setter rejects any other value. Each is* method compares the
 * stored byte with one constant, so at most one of them is true, and a loaded page holding a code
 * outside the list makes all six false.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimDimmingCurve extends DeviceItem {

    public final static int ZIGBEE_DIM_DIMMING_CURVE_LINEAR = 0;
    public final static int ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_FIVE = 15;
    public final static int ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_EIGHT = 18;
    public final static int ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_25 = 25;
    public final static int ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_35 = 35;
    public final static int ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_50 = 50;


    public ZigbeeDimDimmingCurve() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // New items start on the linear curve, code 0.
        bytes[1] = (byte) ZIGBEE_DIM_DIMMING_CURVE_LINEAR;
        bytes[2] = (byte) 0;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(59, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeDimDimmingCurve() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeDimDimmingCurve(int currve) {
        // A value is rejected only if it differs from all six codes; for example, 18 matches
        // LOGGAM_EIGHT and passes, while 20 matches none and throws AssertionError.
        if ((ZIGBEE_DIM_DIMMING_CURVE_LINEAR != currve)
                && (ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_FIVE != currve)
                && (ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_EIGHT != currve)
                && (ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_25 != currve)
                && (ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_35 != currve)
                && (ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_50 != currve)) {
            throw new AssertionError("setZigbeeDimDimmingCurve out of range");
        }
        // Written without masking, since every accepted code fits in one byte.
        mainPageData.setIntAtIndex(1, currve);
    }

    public boolean isZigbeeDimLinear() {
        return getZigbeeDimDimmingCurve() == ZIGBEE_DIM_DIMMING_CURVE_LINEAR;
    }
    public boolean isZigbeeDimLoggamFive() {
        return getZigbeeDimDimmingCurve() == ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_FIVE;
    }
    public boolean isZigbeeDimLoggamEight() {
        return getZigbeeDimDimmingCurve() == ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_EIGHT;
    }
    public boolean isZigbeeDimLoggam25() {
        return getZigbeeDimDimmingCurve() == ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_25;
    }
    public boolean isZigbeeDimLoggam35() {
        return getZigbeeDimDimmingCurve() == ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_35;
    }
    public boolean isZigbeeDimLoggam50() {
        return getZigbeeDimDimmingCurve() == ZIGBEE_DIM_DIMMING_CURVE_LOGGAM_50;
    }


    @Override
    public String getType() {
        return "ZIGBEE_DIM_DIMMING_CURVE";
    }
}
