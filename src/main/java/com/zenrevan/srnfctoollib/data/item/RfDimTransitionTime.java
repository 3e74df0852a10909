/*
 * Keeps the dimming transition time in byte 1 of page 61 (0x3D), next to the enable flag in byte
 * 0, with bytes 2 and 3 left zero. The value starts at 3, and the setter accepts 0 through 15.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimTransitionTime extends DeviceItem {
  public static final Range<Integer> DIM_TRANSITION_TIME_VALUE_RANGE = new Range<>(0, 15);
  /**
   * Lies inside the 0..15 range that the setter enforces.
   */
  public static final int DIM_TRANSITION_TIME_VALUE_DEFAULT = 0x03;

  public RfDimTransitionTime() {
    byte[] data = new byte[4];
    data[0] = (byte) DataUtil.getEnabledInt(true);
    data[1] = (byte) DIM_TRANSITION_TIME_VALUE_DEFAULT;
    data[2] = 0x00;
    data[3] = 0x00;
    mainPageData = new PageData(61, data);
  }

  @Override
  public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  public int getTransitionTimeValue() {
    // Returned as stored; no scaling into time units happens here.
    return mainPageData.getIntAtIndex(1);
  }

  public void setTransitionTimeValue(int transitionTimeValue) {
    // For example, -1 or 16 throws, and byte 1 keeps its old value.
    if (!DIM_TRANSITION_TIME_VALUE_RANGE.contains(transitionTimeValue)) {
      throw new AssertionError("setTransitionTimeValue out of range");
    }
    mainPageData.setIntAtIndex(1, transitionTimeValue);
  }

  @Override
  public String getType() {
    return "RF_DIM_TRANSITION_TIME";
  }
}
