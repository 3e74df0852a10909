/*
 * Holds a PWM output current setting on page 112 that is flagged as a factory item. The value is a
 * 16-bit number across bytes 1 and 2, with byte 3 left at 0. Accepted values run from 1000 to
 * 60000 inclusive, and the default is the lower bound.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class SrpsvNfcCctPwmOutputCurrent extends DeviceItem {
    public static final Range<Integer> PWM_VALUE_RANGE;
    public static int PWM_DEFAULT_VALUE;

    static
    {
        PWM_VALUE_RANGE = new Range<>(1000, 60000);
        PWM_DEFAULT_VALUE = PWM_VALUE_RANGE.getLower();
    }
    public SrpsvNfcCctPwmOutputCurrent() {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = (byte) (PWM_DEFAULT_VALUE >> 8); // 先取高八位
        bytes[2] = (byte) (PWM_DEFAULT_VALUE & 255); // 再取低八位
        bytes[3] = 0;
        // With the default 1000 the bytes become 3 and 232, since 3 * 256 + 232 = 1000.
        mainPageData = new PageData(112, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "";
    }

    public void setPwmValue(int value) {
        if (PWM_VALUE_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(1, (value >> 8) & 255);
            mainPageData.setIntAtIndex(2, value & 255);
            return;
        }
        throw new AssertionError("setPwmValue out of range");
    }

    public int getPwmValue() {
        // Recombines the two bytes written by setPwmValue, high byte shifted up by 8. Values above
        // 32767 need getIntAtIndex to return byte 1 as unsigned.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
