/*
 * Models one four-byte page with a system-failure level in byte 1 and a colour temperature in
 * bytes 2 and 3, high byte first. The constructor starts with level 255 and colour temperature
 * 4500. The level setter checks 0-255, and the colour-temperature setter checks for 2000-7000 or
 * 0xFFFF before splitting the value. Unlike the power-on item, setting the colour temperature
 * leaves maskEnable unchanged; only setMaskEnable alters it.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctSystemFailureLevel extends DeviceItem {

    // CctSystemFailureLevelCct
    public static final Range<Integer> CCT_SYS_FAIL_LEVEL_RANGE = new Range<Integer>(0, 255);
    public static final Range<Integer> CCT_SYS_FAIL_CCT_RANGE = new Range<Integer>(2000, 7000);
    public static final int CCT_SYS_FAIL_LEVEL_DEFAULT = CCT_SYS_FAIL_LEVEL_RANGE.getUpper();
    public static final int CCT_SYS_FAIL_CCT_DEFAULT = 4500;

    public DaliCctSystemFailureLevel(){
        // 0x1194 = 4500, the default CCT
        mainPageData = new PageData(0x4A, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte)CCT_SYS_FAIL_LEVEL_DEFAULT, 0x11, (byte)0x94});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 22;
    }

    public @Override String getType() {
        return "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT";
    }


    public int getCctSysFailLevel(){
        return mainPageData.getIntAtIndex(1);
    }

    public int getCctSysFailCct(){
        // Joins the bytes with the high byte first: 0x11 and 0x94 give 4352 + 148 = 4500.
        return (mainPageData.getIntAtIndex(2) << 8) + mainPageData.getIntAtIndex(3);
    }



    public void setCctSysFailLevel(int level){
        if(!CCT_SYS_FAIL_LEVEL_RANGE.contains(level)){
            throw new AssertionError("setCctSysFailLevel out of range");
        }
        mainPageData.setIntAtIndex(1,level);
    }

    public void setCctSysFailCct(int cct){
        // Both range bounds are inclusive, and 0xFFFF is allowed outside them.
        if(cct != 0xFFFF && !CCT_SYS_FAIL_CCT_RANGE.contains(cct)){
            throw new AssertionError("setCctSysFailCct out of range");
        }
        // The high byte is masked to eight bits before it is stored.
        mainPageData.setIntAtIndex(2,(cct >> 8) & 0xff);
        mainPageData.setIntAtIndex(3,cct);

    }

    public boolean isMaskEnable() {
        return (maskEnable & 0x01) == 1;
    }

    public void setMaskEnable(boolean isMaskEnable) {
        if(isMaskEnable){
            maskEnable |= 1;
        }else{
            // ANDing with zero clears every bit of maskEnable.
            maskEnable &= 0;
        }
    }
}
