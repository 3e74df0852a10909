/*
 * Keeps the coolest colour temperature and its step value in one four-byte page at address 0x45.
 * Slot 1 holds the high byte and slot 2 the low byte of the temperature, and slot 3 holds the
 * step. Setters check ranges before writing. The mask methods toggle bit 0 of the inherited
 * maskEnable field, separate from the page.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctDefaultCctCoolest extends DeviceItem {
    public static final Range<Integer> CCT_COOLEST_RANGE = new Range<>(2000, 7000);
    public static final Range<Integer> CCT_COOLEST_STEP_RANGE = new Range<>(0, 255);
    /**
     * Defaults are the upper bounds: 7000 for the temperature and 255 for the step.
     */
    public static final int CCT_COOLEST_DEFAULT = CCT_COOLEST_RANGE.getUpper();
    public static final int CCT_COOLEST_STEP_DEFAULT = CCT_COOLEST_STEP_RANGE.getUpper();

    public DaliCctDefaultCctCoolest() {
        int cct = CCT_COOLEST_DEFAULT;
        // 7000 is 0x1B58, so b0 is 0x1B and b1 is 0x58.
        byte b0 = (byte) (cct >> 8 & 0xFF);
        byte b1 = (byte) (cct & 0xFF);
        byte[] byteArray = new byte[]{
                (byte) DataUtil.getEnabledInt(true),
                b0, // START INDEX 1
                b1, // START INDEX 2
                (byte) CCT_COOLEST_STEP_DEFAULT}; // START INDEX 3
        mainPageData = new PageData(0x45, byteArray);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getCctCoolest() {
        // Rebuilds the value as slot 1 shifted left 8 plus slot 2, the reverse of the split in the
        // constructor and setter.
        int cct = (mainPageData.getIntAtIndex(1) << 8) + mainPageData.getIntAtIndex(2);
        return cct;
    }

    public void setCctCoolest(int cct) {
        // 0xFFFF is accepted outside the 2000–7000 range and stored as two 0xFF bytes; the
        // inclusive Range also admits both ends.
        if (cct == 0xFFFF || CCT_COOLEST_RANGE.contains(cct)) {
            mainPageData.setIntAtIndex(1, (cct >> 8) & 0xFF);
            mainPageData.setIntAtIndex(2, cct & 0xFF);
        } else {
            throw new AssertionError("setCctCoolest out of range");
        }
    }

    public int getCctCoolestStep() {
        return mainPageData.getIntAtIndex(3);
    }

    public void setCctCoolestStep(int step) {
        if (CCT_COOLEST_STEP_RANGE.contains(step)) {
            mainPageData.setIntAtIndex(3, (step) & 0xFF);
        } else {
            throw new AssertionError("setCctCoolestStep out of range");
        }
    }

    public boolean isMaskEnable() {
        return (maskEnable & 1) == 1;
    }

    public void setMaskEnable(boolean maskEnable) {
        // Passing true sets bit 0 and keeps the other bits; passing false clears the whole field
        // to 0, not only bit 0.
        if (maskEnable)
            this.maskEnable = this.maskEnable | 1;
        else
            this.maskEnable = 0;
    }

    @Override
    public int getReadStartPage() {
        return 0x11;
    }

    @Override
    public String getType() {
        return "DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE";
    }

}
