/*
 * Supplies a fixed product-id page, number 7 with bytes {5, 0, 0, 1}, and has no accessors to
 * change it. The static standard instance offers a shared ready-made copy.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.PageData;

public class RfDimCommonProductId extends DeviceItem {
  /**
   * Created when the class loads, so it exists before any other instance is built.
   */
  public static final RfDimCommonProductId standard = new RfDimCommonProductId();

  public RfDimCommonProductId() {
    mainPageData =
        new PageData(7, new byte[]{5, 0, 0, 1});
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
