/*
 * Holds the pairing mode of a Zigbee dim device in a PageData built with 69. Byte 0 is the enabled
 * flag, bytes 1 and 2 are kept at ZIGBEE_DIM_ENABLE, and byte 3 carries the mode. The setter
 * accepts codes 0 to 3 and rewrites bytes 1 and 2 each time before it stores the mode.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimEnablePairing extends DeviceItem {
    public final static int ZIGBEE_DIM_IGNORE = 0;
    public final static int ZIGBEE_DIM_ENABLE = 1;
    public final static int ZIGBEE_DIM_JOIN_ADD = 2;
    public final static int ZIGBEE_DIM_FIND_BIND_DELETE = 3;

    public ZigbeeDimEnablePairing() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = (byte) ZIGBEE_DIM_ENABLE;
        bytes[2] = (byte) ZIGBEE_DIM_ENABLE;
        // Byte 3 starts at 0, so getEnablePairing on a new item returns ZIGBEE_DIM_IGNORE.
        bytes[3] = (byte) 0;
        mainPageData = new PageData(69, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getEnablePairing() {
        // The mode is read from byte 3, not byte 1.
        return mainPageData.getIntAtIndex(3);
    }

    public void setEnablePairing(int enable) {
        if ((ZIGBEE_DIM_ENABLE != enable) && (ZIGBEE_DIM_IGNORE != enable) &&
                (ZIGBEE_DIM_JOIN_ADD != enable) && (ZIGBEE_DIM_FIND_BIND_DELETE != enable)) {
            throw new AssertionError("setEnablePairing out of range");
        }
        // Sets bytes 1 and 2 back to 1, even if a loaded page held other values there.
        mainPageData.setIntAtIndex(2, ZIGBEE_DIM_ENABLE);
        mainPageData.setIntAtIndex(1, ZIGBEE_DIM_ENABLE);
        mainPageData.setIntAtIndex(3, enable);
    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_ENABLE_PAIR";
    }
}
