/*
 * Holds a dimmer fine minimum PWM adjustment as one byte at index 1 of page 66, after the enable
 * byte, with indices 2 and 3 written as zero. The layout is the same as the coarse adjustment item
 * on page 65.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimMinPwmFineAdjustmentV2 extends DeviceItem {

    public final static Range<Integer> ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE = new Range<>(0, 255);
    /**
     * The default is taken from the range, so it is 0 and would follow any change to the lower
     * bound.
     */
    public final static int ZIGBEE_DIM_MIN_PWM_FINE_V2_DEFAULT = ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE.getLower();


    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public ZigbeeDimMinPwmFineAdjustmentV2() {
        byte[] mainData = new byte[]{
                (byte)DataUtil.getEnabledInt(true),
                (byte)ZIGBEE_DIM_MIN_PWM_FINE_V2_DEFAULT,
                0,0};
        mainPageData = new PageData(66,mainData);
    }

    public int getZigbeeDimMinPwmFineV2() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeDimMinPwmFineV2(int minPwmFineV2) {
        // A value outside 0 to 255 throws AssertionError and leaves byte 1 unchanged.
        if(!ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE.contains(minPwmFineV2))
            throw new AssertionError("setZigbeeDimMinPwmFineV2 out of range");
        mainPageData.setIntAtIndex(1, minPwmFineV2);
    }


    @Override
    public String getType() {
        return "ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2";
    }


    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
