/*
 * Builds a BLE DIM driver configuration whose default items are all read from and written to the
 * tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.BleDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class BleDimDevice extends Device {

    public BleDimDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_BLE_DIM_TYPES);
    }

    @Override
    public String getType() {
        // Saved as the device type, which load passes back to makeDefaultDevice.
        return Type.BLE_DIM;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return BleDimCommonProductId.standard;
    }
}
