package com.lorralix.srnfctool.util;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.util.Log;
import com.zenrevan.srnfctoollib.data.PageData;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.common.Common;

import java.io.IOException;

public class ToolUtil {

    private static DeviceItem setDeviceItem(DeviceItem deviceItem){
        DeviceItem newDeviceItem = DeviceItem.makeDefaultDeviceItem(deviceItem.getType());
        PageData[] pageDataList = deviceItem.getPageDataList();
        PageData[] newPageDataList = newDeviceItem.getPageDataList();
        for (int i = 0; i < pageDataList.length; i++){
            for(int j =0; j< 4; j++){
                int value = pageDataList[i].getIntAtIndex(j);
                newPageDataList[i].setIntAtIndex(j,value);
            }
        }
        if(deviceItem.getType().equals("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME")){
            ((DaliDimFadeTime)newDeviceItem).setInvalidFadeFastTime();
        }else if(deviceItem.getType().equals("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME")){
            ((DaliCctFadeTime)newDeviceItem).setInvalidFadeFastTime();
        }else if(deviceItem.getType().equals("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE")){
            ((DaliCctFadeTimeBase)newDeviceItem).setInvalideCctFadeTimeBase();
            ((DaliCctFadeTimeBase)newDeviceItem).setInvalideFadeTimeMutil();
        }

        return newDeviceItem;
    }

    /**
     * Each page goes out as a Type 2 WRITE (0xA2, page, four data bytes) in array order. A failure
     * logs the item type and rethrows, and pages written before it are not rolled back.
     */
    public static void writeDeviceItem(DeviceItem deviceItem, android.nfc.tech.NfcA tag) throws IOException {
        PageData[] pageDataList = deviceItem.getPageDataList();
        try {
            if (pageDataList.length > 0) {
                // Write each page to the tag //写页
                for (int i = 0; i < pageDataList.length; i++) {
                    byte[] bytes = pageDataList[i].getBytes();
                    byte[] writeBytes = new byte[6]; // 2 bytes for command, 4 bytes for data
                    writeBytes[0] = (byte) 0xA2; // Command frame header
                    writeBytes[1] = (byte) pageDataList[i].getIndex(); // Page index
                    writeBytes[2] = bytes[0]; // Data byte 1
                    writeBytes[3] = bytes[1]; // Data byte 2
                    writeBytes[4] = bytes[2]; // Data byte 3
                    writeBytes[5] = bytes[3]; // Data byte 4

                    tag.transceive(writeBytes);
                }
            }
        }catch (Exception e){
            Log.e("ToolUtil", deviceItem.getType());
            throw e;
        }
    }

