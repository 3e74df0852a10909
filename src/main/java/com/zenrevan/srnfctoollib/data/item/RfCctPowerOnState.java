/*
 * Holds the power-on state as one byte, byte 1 of page 60 (0x3C), after the enable flag in byte 0.
 * Byte 1 is 0 for off, 1 for on, or 0xFF, which the constructor writes as the default. isOn, isOff
 * and isLatest each read that byte, and they split its values so that exactly one of them is true.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfCctPowerOnState extends DeviceItem {
  public static final int CCT_POWER_ON_STATE_OFF = 0x00;
  public static final int CCT_POWER_ON_STATE_ON = 0x01;
  /**
   * 0xFF is the initial state and the only value besides 0 and 1 that the setter accepts.
   */
  public static final int CCT_POWER_ON_STATE_VALUE_DEFAULT = 0xFF;

  public RfCctPowerOnState() {
    byte[] data = new byte[4];
    data[0] = (byte) DataUtil.getEnabledInt(true);
    data[1] = (byte) CCT_POWER_ON_STATE_VALUE_DEFAULT;
    data[2] = 0x00;
    data[3] = 0x00;
    mainPageData = new PageData(60, data);
  }

  @Override
  public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  public int getPowerOnState() {
    return mainPageData.getIntAtIndex(1);
  }

  public Boolean isOn(){
    if(mainPageData.getIntAtIndex(1)==1){
      return true;
    }
    return false;
  }

  public Boolean isOff(){
    if(mainPageData.getIntAtIndex(1)==0){
      return true;
    }
    return false;
  }

  /**
   * True for anything other than 0 or 1, so the default 0xFF reports true, as does any other byte
   * held in the page.
   */
  public Boolean isLatest(){
    if(mainPageData.getIntAtIndex(1)==0||mainPageData.getIntAtIndex(1)==1){
      return false;
    }
    return true;
  }

  public void setPowerOnState(int powerOnState) {
    // Only the three named constants pass; for example, 2 throws and byte 1 stays unchanged.
    if (CCT_POWER_ON_STATE_OFF != powerOnState && CCT_POWER_ON_STATE_ON != powerOnState && CCT_POWER_ON_STATE_VALUE_DEFAULT != powerOnState  ){
      throw new AssertionError("setPowerOnState out of range");
    }
    mainPageData.setIntAtIndex(1, powerOnState);
  }

  @Override
  public String getType() {
    return "RF_CCT_POWER_ON_STATE";
  }
}
