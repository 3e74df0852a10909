/*
 * Stores the dimming-curve choice in byte 1 of page 59 (0x3B), after the enable flag in byte 0.
 * The constructor starts at 11 (0x0B), the top of the accepted range, and the setter rejects
 * anything outside 1 to 11.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimDimmingCurve extends DeviceItem {
  /**
   * Inclusive range that excludes zero, so 0 is rejected even though the transition-time items
   * accept it.
   */
  public static final Range<Integer> DIM_DIMMING_CURVE_VALUE_RANGE = new Range<>(1, 11);
  public static final int DIM_DIMMING_CURVE_VALUE_DEFAULT = 0x0B;

  public RfDimDimmingCurve() {
    byte[] data = new byte[4];
    data[0] = (byte) DataUtil.getEnabledInt(true);
    data[1] = (byte) DIM_DIMMING_CURVE_VALUE_DEFAULT;
    data[2] = 0x00;
    data[3] = 0x00;
    mainPageData = new PageData(59, data);
  }

  @Override
  public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  public int getDimmingCurveValue() {
    return mainPageData.getIntAtIndex(1);
  }

  public void setDimmingCurveValue(int dimmingCurveValue) {
    if (!DIM_DIMMING_CURVE_VALUE_RANGE.contains(dimmingCurveValue)) {
      throw new AssertionError("setDimmingCurveValue out of range");
    }
    // Replaces byte 1 only; bytes 2 and 3 stay zero.
    mainPageData.setIntAtIndex(1, dimmingCurveValue);
  }

  @Override
  public String getType() {
    return "RF_DIM_DIMMING_CURVE";
  }
}
