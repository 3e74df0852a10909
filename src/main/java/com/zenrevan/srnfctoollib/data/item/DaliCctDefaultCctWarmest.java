/*
 * Keeps the warmest colour temperature in one four-byte page at address 0x46. The value is split
 * high byte first across slots 1 and 2, and slot 3 stays 0. Mask handling matches the coolest
 * item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctDefaultCctWarmest extends DeviceItem {
    public static final Range<Integer> CCT_WARMEST_RANGE = new Range<>(2000, 7000);
    /**
     * The default is the lower bound 2000, which is 0x07D0, giving b0 0x07 and b1 0xD0.
     */
    public static final int CCT_WARMEST_DEFAULT = CCT_WARMEST_RANGE.getLower();


    public DaliCctDefaultCctWarmest() {
        int cct = CCT_WARMEST_DEFAULT;
        byte b0 = (byte) (cct >> 8 & 0xFF);
        byte b1 = (byte) (cct & 0xFF);
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                b0,
                b1,
                0x00};
        mainPageData = new PageData(0x46, byteArray);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getCctWarmest() {
        int cct = (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
        return cct;
    }

    public void setCctWarmest(int cct) {
        // Besides 2000–7000 inclusive, 0xFFFF is allowed and written as 0xFF, 0xFF. Any other
        // value throws AssertionError before either byte changes.
        if (cct == 0xFFFF || CCT_WARMEST_RANGE.contains(cct)) {
            mainPageData.setIntAtIndex(1, (cct >> 8) & 0xFF);
            mainPageData.setIntAtIndex(2, cct & 0xFF);
        } else {
            throw new AssertionError("setCctWarmest out of range");
        }
    }

    public boolean isMaskEnable() {
        return (maskEnable & 1) == 1;
    }

    public void setMaskEnable(boolean maskEnable) {
        // Passing false zeroes all bits of maskEnable, not just bit 0.
        if (maskEnable)
            this.maskEnable = this.maskEnable | 1;
        else
            this.maskEnable = 0;
    }

    @Override
    public int getReadStartPage() {
        return 0x12;
    }

    @Override
    public String getType() {
        return "DALI_CCT_DEFAULT_CCT_WARMEST_VALUE";
    }
}
