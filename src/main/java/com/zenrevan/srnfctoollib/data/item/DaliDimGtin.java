/*
 * Splits a 48-bit GTIN across pages 92 and 93. Bytes 1 to 3 of mainPageData hold the three
 * high-order bytes, and bytes 0 to 2 of gtin1 hold the three low-order bytes. Both pages travel
 * together through getPageDataList and setPageDataList, so getGtinValue and setGtinValue work on
 * the same pair. The item reports itself as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimGtin extends DeviceItem{
    public static final Range<Long> GTIN_VALUE_RANGE = new Range<>(0x000000000000L, 0xFFFFFFFFFFFFL);
    public static final long        GTIN_VALUE_DEFAULT = GTIN_VALUE_RANGE.getLower();

    /**
     * Second page holding the three low GTIN bytes; setPageDataList replaces it when a second page
     * is supplied.
     */
    private PageData gtin1;

    public DaliDimGtin(){
        byte[] gtinPage = new byte[4];
        gtinPage[0] = (byte) DataUtil.getEnabledInt(true);
        gtinPage[1] = (byte) GTIN_VALUE_DEFAULT;
        gtinPage[2] = (byte) GTIN_VALUE_DEFAULT;
        gtinPage[3] = (byte) GTIN_VALUE_DEFAULT;
        mainPageData = new PageData(92, gtinPage);


        byte[] gtin1Page = new byte[4];
        gtin1Page[0] = (byte) GTIN_VALUE_DEFAULT;
        gtin1Page[1] = (byte) GTIN_VALUE_DEFAULT;
        gtin1Page[2] = (byte) GTIN_VALUE_DEFAULT;
        gtin1Page[3] = 0;
        gtin1 = new PageData(93, gtin1Page);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData, gtin1};
    }

    @Override
    public void setPageDataList(PageData[] in) {
        super.setPageDataList(in);
        // With a one-element array, gtin1 keeps its current page, so the low bytes still come from
        // the previous or default data.
        if (in.length > 1) {
            gtin1 = in[1];
        }
    }

    public long getGtinValue(){
        long gtinByte1 = mainPageData.getIntAtIndex(1);
        long gtinByte2 = mainPageData.getIntAtIndex(2);
        long gtinByte3 = mainPageData.getIntAtIndex(3);
        long gtinByte4 = gtin1.getIntAtIndex(0);
        long gtinByte5 = gtin1.getIntAtIndex(1);
        long gtinByte6 = gtin1.getIntAtIndex(2);
        // Big-endian reassembly: bytes 01 23 45 67 89 AB give 0x0123456789AB.
        return (gtinByte1 << 40) + (gtinByte2 << 32) + (gtinByte3 << 24) + (gtinByte4 << 16) +
                (gtinByte5 << 8) + gtinByte6;
    }

    public void setGtinValue(long gtinValue){
        if(!GTIN_VALUE_RANGE.contains(gtinValue)){
            throw new AssertionError("setCctGtinValueAtIndex out of range");
        }
        // Each byte is shifted down and masked. For 0x0123456789AB, this writes 0x01, 0x23 and
        // 0x45 here and 0x67, 0x89 and 0xAB into gtin1.
        mainPageData.setIntAtIndex(1, (int)((gtinValue >> 40) & 0xFF));
        mainPageData.setIntAtIndex(2, (int)((gtinValue >> 32) & 0xFF));
        mainPageData.setIntAtIndex(3, (int)((gtinValue >> 24) & 0xFF));
        gtin1.setIntAtIndex(0, (int)((gtinValue >> 16) & 0xFF));
        gtin1.setIntAtIndex(1, (int)((gtinValue >> 8) & 0xFF));
        gtin1.setIntAtIndex(2, (int)(gtinValue & 0xFF));
    }

    @Override
    public int getReadStartPage() {
        return 32;
    }

    @Override
    public String getType() {
        return "DALI_DIM_GTIN";
    }

    @Override
    public boolean isFactoryItem(){
        return true;
    }
}
