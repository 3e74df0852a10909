/*
 * Holds whether the bus power supply is on, as one four-byte page at address 0xC7. Slot 0 takes
 * DataUtil.getEnabledInt(true), slot 1 holds the status, and slots 2 and 3 stay 0.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctBusPowerSupplyStatus extends DeviceItem {
    public static final int DALI_CCT_BUS_POWER_SUPPLY_STATUS_OFF = 0;
    public static final int DALI_CCT_BUS_POWER_SUPPLY_STATUS_ON = 1;
    // status 0:Off 1:On
    public DaliCctBusPowerSupplyStatus() {
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                DALI_CCT_BUS_POWER_SUPPLY_STATUS_ON,
                0x00,
                0x00};
        mainPageData = new PageData(0xC7, byteArray);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public boolean getIsBusPowerSupplyOn() {
        // Any nonzero byte in slot 1 reads as on, not only 1, so a loaded page with another value
        // still reports on.
        return mainPageData.getIntAtIndex(1) != DALI_CCT_BUS_POWER_SUPPLY_STATUS_OFF;
    }

    public void setBusPowerSupplyStatus(int status) {
        // Only 0 and 1 are written; anything else throws AssertionError, an Error that a catch of
        // Exception does not catch.
        if (status == DALI_CCT_BUS_POWER_SUPPLY_STATUS_OFF ||
                status == DALI_CCT_BUS_POWER_SUPPLY_STATUS_ON)
            mainPageData.setIntAtIndex(1, status);
        else
            throw new AssertionError("setBusPowerSupplyStatus out of range");
    }

    @Override
    public String getType() {
        return "DALI_CCT_BUS_POWER_SUPPLY_STATUS";
    }
}
