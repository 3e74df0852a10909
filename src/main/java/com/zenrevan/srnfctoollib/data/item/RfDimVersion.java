/*
 * Stores the dimming device's hard and soft version numbers as single bytes on page 16 (0x10),
 * hard in byte 1 and soft in byte 2, after the enable flag in byte 0. Both default to 1. Each
 * setter checks the full byte range before touching only its own byte.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimVersion extends DeviceItem {
  /**
   * Both ranges span 0..255, exactly what one unsigned byte holds.
   */
  public static final Range<Integer> DIM_HARD_VERSION_VALUE_RANGE = new Range<>(0, 255);
  public static final int DIM_HARD_VERSION_VALUE_DEFAULT = 0x01;
  public static final Range<Integer> DIM_SOFT_VERSION_VALUE_RANGE = new Range<>(0, 255);
  public static final int DIM_SOFT_VERSION_VALUE_DEFAULT = 0x01;

  public RfDimVersion() {
    byte[] data = new byte[4];
    data[0] = (byte) DataUtil.getEnabledInt(true);
    data[1] = (byte) DIM_HARD_VERSION_VALUE_DEFAULT;
    data[2] = (byte) DIM_SOFT_VERSION_VALUE_DEFAULT;
    data[3] = 0x00;
    mainPageData = new PageData(16, data);
  }

  @Override
  public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  public int getHardVersionValue() {
    return mainPageData.getIntAtIndex(1);
  }

  public int getSoftVersionValue() {
    // Read from byte 2; the hard version in byte 1 is kept separately.
    return mainPageData.getIntAtIndex(2);
  }

  public void setHardVersionValue(int hardVersionValue) {
    // 256 throws rather than being cut down to 0 in the byte.
    if (!DIM_HARD_VERSION_VALUE_RANGE.contains(hardVersionValue)) {
      throw new AssertionError("setHardVersionValue out of range");
    }
    mainPageData.setIntAtIndex(1, hardVersionValue);
  }

  public void setSoftVersionValue(int softVersionValue) {
    if (!DIM_SOFT_VERSION_VALUE_RANGE.contains(softVersionValue)) {
      throw new AssertionError("setSoftVersionValue out of range");
    }
    // Only byte 2 changes, so the hard version stays as it was.
    mainPageData.setIntAtIndex(2, softVersionValue);
  }

  @Override
  public String getType() {
    return "RF_DIM_VERSION";
  }
}
