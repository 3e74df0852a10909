/*
 * Models one four-byte configuration page with id 0x12, read and written directly through
 * mainPageData. Byte 0 is the enabled flag, byte 1 the target type and byte 2 the target address.
 * The type has to be set before the address, because setTargetAddress checks the address against
 * whichever type is stored at that moment.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class PushDali2Key2Target extends DeviceItem {
    public static final int TARGET_TYPE_SHORT_ADDRESS = 1;
    public static final int TARGET_TYPE_GROUP_ADDRESS = 2;
    public static final int TARGET_TYPE_BROADCAST_ADDRESS = 3;
    /**
     * android.util.Range bounds are inclusive, so short addresses run 0 to 63 and group addresses
     * 0 to 15.
     */
    public static final Range<Integer> SHORT_ADDRESS_RANGE = new Range<>(0, 0x3f);
    public static final Range<Integer> GROUP_ADDRESS_RANGE = new Range<>(0, 0xf);
    public PushDali2Key2Target() {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // The default target is broadcast with address 0. While that type is stored,
        // setTargetAddress throws for every address and isValid returns false.
        bytes[1] = TARGET_TYPE_BROADCAST_ADDRESS;
        bytes[2] = 0x0;
        bytes[3] = 0x0;
        mainPageData = new PageData(0x12, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getTargetType() {
        return mainPageData.getIntAtIndex(1);

    }

    public void setTargetType(int targetType) {
        // Stores the type without checking it against the three constants, and does not recheck
        // the address already stored.
        mainPageData.setIntAtIndex(1, targetType);
    }

    public int getTargetAddress() {
        return mainPageData.getIntAtIndex(2);
    }

    public void setTargetAddress(int targetAddress) {
        // Example: with short type stored, 40 is written; with group type stored, 40 falls outside
        // 0..15, so an AssertionError is raised and nothing changes.
        if (
                (mainPageData.getIntAtIndex(1) == TARGET_TYPE_SHORT_ADDRESS
                        &&
                        SHORT_ADDRESS_RANGE.contains(targetAddress)
                )
                        ||
                        (mainPageData.getIntAtIndex(1) == TARGET_TYPE_GROUP_ADDRESS
                                &&
                                GROUP_ADDRESS_RANGE.contains(targetAddress)
                        )
        ) {
            mainPageData.setIntAtIndex(2, targetAddress);
        } else {
            throw new AssertionError("setTargetAddress out of range");
        }
    }


    public boolean isValid() {
        // Applies the same rules as setTargetAddress to the stored pair. This catches a type that
        // was changed after the address was set, for example short 40 switched to group.
        return (mainPageData.getIntAtIndex(1) == TARGET_TYPE_SHORT_ADDRESS
                &&
                SHORT_ADDRESS_RANGE.contains(mainPageData.getIntAtIndex(2))
        )
                ||
                (mainPageData.getIntAtIndex(1) == TARGET_TYPE_GROUP_ADDRESS
                        &&
                        GROUP_ADDRESS_RANGE.contains(mainPageData.getIntAtIndex(2))
                );
    }

    @Override
    public String getType() {
        return "PUSH_DALI_2_KEY_2_TARGET";
    }
}
