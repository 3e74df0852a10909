/*
 * Holds the bus power supply status page at address 0xC7. It keeps the enabled flag at index 0, an
 * on/off status at index 1 that starts at 1 (on), and two bytes at indexes 2 and 3 that start at
 * 0. The setter accepts only 0 or 1.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimBusPowerSupplyStatus extends DeviceItem {
  public static final int DALI_DIM_BUS_POWER_SUPPLY_STATUS_OFF = 0;
  public static final int DALI_DIM_BUS_POWER_SUPPLY_STATUS_ON = 1;

  public DaliDimBusPowerSupplyStatus() {
    byte[] values = new byte[] {
        (byte) DataUtil.getEnabledInt(true),
        1, // The initial state is on.
        0,
        0
    };

    mainPageData = new PageData(0xC7, values);
  }

  @Override public String getType() {
    return "DALI_DIM_BUS_POWER_SUPPLY_STATUS";
  }

  @Override public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  /**
   * Any nonzero status byte reads as on, not only 1.
   */
  public boolean getIsBusPowerSupplyOn() {
    return mainPageData.getIntAtIndex(1) != DALI_DIM_BUS_POWER_SUPPLY_STATUS_OFF;
  }

  public void setBusPowerSupplyStatus(int status) {
    if (status == DALI_DIM_BUS_POWER_SUPPLY_STATUS_OFF
        || status == DALI_DIM_BUS_POWER_SUPPLY_STATUS_ON) {
      mainPageData.setIntAtIndex(1, status);
    } else {
      throw new AssertionError("setBusPowerSupplyStatus out of range");
    }
  }

  /**
   * Clears indexes 2 and 3 and replaces a status byte other than 0 or 1 with on, so a read value
   * of 7 becomes 1, while 0 and 1 are left as they are.
   */
  public void setDefaultForInValid() {
    mainPageData.setIntAtIndex(2, 0);
    mainPageData.setIntAtIndex(3, 0);
    if (mainPageData.getIntAtIndex(1) != DALI_DIM_BUS_POWER_SUPPLY_STATUS_OFF
        && mainPageData.getIntAtIndex(1) != DALI_DIM_BUS_POWER_SUPPLY_STATUS_ON) {
      mainPageData.setIntAtIndex(1, DALI_DIM_BUS_POWER_SUPPLY_STATUS_ON);
    }
  }
}
