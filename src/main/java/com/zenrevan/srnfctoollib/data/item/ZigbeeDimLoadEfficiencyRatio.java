/*
 * Stores seven load efficiency ratio values for a dimmer across two four-byte pages. Page 154
 * begins with an enable byte and carries values 0 to 2, and page 155, kept in the load field,
 * carries values 3 to 6. Callers address the values by a flat index from 0 to 6, which
 * getValueAtIndex and setValueAtIndex translate into a page and a byte.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimLoadEfficiencyRatio extends DeviceItem  {
    public final static int ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT = 82;
    public final static Range<Integer> ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE = new Range<>(10, 100);


    /**
     * The second page stays the constructor's page 155 unless setPageDataList is given at least
     * two pages.
     */
    private PageData load;

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData,load};
    }

    @Override
    public void setPageDataList(PageData[] pageDataList) {
        super.setPageDataList(pageDataList);
        // When only one page is passed, the old load page is kept, so values 3 to 6 still come
        // from the constructor defaults or from an earlier list.
        if(pageDataList.length > 1)
            load = pageDataList[1];
    }


    public ZigbeeDimLoadEfficiencyRatio() {
        byte[] mainData = new byte[] {
                (byte)DataUtil.getEnabledInt(true),
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT
        };

        mainPageData = new PageData(154,mainData);


        byte[] loadData = new byte[] {
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                (byte)ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT
        };

        load = new PageData(155,loadData);
    }


    // Indices 0-2 live in the main page after the enable byte, 3-6 in the load page.
    public int getValueAtIndex(int index) {
        // For example, index 2 reads byte 3 of the main page, and index 4 reads byte 1 of the load
        // page.
        if(index >= 0 && index < 3)
            return mainPageData.getIntAtIndex(index+1);
        else if(index >= 3 && index < 7)
            return load.getIntAtIndex(index - 3);
        // Any index outside 0 to 6 returns the default 82 instead of failing, unlike the setter,
        // which throws for the same index.
        return ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT;
    }

    public void setValueAtIndex(int index, int value) {


        if(index < 0 || index >= 7)
            throw new AssertionError("setValueAtIndex out of range");

        // Both checks run before any write, so an invalid index or a value outside 10 to 100
        // leaves both pages untouched.
        if(!ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(value))
            throw new AssertionError("setValueAtIndex out of range");

        if(index >= 0 && index < 3) {
            mainPageData.setIntAtIndex(index + 1, value);
        }

        if(index >= 3 && index < 7) {
            load.setIntAtIndex(index - 3, value);
        }

    }


    @Override
    public String getType() {
        return "ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
