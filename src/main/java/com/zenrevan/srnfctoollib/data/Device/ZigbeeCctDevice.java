/*
 * Builds a Zigbee CCT driver configuration whose default items are all read from and written to
 * the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctCommonProductId;

public class ZigbeeCctDevice extends Device {

    public ZigbeeCctDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_ZIGBEE_CCT_TYPES);
    }

    @Override
    public String getType() {
        // Saved as the device type, which load passes back to makeDefaultDevice.
        return Type.ZIGBEE_CCT;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return ZigbeeCctCommonProductId.standard;
    }
}
