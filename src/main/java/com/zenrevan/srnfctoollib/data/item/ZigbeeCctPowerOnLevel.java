/*
 * Stores a one-byte power-on level for a Zigbee CCT device at index 1 of a PageData built with 73,
 * after the enabled flag in byte 0. The setter accepts 0 to 255 inclusive. The default is the
 * upper bound, 255, so a new item starts at the highest level the byte can hold.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctPowerOnLevel extends DeviceItem {

    public final static Range<Integer> POWER_ON_LEVEL_RANGE = new Range<>(0, 255);
    public final static int POWER_ON_LEVEL_DEFAULT = POWER_ON_LEVEL_RANGE.getUpper();


    public ZigbeeCctPowerOnLevel() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // Casting 255 to byte gives -1 in Java, but the bit pattern stored is 0xFF.
        bytes[1] = (byte) POWER_ON_LEVEL_DEFAULT;
        bytes[2] = (byte) 0;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(73, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getPowerOnLevel() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setPowerOnLevel(int level) {
        if (!POWER_ON_LEVEL_RANGE.contains(level)) {
            throw new AssertionError("setPowerOnLevel out of range");
        }
        mainPageData.setIntAtIndex(1, level);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_POWER_ON_LEVEL";
    }
}
