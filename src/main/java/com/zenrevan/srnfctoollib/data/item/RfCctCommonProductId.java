/*
 * Describes the product-ID item as a single main page with tag 0x07 and no data bytes, with a
 * shared instance kept in the static field standard.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class RfCctCommonProductId extends DeviceItem {

    public static final RfCctCommonProductId standard = new RfCctCommonProductId();

    public RfCctCommonProductId(){
        super();
        //初始化 主TLV包
        mainPageData = new PageData(0x07,new byte[]{});
    }

    @Override
    public String getType() {
        return "COMMON_PRODUCT_ID";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData,
        };
    }
}
