/*
 * Imports device configurations that were shared under an ID. The user types the ID or scans it
 * through ScanActivity, loadConfigures posts it to HttpUtil.importConfiguresUrl together with the
 * activity's Handler, and the Handler reacts to the messages it receives. On message 1 with the
 * success code, getDevices walks data.confs and hands each entry to the builder for its device
 * family. Each builder rejects entries whose product ID does not match and copies only present,
 * in-range attribute values into the new Device's items. isHaveRepeat then splits the parsed
 * devices by whether DeviceManager already holds a device of the same name, so the import is
 * either saved at once or held until the user picks replace or ignore. One panel, importLayout, is
 * redrawn for every status screen, and whether the input form is shown decides if a late reply is
 * still wanted.
 */
package com.lorralix.srnfctool.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.king.zxing.CameraScan;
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
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.Device.PushDali2KeyDevice;
import com.zenrevan.srnfctoollib.data.Device.RfCctDevice;
import com.zenrevan.srnfctoollib.data.Device.RfDimDevice;
import com.zenrevan.srnfctoollib.data.Device.SrpsvNfcCctDevice;
import com.zenrevan.srnfctoollib.data.Device.SrpsvNfcDimDevice;
import com.zenrevan.srnfctoollib.data.Device.ZigbeeCctDevice;
import com.zenrevan.srnfctoollib.data.Device.ZigbeeDimDevice;
import com.zenrevan.srnfctoollib.data.item.BleCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.BleCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.Dali207500CommonProductId;
import com.zenrevan.srnfctoollib.data.item.Dali209500CommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCctBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
import com.zenrevan.srnfctoollib.data.item.DaliCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCctD4iCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliCctShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliCctSystemFailureLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliCctTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliCctVersion;
import com.zenrevan.srnfctoollib.data.item.DaliCvDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;
import com.zenrevan.srnfctoollib.data.item.DaliDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;
import com.zenrevan.srnfctoollib.data.item.DaliDimD4iCommonProductId;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliDimTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimVersion;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCCTSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCommonProductId;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor1;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor2;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyDirectPowerSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyRgbWafSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;
import com.zenrevan.srnfctoollib.data.item.RfCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.RfCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctTransitionTime;
import com.zenrevan.srnfctoollib.data.item.RfCctVersion;
import com.zenrevan.srnfctoollib.data.item.RfDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.RfDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimTransitionTime;
import com.zenrevan.srnfctoollib.data.item.RfDimVersion;
import com.zenrevan.srnfctoollib.data.item.SrpsvCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctCommonProductId;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctManufacturerName;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinCctValue;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctModelNumber;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimCommonProductId;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimManufacturerName;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmCoarseAdjustmentV1;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinPwmFineAdjustmentV2;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimModelNumber;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimTargetCurrent;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityImportBinding;
import com.lorralix.srnfctool.util.HttpUtil;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Keeps the results of the latest response in instance fields. The replace and ignore buttons read
 * those fields when tapped, not a copy taken when the replace screen was drawn, so the fields must
 * stay untouched between the response and the user's choice.
 */
public class ImportActivity extends AppCompatActivity {

    /**
     * Obtained with the application context rather than the activity. It answers the name lookups
     * in isHaveRepeat and receives every add and update the import makes. The builders do not
     * touch it; they only create Device objects.
     */
    public DeviceManager manager;

    /**
     * Assigned in onCreate and used by every view helper. The listeners that call those helpers
     * are attached after the assignment, so no helper runs while it is still null.
     */
    private ActivityImportBinding binding;

    /**
     * Devices built from the latest success response. getDevices clears it first and adds only
     * non-null builder results, so afterwards its size equals total and it holds no null entries.
     */
    private ArrayList<Device> devices = new ArrayList<>();
    /**
     * Parsed devices whose name DeviceManager already knows. isHaveRepeat refills it, and
     * addAndUpdateDevice passes its entries one by one to updateDevice when the user picks
     * replace.
     */
    private ArrayList<Device> repeatDevices = new ArrayList<>();
    /**
     * Parsed devices whose names are not stored yet. isHaveRepeat refills it, and both the replace
     * and the ignore choice add all of its entries.
     */
    private ArrayList<Device> addDevices = new ArrayList<>();
    /**
     * Number of devices getDevices accepted. isHaveRepeat loops over the indexes below it, and the
     * success screens show it, or it minus repeatCount, as the number imported.
     */
    private int total = 0;
    /**
     * Number of accepted devices whose name already exists, set by isHaveRepeat. After that call,
     * repeatCount plus addDevices.size() equals total, because devices holds no nulls.
     */
    private int repeatCount = 0;

