/*
 * Holds the dimming minimum-current compensation on page 119 (0x77), with byte 0 as the enable
 * flag and bytes 1–2 holding the value high byte first, accepted between 5000 and 20000. The
 * constructor seeds 10000, and the getter and setter share the mainPageData bytes that
 * getPageDataList returns.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimMinimumCurrentCompensation extends DeviceItem {
  public static final Range<Integer> DIM_MIN_CUR_COM_VALUE_RANGE_VALUE_RANGE = new Range<>(5000, 20000);
  public static final int DIM_MIN_CUR_COM_VALUE_DEFAULT = 10000;

  public RfDimMinimumCurrentCompensation() {
    byte[] data = new byte[4];
    data[0] = (byte) DataUtil.getEnabledInt(true);
    // The literal bytes 0x27 and 0x10 form 0x2710 = 10000, the same as
    // DIM_MIN_CUR_COM_VALUE_DEFAULT, but they are not computed from it.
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
    // For example, bytes 0x4E and 0x20 give (78 << 8) + 32 = 20000, the upper bound.
    return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
  }

  public void setMinCurComValue(int minCurComValue) {
    if (!DIM_MIN_CUR_COM_VALUE_RANGE_VALUE_RANGE.contains(minCurComValue)) {
      // Throws before either byte is written, so a rejected value leaves both bytes as they were.
      throw new AssertionError("setMinCurComValue out of range");
    }
    mainPageData.setIntAtIndex(1, (minCurComValue >> 8) & 0xFF);
    mainPageData.setIntAtIndex(2, minCurComValue & 0xFF);
  }

  @Override
  public String getType() {
    return "RF_DIM_MINIMUM_CURRENT_COMPENSATION";
  }
}
