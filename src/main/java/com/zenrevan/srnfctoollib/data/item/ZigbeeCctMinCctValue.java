/*
 * Keeps a minimum CCT value of 155..450, defaulting to the lower end, as a big-endian two-byte
 * number in bytes 1 and 2 of one page after the enable flag, with byte 3 zero.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctMinCctValue extends DeviceItem{

    public static final int ZIGBEE_CCT_MIN_CCT_DEFAULT = 155;
    public static final Range<Integer> ZIGBEE_CCT_MIN_CCT_RANGE = new Range<Integer>(155, 450);

    public ZigbeeCctMinCctValue(){
        super();
        byte[] buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        buffer[1] = ZIGBEE_CCT_MIN_CCT_DEFAULT >> 8 & 0xff;
        // 155 fits in the low byte, so the high byte above is 0 and the cast stores 155's bit
        // pattern here.
        buffer[2] = (byte) (ZIGBEE_CCT_MIN_CCT_DEFAULT & 0xff);
        buffer[3] = (byte) 0x00 ;
        mainPageData = new PageData(67, buffer);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_MIN_CCT_VALUE";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getZigbeeCctMinCct(){
        return (this.mainPageData.getIntAtIndex(1) << 8) + this.mainPageData.getIntAtIndex(2);
    }

    public void setZigbeeCctMinCct(int value){
        if(!ZIGBEE_CCT_MIN_CCT_RANGE.contains(value)){
            throw new AssertionError("setZigbeeCctMinCct out of range");
        }
        // Both bytes are rewritten each time, so for 300 the page holds 1 and 44.
        this.mainPageData.setIntAtIndex(1,  value >> 8 & 0xff);
        this.mainPageData.setIntAtIndex(2,  value & 0xff);
    }

}
