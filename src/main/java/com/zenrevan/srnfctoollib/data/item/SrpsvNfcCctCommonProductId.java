/*
 * Describes page 7 with an empty byte array and reports its type as COMMON_PRODUCT_ID. It offers a
 * shared standard instance, but the constructor is public, so more instances can still be made.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class SrpsvNfcCctCommonProductId extends DeviceItem {
    public static final SrpsvNfcCctCommonProductId standard = new SrpsvNfcCctCommonProductId();

    public SrpsvNfcCctCommonProductId() {
        mainPageData = new PageData(7, new byte[0]);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "COMMON_PRODUCT_ID";
    }
}
