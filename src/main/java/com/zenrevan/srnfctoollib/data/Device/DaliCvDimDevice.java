/*
 * Builds a DALI CV DIM configuration. The family's default items and a dim physical minimum level
 * item are listed for the tag, and four more dim items are held but left off the tag list.
 */
package com.zenrevan.srnfctoollib.data.Device;

import com.zenrevan.srnfctoollib.data.item.DaliCvDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;

public class DaliCvDimDevice extends Device {

    public DaliCvDimDevice(String name) {
        super(name);
        addDeviceItems(true, DeviceItem.ALL_DALI_CV_DIM_TYPES);
        // Added after the family keys, so it is skipped if that array already holds this key;
        // otherwise it joins the tag list.
        addDeviceItem(DeviceItem.Type.DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION, new DaliDimPhysicalMinLevel(), true);
        // Read by the screens, but not settings of this driver: kept off the tag.
        addDeviceItems(false, DeviceItem.Type.DALI_DIM_MAX_CURRENT, DeviceItem.Type.DALI_DIM_TARGET_CURRENT,
                DeviceItem.Type.DALI_DIM_TARGET_PWM, DeviceItem.Type.DALI_DIM_MIN_CUR_COMPENSATION);
    }

    @Override
    public String getType() {
        return Type.DALI_CV_DIM;
    }

    @Override
    public DeviceItem getCommonProductId() {
        return DaliCvDimCommonProductId.standard;
    }
}
