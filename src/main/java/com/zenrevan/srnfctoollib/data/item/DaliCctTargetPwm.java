/*
 * Models one four-byte page holding a PWM value in bytes 1 and 2, high byte first, and marks it as
 * a factory item. The setter refuses values outside 1000-10000, so unlike the colour-temperature
 * items it does not accept 0xFFFF. The getter joins the two bytes again.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctTargetPwm extends DeviceItem {

    // PwmValue
    public static final Range<Integer> PWM_VALUE_RANGE = new Range<Integer>(1000, 10000);
    public static final int PWM_VALUE_DEFAULT = PWM_VALUE_RANGE.getLower();

    public DaliCctTargetPwm(){
        mainPageData = new PageData(0x79, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) ((PWM_VALUE_DEFAULT >> 8) & 0xFF), (byte)(PWM_VALUE_DEFAULT & 0xFF), 0});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 131;
    }

    public @Override String getType() {
        return "DALI_CCT_TARGET_PWM";
    }

    public boolean isFactoryItem(){
        return true;
    }

    public void setCctPwmValue(int pwmValue){

        if(!PWM_VALUE_RANGE.contains(pwmValue)){
            throw new AssertionError("setCctPwmValue out of range");
        }

        // The upper bound 10000 is 0x2710, stored as 0x27 and 0x10.
        mainPageData.setIntAtIndex(1,(pwmValue >> 8) & 0xff);
        mainPageData.setIntAtIndex(2,pwmValue & 0xff);
    }

    public int getCctPwmValue(){
        // 0x27 and 0x10 give 9984 + 16 = 10000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

}
