/*
 * Keeps a PWM target in one page numbered 115 and reports it as a factory item. The constructor
 * fills byte 0 with an enable value and bytes 1 and 2 with the lower range bound. setPwmValue and
 * getPwmValue split and rejoin the value through the inherited mainPageData.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/**
 * Target PWM value of the DALI dimmer, stored big-endian in bytes 1 and 2.
 */
public class DaliDimTargetPwm extends DeviceItem {
    /**
     * Inclusive 1000 to 10000; 10000 is 0x2710, so the largest value needs both bytes.
     */
    public static final Range<Integer> PWM_VALUE_RANGE = new Range<>(1000, 10000);
    public static final int PWM_VALUE_DEFAULT = PWM_VALUE_RANGE.getLower();

    public DaliDimTargetPwm(){
        byte[] list = new byte[4];
        list[0] = (byte) DataUtil.getEnabledInt(true);
        list[1] = (byte) ((PWM_VALUE_DEFAULT >> 8) & 0xFF);
        list[2] = (byte) (PWM_VALUE_DEFAULT & 0xFF);
        list[3] = 0;
        mainPageData = new PageData(115, list);
    }
    @Override
    public String getType() {
        return "DALI_DIM_TARGET_PWM";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

    public void setPwmValue(int value)
    {
        // The range check comes before both writes, so a rejected value never leaves the page half
        // updated.
        if(!PWM_VALUE_RANGE.contains(value)) throw new AssertionError("setPwmValue out of range");
        mainPageData.setIntAtIndex(1, (value >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, value & 0xFF);
    }

    public int getPwmValue()
    {
        // Byte 1 is the high byte: 39 and 16 give 39 * 256 + 16 = 10000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    @Override
    public int getReadStartPage() {
        // Reading starts at page 55, a number separate from the page number 115 set in the
        // constructor.
        return 55;
    }
}
