/*
 * Exposes seven load efficiency ratio values as one index space over two pages. Indices 0 to 2 map
 * to bytes 1 to 3 of page 154, after the enabled flag in byte 0. Indices 3 to 6 map to bytes 0 to
 * 3 of page 155. Every slot starts at 82, and each set value must lie in 10 to 100.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliDimLoadEfficiencyRatio extends DeviceItem {
    public static final Range<Integer> DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE = new Range<>(10, 100);
    public static final int DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT = 82 ;

    /**
     * Second page for indices 3 to 6; setPageDataList swaps it in only when a second page is
     * passed.
     */
    private PageData load;

    public DaliDimLoadEfficiencyRatio(){
        byte[] daliDimLoadEfficiencyRatioByte =
                {(byte) DataUtil.getEnabledInt(true),
         (byte) DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
         (byte) DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
         (byte) DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT};
        mainPageData = new PageData(154, daliDimLoadEfficiencyRatioByte);


        byte[] loadByte =
                {(byte) DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                        (byte) DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                        (byte) DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT,
                        (byte) DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT};
       load = new PageData(155, loadByte);
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData, load};
    }

    @Override
    public void setPageDataList(PageData[] in){
        super.setPageDataList(in);
        if(in.length > 1){
            load = in[1];
        }
    }

    /**
     * Index 2 reads mainPageData byte 3, and index 5 reads load byte 2. An index outside 0 to 6
     * returns the default 82 instead of failing.
     */
    public int getValueAtIndex(int i){
        if(i >= 0 && i < 3){
            return mainPageData.getIntAtIndex(i + 1);
        }
        if(i >= 3 && i < 7){
            return load.getIntAtIndex(i - 3);
        }
        return DALI_DIM_LOAD_EFFICIENCY_RATIO_DEFAULT;
    }

    public void setValueAtIndex(int i,  int value){
        // Unlike the getter, a bad index throws here; the value must also lie in 10 to 100.
        if(i < 0 || i >= 7){
            throw new AssertionError("setValueAtIndex out of range");
        }
        if(!DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(value)){
            throw new AssertionError("setValueAtIndex out of range");
        }
        if(i >= 0 && i < 3){
            mainPageData.setIntAtIndex(i + 1, value);
        }
        // The index check above guarantees that exactly one of these two branches runs.
        if(i >= 3 && i < 7){
            load.setIntAtIndex(i - 3, value);
        }
    }

    @Override
    public String getType() {
        return "DALI_DIM_LOAD_EFFICIENCY_RATIO";
    }

    @Override
    public boolean isFactoryItem(){
        return true;
    }
}
