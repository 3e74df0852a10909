/*
 * Models one four-byte page that holds the warm end of the colour-temperature span. Byte 0 is the
 * enable flag, bytes 1 and 2 hold the value with the high byte first, and byte 3 is zero. The
 * constructor starts the page at the range's lower bound. The setter checks a value and splits it
 * into the two bytes, and the getter joins them again. The mask flag lives in the inherited
 * maskEnable bits.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctPhysicalCctWarmest extends DeviceItem {

    // CctPhysicalCctWarmest
    public static final Range<Integer> CCT_PHY_WARMEST_RANGE = new Range<Integer>(2000, 7000);
    public static final int CCT_PHY_WARMEST_DEFAULT = CCT_PHY_WARMEST_RANGE.getLower();

    public DaliCctPhysicalCctWarmest(){
        // The default 2000 is 0x07D0, so bytes 1 and 2 start as 0x07 and 0xD0. The (byte) casts
        // keep only the low eight bits of each shifted value.
        mainPageData = new PageData(0x48, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) ((CCT_PHY_WARMEST_DEFAULT >> 8) & 0xFF), (byte)(CCT_PHY_WARMEST_DEFAULT & 0xFF), 0});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 20;
    }

    public @Override String getType() {
        return "DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE";
    }

    public int getCctPhyWarmest(){
        // Joins the two bytes with the high byte first, the reverse of the split in the setter
        // below.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    public void setCctPhyWarmest(int warmest){

        // The inclusive 2000-7000 range applies, but 0xFFFF is also accepted and written as two
        // 0xFF bytes.
        if(warmest != 0xFFFF && !CCT_PHY_WARMEST_RANGE.contains(warmest)){
            throw new AssertionError("setCctPhyWarmest out of range");
        }

        mainPageData.setIntAtIndex(1,(warmest >> 8) & 0xff);
        mainPageData.setIntAtIndex(2,warmest & 0xff);

    }

    public boolean isMaskEnable() {
        return (maskEnable & 0x01) == 1;
    }

    public void setMaskEnable(boolean isMaskEnable) {
        if(isMaskEnable){
            maskEnable |= 1;
        }else{
            // ANDing with zero clears all bits of maskEnable, not just bit 0.
            maskEnable &= 0;
        }
    }

}
