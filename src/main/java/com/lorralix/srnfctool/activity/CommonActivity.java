/*
 * Edits one setting of a DALI or Zigbee device item on a screen built from ActivityCommonBinding;
 * the setting is chosen by the "name" and "deviceType" intent extras. onCreate reads the extras.
 * initDate then fetches the matching DeviceItem from the shared device held by Common, builds a
 * range label and fills one of four edit fields, and initView wires the header buttons and shows
 * the right field. Save validates the field, parses it into the item through updateDeviceItem,
 * then hands the shared device to DeviceManager. Read and Write arm the shared READ_OR_WRITE mode,
 * and onNewIntent then runs one NFC transfer against the next tag that foreground dispatch
 * delivers.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimSetProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctManufacturerName;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctModelNumber;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimManufacturerName;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimModelNumber;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPwmFrequency;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.common.HexKeyboardView;
import com.lorralix.srnfctool.common.KeyboardBuilder;
import com.lorralix.srnfctool.databinding.ActivityCommonBinding;
import com.lorralix.srnfctool.util.ToolUtil;
import com.lorralix.srnfctool.view.TextDrawable;

/**
 * Screen state lives in instance fields set during onCreate. READ_OR_WRITE and manager are used
 * without being declared here, so they are inherited from BaseCompatActivity, along with the
 * dialog helpers, the device-type checks and getProduct.
 */
public class CommonActivity extends BaseCompatActivity {

    /**
     * Returned by DataBindingUtil.setContentView in onCreate. Every view access in this class goes
     * through it, except the hex keyboard, which initKeyboard looks up by id.
     */
    private ActivityCommonBinding binding;

    /**
     * Display label of the setting, from the "name" extra. Every branch compares it with getString
     * of a resource, so it must equal that localized text exactly. It must also be non-null,
     * because equals is called on it.
     */
    private String name;
    /**
     * Text for commonRange. Numeric settings get the range text plus "lower-upper", and the Zigbee
     * name settings get the characters text. For GTIN it is left null, and the range view is
     * hidden.
     */
    private String rangeValue;
    /**
     * Device family from the "deviceType" extra. The Zigbee branches match it against the exact
     * strings "Zigbee CCT" and "Zigbee DIM", while the DALI branches defer to the inherited
     * checks.
     */
    private String deviceType;
    /**
     * Item fetched from the shared device in initDate; it stays null when no branch matches name
     * and deviceType. saveData edits it, and an NFC write passes it to copyDeviceItem alongside a
     * fresh item.
     */
    private DeviceItem deviceItem;

    /**
     * Built by the inherited getPendingIntent and handed to enableForegroundDispatch, so tag
     * intents come back to this activity through onNewIntent.
     */
    private PendingIntent pendingIntent;
    /**
     * Null when the phone has no NFC hardware; onResume and onPause check for that before touching
     * dispatch.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Dialog opened by Read or Write. onNewIntent passes it to the success and failure helpers,
     * and a failed validation dismisses it.
     */
    private AlertDialog nfcDialog;

    /**
     * Set only for the product ID setting, where initKeyboard binds the hex keyboard to
     * productEdit.
     */
    private KeyboardBuilder keyboardBuilder;

