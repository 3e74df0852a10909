/*
 * Holds one 16-bit current setting, with range 1000 to 60000, in page 118. Byte 0 is an enable
 * flag, bytes 1 and 2 hold the value big-endian, and byte 3 is fixed at 0. The setter splits the
 * value into two bytes and the getter rejoins them; values outside the range raise AssertionError.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctMaxCurrent extends DeviceItem{
    public static final Range<Integer> CCT_MAX_CUR_VALUE_RANGE = new Range<Integer>(1000, 60000);
    public static final int CCT_MAX_CUR_VALUE_DEFAULT = CCT_MAX_CUR_VALUE_RANGE.getLower();

    public DaliCctMaxCurrent() {
        byte[] value = new byte[4];
        int enable = DataUtil.getEnabledInt(true);
        value[0] = (byte) enable;
        // The default 1000 splits into high byte 3 and low byte 232, since 3 * 256 + 232 = 1000.
        value[1] = (byte) ((CCT_MAX_CUR_VALUE_DEFAULT >> 8) & 0xFF);
        value[2] = (byte) (CCT_MAX_CUR_VALUE_DEFAULT & 0xFF);
        value[3] = 0;

        mainPageData = new PageData(118, value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getCctMaxCurValue() {
        int value = mainPageData.getIntAtIndex(1);
        // 60000 is stored as bytes 234 and 96 and read back as (234 << 8) + 96.
        value = ((value << 8) + mainPageData.getIntAtIndex(2));
        return value;
    }

    public void setCctMaxCurValue(int value) {
        if (CCT_MAX_CUR_VALUE_RANGE.contains(value)) {
            mainPageData.setIntAtIndex(1, ((value >> 8) & 0xFF));
            mainPageData.setIntAtIndex(2, value & 0xFF);
        } else {
            throw new AssertionError("setCctMaxCurValue out of range");
        }
    }

    @Override
    public int getReadStartPage() {
        return 128;
    }

    @Override
    public String getType() {
        return "DALI_CCT_MAX_CURRENT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
