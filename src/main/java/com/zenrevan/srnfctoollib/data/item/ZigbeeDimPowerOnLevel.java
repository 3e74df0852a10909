/*
 * Holds one byte value in byte 1 of a four-byte PageData(73, ...), with byte 0 from
 * DataUtil.getEnabledInt(true) and the setter limited to 0 through 255.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimPowerOnLevel extends DeviceItem {
    public final static Range<Integer> POWER_ON_LEVEL_RANGE=new Range<>(0,255 );
    /**
     * The upper bound, 255; the (byte) cast in the constructor stores it as the bit pattern 0xFF.
     */
    public static final int POWER_ON_LEVEL_DEFAULT=POWER_ON_LEVEL_RANGE.getUpper();
    public ZigbeeDimPowerOnLevel(){
        byte[] value= new byte[4];
        value[0] =(byte) DataUtil.getEnabledInt(true);
        value[1] =(byte)POWER_ON_LEVEL_DEFAULT;
        value[2] =(byte)0;
        value[3]=(byte)0;
        mainPageData=new PageData(73,value);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }

    public int getPowerOnLevel(){
        return mainPageData.getIntAtIndex(1);
    }
    public void setPowerOnLevel(int val){
        // Checked before writing, so values like 256 or -1 throw instead of wrapping into the
        // byte.
        if(!POWER_ON_LEVEL_RANGE.contains(val)){
            throw new AssertionError("getPowerOnCct out of range");
        }
        mainPageData.setIntAtIndex(1,val);
    }

    @Override
    public String getType() {
        return "ZIGBEE_DIM_POWER_ON_LEVEL";
    }
}
