/*
 * Holds four pages at addresses 0x44..0x47 for corridor dimming settings, with mainPageData as the
 * first and reading starting at 0x8C. Page 0 keeps the mode at index 1 (1 for CD, otherwise PD),
 * fade-in at 2 and occupied level at 3. Page 1 keeps a 16-bit occupied time in indexes 1 and 2,
 * page 2 keeps fade-out, prolonged level and dim-to-off time, and page 3 keeps a 16-bit prolonged
 * time. Each setter checks its range and throws AssertionError otherwise.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimCorridor extends DeviceItem {

  /**
   * 0xffff = 65535 lies outside 0..60000, so setProlongedTimeValue accepts it as a separate case.
   */
  public static final int PROLONGED_TIME_VALUE_DEFAULT = 0xffff;
  public static final Range<Integer> PROLONGED_TIME_VALUE_RANGE = new Range<>(0, 60000);

  public static final int OCCUPIED_TIME_VALUE_DEFAULT = 0xB4;
  public static final Range<Integer> OCCUPIED_TIME_VALUE_RANGE = new Range<>(0, 60000);

  public static final Range<Integer> OCCUPIED_LEVEL_VALUE_RANGE = new Range<>(0, 100);
  /**
   * The default occupied level is the range's upper bound of 100.
   */
  public static final int OCCUPIED_LEVEL_VALUE_DEFAULT = OCCUPIED_LEVEL_VALUE_RANGE.getUpper();

  public static final int FADE_IN_TIME_VALUE_DEFAULT = 1;
  public static final Range<Integer> FADE_IN_TIME_VALUE_RANGE = new Range<>(0, 100);

  public static final int FADE_OUT_TIME_VALUE_DEFAULT = 5;
  public static final Range<Integer> FADE_OUT_TIME_VALUE_RANGE = new Range<>(0, 100);

  public static final int PROLONGED_TIME_VALUE_PD = 5;
  public static final int PROLONGED_LEVEL_VALUE_DEFAULT = 0x0a;
  public static final Range<Integer> PROLONGED_LEVEL_VALUE_RANGE = new Range<>(0, 100);

  public static final int DIM_TO_OFF_TIME_VALUE_DEFAULT = 0x00;
  public static final Range<Integer> DIM_TO_OFF_TIME_VALUE_RANGE = new Range<>(0, 0x64);

  public static final int MODE_VALUE_DEFAULT = 0x00; //1 cd

  private PageData[] pageList;

  public DaliDimCorridor() {
    // The mode starts at 0, which isCdMode reads as PD mode.
    byte[] values1 = new byte[] {
      (byte) DataUtil.getEnabledInt(true),
      (byte) MODE_VALUE_DEFAULT,
      (byte) FADE_IN_TIME_VALUE_DEFAULT,
      (byte) OCCUPIED_LEVEL_VALUE_DEFAULT
    };

    // The occupied time 0xB4 is stored high byte first, with 0 at index 1 and 0xB4 at index 2, so
    // getOccupiedTimeValue returns 180.
    byte[] values2 = new byte[] {
      (byte) DataUtil.getEnabledInt(true),
      00,
      (byte) 0xB4,
      00
    };

    // Index 1 of this page is the fade-out time, and here it starts from PROLONGED_TIME_VALUE_PD =
    // 5.
    byte[] values3 = new byte[] {
      (byte) DataUtil.getEnabledInt(true),
      (byte) PROLONGED_TIME_VALUE_PD,
      (byte) PROLONGED_LEVEL_VALUE_DEFAULT,
      (byte) 0x00
    };

    // The prolonged time bytes 0x00 and 0x05 read back as 5, not the 0xffff default.
    byte[] values4 = new byte[] {
      (byte) DataUtil.getEnabledInt(true),
      (byte) 0x00,
      (byte) 0x05,
      (byte) 0x00
    };

    mainPageData = new PageData(0x44, values1);
    pageList = new PageData[]{
      mainPageData,
      new PageData(0x45, values2),
      new PageData(0x46, values3),
      new PageData(0x47, values4)
    };
  }

  @Override
  public int getReadStartPage() {
    return 0x8C;
  }

  @Override public String getType() {
    return "DALI_DIM_CORRIDOR";
  }

  @Override public PageData[] getPageDataList() {
    return pageList;
  }

  /**
   * Keeps a copy of the array so the accessors use the new pages, and since they index up to 3 it
   * needs at least four entries.
   */
  @Override public void setPageDataList(PageData[] pageDataList) {
    super.setPageDataList(pageDataList);

    pageList = pageDataList.clone();
  }

  public int getFadeInTimeValue() {
    return pageList[0].getIntAtIndex(2);
  }

  public void setFadeInTimeValue(int value) {
    if (FADE_IN_TIME_VALUE_RANGE.contains(value)) {
      pageList[0].setIntAtIndex(2, value);
    } else {
      throw new AssertionError("setFadeInTimeValue out of range");
    }
  }

  public int getOccupiedLevelValue() {
    return pageList[0].getIntAtIndex(3);
  }

  public void setOccupiedLevelValue(int value) {
    if (OCCUPIED_LEVEL_VALUE_RANGE.contains(value)) {
      pageList[0].setIntAtIndex(3, value);
    } else {
      throw new AssertionError("setOccupiedLevelValue out of range");
    }
  }

  public int getOccupiedTimeValue() {
    // High byte first, so values 1 and 44 at indexes 1 and 2 give 256 + 44 = 300.
    return (pageList[1].getIntAtIndex(1) << 8) + pageList[1].getIntAtIndex(2);
  }

  public void setOccupiedTimeValue(int value) {
    if (OCCUPIED_TIME_VALUE_RANGE.contains(value)) {
      // 0..60000 fits in 16 bits, so 300 is written as 1 at index 1 and 44 at index 2.
      pageList[1].setIntAtIndex(1, ((value >> 8) & 0xFF));
      pageList[1].setIntAtIndex(2, (value & 0xFF));
    } else {
      throw new AssertionError("setOccupiedTimeValue out of range");
    }
  }

  public int getFadeOutTimeValue() {
    return pageList[2].getIntAtIndex(1);
  }

  public void setFadeOutTimeValue(int value) {
    if (FADE_OUT_TIME_VALUE_RANGE.contains(value)) {
      pageList[2].setIntAtIndex(1, value);
    } else {
      throw new AssertionError("setFadeOutTimeValue out of range");
    }
  }

  public int getProlongedLevelValue() {
    return pageList[2].getIntAtIndex(2);
  }

  public void setProlongedLevelValue(int value) {
    if (PROLONGED_LEVEL_VALUE_RANGE.contains(value)) {
      pageList[2].setIntAtIndex(2, value);
    } else {
      throw new AssertionError("setProlongedLevelValue out of range");
    }
  }

  public int getDimToOffTimeValue() {
    return pageList[2].getIntAtIndex(3);
  }

  public void setDimToOffTimeValue(int value) {
    if (DIM_TO_OFF_TIME_VALUE_RANGE.contains(value)) {
      pageList[2].setIntAtIndex(3, value);
    } else {
      throw new AssertionError("setDimToOffTimeValue out of range");
    }
  }

  public int getProlongedTimeValue() {
    return (pageList[3].getIntAtIndex(1) << 8) + pageList[3].getIntAtIndex(2);
  }

  public void setProlongedTimeValue(int value) {
    // The 0xffff default splits into 0xFF at both indexes.
    if (PROLONGED_TIME_VALUE_RANGE.contains(value) || value == PROLONGED_TIME_VALUE_DEFAULT) {
      pageList[3].setIntAtIndex(1, (value >> 8) & 0xFF);
      pageList[3].setIntAtIndex(2, value & 0xFF);
    } else {
      throw new AssertionError("setProlongedTimeValue out of range");
    }
  }

  /**
   * Any mode byte other than 1 counts as not CD.
   */
  public boolean isCdMode() {
    return pageList[0].getIntAtIndex(1) == 0x01;
  }

  public void setCdMode() {
    pageList[0].setIntAtIndex(1, 0x01);
  }

  public void setPdMode() {
    pageList[0].setIntAtIndex(1, 0x00);
  }

  /**
   * The three pages after the first get their enabled flag here, in addition to the superclass
   * call.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    pageList[1].setIntAtIndex(0, DataUtil.getEnabledInt(enabled));
    pageList[2].setIntAtIndex(0, DataUtil.getEnabledInt(enabled));
    pageList[3].setIntAtIndex(0, DataUtil.getEnabledInt(enabled));
  }
}
