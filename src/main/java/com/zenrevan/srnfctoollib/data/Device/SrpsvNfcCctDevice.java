/*
 * Builds an SRPSV NFC CCT driver configuration whose default items are all read from and written
 * to the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCommonProductId;

public class SrpsvNfcCctDevice extends Device {

    public SrpsvNfcCctDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_SRPSV_NFC_CCT_TYPES);
    }

    @Override
    public String getType() {
        // Saved as the device type, which load passes back to makeDefaultDevice.
        return Type.SRPSV_NFC_CCT;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return SrpsvNfcCctCommonProductId.standard;
    }
}
