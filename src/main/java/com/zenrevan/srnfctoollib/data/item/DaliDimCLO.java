/*
 * Holds a table of eight pages. The first is mainPageData at address 0x78, which carries the
 * enabled flag and the CLO enable at index 3, and the constructor builds the other seven at
 * 0x79..0x7F. An entry index of 0..7 picks one page, whose time is at index 1 and level at index
 * 2, and pages 1..7 start with both at 0xff. setEnabled writes the enabled flag on all eight pages
 * itself. A separate workTime value is kept outside the pages, with its own read start of 0x88 and
 * length of 2.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimCLO extends DeviceItem {
  private PageData[] timeArray = new PageData[8]; //time for items, the first also holds the CLO setting

  public static final Range<Integer> TIME_VALUE_RANGE = new Range<>(0, 100);
  public static final int TIME_VALUE_DEFAULT = 0xff;

  public static final Range<Integer> LEVEL_VALUE_RANGE = new Range<>(0x01, 0x64);
  public static final int LEVEL_VALUE_DEFAULT = 0xff;

  public static final int enable = 0x00;

  public static final Range<Integer> INDEX_RANGE = new Range<>(0, 7);

  public DaliDimCLO() {
    byte[] values = new byte[] {
        (byte) DataUtil.getEnabledInt(true),
        (byte) enable,
        (byte) TIME_VALUE_DEFAULT,
        0x00
    };

    mainPageData = new PageData(0x0078, values);
    // The table and mainPageData share the first page, so a change through either one is seen by
    // the other.
    timeArray[0] = mainPageData;

    for (int i = 0; i < 7; i++) {
      byte[] valuesCicycle = new byte[] {
          (byte) DataUtil.getEnabledInt(true),
          (byte) TIME_VALUE_DEFAULT,
          (byte) TIME_VALUE_DEFAULT,
          0x00, 0x00

      };

      // i + 120 + 1 gives addresses 121..127 (0x79..0x7F), which follow the first page at 0x78 =
      // 120. These pages carry five bytes rather than four.
      timeArray[i + 1] = new PageData(i + 120 + 1, valuesCicycle);
    }
  }

  @Override public String getType() {
    return "";
  }

  /**
   * Reading starts at 0x80, which is apart from the first page's write address of 0x78.
   */
  @Override public int getReadStartPage() {
    return 0x80;
  }

  @Override public PageData[] getPageDataList() {
    return timeArray;
  }

  /**
   * Keeps a copy of the given array so the accessors index the new pages. Array clone copies the
   * references, not the PageData objects, and later index access up to 7 needs at least eight
   * entries.
   */
  @Override public void setPageDataList(PageData[] pageDataList) {
    super.setPageDataList(pageDataList);

    timeArray = pageDataList.clone();
  }

  public int getTimeValueAtIndex(int index) {
    if (INDEX_RANGE.contains(index)) {

      return timeArray[index].getIntAtIndex(1);
    } else {
      throw new AssertionError("getTimeValueAtIndex out of range");
    }
  }

  public int getLevelValueAtIndex(int index) {
    if (INDEX_RANGE.contains(index)) {
      return timeArray[index].getIntAtIndex(2);
    } else {
      throw new AssertionError("getLevelValueAtIndex out of range");
    }
  }

  public void setTimeValueAtIndex(int index, int value) {
    if (INDEX_RANGE.contains(index)) {
      // Accepts 0..100 or the 0xff default, so 150, for example, throws.
      if (TIME_VALUE_RANGE.contains(value) || value == TIME_VALUE_DEFAULT) {
        timeArray[index].setIntAtIndex(1, value);
      } else {
        throw new AssertionError("setTimeValueAtIndex out of range");
      }
    } else {
      throw new AssertionError("setTimeValueAtIndex out of range");
    }
  }

  public void setLevelValueAtIndex(int index, int value) {
    if (INDEX_RANGE.contains(index)) {
      // Accepts levels 1..100 or 0xff, so 0 is rejected.
      if (LEVEL_VALUE_RANGE.contains(value) || value == LEVEL_VALUE_DEFAULT) {
        timeArray[index].setIntAtIndex(2, value);
      } else {
        throw new AssertionError("setLevelValueAtIndex out of range");
      }
    } else {
      throw new AssertionError("setLevelValueAtIndex out of range");
    }
  }

  /**
   * Stores 1 or 0 at index 3 of the first page, and getEnableCLO treats any nonzero byte as
   * enabled.
   */
  public void setEnableCLO(boolean isCheckConfigurationSequence) {
    if (isCheckConfigurationSequence) {
      timeArray[0].setIntAtIndex(3, 1);
    } else {
      timeArray[0].setIntAtIndex(3, 0);
    }
  }

  public boolean getEnableCLO() {
    return timeArray[0].getIntAtIndex(3) != 0;
  }

  private long workTime;

  public long getWorkTime() {
    return workTime;
  }

  public void setWorkTime(long workTime) {
    this.workTime = workTime;
  }

  /**
   * The loop covers all eight pages in place of the superclass call, so its bound must match the
   * length of timeArray.
   */
  @Override public void setEnabled(boolean enabled) {
    for (int j = 0; j < 8; j++) {
      timeArray[j].setIntAtIndex(0, DataUtil.getEnabledInt(enabled));
    }
  }

  /**
   * Gives the read length and start for the work time, which are kept apart from the page table
   * read at 0x80.
   */
  public int getReadLenWorkTime() {
    return 0x02;
  }

  public int getReadStarWorkTime() {
    return 0x88;
  }
}
