/*
 * Holds a device-state request as one four-byte page, number 69, with the enable flag in byte 0
 * and one state code repeated in bytes 1 to 3. The setter writes the code into all three bytes.
 * Every reader counts a state only when all three bytes agree, so a page whose bytes differ reads
 * as NORMAL.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class BleCctEnablePairing extends DeviceItem {
    /**
     * These are the state codes written into bytes 1 to 3; a new item starts with all three at
     * NORMAL.
     */
    static public int NORMAL = 0;
    static public int RESET_DEVICE = 1;
    static public int ENABLE_PAIRING = 2;
    static public int ENABLE_DISCOVER = 3;

    public BleCctEnablePairing() {
        int enabled = DataUtil.getEnabledInt(true);

        byte[] data = new byte[4];
        data[0] = (byte)(enabled);
        data[1] = (byte) NORMAL;
        data[2] = (byte) NORMAL;
        data[3] = (byte) NORMAL;
        mainPageData = new PageData(69, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    /**
     * Returns a boxed Boolean that is true only when bytes 1, 2 and 3 all equal RESET_DEVICE; a
     * single differing byte gives false.
     */
    public Boolean isResetDevice() {
        if ((mainPageData.getIntAtIndex(1) == RESET_DEVICE) && (mainPageData.getIntAtIndex(2) == RESET_DEVICE) && (mainPageData.getIntAtIndex(3) == RESET_DEVICE)) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isEnablePairing() {
        if ((mainPageData.getIntAtIndex(1) == ENABLE_PAIRING) && (mainPageData.getIntAtIndex(2) == ENABLE_PAIRING) && (mainPageData.getIntAtIndex(3) == ENABLE_PAIRING)) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean isEnableDiscover() {
        if ((mainPageData.getIntAtIndex(1) == ENABLE_DISCOVER) && (mainPageData.getIntAtIndex(2) == ENABLE_DISCOVER) && (mainPageData.getIntAtIndex(3) == ENABLE_DISCOVER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks the three states in turn. The checks cannot overlap, because each needs all three
     * bytes equal to a different code. Any other content, such as bytes 2, 2, 0, falls through to
     * NORMAL.
     */
    public int getDeviceState() {
        if ((mainPageData.getIntAtIndex(1) == RESET_DEVICE) && (mainPageData.getIntAtIndex(2) == RESET_DEVICE) && (mainPageData.getIntAtIndex(3) == RESET_DEVICE)) {
            return RESET_DEVICE;
        }
        if ((mainPageData.getIntAtIndex(1) == ENABLE_PAIRING) && (mainPageData.getIntAtIndex(2) == ENABLE_PAIRING) && (mainPageData.getIntAtIndex(3) == ENABLE_PAIRING)) {
            return ENABLE_PAIRING;
        }
        if ((mainPageData.getIntAtIndex(1) == ENABLE_DISCOVER) && (mainPageData.getIntAtIndex(2) == ENABLE_DISCOVER) && (mainPageData.getIntAtIndex(3) == ENABLE_DISCOVER)) {
            return ENABLE_DISCOVER;
        }
        return NORMAL;
    }

    /**
     * Stores the code without a range check; the readers recognise only 1, 2 or 3 held in all
     * three bytes.
     */
    public void setDeviceState(int state) {
        mainPageData.setIntAtIndex(2, state);
        mainPageData.setIntAtIndex(1, state);
        mainPageData.setIntAtIndex(3, state);
    }

    @Override
    public String getType() {
        return "BLE_CCT_ENABLE_PAIR";
    }
}
