/*
 * Stores a 16-bit PWM frequency for a Zigbee CCT device in bytes 1 and 2 of a PageData built with
 * 64, high byte first, with byte 0 as the enabled flag. The constructor, setter and getter all use
 * the same split, so they must change together. The item reports itself as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctPwmFrequency extends DeviceItem {

    public final static Range<Integer> ZIGBEE_CCT_PWM_FREQUENCY_RANGE = new Range<>(0, 65535);
    public final static int ZIGBEE_CCT_PWM_FREQUENCY_DEFAULT = 1000;


    public ZigbeeCctPwmFrequency() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // The default of 1000 splits into high byte 0x03 and low byte 0xE8, since 3 * 256 + 232 =
        // 1000.
        bytes[1] = (byte) (0xFF & (ZIGBEE_CCT_PWM_FREQUENCY_DEFAULT >> 8));
        bytes[2] = (byte) (0xFF & ZIGBEE_CCT_PWM_FREQUENCY_DEFAULT);
        bytes[3] = (byte) 0;
        mainPageData = new PageData(64, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeCctPwmFrequency() {
        int res = mainPageData.getIntAtIndex(1);
        // Rebuilds the value as high * 256 + low, which returns 1000 for the default bytes.
        res = (res << 8) + mainPageData.getIntAtIndex(2);
        return res;
    }

    public void setZigbeeCctPwmFrequency(int value) {
        if (!ZIGBEE_CCT_PWM_FREQUENCY_RANGE.contains(value)) {
            throw new AssertionError("setZigbeeCctPwmFrequency out of range");
        }
        mainPageData.setIntAtIndex(1, (value >> 8) & 0xFF);
        mainPageData.setIntAtIndex(2, (value) & 0xFF);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_PWM_FREQUENCY";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
