package com.lorralix.srnfctool.util;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.util.Log;

import com.zenrevan.srnfctoollib.data.Device.BleCctDevice;
import com.zenrevan.srnfctoollib.data.Device.BleDimDevice;
import com.zenrevan.srnfctoollib.data.Device.Dali2075000Device;
import com.zenrevan.srnfctoollib.data.Device.Dali2095000Device;
import com.zenrevan.srnfctoollib.data.Device.DaliCctD4iDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliCctDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliCvDimDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliDimD4iDevice;
import com.zenrevan.srnfctoollib.data.Device.DaliDimDevice;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.PushDali2KeyDevice;
import com.zenrevan.srnfctoollib.data.Device.RfCctDevice;
import com.zenrevan.srnfctoollib.data.Device.RfDimDevice;
import com.zenrevan.srnfctoollib.data.Device.SrpsvNfcCctDevice;
import com.zenrevan.srnfctoollib.data.Device.SrpsvNfcDimDevice;
import com.zenrevan.srnfctoollib.data.Device.ZigbeeCctDevice;
import com.zenrevan.srnfctoollib.data.Device.ZigbeeDimDevice;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.activity.EmptyActivity;
import com.lorralix.srnfctool.common.Common;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

public class ToolUtil {

    /**
     * Left-pads with zeros to width, in lowercase, and never truncates. For example, (0x1A, 4)
     * gives "001a". A negative value gives eight hex digits.
     */
    public static String getHexProduct(int value, int width) {
        String hex = Integer.toHexString(value);
        width = width - hex.length();
        String padded = hex;
        if (width > 0) {
            for (int count = 0; count < width; count++)
                padded = (new StringBuilder()).append("0").append(padded).toString();

        }
        return padded;
    }

    /**
     * Value in tenths, for example 523 gives "52.3". The DecimalFormat helpers use the default
     * locale, so the separator may be a comma.
     */
    public static String getPercent(float f) {
        return (new DecimalFormat("##0.0")).format(f / 10.0F);
    }

    /**
     * For example, 1234 gives "1.234".
     */
    public static String getThreePercent(float f) {
        return (new DecimalFormat("##0.000")).format(f / 1000.0F);
    }

    /**
     * 65535 means masked. Any other value is offset by 10000 in hundredths, for example 10550
     * gives "5.50%" and 9500 gives "-5.00%".
     */
    public static String getMinCurCom(float f) {
        DecimalFormat decimalformat = new DecimalFormat("##0.00");
        if (f == 65535F)
            return "MASK";
        else
            return (new StringBuilder()).append(decimalformat.format((f - 10000F) / 100F)).append("%").toString();
    }

    /**
     * For example, 12345 gives "1.2345".
     */
    public static String getFourPercent(float f) {
        return (new DecimalFormat("##0.0000")).format(f / 10000F);
    }

    /**
     * For example, 1234 gives "12.34".
     */
    public static String getTwoPercent(float f) {
        return (new DecimalFormat("##0.00")).format(f / 100F);
    }

    /**
     * Each step above 10000 adds 0.5%, for example 10002 gives "1.00%".
     */
    public static String getCurrentVoltageCompensation(float f) {
        DecimalFormat decimalformat = new DecimalFormat("##0.00");
        return (new StringBuilder()).append(decimalformat.format(((f - 10000F) / 10000F) * 5000F)).append("%").toString();
    }

    /**
     * Offset 10000 in hundredths, for example 10150 gives "1.50%".
     */
    public static String getSrpsvCurrentVoltageCompensation(float f) {
        DecimalFormat decimalformat = new DecimalFormat("##0.00");
        return (new StringBuilder()).append(decimalformat.format((f - 10000F) / 100F)).append("%").toString();
    }

