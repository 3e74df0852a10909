/*
 * Keeps the key 1 target in one page numbered 16: the target type in byte 1 and the address in
 * byte 2, defaulting to type 3 and address 0. setTargetAddress and isValid both check the address
 * against whatever type is stored at that moment. The type must therefore be set before the
 * address.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

/**
 * Target of key 1: byte 1 is the target type (short address 1, group 2, broadcast 3),
 * byte 2 the target address.
 */
public class PushDali2Key1Target extends DeviceItem {
    public static final int TARGET_TYPE_SHORT_ADDRESS = 1;
    public static final int TARGET_TYPE_GROUP_ADDRESS = 2;
    public static final int TARGET_TYPE_BROADCAST_ADDRESS = 3;
    /**
     * The allowed addresses depend on the type: 0-63 for a short address and 0-15 for a group.
     */
    public static final Range<Integer> SHORT_ADDRESS_RANGE = new Range<>(0, 63);
    public static final Range<Integer> GROUP_ADDRESS_RANGE = new Range<>(0, 15);
    public PushDali2Key1Target(){
        byte[] list = new byte[4];
        list[0] = (byte) DataUtil.getEnabledInt(true);
        list[1] = TARGET_TYPE_BROADCAST_ADDRESS;
        list[2] = 0x0;
        list[3] = 0x0;
        mainPageData = new PageData(16, list);
    }
    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_1_TARGET";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getTargetType() {
        return (mainPageData.getIntAtIndex(1));
    }

    public void setTargetType(int value) {
        // Stores any value without checking it, and does not re-check the address already in byte
        // 2.
        mainPageData.setIntAtIndex(1, value);
    }

    public int getTargetAddress() {
        return (mainPageData.getIntAtIndex(2));
    }

    public void setTargetAddress(int value) {
        // && binds tighter than ||, so the test reads (short type and 0-63) or (group type and
        // 0-15). With any other stored type, such as the default 3, every address throws.
        if ((mainPageData.getIntAtIndex(1) == TARGET_TYPE_SHORT_ADDRESS) && SHORT_ADDRESS_RANGE.contains(value)
                || (mainPageData.getIntAtIndex(1) == TARGET_TYPE_GROUP_ADDRESS) && GROUP_ADDRESS_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(2, value);
        } else {
            throw new AssertionError("setTargetAddress out of range");
        }
    }

    public boolean isValid(){
        // Uses the same grouping as setTargetAddress: type 2 with address 20 gives false, and type
        // 1 with address 20 gives true.
        return (mainPageData.getIntAtIndex(1) == TARGET_TYPE_SHORT_ADDRESS) && SHORT_ADDRESS_RANGE.contains(mainPageData.getIntAtIndex(2))
                || (mainPageData.getIntAtIndex(1) == TARGET_TYPE_GROUP_ADDRESS) && GROUP_ADDRESS_RANGE.contains(mainPageData.getIntAtIndex(2));
    }

}
