/*
 * Holds the minimum-current-compensation setting on page 119 (0x77), with byte 0 as the enable
 * flag and bytes 1–2 holding the value high byte first. The constructor writes the default, and
 * the accessors decode and encode the same mainPageData bytes that getPageDataList returns.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfCctMinimumCurrentCompensation extends DeviceItem {
  /*
Page 0x77

Data byte 0: 00 disable, 01 enable
Data byte 1-2: minimum current compensation value
Data byte 3: reserved
   */
  public static final Range<Integer> CCT_MIN_CUR_COM_VALUE_RANGE = new Range<>(5000, 20000);
  /**
   * The constructor writes this value as literal bytes rather than reading it from this constant.
   */
  public static final int CCT_MIN_CUR_COM_VALUE_DEFAULT = 10000;

  public RfCctMinimumCurrentCompensation() {
    byte[] data = new byte[4];
    data[0] = (byte) DataUtil.getEnabledInt(true);
    // 0x27 and 0x10 form 0x2710 = 10000, matching the default; changing the constant does not
    // change these bytes.
    data[1] = 0x27;
    data[2] = 0x10;
    data[3] = 0x00;
    mainPageData = new PageData(119, data);
  }

  @Override
  public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  public int getMinCurComValue() {
    // For example, bytes 0x13 and 0x88 give (19 << 8) + 136 = 5000, the lowest accepted value.
    return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
  }

  public void setMinCurComValue(int minCurComValue) {
    if (!CCT_MIN_CUR_COM_VALUE_RANGE.contains(minCurComValue)) {
      // The check is inclusive at both 5000 and 20000. Out-of-range input throws before either
      // byte is written, so the page never holds half of a new value.
      throw new AssertionError("setMinCurComValue out of range");
    }
    mainPageData.setIntAtIndex(1, (minCurComValue >> 8) & 0xFF);
    mainPageData.setIntAtIndex(2, minCurComValue & 0xFF);
  }

  @Override
  public String getType() {
    return "RF_CCT_MINIMUM_CURRENT_COMPENSATION";
  }
}
