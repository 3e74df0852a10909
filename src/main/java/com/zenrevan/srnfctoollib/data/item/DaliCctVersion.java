/*
 * Holds the version page at address 0xC: the enabled flag at index 0, the hardware version at
 * index 1, the software version at index 2 and a trailing zero byte. Both versions start at 0xff.
 * The setters accept only 0..255 and throw AssertionError otherwise, so every accepted value fits
 * the one byte it is written to.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctVersion extends DeviceItem {
  public static final Range<Integer> CCT_HARD_VERSION_VALUE_RANGE = new Range<>(0, 255);
  /**
   * 0xff lies inside 0..255, so the default can also be written back through the setter.
   */
  public static final int CCT_HARD_VERSION_VALUE_DEFAULT = 0xff;

  public static final Range<Integer> CCT_SOFT_VERSION_VALUE_RANGE = new Range<>(0, 255);
  public static final int CCT_SOFT_VERSION_VALUE_DEFAULT = 0xff;

  public DaliCctVersion() {
    byte[] values = new byte[] {
        (byte) DataUtil.getEnabledInt(true),
        (byte) CCT_HARD_VERSION_VALUE_DEFAULT,
        (byte) CCT_SOFT_VERSION_VALUE_DEFAULT,
        0x00
    };

    mainPageData = new PageData(0xC, values);
  }

  @Override public String getType() {
    return "DALI_CCT_VERSION";
  }

  @Override public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  public int getCctHardVersionValue() {
    return mainPageData.getIntAtIndex(1);
  }

  public int getCctSoftVersionValue() {
    return mainPageData.getIntAtIndex(2);
  }

  /**
   * No 0xFF mask is applied here because the 0..255 check already keeps the value within one byte.
   */
  public void setCctHardVersionValue(int value) {
    if (CCT_HARD_VERSION_VALUE_RANGE.contains(value)) {
      mainPageData.setIntAtIndex(1, value);
    } else {
      throw new AssertionError("setCctHardVersionValue out of range");
    }
  }

  public void setCctSoftVersionValue(int value) {
    if (CCT_SOFT_VERSION_VALUE_RANGE.contains(value)) {
      mainPageData.setIntAtIndex(2, value);
    } else {
      throw new AssertionError("setCctSoftVersionValue out of range");
    }
  }
}
