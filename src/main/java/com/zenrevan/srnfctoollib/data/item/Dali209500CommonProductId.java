/*
 * Describes the product-ID item as page number 7 with no data bytes, identical in page and type
 * string to the other product-ID classes; standard provides one shared instance.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class Dali209500CommonProductId extends DeviceItem {
    static public final Dali209500CommonProductId standard = new Dali209500CommonProductId();
    public Dali209500CommonProductId() {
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
