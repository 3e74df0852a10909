/*
 * Keeps the power-on state of a Zigbee CCT device at index 1 of a PageData built with 60, after
 * the enabled flag in byte 0. The setter accepts only three codes: 0 for off, 1 for on and 255 for
 * the state named LASTER. Each is* method compares the stored byte with one of these codes, so a
 * page loaded with any other value makes all three return false.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctPowerOnState extends DeviceItem {

    public final static int ZIGBEE_CCT_POWER_OFF = 0;
    public final static int ZIGBEE_CCT_POWER_ON = 1;
    public final static int ZIGBEE_CCT_POWER_LASTER_STATE = 255;


    public ZigbeeCctPowerOnState() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // The literal 255 equals ZIGBEE_CCT_POWER_LASTER_STATE, so new items start in that state.
        bytes[1] = (byte) 255;
        bytes[2] = (byte) 0;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(60, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public int getZigbeeCctPowerState() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setZigbeeCctPowerState(int state) {
        // Any value other than the three codes throws AssertionError before the byte is written.
        if (ZIGBEE_CCT_POWER_ON != state && ZIGBEE_CCT_POWER_OFF != state && ZIGBEE_CCT_POWER_LASTER_STATE != state) {
            throw new AssertionError("setZigbeeCctPowerState out of range");
        }
        mainPageData.setIntAtIndex(1, state);
    }

    public boolean isZigbeeCctPowerOn() {
        return getZigbeeCctPowerState() == ZIGBEE_CCT_POWER_ON;
    }

    public boolean isZigbeeCctPowerOff() {
        return getZigbeeCctPowerState() == ZIGBEE_CCT_POWER_OFF;
    }

    public boolean isZigbeeCctPowerLaster() {
        return getZigbeeCctPowerState() == ZIGBEE_CCT_POWER_LASTER_STATE;
    }


    @Override
    public String getType() {
        return "ZIGBEE_CCT_POWER_ON_STATE";
    }
}
