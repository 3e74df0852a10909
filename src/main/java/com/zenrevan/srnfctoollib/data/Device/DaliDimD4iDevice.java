/*
 * Builds a DALI DIM D4i configuration from the family's default items plus a dim physical minimum
 * level item, all listed for the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DaliDimD4iCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class DaliDimD4iDevice extends Device {

    public DaliDimD4iDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_DALI_DIM_D4I_TYPES);
        // Added last, so it is skipped if the family array already holds this key.
        addDeviceItem(DeviceItem.Type.DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION, new DaliDimPhysicalMinLevel(), true);
    }

    @Override
    public String getType() {
        return Type.DALI_DIM_D4I;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return DaliDimD4iCommonProductId.standard;
    }
}
