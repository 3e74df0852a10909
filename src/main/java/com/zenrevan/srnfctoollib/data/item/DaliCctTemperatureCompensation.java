/*
 * Holds a four-byte settings page at address 0x61 for CCT temperature handling: an enabled flag, a
 * signed compensation step, a thermal decay temperature and a thermal shutdown temperature. Each
 * getter reads its byte from mainPageData, and each setter checks the value against its range
 * before writing or throws AssertionError. The compensation byte has its own sign encoding, so it
 * should be read and written only through its paired getter and setter. The item reports itself as
 * a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctTemperatureCompensation extends DeviceItem {
  public static final int DALI_CCT_TEMPERATURE_COMPENSATION_DEFAULT = 0;
  public static final Range<Integer> DALI_CCT_TEMPERATURE_COMPENSATION_POSITION_RANGE =
      new Range<>(0, 15);
  public static final Range<Integer> DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE =
      new Range<>(-15, -1);
  /**
   * These are the stored byte values 17..31 that stand for -1..-15, and 16 belongs to neither
   * stored range.
   */
  public static final Range<Integer> DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_READ_RANGE =
      new Range<>(17, 31);

  public static final int DALI_CCT_THERMAL_DECAY_TEMPERATURE_DEFAULT = 95;
  public static final Range<Integer> DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE =
      new Range<>(30, 150);

  public static final int DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_DEFAULT = 100;
  public static final Range<Integer> DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE =
      new Range<>(30, 150);

  public DaliCctTemperatureCompensation() {
    // Byte order is index 0 enabled flag, 1 compensation, 2 decay temperature and 3 shutdown
    // temperature, and every accessor below depends on these indexes.
    byte[] values = new byte[] {
        (byte) DataUtil.getEnabledInt(true),
        (byte) DALI_CCT_TEMPERATURE_COMPENSATION_DEFAULT,
        (byte) DALI_CCT_THERMAL_DECAY_TEMPERATURE_DEFAULT,
        (byte) DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_DEFAULT
    };

    mainPageData = new PageData(0x61, values);
  }

  @Override public String getType() {
    return "DALI_CCT_TEMPERATURE_COMPENSATION";
  }

  @Override public boolean isFactoryItem() {
    return true;
  }

  @Override public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  /**
   * Any stored byte outside 0..15 and 17..31, including 16, reads as 0.
   */
  public int getTemperatureCompensation() {
    int value = mainPageData.getIntAtIndex(1);

    if (DALI_CCT_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(value)) {
      return value;
    } else if (DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_READ_RANGE.contains(value)) {
      // For example, a stored 20 becomes 4 and is returned as -4.
      value -= 16;
      return -value;
    } else {
      return 0;
    }
  }

  public void setTemperatureCompensation(int value) {
    int absValue = Math.abs(value);
    // Zero and positive steps 0..15 are stored unchanged, and absValue is used only in the
    // negative branch.
    if (DALI_CCT_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(value)) {
      mainPageData.setIntAtIndex(1, value & 0xFF);
    } else if (DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.contains(value)) {
      // negative values are stored as 16 + |value|, i.e. -1 -> 17 ... -15 -> 31
      absValue += 16;
      mainPageData.setIntAtIndex(1, absValue & 0xFF);
    } else {
      throw new AssertionError("setTemperatureCompensation out of range");
    }
  }

  public int getThermalDecayTemperature() {
    return mainPageData.getIntAtIndex(2);
  }

  public void setThermalDecayTemperature(int value) {
    // The range 30..150 fits one unsigned byte, and the mask keeps the written int within byte
    // form.
    if (DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.contains(value)) {
      mainPageData.setIntAtIndex(2, value & 0xFF);
    } else {
      throw new AssertionError("setThermalDecayTemperature out of range");
    }
  }

  public int getThermalShutDownTemperature() {
    return mainPageData.getIntAtIndex(3);
  }

  public void setThermalShutDownTemperature(int value) {
    if (DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(value)) {
      mainPageData.setIntAtIndex(3, value & 0xFF);
    } else {
      throw new AssertionError("setThermalShutDownTemperature out of range");
    }
  }
}
