/*
 * Holds seven ratio values across two pages, with byte 0 of the main page as the enable flag.
 * Bytes 1 to 3 of the main page carry values 0 to 2, and all four bytes of pf carry values 3 to 6.
 * Both pages start at 97, and getPageDataList returns them in that order. setPageDataList takes
 * the second entry as pf when one is given.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimPfEfficiencyRatio extends DeviceItem {


    public final static int DALI_DIM_PF_EFFICIENCY_RATIO_DEFAULT = 97;
    public final static Range<Integer> DALI_DIM_PF_EFFICIENCY_RATIO_RANGE = new Range<>(10, 100);

    private PageData pf;


    public DaliDimPfEfficiencyRatio() {
        mainPageData = new PageData(152, new byte[]{(byte) DataUtil.getEnabledInt(true), 97, 97, 97});
        pf = new PageData(153, new byte[]{DALI_DIM_PF_EFFICIENCY_RATIO_DEFAULT, DALI_DIM_PF_EFFICIENCY_RATIO_DEFAULT, DALI_DIM_PF_EFFICIENCY_RATIO_DEFAULT, DALI_DIM_PF_EFFICIENCY_RATIO_DEFAULT});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData, pf};
    }

    @Override
    public void setPageDataList(PageData[] data) {
        super.setPageDataList(data);
        // With a one-element array pf keeps its previous page, so values 3 to 6 still come from
        // the old data.
        if (data.length > 1) {
            pf = data[1];
        }

    }


    /**
     * Index 2 reads main byte 3 and index 4 reads pf byte 1. An index outside 0 to 6 returns 97
     * without throwing.
     */
    public int getValueAtIndex(int index) {

        int value = 97;

        if (index >= 0 && index < 3) {
            value = mainPageData.getIntAtIndex(index + 1);
        }

        if (index >= 3 && index < 7) {
            value = pf.getIntAtIndex(index - 3);
        }

        return value;
    }

    public void setValueAtIndex(int index, int value) {
        // Both checks run before any write. Range.contains is inclusive, so 10 and 100 are
        // accepted.
        if (index < 0 || index >= 7) {
            throw new AssertionError("setValueAtIndex out of range");
        }
        if (!DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(value)) {
            throw new AssertionError("setValueAtIndex out of range");
        }

        if (index >= 0 && index < 3) {
            mainPageData.setIntAtIndex(index + 1, value);
        }

        if (index >= 3 && index < 7) {
            pf.setIntAtIndex(index - 3, value);
        }

    }

    @Override
    public String getType() {
        return "DALI_DIM_PF_EFFICIENCY_RATIO";
    }

    @Override
    public boolean isFactoryItem( ) {
        return true;
    }
}
