/*
 * Stores a 24-bit product id big-endian in bytes 1 to 3 of a single page, with byte 0 as the
 * enable flag. The default is the range's lower bound 0, written to all three bytes. The setter
 * splits a checked value into three bytes and the getter joins them back.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimSetProductId extends DeviceItem {

    public final static Range<Integer> PRODUCT_ID_VALUE_RANGE = new Range<>(0x0, 0xffffff);
    public  final static  int PRODUCT_ID_VALUE_DEFALUT = PRODUCT_ID_VALUE_RANGE.getLower();



    public DaliDimSetProductId() {

        mainPageData = new PageData(
                116,
                new byte[]{(byte) DataUtil.getEnabledInt(true),
                        (byte) PRODUCT_ID_VALUE_DEFALUT,
                        (byte) PRODUCT_ID_VALUE_DEFALUT,
                        (byte) PRODUCT_ID_VALUE_DEFALUT}
        );
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public void setProductIdValue(int value) {

        // The upper bound 0xFFFFFF is the largest value that fits in the three bytes.
        if (!PRODUCT_ID_VALUE_RANGE.contains(value)) {
            throw new AssertionError("setFadeTime out of range");
        }


        // 0x123456 is written as 0x12, 0x34 and 0x56, and getProductIdValue rebuilds (0x12 << 16)
        // + (0x34 << 8) + 0x56.
        mainPageData.setIntAtIndex(1, (value >> 16) & 0xff);
        mainPageData.setIntAtIndex(2, (value >> 8) & 0xff);
        mainPageData.setIntAtIndex(3, value & 0xff);
    }

    public int getProductIdValue() {
        return (mainPageData.getIntAtIndex(1) << 16) + (mainPageData.getIntAtIndex(2) << 8) + mainPageData.getIntAtIndex(3);
    }

    @Override
    public String getType() {
        return "DALI_DIM_SET_PRODUCT_ID";
    }

    @Override
    public boolean isFactoryItem( ) {
        return true;
    }

}
