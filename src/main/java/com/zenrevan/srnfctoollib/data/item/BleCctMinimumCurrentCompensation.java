/*
 * Holds the CCT minimum current compensation as one four-byte page, number 119. Byte 0 is the
 * enable flag, bytes 1 and 2 hold a 16-bit value high byte first, and byte 3 is reserved as zero.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class BleCctMinimumCurrentCompensation extends DeviceItem {
    static public final Range<Integer> BLE_CCT_MIN_CUR_COMP = new Range<Integer>(5000, 20000);
    /**
     * The default 10000 is 0x2710, so the constructor writes 39 to byte 1 and 16 to byte 2.
     */
    static public final int BLE_CCT_MIN_CUR_COMP_DEFALUT_VALUE =  10000; //<5000, +20000>

    public BleCctMinimumCurrentCompensation() {
        byte[] data = new byte[4];
        data[0] = (byte)DataUtil.getEnabledInt(true);
        //minimum current compensation
        data[1] = (byte) ((BLE_CCT_MIN_CUR_COMP_DEFALUT_VALUE>>8)&0xff);
        data[2] = (byte) (BLE_CCT_MIN_CUR_COMP_DEFALUT_VALUE&0xff);
        // reserve
        data[3] = (byte) 0;

        mainPageData = new PageData(119, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    /**
     * Rebuilds the value as byte 1 times 256 plus byte 2, so the default reads back as 39 times
     * 256 plus 16, which is 10000.
     */
    public int getBleCctMinCurComp() {
        return (mainPageData.getIntAtIndex(1)<<8)+mainPageData.getIntAtIndex(2);
    }

    /**
     * Both bounds, 5000 and 20000, pass the inclusive Range check; other values throw
     * AssertionError and leave both bytes unchanged.
     */
    public void setBleCctMinCurComp(int v) {
        if (BLE_CCT_MIN_CUR_COMP.contains(v)) {
            mainPageData.setIntAtIndex(1, ((v >> 8) & 0xff));
            mainPageData.setIntAtIndex(2, (v & 0xff));
        } else {
            throw new AssertionError("setBleCctMinCurComp out of range");
        }
    }

    @Override
    public String getType() {
        return "BLE_CCT_MIN_CUR_COMP";
    }
}
