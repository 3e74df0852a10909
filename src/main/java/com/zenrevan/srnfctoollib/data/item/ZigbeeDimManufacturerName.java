/*
 * Stores a dimmer manufacturer name as up to 31 ASCII characters spread over eight four-byte pages
 * numbered 50 to 57. The first byte of page 50 stays the enable flag. The setter validates the
 * string, zeroes every name byte through clearName, and then writes one character per byte. The
 * getter walks the same bytes and rebuilds the string, skipping zeros. setPageDataList swaps in a
 * copy of the given page array, and both name methods then work over that array's length.
 */
package com.zenrevan.srnfctoollib.data.item;

import android.util.Range;

import com.zenrevan.srnfctoollib.data.DataUtil;
import com.zenrevan.srnfctoollib.data.PageData;

public class ZigbeeDimManufacturerName extends DeviceItem {
    public final static int ZIGBEE_DIM_MANUFACTURER_NAME_DEFAULT = 0;
    /**
     * The upper bound 31 is the byte count of eight four-byte pages minus the enable byte.
     */
    public final static Range<Integer> ZIGBEE_DIM_MANUFACTURER_NAME_RANGE = new Range<>(1, 31);
    public final static String PATTER = "\\A\\p{ASCII}*\\z";


    PageData[] pageDataArray = new PageData[8];

    @Override
    public PageData[] getPageDataList() {
        return pageDataArray;
    }

    @Override
    public void setPageDataList(PageData[] pageDataList) {
        super.setPageDataList(pageDataList);
        // clone copies only the array of references, so the pages themselves stay shared with the
        // caller's array.
        pageDataArray = pageDataList.clone();
    }


    public ZigbeeDimManufacturerName() {


        byte[] mainData = new byte[]{(byte)DataUtil.getEnabledInt(true)
                ,(byte)ZIGBEE_DIM_MANUFACTURER_NAME_DEFAULT
                ,(byte)ZIGBEE_DIM_MANUFACTURER_NAME_DEFAULT
                ,(byte)ZIGBEE_DIM_MANUFACTURER_NAME_DEFAULT

        };

        mainPageData = new PageData(50,mainData);

        pageDataArray[0] = mainPageData;
        for(int i = 1; i < pageDataArray.length; i++) {
            byte[] subData = new byte[]{0,0,0,0};
            pageDataArray[i] = new PageData(i+50,subData);
        }
    }

    // The first byte of the first page is the enable flag; the name bytes follow it.
    public String getZigbeeDimManufacturerName() {
        StringBuffer sb = new StringBuffer("");

        for(int i = 0; i < pageDataArray.length; i++) {
            for(int j = 0; j < pageDataArray[i].getBytes().length; j++) {
                if(i == 0 && j == 0) {
                    continue;
                 }
                // Zero bytes are skipped rather than treated as an end marker, so cleared trailing
                // bytes add nothing to the result.
                if(pageDataArray[i].getBytes()[j] == 0) {
                    continue;
                }

                int value =  (int) pageDataArray[i].getBytes()[j];

                sb.append((char)value);
            }
        }
        return sb.toString();
    }

    public void setZigbeeDimManufacturerName(String name) {
        char[] chars = name.toCharArray();
        if(!name.matches(PATTER))
            throw new AssertionError("setZigbeeDimManufacturerName out of range");

        // An empty string passes the ASCII pattern but fails here, because the length must be 1 to
        // 31.
        if(!ZIGBEE_DIM_MANUFACTURER_NAME_RANGE.contains(chars.length))
            throw new AssertionError("setZigbeeDimManufacturerName out of range");

        // Clearing first stops a shorter new name from keeping the tail of a longer old one when
        // it is read back.
        clearName();

        for(int i = 0; i < chars.length; i++) {
            // The +1 skips the enable byte. Character 0 goes to page 0 byte 1, character 3 to page
            // 1 byte 0, and character 30 to page 7 byte 3.
            pageDataArray[(i+1)/4].setIntAtIndex((i+1)%4, chars[i]);
        }
    }



    private void clearName() {
        for (int i = 0; i < pageDataArray.length; i++) {
            for (int j = 0; j < pageDataArray[i].getBytes().length; j++) {
                if (i == 0 && j == 0) {
                    continue;
                }
                pageDataArray[i].getBytes()[j] = 0x00;
            }
        }
    }


    @Override
    public String getType() {
        return "ZIGBEE_DIM_MANUFACTURER_NAME";
    }

    @Override
    public boolean isFactoryItem() {
        return true;
    }
}
