/*
 * Builds a BLE CCT driver configuration whose default items all go to and from the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.BleCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class BleCctDevice extends Device {

    public BleCctDevice(String name) {
        super(name);
        // Keys are added in array order, and that order is the tag read and write order.
        addDeviceItems(true, DeviceItem.ALL_BLE_CCT_TYPES);
    }

    @Override
    public String getType() {
        return Type.BLE_CCT;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return BleCctCommonProductId.standard;
    }
}