    /**
     * Returns null when NFC is ready. Otherwise returns an intent carrying nfcFlag 0 when there is
     * no adapter, or 1 when NFC is switched off.
     */
    public static Intent checkNfc(Context context) {
        NfcAdapter nfcadapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcadapter == null) {
            Intent intent = new Intent(context, EmptyActivity.class);
            intent.putExtra("nfcFlag", 0);
            return intent;
        }
        if (!nfcadapter.isEnabled()) {
            Intent intent1 = new Intent(context, EmptyActivity.class);
            intent1.putExtra("nfcFlag", 1);
            return intent1;
        } else {
            return null;
        }
    }

    /**
     * Reads the product id from the tag, builds the matching device and fills every item from the
     * tag in list order. Returns null if there is no NfcA, the product is unknown, or I/O fails.
     */
    public static Device readDevice(Tag tag, Context context)
    {
        Device device = null;
        NfcA nfca = NfcA.get(tag);
        // The support flag is set before the NfcA check, so it stays true even when null is
        // returned for a missing NfcA.
        Common.getCommon(context).setSpport(true);
        if (nfca == null) {
            return null;
        }
        try {
            nfca.connect();
            // The key is sent before any read; its response is not checked.
            nfca.transceive(Common.SECRET_KEY);
            int productId;
            List deviceItems;
            int index;
            productId = bytesToInt(nfca.transceive(Common.READ_PRODUCT_COMMAND));
            if (productId == Common.DAILI_DIM_DEVICE_PRODUCT)
                device = new DaliDimDevice("Add Device");
            else if (productId == Common.DALI_CCT_DEVICE_PRODUCT)
                device = new DaliCctDevice("Add Device");
            else if (productId == Common.ZIGBEE_CCT_DEVICE_PRODUCT)
                device = new ZigbeeCctDevice("Add Device");
            else if (productId == Common.ZIGBEE_DIM_DEVICE_PRODUCT)
                device = new ZigbeeDimDevice("Add Device");
            else if (productId == Common.BLE_CCT_DEVICE_PRODUCT)
                device = new BleCctDevice("Add Device");
            else if (productId == Common.BLE_DIM_DEVICE_PRODUCT)
                device = new BleDimDevice("Add Device");
            else if (productId == Common.DALI_DIM_D4i_DEVICE_PRODUCT)
            {
                device = new DaliDimD4iDevice("Add Device");
            }
            else if (productId == Common.DALI_CCT_D4i_DEVICE_PRODUCT)
            {
                device = new DaliCctD4iDevice("Add Device");
            }
            else if (productId == Common.DALI_207_5000_DEVICE_PRODUCT)
            {
                device = new Dali2075000Device("Add Device");
            }
            else if (productId == Common.DALI_209_5000_DEVICE_PRODUCT)
            {
                device = new Dali2095000Device("Add Device");
            }
            else if (productId == Common.DALI_CV_DIM_DEVICE_PRODUCT)
            {
                device = new DaliCvDimDevice("Add Device");
            }
            else if (productId == Common.PUSH_DALI_2_KEY_DEVICE_PRODUCT)
            {
                device = new PushDali2KeyDevice("Add Device");
            }
            else if (productId == Common.SRPSV_NFC_DIM_PRODUCT) {
                device = new SrpsvNfcDimDevice("Add Device");
            }
            else if (productId == Common.SRPSV_NFC_CCT_PRODUCT) {
                device = new SrpsvNfcCctDevice("Add Device");
            }
            else if (productId == Common.RF_DIM) {
                device = new RfDimDevice("Add Device");
            }
            else if (productId == Common.RF_CCT) {
                device = new RfCctDevice("Add Device");
            }
            // An unknown product clears the support flag; the tag is still closed in finally.
            if (device == null) {
                Common.getCommon(context).setSpport(false);
                return null;
            }
            deviceItems = device.getAllDeviceItems();
            index = 0;
            while(index < deviceItems.size()) {
                DeviceItem deviceItem = (DeviceItem)deviceItems.get(index);
                readDeviceItem(deviceItem, nfca);
                index++;
            }
            return device;
        }
        catch (IOException ioexception) {
            Log.e("ToolUtil", "read device is error!");
            ioexception.printStackTrace();
        } finally {
            // If close throws, the method returns null even when a device was fully read, because
            // this return overrides the one in the try block.
            try
                {
                    nfca.close();
                } catch (IOException e) {
                    Log.e("ToolUtil", "nfc close error!");
                    e.printStackTrace();
                    return null;
                }
            }
        return null;
    }

    /**
     * Writes the selected items of device to the tag. Returns true only when the card product
     * matches, or the card is treated as writable, and every write completes.
     */
    public static boolean writeDevice(Tag tag, Device device, Context context)
    {
        NfcA nfca = NfcA.get(tag);
        Common.getCommon(context).setSpport(true);
        if (nfca == null)
            return false;
        // An IOException part-way through leaves the items already sent on the tag and returns
        // false.
        try {
            nfca.connect();
            nfca.transceive(Common.SECRET_KEY);
            int productCard = bytesToInt(nfca.transceive(Common.READ_PRODUCT_COMMAND));
            int productDevice = bytesToInt(device.getCommonProductId().getMainPageData().getBytes());

            List deviceItems;
            int deviceItem;

            // Product -1 on the first write: only the tip flag is raised
            boolean blankCard = productDevice != productCard && productCard == -1 && Common.getCommon(context).isFirst();
            // When this is false, nothing is written and the method returns false after setting
            // the tip flag.
            if (!blankCard)
            {
                // A product mismatch is an error on the first write, or whenever the card reports
                // a product other than -1. A card reporting -1 is written anyway once isFirst is
                // false, because the blank-card branch was taken before. On a mismatch the tip and
                // first-write flags are reset unless isWriteCon is set.
                boolean productMismatch = (productDevice != productCard) && (Common.getCommon(context).isFirst() || productCard != -1);
                if (productMismatch)
                {
                    Log.i("ToolUtil", "write product is error!");
                    Common.getCommon(context).setSpport(false);
                    if (!Common.getCommon(context).isWriteCon())
                    {
                        Common.getCommon(context).setTip(false);
                        Common.getCommon(context).setFirst(true);
                    }
                    return false;
                }
                deviceItems = device.getAllDeviceItems();
                deviceItem = 0;
                while (deviceItem < deviceItems.size()) {
                    // Version items and factory items are never written. Any other item is written
                    // only if its type is in one of the selected lists.
                    boolean writable = !((DeviceItem) deviceItems.get(deviceItem)).getType().equals("DALI_DIM_VERSION")
                            && !((DeviceItem) deviceItems.get(deviceItem)).getType().equals("DALI_CCT_VERSION")
                            && !((DeviceItem) deviceItems.get(deviceItem)).isFactoryItem()
                            && (Common.getCommon(context).getDALI_DIM_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_CCT_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getZIGBEE_CCT_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getZIGBEE_DIM_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getBLE_CCT_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getBLE_DIM_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_DIM_D4i_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_CCT_D4i_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_207_5000_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getDALI_209_5000_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType())
                            || Common.getCommon(context).getPUSH_DALI_2_KEY_SELECTED()
                            .contains(((DeviceItem) deviceItems.get(deviceItem)).getType()));

                if (writable )
                {
                    ((DeviceItem)deviceItems.get(deviceItem)).setEnabled(true);
                    boolean fadeItem = !Common.getCommon(context).isFatory()
                            && (((DeviceItem)deviceItems.get(deviceItem)).getType().equals("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME")
                            || ((DeviceItem)deviceItems.get(deviceItem)).getType().equals("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME")
                            || ((DeviceItem)deviceItems.get(deviceItem)).getType().equals("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE"));

                    // Outside factory mode, the fade items are written in the form setDeviceItem
                    // returns, not as they stand on the device.
                    if (fadeItem)
                    {
                        DeviceItem deviceItem1 = setDeviceItem((DeviceItem) deviceItems.get(deviceItem));
                        writeDeviceItem(deviceItem1, nfca);
                    }
                    else
                    {
                        writeDeviceItem((DeviceItem) deviceItems.get(deviceItem), nfca);
                    }
                }
                    deviceItem++;
                }
                boolean cctCurve = !Common.getCommon(context).isFatory()
                        && (   device.getType().equals("DALI CCT")
                        || device.getType().equals("DALI CCT D4i")
                        || device.getType().equals("DALI 209-5000"));
            // Outside factory mode, CCT types get one more write: a fade-time record whose base
            // and multiplier are marked invalid and which carries only the dimming curve. The cast
            // needs that item to exist on the device as a DaliCctFadeTimeBase.
            if (cctCurve)
            {
                DaliCctFadeTimeBase daliCctFadeTimeBases = new DaliCctFadeTimeBase();
                daliCctFadeTimeBases.setInvalideCctFadeTimeBase();
                daliCctFadeTimeBases.setInvalideFadeTimeMutil();
                daliCctFadeTimeBases.setCctDimmingCurve
                        (((DaliCctFadeTimeBase)device
                                .getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE"))
                                .getCctDimmingCurve());
                writeDeviceItem(daliCctFadeTimeBases, nfca);
            }
                else
                {
                     // "DALI 209-5000" is also in the CCT list checked first, so it never reaches
                     // this dim-curve write.
                     boolean dimCurve = !Common.getCommon(context).isFatory()
                             &&    (device.getType().equals("DALI DIM")
                                 || device.getType().equals("DALI DIM D4i")
                                 || device.getType().equals("DALI CV DIM")
                                 || device.getType().equals("DALI 209-5000"));
                    if (dimCurve)
                    {
                        DeviceItem deviceItem1 = device.getDeviceItem("DALI_DIM_DIMMING_CURVE");
                        writeDeviceItem(deviceItem1, nfca);
                    }
                }
                return true;
            }
            else
            {
                Common.getCommon(context).setTip(true);
            }
        }
        catch (IOException ioexception)
        {
        Log.e("ToolUtil", "write device is error!");
            ioexception.printStackTrace();
        } finally {
            // If close throws, the method returns false even after every write succeeded.
            try {
                nfca.close();
            } catch (IOException e) {
                Log.e("ToolUtil", "nfc close error!");
                e.printStackTrace();
                return false;
            }
        }
        return false;
        }
}
