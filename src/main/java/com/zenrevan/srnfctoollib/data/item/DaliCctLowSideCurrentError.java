/*
 * Stores two error-related settings in page 124 after an enable flag in byte 0. Byte 1 holds a
 * one-byte value with range 1 to 250, and bytes 2 and 3 hold a two-byte value with range 100 to
 * 2000, split big-endian. Both defaults are the lower ends of their ranges. The setters validate
 * and throw AssertionError outside the range, while setInvalidCctCurErrComValue writes byte 1
 * directly.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctLowSideCurrentError extends DeviceItem{
    public static final Range<Integer> CCT_CUR_ERR_COM_VALUE_RANGE = new Range<Integer>(1, 250);
    public static final Range<Integer> CCT_LOW_SIDE_CUR_ERR_VALUE_RANGE = new Range<Integer>(100, 2000);
    public static final int CCT_CUR_ERR_COM_VALUE_DEFAULT = CCT_CUR_ERR_COM_VALUE_RANGE.getLower();
    public static final int CCT_LOW_SIDE_CUR_ERR_VALUE_DEFAULT = CCT_LOW_SIDE_CUR_ERR_VALUE_RANGE.getLower();

    public DaliCctLowSideCurrentError() {
        byte[] value = new byte[4];
        int enable = DataUtil.getEnabledInt(true);
        value[0] = (byte) enable;
        value[1] = (byte) CCT_CUR_ERR_COM_VALUE_DEFAULT;
        // The default 100 has a high byte of 0, so byte 2 starts as 0 and byte 3 as 100.
        value[2] = (byte) ((CCT_LOW_SIDE_CUR_ERR_VALUE_DEFAULT >> 8) & 0xFF);
        value[3] = (byte) (CCT_LOW_SIDE_CUR_ERR_VALUE_DEFAULT & 0xFF);

        mainPageData = new PageData(124, value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[] {mainPageData};
    }

    public int getCctCurErrComValue() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setCctCurErrComValue(int value) {
        if (CCT_CUR_ERR_COM_VALUE_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(1, value);
        } else {
            throw new AssertionError("setCctCurErrComValue out of range");
        }
    }

    public int getCctLowSideCurErrValue() {
        int value = mainPageData.getIntAtIndex(2);
        // Rebuilds the value from the high byte, then the low byte; for example, bytes 7 and 208
        // give (7 << 8) + 208 = 2000.
        value = (value << 8) + mainPageData.getIntAtIndex(3);
        return value;
    }

    public void setCctLowSideCurErrValue(int value) {
        if (CCT_LOW_SIDE_CUR_ERR_VALUE_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(2, ((value >> 8) & 0xFF));
            mainPageData.setIntAtIndex(3, value & 0xFF);
        } else {
            throw new AssertionError("setCctLowSideCurErrValue out of range");
        }
    }

    public void setInvalidCctCurErrComValue() {
        // Skips the range check that setCctCurErrComValue applies.
        mainPageData.setIntAtIndex(1, 0x14);  // value outside the valid range
    }

    @Override
    public int getReadStartPage() {
        return 134;
    }

    @Override
    public String getType() {
        return "DALI_CCT_CURRENT_LOW_SIDE_CURRENT_ERROR";
    }
}
