/*
 * Builds a DALI 209-5000 configuration. The family's default items and a CCT physical minimum
 * level item are listed for the tag, and two more CCT items are held but left off the tag list.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.Dali209500CommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class Dali2095000Device extends Device {

    public Dali2095000Device(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_DALI_209_5000_TYPES);
        // Added after the family keys, so it is skipped if that array already holds this key;
        // otherwise it joins the tag list.
        addDeviceItem(DeviceItem.Type.DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION, new DaliCctPhysicalMinLevel(), true);
        // Read by the screens, but not settings of this driver: kept off the tag.
        addDeviceItems(false, DeviceItem.Type.DALI_CCT_TARGET_PWM, DeviceItem.Type.DALI_CCT_MIN_CUR_COMPENSATION);
    }

    @Override
    public String getType() {
        return Type.DALI_209_5000;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return Dali209500CommonProductId.standard;
    }
}
