/*
 * Stores a 48-bit GTIN across two pages. The three high bytes go in slots 1–3 of the page at 0x5C,
 * and the three low bytes go in slots 0–2 of the page at 0x5D. Slot 0 of the first page takes
 * DataUtil.getEnabledInt(true). getPageDataList returns both pages in that order, and
 * setPageDataList expects the same order.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctGtin extends DeviceItem {

    /**
     * The range is inclusive up to 0xFFFFFFFFFFFF, so negative longs and anything wider than 48
     * bits are rejected.
     */
    public static final Range<Long> CCT_GTIN_VALUE_RANGE = new Range<>(0x000000000000L, 0xFFFFFFFFFFFFL);
    public static final long CCT_GTIN_VALUE_DEFAULT = CCT_GTIN_VALUE_RANGE.getLower();

    private PageData gtin1;

    public DaliCctGtin() {
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                (byte) CCT_GTIN_VALUE_DEFAULT,
                (byte) CCT_GTIN_VALUE_DEFAULT,
                (byte) CCT_GTIN_VALUE_DEFAULT};
        mainPageData = new PageData(0x5C, byteArray);
        // nbs_gtin_1
        byteArray = new byte[]{
                (byte) CCT_GTIN_VALUE_DEFAULT,
                (byte) CCT_GTIN_VALUE_DEFAULT,
                (byte) CCT_GTIN_VALUE_DEFAULT,
                0};
        gtin1 = new PageData(0x5D, byteArray);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData, gtin1};
    }

    @Override
    public void setPageDataList(PageData[] DataList) {
        super.setPageDataList(DataList);
        // Given a single page, only the main page changes, and gtin1 keeps its previous object.
        if (DataList.length > 1)
            gtin1 = DataList[1];
    }

    public long getCctGtinValue() {
        // Adding the shifted bytes works like OR because no two bytes overlap.
        return ((long) mainPageData.getIntAtIndex(1) << 40) + ((long) mainPageData.getIntAtIndex(2) << 32)
                + ((long) mainPageData.getIntAtIndex(3) << 24) + ((long) gtin1.getIntAtIndex(0) << 16)
                + ((long) gtin1.getIntAtIndex(1) << 8) + (long) gtin1.getIntAtIndex(2);
    }

    public void setCctGtinValue(long gtinValue) {
        if (CCT_GTIN_VALUE_RANGE.contains(gtinValue)) {
            // For 0x0123456789AB the main page gets 0x01, 0x23 and 0x45, and gtin1 gets 0x67, 0x89
            // and 0xAB; slot 3 of gtin1 is never written.
            mainPageData.setIntAtIndex(1, (int) (gtinValue >> 40 & 0xFF));
            mainPageData.setIntAtIndex(2, (int) (gtinValue >> 32 & 0xFF));
            mainPageData.setIntAtIndex(3, (int) (gtinValue >> 24 & 0xFF));
            gtin1.setIntAtIndex(0, (int) (gtinValue >> 16 & 0xFF));
            gtin1.setIntAtIndex(1, (int) (gtinValue >> 8 & 0xFF));
            gtin1.setIntAtIndex(2, (int) (gtinValue & 0xFF));
        } else {
            throw new AssertionError("setCctGtinValueAtIndex out of range");
        }
    }

    @Override
    public int getReadStartPage() {
        return 0x28;
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }

    @Override
    public String getType() {
        return "DALI_CCT_GTIN";
    }
}
