/*
 * Stores a maximum-level output current on page 114 as a 16-bit value, high byte in byte 1 and low
 * byte in byte 2. The default is the lower bound of the inclusive 1000 to 60000 range. The setter
 * throws AssertionError for anything outside that range.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class SrpsvNfcCctMaxLevelOutputCurrent extends DeviceItem {
    public static final Range<Integer> MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE;
    /**
     * Not final, so the constructor picks up whatever value this holds when an instance is built.
     */
    public static int MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE;

    static
    {
        MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE = new Range<>(1000, 60000);
        MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE = MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.getLower();
    }
    public SrpsvNfcCctMaxLevelOutputCurrent() {
        // The default 1000 becomes bytes 3 and 232, since 3 * 256 + 232 = 1000.
        mainPageData = new PageData(114, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) (SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE >> 8), (byte) (SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_DEFAULT_VALUE & 255), 0});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT";
    }

    public void setMaxLevelOutputCurrentValue(int value) {
        if (MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(1, (value >> 8) & 255);
            mainPageData.setIntAtIndex(2, value & 255);
            return;
        }
        throw new AssertionError("setMaxLevelOutputCurrentValue out of range");
    }

    public int getMaxLevelOutputCurrentValue() {
        // For 60000 the stored bytes are 234 and 96, and 234 * 256 + 96 = 60000. That only
        // rebuilds correctly if getIntAtIndex returns each byte as 0 to 255, because 234 does not
        // fit a signed byte.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }
}
