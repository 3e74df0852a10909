/*
 * Holds a dimmer coarse minimum PWM adjustment as one byte at index 1 of page 65, after the enable
 * byte, with indices 2 and 3 written as zero. The default is the lower range bound, 0. The setter
 * rejects anything outside 0 to 255 with AssertionError before writing.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimMinPwmCoarseAdjustmentV1 extends DeviceItem {

    public final static Range<Integer> ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE = new Range<>(0, 255);
    public final static int ZIGBEE_DIM_MIN_PWM_COARSE_V1_DEFAULT = ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE.getLower();

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public ZigbeeDimMinPwmCoarseAdjustmentV1() {
        byte[] mainData = new byte[]{
                (byte)DataUtil.getEnabledInt(true),
                (byte)ZIGBEE_DIM_MIN_PWM_COARSE_V1_DEFAULT,
                0,0};
        mainPageData = new PageData(65,mainData);
    }

    public int getZigbeeDimMinPwmCoarseV1() {
        return mainPageData.getIntAtIndex(1);
    }

    /**
     * Every accepted value fits one unsigned byte, so no masking is needed before setIntAtIndex.
     */
    public void setZigbeeDimMinPwmCoarseV1(int minPwmCoarseV1) {
        if(!ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE.contains(minPwmCoarseV1))
            throw new AssertionError("setZigbeeDimMinPwmCoarseV1 out of range");
        mainPageData.setIntAtIndex(1, minPwmCoarseV1);
    }


    @Override
    public String getType() {
        return "ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