    /**
     * initDate must run before initView, because initView copies rangeValue into commonRange and
     * initDate is what sets it. Both also need name and deviceType, so the extras are read first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
        // returns the binding used from here on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common);
        // Kept for onResume, which passes it each time foreground dispatch is enabled.
        pendingIntent = getPendingIntent();
        // getDefaultAdapter returns null on devices without NFC.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        name = getIntent().getStringExtra("name");
        deviceType = getIntent().getStringExtra("deviceType");
        // initDate also assigns the inherited manager field that saveData relies on.
        initDate();
        initView();
    }

    /**
     * Sets up the header for an edit-and-save screen and hooks Read and Write to the NFC dialog.
     * It also picks which edit field gets the Enter-key handler. Product ID and the name settings
     * replace commonEdit here, while initDate swaps in the GTIN field itself.
     */
    private void initView(){
        binding.header.topName.setText(name);
        // The header shows cancel and save instead of back and other, so leaving the screen either
        // drops or saves the edit.
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        // Cancel finishes without writing anything back, so edits in the fields are lost.
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save is the only path that stores an edit in the shared device; Read and Write only talk
        // to the tag.
        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes only when saveData succeeds. On a bad value, updateDeviceItem
                // has already shown the range dialog, and the user stays to correct the value.
                if(saveData()){
                    finish();
                }
            }
        });
        // Read does not access the tag itself. It arms READ and opens the dialog, and the transfer
        // waits for the next tag intent.
        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode must be set before a tag arrives, because onNewIntent ignores tags
                // while the mode is NO_READ_WRITE.
                READ_OR_WRITE = Common.READ;
                // The dialog is kept so onNewIntent can hand it to the result dialogs.
                nfcDialog = showNfcDialog();
            }
        });
        binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as Read, but onNewIntent will validate the edited field and send it to the
                // tag.
                READ_OR_WRITE = Common.WRITE;
                nfcDialog = showNfcDialog();
            }
        });
        // Product ID uses productEdit, which takes hex digits from the custom keyboard, so
        // commonEdit is hidden and gets no Enter handler.
        if(name.equals(getString(R.string.product_id))){
            binding.commonEdit.setVisibility(View.GONE);
            binding.productEdit.setVisibility(View.VISIBLE);
        } else if (name.equals(getString(R.string.daili_zigbee_manufacture_name)) || name.equals(getString(R.string.daili_zigbee_model_number))){
            binding.commonEdit.setVisibility(View.GONE);
            binding.nameEdit.setVisibility(View.VISIBLE);
            // The Enter listener goes on nameEdit because that field replaces commonEdit for these
            // two settings.
            binding.nameEdit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The key action is not checked, so the keyboard hide runs on both key down
                    // and key up of Enter; the second hide does nothing more.
                    if(keyCode == KeyEvent.KEYCODE_ENTER){
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.nameEdit.getWindowToken(), 0);
                    }
                    // Returning false leaves the key event unconsumed, so the field still handles
                    // Enter normally.
                    return false;
                }
            });
        } else {
            // Every other setting, GTIN included, attaches the handler to commonEdit, even though
            // the GTIN branch of initDate hides that field.
            binding.commonEdit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if(keyCode == KeyEvent.KEYCODE_ENTER){
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.commonEdit.getWindowToken(), 0);
                    }
                    return false;
                }
            });
        }
        // For GTIN rangeValue is still null here, but initDate has already hidden the range view.
        binding.commonRange.setText(rangeValue);
    }

    /**
     * Maps the pair of deviceType and name to a key for getDeviceItem and casts the result to the
     * matching item class. It then builds the range label from that class's static range and fills
     * the field with the current value. An unmatched pair leaves deviceItem and rangeValue null
     * and the fields unfilled. Several names share one item: fade time base and multi, software
     * and hardware version, and load efficiency, PF and detection point.
     */
    private void initDate(){
        // Assigned here rather than in onCreate, and needed later by saveData.
        manager = DeviceManager.getInstance(getApplicationContext());
        // DALI DIM and DALI CCT are decided by inherited checks, and the two Zigbee families by
        // plain string equality.
        if(isDaliDimDeviceItem(deviceType)){
            // Each DALI DIM branch fetches the item by a fixed key and casts it, so the cast must
            // match the class stored under that key.
            if(name.equals(getString(R.string.short_address))){
                deviceItem = (DaliDimShortAddress) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
                // The label is the range text, a space, the lower bound, a dash and the upper
                // bound. For example, bounds 2 and 9 would give the range text followed by " 2-9".
                // Every numeric branch below follows this pattern with its own constant.
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliDimShortAddress.SHORT_ADDRESS_RANGE.getLower())+"-"+String.valueOf(DaliDimShortAddress.SHORT_ADDRESS_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimShortAddress)deviceItem).getShortAddress()));
            } else if(name.equals(getString(R.string.fade_time_base))){
                // Fade time base and fade time multi share this item and key; only the getter and
                // the range constant differ.
                deviceItem = (DaliDimFadeTimeBase) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliDimFadeTimeBase.FADE_TIME_BASE_RANGE.getLower())+"-"+String.valueOf(DaliDimFadeTimeBase.FADE_TIME_BASE_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimFadeTimeBase)deviceItem).getFadeTimeBase()));
            } else if(name.equals(getString(R.string.fade_time_multi))){
                deviceItem = (DaliDimFadeTimeBase) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliDimFadeTimeBase.FADE_TIME_MULTI_RANGE.getLower())+"-"+String.valueOf(DaliDimFadeTimeBase.FADE_TIME_MULTI_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimFadeTimeBase)deviceItem).getFadeTimeMulti()));
            } else if(name.equals(getString(R.string.software_version))){
                // Software and hardware version both live in the physical-min-level item under
                // this key.
                deviceItem = (DaliDimPhysicalMinLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliDimPhysicalMinLevel.SOFTWARE_VERSION_RANGE.getLower())+"-"+String.valueOf(DaliDimPhysicalMinLevel.SOFTWARE_VERSION_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimPhysicalMinLevel)deviceItem).getSoftwareVersion()));
            } else if(name.equals(getString(R.string.hardware_version))){
                deviceItem = (DaliDimPhysicalMinLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliDimPhysicalMinLevel.HARDWARE_VERSION_RANGE.getLower())+"-"+String.valueOf(DaliDimPhysicalMinLevel.HARDWARE_VERSION_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimPhysicalMinLevel)deviceItem).getHardwareVersion()));
            } else if(name.equals(getString(R.string.product_id))){
                // Product ID is the only setting here shown in hexadecimal.
                deviceItem = (DaliDimSetProductId) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_SET_PRODUCT_ID");
                // Both bounds go through ToolUtil.getHexProduct with width argument 6, are
                // upper-cased and get a literal "0x", so the label uses the same form the field
                // shows.
                rangeValue = getString(R.string.range)+" "+"0x" + ToolUtil.getHexProduct(DaliDimSetProductId.PRODUCT_ID_VALUE_RANGE.getLower().intValue(), 6).toUpperCase()
                        +"-"+"0x"+ToolUtil.getHexProduct(DaliDimSetProductId.PRODUCT_ID_VALUE_RANGE.getUpper().intValue(), 6).toUpperCase();

                // The "0x" text is drawn as a left compound drawable in sr_blue at the sp_16 size,
                // with a tenth of dp_56 as its last argument. The prefix is visible but is not
                // part of the editable text.
                TextDrawable prefix = new TextDrawable("0x", getColor(R.color.sr_blue), getResources().getDimension(R.dimen.sp_16),
                        getResources().getDimension(R.dimen.dp_56)/10);
                binding.productEdit.setCompoundDrawablesWithIntrinsicBounds(prefix, null, null, null);
                // Padding equals the measured width of "0x", so typed digits start after the
                // prefix.
                binding.productEdit.setCompoundDrawablePadding(prefix.getTextWidth("0x"));

                // The field holds only hex digits, without the prefix, which is why
                // updateDeviceItem parses it with radix 16.
                binding.productEdit.setText(ToolUtil.getHexProduct(((DaliDimSetProductId)deviceItem).getProductIdValue(), 6).toUpperCase());
                // The hex keyboard is set up only for this setting.
                initKeyboard();
            } else if(name.equals(getString(R.string.gtin_value))){
                // GTIN has no range constant, and its value is a long read through a cast at the
                // getter, so it gets its own field.
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_GTIN");
                binding.gtinEdit.setText(String.valueOf(((DaliDimGtin)deviceItem).getGtinValue()));
                // Hiding commonRange and commonEdit here, rather than in initView, leaves gtinEdit
                // as the only input on screen.
                binding.commonRange.setVisibility(View.GONE);
                binding.commonEdit.setVisibility(View.GONE);
                binding.gtinEdit.setVisibility(View.VISIBLE);
            } else if(name.equals(getString(R.string.load_efficiency))){
                // Load efficiency, PF and detection point share this item and key, each with its
                // own range and getter.
                deviceItem = (DaliDimLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_LOAD_EFFICIENCY_RANGE.getLower())+"-"+String.valueOf(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_LOAD_EFFICIENCY_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimLoadEfficiencyPfDetectionPoint)deviceItem).getDaliDimLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                deviceItem = (DaliDimLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_PF_RANGE.getLower())+"-"+String.valueOf(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_PF_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimLoadEfficiencyPfDetectionPoint)deviceItem).getDaliDimPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                deviceItem = (DaliDimLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getLower())+"-"+String.valueOf(DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliDimLoadEfficiencyPfDetectionPoint)deviceItem).getDaliDimDetectionPointToTotalVoltageValue()));
            }
        } else if(isDaliCctDeviceItem(deviceType)){
            if(name.equals(getString(R.string.short_address))){
                deviceItem = (DaliCctShortAddress) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_SHORT_ADDRESS_GROUPS");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctShortAddress.CCT_SHORT_ADDRESS_RANGE.getLower())+"-"+String.valueOf(DaliCctShortAddress.CCT_SHORT_ADDRESS_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctShortAddress)deviceItem).getCctShortAddress()));
            } else if(name.equals(getString(R.string.fade_time_base))){
                deviceItem = (DaliCctFadeTimeBase) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctFadeTimeBase.CCT_FADE_TIME_BASE_RANGE.getLower())+"-"+String.valueOf(DaliCctFadeTimeBase.CCT_FADE_TIME_BASE_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctFadeTimeBase)deviceItem).getCctFadeTimeBase()));
            } else if(name.equals(getString(R.string.fade_time_multi))){
                deviceItem = (DaliCctFadeTimeBase) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctFadeTimeBase.CCT_FADE_TIME_MUTIL_RANGE.getLower())+"-"+String.valueOf(DaliCctFadeTimeBase.CCT_FADE_TIME_MUTIL_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctFadeTimeBase)deviceItem).getCctFadeTimeMutil()));
            } else if(name.equals(getString(R.string.software_version))){
                deviceItem = (DaliCctPhysicalMinLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctPhysicalMinLevel.CCT_SOFTWARE_VERSION_RANGE.getLower())+"-"+String.valueOf(DaliCctPhysicalMinLevel.CCT_SOFTWARE_VERSION_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctPhysicalMinLevel)deviceItem).getCctSoftwareVersion()));
            } else if(name.equals(getString(R.string.hardware_version))){
                deviceItem = (DaliCctPhysicalMinLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctPhysicalMinLevel.CCT_HARDWARE_VERSION_RANGE.getLower())+"-"+String.valueOf(DaliCctPhysicalMinLevel.CCT_HARDWARE_VERSION_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctPhysicalMinLevel)deviceItem).getCctHardwareVersion()));
            } else if(name.equals(getString(R.string.daili_cct_step))){
                // Only DALI CCT offers the coolest-step setting.
                deviceItem = (DaliCctDefaultCctCoolest) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctDefaultCctCoolest.CCT_COOLEST_STEP_RANGE.getLower())+"-"+String.valueOf(DaliCctDefaultCctCoolest.CCT_COOLEST_STEP_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctDefaultCctCoolest)deviceItem).getCctCoolestStep()));
            } else if(name.equals(getString(R.string.gtin_value))){
                // Same GTIN layout as DALI DIM, using the CCT item, key and getter.
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_GTIN");
                binding.gtinEdit.setText(String.valueOf(((DaliCctGtin)deviceItem).getCctGtinValue()));
                binding.commonRange.setVisibility(View.GONE);
                binding.commonEdit.setVisibility(View.GONE);
                binding.gtinEdit.setVisibility(View.VISIBLE);
            } else if(name.equals(getString(R.string.load_efficiency))){
                // The CCT load values use their own key and range constants, separate from the
                // DALI DIM ones.
                deviceItem = (DaliCctLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_LOAD_EFFICIENCY_RANGE.getLower())+"-"+String.valueOf(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_LOAD_EFFICIENCY_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctLoadEfficiencyPfDetectionPoint)deviceItem).getDaliCctLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                deviceItem = (DaliCctLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_PF_RANGE.getLower())+"-"+String.valueOf(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_PF_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctLoadEfficiencyPfDetectionPoint)deviceItem).getDaliCctPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                deviceItem = (DaliCctLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getLower())+"-"+String.valueOf(DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((DaliCctLoadEfficiencyPfDetectionPoint)deviceItem).getDaliCctDetectionPointToTotalVoltageValue()));
            }
        } else if(deviceType.equals("Zigbee CCT")){
            // Each Zigbee CCT setting has its own item and key, except the three load values,
            // which share one.
            if(name.equals(getString(R.string.daili_zigbee_pwm_frequency))){
                deviceItem = (ZigbeeCctPwmFrequency) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_PWM_FREQUENCY");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeCctPwmFrequency.ZIGBEE_CCT_PWM_FREQUENCY_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctPwmFrequency.ZIGBEE_CCT_PWM_FREQUENCY_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctPwmFrequency)deviceItem).getZigbeeCctPwmFrequency()));
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_coarse))){
                deviceItem = (ZigbeeCctMinPwmCoarseAdjustmentV1) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeCctMinPwmCoarseAdjustmentV1.ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctMinPwmCoarseAdjustmentV1.ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctMinPwmCoarseAdjustmentV1)deviceItem).getZigbeeCctMinPwmCoarseV1()));
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_fine))){
                deviceItem = (ZigbeeCctMinPwmFineAdjustmentV2) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeCctMinPwmFineAdjustmentV2.ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctMinPwmFineAdjustmentV2.ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctMinPwmFineAdjustmentV2)deviceItem).getZigbeeCctMinPwmFineV2()));
            } else if(name.equals(getString(R.string.daili_zigbee_max_cct))){
                deviceItem = (ZigbeeCctMaxCctValue) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MAX_CCT_VALUE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeCctMaxCctValue.ZIGBEE_CCT_MAX_CCT_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctMaxCctValue.ZIGBEE_CCT_MAX_CCT_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctMaxCctValue)deviceItem).getZigbeeCctMaxCct()));
            } else if(name.equals(getString(R.string.daili_zigbee_min_cct))){
                deviceItem = (ZigbeeCctMinCctValue) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MIN_CCT_VALUE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeCctMinCctValue.ZIGBEE_CCT_MIN_CCT_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctMinCctValue.ZIGBEE_CCT_MIN_CCT_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctMinCctValue)deviceItem).getZigbeeCctMinCct()));
            } else if(name.equals(getString(R.string.daili_zigbee_manufacture_name))){
                deviceItem = (ZigbeeCctManufacturerName) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MANUFACTURER_NAME");
                // Name settings show the characters text instead of a numeric range.
                rangeValue = getString(R.string.characters);
                // The text goes into nameEdit, which initView makes visible for this name.
                binding.nameEdit.setText(String.valueOf(((ZigbeeCctManufacturerName)deviceItem).getZigbeeCctManufacturerName()));
            } else if(name.equals(getString(R.string.daili_zigbee_model_number))){
                deviceItem = (ZigbeeCctModelNumber) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MODEL_NUMBER");
                rangeValue = getString(R.string.characters);
                binding.nameEdit.setText(String.valueOf(((ZigbeeCctModelNumber)deviceItem).getZigbeeCctModelNumber()));
            } else if(name.equals(getString(R.string.load_efficiency))){
                deviceItem = (ZigbeeCctLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeCctLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                deviceItem = (ZigbeeCctLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_PF_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_PF_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeCctPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                deviceItem = (ZigbeeCctLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getLower())+"-"+String.valueOf(ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeCctDetectionPointToTotalVoltageValue()));
            }
        } else if(deviceType.equals("Zigbee DIM")){
            if(name.equals(getString(R.string.daili_zigbee_pwm_frequency))){
                deviceItem = (ZigbeeDimPwmFrequency) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_PWM_FREQUENCY");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeDimPwmFrequency.ZIGBEE_DIM_PWM_FREQUENCY_RANGE.getLower())+"-"+String.valueOf(ZigbeeDimPwmFrequency.ZIGBEE_DIM_PWM_FREQUENCY_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimPwmFrequency)deviceItem).getZigbeeDimPwmFrequency()));
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_coarse))){
                deviceItem = (ZigbeeDimMinPwmCoarseAdjustmentV1) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeDimMinPwmCoarseAdjustmentV1.ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE.getLower())+"-"+String.valueOf(ZigbeeDimMinPwmCoarseAdjustmentV1.ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimMinPwmCoarseAdjustmentV1)deviceItem).getZigbeeDimMinPwmCoarseV1()));
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_fine))){
                deviceItem = (ZigbeeDimMinPwmFineAdjustmentV2) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2");
                rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeDimMinPwmFineAdjustmentV2.ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE.getLower())+"-"+String.valueOf(ZigbeeDimMinPwmFineAdjustmentV2.ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimMinPwmFineAdjustmentV2)deviceItem).getZigbeeDimMinPwmFineV2()));
            } else if(name.equals(getString(R.string.daili_zigbee_manufacture_name))){
                // Same free-text handling as the Zigbee CCT name settings, with the DIM item and
                // key.
                deviceItem = (ZigbeeDimManufacturerName) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MANUFACTURER_NAME");
                rangeValue = getString(R.string.characters);
                binding.nameEdit.setText(String.valueOf(((ZigbeeDimManufacturerName)deviceItem).getZigbeeDimManufacturerName()));
            } else if(name.equals(getString(R.string.daili_zigbee_model_number))){
                deviceItem = (ZigbeeDimModelNumber) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MODEL_NUMBER");
                rangeValue = getString(R.string.characters);
                binding.nameEdit.setText(String.valueOf(((ZigbeeDimModelNumber)deviceItem).getZigbeeDimModelNumber()));
            } else if(name.equals(getString(R.string.load_efficiency))){
                deviceItem = (ZigbeeDimLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_LOAD_EFFICIENCY_RANGE.getLower())+"-"+String.valueOf(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_LOAD_EFFICIENCY_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeDimLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                deviceItem = (ZigbeeDimLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_PF_RANGE.getLower())+"-"+String.valueOf(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_PF_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeDimPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                deviceItem = (ZigbeeDimLoadEfficiencyPfDetectionPoint) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getLower())+"-"+String.valueOf(ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.getUpper());
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeDimDetectionPointToTotalVoltageValue()));
            }
        }
    }

    /**
     * Writes the edit into the stored item through updateDeviceItem. Only when that succeeds does
     * it pass the whole shared device to DeviceManager.updateDevice and return true, so the save
     * button can finish the activity. No NFC transfer happens here.
     */
    private boolean saveData() {
        // Passing the stored item means the parsed value is set on the object fetched in initDate.
        if(updateDeviceItem(deviceItem)){
            // The whole shared device is passed, not just the edited item.
            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
            return true;
        }
        return false;
    }

    // 初始化软键盘
    private void initKeyboard(){
        // The keyboard view is looked up in the layout by id hexKd rather than through the
        // binding.
        HexKeyboardView hexKeyboardView = (HexKeyboardView)findViewById(R.id.hexKd);
        // Keeps the system soft keyboard hidden for this window, so it does not cover the hex
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The builder is given this activity and the keyboard view, and the field keeps it for the
        // life of the screen.
        keyboardBuilder = new KeyboardBuilder(this, hexKeyboardView);
        // Only productEdit is bound; it is the only visible input for this setting.
        keyboardBuilder.onbindEditText(binding.productEdit);
    }

    /**
     * Calls copyDeviceItem with current and the stored item, then parses the visible field and
     * sets the one value that name selects, returning true on success. Any AssertionError or
     * NumberFormatException thrown inside the try lands in the catch. That covers the emptiness
     * checks, the parsing and any setter. The catch logs, closes an open NFC dialog, shows the
     * range dialog and returns false. saveData passes the stored item; onNewIntent passes a fresh
     * item before a write.
     */
    private boolean updateDeviceItem(DeviceItem current){
        try {
            // This call comes before the field is read, so it runs even when validation then
            // fails.
            copyDeviceItem(current, deviceItem);
            // The branches mirror initDate. The cast for each name must match the item class
            // chosen there and in onNewIntent.
            if(isDaliDimDeviceItem(deviceType)){
                // An empty commonEdit is rejected for every DALI DIM setting except product ID and
                // GTIN, which use their own fields and have their own checks.
                if(!name.equals(getString(R.string.product_id)) && !name.equals(getString(R.string.gtin_value)) && (binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals(""))) throw new AssertionError();
                // Integer.valueOf turns "12" into 12 and "-3" into -3. A non-digit entry such as
                // "1a", or a value past the int range, throws NumberFormatException and goes to
                // the catch.
                if(name.equals(getString(R.string.short_address))){
                    ((DaliDimShortAddress) current).setShortAddress(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.fade_time_base))){
                    ((DaliDimFadeTimeBase)current).setFadeTimeBase(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.fade_time_multi))){
                    ((DaliDimFadeTimeBase)current).setFadeTimeMulti(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.hardware_version))){
                    ((DaliDimPhysicalMinLevel)current).setHardwareVersion(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.software_version))){
                    ((DaliDimPhysicalMinLevel)current).setSoftwareVersion(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.product_id))){
                    // Parsed in base 16, so "1A2B" gives 1*4096 + 10*256 + 2*16 + 11 = 6699. A
                    // "0x" typed into the field would throw NumberFormatException, because the
                    // prefix is only drawn.
                    if(binding.productEdit.getText().toString() == null || binding.productEdit.getText().toString().equals("")) throw new AssertionError();
                    ((DaliDimSetProductId)current).setProductIdValue(Integer.parseInt(binding.productEdit.getText().toString(),16));
                } else if(name.equals(getString(R.string.gtin_value))){
                    // GTIN is parsed as a long, so digit strings too long for an int still parse,
                    // up to the long range.
                    if(binding.gtinEdit.getText().toString() == null || binding.gtinEdit.getText().toString().equals("")) throw new AssertionError();
                    ((DaliDimGtin)current).setGtinValue(Long.valueOf(binding.gtinEdit.getText().toString()));
                } else if(name.equals(getString(R.string.load_efficiency))){
                    ((DaliDimLoadEfficiencyPfDetectionPoint)current).setDaliDimLoadEfficiencyValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.pf))){
                    ((DaliDimLoadEfficiencyPfDetectionPoint)current).setDaliDimPfValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.detection_point))){
                    ((DaliDimLoadEfficiencyPfDetectionPoint)current).setDaliDimDetectionPointToTotalVoltageValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                }
            } else if(isDaliCctDeviceItem(deviceType)){
                // DALI CCT has no product ID setting, so only GTIN is exempt from the commonEdit
                // check.
                if(!name.equals(getString(R.string.gtin_value)) && (binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals(""))) throw new AssertionError();
                if(name.equals(getString(R.string.short_address))){
                    ((DaliCctShortAddress) current).setCctShortAddress(Integer.valueOf((binding.commonEdit.getText().toString())));
                } else if(name.equals(getString(R.string.fade_time_base))){
                    ((DaliCctFadeTimeBase)current).setCctFadeTimeBase(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.fade_time_multi))){
                    ((DaliCctFadeTimeBase)current).setCctFadeTimeMutil(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.hardware_version))){
                    ((DaliCctPhysicalMinLevel)current).setCctHardwareVersion(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.software_version))){
                    ((DaliCctPhysicalMinLevel)current).setCctSoftwareVersion(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.daili_cct_step))){
                    ((DaliCctDefaultCctCoolest)current).setCctCoolestStep(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.gtin_value))){
                    if(binding.gtinEdit.getText().toString() == null || binding.gtinEdit.getText().toString().equals("")) throw new AssertionError();
                    ((DaliCctGtin)current).setCctGtinValue(Long.valueOf(binding.gtinEdit.getText().toString()));
                } else if(name.equals(getString(R.string.load_efficiency))){
                    ((DaliCctLoadEfficiencyPfDetectionPoint)current).setDaliCctLoadEfficiencyValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.pf))){
                    ((DaliCctLoadEfficiencyPfDetectionPoint)current).setDaliCctPfValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.detection_point))){
                    ((DaliCctLoadEfficiencyPfDetectionPoint)current).setDaliCctDetectionPointToTotalVoltageValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                }
            } else if(deviceType.equals("Zigbee CCT")){
                // The Zigbee branches check emptiness per setting rather than up front, because
                // the two name settings read nameEdit instead. Those two store trimmed text and
                // accept an empty string.
                if(name.equals(getString(R.string.daili_zigbee_pwm_frequency))){
                    // Empty text raises AssertionError, which the catch turns into the range
                    // dialog.
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctPwmFrequency)current).setZigbeeCctPwmFrequency(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.daili_zigbee_pwm_coarse))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctMinPwmCoarseAdjustmentV1)current).setZigbeeCctMinPwmCoarseV1(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.daili_zigbee_pwm_fine))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctMinPwmFineAdjustmentV2)current).setZigbeeCctMinPwmFineV2(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.daili_zigbee_max_cct))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctMaxCctValue)current).setZigbeeCctMaxCct(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.daili_zigbee_min_cct))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctMinCctValue)current).setZigbeeCctMinCct(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if (name.equals(getString(R.string.daili_zigbee_manufacture_name))){
                    ((ZigbeeCctManufacturerName)current).setZigbeeCctManufacturerName(binding.nameEdit.getText().toString().trim());
                } else if (name.equals(getString(R.string.daili_zigbee_model_number))){
                    ((ZigbeeCctModelNumber)current).setZigbeeCctModelNumber(binding.nameEdit.getText().toString().trim());
                } else if(name.equals(getString(R.string.load_efficiency))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctLoadEfficiencyPfDetectionPoint)current).setZigbeeCctLoadEfficiencyValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.pf))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctLoadEfficiencyPfDetectionPoint)current).setZigbeeCctPfValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.detection_point))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeCctLoadEfficiencyPfDetectionPoint)current).setZigbeeCctDetectionPointToTotalVoltageValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                }
            } else if(deviceType.equals("Zigbee DIM")){
                if(name.equals(getString(R.string.daili_zigbee_pwm_frequency))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeDimPwmFrequency)current).setZigbeeDimPwmFrequency(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.daili_zigbee_pwm_coarse))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeDimMinPwmCoarseAdjustmentV1)current).setZigbeeDimMinPwmCoarseV1(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.daili_zigbee_pwm_fine))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeDimMinPwmFineAdjustmentV2)current).setZigbeeDimMinPwmFineV2(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if (name.equals(getString(R.string.daili_zigbee_manufacture_name))){
                    ((ZigbeeDimManufacturerName)current).setZigbeeDimManufacturerName(binding.nameEdit.getText().toString().trim());
                } else if (name.equals(getString(R.string.daili_zigbee_model_number))){
                    ((ZigbeeDimModelNumber)current).setZigbeeDimModelNumber(binding.nameEdit.getText().toString().trim());
                } else if(name.equals(getString(R.string.load_efficiency))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeDimLoadEfficiencyPfDetectionPoint)current).setZigbeeDimLoadEfficiencyValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.pf))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeDimLoadEfficiencyPfDetectionPoint)current).setZigbeeDimPfValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                } else if(name.equals(getString(R.string.detection_point))){
                    if(binding.commonEdit.getText().toString() == null || binding.commonEdit.getText().toString().equals("")) throw new AssertionError();
                    ((ZigbeeDimLoadEfficiencyPfDetectionPoint)current).setZigbeeDimDetectionPointToTotalVoltageValue(Integer.valueOf(binding.commonEdit.getText().toString()));
                }
            }
            // Reached only when no check threw; an unmatched name also ends here, with nothing
            // set.
            return true;
        } catch (AssertionError | NumberFormatException error){
            // The exception text goes to the info log; the user sees only the range dialog.
            Log.i("LevelActivity", error.toString());
            // nfcDialog is set once Read or Write has been tapped. In that case the dialog is
            // closed and the mode cleared, so the range dialog does not sit under it and a later
            // tag does not start a transfer.
            if(nfcDialog != null){
                nfcDialog.dismiss();
                // The field is never cleared once set, so a failed save after an earlier Read or
                // Write also passes through here.
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            // The message is the setting label followed by the common_range text, for both empty
            // and unparsable input.
            showRangeOverDialog(name+" "+getResources().getString(R.string.common_range));
            // False keeps saveData from saving and finishing, and makes onNewIntent skip the
            // write.
            return false;
        }
    }

    //-------------------更新界面
    private void updateText(DeviceItem deviceItem){
        // Refreshes the visible field from an item filled by an NFC read, dispatching on the
        // item's runtime class. For classes that hold several values, name picks which getter is
        // shown. An item of a class not listed here leaves every field unchanged.
        if(deviceItem instanceof DaliDimShortAddress){
            binding.commonEdit.setText(String.valueOf(((DaliDimShortAddress)deviceItem).getShortAddress()));
        } else if(deviceItem instanceof DaliDimFadeTimeBase){
            // "0" is shown if name matches neither fade setting.
            String value = "0";
            if(name.equals(getString(R.string.fade_time_base))){
                value = String.valueOf(((DaliDimFadeTimeBase)deviceItem).getFadeTimeBase());
            } else if(name.equals(getString(R.string.fade_time_multi))){
                value = String.valueOf(((DaliDimFadeTimeBase)deviceItem).getFadeTimeMulti());
            }
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof DaliDimPhysicalMinLevel){
            String value = "0";
            if(name.equals(getString(R.string.hardware_version))){
                value = String.valueOf(((DaliDimPhysicalMinLevel)deviceItem).getHardwareVersion());
            } else if(name.equals(getString(R.string.software_version))){
                value = String.valueOf(((DaliDimPhysicalMinLevel)deviceItem).getSoftwareVersion());
            }
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof DaliDimSetProductId){
            // Formatted the same way as in initDate, so a read shows the value in the same hex
            // form, without the prefix.
            int value = ((DaliDimSetProductId)deviceItem).getProductIdValue();
            binding.productEdit.setText(ToolUtil.getHexProduct(value, 6).toUpperCase());
        } else if(deviceItem instanceof DaliDimGtin){
           // GTIN comes back as a decimal long in gtinEdit.
           binding.gtinEdit.setText(String.valueOf(((DaliDimGtin)deviceItem).getGtinValue()));
        } else if(deviceItem instanceof DaliCctShortAddress){
            binding.commonEdit.setText(String.valueOf(((DaliCctShortAddress)deviceItem).getCctShortAddress()));
        } else if(deviceItem instanceof DaliCctFadeTimeBase){
            String value = "0";
            if(name.equals(getString(R.string.fade_time_base))){
                value = String.valueOf(((DaliCctFadeTimeBase)deviceItem).getCctFadeTimeBase());
            } else if(name.equals(getString(R.string.fade_time_multi))){
                value = String.valueOf(((DaliCctFadeTimeBase)deviceItem).getCctFadeTimeMutil());
            }
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof DaliCctPhysicalMinLevel){
            String value = "0";
            if(name.equals(getString(R.string.hardware_version))){
                value = String.valueOf(((DaliCctPhysicalMinLevel)deviceItem).getCctHardwareVersion());
            } else if(name.equals(getString(R.string.software_version))){
                value = String.valueOf(((DaliCctPhysicalMinLevel)deviceItem).getCctSoftwareVersion());
            }
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof DaliCctDefaultCctCoolest){
            String value = String.valueOf(((DaliCctDefaultCctCoolest)deviceItem).getCctCoolestStep());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof DaliCctGtin){
            String value = String.valueOf(((DaliCctGtin)deviceItem).getCctGtinValue());
            binding.gtinEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeDimPwmFrequency){
            String value = String.valueOf(((ZigbeeDimPwmFrequency)deviceItem).getZigbeeDimPwmFrequency());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeDimLoadEfficiencyPfDetectionPoint){
            // The three load values share one class, so name selects the one shown. Unlike the
            // fade branches, nothing is written if name matches none of them.
            if(name.equals(getString(R.string.load_efficiency))){
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeDimLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeDimPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                binding.commonEdit.setText(String.valueOf(((ZigbeeDimLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeDimDetectionPointToTotalVoltageValue()));
            }
        } else if(deviceItem instanceof ZigbeeCctMinPwmCoarseAdjustmentV1){
            String value = String.valueOf(((ZigbeeCctMinPwmCoarseAdjustmentV1)deviceItem).getZigbeeCctMinPwmCoarseV1());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeCctMinPwmFineAdjustmentV2){
            String value = String.valueOf(((ZigbeeCctMinPwmFineAdjustmentV2)deviceItem).getZigbeeCctMinPwmFineV2());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeCctMaxCctValue){
            String value = String.valueOf(((ZigbeeCctMaxCctValue)deviceItem).getZigbeeCctMaxCct());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeCctMinCctValue){
            String value = String.valueOf(((ZigbeeCctMinCctValue)deviceItem).getZigbeeCctMinCct());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeCctPwmFrequency){
            String value = String.valueOf(((ZigbeeCctPwmFrequency)deviceItem).getZigbeeCctPwmFrequency());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeDimMinPwmCoarseAdjustmentV1){
            String value = String.valueOf(((ZigbeeDimMinPwmCoarseAdjustmentV1)deviceItem).getZigbeeDimMinPwmCoarseV1());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeDimMinPwmFineAdjustmentV2){
            String value = String.valueOf(((ZigbeeDimMinPwmFineAdjustmentV2)deviceItem).getZigbeeDimMinPwmFineV2());
            binding.commonEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeDimManufacturerName){
            String value = String.valueOf(((ZigbeeDimManufacturerName)deviceItem).getZigbeeDimManufacturerName());
            binding.nameEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeDimModelNumber){
            String value = String.valueOf(((ZigbeeDimModelNumber)deviceItem).getZigbeeDimModelNumber());
            binding.nameEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeCctManufacturerName){
            String value = String.valueOf(((ZigbeeCctManufacturerName)deviceItem).getZigbeeCctManufacturerName());
            binding.nameEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeCctModelNumber){
            String value = String.valueOf(((ZigbeeCctModelNumber)deviceItem).getZigbeeCctModelNumber());
            binding.nameEdit.setText(value);
        } else if(deviceItem instanceof ZigbeeCctLoadEfficiencyPfDetectionPoint){
            if(name.equals(getString(R.string.load_efficiency))){
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeCctLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeCctPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                binding.commonEdit.setText(String.valueOf(((ZigbeeCctLoadEfficiencyPfDetectionPoint)deviceItem).getZigbeeCctDetectionPointToTotalVoltageValue()));
            }
        }  else if(deviceItem instanceof DaliCctLoadEfficiencyPfDetectionPoint){
            if(name.equals(getString(R.string.load_efficiency))){
                binding.commonEdit.setText(String.valueOf(((DaliCctLoadEfficiencyPfDetectionPoint)deviceItem).getDaliCctLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                binding.commonEdit.setText(String.valueOf(((DaliCctLoadEfficiencyPfDetectionPoint)deviceItem).getDaliCctPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                binding.commonEdit.setText(String.valueOf(((DaliCctLoadEfficiencyPfDetectionPoint)deviceItem).getDaliCctDetectionPointToTotalVoltageValue()));
            }
        } else if(deviceItem instanceof DaliDimLoadEfficiencyPfDetectionPoint){
            if(name.equals(getString(R.string.load_efficiency))){
                binding.commonEdit.setText(String.valueOf(((DaliDimLoadEfficiencyPfDetectionPoint)deviceItem).getDaliDimLoadEfficiencyValue()));
            } else if(name.equals(getString(R.string.pf))){
                binding.commonEdit.setText(String.valueOf(((DaliDimLoadEfficiencyPfDetectionPoint)deviceItem).getDaliDimPfValue()));
            } else if(name.equals(getString(R.string.detection_point))){
                binding.commonEdit.setText(String.valueOf(((DaliDimLoadEfficiencyPfDetectionPoint)deviceItem).getDaliDimDetectionPointToTotalVoltageValue()));
            }
        }
    }

    /**
     * Runs one NFC transfer when a tag intent arrives through foreground dispatch. It builds a
     * fresh item of the class matching deviceType and name and gets the product code from
     * getProduct. It then either reads the tag into that item and shows it, or fills the item from
     * the screen and writes it. A read does not save anything to the shared device; the user still
     * has to tap Save to keep it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags that arrive while no Read or Write is pending are dropped.
        if(READ_OR_WRITE == Common.NO_READ_WRITE) return;
        // An intent without a Tag extra is ignored, and the mode stays armed.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if(tag == null) return;
        // This local shadows the field of the same name. updateDeviceItem below receives it as
        // current while still reading the stored item through the field.
        DeviceItem deviceItem = null;
        // Uses the same branch tree as initDate; names that share an item map to one class here.
        if(isDaliDimDeviceItem(deviceType)){
            if(name.equals(getString(R.string.short_address))){
                deviceItem = new DaliDimShortAddress();
            } else if(name.equals(getString(R.string.fade_time_base)) || name.equals(getString(R.string.fade_time_multi))){
                deviceItem = new DaliDimFadeTimeBase();
            } else if(name.equals(getString(R.string.software_version)) || name.equals(getString(R.string.hardware_version))){
                deviceItem = new DaliDimPhysicalMinLevel();
            } else if(name.equals(getString(R.string.product_id))){
                deviceItem = new DaliDimSetProductId();
            } else if(name.equals(getString(R.string.gtin_value))){
                deviceItem = new DaliDimGtin();
            } else if(name.equals(getString(R.string.load_efficiency)) || name.equals(getString(R.string.pf)) || name.equals(getString(R.string.detection_point))){
                deviceItem = new DaliDimLoadEfficiencyPfDetectionPoint();
            }
        } else if(isDaliCctDeviceItem(deviceType)){
            if(name.equals(getString(R.string.short_address))){
                deviceItem = new DaliCctShortAddress();
            } else if(name.equals(getString(R.string.fade_time_base)) || name.equals(getString(R.string.fade_time_multi))){
                deviceItem = new DaliCctFadeTimeBase();
            } else if(name.equals(getString(R.string.software_version)) || name.equals(getString(R.string.hardware_version))){
                deviceItem = new DaliCctPhysicalMinLevel();
            } else if(name.equals(getString(R.string.daili_cct_step))){
                deviceItem = new DaliCctDefaultCctCoolest();
            } else if(name.equals(getString(R.string.gtin_value))){
                deviceItem = new DaliCctGtin();
            } else if(name.equals(getString(R.string.load_efficiency)) || name.equals(getString(R.string.pf)) || name.equals(getString(R.string.detection_point))){
                deviceItem = new DaliCctLoadEfficiencyPfDetectionPoint();
            }
        } else if(deviceType.equals("Zigbee CCT")){
            // Zigbee CCT classes are picked by the same names as in initDate; an unmatched name
            // leaves the item null.
            if(name.equals(getString(R.string.daili_zigbee_pwm_frequency))){
                deviceItem = new ZigbeeCctPwmFrequency();
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_coarse))){
                deviceItem = new ZigbeeCctMinPwmCoarseAdjustmentV1();
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_fine))){
                deviceItem = new ZigbeeCctMinPwmFineAdjustmentV2();
            } else if(name.equals(getString(R.string.daili_zigbee_max_cct))){
                deviceItem = new ZigbeeCctMaxCctValue();
            } else if(name.equals(getString(R.string.daili_zigbee_min_cct))){
                deviceItem = new ZigbeeCctMinCctValue();
            } else if (name.equals(getString(R.string.daili_zigbee_manufacture_name))){
                deviceItem = new ZigbeeCctManufacturerName();
            } else if (name.equals(getString(R.string.daili_zigbee_model_number))){
                deviceItem = new ZigbeeCctModelNumber();
            } else if (name.equals(getString(R.string.load_efficiency)) || name.equals(getString(R.string.pf)) || name.equals(getString(R.string.detection_point))){
                deviceItem = new ZigbeeCctLoadEfficiencyPfDetectionPoint();
            }
        } else if(deviceType.equals("Zigbee DIM")){
            if(name.equals(getString(R.string.daili_zigbee_pwm_frequency))){
                deviceItem = new ZigbeeDimPwmFrequency();
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_coarse))){
                deviceItem = new ZigbeeDimMinPwmCoarseAdjustmentV1();
            } else if(name.equals(getString(R.string.daili_zigbee_pwm_fine))){
                deviceItem = new ZigbeeDimMinPwmFineAdjustmentV2();
            } else if (name.equals(getString(R.string.daili_zigbee_manufacture_name))){
                deviceItem = new ZigbeeDimManufacturerName();
            } else if (name.equals(getString(R.string.daili_zigbee_model_number))){
                deviceItem = new ZigbeeDimModelNumber();
            } else if(name.equals(getString(R.string.load_efficiency)) || name.equals(getString(R.string.pf)) || name.equals(getString(R.string.detection_point))){
                deviceItem = new ZigbeeDimLoadEfficiencyPfDetectionPoint();
            }
        }
        // The product code depends on deviceType alone. It is passed along with the tag and item
        // to both ToolUtil.read and ToolUtil.write.
        int product = getProduct(deviceType);
        boolean isSucc = false;
        // Only the READ and WRITE modes start a transfer; any other value falls through to the
        // failure dialog.
        if(READ_OR_WRITE == Common.READ){
            // The mode is cleared before the transfer, so a second tag is ignored until Read or
            // Write is tapped again.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // The fresh item goes to ToolUtil.read, and updateText shows it only when the read
            // reports success.
            isSucc = ToolUtil.read(tag, deviceItem, product, getApplicationContext());
            if(isSucc){
                updateText(deviceItem);
            }
        } else if(READ_OR_WRITE == Common.WRITE){
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // Validation runs on the fresh item. A bad entry shows the range dialog and closes the
            // NFC dialog inside updateDeviceItem.
            if(updateDeviceItem(deviceItem)){
                // The write is attempted only after validation passed, and its boolean result
                // picks the dialog.
                isSucc = ToolUtil.write(tag, deviceItem, product, getApplicationContext());
            } else {
                // Returning here avoids a failure dialog on top of the range dialog already shown.
                return;
            }
        }
        // Both paths end here with a success or failure dialog built from nfcDialog.
        if(isSucc){
            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the inherited isEnableNfc check each time the activity becomes visible.
        isEnableNfc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null filters and tech lists make this activity receive every discovered tag while it is
        // in the foreground, delivered to onNewIntent.
        if(nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dispatch must be turned off while the activity is paused, pairing with onResume; both
        // are skipped when the device has no NFC.
        if(nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }
}
