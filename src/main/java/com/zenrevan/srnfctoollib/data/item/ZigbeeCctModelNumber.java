/*
 * Stores an ASCII model number of 1 to 31 characters, one per byte, across eight four-byte pages
 * built with 42 to 49, keeping byte 0 of the first page for the enable flag. The setter checks the
 * text, clears every character byte and writes the new characters in order. The getter joins all
 * non-zero character bytes back into a string. It uses the same layout as the manufacturer name
 * item, including the constant names ZIGBEE_CCT_MANUFACTURER_NAME_*.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeCctModelNumber extends DeviceItem{
    PageData pageDataArray[] = new PageData[8];

    public static final String PATTER = "\\A\\p{ASCII}*\\z"; //只支持英文字符
    /**
     * The length bound for setZigbeeCctModelNumber despite its name; 31 matches the 32 page bytes
     * minus the flag byte.
     */
    public static final Range<Integer> ZIGBEE_CCT_MANUFACTURER_NAME_RANGE = new Range<Integer>(1, 31);
    public static final int ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT = (byte) 0x00;

    public ZigbeeCctModelNumber(){
        super();
        byte[] buffer;

        buffer = new byte[4];
        buffer[0] = (byte) DataUtil.getEnabledInt(true);
        buffer[1] = ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT;
        buffer[2] = ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT;
        buffer[3] = ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT;
        mainPageData = new PageData(42, buffer);
        // The first array slot is the same object as mainPageData, so characters written there
        // change mainPageData too.
        pageDataArray[0] = mainPageData;

        for (int i = 1; i < pageDataArray.length; i++) {
            buffer = new byte[4];
            buffer[0] = ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT;
            buffer[1] = ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT;
            buffer[2] = ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT;
            buffer[3] = ZIGBEE_CCT_MANUFACTURER_NAME_DEFAULT;
            pageDataArray[i] = new PageData(42 + i, buffer);
        }
    
    }

    @Override
    public String getType() {
        return "ZIGBEE_CCT_MODEL_NUMBER";
    }

    @Override
    public PageData[] getPageDataList() {
        return pageDataArray;
    }

    @Override
    public void setPageDataList(PageData pageDataArray[]){
        super.setPageDataList(pageDataArray);
        // Shallow copy: later changes to the caller's array do not reach this item, but the pages
        // themselves are shared.
        this.pageDataArray = pageDataArray.clone();
    }

    public String getZigbeeCctModelNumber(){
        StringBuffer stringBuffer = new StringBuffer("");
        for(int k = 0; k< pageDataArray.length; k++) {
            for (int i = 0; i < pageDataArray[k].getBytes().length; i++) {
                if(k == 0 && i == 0){
                    continue;
                }
                // Empty slots are skipped wherever they occur, so reading needs no stored length
                // and stops only at the last page.
                if(pageDataArray[k].getBytes()[i] == 0){
                    continue;
                }
                else {
                    stringBuffer.append((char) pageDataArray[k].getBytes()[i]);
                }
            }
        }
        return stringBuffer.toString();
    }

    public void setZigbeeCctModelNumber(String name){
        char[] names = name.toCharArray();
        if(!name.matches(PATTER)){
            throw new AssertionError("setZigbeeCctModelNumber out of range");
        }
        if(!ZIGBEE_CCT_MANUFACTURER_NAME_RANGE.contains(names.length)){
            throw new AssertionError("setZigbeeCctModelNumber out of range");
        }
        // Otherwise writing "AB" over "ABCD" would read back as "ABCD", with the old C and D still
        // in place, given getBytes() exposes the stored bytes.
        clearName();
        // The first byte of the first page holds the enable flag, so characters start at offset 1.
        int page_offset = 0;
        for(int i = 0; i < names.length; i++){
            page_offset = i + 1;
            // For a 31-character value the last character goes to offset 31, page 7 index 3, so
            // all eight pages must be present.
            pageDataArray[page_offset/4].setIntAtIndex(page_offset%4, names[i]);
        }
    }

    private void clearName(){
        for(int k = 0; k< pageDataArray.length; k++) {
            for (int i = 0; i < pageDataArray[k].getBytes().length; i++) {
                if(k == 0 && i == 0){
                    continue;
                }
                pageDataArray[k].getBytes()[i] = 0;
            }
        }
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
