/*
 * Builds a DALI DIM configuration from the family's default items plus a dim physical minimum
 * level item, all listed for the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DaliDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class DaliDimDevice extends Device {

    public DaliDimDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_DALI_DIM_TYPES);
        // Added last, so it is skipped if the family array already holds this key.
        addDeviceItem(DeviceItem.Type.DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION, new DaliDimPhysicalMinLevel(), true);
    }

    @Override
    public String getType() {
        return Type.DALI_DIM;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return DaliDimCommonProductId.standard;
    }
}
