/*
 * Keeps a maximum current value of 1000..60000, defaulting to the range's lower end, as a
 * big-endian two-byte number in bytes 1 and 2 of one page after the enable flag, and reports
 * itself as a factory item.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctMaxCurrent extends DeviceItem{
    /**
     * The upper bound 60000 still fits the two bytes used, as high byte 234 and low byte 96.
     */
    public static final Range<Integer> ZIGBEE_CCT_MAX_CUR_RANGE = new Range<Integer>(1000, 60000);
    public static final int ZIGBEE_CCT_MAX_CUR_DEFAULT = ZIGBEE_CCT_MAX_CUR_RANGE.getLower();

    public ZigbeeCctMaxCurrent(){
        super();
        byte[] buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        // The default 1000 is written as high byte 3 and low byte 232.
        buffer[1] = (byte)(ZIGBEE_CCT_MAX_CUR_DEFAULT >> 8 & 0xff);
        buffer[2] = (byte)(ZIGBEE_CCT_MAX_CUR_DEFAULT & 0xff);
        buffer[3] = (byte) 0x00 ;
        mainPageData = new PageData(112, buffer);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_MAX_CURRENT";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public int getZigbeeCctMaxCur(){
        // High byte times 256 plus low byte, the inverse of the split done in the setter.
        return (this.mainPageData.getIntAtIndex(1) << 8) + this.mainPageData.getIntAtIndex(2);
    }

    public void setZigbeeCctMaxCur(int value){
        if(!ZIGBEE_CCT_MAX_CUR_RANGE.contains(value)){
            throw new AssertionError("setZigbeeCctMaxCur out of range");
        }
        this.mainPageData.setIntAtIndex(1,  value >> 8 & 0xff);
        this.mainPageData.setIntAtIndex(2,  value & 0xff);
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
    
}