    public static void readDeviceItem(DeviceItem deviceItem, NfcA tag) throws IOException {
        PageData[] pageDataList = deviceItem.getPageDataList();
        if (pageDataList != null && pageDataList.length > 0) {
            byte[] readBytes = new byte[3];
            byte mainPageIndex = (byte) deviceItem.getMainPageData().getIndex();
            readBytes[0] = (byte) 0x3A; // Read command
            readBytes[1] = mainPageIndex;  // First page index
            // 0x3A reads pages first to last inclusive, four bytes each, and the end page wraps at
            // 0xFF. With main page 0x10 and 3 pages, the end is 0x12 and 12 bytes are expected.
            readBytes[2] = (byte) ((mainPageIndex + pageDataList.length - 0x01) & 0xFF); // Last page index

            byte[] tagData = tag.transceive(readBytes);
            // Unpack the tag data into the devices pageDataList    //设备读页
            if (tagData.length == pageDataList.length * 4 && tagData[0] == (byte) 0x55) {
                for (int i = 0; i < pageDataList.length; i++) {
                    if(pageDataList[i] == null)
                        continue;
                    byte[] bytes = pageDataList[i].getBytes();
                    bytes[0] = tagData[0 + i * 4];
                    bytes[1] = tagData[1 + i * 4];
                    bytes[2] = tagData[2 + i * 4];
                    bytes[3] = tagData[3 + i * 4];
                }
            } else {
                 mainPageIndex = (byte) deviceItem.getReadStartPage();
                readBytes[0] = (byte) 0x3A; // Read command
                readBytes[1] = (byte) (mainPageIndex & 0xFF);  // First page index
                readBytes[2] = (byte) ((mainPageIndex + pageDataList.length - 0x01) & 0xFF); // Last page index
                tagData = tag.transceive(readBytes);

                // This fallback read has no 0x55 check. If the length is wrong, the pages keep
                // their previous bytes.
                if (tagData.length == pageDataList.length * 4) {
                    // Unpack the tag data into the devices pageDataList    //设备读页
                    if(deviceItem instanceof DaliDimCLO || deviceItem instanceof DaliCctCLO) {
                        // CLO items: pages after the first take two bytes each and share the first byte
                        for (int i = 0; i < pageDataList.length; i++) {
                            if(pageDataList[i] == null)
                                continue;
                            // Page 0 is stored as tag bytes 0, 2, 3, 1. Page i takes tag bytes
                            // 2+2i and 3+2i, so page 1 gets bytes 4 and 5 and page 2 gets bytes 6
                            // and 7.
                            byte[] bytes = pageDataList[i].getBytes();
                            if(i == 0) {
                                bytes[0] = tagData[0 + i * 4];
                                bytes[1] = tagData[2 + i * 4];
                                bytes[2] = tagData[3 + i * 4];
                                bytes[3] = tagData[1 + i * 4];
                            }else{
                                bytes[0] = tagData[0];
                                bytes[1] = tagData[2 + i * 2];
                                bytes[2] = tagData[3 + i * 2];
                                bytes[3] = (byte)0;
                            }
                        }
                    }else{
                        for (int i = 0; i < pageDataList.length; i++) {
                            if(pageDataList[i] == null)
                                continue;
                            byte[] bytes = pageDataList[i].getBytes();
                            bytes[0] = tagData[0 + i * 4];
                            bytes[1] = tagData[1 + i * 4];
                            bytes[2] = tagData[2 + i * 4];
                            bytes[3] = tagData[3 + i * 4];
                        }
                    }
                }
            }
            // The work time is read before int 1 of page 0 is cleared, so for CLO items that value
            // is never taken from the tag.
            if(deviceItem instanceof DaliDimCLO||deviceItem instanceof DaliCctCLO){
                readDaliWorkTime( tag, deviceItem);
                PageData mode =  deviceItem.getPageDataList()[0];
                mode.setIntAtIndex(1,0);
            }
            setDefaultDeviceItem(deviceItem);
        }
    }

