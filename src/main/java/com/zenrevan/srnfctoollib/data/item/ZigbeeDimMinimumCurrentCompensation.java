/*
 * Holds a dimmer minimum current compensation as a 16-bit big-endian value in bytes 1 and 2 of
 * page 119, after the enable byte. A mask flag is kept separately in the inherited maskEnable
 * field rather than in the page. Unlike the other items here, this class does not override
 * isFactoryItem.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimMinimumCurrentCompensation extends DeviceItem {
    public final static int ZIGBEE_DIM_MIN_CUR_COMP_DEFALUT_VALUE = 10000;
    public final static Range<Integer> ZIGBEE_DIM_MIN_CUR_COMP = new Range<>(5000, 20000);

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public ZigbeeDimMinimumCurrentCompensation() {
        byte[] mainData = new byte[]{
                (byte)DataUtil.getEnabledInt(true),
                (byte)(ZIGBEE_DIM_MIN_CUR_COMP_DEFALUT_VALUE >> 8 & 0xFF),
                (byte)(ZIGBEE_DIM_MIN_CUR_COMP_DEFALUT_VALUE & 0xFF),0};

        mainPageData = new PageData(119,mainData);
        // The mask flag starts set.
        maskEnable = 0x01;
    }

    public int getZigbeeDimMinCurComp() {
        // Reads back as the high byte times 256 plus the low byte, so 39 and 16 give 10000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    public void setZigbeeDImMinCurComp(int value) {
        if(!ZIGBEE_DIM_MIN_CUR_COMP.contains(value))
            throw new AssertionError("setZigbeeDImMinCurComp out of range");
        mainPageData.setIntAtIndex(1, value >> 8 & 0xFF);
        mainPageData.setIntAtIndex(2,  value & 0xFF);
    }

    public boolean isMaskEnable() {
        return (maskEnable & 0x01) == 0x01;
    }

    public void setMaskEnable(boolean enb) {
        if(enb)
            maskEnable |= 0x01;
        else
            maskEnable &= 0x00;
    }


    @Override
    public String getType() {
        return "ZIGBEE_DIM_MIN_CUR_COMP";
    }
}
