/*
 * Builds a DALI CCT D4i configuration from the family's default items plus a CCT physical minimum
 * level item, all listed for the tag.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DaliCctD4iCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class DaliCctD4iDevice extends Device {

    public DaliCctD4iDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_DALI_CCT_D4I_TYPES);
        // Added last, so it is skipped if the family array already holds this key.
        addDeviceItem(DeviceItem.Type.DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION, new DaliCctPhysicalMinLevel(), true);
    }

    @Override
    public String getType() {
        return Type.DALI_CCT_D4I;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return DaliCctD4iCommonProductId.standard;
    }
}
