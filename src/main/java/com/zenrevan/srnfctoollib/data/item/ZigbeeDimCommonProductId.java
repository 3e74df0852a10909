/*
 * Represents a fixed common product ID as a PageData built with 7 and four constant bytes, shared
 * through the static instance standard. This class adds no setter for those bytes.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimCommonProductId extends DeviceItem{
    final public static ZigbeeDimCommonProductId standard = new ZigbeeDimCommonProductId();

    public ZigbeeDimCommonProductId() {
        super();
        mainPageData = new PageData(7,new byte[] {0x02,0x00,0x00,0x01});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    @Override
    public String getType(){
        return "COMMON_PRODUCT_ID";
    }

}
