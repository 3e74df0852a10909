/*
 * Holds one four-byte page, number 69, that stores a pairing flag. The getter reports 1 only when
 * byte 0 is 85 and bytes 1 to 3 are each 1. The setter writes bytes 1 to 3 and never touches byte
 * 0.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class SrpsvCctEnablePairing extends DeviceItem {
    public static final int SRPSV_CCT_ENABLE = 1;
    public static final int SRPSV_CCT_IGNORE = 255;

    public SrpsvCctEnablePairing() {
        // Bytes 1 to 3 start as -1, which can never equal 1, so a freshly built instance fails the
        // all-ones check and reports 255.
        mainPageData = new PageData(69, new byte[]
                {
                        (byte) DataUtil.getEnabledInt(true), -1, -1, -1
                });
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "SRPSV_NFC_CCT_ENABLE_PAIR";
    }

    public int getEnablePairing() {
        if (mainPageData.getIntAtIndex(0) == 85 && mainPageData.getIntAtIndex(1) == 1 && mainPageData.getIntAtIndex(2) == 1 && mainPageData.getIntAtIndex(3) == 1) {
            return 1;
        } else {
            return 255;
        }
    }

    public void setEnablePairing(int value) {
        if (value == 1 || value == 255) {
            // The same value goes into bytes 1, 2 and 3. Whether the getter then returns 1 still
            // depends on byte 0 already holding 85.
            mainPageData.setIntAtIndex(2, value);
            mainPageData.setIntAtIndex(1, value);
            mainPageData.setIntAtIndex(3, value);
        } else {
            throw new AssertionError("setEnablePairing out of range");
        }
    }
}
