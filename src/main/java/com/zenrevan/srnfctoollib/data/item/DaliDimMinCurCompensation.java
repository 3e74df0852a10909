/*
 * Stores a minimum current compensation value as a big-endian 16-bit number in bytes 1 and 2 of a
 * single page. Byte 0 is the enable flag and byte 3 stays zero. The constructor writes the default
 * 10000 and sets the inherited maskEnable to 1, and the mask methods read and change that field.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimMinCurCompensation extends DeviceItem {

    public final static int DIM_MIN_CUR_VALUE_DEFAULT = 10000;
    public final static Range<Integer> DIM_MIN_CUR_RANGE = new Range<>(5000, 20000);


    public DaliDimMinCurCompensation() {

        mainPageData = new PageData(
                119,
                new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) ((DIM_MIN_CUR_VALUE_DEFAULT>>8)&0xff), (byte) (DIM_MIN_CUR_VALUE_DEFAULT&0xff), 0}
        );

        maskEnable = 1;
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public void setDimMinCurCompen(int value) {

        if (!DIM_MIN_CUR_RANGE.contains(value)) {
            throw new AssertionError("setDimMinCurCompen out of range");
        }
        // The high byte goes to index 1 and the low byte to index 2. 10000 is 0x2710, stored as
        // 0x27 (39) and 0x10 (16), and getDimMinCurCompen rebuilds 39 * 256 + 16 = 10000.
        mainPageData.setIntAtIndex(1, (value >> 8) & 0xff);
        mainPageData.setIntAtIndex(2, value & 0xff);

    }

    public int getDimMinCurCompen() {
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    @Override
    public String getType() {
        return "DALI_DIM_MIN_CUR_COMPENSATION";
    }

    @Override
    public int getReadStartPage() {
        return 60;
    }

    public boolean isMaskEnable()
    {
       return (maskEnable & 0x01) ==1;
    }
    public void setMaskEnable(boolean b)
    {
        if(b == true)
        {
            maskEnable |= 0x01;
        }
        else
        {
            // ANDing with zero clears every bit of maskEnable, not just bit 0 that isMaskEnable
            // tests.
            maskEnable &= 0x00;
        }
    }
}
