/*
 * Describes the product-ID item as page 7 with no data bytes, the same page number and type string
 * the CCT and DALI variants use; standard is a shared ready-made instance.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class BleDimCommonProductId extends DeviceItem {
    static public final BleDimCommonProductId standard = new BleDimCommonProductId();
    public BleDimCommonProductId() {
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
