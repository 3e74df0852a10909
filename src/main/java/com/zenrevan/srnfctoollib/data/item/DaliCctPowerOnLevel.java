/*
 * Models one four-byte page with a power-on level in byte 1 and a colour temperature in bytes 2
 * and 3, high byte first. The level setter checks 0-255. The colour-temperature setter checks
 * 2000-7000, also accepts 0xFFFF, and sets the inherited maskEnable to match. Calling it therefore
 * overwrites any flag set earlier through setMaskEnable.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctPowerOnLevel extends DeviceItem {

    // CctPowerOnLevelCct
    public static final Range<Integer> CCT_POWER_ON_LEVEL_RANGE = new Range<Integer>(0, 255);
    public static final Range<Integer> CCT_POWER_ON_CCT_RANGE = new Range<Integer>(2000, 7000);
    public static final int CCT_POWER_ON_LEVEL_DEFAULT = CCT_POWER_ON_LEVEL_RANGE.getUpper();
    public static final int CCT_POWER_ON_CCT_DEFAULT = 4500;

    public DaliCctPowerOnLevel(){
        // 0x1194 = 4500, the default CCT
        mainPageData = new PageData(0x49, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte)CCT_POWER_ON_LEVEL_DEFAULT, 0x11, (byte)0x94});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 21;
    }

    public @Override String getType() {
        return "DALI_CCT_POWER_ON_LEVEL_CCT";
    }


    public int getCctPowerOnLevel(){
        return mainPageData.getIntAtIndex(1);
    }

    public int getCctPowerOnCct(){
        // 4500 is stored as 0x11 and 0x94, which read back as 4352 + 148 = 4500.
        return (mainPageData.getIntAtIndex(2) << 8) + mainPageData.getIntAtIndex(3);
    }

    public void setCctPowerOnLevel(int level){
        if(!CCT_POWER_ON_LEVEL_RANGE.contains(level)){
            throw new AssertionError("setCctPowerOnLevel out of range");
        }
        mainPageData.setIntAtIndex(1,level);
    }

    public void setCctPowerOnCct(int cct){
        if(cct != 0xFFFF && !CCT_POWER_ON_CCT_RANGE.contains(cct)){
            throw new AssertionError("setCctPowerOnCct out of range");
        }
        // Writing 0xFFFF sets maskEnable to 1, and any in-range value resets it to 0, so the mask
        // follows the last value written here.
        if(cct == 0xFFFF){
            maskEnable = 1;
        }else{
            maskEnable = 0;
        }
        mainPageData.setIntAtIndex(2,(cct >> 8) & 0xff);
        mainPageData.setIntAtIndex(3,cct & 0xff);
    }

    public boolean isMaskEnable() {
        return (maskEnable & 0x01) == 1;
    }

    public void setMaskEnable(boolean isMaskEnable) {
        if(isMaskEnable){
            maskEnable |= 1;
        }else{
            // ANDing with zero clears all bits of maskEnable.
            maskEnable &= 0;
        }
    }

}