    /**
     * Support is set to true before the NfcA check and set to false only when the product does not
     * match. The response to SECRET_KEY is ignored, and the product id read afterwards must equal
     * product.
     */
    public static boolean read(Tag tag, DeviceItem deviceItem, int product , Context context) {
        android.nfc.tech.NfcA nfcA = android.nfc.tech.NfcA.get(tag);
        Common.getCommon(context).setSpport(true);
        if (nfcA == null){
            return false;
        }
        try {

            nfcA.connect();
            nfcA.transceive(Common.SECRET_KEY);
            byte[] atr_bytes = nfcA.transceive(Common.READ_PRODUCT_COMMAND);

            int atr = bytesToInt(atr_bytes);
            if (atr == product) {
                ToolUtil.readDeviceItem(deviceItem, nfcA);
            } else {
                Common.getCommon(context).setSpport(false);
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                nfcA.close();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Same sequence as read(), but the item's pages are sent to the tag. A failed close also
     * returns false here.
     */
    public static boolean write(Tag tag, DeviceItem deviceItem, int product,Context context) {
        NfcA nfcA = NfcA.get(tag);
        Common.getCommon(context).setSpport(true);
        if (nfcA == null) {
            return false;
        }
        try {
            nfcA.connect();
            nfcA.transceive(Common.SECRET_KEY);
            byte[] atr_bytes = nfcA.transceive(Common.READ_PRODUCT_COMMAND);

            int atr = bytesToInt(atr_bytes);
            if (atr == product) {
                ToolUtil.writeDeviceItem(deviceItem, nfcA);
            } else {
                Common.getCommon(context).setSpport(false);
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                nfcA.close();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public static void readDaliWorkTime(NfcA tag, DeviceItem deviceItem) throws IOException {
        int readLenWorktime;
        byte[] command;
        if(deviceItem instanceof DaliDimCLO) {
            command = new byte[]{(byte) 0x3A,
                    (byte) ((((DaliDimCLO)deviceItem).getReadStarWorkTime() & 0xff)),
                    (byte) (((((DaliDimCLO)deviceItem).getReadStarWorkTime() +((DaliDimCLO)deviceItem).getReadLenWorkTime() - 0x01) & 0xFF)), // Last page index
            };
            readLenWorktime = ((DaliDimCLO)deviceItem).getReadLenWorkTime()*4;

        }else {
            command = new byte[]{(byte) 0x3A,
                    (byte) (((DaliCctCLO) deviceItem).getReadStarWorkTime() & 0xff),
                    (byte) (((DaliCctCLO) deviceItem).getReadStarWorkTime() + ((DaliCctCLO) deviceItem).getReadLenWorkTime() - 0x01 & 0xFF), // Last page index
            };
            readLenWorktime = ((DaliCctCLO) deviceItem).getReadLenWorkTime()*4;
        }
        byte[] bytes = tag.transceive(command);
        // Eight bytes are parsed here, so the work-time range must cover at least two pages. If
        // the length does not match, the stored work time is left unchanged.
        if(bytes.length == readLenWorktime) {
            // Two stored counters; all-0xFF means unset, the larger one is taken
            long lastTime = 0;
            long workTime = 0;
            int j = 0;
            if(bytes[j + 0] == -1 &&  bytes[j + 1] == -1 &&  bytes[j + 2] == -1 &&  bytes[j + 3] == -1){
                lastTime = 0;
            }else {
                // Big-endian unsigned value, so 00 00 01 2C gives 300.
                lastTime = (((long) bytes[j + 0]  & 0xff)<< 24 )+
                        (((long) bytes[j + 1]  & 0xff)<< 16 )+
                        (((long) bytes[j + 2]  & 0xff)<< 8) +
                        ((long) bytes[j + 3]  & 0xff);
            }
            j = 4;
            if(bytes[j + 0] == -1 &&  bytes[j + 1] == -1 &&  bytes[j + 2] == -1 &&  bytes[j + 3] == -1){
                workTime = 0;
            }else {
                workTime = (((long) bytes[j + 0] & 0xff) << 24) +
                        (((long) bytes[j + 1] & 0xff) << 16) +
                        (((long) bytes[j + 2] & 0xff) << 8) +
                        ((long) bytes[j + 3] & 0xff);
            }
            // On a tie, workTime is stored.
            if(deviceItem instanceof DaliDimCLO){
                if(lastTime > workTime) {
                    ((DaliDimCLO) deviceItem).setWorkTime(lastTime);
                }else{
                    ((DaliDimCLO) deviceItem).setWorkTime(workTime);
                }
            }else{
                if(lastTime > workTime) {
                    ((DaliCctCLO) deviceItem).setWorkTime(lastTime);
                }else{
                    ((DaliCctCLO) deviceItem).setWorkTime(workTime);
                }
            }

        }

    }

    /**
     * Returns 0 when fewer than four bytes arrive. Bytes past the fourth are ignored.
     */
    public static int bytesToInt(byte[] bytes) {
        if (bytes.length < 4) {
            Log.w("ToolUtil", "bytes lenth" + bytes.length);
            return 0;
        }
        int result = 0x0;
        for (int i = 0; i < 4; i++) {
            result = (result << 8) | bytes[i];
        }
        return result;
    }

    /**
     * Gives "0x" plus eight lowercase hex digits, so 01 02 AB CD becomes "0x0102abcd". Returns
     * null when fewer than four bytes arrive.
     */
    public static String produtToString(byte[] bytes) {
        if (bytes.length < 4) {
            Log.w("ToolUtil", "bytes lenth" + bytes.length);
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer("0x");
        for (int i = 0; i < 4; i++) {
            stringBuffer.append(String.format("%02x", bytes[i] & 0xff));
        }
        return stringBuffer.toString();
    }


    /**
     * The free width is split over the gaps between columns and then halved. For 1080 px, 3
     * columns of 300 and 60 of margins: (1080-900-60)/2 = 60, giving 30.
     */
    public static int getColumnSpacing(Context context , int colum , float villageWidth , float horizontopMorginTotals){
        float   j =  (context.getResources().getDisplayMetrics().widthPixels - (colum * villageWidth)-horizontopMorginTotals) / (colum - 1);
        return (int)(j/2.0F);
    }

    /**
     * Truncates, so 1080 px with 300-wide columns gives 3.
     */
    public static int getColum(Context context , float villageWidth){
        return  (int)(context.getResources().getDisplayMetrics().widthPixels / villageWidth);
    }

}
