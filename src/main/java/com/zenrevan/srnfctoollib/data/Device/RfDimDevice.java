/*
 * Builds an RF DIM driver configuration whose default items all go to and from the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfDimCommonProductId;

public class RfDimDevice extends Device {

    public RfDimDevice(String name) {
        super(name);
        // Keys are added in array order, and that order is the tag read and write order.
        addDeviceItems(true, DeviceItem.ALL_RF_DIM_TYPES);
    }

    @Override
    public String getType() {
        return Type.RF_DIM;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return RfDimCommonProductId.standard;
    }
}
