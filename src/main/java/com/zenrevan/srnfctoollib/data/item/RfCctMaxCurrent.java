/*
 * Models the factory-only maximum-current setting as one four-byte page, 112 (0x70), with an
 * enable flag in byte 0 and a 16-bit current in bytes 1 and 2. The constructor fills the page with
 * the enabled flag and the range minimum. The getter and setter read and write that same
 * mainPageData buffer, so a value set here is what getPageDataList hands out.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/*
Page 0x70

Data byte 0: 00 disable, 01 enable
Data byte 1-2: Maximum current 1000-60000
Data byte 3: reserved
 */
public class RfCctMaxCurrent extends DeviceItem {

    /**
     * Inclusive bounds. 60000 is below 65536, so every allowed value fits in the two data bytes.
     */
    public static final Range<Integer> CCT_MAX_CUR_VALUE_RANGE = new Range<>(1000, 60000);
    public static final int CCT_MAX_CUR_VALUE_DEFAULT = CCT_MAX_CUR_VALUE_RANGE.getLower();

    public RfCctMaxCurrent() {
        byte[] data = new byte[4];
        data[0] = (byte) DataUtil.getEnabledInt(true);

        // High byte first: the default 1000 is 0x03E8, giving byte 1 = 0x03 and byte 2 = 0xE8.
        data[1] = (byte) ((CCT_MAX_CUR_VALUE_DEFAULT >> 8) & 0xFF);
        data[2] = (byte) (CCT_MAX_CUR_VALUE_DEFAULT & 0xFF);
        data[3] = 0x00;
        mainPageData = new PageData(112, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getMaxCurValue() {
        // Rebuilds the big-endian value; for example, 0xEA and 0x60 give (234 << 8) + 96 = 60000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    public void setMaxCurValue(int maxCurValue) {
        if (!CCT_MAX_CUR_VALUE_RANGE.contains(maxCurValue)) {
            // Thrown directly rather than through assert, so the check runs whether or not
            // assertions are enabled, and the page stays unchanged.
            throw new AssertionError("setMaxCurValue out of range");
        }
        mainPageData.setIntAtIndex(1, (maxCurValue >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, maxCurValue & 0xFF);
    }

    @Override
    public String getType() {
        return "RF_CCT_MAX_CURRENT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
