/*
 * Describes page 7 with an empty byte array, typed COMMON_PRODUCT_ID. The private constructor
 * makes the static standard field the only instance.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctCommonProductId extends DeviceItem {
    public static final ZigbeeCctCommonProductId standard = new ZigbeeCctCommonProductId();

    private ZigbeeCctCommonProductId() {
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
