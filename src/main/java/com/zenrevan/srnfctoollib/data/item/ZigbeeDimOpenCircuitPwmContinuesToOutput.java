/*
 * Keeps a two-choice option in byte 1 of a four-byte PageData(70, ...), with byte 0 from
 * DataUtil.getEnabledInt(true) and a new item starting at 0. The setter takes only 0 or 1, while
 * reading treats every byte except 1 as the continue choice.
 */
package com.zenrevan.srnfctoollib.data.item;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimOpenCircuitPwmContinuesToOutput extends DeviceItem {
    public static final int ZIGBEE_DIM_CONTINUES_TO_OUTPUT_DEFAULT=0;
    public static final int ZIGBEE_DIM_SHUT_DOWN_OUTPUT_DEFAULT=1;
public ZigbeeDimOpenCircuitPwmContinuesToOutput(){
    byte[] value= new byte[4];
    value[0] =(byte) DataUtil.getEnabledInt(true);
    value[1] =(byte)0;
    value[2] =(byte)0;
    value[3]=(byte)0;
    mainPageData=new PageData(70,value);
}
    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
        };
    }

    public void setZigbeeDimOpenCirPwmContinuesToOutput(int val){
        // Only the two constants pass; any other value throws before anything is written.
        if(val !=ZIGBEE_DIM_CONTINUES_TO_OUTPUT_DEFAULT && ZIGBEE_DIM_SHUT_DOWN_OUTPUT_DEFAULT!=val){
            throw new AssertionError("setZigbeeDimOpenCirPwmContinuesToOutput out of range");
        }
        mainPageData.setIntAtIndex(1,val);
    }

    public boolean isContinuesToOutput(){
        // True for any byte other than 1, so an unexpected stored value such as 2 reads as
        // continuing and the int getter maps it to 0.
        return mainPageData.getIntAtIndex(1)!=ZIGBEE_DIM_SHUT_DOWN_OUTPUT_DEFAULT;
    }
    public int getZigbeeDimContinuesToOutput(){
        return isContinuesToOutput()?ZIGBEE_DIM_CONTINUES_TO_OUTPUT_DEFAULT:ZIGBEE_DIM_SHUT_DOWN_OUTPUT_DEFAULT;
    }
    @Override
    public String getType() {
        return "ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
