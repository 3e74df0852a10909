/*
 * Describes the product-ID item as page number 7 holding an empty byte array, with the type string
 * COMMON_PRODUCT_ID; standard is a shared instance callers can reuse.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class Dali207500CommonProductId extends DeviceItem {
    static public final Dali207500CommonProductId standard = new Dali207500CommonProductId();
    public Dali207500CommonProductId() {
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
