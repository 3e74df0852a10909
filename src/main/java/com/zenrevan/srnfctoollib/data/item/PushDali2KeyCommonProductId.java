/*
 * Provides one fixed, shared product id page with id 0x7 and bytes 1, 0, 0, 0x10. It is built once
 * by the private constructor, so no other instance can be made.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

//single shared common product id instance
public class PushDali2KeyCommonProductId extends DeviceItem{

    public static final PushDali2KeyCommonProductId standard = new PushDali2KeyCommonProductId();

    private PushDali2KeyCommonProductId() {
        byte[] mainBytes = new byte[4];
        mainBytes[0] = 0x1;
        mainBytes[1] = 0x0;
        mainBytes[2] = 0x0;
        mainBytes[3] = 0x10;
        mainPageData = new PageData(0x7, mainBytes);
    }

    @Override
    public PageData[] getPageDataList() {
        // Wraps the page in a new array on each call.
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType() {
        return "COMMON_PRODUCT_ID";
    }

}
