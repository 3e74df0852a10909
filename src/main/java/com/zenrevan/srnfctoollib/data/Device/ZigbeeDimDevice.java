/*
 * Builds a Zigbee DIM driver configuration whose default items are all read from and written to
 * the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimCommonProductId;

public class ZigbeeDimDevice extends Device {

    public ZigbeeDimDevice(String name) {
        super(name);
        // Keys are added in array order, and that order is the tag read and write order.
        addDeviceItems(true, DeviceItem.ALL_ZIGBEE_DIM_TYPES);
    }

    @Override
    public String getType() {
        return Type.ZIGBEE_DIM;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return ZigbeeDimCommonProductId.standard;
    }
}
