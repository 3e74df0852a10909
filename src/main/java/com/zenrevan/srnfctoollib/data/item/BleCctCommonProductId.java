/*
 * Describes the product-ID item as a single page, number 7, carrying no data bytes; the static
 * standard instance is a shared ready-made copy that callers can reuse.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class BleCctCommonProductId extends DeviceItem {
    static public final BleCctCommonProductId standard = new BleCctCommonProductId();
    public BleCctCommonProductId() {
        mainPageData = new PageData(7, new byte[]{});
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
