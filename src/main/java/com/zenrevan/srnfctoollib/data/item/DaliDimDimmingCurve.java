/*
 * Holds the dimming-curve page at address 0x4E, with the enabled flag at index 0 and the curve at
 * index 1 (0 for logarithmic, 1 for linear), and the curve starts as logarithmic. Reading starts
 * at page 0x16, which is apart from the write address.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimDimmingCurve extends DeviceItem {
  public static final int DIMMING_CURVE_LOGARITHMIC = 0x00;
  public static final int DIMMING_CURVE_LINEAR = 0x01;

  public DaliDimDimmingCurve() {
    byte[] values = new byte[] {
        (byte) DataUtil.getEnabledInt(true),
        (byte) DIMMING_CURVE_LOGARITHMIC, //0 Log 1 L
        0,
        0
    };

    mainPageData = new PageData(0x4E, values);
  }

  @Override public String getType() {
    return "DALI_DIM_DIMMING_CURVE";
  }

  @Override public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  @Override public int getReadStartPage() {
    return 0x16;
  }

  public int getDimmingCurve() {
    return mainPageData.getIntAtIndex(1);
  }

  /**
   * Only 0 or 1 are accepted, and for any other stored byte both isLogarithmic and isLinear return
   * false.
   */
  public void setDimmingCurve(int value) {
    if (value == DIMMING_CURVE_LOGARITHMIC || value == DIMMING_CURVE_LINEAR) {
      mainPageData.setIntAtIndex(1, value);
    } else {
      throw new AssertionError("setDimmingCurve out of range");
    }
  }

  public boolean isLogarithmic() {
    return getDimmingCurve() == DIMMING_CURVE_LOGARITHMIC;
  }

  public boolean isLinear() {
    return getDimmingCurve() == DIMMING_CURVE_LINEAR;
  }
}
