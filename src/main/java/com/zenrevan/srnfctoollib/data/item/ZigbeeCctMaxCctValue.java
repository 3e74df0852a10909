/*
 * Keeps a maximum CCT value of 155..450, defaulting to 450, as a big-endian two-byte number in
 * bytes 1 and 2 of one page after the enable flag in byte 0; byte 3 stays zero.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctMaxCctValue extends DeviceItem{
    public static final int ZIGBEE_CCT_MAX_CCT_DEFAULT = 450;
    public static final Range<Integer> ZIGBEE_CCT_MAX_CCT_RANGE = new Range<Integer>(155, 450);

    public ZigbeeCctMaxCctValue(){
        super();
        byte[] buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        // Shift binds tighter than the mask, so 450 gives high byte 1 here and low byte 194 on the
        // next line.
        buffer[1] = ZIGBEE_CCT_MAX_CCT_DEFAULT >> 8 & 0xff;
        buffer[2] = (byte) (ZIGBEE_CCT_MAX_CCT_DEFAULT & 0xff);
        buffer[3] = (byte) 0x00 ;
        mainPageData = new PageData(68, buffer);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_MAX_CCT_VALUE";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getZigbeeCctMaxCct(){
        // Shifts the high byte left by 8 and adds the low byte, so bytes read as 1 and 194 come
        // back as 450.
        return (this.mainPageData.getIntAtIndex(1) << 8) + this.mainPageData.getIntAtIndex(2);
    }

    public void setZigbeeCctMaxCct(int value){
        if(!ZIGBEE_CCT_MAX_CCT_RANGE.contains(value)){
            throw new AssertionError("setZigbeeCctMaxCct out of range");
        }
        this.mainPageData.setIntAtIndex(1,  value >> 8 & 0xff);
        this.mainPageData.setIntAtIndex(2,  value & 0xff);
    }

}
