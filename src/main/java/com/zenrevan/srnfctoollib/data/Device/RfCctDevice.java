/*
 * Builds an RF CCT driver configuration whose default items all go to and from the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfCctCommonProductId;

public class RfCctDevice extends Device {

    public RfCctDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_RF_CCT_TYPES);
    }

    @Override
    public String getType() {
        // Saved as the device type, which load passes back to makeDefaultDevice.
        return Type.RF_CCT;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return RfCctCommonProductId.standard;
    }
}
