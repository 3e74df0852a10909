/*
 * Same product ID page as the common item: address 0x7, an empty byte array and type
 * COMMON_PRODUCT_ID.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctD4iCommonProductId extends DeviceItem {

    public static final DaliCctD4iCommonProductId standard = new DaliCctD4iCommonProductId();

    /**
     * This constructor is public, unlike the common item's, so callers may create further
     * instances besides standard.
     */
    public DaliCctD4iCommonProductId() {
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