    /**
     * Receives the outcome of the request. It is built with a Callback and no Looper argument, so
     * it binds to the Looper of the thread that constructs the activity, which for an activity is
     * the main thread. That is why the view changes below can run directly in handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // 1: server response, 2 and 3: request error, 4: request failed
            switch (message.what){
                case 1:
                    // message.obj must be the response body as a String. It is parsed before the
                    // cancel check, so a reply that arrives after cancel is still parsed and only
                    // then dropped.
                    JSONObject response = JSONObject.parseObject((String) message.obj);
                    // getIntValue yields 0 when code is absent. 0 matches none of the codes tested
                    // below, so such a body ends on the error screen.
                    int code = response.getIntValue("code");
                    // Cancel in importingView, or any other path that shows the input form again,
                    // makes isImporting true. The reply is then ignored so it cannot cover the
                    // form the user went back to.
                    if(isImporting()){
                        break;
                    }
                    // Only this code leads to parsing. getDevices refills devices and total from
                    // data.confs before the checks below read them.
                    if(code == 2000){
                        getDevices(response);
                        // Reached when data or confs is missing, confs is empty, or every entry
                        // was rejected. Example: confs with two entries, one of an unlisted
                        // deviceType and one whose productId does not match, leaves total at 0 and
                        // shows the same screen as code 4004.
                        if(total == 0 || devices == null || devices.size() <= 0){
                            noConfiguresView();
                            break;
                        }
                        // When at least one name is already stored, nothing is saved yet. The
                        // replace screen waits for a choice, and its buttons use the repeatDevices
                        // and addDevices that this call just filled.
                        if(isHaveRepeat()){
                            replaceImportView(repeatCount,total);
                            break;
                        }
                        // There are no name clashes, so devices and addDevices hold the same
                        // entries here and the whole parsed list is added. The success screen then
                        // shows total.
                        addDevice(devices);
                        successImportView(total);
                    }else if(code == 4004){
                        // Code 4004 gets the same screen as a success response that yielded no
                        // usable devices.
                        noConfiguresView();
                    }else if(code == 4001){
                        // Code 4001 gets the failed screen, which message 4 also uses.
                        failedImportView();
                    }else {
                        // Any other code, including 0 for a body without code, gets the error
                        // screen.
                        errorImportView();
                    }
                    break;
                // Messages 2 and 3 are handled alike: they are dropped after cancel, and otherwise
                // the error screen is shown.
                case 2:
                    if(isImporting()){
                        break;
                    }
                    errorImportView();
                    break;
                case 3:
                    if(isImporting()){
                        break;
                    }
                    errorImportView();
                    break;
                // Message 4 gets the failed screen unless the import was cancelled.
                case 4:
                    if (isImporting()){
                        break;
                    }
                    failedImportView();
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // for a plain Handler, so every message is fully handled here.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);

        // Inflates the layout again through data binding and makes it the content view. The views
        // on screen are therefore the binding's own, and all later view access goes through
        // binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_import);

        // Looked up once per creation. The import steps that store devices all use this same
        // instance.
        manager = DeviceManager.getInstance(getApplicationContext());

        binding.header.topName.setText(R.string.import_configurations);
        // Hides the header's extra control, which has no role on this screen.
        binding.header.other.setVisibility(View.GONE);
        // Back closes the screen. Devices already stored stay stored, and a replace choice that is
        // still pending is dropped without saving anything.
        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.shareImportLayout.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkCameraPermissions asks for the camera permission when it is missing and
                // returns false, so the first tap only shows the prompt. Nothing here starts the
                // scan once the user grants it, so a second tap opens the scanner.
                if(checkCameraPermissions()){
                    initScan();
                }
            }
        });

        binding.shareImportLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before the form is swapped for the importing panel, so it
                // does not stay over the status screen.
                InputMethodManager imm =(InputMethodManager) ImportActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.shareImportLayout.shareId.getWindowToken(),0);

                // getText().toString() never returns null, so the empty-string test is the one
                // that stops here. Text made only of spaces passes this test, and loadConfigures
                // sends it trimmed.
                String uuid = binding.shareImportLayout.shareId.getText().toString();
                if(uuid == null || uuid.equals("")){
                    return;
                }
                // importingView hides the input form, and that hidden form is what tells the
                // Handler the reply is still wanted. If the form stayed visible, every reply to
                // this request would be dropped.
                importingView();
                loadConfigures();
            }
        });

        binding.shareImportLayout.shareId.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only Enter is handled, and only to close the keyboard. The listener fires for
                // both key down and key up, and returning false leaves the key for the text field
                // to process as usual.
                if(i == KeyEvent.KEYCODE_ENTER){
                    InputMethodManager imm =(InputMethodManager) ImportActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.shareImportLayout.shareId.getWindowToken(),0);
                }
                return false;
            }
        });

        binding.shareImportLayout.shareId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the button's look follows the trimmed length. The click handler checks the
                // text again on its own and reads nothing set here.
                if(editable.toString().trim().length() > 0){
                    binding.shareImportLayout.btn.setBackground(getDrawable(R.drawable.share_btn_available_shape));
                }else{
                    binding.shareImportLayout.btn.setBackground(getDrawable(R.drawable.share_btn_inavailable_shape));
                }
            }
        });
    }


    /**
     * Returns to the input form. Because the Handler treats a shown form as cancelled, calling
     * this also makes any reply still on its way be ignored.
     */
    private void startImportView(){
        binding.shareImportLayout.getRoot().setVisibility(View.VISIBLE);
        binding.importLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Each status screen reuses importLayout and sets its image, tip, button text and a fresh
     * click listener, which replaces the one set by the previous screen. This method leaves the
     * visibility of btn and replaceRl as it was; only successImportView and replaceImportView
     * change those.
     */
    private void noConfiguresView(){
        binding.shareImportLayout.getRoot().setVisibility(View.GONE);
        binding.importLayout.getRoot().setVisibility(View.VISIBLE);
        binding.importLayout.shareImg.setImageResource(R.mipmap.share_3);
        binding.importLayout.tip.setText(R.string.no_share_tip);
        binding.importLayout.btn.setText(R.string.ok);
        // OK goes back to the form so another ID can be tried.
        binding.importLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startImportView();
            }
        });
    }

    /**
     * Same panel as noConfiguresView, with the error image and failed_share_tip. It is used for
     * code 4001 and for message 4.
     */
    private void failedImportView(){
        binding.shareImportLayout.getRoot().setVisibility(View.GONE);
        binding.importLayout.getRoot().setVisibility(View.VISIBLE);
        binding.importLayout.shareImg.setImageResource(R.mipmap.share_error);
        binding.importLayout.tip.setText(R.string.failed_share_tip);
        binding.importLayout.btn.setText(R.string.ok);
        binding.importLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startImportView();
            }
        });
    }

    /**
     * Same panel with error_tip. It is used for messages 2 and 3 and for response codes that are
     * not listed.
     */
    private void errorImportView(){
        binding.shareImportLayout.getRoot().setVisibility(View.GONE);
        binding.importLayout.getRoot().setVisibility(View.VISIBLE);
        binding.importLayout.shareImg.setImageResource(R.mipmap.share_error);
        binding.importLayout.tip.setText(R.string.error_tip);
        binding.importLayout.btn.setText(R.string.ok);
        binding.importLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startImportView();
            }
        });
    }

    /**
     * Shown while the request runs. Its Cancel button only swaps back to the form and does not
     * stop the request; the reply is discarded when it arrives because the form is visible again.
     */
    private void importingView(){
        binding.shareImportLayout.getRoot().setVisibility(View.GONE);
        binding.importLayout.getRoot().setVisibility(View.VISIBLE);
        binding.importLayout.shareImg.setImageResource(R.mipmap.import_1);
        binding.importLayout.tip.setText(R.string.importing);
        binding.importLayout.btn.setText(R.string.cancel);
        binding.importLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startImportView();
            }
        });
    }

    /**
     * The parameter shadows the total field, so the count shown is whatever the caller passes:
     * total on the no-clash and replace paths, total minus repeatCount on ignore. It makes btn
     * visible and hides replaceRl, which undoes what replaceImportView set.
     */
    private void successImportView(int total){
        binding.shareImportLayout.getRoot().setVisibility(View.GONE);
        binding.importLayout.getRoot().setVisibility(View.VISIBLE);
        binding.importLayout.replaceRl.setVisibility(View.GONE);
        binding.importLayout.btn.setVisibility(View.VISIBLE);
        // The count is put into the success_tip format string through String.format, which uses
        // the default locale.
        String tip=String.format(getString(R.string.success_tip),total);
        binding.importLayout.shareImg.setImageResource(R.mipmap.import_2);
        binding.importLayout.tip.setText(tip);
        binding.importLayout.btn.setText(R.string.done);
        // Done closes the activity. The devices were already stored before this screen was shown,
        // so nothing more is saved here.
        binding.importLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Shows the choice between replacing and ignoring clashing names, and stores nothing until a
     * button is tapped. Example: with 5 parsed devices, 2 of them with stored names, the tip gets
     * 5, 2 and 5. Replace then adds 3, updates 2 and reports 5; ignore adds 3 and reports 3.
     */
    private void replaceImportView(int repeatCount,int total){
        binding.shareImportLayout.getRoot().setVisibility(View.GONE);
        binding.importLayout.getRoot().setVisibility(View.VISIBLE);
        binding.importLayout.btn.setVisibility(View.GONE);
        binding.importLayout.replaceRl.setVisibility(View.VISIBLE);
        // The format arguments are passed in the order total, repeatCount, total.
        String tip=String.format(getString(R.string.success_replace_tip),total,repeatCount,total);
        binding.importLayout.shareImg.setImageResource(R.mipmap.import_3);
        binding.importLayout.tip.setText(tip);
        // The listeners use the parameters total and repeatCount, which are fixed when this screen
        // is drawn. addAndUpdateDevice and addDevices, by contrast, are read from the fields at
        // tap time.
        binding.importLayout.replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New names are added and clashing ones updated, so every parsed device ends up
                // stored and the full total is reported.
                addAndUpdateDevice();
                successImportView(total);
            }
        });
        binding.importLayout.ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the new names are stored. The stored devices with clashing names keep their
                // current settings.
                addDevice(addDevices);
                successImportView(total - repeatCount);
            }
        });
    }

    /**
     * Starts ScanActivity with request code 1. The scanned text comes back through
     * onActivityResult.
     */
    public void initScan(){
        Intent intent=new Intent(this, ScanActivity.class);
        ActivityCompat.startActivityForResult(this,intent,1,null);
    }

    /**
     * Builds the body {"uuid": trimmed text} with fastjson and posts it along with the Handler,
     * which then receives the outcome. The text is read again from the field here rather than
     * passed in from the click handler.
     */
    private void loadConfigures(){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("uuid",binding.shareImportLayout.shareId.getText().toString().trim());
        HttpUtil.httpPost(HttpUtil.importConfiguresUrl,jsonObject.toString(),handler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked. The field is filled whenever
        // CameraScan.parseScanResult finds a result in data, and stays as it is when that call
        // gives null.
        String result = CameraScan.parseScanResult(data);
        if (result!=null){
            // setText runs the TextWatcher, which sets the background by trimmed length. The next
            // line then sets the available look regardless of what the watcher chose.
            binding.shareImportLayout.shareId.setText(result);
            binding.shareImportLayout.btn.setBackground(getDrawable(R.drawable.share_btn_available_shape));
        }
    }

    /**
     * Returns true only when the camera permission is already granted. Otherwise it starts the
     * system prompt with request code 0 and returns false, which leaves the scan for a later tap.
     */
    private boolean checkCameraPermissions(){
        String[] permissions = {Manifest.permission.CAMERA};
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        ActivityCompat.requestPermissions(this,permissions,0);
        return false;
    }

    /**
     * Splits devices into repeatDevices and addDevices by asking DeviceManager for a device with
     * the same name, and returns whether any name clashed. Both lists and repeatCount are reset
     * first, so a second call does not pile up entries. Example: parsed names A, B and C with only
     * B stored give repeatDevices [B], addDevices [A, C], repeatCount 1, and true.
     */
    private boolean isHaveRepeat(){
        repeatCount = 0;
        repeatDevices.clear();
        addDevices.clear();
        // The loop is bounded by total rather than devices.size(). The two are equal after
        // getDevices, so every parsed device is visited once.
        for(int i = 0; i < total; i++){
            Device device = devices.get(i);
            if (device == null){
                continue;
            }
            String name = device.getName();
            // The match is by name only, so a stored device of another type with the same name
            // still counts as a clash.
            Device repeatDevice = manager.findDevice(name);
            if(repeatDevice != null){
                repeatDevices.add(device);
                repeatCount ++;
            }else {
                addDevices.add(device);
            }
        }
        return repeatCount > 0;
    }

    // True once the input form is visible again, i.e. the import was cancelled
    private boolean isImporting(){
        // isShown needs the view and every ancestor to be visible and the view to be attached to a
        // window. While the form is hidden behind the importing panel it returns false, so the
        // reply is handled.
        if (binding.shareImportLayout.getRoot().isShown()){
            return true;
        }
        return false;
    }

    /**
     * The parameter shadows the devices field. Callers pass either the full parsed list or
     * addDevices, and the whole list goes to DeviceManager in a single call.
     */
    private void addDevice(ArrayList<Device> devices){
        manager.addAllDevices(devices);
    }

    /**
     * New names are added first, then each clashing device is passed to updateDevice in list
     * order.
     */
    private void addAndUpdateDevice(){
        manager.addAllDevices(addDevices);
        for(int i = 0; i < repeatDevices.size(); i++){
            manager.updateDevice(repeatDevices.get(i));
        }
    }

    /**
     * Rebuilds devices and total from the response. Each entry of data.confs is routed by its
     * deviceType string to one builder; a builder returns null on a product ID mismatch, and an
     * unlisted type reaches no builder, so such entries are skipped without being counted. Missing
     * data or confs leaves both empty.
     */
    private void getDevices(JSONObject jsonObject){
        Device device = null;
        total = 0;
        devices.clear();
        JSONObject data = jsonObject.getJSONObject("data");
        if(data != null){
            JSONArray jsonArray = data.getJSONArray("confs");
            if(jsonArray != null && jsonArray.size() > 0){
                for(int i = 0; i < jsonArray.size(); i++){
                    JSONObject deviceJson = jsonArray.getJSONObject(i);
                    String type = deviceJson.getString("deviceType");
                    // The DIM builder covers four type strings and the CCT builder three. Each
                    // builder tests the type again to pick the device class and the product ID it
                    // expects.
                    if(type.equals("DALI DIM") || type.equals("DALI CV DIM") ||
                            type.equals("DALI DIM D4i") || type.equals("DALI 207-5000")){
                        device = getDaliDimDevice(deviceJson);
                    }else if(type.equals("DALI CCT") || type.equals("DALI CCT D4i") || type.equals("DALI 209-5000")){
                        device = getDaliCctDevice(deviceJson);
                    }else if(type.equals("Zigbee DIM") || type.equals("Zigbee CCT")){
                        device = getZigbeeDevice(deviceJson);
                    }else if(type.equals("BLE DIM") || type.equals("BLE CCT")){
                        device = getBleDevice(deviceJson);
                    }else if(type.equals("Push-DALI 2KEY")){
                        device = getPushDali2KeyDevice(deviceJson);
                    }else if(type.equals("SRPSV NFC CM133 DIM") || type.equals("SRPSV NFC CM133 CCT")){
                        device = getSrpsvDevice(deviceJson);
                    }else if(type.equals("RF DIM") || type.equals("RF CCT")){
                        device = getRfDevice(deviceJson);
                    }
                    // Only accepted devices are counted, so total can be lower than the number of
                    // entries in confs.
                    if(device != null){
                        devices.add(device);
                        total ++;
                    }
                    // Reset for each entry, so an entry of an unlisted type does not add the
                    // device built for the previous entry a second time.
                    device = null;
                }
            }
        }
    }

    /**
     * Builds a DIM-style DALI device from one confs entry. The type picks the device class and the
     * expected product ID; any other type or a mismatched ID gives null. Every attribute after
     * that is optional: a value is written to its item only when present and within the item's
     * range, so absent or out-of-range values keep what the new device starts with.
     */
    private Device getDaliDimDevice(JSONObject jsonObject){
        String type = jsonObject.getString("deviceType");
        JSONObject attributes = jsonObject.getJSONObject("attributes");
        String productId = jsonObject.getString("productId");
        Device device = null;
        if(type.equals("DALI DIM")){
            // The expected ID is the standard item's bytes rendered by ToolUtil.produtToString,
            // compared case-sensitively with "0x" followed by the JSON productId. Example: if the
            // rendering were "0x0A0B", the entry would need productId "0A0B", and "0x0A0B" in the
            // JSON would become "0x0x0A0B" and be rejected.
            if(ToolUtil.produtToString(DaliDimCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new DaliDimDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("DALI DIM D4i")){
            if(ToolUtil.produtToString(DaliDimD4iCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new DaliDimD4iDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("DALI CV DIM")){
            if(ToolUtil.produtToString(DaliCvDimCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new DaliCvDimDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("DALI 207-5000")){
            if(ToolUtil.produtToString(Dali207500CommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new Dali2075000Device(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else {
            return null;
        }
        // A record without attributes still yields a device, carrying only its starting values.
        if(attributes != null){
            // Each item is fetched by its key and cast to its class, so the key string and the
            // class in each of these lines must belong together.
            DaliDimMaxLevel daliDimMaxLevel = (DaliDimMaxLevel) device.getDeviceItem("DALI_DIM_MAX_LEVEL_MIN_LEVEL");
            Integer maxLevel = attributes.getInteger("maxLevel");
            // Range checks call contains on the item's range constants. A value outside the range
            // is ignored rather than clamped, so the item keeps its previous value.
            if(maxLevel != null && DaliDimMaxLevel.MAX_LEVEL_RANGE.contains(maxLevel)){
                daliDimMaxLevel.setMaxLevel(maxLevel);
            }
            Integer minLevel = attributes.getInteger("minLevel");
            if(minLevel != null && DaliDimMaxLevel.MIN_LEVEL_RANGE.contains(minLevel)){
                daliDimMaxLevel.setMinLevel(minLevel);
            }
            DaliDimPowerOnLevel daliDimPowerOnLevel = (DaliDimPowerOnLevel) device.getDeviceItem("DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL");
            Integer powerOnLevel = attributes.getInteger("powerOnLevel");
            if(powerOnLevel != null && DaliDimPowerOnLevel.POWER_ON_LEVEL_RANGE.contains(powerOnLevel)){
                daliDimPowerOnLevel.setPowerOnLevel(powerOnLevel);
            }
            Integer systemFailureLevel = attributes.getInteger("systemFailureLevel");
            if(systemFailureLevel != null && DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_RANGE.contains(systemFailureLevel)){
                daliDimPowerOnLevel.setSystemFailureLevel(systemFailureLevel);
            }
            DaliDimShortAddress daliDimShortAddress = (DaliDimShortAddress) device.getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
            Integer shortAddress = attributes.getInteger("shortAddress");
            if(shortAddress != null && DaliDimShortAddress.SHORT_ADDRESS_RANGE.contains(shortAddress)){
                daliDimShortAddress.setShortAddress(shortAddress);
            }
            // Groups are written straight into bytes 2 and 3 of the short-address item's main
            // page, with no range check. getIntValue yields 0 for a missing key, so a record
            // without groups0_7 or groups8_15 sets that byte to 0 instead of keeping the default.
            daliDimShortAddress.getMainPageData().setIntAtIndex(2,attributes.getIntValue("groups0_7"));
            daliDimShortAddress.getMainPageData().setIntAtIndex(3,attributes.getIntValue("groups8_15"));
            DaliDimFadeTime daliDimFadeTime = (DaliDimFadeTime) device.getDeviceItem("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
            Integer fadeTime = attributes.getInteger("fadeTime");
            if(fadeTime != null && DaliDimFadeTime.FADE_TIME_RANGE.contains(fadeTime)){
                daliDimFadeTime.setFadeTime(fadeTime);
            }
            Integer fadeRate = attributes.getInteger("fadeRate");
            if(fadeRate != null && DaliDimFadeTime.FADE_RATE_RANGE.contains(fadeRate)){
                daliDimFadeTime.setFadeRate(fadeRate);
            }
            Integer fastFadeTime = attributes.getInteger("fastFadeTime");
            // fastFadeTime accepts only the listed values 0, 26 and 27, not a range.
            if(fastFadeTime != null && (fastFadeTime == 0 || fastFadeTime == 26 || fastFadeTime == 27)){
                daliDimFadeTime.setFastFadeTime(fastFadeTime);
            }
            DaliDimDimmingCurve daliDimDimmingCurve = (DaliDimDimmingCurve) device.getDeviceItem("DALI_DIM_DIMMING_CURVE");
            Integer dimmingCurve = attributes.getInteger("dimmingCurve");
            // dimmingCurve is taken only as 0 or 1.
            if(dimmingCurve != null && (dimmingCurve == 0 || 1 == dimmingCurve)){
                daliDimDimmingCurve.setDimmingCurve(dimmingCurve);
            }
            DaliDimScenes daliDimScenes = (DaliDimScenes) device.getDeviceItem("DALI_DIM_SCENES");
            JSONObject scenes = attributes.getJSONObject("scenes");
            if(scenes != null){
                // Scene keys are the decimal strings from "0" up to the upper bound of
                // SCENE_INDEX_RANGE inclusive, and each key maps to the same setter index. A
                // missing scene object leaves that slot as it was.
                for (int i = 0; i <= DaliDimScenes.SCENE_INDEX_RANGE.getUpper(); i++){
                    JSONObject scene = scenes.getJSONObject(String.valueOf(i));
                    if(scene == null){
                        continue;
                    }
                    Integer level = scene.getInteger("level");
                    if(level != null && DaliDimScenes.SCENE_VALUE_RANGE.contains(level)){
                        daliDimScenes.setSceneValueAtIndex(i,level);
                    }
                }
            }
            DaliDimTargetCurrent daliDimTargetCurrent = (DaliDimTargetCurrent) device.getDeviceItem("DALI_DIM_TARGET_CURRENT");
            Integer targetCurrent = attributes.getInteger("targetCurrent");
            // Target current, max current, target PWM and minimum current compensation below are
            // each checked against their own item's range constant.
            if(targetCurrent != null && DaliDimTargetCurrent.TARGER_CUR_VALUE_RANGE.contains(targetCurrent)){
                daliDimTargetCurrent.setTargerCurValue(targetCurrent);
            }
            DaliDimFadeTimeBase daliDimFadeTimeBase = (DaliDimFadeTimeBase) device.getDeviceItem("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI");
            Integer fadeTimeBase = attributes.getInteger("fadeTimeBase");
            if(fadeTimeBase != null && DaliDimFadeTimeBase.FADE_TIME_BASE_RANGE.contains(fadeTimeBase)){
                daliDimFadeTimeBase.setFadeTimeBase(fadeTimeBase);
            }
            Integer fadeTimeMulti = attributes.getInteger("fadeTimeMulti");
            if(fadeTimeMulti != null && DaliDimFadeTimeBase.FADE_TIME_MULTI_RANGE.contains(fadeTimeMulti)){
                daliDimFadeTimeBase.setFadeTimeMulti(fadeTimeMulti);
            }
            DaliDimGtin daliDimGtin = (DaliDimGtin) device.getDeviceItem("DALI_DIM_GTIN");
            // gtin is the only value in this builder read with getLong; every other numeric
            // attribute is read as an Integer.
            Long gtin = attributes.getLong("gtin");
            if(gtin != null && DaliDimGtin.GTIN_VALUE_RANGE.contains(gtin)){
                daliDimGtin.setGtinValue(gtin);
            }
            DaliDimMaxCurrent daliDimMaxCurrent = (DaliDimMaxCurrent) device.getDeviceItem("DALI_DIM_MAX_CURRENT");
            Integer maxCurrent = attributes.getInteger("maxCurrent");
            if(maxCurrent != null && DaliDimMaxCurrent.MAX_CUR_VALUE_RANGE.contains(maxCurrent)){
                daliDimMaxCurrent.setMaxCurValue(maxCurrent);
            }
            DaliDimTargetPwm daliDimTargetPwm = (DaliDimTargetPwm) device.getDeviceItem("DALI_DIM_TARGET_PWM");
            Integer targetPwm = attributes.getInteger("targetPwm");
            if(targetPwm != null && DaliDimTargetPwm.PWM_VALUE_RANGE.contains(targetPwm)){
                daliDimTargetPwm.setPwmValue(targetPwm);
            }
            DaliDimMinCurCompensation daliDimMinCurCompensation = (DaliDimMinCurCompensation) device.getDeviceItem("DALI_DIM_MIN_CUR_COMPENSATION");
            Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
            if(minimumCurrentCompensation != null && DaliDimMinCurCompensation.DIM_MIN_CUR_RANGE.contains(minimumCurrentCompensation)){
                daliDimMinCurCompensation.setDimMinCurCompen(minimumCurrentCompensation);
            }
            DaliDimCLO daliDimCLO = (DaliDimCLO) device.getDeviceItem("DALI_DIM_CLO");
            JSONObject constantLumenOutput = attributes.getJSONObject("constantLumenOutput");
            if(constantLumenOutput != null){
                // getBoolean returns null for a missing key, so a record without isEnabled keeps
                // the default.
                Boolean isEnabled = constantLumenOutput.getBoolean("isEnabled");
                // A present isEnabled is written as given, whether true or false.
                if(isEnabled != null){
                    daliDimCLO.setEnableCLO(isEnabled);
                }
                JSONObject timesAndLevels = constantLumenOutput.getJSONObject("timesAndLevels");
                if(timesAndLevels != null){
                    for(int i = 0; i <= DaliDimCLO.INDEX_RANGE.getUpper(); i++){
                        // The JSON keys here are 1-based while the setter index is 0-based: key
                        // "1" fills index 0, key "2" fills index 1, and so on up to the upper
                        // bound of INDEX_RANGE.
                        JSONObject timeAndLevel = timesAndLevels.getJSONObject(String.valueOf(i + 1));
                        if(timeAndLevel == null){
                            continue;
                        }
                        Integer time = timeAndLevel.getInteger("time");
                        Integer level = timeAndLevel.getInteger("level");
                        // 255 is accepted for time and for level in addition to their ranges.
                        if(time != null && (DaliDimCLO.TIME_VALUE_RANGE.contains(time) || 255 == time)){
                            daliDimCLO.setTimeValueAtIndex(i,time);
                        }
                        if(level != null && (DaliDimCLO.LEVEL_VALUE_RANGE.contains(level) || level == 255)){
                            daliDimCLO.setLevelValueAtIndex(i,level);
                        }
                    }
                }
                // workingHours is read as an Integer and written with no range check.
                Integer workingHours = constantLumenOutput.getInteger("workingHours");
                if(workingHours != null){
                    daliDimCLO.setWorkTime(workingHours);
                }
            }
            DaliDimCorridor daliDimCorridor = (DaliDimCorridor) device.getDeviceItem("DALI_DIM_CORRIDOR");
            JSONObject corridor = attributes.getJSONObject("corridor");
            if(corridor != null){
                // mode 1 selects setCdMode and any other present value selects setPdMode. A
                // missing mode leaves the corridor mode as it was.
                Integer mode = corridor.getInteger("mode");
                if(mode != null){
                    if(mode == 1){
                        daliDimCorridor.setCdMode();
                    }else {
                        daliDimCorridor.setPdMode();
                    }
                }
                Integer fadeInTime = corridor.getInteger("fadeInTime");
                if(fadeInTime != null && DaliDimCorridor.FADE_IN_TIME_VALUE_RANGE.contains(fadeInTime)){
                    daliDimCorridor.setFadeInTimeValue(fadeInTime);
                }
                Integer occupiedTime = corridor.getInteger("occupiedTime");
                if(occupiedTime != null && DaliDimCorridor.OCCUPIED_TIME_VALUE_RANGE.contains(occupiedTime)){
                    daliDimCorridor.setOccupiedTimeValue(occupiedTime);
                }
                Integer occupiedLevel = corridor.getInteger("occupiedLevel");
                if(occupiedLevel != null && DaliDimCorridor.OCCUPIED_LEVEL_VALUE_RANGE.contains(occupiedLevel)){
                    daliDimCorridor.setOccupiedLevelValue(occupiedLevel);
                }
                Integer fadeOutTime = corridor.getInteger("fadeOutTime");
                if(fadeOutTime != null && DaliDimCorridor.FADE_OUT_TIME_VALUE_RANGE.contains(fadeOutTime)){
                    daliDimCorridor.setFadeOutTimeValue(fadeOutTime);
                }
                Integer prolongedTime = corridor.getInteger("prolongedTime");
                // prolongedTime also accepts 65535 beyond its range.
                if(prolongedTime != null && (DaliDimCorridor.PROLONGED_TIME_VALUE_RANGE.contains(prolongedTime) || prolongedTime == 65535)){
                    daliDimCorridor.setProlongedTimeValue(prolongedTime);
                }
                Integer prolongedLevel = corridor.getInteger("prolongedLevel");
                if(prolongedLevel != null && DaliDimCorridor.PROLONGED_LEVEL_VALUE_RANGE.contains(prolongedLevel)){
                    daliDimCorridor.setProlongedLevelValue(prolongedLevel);
                }
                Integer dimToOffTime = corridor.getInteger("dimToOffTime");
                if(dimToOffTime != null && DaliDimCorridor.DIM_TO_OFF_TIME_VALUE_RANGE.contains(dimToOffTime)){
                    daliDimCorridor.setDimToOffTimeValue(dimToOffTime);
                }
            }
            DaliDimVersion daliDimVersion = (DaliDimVersion) device.getDeviceItem("DALI_DIM_VERSION");
            Integer hardwareVersion = attributes.getInteger("hardwareVersion");
            // Version numbers are copied with no range check, unlike the versions in the RF
            // builder.
            if(hardwareVersion != null){
                daliDimVersion.setDimHardVersionValue(hardwareVersion);
            }
            Integer softwareVersion = attributes.getInteger("softwareVersion");
            if(softwareVersion != null){
                daliDimVersion.setDimSoftVersionValue(softwareVersion);
            }
            // The extra items below are filled only for these two types. The test uses
            // device.getType() of the built device, while the choice above used the JSON
            // deviceType.
            if(device.getType().equals("DALI DIM D4i") || device.getType().equals("DALI 207-5000")){
                DaliDimLoadEfficiencyPfDetectionPoint daliDimLoadEfficiency = (DaliDimLoadEfficiencyPfDetectionPoint) device.getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                Integer loadEfficiency = attributes.getInteger("loadEfficiency");
                if(loadEfficiency != null && DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_LOAD_EFFICIENCY_RANGE.contains(loadEfficiency)){
                    daliDimLoadEfficiency.setDaliDimLoadEfficiencyValue(loadEfficiency);
                }
                Integer pf = attributes.getInteger("pf");
                if(pf != null && DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_PF_RANGE.contains(pf)){
                    daliDimLoadEfficiency.setDaliDimPfValue(pf);
                }
                Integer detectionPointToTotalVoltageRatio = attributes.getInteger("detectionPointToTotalVoltageRatio");
                if(detectionPointToTotalVoltageRatio != null
                        && DaliDimLoadEfficiencyPfDetectionPoint.DALI_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(detectionPointToTotalVoltageRatio)){
                    daliDimLoadEfficiency.setDaliDimDetectionPointToTotalVoltageValue(detectionPointToTotalVoltageRatio);
                }
                DaliDimPfEfficiencyRatio daliDimPfEfficiencyRatio = (DaliDimPfEfficiencyRatio) device.getDeviceItem("DALI_DIM_PF_EFFICIENCY_RATIO");
                JSONObject pfEfficiencyRatio = attributes.getJSONObject("pfEfficiencyRatio");
                if(pfEfficiencyRatio != null){
                    // Seven ratio points come from keys "power0" to "power6" and go to indexes 0
                    // to 6. Each point is checked alone, so one bad point does not block the
                    // others.
                    for (int i = 0; i < 7; i++){
                        Integer data = pfEfficiencyRatio.getInteger("power" + i);
                        if(data != null && DaliDimPfEfficiencyRatio.DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(data)){
                            daliDimPfEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                DaliDimLoadEfficiencyRatio daliDimLoadEfficiencyRatio = (DaliDimLoadEfficiencyRatio) device.getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_RATIO");
                JSONObject loadEfficiencyRatio = attributes.getJSONObject("loadEfficiencyRatio");
                if(loadEfficiencyRatio != null){
                    for (int i = 0; i < 7; i++){
                        Integer data = loadEfficiencyRatio.getInteger("power" + i);
                        if(data != null && DaliDimLoadEfficiencyRatio.DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(data)){
                            daliDimLoadEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency daliDimMaxPower = (DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) device.getDeviceItem("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                Integer maximumPower = attributes.getInteger("maximumPower");
                if(maximumPower != null && DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_RANGE.contains(maximumPower)){
                    daliDimMaxPower.setMaxPower(maximumPower);
                }
                Integer externalOperatingVoltage = attributes.getInteger("externalOperatingVoltage");
                // The voltage test is an instance method of the item, not a static range like the
                // other checks.
                if(externalOperatingVoltage != null && daliDimMaxPower.isValidExternalOperationVoltageValue(externalOperatingVoltage)){
                    daliDimMaxPower.setExternalOperationVoltage(externalOperatingVoltage);
                }
                Integer externalOperatingVoltageFrequency = attributes.getInteger("externalOperatingVoltageFrequency");
                // Only 50 or 60 is accepted for the frequency.
                if(externalOperatingVoltageFrequency != null && (externalOperatingVoltageFrequency == 50 || externalOperatingVoltageFrequency == 60)){
                    daliDimMaxPower.setExternalOperationVoltageFrequency(externalOperatingVoltageFrequency);
                }
                JSONObject identificationNumberType = attributes.getJSONObject("identificationNumberType");
                if(identificationNumberType != null){
                    // Eight identification bytes come from keys "byte0" to "byte7", each
                    // range-checked on its own.
                    for (int i = 0; i < 8; i++){
                        Integer data = identificationNumberType.getInteger("byte" + i);
                        if(data != null && DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_IDENTIFICATION_NUMBER_RANGE.contains(data)){
                            daliDimMaxPower.setIdentificationAtIndex(i,data);
                        }
                    }
                }
                DaliDimBusPowerSupplyStatus daliDimBusPowerSupplyStatus = (DaliDimBusPowerSupplyStatus) device.getDeviceItem("DALI_DIM_BUS_POWER_SUPPLY_STATUS");
                Integer daliBusPowerSupplyStatus = attributes.getInteger("daliBusPowerSupplyStatus");
                // The bus power supply status is copied with no range check.
                if(daliBusPowerSupplyStatus != null){
                    daliDimBusPowerSupplyStatus.setBusPowerSupplyStatus(daliBusPowerSupplyStatus);
                }
                DaliDimTemperatureCompensation daliDimTemperatureCompensation = (DaliDimTemperatureCompensation) device.getDeviceItem("DALI_DIM_TEMPERATURE_COMPENSATION");
                Integer temperatureCompensation = attributes.getInteger("temperatureCompensation");
                // temperatureCompensation passes if it lies in either the positive range or the
                // negative read range. It is then written straight into byte 1 of the item's first
                // page rather than through a setter.
                if(temperatureCompensation != null && (DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(temperatureCompensation)
                || DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_READ_RANGE.contains(temperatureCompensation))){
                    daliDimTemperatureCompensation.getPageDataList()[0].setIntAtIndex(1,temperatureCompensation);
                }
                Integer thermalDecayTemperature = attributes.getInteger("thermalDecayTemperature");
                if(thermalDecayTemperature != null && DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.contains(thermalDecayTemperature)){
                    daliDimTemperatureCompensation.setThermalDecayTemperature(thermalDecayTemperature);
                }
                Integer thermalShutdownTemperature = attributes.getInteger("thermalShutdownTemperature");
                if(thermalShutdownTemperature != null && DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(thermalShutdownTemperature)){
                    daliDimTemperatureCompensation.setThermalShutDownTemperature(thermalShutdownTemperature);
                }
            }
        }
        // Null comes back only from the type and product ID checks above; once built, the device
        // is always returned.
        return device;
    }

    /**
     * Builds a CCT-style DALI device the same way as getDaliDimDevice: type and product ID pick
     * the class or reject the entry, then each present, in-range attribute is written to its item.
     * Unlike the DIM builder, several CCT fields also accept 65535 outside their ranges, the
     * dimming curve lives in the fade-time-base item, and scenes carry both a level and a cct.
     */
    private Device getDaliCctDevice(JSONObject jsonObject){
        String type = jsonObject.getString("deviceType");
        JSONObject attributes = jsonObject.getJSONObject("attributes");
        String productId = jsonObject.getString("productId");
        Device device = null;
        if(type.equals("DALI CCT")){
            // Same product ID test as in the DIM builder, here against the standard CCT, CCT D4i
            // or 209-5000 item.
            if(ToolUtil.produtToString(DaliCctCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new DaliCctDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("DALI CCT D4i")){
            if(ToolUtil.produtToString(DaliCctD4iCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new DaliCctD4iDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("DALI 209-5000")){
            if(ToolUtil.produtToString(Dali209500CommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new Dali2095000Device(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else {
            return null;
        }
        if(attributes != null){
            DaliCctMaxLevel daliCctMaxLevel = (DaliCctMaxLevel) device.getDeviceItem("DALI_CCT_MAX_LEVEL_MIN_LEVEL");
            Integer maxLevel = attributes.getInteger("maxLevel");
            if(maxLevel != null && DaliCctMaxLevel.CCT_MAX_LEVEL_RANGE.contains(maxLevel)){
                daliCctMaxLevel.setCctMaxLevel(maxLevel);
            }
            Integer minLevel = attributes.getInteger("minLevel");
            if(minLevel != null && DaliCctMaxLevel.CCT_MIN_LEVEL_RANGE.contains(minLevel)){
                daliCctMaxLevel.setCctMinLevel(minLevel);
            }
            DaliCctFadeTime daliCctFadeTime = (DaliCctFadeTime) device.getDeviceItem("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
            Integer fadeTime = attributes.getInteger("fadeTime");
            if(fadeTime != null && DaliCctFadeTime.FADE_TIME_RANGE.contains(fadeTime)){
                daliCctFadeTime.setFadeTime(fadeTime);
            }
            Integer fadeRate = attributes.getInteger("fadeRate");
            if(fadeRate != null && DaliCctFadeTime.FADE_RATE_RANGE.contains(fadeRate)){
                daliCctFadeTime.setFadeRate(fadeRate);
            }
            Integer fastFadeTime = attributes.getInteger("fastFadeTime");
            if(fastFadeTime != null && (fastFadeTime == 0 || fastFadeTime == 26 || fastFadeTime == 27)){
                // This item's setter is setFadeFastTime, and the accepted values are the same
                // three as in the DIM builder.
                daliCctFadeTime.setFadeFastTime(fastFadeTime);
            }
            DaliCctShortAddress daliCctShortAddress = (DaliCctShortAddress) device.getDeviceItem("DALI_CCT_SHORT_ADDRESS_GROUPS");
            Integer shortAddress = attributes.getInteger("shortAddress");
            if(shortAddress != null && DaliCctShortAddress.CCT_SHORT_ADDRESS_RANGE.contains(shortAddress)){
                daliCctShortAddress.setCctShortAddress(shortAddress);
            }
            // As in the DIM builder, missing group keys write 0 into bytes 2 and 3.
            daliCctShortAddress.getMainPageData().setIntAtIndex(2,attributes.getIntValue("groups0_7"));
            daliCctShortAddress.getMainPageData().setIntAtIndex(3,attributes.getIntValue("groups8_15"));
            DaliCctPowerOnLevel daliCctPowerOnLevel = (DaliCctPowerOnLevel) device.getDeviceItem("DALI_CCT_POWER_ON_LEVEL_CCT");
            Integer powerOnLevel = attributes.getInteger("powerOnLevel");
            if(powerOnLevel != null && DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_RANGE.contains(powerOnLevel)){
                daliCctPowerOnLevel.setCctPowerOnLevel(powerOnLevel);
            }
            Integer powerOnCct = attributes.getInteger("powerOnCct");
            // powerOnCct accepts 65535 in addition to CCT_POWER_ON_CCT_RANGE. The same extra value
            // is allowed for systemFailureCct, scene cct, and the default and physical coolest and
            // warmest values.
            if(powerOnCct != null && (DaliCctPowerOnLevel.CCT_POWER_ON_CCT_RANGE.contains(powerOnCct) || powerOnCct == 65535)){
                daliCctPowerOnLevel.setCctPowerOnCct(powerOnCct);
            }
            DaliCctSystemFailureLevel daliCctSystemFailureLevel = (DaliCctSystemFailureLevel) device.getDeviceItem("DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT");
            Integer systemFailureLevel = attributes.getInteger("systemFailureLevel");
            if(systemFailureLevel != null && DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_RANGE.contains(systemFailureLevel)){
                daliCctSystemFailureLevel.setCctSysFailLevel(systemFailureLevel);
            }
            Integer systemFailureCct = attributes.getInteger("systemFailureCct");
            if(systemFailureCct != null && (DaliCctSystemFailureLevel.CCT_SYS_FAIL_CCT_RANGE.contains(systemFailureCct) || systemFailureCct == 65535)){
                daliCctSystemFailureLevel.setCctSysFailCct(systemFailureCct);
            }
            DaliCctScenes daliCctScenes = (DaliCctScenes) device.getDeviceItem("DALI_CCT_SCENES");
            JSONObject scenes = attributes.getJSONObject("scenes");
            if(scenes != null){
                // Each scene key, from "0" up to the index range's upper bound, may set a level, a
                // cct or both. The two values are checked separately, so a bad cct does not drop a
                // good level.
                for (int i = 0;i <= DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper(); i++){
                    JSONObject scene = scenes.getJSONObject(String.valueOf(i));
                    if(scene == null){
                        continue;
                    }
                    Integer level = scene.getInteger("level");
                    if(level != null && DaliCctScenes.CCT_LEVEL_RANGE.contains(level)){
                        daliCctScenes.setCctLevelAtIndex(i,level);
                    }
                    Integer cct = scene.getInteger("cct");
                    if(cct != null && (DaliCctScenes.CCT_SCENE_RANGE.contains(cct) || cct == 65535)){
                        daliCctScenes.setCctSceneAtIndex(i,cct);
                    }
                }
            }
            DaliCctTargetCurrent daliCctTargetCurrent = (DaliCctTargetCurrent) device.getDeviceItem("DALI_CCT_TARGET_CURRENT");
            Integer targetCurrent = attributes.getInteger("targetCurrent");
            if(targetCurrent != null && DaliCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.contains(targetCurrent)){
                daliCctTargetCurrent.setCctTargerCurValue(targetCurrent);
            }
            DaliCctDefaultCctCoolest daliCctDefaultCctCoolest = (DaliCctDefaultCctCoolest) device.getDeviceItem("DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE");
            Integer defaultCctCoolest = attributes.getInteger("defaultCctCoolest");
            if(defaultCctCoolest != null && (DaliCctDefaultCctCoolest.CCT_COOLEST_RANGE.contains(defaultCctCoolest) || defaultCctCoolest == 65535)){
                daliCctDefaultCctCoolest.setCctCoolest(defaultCctCoolest);
            }
            // cctStep is stored in the same item as the default coolest value.
            Integer cctStep = attributes.getInteger("cctStep");
            if(cctStep != null && DaliCctDefaultCctCoolest.CCT_COOLEST_STEP_RANGE.contains(cctStep)){
                daliCctDefaultCctCoolest.setCctCoolestStep(cctStep);
            }
            DaliCctDefaultCctWarmest daliCctDefaultCctWarmest = (DaliCctDefaultCctWarmest) device.getDeviceItem("DALI_CCT_DEFAULT_CCT_WARMEST_VALUE");
            Integer defaultCctWarmest = attributes.getInteger("defaultCctWarmest");
            if(defaultCctWarmest != null && (DaliCctDefaultCctWarmest.CCT_WARMEST_RANGE.contains(defaultCctWarmest) || defaultCctWarmest == 65535)){
                daliCctDefaultCctWarmest.setCctWarmest(defaultCctWarmest);
            }
            DaliCctPhysicalCctCoolest daliCctPhysicalCoolest = (DaliCctPhysicalCctCoolest) device.getDeviceItem("DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE");
            Integer physicalCctCoolest = attributes.getInteger("physicalCctCoolest");
            if(physicalCctCoolest != null && (DaliCctPhysicalCctCoolest.CCT_PHY_COOLEST_RANGE.contains(physicalCctCoolest) || physicalCctCoolest == 65535)){
                daliCctPhysicalCoolest.setCctPhyCoolest(physicalCctCoolest);
            }
            DaliCctPhysicalCctWarmest daliCctPhysicalWarmest = (DaliCctPhysicalCctWarmest) device.getDeviceItem("DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE");
            Integer physicalCctWarmest = attributes.getInteger("physicalCctWarmest");
            if(physicalCctWarmest != null && (DaliCctPhysicalCctWarmest.CCT_PHY_WARMEST_RANGE.contains(physicalCctWarmest) || physicalCctWarmest == 65535)){
                daliCctPhysicalWarmest.setCctPhyWarmest(physicalCctWarmest);
            }
            DaliCctFadeTimeBase daliCctFadeTimeBase = (DaliCctFadeTimeBase) device.getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE");
            Integer fadeTimeBase = attributes.getInteger("fadeTimeBase");
            if(fadeTimeBase != null && DaliCctFadeTimeBase.CCT_FADE_TIME_BASE_RANGE.contains(fadeTimeBase)){
                daliCctFadeTimeBase.setCctFadeTimeBase(fadeTimeBase);
            }
            Integer fadeTimeMulti = attributes.getInteger("fadeTimeMulti");
            if(fadeTimeMulti != null && DaliCctFadeTimeBase.CCT_FADE_TIME_MUTIL_RANGE.contains(fadeTimeMulti)){
                daliCctFadeTimeBase.setCctFadeTimeMutil(fadeTimeMulti);
            }
            // The dimming curve is stored in the fade-time-base item here, not in a separate
            // dimming-curve item as in the DIM builder.
            Integer dimmingCurve = attributes.getInteger("dimmingCurve");
            if(dimmingCurve != null && (dimmingCurve == 0 || 1 == dimmingCurve)){
                daliCctFadeTimeBase.setCctDimmingCurve(dimmingCurve);
            }
            DaliCctGtin daliCctGtin = (DaliCctGtin) device.getDeviceItem("DALI_CCT_GTIN");
            Long gtin = attributes.getLong("gtin");
            if(gtin != null && DaliCctGtin.CCT_GTIN_VALUE_RANGE.contains(gtin)){
                daliCctGtin.setCctGtinValue(gtin);
            }
            DaliCctMaxCurrent daliCctMaxCurrent = (DaliCctMaxCurrent) device.getDeviceItem("DALI_CCT_MAX_CURRENT");
            Integer maxCurrent = attributes.getInteger("maxCurrent");
            if(maxCurrent != null && DaliCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.contains(maxCurrent)){
                daliCctMaxCurrent.setCctMaxCurValue(maxCurrent);
            }
            DaliCctTargetPwm daliCctTargetPwm = (DaliCctTargetPwm) device.getDeviceItem("DALI_CCT_TARGET_PWM");
            Integer targetPwm = attributes.getInteger("targetPwm");
            if(targetPwm != null && DaliCctTargetPwm.PWM_VALUE_RANGE.contains(targetPwm)){
                daliCctTargetPwm.setCctPwmValue(targetPwm);
            }
            DaliCctMinCurCompensation daliCctMinCurCompensation = (DaliCctMinCurCompensation) device.getDeviceItem("DALI_CCT_MIN_CUR_COMPENSATION");
            Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
            if(minimumCurrentCompensation != null && DaliCctMinCurCompensation.CCT_MIN_CUR_RANGE.contains(minimumCurrentCompensation)){
                daliCctMinCurCompensation.setCctMinCurCompen(minimumCurrentCompensation);
            }
            DaliCctCLO daliCctCLO  = (DaliCctCLO) device.getDeviceItem("DALI_CCT_CLO");
            JSONObject constantLumenOutput = attributes.getJSONObject("constantLumenOutput");
            if(constantLumenOutput != null){
                // getBoolean returns null for a missing key, so a record without isEnabled keeps
                // the default.
                Boolean isEnabled = constantLumenOutput.getBoolean("isEnabled");
                // As in the DIM builder, a present isEnabled is written as given.
                if(isEnabled != null){
                    daliCctCLO.setEnableCLO(isEnabled);
                }
                JSONObject timesAndLevels = constantLumenOutput.getJSONObject("timesAndLevels");
                if(timesAndLevels != null){
                    for(int i = 0; i <= DaliCctCLO.INDEX_RANGE.getUpper(); i++){
                        // As in the DIM builder, key "1" fills index 0.
                        JSONObject timeAndLevel = timesAndLevels.getJSONObject(String.valueOf(i + 1));
                        if(timeAndLevel == null){
                            continue;
                        }
                        Integer time = timeAndLevel.getInteger("time");
                        // 255 is accepted for time and for level beside their ranges.
                        if(time != null && (DaliCctCLO.TIME_VALUE_RANGE.contains(time) || time == 255)){
                            daliCctCLO.setTimeValueAtIndex(i,time);
                        }
                        Integer level = timeAndLevel.getInteger("level");
                        if(level != null && (DaliCctCLO.LEVEL_VALUE_RANGE.contains(level) || level == 255)){
                            daliCctCLO.setLevelValueAtIndex(i,level);
                        }
                    }
                }
                // workingHours sits beside timesAndLevels, as the share writes it, and is read
                // with getLong. A missing key leaves the default, and a present value is written
                // with no range check.
                Long workingHours = constantLumenOutput.getLong("workingHours");
                if(workingHours != null){
                    daliCctCLO.setWorkTime(workingHours);
                }
            }
            DaliCctVersion daliCctVersion = (DaliCctVersion) device.getDeviceItem("DALI_CCT_VERSION");
            Integer hardwareVersion = attributes.getInteger("hardwareVersion");
            if(hardwareVersion != null){
                daliCctVersion.setCctHardVersionValue(hardwareVersion);
            }
            Integer softwareVersion = attributes.getInteger("softwareVersion");
            if(softwareVersion != null){
                daliCctVersion.setCctSoftVersionValue(softwareVersion);
            }
            // The D4i items are filled only for CCT D4i and 209-5000 devices, chosen by the built
            // device's getType().
            if(device.getType().equals("DALI CCT D4i") || device.getType().equals("DALI 209-5000")){
                DaliCctLoadEfficiencyPfDetectionPoint daliCctLoadEfficiency = (DaliCctLoadEfficiencyPfDetectionPoint) device.getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                Integer loadEfficiency = attributes.getInteger("loadEfficiency");
                if(loadEfficiency != null && DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_LOAD_EFFICIENCY_RANGE.contains(loadEfficiency)){
                    daliCctLoadEfficiency.setDaliCctLoadEfficiencyValue(loadEfficiency);
                }
                Integer pf = attributes.getInteger("pf");
                if(pf != null && DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_PF_RANGE.contains(pf)){
                    daliCctLoadEfficiency.setDaliCctPfValue(pf);
                }
                Integer detectionPointToTotalVoltageRatio = attributes.getInteger("detectionPointToTotalVoltageRatio");
                if(detectionPointToTotalVoltageRatio != null && DaliCctLoadEfficiencyPfDetectionPoint.DALI_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(detectionPointToTotalVoltageRatio)){
                    daliCctLoadEfficiency.setDaliCctDetectionPointToTotalVoltageValue(detectionPointToTotalVoltageRatio);
                }
                DaliCctPfEfficiencyRatio daliCctPfEfficiencyRatio = (DaliCctPfEfficiencyRatio) device.getDeviceItem("DALI_CCT_PF_EFFICIENCY_RATIO");
                JSONObject pfEfficiencyRatio = attributes.getJSONObject("pfEfficiencyRatio");
                if(pfEfficiencyRatio != null){
                    for (int i = 0; i < 7; i++){
                        Integer data = pfEfficiencyRatio.getInteger("power" + i);
                        if(data != null && DaliCctPfEfficiencyRatio.DALI_CCT_PF_EFFICIENCY_RATIO_RANGE.contains(data)){
                            daliCctPfEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                DaliCctLoadEfficiencyRatio daliCctLoadEfficiencyRatio = (DaliCctLoadEfficiencyRatio) device.getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_RATIO");
                JSONObject loadEfficiencyRatio = attributes.getJSONObject("loadEfficiencyRatio");
                if(loadEfficiencyRatio != null){
                    for (int i = 0; i < 7; i++){
                        Integer data = loadEfficiencyRatio.getInteger("power" + i);
                        if(data != null && DaliCctLoadEfficiencyRatio.DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(data)){
                            daliCctLoadEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency daliCctMaxPower = (DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) device.getDeviceItem("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                Integer maximumPower = attributes.getInteger("maximumPower");
                if(maximumPower != null && DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_RANGE.contains(maximumPower)){
                    daliCctMaxPower.setMaxPower(maximumPower);
                }
                Integer externalOperatingVoltage = attributes.getInteger("externalOperatingVoltage");
                // The voltage test is the item's own instance method, as in the DIM builder.
                if(externalOperatingVoltage != null && daliCctMaxPower.isValidExternalOperationVoltageValue(externalOperatingVoltage)){
                    daliCctMaxPower.setExternalOperationVoltage(externalOperatingVoltage);
                }
                Integer externalOperatingVoltageFrequency = attributes.getInteger("externalOperatingVoltageFrequency");
                if(externalOperatingVoltageFrequency != null && (externalOperatingVoltageFrequency == 50 || externalOperatingVoltageFrequency == 60)){
                    daliCctMaxPower.setExternalOperationVoltageFrequency(externalOperatingVoltageFrequency);
                }
                JSONObject identificationNumberType = attributes.getJSONObject("identificationNumberType");
                if(identificationNumberType != null){
                    for (int i = 0; i < 8; i++){
                        Integer data = identificationNumberType.getInteger("byte" + i);
                        if(data != null && DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_IDENTIFICATION_NUMBER_RANGE.contains(data)){
                            daliCctMaxPower.setIdentificationNumberAtIndex(i,data);
                        }
                    }
                }
                DaliCctBusPowerSupplyStatus daliCctBusPowerSupplyStatus = (DaliCctBusPowerSupplyStatus) device.getDeviceItem("DALI_CCT_BUS_POWER_SUPPLY_STATUS");
                Integer daliBusPowerSupplyStatus = attributes.getInteger("daliBusPowerSupplyStatus");
                if(daliBusPowerSupplyStatus != null){
                    daliCctBusPowerSupplyStatus.setBusPowerSupplyStatus(daliBusPowerSupplyStatus);
                }
                DaliCctTemperatureCompensation daliCctTemperatureCompensation = (DaliCctTemperatureCompensation) device.getDeviceItem("DALI_CCT_TEMPERATURE_COMPENSATION");
                Integer temperatureCompensation = attributes.getInteger("temperatureCompensation");
                if(temperatureCompensation != null && (DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_POSITION_RANGE.contains(temperatureCompensation)
                        || DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_READ_RANGE.contains(temperatureCompensation))){
                    // As in the DIM builder, the value is written straight into byte 1 of the
                    // first page.
                    daliCctTemperatureCompensation.getPageDataList()[0].setIntAtIndex(1,temperatureCompensation);
                }
                Integer thermalDecayTemperature = attributes.getInteger("thermalDecayTemperature");
                if(thermalDecayTemperature != null && DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.contains(thermalDecayTemperature)){
                    daliCctTemperatureCompensation.setThermalDecayTemperature(thermalDecayTemperature);
                }
                Integer thermalShutdownTemperature = attributes.getInteger("thermalShutdownTemperature");
                if(thermalShutdownTemperature != null && DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.contains(thermalShutdownTemperature)){
                    daliCctTemperatureCompensation.setThermalShutDownTemperature(thermalShutdownTemperature);
                }
            }
        }
        return device;
    }

    /**
     * Builds the two-key push-button device when the type and product ID match, then reads each
     * key's target and action lists and the shared preset tables. Action values are accepted only
     * if their hex form is a key of an order map from Common. Target addresses, direct power, xy,
     * cct and rgbwaf values and both corridor blocks are range-checked like in the other builders.
     */
    private Device getPushDali2KeyDevice(JSONObject jsonObject){
        String type = jsonObject.getString("deviceType");
        JSONObject attributes = jsonObject.getJSONObject("attributes");
        String productId = jsonObject.getString("productId");
        Device device = null;
        if(type.equals("Push-DALI 2KEY")){
            if(ToolUtil.produtToString(PushDali2KeyCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new PushDali2KeyDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else {
            return null;
        }
        if(attributes != null){
            PushDali2Key1Target pushDali2Key1Target = (PushDali2Key1Target) device.getDeviceItem("PUSH_DALI_2_KEY_1_TARGET");
            JSONObject key1Target = attributes.getJSONObject("key1Target");
            if(key1Target != null){
                Integer targetType = key1Target.getInteger("type");
                Integer targetValue = key1Target.getInteger("value");
                // A target needs both type and value. Type 1 needs a value in SHORT_ADDRESS_RANGE
                // and type 2 one in GROUP_ADDRESS_RANGE, and then both are stored; any other type
                // is stored alone. Example: type 2 with a value outside the group range stores
                // nothing, while type 0 with any value stores type 0 only.
                if(targetType != null && targetValue != null){
                    if((targetType == 1 && PushDali2Key1Target.SHORT_ADDRESS_RANGE.contains(targetValue))
                            || (targetType == 2 && PushDali2Key1Target.GROUP_ADDRESS_RANGE.contains(targetValue))){
                        pushDali2Key1Target.setTargetType(targetType);
                        pushDali2Key1Target.setTargetAddress(targetValue);
                    }else if(targetType != 1 && targetType != 2){
                        pushDali2Key1Target.setTargetType(targetType);
                    }
                }
            }
            PushDali2Key1ShortPress pushDali2Key1ShortPress = (PushDali2Key1ShortPress) device.getDeviceItem("PUSH_DALI_2_KEY_1_SHORT_PRESS");
            // The order maps are built once from this activity's Context and reused for key 2.
            // Short press and double click share the short map, and long press uses the long map.
            Map<String,String> shortOrderMap = Common.getShortOrderMap(this);
            JSONObject key1ShortPressActions = attributes.getJSONObject("key1ShortPressActions");
            if(key1ShortPressActions != null){
                // Keys "action1" to "action10" fill setter indexes 0 to 9, and missing actions are
                // skipped.
                for(int i = 1; i <= 10; i++){
                    Integer data = key1ShortPressActions.getInteger("action" + i);
                    if(data == null){
                        continue;
                    }
                    // The lookup key is the value in upper-case hex with a "0x" prefix, padded to
                    // two digits only when it has one digit. Example: 5 gives "0x05", 26 gives
                    // "0x1A", 300 gives "0x12C", and -1 gives "0xFFFFFFFF".
                    String key = Integer.toHexString(data);
                    if(key.length() == 1){
                        key = "0x0" + key.toUpperCase();
                    }else {
                        key = "0x" + key.toUpperCase();
                    }
                    // A value whose key is missing from the map is dropped, and that action slot
                    // keeps its previous value.
                    if(data != null && (shortOrderMap.get(key) != null)){
                        pushDali2Key1ShortPress.setOrderByIndex(i - 1,data);
                    }
                }
            }
            PushDali2Key1LongPress pushDali2Key1LongPress = (PushDali2Key1LongPress) device.getDeviceItem("PUSH_DALI_2_KEY_1_LONG_PRESS");
            Map<String, String> longOrderMap = Common.getLongOrderMap(this);
            JSONObject key1LongPressActions = attributes.getJSONObject("key1LongPressActions");
            if(key1LongPressActions != null){
                for(int i = 1; i <= 10; i++){
                    // Long-press actions use the same key format but are checked against the long
                    // order map.
                    Integer data = key1LongPressActions.getInteger("action" + i);
                    if(data == null){
                        continue;
                    }
                    String key = Integer.toHexString(data);
                    if(key.length() == 1){
                        key = "0x0" + key.toUpperCase();
                    }else {
                        key = "0x" + key.toUpperCase();
                    }
                    if(data != null && (longOrderMap.get(key) != null)){
                        pushDali2Key1LongPress.setOrderByIndex(i - 1,data);
                    }
                }
            }
            PushDali2Key1DoubleClick pushDali2Key1DoubleClick = (PushDali2Key1DoubleClick) device.getDeviceItem("PUSH_DALI_2_KEY_1_DOUBLE_CLICK");
            JSONObject key1DoubleClickActions = attributes.getJSONObject("key1DoubleClickActions");
            if(key1DoubleClickActions != null){
                // Double click has three actions, "action1" to "action3", checked against the
                // short order map and written to indexes 0 to 2.
                for(int i = 1; i <= 3; i++){
                    Integer data = key1DoubleClickActions.getInteger("action" + i);
                    if(data == null){
                        continue;
                    }
                    String key = Integer.toHexString(data);
                    if(key.length() == 1){
                        key = "0x0" + key.toUpperCase();
                    }else {
                        key = "0x" + key.toUpperCase();
                    }
                    if(data != null && (shortOrderMap.get(key) != null)){
                        pushDali2Key1DoubleClick.setOrderByIndex(i - 1,data);
                    }
                }
            }
            PushDali2Key2Target pushDali2Key2Target = (PushDali2Key2Target) device.getDeviceItem("PUSH_DALI_2_KEY_2_TARGET");
            JSONObject key2Target = attributes.getJSONObject("key2Target");
            if(key2Target != null){
                Integer targetType = key2Target.getInteger("type");
                Integer targetValue = key2Target.getInteger("value");
                if(targetType != null && targetValue != null){
                    // Key 2's target follows the same rule as key 1's.
                    if((targetType == 1 && PushDali2Key2Target.SHORT_ADDRESS_RANGE.contains(targetValue))
                            || (targetType == 2 && PushDali2Key2Target.GROUP_ADDRESS_RANGE.contains(targetValue))){
                        pushDali2Key2Target.setTargetType(targetType);
                        pushDali2Key2Target.setTargetAddress(targetValue);
                    }else if(targetType != 1 && targetType != 2){
                        pushDali2Key2Target.setTargetType(targetType);
                    }
                }
            }
            PushDali2Key2ShortPress pushDali2Key2ShortPress = (PushDali2Key2ShortPress) device.getDeviceItem("PUSH_DALI_2_KEY_2_SHORT_PRESS");
            JSONObject key2ShortPressActions = attributes.getJSONObject("key2ShortPressActions");
            if(key2ShortPressActions != null){
                // Same ten-action rule as key 1's short press, using the short order map.
                for(int i = 1; i <= 10; i++){
                    Integer data = key2ShortPressActions.getInteger("action" + i);
                    if(data == null){
                        continue;
                    }
                    String key = Integer.toHexString(data);
                    if(key.length() == 1){
                        key = "0x0" + key.toUpperCase();
                    }else {
                        key = "0x" + key.toUpperCase();
                    }
                    if(data != null && (shortOrderMap.get(key) != null)){
                        pushDali2Key2ShortPress.setOrderByIndex(i - 1,data);
                    }
                }
            }
            PushDali2Key2LongPress pushDali2Key2LongPress = (PushDali2Key2LongPress) device.getDeviceItem("PUSH_DALI_2_KEY_2_LONG_PRESS");
            JSONObject key2LongPressActions = attributes.getJSONObject("key2LongPressActions");
            if(key2LongPressActions != null){
                // Same ten-action rule as key 1's long press, using the long order map.
                for(int i = 1; i <= 10; i++){
                    Integer data = key2LongPressActions.getInteger("action" + i);
                    if(data == null){
                        continue;
                    }
                    String key = Integer.toHexString(data);
                    if(key.length() == 1){
                        key = "0x0" + key.toUpperCase();
                    }else {
                        key = "0x" + key.toUpperCase();
                    }
                    if(data != null && (longOrderMap.get(key) != null)){
                        pushDali2Key2LongPress.setOrderByIndex(i - 1,data);
                    }
                }
            }
            PushDali2Key2DoubleClick pushDali2Key2DoubleClick = (PushDali2Key2DoubleClick) device.getDeviceItem("PUSH_DALI_2_KEY_2_DOUBLE_CLICK");
            JSONObject key2DoubleClickActions = attributes.getJSONObject("key2DoubleClickActions");
            if(key2DoubleClickActions != null){
                // Same three-action rule as key 1's double click.
                for(int i = 1; i <= 3; i++){
                    Integer data = key2DoubleClickActions.getInteger("action" + i);
                    if(data == null){
                        continue;
                    }
                    String key = Integer.toHexString(data);
                    if(key.length() == 1){
                        key = "0x0" + key.toUpperCase();
                    }else {
                        key = "0x" + key.toUpperCase();
                    }
                    if(data != null && (shortOrderMap.get(key) != null)){
                        pushDali2Key2DoubleClick.setOrderByIndex(i - 1,data);
                    }
                }
            }
            PushDali2KeyDirectPowerSettings pushDali2KeyDirectPower = (PushDali2KeyDirectPowerSettings) device.getDeviceItem("PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS");
            JSONObject directPowerSettings = attributes.getJSONObject("directPowerSettings");
            if(directPowerSettings != null){
                // Keys "value1" to "value15" fill indexes 0 to 14, each range-checked alone.
                for (int i = 1;i <= 15; i++){
                    Integer data = directPowerSettings.getInteger("value" + i);
                    if(data != null && PushDali2KeyDirectPowerSettings.DIRECT_POWER_VALUE_RANGE.contains(data)){
                        pushDali2KeyDirectPower.setValueByIndex(i - 1,data);
                    }
                }
            }
            PushDali2KeyXYSettings pushDali2KeyXY = (PushDali2KeyXYSettings) device.getDeviceItem("PUSH_DALI_2_KEY_XY_SETTINGS");
            JSONObject xySettings = attributes.getJSONObject("xySettings");
            if(xySettings != null){
                // xy1 to xy16 must each be an array of exactly two entries, and x and y are
                // checked separately. Unlike the action and direct power lists, the 1-based key
                // number i is passed to the setter as the index unchanged.
                for(int i = 1; i <= 16;i++){
                    JSONArray xy = xySettings.getJSONArray("xy" + i);
                    if(xy != null && xy.size() == 2){
                        if(xy.get(0) != null && PushDali2KeyXYSettings.XY_VALUE_RANGE.contains((Integer) xy.get(0))){
                            pushDali2KeyXY.setXValueByIndex(i,(Integer) xy.get(0));
                        }
                        if(xy.get(1) != null && PushDali2KeyXYSettings.XY_VALUE_RANGE.contains((Integer) xy.get(1))){
                            pushDali2KeyXY.setYValueByIndex(i,(Integer) xy.get(1));
                        }
                    }
                }
            }
            PushDali2KeyCCTSettings pushDali2KeyCCT = (PushDali2KeyCCTSettings) device.getDeviceItem("PUSH_DALI_2_KEY_CCT_SETTINGS");
            JSONObject cctSettings = attributes.getJSONObject("cctSettings");
            if(cctSettings != null){
                for (int i = 1; i <= 16; i++){
                    Integer cct = cctSettings.getInteger("cct" + i);
                    // cct1 to cct16 accept HIGH_LOWER_VALUE_RANGE or 65535, and they also pass the
                    // 1-based i as the index.
                    if(cct != null && (PushDali2KeyCCTSettings.HIGH_LOWER_VALUE_RANGE.contains(cct) || 65535 == cct)){
                        pushDali2KeyCCT.setCctValueByIndex(i,cct);
                    }
                }
            }
            PushDali2KeyRgbWafSettings pushDali2KeyRgbwaf = (PushDali2KeyRgbWafSettings) device.getDeviceItem("PUSH_DALI_2_KEY_RGB_WAF_SETTINGS");
            JSONObject rgbwafSettings = attributes.getJSONObject("rgbwafSettings");
            if(rgbwafSettings != null){
                for(int i = 1; i <= 16; i++){
                    JSONArray rgbwaf = rgbwafSettings.getJSONArray("rgbwaf" + i);
                    // Each rgbwaf array must have exactly six entries, read in the order R, G, B,
                    // W, A, F and range-checked one by one. An array of any other length is
                    // skipped whole, and its index keeps all six values.
                    if(rgbwaf != null && rgbwaf.size() == 6){
                        if(rgbwaf.get(0) != null && PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains((Integer) rgbwaf.get(0))){
                            pushDali2KeyRgbwaf.setRValueByIndex(i,(Integer) rgbwaf.get(0));
                        }
                        if(rgbwaf.get(1) != null && PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains((Integer) rgbwaf.get(1))){
                            pushDali2KeyRgbwaf.setGValueByIndex(i,(Integer) rgbwaf.get(1));
                        }
                        if(rgbwaf.get(2) != null && PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains((Integer) rgbwaf.get(2))){
                            pushDali2KeyRgbwaf.setBValueByIndex(i,(Integer) rgbwaf.get(2));
                        }
                        if(rgbwaf.get(3) != null && PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains((Integer) rgbwaf.get(3))){
                            pushDali2KeyRgbwaf.setWValueByIndex(i,(Integer) rgbwaf.get(3));
                        }
                        if(rgbwaf.get(4) != null && PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains((Integer) rgbwaf.get(4))){
                            pushDali2KeyRgbwaf.setAValueByIndex(i,(Integer) rgbwaf.get(4));
                        }
                        if(rgbwaf.get(5) != null && PushDali2KeyRgbWafSettings.RGB_WAF_VALUE_RANGE.contains((Integer) rgbwaf.get(5))){
                            pushDali2KeyRgbwaf.setFValueByIndex(i,(Integer) rgbwaf.get(5));
                        }
                    }
                }
            }
            // The corridor blocks follow the rules of the DIM corridor: mode 1 gives setCdMode,
            // any other present mode gives setPdMode, and prolongedTime also accepts 65535.
            PushDali2KeyCorridor1 pushDali2KeyCorridor1 = (PushDali2KeyCorridor1) device.getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_1");
            JSONObject corridor1 = attributes.getJSONObject("corridor1");
            if(corridor1 != null){
                Integer mode = corridor1.getInteger("mode");
                if(mode != null){
                    if(mode == 1){
                        pushDali2KeyCorridor1.setCdMode();
                    }else {
                        pushDali2KeyCorridor1.setPdMode();
                    }
                }
                Integer fadeInTime = corridor1.getInteger("fadeInTime");
                if(fadeInTime != null && PushDali2KeyCorridor1.FADE_IN_TIME_VALUE_RANGE.contains(fadeInTime)){
                    pushDali2KeyCorridor1.setFadeInTimeValue(fadeInTime);
                }
                Integer occupiedTime = corridor1.getInteger("occupiedTime");
                if(occupiedTime != null && PushDali2KeyCorridor1.OCCUPIED_TIME_VALUE_RANGE.contains(occupiedTime)){
                    pushDali2KeyCorridor1.setOccupiedTimeValue(occupiedTime);
                }
                Integer occupiedLevel = corridor1.getInteger("occupiedLevel");
                if(occupiedLevel != null && PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_RANGE.contains(occupiedLevel)){
                    pushDali2KeyCorridor1.setOccupiedLevelValue(occupiedLevel);
                }
                Integer fadeOutTime = corridor1.getInteger("fadeOutTime");
                if(fadeOutTime != null && PushDali2KeyCorridor1.FADE_OUT_TIME_VALUE_RANGE.contains(fadeOutTime)){
                    pushDali2KeyCorridor1.setFadeOutTimeValue(fadeOutTime);
                }
                Integer prolongedTime = corridor1.getInteger("prolongedTime");
                if(prolongedTime != null && (PushDali2KeyCorridor1.PROLONGED_TIME_VALUE_RANGE.contains(prolongedTime) || prolongedTime == 65535)){
                    pushDali2KeyCorridor1.setProlongedTimeValue(prolongedTime);
                }
                Integer prolongedLevel = corridor1.getInteger("prolongedLevel");
                if(prolongedLevel != null && PushDali2KeyCorridor1.PROLONGED_LEVEL_VALUE_RANGE.contains(prolongedLevel)){
                    pushDali2KeyCorridor1.setProlongedLevelValue(prolongedLevel);
                }
                Integer dimToOffTime = corridor1.getInteger("dimToOffTime");
                if(dimToOffTime != null && PushDali2KeyCorridor1.DIM_TO_OFF_TIME_VALUE_RANGE.contains(dimToOffTime)){
                    pushDali2KeyCorridor1.setDimToOffTimeValue(dimToOffTime);
                }
            }
            PushDali2KeyCorridor2 pushDali2KeyCorridor2 = (PushDali2KeyCorridor2) device.getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_2");
            JSONObject corridor2 = attributes.getJSONObject("corridor2");
            if(corridor2 != null){
                // corridor2 repeats the same reads into the second corridor item.
                Integer mode2 = corridor2.getInteger("mode");
                if(mode2 != null){
                    if(mode2 == 1){
                        pushDali2KeyCorridor2.setCdMode();
                    }else {
                        pushDali2KeyCorridor2.setPdMode();
                    }
                }
                Integer fadeInTime2 = corridor2.getInteger("fadeInTime");
                if(fadeInTime2 != null && PushDali2KeyCorridor2.FADE_IN_TIME_VALUE_RANGE.contains(fadeInTime2)){
                    pushDali2KeyCorridor2.setFadeInTimeValue(fadeInTime2);
                }
                Integer occupiedTime2 = corridor2.getInteger("occupiedTime");
                if(occupiedTime2 != null && PushDali2KeyCorridor2.OCCUPIED_TIME_VALUE_RANGE.contains(occupiedTime2)){
                    pushDali2KeyCorridor2.setOccupiedTimeValue(occupiedTime2);
                }
                Integer occupiedLevel2 = corridor2.getInteger("occupiedLevel");
                if(occupiedLevel2 != null && PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_RANGE.contains(occupiedLevel2)){
                    pushDali2KeyCorridor2.setOccupiedLevelValue(occupiedLevel2);
                }
                Integer fadeOutTime2 = corridor2.getInteger("fadeOutTime");
                if(fadeOutTime2 != null && PushDali2KeyCorridor2.FADE_OUT_TIME_VALUE_RANGE.contains(fadeOutTime2)){
                    pushDali2KeyCorridor2.setFadeOutTimeValue(fadeOutTime2);
                }
                Integer prolongedTime2 = corridor2.getInteger("prolongedTime");
                if(prolongedTime2 != null && (PushDali2KeyCorridor2.PROLONGED_TIME_VALUE_RANGE.contains(prolongedTime2) || prolongedTime2 == 65535)){
                    pushDali2KeyCorridor2.setProlongedTimeValue(prolongedTime2);
                }
                Integer prolongedLevel2 = corridor2.getInteger("prolongedLevel");
                if(prolongedLevel2 != null && PushDali2KeyCorridor2.PROLONGED_LEVEL_VALUE_RANGE.contains(prolongedLevel2)){
                    pushDali2KeyCorridor2.setProlongedLevelValue(prolongedLevel2);
                }
                Integer dimToOffTime2 = corridor2.getInteger("dimToOffTime");
                if(dimToOffTime2 != null && PushDali2KeyCorridor2.DIM_TO_OFF_TIME_VALUE_RANGE.contains(dimToOffTime2)){
                    pushDali2KeyCorridor2.setDimToOffTimeValue(dimToOffTime2);
                }
            }
        }
        // Null comes back only from the type and product ID checks; every accepted entry returns
        // its device even if no attribute was usable.
        return device;
    }

    /**
     * Builds a Zigbee DIM or CCT device after the same type and product ID checks. The attribute
     * set is chosen by the JSON type string: DIM records fill the ZIGBEE_DIM items and all others
     * the ZIGBEE_CCT items. No branch is gated the way the DALI D4i items are, so load efficiency,
     * ratio tables and maximum power are read for every record.
     */
    private Device getZigbeeDevice(JSONObject jsonObject){
        String type = jsonObject.getString("deviceType");
        JSONObject attributes = jsonObject.getJSONObject("attributes");
        String productId = jsonObject.getString("productId");
        Device device = null;
        if(type.equals("Zigbee DIM")){
            if(ToolUtil.produtToString(ZigbeeDimCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new ZigbeeDimDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("Zigbee CCT")){
            if(ToolUtil.produtToString(ZigbeeCctCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new ZigbeeCctDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else {
            return null;
        }
        if(attributes != null){
            if(type.equals("Zigbee DIM")){
                ZigbeeDimTargetCurrent zigbeeDimTargetCurrent = (ZigbeeDimTargetCurrent) device.getDeviceItem("ZIGBEE_DIM_TARGET_CURRENT");
                Integer targetCurrent = attributes.getInteger("targetCurrent");
                if(targetCurrent != null && ZigbeeDimTargetCurrent.ZIGBEE_DIM_TARGET_CUR_RANGE.contains(targetCurrent)){
                    zigbeeDimTargetCurrent.setZigbeeDimTargetCur(targetCurrent);
                }
                ZigbeeDimDimmingCurve zigbeeDimDimmingCurve = (ZigbeeDimDimmingCurve) device.getDeviceItem("ZIGBEE_DIM_DIMMING_CURVE");
                Integer dimmingCurve = attributes.getInteger("dimmingCurve");
                // dimmingCurve is taken only from the fixed set 0, 15, 18, 25, 35 and 50.
                if(dimmingCurve != null && (15 == dimmingCurve || dimmingCurve == 0 || 18 == dimmingCurve|| 25 == dimmingCurve|| 35 == dimmingCurve || 50 == dimmingCurve)){
                    zigbeeDimDimmingCurve.setZigbeeDimDimmingCurve(dimmingCurve);
                }
                ZigbeeDimPowerOnState zigbeeDimPowerOnState = (ZigbeeDimPowerOnState) device.getDeviceItem("ZIGBEE_DIM_POWER_ON_STATE");
                Integer powerOnState = attributes.getInteger("powerOnState");
                // powerOnState accepts only 0, 1 or 255.
                if(powerOnState != null && (1 == powerOnState || powerOnState == 255 || powerOnState == 0)){
                    zigbeeDimPowerOnState.setZigbeeDimPowerState(powerOnState);
                }
                ZigbeeDimOnOffTransitionTime zigbeeDimOnOffTransitionTime = (ZigbeeDimOnOffTransitionTime) device.getDeviceItem("ZIGBEE_DIM_ON_OFF_TRANSITION_TIME");
                Integer onOffTransitionTime = attributes.getInteger("onOffTransitionTime");
                if(onOffTransitionTime != null && ZigbeeDimOnOffTransitionTime.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_RANGE.contains(onOffTransitionTime)){
                    zigbeeDimOnOffTransitionTime.setZigbeeDimOnOffTransitionTime(onOffTransitionTime);
                }
                ZigbeeDimEnablePairing zigbeeDimEnablePairing = (ZigbeeDimEnablePairing) device.getDeviceItem("ZIGBEE_DIM_ENABLE_PAIR");
                Integer enablePairing = attributes.getInteger("enablePairing");
                // enablePairing accepts only 0, 1, 2 or 3.
                if(enablePairing != null && (3 == enablePairing || 2 == enablePairing || enablePairing == 0 || 1 == enablePairing)){
                    zigbeeDimEnablePairing.setEnablePairing(enablePairing);
                }
                ZigbeeDimMinimumCurrentCompensation zigbeeDimMinimumCurrentCompensation = (ZigbeeDimMinimumCurrentCompensation) device.getDeviceItem("ZIGBEE_DIM_MIN_CUR_COMP");
                Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
                if(minimumCurrentCompensation != null && ZigbeeDimMinimumCurrentCompensation.ZIGBEE_DIM_MIN_CUR_COMP.contains(minimumCurrentCompensation)){
                    zigbeeDimMinimumCurrentCompensation.setZigbeeDImMinCurComp(minimumCurrentCompensation);
                }
                ZigbeeDimMaxCurrent zigbeeDimMaxCurrent = (ZigbeeDimMaxCurrent) device.getDeviceItem("ZIGBEE_DIM_MAX_CURRENT");
                Integer maxCurrent = attributes.getInteger("maxCurrent");
                if(maxCurrent != null && ZigbeeDimMaxCurrent.ZIGBEE_DIM_MAX_CUR_RANGE.contains(maxCurrent)){
                    zigbeeDimMaxCurrent.setZigbeeDimMaxCur(maxCurrent);
                }
                ZigbeeDimPairingTime zigbeeDimPairingTime = (ZigbeeDimPairingTime) device.getDeviceItem("ZIGBEE_DIM_PAIRING_TIME");
                Integer pairingTime = attributes.getInteger("pairingTime");
                if(pairingTime != null && ZigbeeDimPairingTime.ZIGBEE_DIM_PAIRING_TIME_RANGE.contains(pairingTime)){
                    zigbeeDimPairingTime.setZigbeeDimPairingTime(pairingTime);
                }
                ZigbeeDimModelNumber zigbeeDimModelNumber = (ZigbeeDimModelNumber) device.getDeviceItem("ZIGBEE_DIM_MODEL_NUMBER");
                String modelNumber = attributes.getString("modelNumber");
                // The length check runs on the untrimmed string, and the trimmed string is stored.
                // Example: " ABC " is checked with length 5 and stored as "ABC". The range
                // constant used is the one declared on ZigbeeDimModelNumber.
                if(modelNumber != null && !modelNumber.equals("") && ZigbeeDimModelNumber.ZIGBEE_CCT_MANUFACTURER_NAME_RANGE.contains(modelNumber.length())){
                    zigbeeDimModelNumber.setZigbeeDimModelNumber(modelNumber.trim());
                }
                ZigbeeDimManufacturerName zigbeeDimManufacturerName = (ZigbeeDimManufacturerName) device.getDeviceItem("ZIGBEE_DIM_MANUFACTURER_NAME");
                String manufacturerName = attributes.getString("manufacturerName");
                // The manufacturer name follows the same rule: empty strings are skipped, the
                // untrimmed length is checked, and the trimmed text is stored.
                if(manufacturerName != null && !manufacturerName.equals("") && ZigbeeDimManufacturerName.ZIGBEE_DIM_MANUFACTURER_NAME_RANGE.contains(manufacturerName.length())){
                    zigbeeDimManufacturerName.setZigbeeDimManufacturerName(manufacturerName.trim());
                }
                ZigbeeDimPwmFrequency zigbeeDimPwmFrequency = (ZigbeeDimPwmFrequency) device.getDeviceItem("ZIGBEE_DIM_PWM_FREQUENCY");
                Integer pwmFrequency = attributes.getInteger("pwmFrequency");
                if(pwmFrequency != null && ZigbeeDimPwmFrequency.ZIGBEE_DIM_PWM_FREQUENCY_RANGE.contains(pwmFrequency)){
                    zigbeeDimPwmFrequency.setZigbeeDimPwmFrequency(pwmFrequency);
                }
                ZigbeeDimMinPwmCoarseAdjustmentV1 zigbeeDimMinPwmCoarseAdjustmentV1 = (ZigbeeDimMinPwmCoarseAdjustmentV1) device.getDeviceItem("ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1");
                Integer pwmCoarseAdjustmentV1 = attributes.getInteger("pwmCoarseAdjustmentV1");
                if(pwmCoarseAdjustmentV1 != null && ZigbeeDimMinPwmCoarseAdjustmentV1.ZIGBEE_DIM_MIN_PWM_COARSE_V1_RANGE.contains(pwmCoarseAdjustmentV1)){
                    zigbeeDimMinPwmCoarseAdjustmentV1.setZigbeeDimMinPwmCoarseV1(pwmCoarseAdjustmentV1);
                }
                ZigbeeDimMinPwmFineAdjustmentV2 zigbeeDimMinPwmFineAdjustmentV2 = (ZigbeeDimMinPwmFineAdjustmentV2) device.getDeviceItem("ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2");
                Integer pwmFineAdjustmentV2 = attributes.getInteger("pwmFineAdjustmentV2");
                if(pwmFineAdjustmentV2 != null && ZigbeeDimMinPwmFineAdjustmentV2.ZIGBEE_DIM_MIN_PWM_FINE_V2_RANGE.contains(pwmFineAdjustmentV2)){
                    zigbeeDimMinPwmFineAdjustmentV2.setZigbeeDimMinPwmFineV2(pwmFineAdjustmentV2);
                }
                ZigbeeDimPowerOnLevel zigbeeDimPowerOnLevel = (ZigbeeDimPowerOnLevel) device.getDeviceItem("ZIGBEE_DIM_POWER_ON_LEVEL");
                Integer powerOnLevel = attributes.getInteger("powerOnLevel");
                if(powerOnLevel != null && ZigbeeDimPowerOnLevel.POWER_ON_LEVEL_RANGE.contains(powerOnLevel)){
                    zigbeeDimPowerOnLevel.setPowerOnLevel(powerOnLevel);
                }
                ZigbeeDimOpenCircuitPwmContinuesToOutput zigbeeDimOpenCircuitPwmContinuesToOutput = (ZigbeeDimOpenCircuitPwmContinuesToOutput) device.getDeviceItem("ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT");
                Integer openCircuitPwmContinuesToOutput = attributes.getInteger("openCircuitPwmContinuesToOutput");
                // Only 0 or 1 is accepted.
                if(openCircuitPwmContinuesToOutput != null && (1 == openCircuitPwmContinuesToOutput || (openCircuitPwmContinuesToOutput == 0))){
                    zigbeeDimOpenCircuitPwmContinuesToOutput.setZigbeeDimOpenCirPwmContinuesToOutput(openCircuitPwmContinuesToOutput);
                }
                ZigbeeDimShortCircuitVoltageThreshold zigbeeDimShortCircuitVoltageThreshold = (ZigbeeDimShortCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");
                Integer shortCircuitVoltageThreshold = attributes.getInteger("shortCircuitVoltageThreshold");
                if(shortCircuitVoltageThreshold != null && ZigbeeDimShortCircuitVoltageThreshold.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(shortCircuitVoltageThreshold)){
                    zigbeeDimShortCircuitVoltageThreshold.setZigbeeDimShortCircuitVoltageThreshold(shortCircuitVoltageThreshold);
                }
                ZigbeeDimOpenCircuitVoltageThreshold zigbeeDimOpenCircuitVoltageThreshold = (ZigbeeDimOpenCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");
                Integer openCircuitVoltageThreshold = attributes.getInteger("openCircuitVoltageThreshold");
                if(openCircuitVoltageThreshold != null && ZigbeeDimOpenCircuitVoltageThreshold.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(openCircuitVoltageThreshold)){
                    zigbeeDimOpenCircuitVoltageThreshold.setZigbeeDimOpenCircuitVoltageThreshold(openCircuitVoltageThreshold);
                }
                ZigbeeDimLoadEfficiencyPfDetectionPoint zigbeeDimLoadEfficiencyPfDetectionPoint = (ZigbeeDimLoadEfficiencyPfDetectionPoint) device.getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                Integer loadEfficiency = attributes.getInteger("loadEfficiency");
                if(loadEfficiency != null && ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_LOAD_EFFICIENCY_RANGE.contains(loadEfficiency)){
                    zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimLoadEfficiencyValue(loadEfficiency);
                }
                Integer pf = attributes.getInteger("pf");
                if(pf != null && ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_PF_RANGE.contains(pf)){
                    zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimPfValue(pf);
                }
                Integer detectionPointToTotalVoltageRatio = attributes.getInteger("detectionPointToTotalVoltageRatio");
                if(detectionPointToTotalVoltageRatio != null && ZigbeeDimLoadEfficiencyPfDetectionPoint.ZIGBEE_DIM_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(detectionPointToTotalVoltageRatio)){
                    zigbeeDimLoadEfficiencyPfDetectionPoint.setZigbeeDimDetectionPointToTotalVoltageValue(detectionPointToTotalVoltageRatio);
                }
                ZigbeeDimPfEfficiencyRatio zigbeeDimPfEfficiencyRatio = (ZigbeeDimPfEfficiencyRatio) device.getDeviceItem("ZIGBEE_DIM_PF_EFFICIENCY_RATIO");
                JSONObject pfEfficiencyRatio = attributes.getJSONObject("pfEfficiencyRatio");
                if(pfEfficiencyRatio != null){
                    // Same seven-point tables as the DALI builders, with keys power0 to power6
                    // each checked alone.
                    for (int i = 0; i < 7; i++){
                        Integer data = pfEfficiencyRatio.getInteger("power" + i);
                        if(data != null && ZigbeeDimPfEfficiencyRatio.ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.contains(data)){
                            zigbeeDimPfEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                ZigbeeDimLoadEfficiencyRatio zigbeeDimLoadEfficiencyRatio = (ZigbeeDimLoadEfficiencyRatio) device.getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO");
                JSONObject loadEfficiencyRatio = attributes.getJSONObject("loadEfficiencyRatio");
                if(loadEfficiencyRatio != null){
                    for (int i = 0; i < 7; i++){
                        Integer data = loadEfficiencyRatio.getInteger("power" + i);
                        if(data != null && ZigbeeDimLoadEfficiencyRatio.ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.contains(data)){
                            zigbeeDimLoadEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                ZigbeeDimMaxPowerExternalOperationVoltage zigbeeDimMaxPowerExternalOperationVoltage = (ZigbeeDimMaxPowerExternalOperationVoltage) device.getDeviceItem("ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
                Integer maximumPower = attributes.getInteger("maximumPower");
                if(maximumPower != null && ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_RANGE.contains(maximumPower)){
                    zigbeeDimMaxPowerExternalOperationVoltage.setMaxPower(maximumPower);
                }
                Integer externalOperatingVoltage = attributes.getInteger("externalOperatingVoltage");
                // As with the DALI items, voltage validity comes from the item's own method.
                if(externalOperatingVoltage != null && zigbeeDimMaxPowerExternalOperationVoltage.isValidExternalOperationVoltageValue(externalOperatingVoltage)){
                    zigbeeDimMaxPowerExternalOperationVoltage.setExternalOperationVoltage(externalOperatingVoltage);
                }
            }else {
                // The CCT branch mirrors the DIM one and also reads maxCctValue and minCctValue.
                ZigbeeCctTargetCurrent zigbeeCctTargetCurrent = (ZigbeeCctTargetCurrent) device.getDeviceItem("ZIGBEE_CCT_TARGET_CURRENT");
                Integer targetCurrent = attributes.getInteger("targetCurrent");
                if(targetCurrent != null && ZigbeeCctTargetCurrent.ZIGBEE_CCT_TARGET_CUR_RANGE.contains(targetCurrent)){
                    zigbeeCctTargetCurrent.setZigbeeCctTargetCur(targetCurrent);
                }
                ZigbeeCctDimmingCurve zigbeeCctDimmingCurve = (ZigbeeCctDimmingCurve) device.getDeviceItem("ZIGBEE_CCT_DIMMING_CURVE");
                Integer dimmingCurve = attributes.getInteger("dimmingCurve");
                // dimmingCurve is taken from the same fixed set as in the DIM branch.
                if(dimmingCurve != null && (25 == dimmingCurve || 50 == dimmingCurve || 35 == dimmingCurve || 18 == dimmingCurve || 15 == dimmingCurve || (dimmingCurve == 0))){
                    zigbeeCctDimmingCurve.setZigbeeCctDimmingCurve(dimmingCurve);
                }
                ZigbeeCctPowerOnState zigbeeCctPowerOnState = (ZigbeeCctPowerOnState) device.getDeviceItem("ZIGBEE_CCT_POWER_ON_STATE");
                Integer powerOnState = attributes.getInteger("powerOnState");
                if(powerOnState != null && (255 == powerOnState || 1 == powerOnState || (powerOnState == 0))){
                    zigbeeCctPowerOnState.setZigbeeCctPowerState(powerOnState);
                }
                ZigbeeCctOnOffTransitionTime zigbeeCctOnOffTransitionTime = (ZigbeeCctOnOffTransitionTime) device.getDeviceItem("ZIGBEE_CCT_ON_OFF_TRANSITION_TIME");
                Integer onOffTransitionTime = attributes.getInteger("onOffTransitionTime");
                if(onOffTransitionTime != null && ZigbeeCctOnOffTransitionTime.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_RANGE.contains(onOffTransitionTime)){
                    zigbeeCctOnOffTransitionTime.setZigbeeCctOnOffTransitionTime(onOffTransitionTime);
                }
                ZigbeeCctEnablePairing zigbeeCctEnablePairing = (ZigbeeCctEnablePairing) device.getDeviceItem("ZIGBEE_CCT_ENABLE_PAIR");
                Integer enablePairing = attributes.getInteger("enablePairing");
                if(enablePairing != null && (3 == enablePairing || 2 == enablePairing || (enablePairing == 0) || 1 == enablePairing)){
                    zigbeeCctEnablePairing.setEnablePairing(enablePairing);
                }
                ZigbeeCctMinimumCurrentCompensation zigbeeCctMinimumCurrentCompensation = (ZigbeeCctMinimumCurrentCompensation) device.getDeviceItem("ZIGBEE_CCT_MIN_CUR_COMP");
                Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
                if(minimumCurrentCompensation != null && ZigbeeCctMinimumCurrentCompensation.ZIGBEE_CCT_MIN_CUR_COMP.contains(minimumCurrentCompensation)){
                    zigbeeCctMinimumCurrentCompensation.setZigbeeCctMinCurComp(minimumCurrentCompensation);
                }
                ZigbeeCctMaxCurrent zigbeeCctMaxCurrent = (ZigbeeCctMaxCurrent) device.getDeviceItem("ZIGBEE_CCT_MAX_CURRENT");
                Integer maxCurrent = attributes.getInteger("maxCurrent");
                if(maxCurrent != null && ZigbeeCctMaxCurrent.ZIGBEE_CCT_MAX_CUR_RANGE.contains(maxCurrent)){
                    zigbeeCctMaxCurrent.setZigbeeCctMaxCur(maxCurrent);
                }
                ZigbeeCctPairingTime zigbeeCctPairingTime = (ZigbeeCctPairingTime) device.getDeviceItem("ZIGBEE_CCT_PAIRING_TIME");
                Integer pairingTime = attributes.getInteger("pairingTime");
                if(pairingTime != null && ZigbeeCctPairingTime.ZIGBEE_CCT_PAIRING_TIME_RANGE.contains(pairingTime)){
                    zigbeeCctPairingTime.setZigbeeCctPairingTime(pairingTime);
                }
                ZigbeeCctModelNumber zigbeeCctModelNumber = (ZigbeeCctModelNumber) device.getDeviceItem("ZIGBEE_CCT_MODEL_NUMBER");
                String modelNumber = attributes.getString("modelNumber");
                // Same trim rule as the DIM model number: the untrimmed length is checked and the
                // trimmed text is stored.
                if(modelNumber != null && !modelNumber.equals("") && ZigbeeCctModelNumber.ZIGBEE_CCT_MANUFACTURER_NAME_RANGE.contains(modelNumber.length())){
                    zigbeeCctModelNumber.setZigbeeCctModelNumber(modelNumber.trim());
                }
                ZigbeeCctManufacturerName zigbeeCctManufacturerName = (ZigbeeCctManufacturerName) device.getDeviceItem("ZIGBEE_CCT_MANUFACTURER_NAME");
                String manufacturerName = attributes.getString("manufacturerName");
                if(manufacturerName != null && !manufacturerName.equals("") && ZigbeeCctManufacturerName.ZIGBEE_CCT_MANUFACTURER_NAME_RANGE.contains(manufacturerName.length())){
                    zigbeeCctManufacturerName.setZigbeeCctManufacturerName(manufacturerName.trim());
                }
                ZigbeeCctPwmFrequency zigbeeCctPwmFrequency = (ZigbeeCctPwmFrequency) device.getDeviceItem("ZIGBEE_CCT_PWM_FREQUENCY");
                Integer pwmFrequency = attributes.getInteger("pwmFrequency");
                if(pwmFrequency != null && ZigbeeCctPwmFrequency.ZIGBEE_CCT_PWM_FREQUENCY_RANGE.contains(pwmFrequency)){
                    zigbeeCctPwmFrequency.setZigbeeCctPwmFrequency(pwmFrequency);
                }
                ZigbeeCctMinPwmCoarseAdjustmentV1 zigbeeCctMinPwmCoarseAdjustmentV1 = (ZigbeeCctMinPwmCoarseAdjustmentV1) device.getDeviceItem("ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1");
                Integer pwmCoarseAdjustmentV1 = attributes.getInteger("pwmCoarseAdjustmentV1");
                if(pwmCoarseAdjustmentV1 != null && ZigbeeCctMinPwmCoarseAdjustmentV1.ZIGBEE_CCT_MIN_PWM_COARSE_V1_RANGE.contains(pwmCoarseAdjustmentV1)){
                    zigbeeCctMinPwmCoarseAdjustmentV1.setZigbeeCctMinPwmCoarseV1(pwmCoarseAdjustmentV1);
                }
                ZigbeeCctMinPwmFineAdjustmentV2 zigbeeCctMinPwmFineAdjustmentV2 = (ZigbeeCctMinPwmFineAdjustmentV2) device.getDeviceItem("ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2");
                Integer pwmFineAdjustmentV2 = attributes.getInteger("pwmFineAdjustmentV2");
                if(pwmFineAdjustmentV2 != null && ZigbeeCctMinPwmFineAdjustmentV2.ZIGBEE_CCT_MIN_PWM_FINE_V2_RANGE.contains(pwmFineAdjustmentV2)){
                    zigbeeCctMinPwmFineAdjustmentV2.setZigbeeCctMinPwmFineV2(pwmFineAdjustmentV2);
                }
                ZigbeeCctPowerOnLevel zigbeeCctPowerOnLevel = (ZigbeeCctPowerOnLevel) device.getDeviceItem("ZIGBEE_CCT_POWER_ON_LEVEL");
                Integer powerOnLevel = attributes.getInteger("powerOnLevel");
                if(powerOnLevel != null && ZigbeeCctPowerOnLevel.POWER_ON_LEVEL_RANGE.contains(powerOnLevel)){
                    zigbeeCctPowerOnLevel.setPowerOnLevel(powerOnLevel);
                }
                ZigbeeCctMaxCctValue zigbeeCctMaxCctValue = (ZigbeeCctMaxCctValue) device.getDeviceItem("ZIGBEE_CCT_MAX_CCT_VALUE");
                // maxCctValue and minCctValue are each checked only against their own range. No
                // check here relates one to the other.
                Integer maxCctValue = attributes.getInteger("maxCctValue");
                if(maxCctValue != null && ZigbeeCctMaxCctValue.ZIGBEE_CCT_MAX_CCT_RANGE.contains(maxCctValue)){
                    zigbeeCctMaxCctValue.setZigbeeCctMaxCct(maxCctValue);
                }
                ZigbeeCctMinCctValue zigbeeCctMinCctValue = (ZigbeeCctMinCctValue) device.getDeviceItem("ZIGBEE_CCT_MIN_CCT_VALUE");
                Integer minCctValue = attributes.getInteger("minCctValue");
                if(minCctValue != null && ZigbeeCctMinCctValue.ZIGBEE_CCT_MIN_CCT_RANGE.contains(minCctValue)){
                    zigbeeCctMinCctValue.setZigbeeCctMinCct(minCctValue);
                }
                ZigbeeCctOpenCircuitPwmContinuesToOutput zigbeeCctOpenCircuitPwmContinuesToOutput = (ZigbeeCctOpenCircuitPwmContinuesToOutput) device.getDeviceItem("ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT");
                Integer openCircuitPwmContinuesToOutput = attributes.getInteger("openCircuitPwmContinuesToOutput");
                if(openCircuitPwmContinuesToOutput != null && (1 == openCircuitPwmContinuesToOutput || (openCircuitPwmContinuesToOutput == 0))){
                    zigbeeCctOpenCircuitPwmContinuesToOutput.setZigbeeCctOpenCirPwmContinuesToOutput(openCircuitPwmContinuesToOutput);
                }
                ZigbeeCctShortCircuitVoltageThreshold zigbeeCctShortCircuitVoltageThreshold = (ZigbeeCctShortCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");
                Integer shortCircuitVoltageThreshold = attributes.getInteger("shortCircuitVoltageThreshold");
                if(shortCircuitVoltageThreshold != null && ZigbeeCctShortCircuitVoltageThreshold.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(shortCircuitVoltageThreshold)){
                    zigbeeCctShortCircuitVoltageThreshold.setZigbeeCctShortCircuitVoltageThreshold(shortCircuitVoltageThreshold);
                }
                ZigbeeCctOpenCircuitVoltageThreshold zigbeeCctOpenCircuitVoltageThreshold = (ZigbeeCctOpenCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");
                Integer openCircuitVoltageThreshold = attributes.getInteger("openCircuitVoltageThreshold");
                if(openCircuitVoltageThreshold != null && ZigbeeCctOpenCircuitVoltageThreshold.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.contains(openCircuitVoltageThreshold)){
                    zigbeeCctOpenCircuitVoltageThreshold.setZigbeeCctOpenCircuitVoltageThreshold(openCircuitVoltageThreshold);
                }
                ZigbeeCctLoadEfficiencyPfDetectionPoint zigbeeCctLoadEfficiencyPfDetectionPoint = (ZigbeeCctLoadEfficiencyPfDetectionPoint) device.getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
                Integer loadEfficiency = attributes.getInteger("loadEfficiency");
                if(loadEfficiency != null && ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_LOAD_EFFICIENCY_RANGE.contains(loadEfficiency)){
                    zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctLoadEfficiencyValue(loadEfficiency);
                }
                Integer pf = attributes.getInteger("pf");
                if(pf != null && ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_PF_RANGE.contains(pf)){
                    zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctPfValue(pf);
                }
                Integer detectionPointToTotalVoltageRatio = attributes.getInteger("detectionPointToTotalVoltageRatio");
                if(detectionPointToTotalVoltageRatio != null && ZigbeeCctLoadEfficiencyPfDetectionPoint.ZIGBEE_CCT_DETECTION_POINT_TO_TOTAL_VOLTAGE_RANGE.contains(detectionPointToTotalVoltageRatio)){
                    zigbeeCctLoadEfficiencyPfDetectionPoint.setZigbeeCctDetectionPointToTotalVoltageValue(detectionPointToTotalVoltageRatio);
                }
                ZigbeeCctPfEfficiencyRatio zigbeeCctPfEfficiencyRatio = (ZigbeeCctPfEfficiencyRatio) device.getDeviceItem("ZIGBEE_CCT_PF_EFFICIENCY_RATIO");
                JSONObject pfEfficiencyRatio = attributes.getJSONObject("pfEfficiencyRatio");
                if(pfEfficiencyRatio != null){
                    for (int i = 0; i < 7; i++){
                        Integer data = pfEfficiencyRatio.getInteger("power" + i);
                        if(data != null && ZigbeeCctPfEfficiencyRatio.ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.contains(data)){
                            zigbeeCctPfEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                ZigbeeCctLoadEfficiencyRatio zigbeeCctLoadEfficiencyRatio = (ZigbeeCctLoadEfficiencyRatio) device.getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO");
                JSONObject loadEfficiencyRatio = attributes.getJSONObject("loadEfficiencyRatio");
                if(loadEfficiencyRatio != null){
                    for (int i = 0; i < 7; i++){
                        Integer data = loadEfficiencyRatio.getInteger("power" + i);
                        if(data != null && ZigbeeCctLoadEfficiencyRatio.ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.contains(data)){
                            zigbeeCctLoadEfficiencyRatio.setValueAtIndex(i,data);
                        }
                    }
                }
                ZigbeeCctMaxPowerExternalOperationVoltage zigbeeCctMaxPowerExternalOperationVoltage = (ZigbeeCctMaxPowerExternalOperationVoltage) device.getDeviceItem("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
                Integer maximumPower = attributes.getInteger("maximumPower");
                if(maximumPower != null && ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_RANGE.contains(maximumPower)){
                    zigbeeCctMaxPowerExternalOperationVoltage.setMaxPower(maximumPower);
                }
                Integer externalOperatingVoltage = attributes.getInteger("externalOperatingVoltage");
                if(externalOperatingVoltage != null && zigbeeCctMaxPowerExternalOperationVoltage.isValidExternalOperationVoltageValue(externalOperatingVoltage)){
                    zigbeeCctMaxPowerExternalOperationVoltage.setExternalOperationVoltage(externalOperatingVoltage);
                }
            }
        }
        // Null comes back only from the type and product ID checks above.
        return device;
    }

    /**
     * Builds a BLE DIM or BLE CCT device after the type and product ID checks. The attribute
     * branch is chosen by the built device's getType(). Each branch reads target current, device
     * state, minimum current compensation, max current and dimming curve.
     */
    private Device getBleDevice(JSONObject jsonObject){
        String type = jsonObject.getString("deviceType");
        JSONObject attributes = jsonObject.getJSONObject("attributes");
        String productId = jsonObject.getString("productId");
        Device device = null;
        if(type.equals("BLE DIM")){
            if(ToolUtil.produtToString(BleDimCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new BleDimDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("BLE CCT")){
            if(ToolUtil.produtToString(BleCctCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new BleCctDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else {
            return null;
        }
        if(attributes != null){
            if(device.getType().equals("BLE DIM")){
                BleDimTargetCurrent bleDimTargetCurrent = (BleDimTargetCurrent) device.getDeviceItem("BLE_DIM_TARGET_CURRENT");
                Integer targetCurrent = attributes.getInteger("targetCurrent");
                if(targetCurrent != null && BleDimTargetCurrent.BLE_DIM_TARGET_CUR_RANGE.contains(targetCurrent)){
                    bleDimTargetCurrent.setBleDimTargetCur(targetCurrent);
                }
                BleDimEnablePairing bleDimEnablePairing = (BleDimEnablePairing) device.getDeviceItem("BLE_DIM_ENABLE_PAIR");
                Integer deviceState = attributes.getInteger("deviceState");
                // Unlike the other attributes, deviceState never keeps the starting value. A
                // missing value, or one that is not one of the four item constants, sets NORMAL.
                if((deviceState != null && (BleDimEnablePairing.ENABLE_PAIRING == deviceState || BleDimEnablePairing.ENABLE_DISCOVER == deviceState || BleDimEnablePairing.RESET_DEVICE == deviceState || BleDimEnablePairing.NORMAL == deviceState))){
                    bleDimEnablePairing.setDeviceState(deviceState);
                }else {
                    bleDimEnablePairing.setDeviceState(BleDimEnablePairing.NORMAL);
                }
                BleDimMinimumCurrentCompensation bleDimMinimumCurrentCompensation = (BleDimMinimumCurrentCompensation) device.getDeviceItem("BLE_DIM_MIN_CUR_COMP");
                Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
                if(minimumCurrentCompensation != null && BleDimMinimumCurrentCompensation.BLE_DIM_MIN_CUR_COMP.contains(minimumCurrentCompensation)){
                    bleDimMinimumCurrentCompensation.setBleDimMinCurComp(minimumCurrentCompensation);
                }
                BleDimMaxCurrent bleDimMaxCurrent = (BleDimMaxCurrent) device.getDeviceItem("BLE_DIM_MAX_CURRENT");
                Integer maxCurrent = attributes.getInteger("maxCurrent");
                if(maxCurrent != null && BleDimMaxCurrent.BLE_DIM_MAX_CUR_RANGE.contains(maxCurrent)){
                    bleDimMaxCurrent.setBleDimMaxCur(maxCurrent);
                }
                BleDimDimmingCurve bleDimDimmingCurve = (BleDimDimmingCurve) device.getDeviceItem("BLE_DIM_DIMMING_CURVE");
                Integer dimmingCurve = attributes.getInteger("dimmingCurve");
                // dimmingCurve uses the same fixed set as the Zigbee items: 0, 15, 18, 25, 35 or
                // 50.
                if(dimmingCurve != null && (50 == dimmingCurve || 35 == dimmingCurve || 25 == dimmingCurve || 15 == dimmingCurve || 18 == dimmingCurve || (dimmingCurve == 0))){
                    bleDimDimmingCurve.setBleDimDimmingCurve(dimmingCurve);
                }
            }else {
                BleCctTargetCurrent bleCctTargetCurrent = (BleCctTargetCurrent) device.getDeviceItem("BLE_CCT_TARGET_CURRENT");
                Integer targetCurrent = attributes.getInteger("targetCurrent");
                if(targetCurrent != null && BleCctTargetCurrent.BLE_CCT_TARGET_CUR_RANGE.contains(targetCurrent)){
                    bleCctTargetCurrent.setBleCctTargetCur(targetCurrent);
                }
                BleCctEnablePairing bleCctEnablePairing = (BleCctEnablePairing) device.getDeviceItem("BLE_CCT_ENABLE_PAIR");
                Integer deviceState = attributes.getInteger("deviceState");
                // Same rule as the DIM branch: an unknown or missing state falls back to NORMAL.
                if((deviceState != null && (BleCctEnablePairing.ENABLE_PAIRING == deviceState || BleCctEnablePairing.ENABLE_DISCOVER == deviceState || BleCctEnablePairing.RESET_DEVICE == deviceState || BleCctEnablePairing.NORMAL == deviceState))){
                    bleCctEnablePairing.setDeviceState(deviceState);
                }else {
                    bleCctEnablePairing.setDeviceState(BleCctEnablePairing.NORMAL);
                }
                BleCctMinimumCurrentCompensation bleCctMinimumCurrentCompensation = (BleCctMinimumCurrentCompensation) device.getDeviceItem("BLE_CCT_MIN_CUR_COMP");
                Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
                if(minimumCurrentCompensation != null && BleCctMinimumCurrentCompensation.BLE_CCT_MIN_CUR_COMP.contains(minimumCurrentCompensation)){
                    bleCctMinimumCurrentCompensation.setBleCctMinCurComp(minimumCurrentCompensation);
                }
                BleCctMaxCurrent bleCctMaxCurrent = (BleCctMaxCurrent) device.getDeviceItem("BLE_CCT_MAX_CURRENT");
                Integer maxCurrent = attributes.getInteger("maxCurrent");
                if(maxCurrent != null && BleCctMaxCurrent.BLE_CCT_MAX_CUR_RANGE.contains(maxCurrent)){
                    bleCctMaxCurrent.setBleCctMaxCur(maxCurrent);
                }
                BleCctDimmingCurve bleCctDimmingCurve = (BleCctDimmingCurve) device.getDeviceItem("BLE_CCT_DIMMING_CURVE");
                Integer dimmingCurve = attributes.getInteger("dimmingCurve");
                if(dimmingCurve != null && (50 == dimmingCurve || 35 == dimmingCurve || 25 == dimmingCurve || 18 == dimmingCurve || 15 == dimmingCurve || (dimmingCurve == 0))){
                    bleCctDimmingCurve.setBleCctDimmingCurve(dimmingCurve);
                }
            }
        }
        return device;
    }

    /**
     * Builds an SRPSV NFC DIM or CCT device after the type and product ID checks, then reads four
     * attributes into the branch chosen by the built device's getType().
     */
    private Device getSrpsvDevice(JSONObject jsonObject){
        String type = jsonObject.getString("deviceType");
        JSONObject attributes = jsonObject.getJSONObject("attributes");
        String productId = jsonObject.getString("productId");
        Device device = null;
        if(type.equals("SRPSV NFC CM133 DIM")){
            if(ToolUtil.produtToString(SrpsvNfcDimCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new SrpsvNfcDimDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("SRPSV NFC CM133 CCT")){
            if(ToolUtil.produtToString(SrpsvNfcCctCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new SrpsvNfcCctDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else {
            return null;
        }
        if(attributes != null){
            if(device.getType().equals("SRPSV NFC CM133 DIM")){
                SrpsvNfcDimMaxLevelOutputCurrent srpsvNfcDimMaxLevelOutputCurrent = (SrpsvNfcDimMaxLevelOutputCurrent) device.getDeviceItem("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT");
                Integer maxLevelOutputCurrent = attributes.getInteger("maxLevelOutputCurrent");
                if(maxLevelOutputCurrent != null && SrpsvNfcDimMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.contains(maxLevelOutputCurrent)){
                    srpsvNfcDimMaxLevelOutputCurrent.setMaxLevelOutputCurrentValue(maxLevelOutputCurrent);
                }
                SrpsvNfcDimCurrentVoltageCompensation srpsvNfcDimCurrentVoltageCompensation = (SrpsvNfcDimCurrentVoltageCompensation) device.getDeviceItem("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION");
                Integer currentVoltageCompensation = attributes.getInteger("currentVoltageCompensation");
                if(currentVoltageCompensation != null && SrpsvNfcDimCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.contains(currentVoltageCompensation)){
                    srpsvNfcDimCurrentVoltageCompensation.setCurrentVoltageCompensationValue(currentVoltageCompensation);
                }
                SrpsvDimEnablePairing srpsvDimEnablePairing = (SrpsvDimEnablePairing) device.getDeviceItem("SRPSV_NFC_DIM_ENABLE_PAIR");
                Integer enablePairing = attributes.getInteger("enablePairing");
                // enablePairing is stored only when it is 1. Any other value leaves the item as it
                // was.
                if(enablePairing != null && 1 == enablePairing){
                    srpsvDimEnablePairing.setEnablePairing(enablePairing);
                }
                SrpsvNfcDimPwmOutputCurrent srpsvNfcDimPwmOutputCurrent = (SrpsvNfcDimPwmOutputCurrent) device.getDeviceItem("SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT");
                // The JSON key begins with digits, "100PwmOutputCurrent", and is read exactly as
                // written.
                Integer pwmOutputCurrent = attributes.getInteger("100PwmOutputCurrent");
                if(pwmOutputCurrent != null && SrpsvNfcDimPwmOutputCurrent.PWM_VALUE_RANGE.contains(pwmOutputCurrent)){
                    srpsvNfcDimPwmOutputCurrent.setPwmValue(pwmOutputCurrent);
                }
            }else {
                SrpsvNfcCctMaxLevelOutputCurrent srpsvNfcCctMaxLevelOutputCurrent = (SrpsvNfcCctMaxLevelOutputCurrent) device.getDeviceItem("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT");
                Integer maxLevelOutputCurrent = attributes.getInteger("maxLevelOutputCurrent");
                if(maxLevelOutputCurrent != null && SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.contains(maxLevelOutputCurrent)){
                    srpsvNfcCctMaxLevelOutputCurrent.setMaxLevelOutputCurrentValue(maxLevelOutputCurrent);
                }
                SrpsvNfcCctCurrentVoltageCompensation srpsvNfcCctCurrentVoltageCompensation = (SrpsvNfcCctCurrentVoltageCompensation) device.getDeviceItem("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION");
                Integer currentVoltageCompensation = attributes.getInteger("currentVoltageCompensation");
                if(currentVoltageCompensation != null && SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.contains(currentVoltageCompensation)){
                    srpsvNfcCctCurrentVoltageCompensation.setCurrentVoltageCompensationValue(currentVoltageCompensation);
                }
                SrpsvCctEnablePairing srpsvCctEnablePairing = (SrpsvCctEnablePairing) device.getDeviceItem("SRPSV_NFC_CCT_ENABLE_PAIR");
                Integer enablePairing = attributes.getInteger("enablePairing");
                // As in the DIM branch, only 1 is stored for enablePairing.
                if(enablePairing != null && 1 == enablePairing){
                    srpsvCctEnablePairing.setEnablePairing(enablePairing);
                }
                SrpsvNfcCctPwmOutputCurrent srpsvNfcCctPwmOutputCurrent = (SrpsvNfcCctPwmOutputCurrent) device.getDeviceItem("SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT");
                Integer pwmOutputCurrent = attributes.getInteger("100PwmOutputCurrent");
                if(pwmOutputCurrent != null && SrpsvNfcCctPwmOutputCurrent.PWM_VALUE_RANGE.contains(pwmOutputCurrent)){
                    srpsvNfcCctPwmOutputCurrent.setPwmValue(pwmOutputCurrent);
                }
            }
        }
        // Null comes back only from the type and product ID checks above.
        return device;
    }

    /**
     * Builds an RF DIM or RF CCT device after the type and product ID checks. The attribute branch
     * is chosen by the built device's getType(), and each value is range-checked or limited to a
     * small set before its setter is called.
     */
    private Device getRfDevice(JSONObject jsonObject){
        String type = jsonObject.getString("deviceType");
        JSONObject attributes = jsonObject.getJSONObject("attributes");
        String productId = jsonObject.getString("productId");
        Device device = null;
        if(type.equals("RF DIM")){
            if(ToolUtil.produtToString(RfDimCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new RfDimDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else if(type.equals("RF CCT")){
            if(ToolUtil.produtToString(RfCctCommonProductId.standard.getMainPageData().getBytes()).equals("0x" + productId)){
                device = new RfCctDevice(jsonObject.getString("name"));
            }else {
                return null;
            }
        }else {
            return null;
        }
        if(attributes != null){
            if(device.getType().equals("RF DIM")){
                RfDimVersion rfDimVersion = (RfDimVersion) device.getDeviceItem("RF_DIM_VERSION");
                Integer hardwareVersion = attributes.getInteger("hardwareVersion");
                // Unlike the DALI builders, the RF builder range-checks hardware and software
                // versions before storing them.
                if(hardwareVersion != null && RfDimVersion.DIM_HARD_VERSION_VALUE_RANGE.contains(hardwareVersion)){
                    rfDimVersion.setHardVersionValue(hardwareVersion);
                }
                Integer softwareVersion = attributes.getInteger("softwareVersion");
                if(softwareVersion != null && RfDimVersion.DIM_SOFT_VERSION_VALUE_RANGE.contains(softwareVersion)){
                    rfDimVersion.setSoftVersionValue(softwareVersion);
                }
                RfDimDimmingCurve rfDimDimmingCurve = (RfDimDimmingCurve) device.getDeviceItem("RF_DIM_DIMMING_CURVE");
                Integer dimmingCurve = attributes.getInteger("dimmingCurve");
                if(dimmingCurve != null && RfDimDimmingCurve.DIM_DIMMING_CURVE_VALUE_RANGE.contains(dimmingCurve)){
                    rfDimDimmingCurve.setDimmingCurveValue(dimmingCurve);
                }
                RfDimPowerOnState rfDimPowerOnState = (RfDimPowerOnState) device.getDeviceItem("RF_DIM_POWER_ON_STATE");
                Integer powerOnState = attributes.getInteger("powerOnState");
                // powerOnState is accepted only as 0 or 1.
                if(powerOnState != null && (1 == powerOnState || powerOnState == 0)){
                    rfDimPowerOnState.setPowerOnState(powerOnState);
                }
                RfDimTransitionTime rfDimTransitionTime = (RfDimTransitionTime) device.getDeviceItem("RF_DIM_TRANSITION_TIME");
                Integer transitionTime = attributes.getInteger("transitionTime");
                if(transitionTime != null && RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_RANGE.contains(transitionTime)){
                    rfDimTransitionTime.setTransitionTimeValue(transitionTime);
                }
                RfDimMaxCurrent rfDimMaxCurrent = (RfDimMaxCurrent) device.getDeviceItem("RF_DIM_MAX_CURRENT");
                Integer maxCurrent = attributes.getInteger("maxCurrent");
                if(maxCurrent != null && RfDimMaxCurrent.DIM_MAX_CUR_VALUE_RANGE.contains(maxCurrent)){
                    rfDimMaxCurrent.setMaxCurValue(maxCurrent);
                }
                RfDimTargetCurrent rfDimTargetCurrent = (RfDimTargetCurrent) device.getDeviceItem("RF_DIM_TARGET_CURRENT");
                Integer targetCurrent = attributes.getInteger("targetCurrent");
                if(targetCurrent != null && RfDimTargetCurrent.DIM_TARGER_CUR_VALUE_RANGE.contains(targetCurrent)){
                    rfDimTargetCurrent.setTargetCurValue(targetCurrent);
                }
                RfDimMinimumCurrentCompensation rfDimMinimumCurrentCompensation = (RfDimMinimumCurrentCompensation) device.getDeviceItem("RF_DIM_MINIMUM_CURRENT_COMPENSATION");
                Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
                if(minimumCurrentCompensation != null && RfDimMinimumCurrentCompensation.DIM_MIN_CUR_COM_VALUE_RANGE_VALUE_RANGE.contains(minimumCurrentCompensation)){
                    rfDimMinimumCurrentCompensation.setMinCurComValue(minimumCurrentCompensation);
                }
                RfDimEnablePairing rfDimEnablePairing = (RfDimEnablePairing) device.getDeviceItem("RF_DIM_ENABLE_PAIRING");
                Integer enablePairing = attributes.getInteger("enablePairing");
                // enablePairing accepts 1 or 2 and is written through setDeviceState.
                if(enablePairing != null && (1 == enablePairing || 2 == enablePairing)){
                    rfDimEnablePairing.setDeviceState(enablePairing);
                }
            }else {
                RfCctVersion rfCctVersion = (RfCctVersion) device.getDeviceItem("RF_CCT_VERSION");
                Integer hardwareVersion = attributes.getInteger("hardwareVersion");
                if(hardwareVersion != null && RfCctVersion.CCT_HARD_VERSION_VALUE_RANGE.contains(hardwareVersion)){
                    rfCctVersion.setHardVersionValue(hardwareVersion);
                }
                Integer softwareVersion = attributes.getInteger("softwareVersion");
                if(softwareVersion != null && RfCctVersion.CCT_SOFT_VERSION_VALUE_RANGE.contains(softwareVersion)){
                    rfCctVersion.setSoftVersionValue(softwareVersion);
                }
                RfCctDimmingCurve rfCctDimmingCurve = (RfCctDimmingCurve) device.getDeviceItem("RF_CCT_DIMMING_CURVE");
                Integer dimmingCurve = attributes.getInteger("dimmingCurve");
                if(dimmingCurve != null && RfCctDimmingCurve.CCT_DIMMING_CURVE_VALUE_RANGE.contains(dimmingCurve)){
                    rfCctDimmingCurve.setDimmingCurveValue(dimmingCurve);
                }
                RfCctPowerOnState rfCctPowerOnState = (RfCctPowerOnState) device.getDeviceItem("RF_CCT_POWER_ON_STATE");
                Integer powerOnState = attributes.getInteger("powerOnState");
                // Same 0 or 1 rule as the DIM branch.
                if(powerOnState != null && (1 == powerOnState || powerOnState == 0)){
                    rfCctPowerOnState.setPowerOnState(powerOnState);
                }
                RfCctTransitionTime rfCctTransitionTime = (RfCctTransitionTime) device.getDeviceItem("RF_CCT_TRANSITION_TIME");
                Integer transitionTime = attributes.getInteger("transitionTime");
                if(transitionTime != null && RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_RANGE.contains(transitionTime)){
                    rfCctTransitionTime.setTransitionTimeValue(transitionTime);
                }
                RfCctMaxCurrent rfCctMaxCurrent = (RfCctMaxCurrent) device.getDeviceItem("RF_CCT_MAX_CURRENT");
                Integer maxCurrent = attributes.getInteger("maxCurrent");
                if(maxCurrent != null && RfCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.contains(maxCurrent)){
                    rfCctMaxCurrent.setMaxCurValue(maxCurrent);
                }
                RfCctTargetCurrent rfCctTargetCurrent = (RfCctTargetCurrent) device.getDeviceItem("RF_CCT_TARGET_CURRENT");
                Integer targetCurrent = attributes.getInteger("targetCurrent");
                if(targetCurrent != null && RfCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.contains(targetCurrent)){
                    rfCctTargetCurrent.setTargetCurValue(targetCurrent);
                }
                RfCctMinimumCurrentCompensation rfCctMinimumCurrentCompensation = (RfCctMinimumCurrentCompensation) device.getDeviceItem("RF_CCT_MINIMUM_CURRENT_COMPENSATION");
                Integer minimumCurrentCompensation = attributes.getInteger("minimumCurrentCompensation");
                if(minimumCurrentCompensation != null && RfCctMinimumCurrentCompensation.CCT_MIN_CUR_COM_VALUE_RANGE.contains(minimumCurrentCompensation)){
                    rfCctMinimumCurrentCompensation.setMinCurComValue(minimumCurrentCompensation);
                }
                RfCctEnablePairing rfCctEnablePairing = (RfCctEnablePairing) device.getDeviceItem("RF_CCT_ENABLE_PAIRING");
                Integer enablePairing = attributes.getInteger("enablePairing");
                // Same 1 or 2 rule as the DIM branch, written through setDeviceState.
                if(enablePairing != null && (1 == enablePairing || 2 == enablePairing)){
                    rfCctEnablePairing.setDeviceState(enablePairing);
                }
            }
        }
        // Null comes back only from the type and product ID checks; an accepted RF entry always
        // yields a device.
        return device;
    }

}
