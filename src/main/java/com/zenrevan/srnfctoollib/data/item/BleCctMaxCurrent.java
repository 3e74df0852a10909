/*
 * Holds the CCT maximum current, marked as a factory item, as one four-byte page, number 112. Byte
 * 0 is the enable flag, bytes 1 and 2 carry the value high byte first, and byte 3 is zero. The
 * setter checks a value against BLE_CCT_MAX_CUR_RANGE and splits it into those two bytes; the
 * getter joins them again.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class BleCctMaxCurrent extends DeviceItem {
    static public final Range<Integer> BLE_CCT_MAX_CUR_RANGE = new Range<Integer>(1000, 60000);
    /**
     * Starts at the lower bound 1000, which the constructor stores as high byte 3 and low byte
     * 232.
     */
    static public final int BLE_CCT_MAX_CUR_DEFAULT =  BLE_CCT_MAX_CUR_RANGE.getLower();

    public BleCctMaxCurrent() {
        int enabled = DataUtil.getEnabledInt(true);

        byte[] data = new byte[4];
        data[0] = (byte)(enabled);
        data[1] = (byte) ((BLE_CCT_MAX_CUR_DEFAULT>>8)&0xff);
        data[2] = (byte) (BLE_CCT_MAX_CUR_DEFAULT&0xff);
        data[3] = (byte) 0;
        mainPageData = new PageData(112, data);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getBleCctMaxCur() {
        return (mainPageData.getIntAtIndex(1)<<8)+mainPageData.getIntAtIndex(2);
    }

    public void setBleCctMaxCur(int v) {
        if(BLE_CCT_MAX_CUR_RANGE.contains(v)) {
            mainPageData.setIntAtIndex(1, ((v >> 8) & 0xff));
            mainPageData.setIntAtIndex(2, (v & 0xff));
        } else {
            throw new AssertionError("setBleCctMaxCur out of range");
        }
    }

    @Override
    public String getType() {
        return "BLE_CCT_MAX_CURRENT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
