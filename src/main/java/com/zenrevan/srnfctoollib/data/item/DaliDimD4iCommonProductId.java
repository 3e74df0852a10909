/*
 * Provides a shared instance, standard, of the product-id page at address 0x07 with an empty value
 * array. Its constructor is public, so more instances can be made, unlike the other product-id
 * items here.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimD4iCommonProductId extends DeviceItem {
  public static final DaliDimD4iCommonProductId standard = new DaliDimD4iCommonProductId();

  public DaliDimD4iCommonProductId() {
    byte[] values = new byte[] {
    };

    mainPageData = new PageData(0x07, values);
  }

  @Override public String getType() {
    return "COMMON_PRODUCT_ID";
  }

  @Override public PageData[] getPageDataList() {
    return new PageData[]{mainPageData};
  }
}
