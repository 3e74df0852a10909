/*
 * Models one four-byte page holding a target current value in bytes 1 and 2, high byte first. The
 * enable flag is in byte 0 and byte 3 stays zero. The setter refuses values outside 1000-50000 and
 * splits accepted ones into the two bytes, and the getter joins them again.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctTargetCurrent extends DeviceItem {

    // CctTargerCurValue
    public static final Range<Integer> CCT_TARGER_CUR_VALUE_RANGE = new Range<Integer>(1000, 50000);
    public static final int CCT_TARGER_CUR_VALUE_DEFAULT = CCT_TARGER_CUR_VALUE_RANGE.getLower();

    public DaliCctTargetCurrent(){
        // The default 1000 is 0x03E8, so bytes 1 and 2 start as 0x03 and 0xE8.
        mainPageData = new PageData(0x78, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) ((CCT_TARGER_CUR_VALUE_DEFAULT >> 8) & 0xFF), (byte)(CCT_TARGER_CUR_VALUE_DEFAULT & 0xFF), 0});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 130;
    }

    public @Override String getType() {
        return "DALI_CCT_TARGET_CURRENT";
    }

    public void setCctTargerCurValue(int curValue){

        // The upper bound 50000 is 0xC350, which still fits in two bytes, so the split loses
        // nothing for accepted values.
        if(!CCT_TARGER_CUR_VALUE_RANGE.contains(curValue)){
            throw new AssertionError("setCctTargerCurValue out of range");
        }

        mainPageData.setIntAtIndex(1,(curValue >> 8) & 0xff);
        mainPageData.setIntAtIndex(2,curValue & 0xff);
    }

    public int getCctTargerCurValue(){
        return (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
    }

}
