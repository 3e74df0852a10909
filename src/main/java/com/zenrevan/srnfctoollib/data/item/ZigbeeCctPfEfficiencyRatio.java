/*
 * Holds seven PF efficiency ratios for a Zigbee CCT device across two PageData objects. Three sit
 * in bytes 1 to 3 of the page built with 152, after its enabled flag, and four fill all the bytes
 * of the page built with 153. getValueAtIndex and setValueAtIndex map a flat index 0 to 6 onto
 * these bytes. getPageDataList and setPageDataList keep the two pages in the same order, so a
 * loaded list can replace both.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctPfEfficiencyRatio extends DeviceItem {

    public final static Range<Integer> ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE = new Range<>(10, 100);
    public final static int ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT = 97;
    /**
     * Second page, holding ratios 3 to 6; it has no enabled byte, so all four of its bytes are
     * values.
     */
    private PageData pf;


    public ZigbeeCctPfEfficiencyRatio() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        bytes[1] = (byte) ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT;
        bytes[2] = (byte) ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT;
        bytes[3] = (byte) ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT;
        mainPageData = new PageData(152, bytes);
        // Every ratio starts at 97, including all four bytes of the second page.
        pf = new PageData(153, new byte[]{(byte) ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT, (byte) ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT, (byte) ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT, (byte) ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData, pf};
    }

    @Override
    public void setPageDataList(PageData[] pagedataList) {
        super.setPageDataList(pagedataList);
        // A list with only one page leaves pf as it was, so ratios 3 to 6 keep their earlier
        // values.
        if (pagedataList.length > 1) {
            pf = pagedataList[1];
        }
    }


    public int getValueAtIndex(int idx) {
        // Indices 0 to 2 are offset by one to skip the enabled byte; for example, index 2 reads
        // byte 3 of the main page.
        if (idx >= 0 && idx < 3)
            return mainPageData.getIntAtIndex(idx + 1);
        // Indices 3 to 6 are shifted down by three; for example, index 5 reads byte 2 of pf.
        if (idx >= 3 && idx < 7)
            return pf.getIntAtIndex(idx - 3);
        // Indices outside 0 to 6 return the default 97 instead of throwing, unlike the setter.
        return ZIGBEE_CCT_PF_EFFICIENCY_RATIO_DEFAULT;
    }

    public void setValueAtIndex(int idx, int value) {
        // The index is checked before the value, and either failure throws AssertionError before
        // anything is written.
        if (idx < 0 || idx >= 7) {
            throw new AssertionError("setValueAtIndex out of range");
        }
        if (!ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.contains(value)) {
            throw new AssertionError("setValueAtIndex out of range");
        }
        if (idx >= 0 && idx < 3)
            mainPageData.setIntAtIndex(idx + 1, value);
        if (idx >= 3 && idx < 7)
            pf.setIntAtIndex(idx - 3, value);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_PF_EFFICIENCY_RATIO";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
