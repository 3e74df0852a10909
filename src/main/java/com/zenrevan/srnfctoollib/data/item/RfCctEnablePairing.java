/*
 * Holds the pairing-command item in one four-byte page with tag 0x9D: an enable flag, two bytes
 * that must both be 1, and an action code. setDeviceState writes both of those bytes as 1 together
 * with the action code. The three is-checks read those bytes back. A page whose bytes 1 and 2 are
 * not both 1 counts as ignore, whatever its action code.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class RfCctEnablePairing extends DeviceItem {

    public static final int CCT_ENABLE_PAIRING = 1;
    public static final int CCT_CLEAR_ALL = 2;
    /**
     * Action code written by the constructor as the default.
     */
    public static final int CCT_ENABLE_PAIR_IGNORE = 255;

    public RfCctEnablePairing(){
        super();
        // 设置 4bytes
        byte[] initData = new byte[] {
                (byte) DataUtil.getEnabledInt(true),//无线使能 1Byte
                (byte) 1,//配对使能状态 1Byte
                (byte) 1,// 1Byte
                (byte)CCT_ENABLE_PAIR_IGNORE,//配对行为（默认忽略） 1Byte
        };
        mainPageData = new PageData(0x9D,initData);

    }

    @Override
    public String getType() {
        return "RF_CCT_ENABLE_PAIRING";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData,
        };
    }

    public Boolean isEnablePairing(){
        if(mainPageData.getIntAtIndex(1) == 1 &&
                mainPageData.getIntAtIndex(2) == 1 &&
                mainPageData.getIntAtIndex(3) == CCT_ENABLE_PAIRING){
            return true;
        }
        return false;
    }

    public Boolean isClearAll(){
        if(mainPageData.getIntAtIndex(1) == 1 &&
                mainPageData.getIntAtIndex(2) == 1 ){
            if(mainPageData.getIntAtIndex(3) == CCT_CLEAR_ALL){
                return true;
            }
        }
        return false;
    }

    public Boolean isIgnore(){
        // Negates the other two checks, so an unknown action code such as 7 also reports ignore.
        if(isClearAll() || isEnablePairing()){
            return false;
        }else{
            return true;
        }
    }

    public int getEnablePair(){
        return mainPageData.getIntAtIndex(3);
    }

    public void setDeviceState(int state){
        // Any code other than 1, 2 or 255 throws before any byte is written.
        if(state != CCT_ENABLE_PAIRING && state != CCT_CLEAR_ALL && state != CCT_ENABLE_PAIR_IGNORE){
            throw new AssertionError("setMinCurComValue out of range");
        }
        mainPageData.setIntAtIndex(1,1);
        mainPageData.setIntAtIndex(2,1);
        mainPageData.setIntAtIndex(3,state);
    }


}
