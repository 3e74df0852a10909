/*
 * Spreads seven load efficiency ratio values over two pages. Page 154 keeps an enable flag in byte
 * 0 and values 0 to 2 in bytes 1 to 3, and page 155 keeps values 3 to 6 in all four bytes.
 * getValueAtIndex and setValueAtIndex hide that split behind a single index from 0 to 6, and
 * setPageDataList keeps the second page in step when the pages are replaced.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctLoadEfficiencyRatio extends DeviceItem {
    public static final int DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT = 82;
    public static final Range<Integer> DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE = new Range<Integer>(10, 100);

    private PageData load;

    public DaliCctLoadEfficiencyRatio() {
        byte[] value = new byte[4];
        int enable = DataUtil.getEnabledInt(true);
        value[0] = (byte) enable;
        value[1] = (byte) DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        value[2] = (byte) DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        value[3] = (byte) DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;

        mainPageData = new PageData(154, value);

        value = new byte[4];
        value[0] = (byte) DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        value[1] = (byte) DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        value[2] = (byte) DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        value[3] = (byte) DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;

        load = new PageData(155, value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[] {mainPageData, load};
    }

    @Override
    public void setPageDataList(PageData[] value) {
        super.setPageDataList(value);
        // With a one-element array the previous load page stays in place, so getPageDataList still
        // returns two pages.
        if (value.length > 1) {
            load = value[1];
        }
    }

    public int getValueAtIndex(int index) {
        int value = DALI_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        // Index 1 maps to main byte 2 and index 4 to load byte 1. An index outside 0 to 6 returns
        // the default 82 without reading either page.
        if (index >= 0 && index < 3) {
            value = mainPageData.getIntAtIndex(index + 1);
        } else if (index >= 3 && index < 7) {
            value = load.getIntAtIndex(index - 3);
        }
        return value;
    }


    public void setValueAtIndex(int index, int value) {
        // Unlike the getter, this throws for an index outside 0 to 6, and it checks the index
        // before the value.
        if (index < 0 || index >= 7) {
            throw new AssertionError("setValueAtIndex out of range");
        }
        if (DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(value)) {
            if (index >= 0 && index < 3) {
                mainPageData.setIntAtIndex(index + 1, value);
            }
            if (index >= 3 && index < 7) {
                load.setIntAtIndex(index - 3, value);
            }
        } else {
            throw new AssertionError("setValueAtIndex out of range");
        }

    }

    @Override
    public String getType() {
        return "DALI_CCT_LOAD_EFFICIENCY_RATIO";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
