/*
 * Holds a coarse minimum PWM setting in 0..255, defaulting to 0, as a single byte at index 1 of
 * one page after the enable flag, with bytes 2 and 3 left zero.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctMinPwmCoarseAdjustmentV1 extends DeviceItem{
    /**
     * The full unsigned byte range is allowed; values above 127 fit into the signed Java byte only
     * as their low 8-bit pattern.
     */
    public static final Range<Integer> ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE = new Range<Integer>(0x00, 0xFF);
    /**
     * Taken from the range instead of written out, so moving the lower bound also moves the
     * default.
     */
    public static final int ZIGBEE_CCT_MIN_PWM_COARSE_V1_DEFAULT = ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE.getLower();

    public ZigbeeCctMinPwmCoarseAdjustmentV1(){
        super();
        byte[] buffer;
        buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        buffer[1] = (byte) ZIGBEE_CCT_MIN_PWM_COARSE_V1_DEFAULT;
        buffer[2] = (byte) 0x00;
        buffer[3] = (byte) 0x00;
        mainPageData = new PageData(65, buffer);
    }
    @Override
    public String getType() {
        return "ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getZigbeeCctMinPwmCoarseV1(){
        return this.mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeCctMinPwmCoarseV1(int value){
        if(!ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE.contains(value)){
            throw new AssertionError("setZigbeeCctMinPwmCoarseV1 out of range");
        }
        this.mainPageData.setIntAtIndex(1, value);
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
