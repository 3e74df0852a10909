/*
 * Holds a fine minimum PWM setting of 0..255, default 0, in byte 1 of one page after the enable
 * flag; bytes 2 and 3 stay zero and the value is read and written as one byte.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctMinPwmFineAdjustmentV2 extends DeviceItem{
    public static final Range<Integer> ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE = new Range<Integer>(0x00, 0xFF);
    /**
     * Derived from the range's lower bound, so the default and the allowed minimum cannot drift
     * apart.
     */
    public static final int ZIGBEE_CCT_MIN_PWM_FINE_V2_DEFAULT = ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE.getLower();

    public ZigbeeCctMinPwmFineAdjustmentV2(){
        super();
        byte[] buffer;
        buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        buffer[1] = (byte) ZIGBEE_CCT_MIN_PWM_FINE_V2_DEFAULT;
        buffer[2] = (byte) 0x00;
        buffer[3] = (byte) 0x00;
        mainPageData = new PageData(66, buffer);
    }
    @Override
    public String getType() {
        return "ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getZigbeeCctMinPwmFineV2(){
        return this.mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeCctMinPwmFineV2(int value){
        if(!ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE.contains(value)){
            // An out-of-range value throws before the page is touched, leaving the previous byte
            // in place.
            throw new AssertionError("setZigbeeCctMinPwmFineV2 out of range");
        }
        this.mainPageData.setIntAtIndex(1, value);
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
