/*
 * Models one four-byte page holding a short address in byte 1 and sixteen group-membership bits
 * across bytes 2 and 3. The address setter checks 0-63. The group methods check 0-15, then map the
 * index to a byte and a bit, and read, set or clear that single bit while keeping the others. The
 * constructor starts with address 0 and no groups selected.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class DaliCctShortAddress extends DeviceItem {


    // CctShortAddress
    public static final Range<Integer> CCT_SHORT_ADDRESS_RANGE = new Range<Integer>(0, 63);
    public static final Range<Integer> CCT_GROUP_INDEX_RANGE = new Range<Integer>(0, 15);
    public static final int CCT_SHORT_ADDRESS_DEFAULT = CCT_SHORT_ADDRESS_RANGE.getLower();

    private int groups = 0;

    public DaliCctShortAddress(){
        mainPageData = new PageData(0x43, new byte[]{(byte) DataUtil.getEnabledInt(true), (byte) CCT_SHORT_ADDRESS_DEFAULT, 0, 0});
    }

    public PageData[] getPageDataList() {
        return new PageData[]{mainPageData};
    }

    public @Override int getReadStartPage() {
        return 15;
    }

    public @Override String getType() {
        return "DALI_CCT_SHORT_ADDRESS_GROUPS";
    }

    public int getCctShortAddress(){
        return mainPageData.getIntAtIndex(1);
    }

    public boolean isCctGroupSelectedAtIndex(int index){
        if(!CCT_GROUP_INDEX_RANGE.contains(index)){
            throw new AssertionError("isCctGroupSelectedAtIndex out of range");
        }

        // groups 0-7 are bits of byte 2, groups 8-15 bits of byte 3
        if(index < 8){
            // Index 3 tests mask 0x08 against byte 2, and any set bit makes the AND positive.
            return ((1 << index) & mainPageData.getIntAtIndex(2)) > 0;
        }else{
            // Index 10 maps to bit 2 of byte 3, which is mask 0x04.
            return ((1 << (index - 8)) & mainPageData.getIntAtIndex(3)) > 0;
        }
    }

    public void setCctShortAddress(int address){

        if(!CCT_SHORT_ADDRESS_RANGE.contains(address)){
            throw new AssertionError("setCctShortAddress out of range");
        }
        mainPageData.setIntAtIndex(1,address);

    }

    public void setCctGroupIndex(int index,boolean isSelected){

        if(!CCT_GROUP_INDEX_RANGE.contains(index)){
            throw new AssertionError("setCctGroupIndex out of range");
        }

        if(isSelected){
            if(index < 8){
                // OR keeps the other group bits: byte 2 at 0x01 with index 3 becomes 0x09.
                mainPageData.setIntAtIndex(2, ((1 << index) | mainPageData.getIntAtIndex(2)));
            }else{
                mainPageData.setIntAtIndex(3,((1 << (index - 8)) | mainPageData.getIntAtIndex(3)));
            }
        }else{
            if(index < 8){
                // AND with the inverted mask clears one bit: 0x09 with index 3 becomes 0x01.
                mainPageData.setIntAtIndex(2, (~(1 << index) & mainPageData.getIntAtIndex(2)));
            }else{
                mainPageData.setIntAtIndex(3, (~(1 << (index - 8)) & mainPageData.getIntAtIndex(3)));
            }
        }

    }
}
