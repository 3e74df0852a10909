package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCommonProductId;

public class PushDali2KeyDevice extends Device {

    public PushDali2KeyDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_PUSH_DALI_2_KEY_TYPES);
        // Read by the screens, but not settings of this driver: kept off the tag.
        addDeviceItems(false, DeviceItem.Type.DALI_DIM_SHORT_ADDRESS_GROUPS);
    }

    @Override
    public String getType() {
        return Type.PUSH_DALI_2_KEY;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return PushDali2KeyCommonProductId.standard;
    }
}
