/*
 * Manages seven one-byte ratios split across two PageData objects: indices 0 to 2 sit in bytes 1
 * to 3 of PageData(152, ...), whose byte 0 takes DataUtil.getEnabledInt(true), and indices 3 to 6
 * fill all four bytes of PageData(153, ...). getPageDataList returns both in that order and
 * setPageDataList takes them back the same way, so the two arrays must line up.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimPfEfficiencyRatio extends DeviceItem {
    /**
     * 0x61 is 97, inside the 10 to 100 range, and fills every value slot at construction.
     */
    public static final int ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT=0x61;
    public static final Range<Integer> ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE=new Range<>(10,100);
    private  PageData pf;
    public ZigbeeDimPfEfficiencyRatio(){
        byte[]  ref=new byte[4];
        ref[0]=(byte) DataUtil.getEnabledInt(true);
        for(int i=0;i<ref.length-1;i++){
            ref[i+1]=(byte)ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT;
        }
        mainPageData=new PageData(152,ref);
        pf=new PageData(153, new byte[]{ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT
                ,ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT,ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT
                ,ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT});
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{
                mainPageData
                ,pf
        };
    }

    @Override
    public void setPageDataList(PageData[] data) {
        super.setPageDataList(data);
        // A one-element array leaves the existing second PageData in place.
        if(data.length>1){
            pf=data[1];
        }
    }

    public int getValueAtIndex(int index){
        if(index>=0 && index<3){
            return mainPageData.getIntAtIndex(1+index);
        }else if(index>=3 && index<3+4){
            return pf.getIntAtIndex(index-3);
        }else{
            // Out-of-range indices read as the default instead of throwing, unlike the setter.
            return ZIGBEE_DIM_PF_EFFICIENCY_RATIO_DEFAULT;
        }
    }

    public void setValueAtIndex(int index,int ratio){
        if(index<0||index>=3+4){
            // The index is checked before the ratio, so a call failing both reports the index
            // check, and neither page is touched.
            throw new AssertionError("setValueAtIndex out of range");
        }
        if(!ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(ratio)){
            throw new AssertionError("setValueAtIndex out of range");
        }
        if(index>=0 && index<3){
            mainPageData.setIntAtIndex(1+index,ratio);
        }
        if(index>=3 && index<3+4){
            pf.setIntAtIndex(index-3,ratio);
        }
    }
    @Override
    public String getType() {
        return "ZIGBEE_DIM_PF_EFFICIENCY_RATIO";
    }
    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
