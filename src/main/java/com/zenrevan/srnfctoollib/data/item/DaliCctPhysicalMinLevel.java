/*
 * Models one four-byte page that packs three single-byte values after the enable flag. Byte 1
 * holds the physical minimum level, byte 2 a software version and byte 3 a hardware version. Each
 * setter checks its own inclusive range before writing its byte, and each getter reads that byte
 * back. The constructor fills the page with each range's lower bound, and isFactoryItem reports
 * true for this item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctPhysicalMinLevel extends DeviceItem {

    // CctPhysicalMinLevel
    public static final Range<Integer> CCT_PHYSICAL_MIN_LEVEL_RANGE = new Range<Integer>(1, 255);
    public static final Range<Integer> CCT_SOFTWARE_VERSION_RANGE = new Range<Integer>(0, 255);
    public static final Range<Integer> CCT_HARDWARE_VERSION_RANGE = new Range<Integer>(0, 255);
    public static final int CCT_PHYSICAL_MIN_LEVEL_DEFAULT = CCT_PHYSICAL_MIN_LEVEL_RANGE.getLower();
    public static final int CCT_SOFTWARE_VERSION_DEFAULT = CCT_SOFTWARE_VERSION_RANGE.getLower();
    public static final int CCT_HARDWARE_VERSION_DEFAULT = CCT_HARDWARE_VERSION_RANGE.getLower();

    public DaliCctPhysicalMinLevel(){
        // Each default is its range's lower bound, so the page starts as the enable flag, 1, 0, 0.
        mainPageData = new PageData(0x40, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) CCT_PHYSICAL_MIN_LEVEL_DEFAULT, (byte)CCT_SOFTWARE_VERSION_DEFAULT, (byte)CCT_HARDWARE_VERSION_DEFAULT});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 12;
    }

    public @Override String getType() {
        return "DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION";
    }

    public boolean isFactoryItem(){
        return true;
    }

    public int getCctPhysicalMinLevel(){
        return mainPageData.getIntAtIndex(1);
    }

    public void setCctPhysicalMinLevel(int value){
        // The minimum-level range starts at 1, so 0 is refused here even though both version bytes
        // accept it.
        if(!CCT_PHYSICAL_MIN_LEVEL_RANGE.contains(value)){
            throw new AssertionError("setCctPhysicalMinLevel out of range");
        }
        mainPageData.setIntAtIndex(1,value);
    }

    public int getCctSoftwareVersion(){
        return mainPageData.getIntAtIndex(2);
    }

    public void setCctSoftwareVersion(int value){
        // The version ranges span 0-255, the full unsigned byte. Any value that fits in one byte
        // is therefore stored unchanged, and anything larger is refused rather than truncated.
        if(!CCT_SOFTWARE_VERSION_RANGE.contains(value)){
            throw new AssertionError("setCctSoftwareVersion out of range");
        }
        mainPageData.setIntAtIndex(2,value);
    }

    public int getCctHardwareVersion(){
        return mainPageData.getIntAtIndex(3);
    }

    public void setCctHardwareVersion(int value){
        // Same full-byte check as the software version, applied to byte 3.
        if(!CCT_HARDWARE_VERSION_RANGE.contains(value)){
            throw new AssertionError("setCctHardwareVersion out of range");
        }
        mainPageData.setIntAtIndex(3,value);
    }
}
