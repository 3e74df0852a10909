/*
 * Stores a dimming curve choice as a single byte at index 1 of page 59, with bytes 2 and 3 left at
 * 0. The setter accepts only the six values named by the constants and throws AssertionError for
 * anything else. Each boolean check compares the stored byte against one of those values.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctDimmingCurve extends DeviceItem {
    public static final int ZIGBEE_CCT_DIMMING_CURVE_LINEAR = 0;
    public static final int ZIGBEE_CCT_DIMMING_CURVE_LOGGAM_25 = 25;
    public static final int ZIGBEE_CCT_DIMMING_CURVE_LOGGAM_35 = 35;
    public static final int ZIGBEE_CCT_DIMMING_CURVE_LOGGAM_50 = 50;
    public static final int ZIGBEE_CCT_DIMMING_CURVE_LOGGAM_EIGHT = 18;
    public static final int ZIGBEE_CCT_DIMMING_CURVE_LOGGAM_FIVE = 15;

    public ZigbeeCctDimmingCurve() {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = 0;
        bytes[2] = 0;
        bytes[3] = 0;
        // Byte 1 starts at 0, so a fresh instance reads as linear.
        mainPageData = new PageData(59, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "";
    }

    public int getZigbeeCctDimmingCurve() {
        // Returns the raw byte, so if the page holds a value the setter would reject, it comes
        // back unchanged and every boolean check returns false.
        return mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeCctDimmingCurve(int value) {
        // The accepted values are 0, 15, 18, 25, 35 and 50, matching the six constants above; for
        // example, 20 throws.
        if (value == 0 || value == 15 || value == 18 || value == 25 || value == 35 || value == 50) {
            mainPageData.setIntAtIndex(1, value);
            return;
        }
        throw new AssertionError("setZigbeeCctDimmingCurve out of range");
    }

    public boolean isZigbeeCctLinear() {
        return getZigbeeCctDimmingCurve() == 0;
    }

    public boolean isZigbeeCctLoggamFive() {
        return getZigbeeCctDimmingCurve() == 15;
    }

    public boolean isZigbeeCctLoggamEight() {
        return getZigbeeCctDimmingCurve() == 18;
    }

    public boolean isZigbeeCctLoggam25() {
        return getZigbeeCctDimmingCurve() == 25;
    }

    public boolean isZigbeeCctLoggam35() {
        return getZigbeeCctDimmingCurve() == 35;
    }

    public boolean isZigbeeCctLoggam50() {
        return getZigbeeCctDimmingCurve() == 50;
    }
}
