/*
 * Holds the factory setting for whether a Zigbee CCT device keeps its PWM output running on open
 * circuit. It is a single flag byte at index 1 of a PageData built with 70, whose byte 0 is the
 * enabled flag. The setter accepts only 0 or 1, while the readers treat every stored value other
 * than 1 as continuing output.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctOpenCircuitPwmContinuesToOutput extends DeviceItem {

    public final static int ZIGBEE_CCT_CONTINUES_TO_OUTPUT_DEFAULT = 0;

    public final static int ZIGBEE_CCT_SHUT_DOWN_OUTPUT_DEFAULT = 1;

    public ZigbeeCctOpenCircuitPwmContinuesToOutput() {
        super();
        final byte[] bytes = new byte[4];
        bytes[0] = (byte) DataUtil.getEnabledInt(true);
        // Starts at 0, which isContinuesToOutput reads as continuing.
        bytes[1] = (byte) ZIGBEE_CCT_CONTINUES_TO_OUTPUT_DEFAULT;
        bytes[2] = (byte) 0;
        bytes[3] = (byte) 0;
        mainPageData = new PageData(70, bytes);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }


    public void setZigbeeCctOpenCirPwmContinuesToOutput(int enable) {
        // Rejects everything but 0 and 1 with an AssertionError before any byte is changed.
        if ((ZIGBEE_CCT_CONTINUES_TO_OUTPUT_DEFAULT != enable) && (1 != enable)) {
            throw new AssertionError("setZigbeeCctOpenCirPwmContinuesToOutput out of range");
        }
        mainPageData.setIntAtIndex(1, enable);
    }

    public boolean isContinuesToOutput() {
        // Only a stored 1 means shut down, so a page loaded with another value, such as 2, still
        // reads as continuing.
        return mainPageData.getIntAtIndex(1) != 1;
    }

    /**
     * Normalizes the stored byte to 0 for continue or 1 for shut down.
     */
    public int getZigbeeCctContinuesToOutput() {
        if (isContinuesToOutput()) {
            return 0;
        }
        return 1;
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
