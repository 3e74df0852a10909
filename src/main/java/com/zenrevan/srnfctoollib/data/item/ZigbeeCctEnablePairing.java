/*
 * Stores a pairing mode in byte 3 of page 69, which the getter reads directly. The setter accepts
 * 0 to 3, forces bytes 1 and 2 to 1 on every accepted call, and leaves byte 0 as built.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctEnablePairing extends DeviceItem {
    public static final int ZIGBEE_CCT_ENABLE = 1;
    public static final int ZIGBEE_CCT_FIND_BIND_DELETE = 3;
    public static final int ZIGBEE_CCT_IGNORE = 0;
    public static final int ZIGBEE_CCT_JOIN_ADD = 2;

    public ZigbeeCctEnablePairing() {
        // Byte 3 starts at 0, which matches ZIGBEE_CCT_IGNORE.
        mainPageData = new PageData(69, new byte[]
                {
                        (byte) DataUtil.getEnabledInt(true), 1, 1, 0
                });
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "";
    }

    public int getEnablePairing() {
        return mainPageData.getIntAtIndex(3);
    }

    public void setEnablePairing(int value) {
        if (value == 1 || value == 0 || value == 2 || value == 3) {
            // Bytes 1 and 2 are rewritten to 1 even if they were changed elsewhere, so each
            // accepted call restores them to their constructor values before the mode is stored.
            mainPageData.setIntAtIndex(2, 1);
            mainPageData.setIntAtIndex(1, 1);
            mainPageData.setIntAtIndex(3, value);
            return;
        }
        throw new AssertionError("setEnablePairing out of range");
    }
}
