/*
 * Single shared item for the product ID page at address 0x7, built with an empty byte array and
 * reported as type COMMON_PRODUCT_ID.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctCommonProductId extends DeviceItem {

    public static final DaliCctCommonProductId standard = new DaliCctCommonProductId();

    /**
     * The constructor is private, so standard is the only instance.
     */
    private DaliCctCommonProductId() {
        mainPageData = new PageData(0x7, new byte[]{});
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
