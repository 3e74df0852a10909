/*
 * Builds a DALI 207-5000 configuration. The family's default items and a physical minimum level
 * item are listed for the tag, and one more dim item is held but left off the tag list.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.Dali207500CommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class Dali2075000Device extends Device {

    public Dali2075000Device(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_DALI_207_5000_TYPES);
        // Added after the family keys, so it is skipped if that array already holds this key;
        // otherwise it joins the tag list.
        addDeviceItem(DeviceItem.Type.DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION, new DaliDimPhysicalMinLevel(), true);
        // Read by the screens, but not settings of this driver: kept off the tag.
        addDeviceItems(false, DeviceItem.Type.DALI_DIM_TARGET_PWM);
    }

    @Override
    public String getType() {
        return Type.DALI_207_5000;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return Dali207500CommonProductId.standard;
    }
}
