/*
 * Builds an SRPSV NFC DIM driver configuration whose default items are all read from and written
 * to the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCommonProductId;

public class SrpsvNfcDimDevice extends Device {

    public SrpsvNfcDimDevice(String name) {
        super(name);
        // Keys are added in array order, and that order is the tag read and write order.
        addDeviceItems(true, DeviceItem.ALL_SRPSV_NFC_DIM_TYPES);
    }

    @Override
    public String getType() {
        return Type.SRPSV_NFC_DIM;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return SrpsvNfcDimCommonProductId.standard;
    }
}
