/*
 * Holds a high-side current error threshold from 100 to 1000 as a 16-bit value, high byte first,
 * in slots 1 and 2 of one page at address 0x7B. It reports itself as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctHighSideCurrentError extends DeviceItem {
    public static final Range<Integer> CCT_HIGH_SIDE_CUR_ERR_RANGE = new Range<>(100, 1000);
    public static final int CCT_HIGH_SIDE_CUR_ERR_DEFAULT = CCT_HIGH_SIDE_CUR_ERR_RANGE.getLower();

    public DaliCctHighSideCurrentError() {
        // The default 100 is 0x0064, giving b0 0x00 and b1 0x64.
        int err = CCT_HIGH_SIDE_CUR_ERR_DEFAULT;
        byte b0 = (byte) (err >> 8 & 0xFF);
        byte b1 = (byte) (err & 0xFF);
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                b0,
                b1,
                0x00};
        mainPageData = new PageData(0x7B, byteArray);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getCctHighSideCurErrValue() {
        // Rebuilds the value as the high byte shifted left 8 plus the low byte, reversing the
        // setter's split.
        int err = (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
        return err;
    }

    public void setCctHighSideCurErrValue(int err) {
        // Values outside 100–1000 inclusive throw AssertionError and leave both bytes untouched;
        // 1000 becomes 0x03 in slot 1 and 0xE8 in slot 2.
        if (CCT_HIGH_SIDE_CUR_ERR_RANGE.contains(err)) {
            mainPageData.setIntAtIndex(1, (err >> 8) & 0xFF);
            mainPageData.setIntAtIndex(2, err & 0xFF);
        } else {
            throw new AssertionError("setCctHighSideCurErrValue out of range");
        }
    }

    @Override
    public int getReadStartPage() {
        return 0x85;
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

    @Override
    public String getType() {
        return "DALI_CCT_HIGH_SIDE_CURRENT_ERROR";
    }
}
