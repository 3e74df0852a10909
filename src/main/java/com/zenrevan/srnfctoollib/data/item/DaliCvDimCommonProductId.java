/*
 * Provides one shared instance, standard, of the product-id page at address 0x07 with an empty
 * value array, and the private constructor stops any other instance from being made.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCvDimCommonProductId extends DeviceItem {
  public static final DaliCvDimCommonProductId standard = new DaliCvDimCommonProductId();

  private DaliCvDimCommonProductId() {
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
