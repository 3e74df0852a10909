/*
 * Encodes a pairing command on page 157 (0x9D). Byte 0 is the enable flag, bytes 1 and 2 must both
 * be 1, and byte 3 selects enable-pairing (1), clear-all (2) or ignore (0xFF). The constructor
 * sets bytes 1–2 to 1 and byte 3 to ignore. setDeviceState rewrites all three bytes, so a state
 * set through it always passes the bytes 1–2 check that the query methods use.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimEnablePairing extends DeviceItem {
  public static final int DIM_ENABLE_PAIRING = 0x01;
  public static final int DIM_CLEAR_ALL = 0x02;
  public static final int DIM_ENABLE_PAIR_IGNORE = 0xFF;

  public RfDimEnablePairing() {
    byte[] data = new byte[4];
    data[0] = (byte) DataUtil.getEnabledInt(true);
    // Bytes 1 and 2 use DIM_ENABLE_PAIRING only for its value 1, the marker the query methods
    // expect.
    data[1] = (byte) DIM_ENABLE_PAIRING;
    data[2] = (byte) DIM_ENABLE_PAIRING;
    data[3] = (byte) DIM_ENABLE_PAIR_IGNORE;

    mainPageData = new PageData(157, data);
  }

  @Override
  public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }

  public Boolean isEnablePairing(){
    // Requires bytes 1 and 2 to equal 1 as well as byte 3 to match; the byte 3 check alone is not
    // enough.
    if(mainPageData.getIntAtIndex(1) ==1 && mainPageData.getIntAtIndex(2)==1 && mainPageData.getIntAtIndex(3)==DIM_ENABLE_PAIRING){
      return true;
    }
    return false;
  }

  public Boolean isClearAll(){
    if(mainPageData.getIntAtIndex(1) ==1 && mainPageData.getIntAtIndex(2)==1 && mainPageData.getIntAtIndex(3)==DIM_CLEAR_ALL){
      return true;
    }
    return false;
  }

  public Boolean isIgnore(){
    // Ignore is the fallback. It is true by default (byte 3 = 0xFF), and also whenever byte 1 or 2
    // is not 1, even if byte 3 holds 1 or 2.
    if(isClearAll()||isEnablePairing()){
      return false;
    }
    return true;
  }

  public int getEnablePair() {
    // Returns byte 3 as it is, without the bytes 1–2 check that the boolean queries apply.
    return mainPageData.getIntAtIndex(3);
  }

  public void setDeviceState(int deviceState) {
    // Only the three named values pass; anything else throws before any byte changes.
    if ((deviceState != DIM_ENABLE_PAIRING) && (deviceState != DIM_CLEAR_ALL) && (deviceState != DIM_ENABLE_PAIR_IGNORE) ){
      throw new AssertionError("setMinCurComValue out of range");
    }
    // Written on every accepted call, so afterwards isEnablePairing and isClearAll depend on byte
    // 3 alone.
    mainPageData.setIntAtIndex(1, 0x01);
    mainPageData.setIntAtIndex(2, 0x01);
    mainPageData.setIntAtIndex(3, deviceState);
  }

  @Override
  public String getType() {
    return "RF_DIM_ENABLE_PAIRING";
  }
}
