/*
 * Uses the same page 69 pairing layout as the CCT variant. The getter needs 85 in byte 0 and 1 in
 * each of bytes 1 to 3. The setter copies 1 or 255 into bytes 1 to 3 and leaves byte 0 as built.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class SrpsvDimEnablePairing extends DeviceItem {
    public static final int SRPSV_DIM_ENABLE = 1;
    public static final int SRPSV_DIM_IGNORE = 255;

    public SrpsvDimEnablePairing() {
        // Bytes 1 and 2 start at 1 but byte 3 starts at 0, so a new instance fails the all-ones
        // check and reports 255.
        mainPageData = new PageData(69, new byte[]
                {
                        (byte) DataUtil.getEnabledInt(true), 1, 1, 0
                });
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getEnablePairing() {
        if (mainPageData.getIntAtIndex(0) == 85 && mainPageData.getIntAtIndex(1) == 1 && mainPageData.getIntAtIndex(2) == 1 && mainPageData.getIntAtIndex(3) == 1)
            return 1;
        return 255;
    }

    public void setEnablePairing(int value) {
        if (value == 1 || value == 255) {
            mainPageData.setIntAtIndex(2, value);
            mainPageData.setIntAtIndex(1, value);
            mainPageData.setIntAtIndex(3, value);
        } else {
            throw new AssertionError("setEnablePairing out of range");
        }
    }

    @Override
    public String getType() {
        return "SRPSV_NFC_DIM_ENABLE_PAIR";
    }
}
