/*
 * Models one four-byte configuration page that holds a colour-temperature limit. Byte 0 is the
 * enable flag, bytes 1 and 2 hold the value with the high byte first, and byte 3 is zero. The
 * constructor builds the page with the range's upper bound. The setter checks a value and splits
 * it into the two bytes, and the getter joins them again. The mask flag is kept in the inherited
 * maskEnable bits, not in the page.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctPhysicalCctCoolest extends DeviceItem {

    // CctPhysicalCctCoolest
    public static final Range<Integer> CCT_PHY_COOLEST_RANGE = new Range<Integer>(2000, 7000);
    public static final int CCT_PHY_COOLEST_DEFAULT = CCT_PHY_COOLEST_RANGE.getUpper();

    public DaliCctPhysicalCctCoolest(){
        // The default 7000 is 0x1B58, so the page starts as the enable flag, 0x1B, 0x58, 0.
        mainPageData = new PageData(0x47, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) ((CCT_PHY_COOLEST_DEFAULT >> 8) & 0xFF), (byte)(CCT_PHY_COOLEST_DEFAULT & 0xFF), 0});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 19;
    }

    public @Override String getType() {
        return "DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE";
    }


    public int getCctPhyCoolest(){
        // Joins the two bytes with the high byte first: 0x1B and 0x58 give 6912 + 88 = 7000.
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

    public void setCctPhyCoolest(int coolest){

        // Range.contains is inclusive, so 2000 and 7000 both pass. 0xFFFF also gets past this
        // check and is stored as two 0xFF bytes.
        if(coolest != 0xFFFF && !CCT_PHY_COOLEST_RANGE.contains(coolest)){
            throw new AssertionError("setCctPhyCoolest out of range");
        }

        mainPageData.setIntAtIndex(1,(coolest >> 8) & 0xff);
        mainPageData.setIntAtIndex(2,coolest & 0xff);

    }

    public boolean isMaskEnable() {
        return (maskEnable & 0x01) == 1;
    }

    public void setMaskEnable(boolean isMaskEnable) {
        if(isMaskEnable){
            maskEnable |= 1;
        }else{
            // ANDing with zero clears every bit of maskEnable, not only bit 0.
            maskEnable &= 0;
        }
    }
}
