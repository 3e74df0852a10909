/*
 * Holds seven load efficiency ratio values, each one byte in 10..100 and defaulting to 82, across
 * two four-byte pages. The main page keeps the enable flag in byte 0 and the first three values.
 * The load page keeps the other four. getValueAtIndex and setValueAtIndex turn a logical index
 * into a page and byte position, and getPageDataList and setPageDataList exchange the pages in
 * main-then-load order.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctLoadEfficiencyRatio extends DeviceItem{

    private PageData load;
    public static final int ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT = 82;
    /**
     * Bounds checked by setValueAtIndex; Range.contains treats both 10 and 100 as allowed.
     */
    public static final Range<Integer> ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE = new Range<Integer>(10, 100);

    public ZigbeeCctLoadEfficiencyRatio(){
        super();
        byte[] buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        buffer[1] = ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        buffer[2] = ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        buffer[3] = ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        mainPageData = new PageData(154, buffer);

        buffer = new byte[4];
        buffer[0] = ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        buffer[1] = ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        buffer[2] = ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        buffer[3] = ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
        load = new PageData(155, buffer);
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO";
    }

    @Override
    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData, load};
    }

    @Override
    public void setPageDataList(PageData pageDataArray[]){
        super.setPageDataList(pageDataArray);
        // With a one-element array the existing load page is kept, so values 3..6 keep their
        // current contents.
        if(pageDataArray.length > 1){
            load = pageDataArray[1];
        }
    }

    // Indexes 0..2 live in bytes 1..3 of the main page, indexes 3..6 in the load page.
    public int getValueAtIndex(int index){
        if(index >=0 && index < 3){
            return this.mainPageData.getIntAtIndex(index + 1);
        }
        if(index >=3 && index < 7){
            return this.load.getIntAtIndex(index - 3);
        }
        // Unlike the setter, an index outside 0..6 is not an error here and simply yields the
        // default 82.
        return ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_DEFAULT;
    }

    public void setValueAtIndex(int index, int value){
        // Both the index and the value are checked before anything is written, so a rejected call
        // leaves both pages untouched; for example index 4 with value 50 goes to byte 1 of the
        // load page.
        if(index < 0 || index >= 7){
            throw new AssertionError("setValueAtIndex out of range");
        }
        if(!ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(value)){
            throw new AssertionError("setValueAtIndex out of range");
        }

        if(index >=0 && index < 3){
            this.mainPageData.setIntAtIndex(index + 1, value);
        }
        if(index >=3 && index < 7){
            this.load.setIntAtIndex(index - 3, value);
        }
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
    
}
