/*
 * Holds a short address in byte 1 and sixteen group flags in bytes 2 and 3 of a single page, with
 * byte 0 as the enable flag. Groups 0 to 7 are bits 0 to 7 of byte 2, and groups 8 to 15 are bits
 * 0 to 7 of byte 3. The group methods check the index, pick the byte and shift a mask. They then
 * test, set or clear that one bit with a read-modify-write that leaves the other fifteen flags
 * unchanged.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimShortAddress extends DeviceItem {

         /**
          * DALI short addresses are 0 to 63. A stored value above that shows as no address.
          */
         public final static Range<Integer> SHORT_ADDRESS_RANGE = new Range<>(0, 63);
         /**
          * The sixteen groups match the sixteen bits of bytes 2 and 3.
          */
         public final static Range<Integer> GROUP_INDEX_RANGE = new Range<>(0, 15);
         public final static int SHORT_ADDRESS_DEFAULT=SHORT_ADDRESS_RANGE.getLower();



    public DaliDimShortAddress() {
        // A new item has address 0 and no groups selected.
        mainPageData = new PageData(75, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) SHORT_ADDRESS_DEFAULT, 0, 0});
    }


    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getShortAddress() {
        return mainPageData.getIntAtIndex(1);
    }

    public void setShortAddress(int address) {
        if (!SHORT_ADDRESS_RANGE.contains(address)) {
            throw new AssertionError("setShortAddress out of range");
        }
        mainPageData.setIntAtIndex(1, address);
    }


    // groupIndex 0-15
    public boolean isGroupSelectedAtIndex(int groupIndex) {

        if (!GROUP_INDEX_RANGE.contains(groupIndex)) {
            throw new AssertionError("isGroupSelectedAtIndex out of range");
        }

        boolean ret = false;

        if (groupIndex < 8) {
            // Group 5 tests mask 1 << 5 = 32 against byte 2, and any set bit gives a positive
            // result.
            int rst = (1 << groupIndex) & mainPageData.getIntAtIndex(2);
            ret = rst > 0;
        } else {
            int rst = (1 << (groupIndex - 8)) & mainPageData.getIntAtIndex(3);
            ret = rst > 0;
        }

        return ret;
    }

    // groupIndex 0-15
    public void selectGroupAtIndex(int groupIndex, boolean select) {

        if (!GROUP_INDEX_RANGE.contains(groupIndex)) {
            throw new AssertionError("selectGroupAtIndex out of range");
        }

        if (select) {
            if (groupIndex < 8) {
                int idx = (1 << groupIndex) | mainPageData.getIntAtIndex(2);
                mainPageData.setIntAtIndex(2, idx);
            } else {
                // Group 10 sets bit 10 - 8 = 2, mask 4, in byte 3, and the OR keeps the other
                // bits.
                int idx = (1 << (groupIndex - 8)) | mainPageData.getIntAtIndex(3);
                mainPageData.setIntAtIndex(3, idx);
            }
        } else {
            if (groupIndex < 8) {
                // Clearing ANDs with the inverted mask; for group 2, ~4 keeps every bit except bit
                // 2.
                int idx = (~(1 << groupIndex)) & mainPageData.getIntAtIndex(2);
                mainPageData.setIntAtIndex(2, idx);
            } else {
                int idx = (~(1 << (groupIndex - 8))) & mainPageData.getIntAtIndex(3);
                mainPageData.setIntAtIndex(3, idx);
            }
        }
    }

    @Override
    public int getReadStartPage() {
        return 19;
    }

    @Override
    public String getType() {
        return "DALI_DIM_SHORT_ADDRESS_GROUPS";
    }

}
