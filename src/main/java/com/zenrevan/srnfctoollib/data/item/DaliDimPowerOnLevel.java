/*
 * Holds a power-on level in byte 1 and a system failure level in byte 2 of a single page, with
 * byte 0 as the enable flag and byte 3 fixed at zero. Both defaults are 255, the upper bound of
 * their ranges. The setters accept 0 to 255 and throw AssertionError before writing anything else.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimPowerOnLevel extends DeviceItem {

    public final static Range<Integer> POWER_ON_LEVEL_RANGE = new Range<>(0, 0xFF);
    public final static Range<Integer> SYSTEM_FAILURE_LEVEL_RANGE = new Range<>(0, 0xFF);

    /**
     * Cast to byte in the constructor, 255 is stored as the bit pattern 0xFF.
     */
    public static final int POWER_ON_LEVEL_DEFAULT = POWER_ON_LEVEL_RANGE.getUpper();
    public static final int SYSTEM_FAILURE_LEVEL_DEFAULT = SYSTEM_FAILURE_LEVEL_RANGE.getUpper();


    public DaliDimPowerOnLevel() {
        mainPageData = new PageData(74, new byte[]{(byte) DataUtil.getEnabledInt(true),
                (byte) POWER_ON_LEVEL_DEFAULT, (byte) SYSTEM_FAILURE_LEVEL_DEFAULT, 0});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getPowerOnLevel() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setPowerOnLevel(int level) {
        // Every value from 0 to 255 passes, so this only rejects negatives and values wider than
        // one byte.
        if (!POWER_ON_LEVEL_RANGE.contains(level)) {
            throw new AssertionError("setPowerOnLevel out of range");
        }
        mainPageData.setIntAtIndex(1, level);
    }

    public int getSystemFailureLevel() {
        return mainPageData.getIntAtIndex(2);
    }

    public void setSystemFailureLevel(int level) {
        if (!SYSTEM_FAILURE_LEVEL_RANGE.contains(level)) {
            throw new AssertionError("setSystemFailureLevel out of range");
        }
        mainPageData.setIntAtIndex(2, level);
    }

    @Override
    public int getReadStartPage() {
        return 18;
    }

    @Override
    public String getType() {
        return "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL";
    }


}
