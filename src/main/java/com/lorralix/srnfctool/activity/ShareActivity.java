/*
 * Uploads the configurations of every saved device to a server under a random share ID, then shows
 * that ID as a QR code and as copyable text. onCreate loads the devices from DeviceManager and
 * shows either the start screen or an empty screen. A start-button click reuses or creates the
 * persisted ID, builds one JSON document through getDevicesJson and its per-family attribute
 * builders, posts it through HttpUtil, and switches to the uploading screen. The result comes back
 * as a Message to the handler field, which picks the success, failure or error screen. Several
 * methods share the uuid and devices fields, so the ID must be set before the JSON is built or the
 * QR code drawn.
 */
package com.lorralix.srnfctool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.BleCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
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
import com.zenrevan.srnfctoollib.data.item.DaliDimBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;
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
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor1;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor2;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyDirectPowerSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyRgbWafSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;
import com.zenrevan.srnfctoollib.data.item.RfCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctTransitionTime;
import com.zenrevan.srnfctoollib.data.item.RfCctVersion;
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
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimPwmOutputCurrent;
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
import com.lorralix.srnfctool.databinding.ActivityShareBinding;
import com.lorralix.srnfctool.util.HttpUtil;
import com.lorralix.srnfctool.util.ToolUtil;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Screens are swapped by rewriting the image, tip text, button text and button listener of one
 * shared layout, so the button's current text doubles as a record of which screen is showing;
 * isUploading reads that text.
 */
public class ShareActivity extends AppCompatActivity {

    /**
     * Data-binding view of activity_share; both the share layout and the result layout hang off
     * it.
     */
    private ActivityShareBinding binding;
    /**
     * Share ID; null until the first start click, which loads it from or writes it to the "info"
     * preferences, and later read by getDevicesJson and successShareView.
     */
    private String uuid;
    /**
     * Obtained from the application context in getDevice, so it does not hold onto this activity.
     */
    public DeviceManager manager;
    /**
     * Snapshot of the devices taken once in onCreate; uploads serialize this array, so devices
     * changed later in the session are not picked up until the activity is recreated.
     */
    private Device[] devices;
    /**
     * Receives the reply to the upload request; Handler(Callback) binds to the looper of the
     * thread building the activity, so the view changes in the callback run on the main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // Every branch first asks isUploading; it is true while the start screen is showing, which
        // is where Cancel leads, so a reply that arrives after the user cancelled is dropped and
        // the screen stays as it is.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // The only case that reads msg.obj, which must be a JSON string with an integer
                // "code" field; a null or malformed string makes parseObject fail or return null
                // before the screen is chosen.
                case 1:
                    String result = (String) msg.obj;
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    // getIntValue gives 0 when "code" is absent, which lands in the failure
                    // branch.
                    int code = jsonObject.getIntValue("code");
                    if (!isUploading()) {
                        // Only 2000 counts as success; 4001 and every other code both go to the
                        // failure screen, so the two branches below behave the same.
                        if(code == 2000){
                            successShareView();
                        }else if (code==4001)
                            failedShareView();
                        else failedShareView();
                    }
                    break;
                // Cases 2 and 3 carry no payload that is read here and both go to the error
                // screen, whose tip text differs from the failure screen's.
                case 2:
                    if(!isUploading())
                        errorImportView();
                    break;
                case 3:
                    if(!isUploading())
                        errorImportView();
                    break;
                // Case 4 shows the same failure screen as a non-2000 code.
                case 4:
                    if(!isUploading())
                        failedShareView();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    /**
     * Sets up the header, then picks the first screen by whether any device is stored; a null or
     * empty array gives the empty screen, which hides the button so nothing can be uploaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The binding from DataBindingUtil is the view that stays on screen; every later view
        // access goes through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_share);

        binding.header.topName.setText(R.string.share_configurations);
        // The header's "other" control is not used on this screen.
        binding.header.other.setVisibility(View.GONE);
        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareActivity.this.finish();
            }
        });

        // Must run before the check below, because it fills the devices field that the check
        // reads.
        getDevice();
        if(devices != null && devices.length > 0){
            startShareView();
        }else{
            emptyConfiguresView();
        }
    }

    /**
     * Start screen; this is also where Cancel, the failure OK and the error OK all lead, so it
     * rebinds the button listener each time.
     */
    private void startShareView(){
        binding.shareLayout.shareImg.setImageResource(R.mipmap.share_1);
        binding.shareLayout.btn.setText(R.string.start_sharing);
        binding.shareLayout.tip.setText(R.string.share_tip);
        // Order matters inside the click: the ID is settled first because getDevicesJson embeds it
        // and the success screen later encodes the same value into the QR code.
        binding.shareLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "info" preferences keep the share ID across launches, so every share from
                // this install reuses one ID.
                SharedPreferences spf=getSharedPreferences("info",
                        Context.MODE_PRIVATE);
                uuid=spf.getString("uuid",null);
                // First share only: a fresh ID is generated and stored with commit, which writes
                // synchronously, before the upload uses it.
                if(uuid==null){
                    uuid=generateUuid();
                    spf.edit().putString("uuid",uuid).commit();
                }
                JSONObject json=getDevicesJson();
                String s= json.toString();
                // The request runs outside this click and reports back through the handler field;
                // the uploading screen is shown right after without waiting.
                HttpUtil.httpPost(HttpUtil.updateConfiguresUrl,s,handler);
                // Changing the button text away from start_sharing makes isUploading false, which
                // is what lets the reply update the screen.
                uploadView();
            }
        });
    }

    /**
     * Uploading screen: its only button is Cancel, which returns to the start screen; the request
     * itself keeps going, and its reply is ignored by the handler because isUploading is true
     * again.
     */
    private void uploadView(){
        binding.shareLayout.shareImg.setImageResource(R.mipmap.share_2);
        binding.shareLayout.tip.setText(R.string.updating);
        binding.shareLayout.btn.setText(R.string.cancel);
        binding.shareLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShareView();
            }
        });
    }

    /**
     * Shown when no devices are stored; with the button gone there is no way to start an upload
     * from this screen.
     */
    private void emptyConfiguresView(){
        binding.shareLayout.shareImg.setImageResource(R.mipmap.share_4);
        binding.shareLayout.tip.setText(R.string.no_upload_tip);
        // Hiding the button also makes isShown false, so isUploading returns false here.
        binding.shareLayout.btn.setVisibility(View.GONE);
    }

    /**
     * Failure screen, reached from any non-2000 reply code or message 4; OK returns to the start
     * screen for another try with the same ID.
     */
    private void failedShareView(){
        binding.shareLayout.shareImg.setImageResource(R.mipmap.share_error);
        binding.shareLayout.tip.setText(R.string.failed_upload_tip);
        binding.shareLayout.btn.setText(R.string.ok);
        binding.shareLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShareView();
            }
        });
    }

    /**
     * Success screen: hides the share layout and shows the result layout, drawing uuid as a QR
     * code and as text the user can tap to copy.
     */
    private void successShareView(){
        // After this, the share layout's button is no longer shown, so isUploading stays false and
        // any later reply could redraw the result screen.
        binding.shareLayout.getRoot().setVisibility(View.GONE);
        binding.shareResultLayout.getRoot().setVisibility(View.VISIBLE);
        // Both sides are the pixel size of the dp_240 dimension, so the QR code is square;
        // encodeAsBitmap returns null if encoding fails, which leaves the image view empty.
        Bitmap bitmap = encodeAsBitmap(uuid, getResources().getDimensionPixelSize(R.dimen.dp_240), getResources().getDimensionPixelSize(R.dimen.dp_240));
        binding.shareResultLayout.qrcodeImg.setImageBitmap(bitmap);
        binding.shareResultLayout.shareId.setText(uuid);
        // Tapping the ID copies it, shows the "copied" popup and switches the ID's background to
        // copy_true_shape; showCopyPop switches it back after one second.
        binding.shareResultLayout.shareId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown rather than the uuid field, which hold the same
                // value here; the null label gives the clip no description.
                ClipData clip = ClipData.newPlainText(null, binding.shareResultLayout.shareId.getText().toString());
                clipboard.setPrimaryClip(clip);
                showCopyPop(v);
                binding.shareResultLayout.shareId.setBackground(getDrawable(R.drawable.copy_true_shape));
            }
        });
    }

    /**
     * Error screen for messages 2 and 3; like the failure screen, OK returns to the start screen.
     */
    private void errorImportView(){
        binding.shareLayout.shareImg.setImageResource(R.mipmap.share_error);
        binding.shareLayout.tip.setText(R.string.error_tip);
        binding.shareLayout.btn.setText(R.string.ok);
        binding.shareLayout.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShareView();
            }
        });
    }

    /**
     * True only when the button is visible and reads start_sharing, that is, when the start screen
     * is showing; the handler updates the screen only when this is false.
     */
    private boolean isUploading(){
        // isShown also checks the parent views, so the hidden share layout on the success screen
        // or the hidden button on the empty screen both give false.
        if(binding.shareLayout.btn.isShown() && binding.shareLayout.btn.getText().toString().equals(getString(R.string.start_sharing))){
            return true;
        }else return false;
    }

    /**
     * Shows a small popup near the top of the window and removes it one second later, restoring
     * the copy button's background at the same moment.
     */
    private void showCopyPop(View view){
        View contentView = getLayoutInflater().inflate(R.layout.copy_pop_window, null);
        // Wrap-content size makes the popup fit its inflated layout; outside-touchable lets
        // touches outside the popup reach the views behind it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,                                              ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Gravity TOP with a y offset of half the view's height plus the dp_378 dimension in
        // pixels; for example, a 100-pixel-tall view and a 1134-pixel dimension put the popup 1184
        // pixels below the top.
        popupWindow.showAtLocation(view, Gravity.TOP,0,view.getHeight()/2+getResources().getDimensionPixelSize(R.dimen.dp_378));
        // A new Handler created on the main thread binds to the main looper, so the delayed
        // runnable can touch views; it is separate from the upload handler field.
        Handler handler = new Handler();
        // After 1000 ms the background goes back to copy_false_shape and the popup closes;
        // repeated taps each show their own popup and schedule their own reset.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.shareResultLayout.shareId.setBackground(getDrawable(R.drawable.copy_false_shape));
                popupWindow.dismiss();
            }
        },1000);
    }

    /**
     * Builds a 36-character ID in the 8-4-4-4-12 layout: positions 8, 13, 18 and 23 are dashes,
     * and the other 32 are each drawn independently from the 36-symbol alphabet below.
     */
    public String generateUuid() {
        StringBuilder str = new StringBuilder();
        // Lowercase letters then digits, 36 symbols, so nextInt(len) picks an index from 0 to 35.
        String item = "abcdefghijklmnopqrstuvwxyz0123456789";
        int len = item.length();
        // SecureRandom supplies the picks, so IDs are hard to guess from earlier ones.
        Random rand = new SecureRandom();
        // The dash check runs before the random pick, so dash positions consume no random values;
        // for example, i = 8 appends "-" and i = 9 starts the second group.
        for(int i = 0; i < 36; i++) {
            if(i == 8 || i == 13 || i == 18 || i == 23){
                str.append("-");
            }else{
                str.append(item.charAt(rand.nextInt(len)));
            }
        }
        return str.toString();
    }

    /**
     * Renders contents as a black-on-white QR bitmap of the given size, or returns null when ZXing
     * cannot encode the input.
     */
    private static Bitmap encodeAsBitmap(String contents, int desiredWidth, int desiredHeight) {
        Bitmap bitmap = null;
        BitMatrix result = null;

        MultiFormatWriter formatWriter = new MultiFormatWriter();
        try {
            // MultiFormatWriter hands the QR_CODE format to ZXing's QR writer, which fits the code
            // into the requested width and height with a quiet margin.
            result = formatWriter.encode(contents, BarcodeFormat.QR_CODE,
                    desiredWidth, desiredHeight);
        } catch (Exception e) {
            // Any encoding failure, such as content too long for a QR code, makes the method
            // return null instead of throwing.
            return null;
        }
        int width = desiredWidth;
        int height = desiredHeight;
        // Row-major pixel buffer; for a 480 by 480 bitmap that is 230400 ints, one per pixel.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set modules become opaque black and unset ones opaque white; the loop reads only
                // the requested width and height of the matrix.
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }


        // ARGB_8888 matches the packed alpha-red-green-blue ints written above, and the stride
        // passed to setPixels equals width because rows are packed with no padding.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Fills manager and devices; called once from onCreate before the screen is chosen.
     */
    private void getDevice(){
        manager = DeviceManager.getInstance(this.getApplicationContext());
        devices = manager.getDevices();
    }

    /**
     * Builds the upload body in the form {uuid, content: {uuid, confs: [...]}}; the ID appears at
     * both levels, and each device becomes one object in confs in array order.
     */
    private JSONObject getDevicesJson(){
        JSONObject json=new JSONObject();
        // uuid must already be set; on the start click it is assigned just before this call,
        // otherwise both fields would hold null.
        json.put("uuid",uuid);
        JSONObject json2=new JSONObject();
        json2.put("uuid",uuid);
        JSONArray array=new JSONArray();
        for(int i = 0; i<devices.length; i++){
            JSONObject obj=new JSONObject();
            obj.put("name",devices[i].getName());
            obj.put("deviceType",devices[i].getType());
            // The product ID is the main page bytes of the common product item turned into text by
            // ToolUtil.produtToString, with every "0x" removed so that only the hex digits remain.
            obj.put("productId",ToolUtil.produtToString(devices[i].getCommonProductId().getMainPageData().getBytes()).replace
                    ("0x",""));
            // The type string decides which builder fills "attributes"; the four DIM variants
            // share one builder, which adds extra fields only for the D4i and 207-5000 types.
            if(devices[i].getType().equals("DALI DIM") || devices[i].getType().equals("DALI DIM D4i") || devices[i].getType().equals("DALI CV DIM") || devices[i].getType().equals("DALI 207-5000")){
                obj.put("attributes",getDaliDimAttribute(devices[i]));
            }else if(devices[i].getType().equals("DALI CCT") || devices[i].getType().equals("DALI CCT D4i") || devices[i].getType().equals("DALI 209-5000")){
                obj.put("attributes",getDaliCctAttribute(devices[i]));
            }else if(devices[i].getType().equals("Push-DALI 2KEY")){
                obj.put("attributes",getPushDali2KeyAttribute(devices[i]));
            }else if(devices[i].getType().equals("Zigbee DIM") || devices[i].getType().equals("Zigbee CCT")){
                obj.put("attributes",getZigbeeAttribute(devices[i]));
            }else if(devices[i].getType().equals("BLE DIM") || devices[i].getType().equals("BLE CCT")){
                obj.put("attributes",getBleAttribute(devices[i]));
            }else if(devices[i].getType().equals("SRPSV NFC CM133 DIM") || devices[i].getType().equals("SRPSV NFC CM133 CCT")){
                obj.put("attributes",getSrpsvAttribute(devices[i]));
            }else if(devices[i].getType().equals("RF DIM") || devices[i].getType().equals("RF CCT")){
                obj.put("attributes",getRfAttribute(devices[i]));
            }
            // A device whose type matches none of the branches is still added, but with only name,
            // deviceType and productId and no "attributes" key.
            array.add(obj);
        }
        json2.put("confs",array);
        json.put("content",json2);
        return json;
    }

    /**
     * Reads the DALI DIM items by their string keys and copies their values under fixed JSON
     * names; each key must map to an item of the cast type, or the cast or getter call throws and
     * the whole upload click stops.
     */
    private JSONObject getDaliDimAttribute(Device device){
        JSONObject object = new JSONObject();
        DaliDimMaxLevel maxMinLevel = (DaliDimMaxLevel) device.getDeviceItem("DALI_DIM_MAX_LEVEL_MIN_LEVEL");
        object.put("maxLevel",maxMinLevel.getMaxLevel());
        object.put("minLevel",maxMinLevel.getMinLevel());
        DaliDimPowerOnLevel powerOnSystemFailureLevel = (DaliDimPowerOnLevel) device.getDeviceItem("DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL");
        object.put("powerOnLevel",powerOnSystemFailureLevel.getPowerOnLevel());
        object.put("systemFailureLevel",powerOnSystemFailureLevel.getSystemFailureLevel());
        DaliDimShortAddress shortAddress = (DaliDimShortAddress) device.getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
        object.put("shortAddress",shortAddress.getShortAddress());
        // Group membership is read straight from bytes 2 and 3 of the short address item's main
        // page, one byte per group range.
        object.put("groups0_7",shortAddress.getMainPageData().getIntAtIndex(2));
        object.put("groups8_15",shortAddress.getMainPageData().getIntAtIndex(3));
        DaliDimFadeTime fadeTime = (DaliDimFadeTime) device.getDeviceItem("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
        object.put("fadeTime",fadeTime.getFadeTime());
        object.put("fadeRate",fadeTime.getFadeRate());
        object.put("fastFadeTime",fadeTime.getFastFadeTime());
        object.put("dimmingCurve",((DaliDimDimmingCurve)device.getDeviceItem("DALI_DIM_DIMMING_CURVE")).getDimmingCurve());
        DaliDimScenes scenes = (DaliDimScenes) device.getDeviceItem("DALI_DIM_SCENES");
        JSONObject scenesObj = new JSONObject();
        // The bound is inclusive, so scene keys run "0" up to the range's upper value; each scene
        // is an object with a single "level".
        for(int i=0;i<=DaliDimScenes.SCENE_INDEX_RANGE.getUpper();i++){
            JSONObject o= new JSONObject();
            o.put("level",scenes.getSceneValueAtIndex(i));
            scenesObj.put(String.valueOf(i),o);
        }
        object.put("scenes",scenesObj);
        DaliDimTargetCurrent daliDimTargetCurrent = (DaliDimTargetCurrent) device.getDeviceItem("DALI_DIM_TARGET_CURRENT");
        object.put("targetCurrent",daliDimTargetCurrent.getTargerCurValue());
        DaliDimFadeTimeBase daliDimFadeTimeBase = (DaliDimFadeTimeBase) device.getDeviceItem("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI");
        object.put("fadeTimeBase",daliDimFadeTimeBase.getFadeTimeBase());
        object.put("fadeTimeMulti",daliDimFadeTimeBase.getFadeTimeMulti());
        object.put("gtin",((DaliDimGtin)device.getDeviceItem("DALI_DIM_GTIN")).getGtinValue());
        object.put("maxCurrent",((DaliDimMaxCurrent)device.getDeviceItem("DALI_DIM_MAX_CURRENT")).getMaxCurValue());
        object.put("targetPwm",((DaliDimTargetPwm)device.getDeviceItem("DALI_DIM_TARGET_PWM")).getPwmValue());
        object.put("minimumCurrentCompensation",((DaliDimMinCurCompensation)device.getDeviceItem("DALI_DIM_MIN_CUR_COMPENSATION")).getDimMinCurCompen());
        DaliDimCLO  daliDimCLO = (DaliDimCLO) device.getDeviceItem("DALI_DIM_CLO");
        JSONObject cloObj = new JSONObject();
        cloObj.put("isEnabled",daliDimCLO.getEnableCLO());
        JSONObject ws = new JSONObject();
        // Constant light output points are keyed from "1" upward while the getters use zero-based
        // indexes, so index 0 is stored under "1".
        for(int i=0;i<=DaliDimCLO.INDEX_RANGE.getUpper();i++){
            JSONObject w = new JSONObject();
            w.put("time",daliDimCLO.getTimeValueAtIndex(i));
            w.put("level",daliDimCLO.getLevelValueAtIndex(i));
            ws.put(String.valueOf(i+1),w);
        }
        cloObj.put("timesAndLevels",ws);
        cloObj.put("workingHours",daliDimCLO.getWorkTime());
        object.put("constantLumenOutput",cloObj);
        DaliDimCorridor daliDimCorridor = (DaliDimCorridor) device.getDeviceItem("DALI_DIM_CORRIDOR");
        JSONObject corridorObj = new JSONObject();
        // The corridor mode is byte 1 of the item's first page, read directly rather than through
        // a getter.
        corridorObj.put("mode",daliDimCorridor.getPageDataList()[0].getIntAtIndex(1));
        corridorObj.put("fadeInTime",daliDimCorridor.getFadeInTimeValue());
        corridorObj.put("occupiedTime",daliDimCorridor.getOccupiedTimeValue());
        corridorObj.put("occupiedLevel",daliDimCorridor.getOccupiedLevelValue());
        corridorObj.put("fadeOutTime",daliDimCorridor.getFadeOutTimeValue());
        corridorObj.put("prolongedTime",daliDimCorridor.getProlongedTimeValue());
        corridorObj.put("prolongedLevel",daliDimCorridor.getProlongedLevelValue());
        corridorObj.put("dimToOffTime",daliDimCorridor.getDimToOffTimeValue());
        object.put("corridor",corridorObj);
        DaliDimVersion daliDimVersion = (DaliDimVersion) device.getDeviceItem("DALI_DIM_VERSION");
        object.put("hardwareVersion",daliDimVersion.getDimHardVersionValue());
        object.put("softwareVersion",daliDimVersion.getDimSoftVersionValue());
        // Only these two types carry the load, power-factor, identification, bus power and
        // temperature items; plain DIM and CV DIM devices upload without those fields.
        if(device.getType().equals("DALI DIM D4i") || device.getType().equals("DALI 207-5000")){
            DaliDimLoadEfficiencyPfDetectionPoint daliDimLoadEfficiencyPfDetectionPoint = (DaliDimLoadEfficiencyPfDetectionPoint) device.getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            object.put("loadEfficiency",daliDimLoadEfficiencyPfDetectionPoint.getDaliDimLoadEfficiencyValue());
            object.put("pf",daliDimLoadEfficiencyPfDetectionPoint.getDaliDimPfValue());
            object.put("detectionPointToTotalVoltageRatio",daliDimLoadEfficiencyPfDetectionPoint.getDaliDimDetectionPointToTotalVoltageValue());
            DaliDimPfEfficiencyRatio daliDimPfEfficiencyRatio = (DaliDimPfEfficiencyRatio) device.getDeviceItem("DALI_DIM_PF_EFFICIENCY_RATIO");
            JSONObject pfe=new JSONObject();
            // Exactly seven entries, "power0" to "power6", taken from indexes 0 to 6; the load
            // efficiency ratio below follows the same scheme.
            for(int i=0;i<7;i++)
                pfe.put("power"+i,daliDimPfEfficiencyRatio.getValueAtIndex(i));
            object.put("pfEfficiencyRatio",pfe);
            DaliDimLoadEfficiencyRatio daliDimLoadEfficiencyRatio = (DaliDimLoadEfficiencyRatio) device.getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_RATIO");
            JSONObject loads=new JSONObject();
            for(int i=0;i<7;i++)
                loads.put("power"+i,daliDimLoadEfficiencyRatio.getValueAtIndex(i));
            object.put("loadEfficiencyRatio",loads);
            DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency pvf = (DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) device.getDeviceItem("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
            object.put("maximumPower",pvf.getMaxPowerValue());
            object.put("externalOperatingVoltage",pvf.getExternalOperationVoltageValue());
            object.put("externalOperatingVoltageFrequency",pvf.getExternalOperationVoltageFrequencyValue());
            JSONObject id=new JSONObject();
            // The identification number goes out as eight separate fields "byte0" to "byte7", one
            // per index.
            for(int i=0;i<8;i++){
                id.put("byte"+i,pvf.getIdentificationNumberAtIndex(i));
            }
            object.put("identificationNumberType",id);
            DaliDimBusPowerSupplyStatus daliDimBusPowerSupplyStatus = (DaliDimBusPowerSupplyStatus) device.getDeviceItem("DALI_DIM_BUS_POWER_SUPPLY_STATUS");
            // The bus power supply status is byte 1 of the item's main page.
            object.put("daliBusPowerSupplyStatus",daliDimBusPowerSupplyStatus.getMainPageData().getIntAtIndex(1));
            DaliDimTemperatureCompensation daliDimTemperatureCompensation = (DaliDimTemperatureCompensation) device.getDeviceItem("DALI_DIM_TEMPERATURE_COMPENSATION");
            // The temperature compensation mode is byte 1 of the first page; the two temperatures
            // come from getters.
            object.put("temperatureCompensation",daliDimTemperatureCompensation.getPageDataList()[0].getIntAtIndex(1));
            object.put("thermalDecayTemperature",daliDimTemperatureCompensation.getThermalDecayTemperature());
            object.put("thermalShutdownTemperature",daliDimTemperatureCompensation.getThermalShutDownTemperature());
        }
        return object;
    }

    /**
     * CCT counterpart of the DIM builder with the same JSON names where the meaning is shared,
     * plus colour-temperature fields; each key must resolve to the cast type or the upload click
     * throws.
     */
    private JSONObject getDaliCctAttribute(Device device){
        JSONObject object = new JSONObject();
        DaliCctMaxLevel  daliCctMaxLevel = (DaliCctMaxLevel) device.getDeviceItem("DALI_CCT_MAX_LEVEL_MIN_LEVEL");
        object.put("maxLevel",daliCctMaxLevel.getCctMaxLevel());
        object.put("minLevel",daliCctMaxLevel.getCctMinLevel());
        DaliCctFadeTime daliCctFadeTime = (DaliCctFadeTime) device.getDeviceItem("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
        object.put("fadeTime",daliCctFadeTime.getFadeTime());
        object.put("fadeRate",daliCctFadeTime.getFadeRate());
        object.put("fastFadeTime",daliCctFadeTime.getFadeFastTime());
        DaliCctShortAddress daliCctShortAddress = (DaliCctShortAddress) device.getDeviceItem("DALI_CCT_SHORT_ADDRESS_GROUPS");
        object.put("shortAddress",daliCctShortAddress.getCctShortAddress());
        object.put("groups0_7",daliCctShortAddress.getMainPageData().getIntAtIndex(2));
        object.put("groups8_15",daliCctShortAddress.getMainPageData().getIntAtIndex(3));
        DaliCctPowerOnLevel daliCctPowerOnLevel = (DaliCctPowerOnLevel) device.getDeviceItem("DALI_CCT_POWER_ON_LEVEL_CCT");
        object.put("powerOnLevel",daliCctPowerOnLevel.getCctPowerOnLevel());
        object.put("powerOnCct",daliCctPowerOnLevel.getCctPowerOnCct());
        DaliCctSystemFailureLevel daliCctSystemFailureLevel = (DaliCctSystemFailureLevel) device.getDeviceItem("DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT");
        object.put("systemFailureLevel",daliCctSystemFailureLevel.getCctSysFailLevel());
        object.put("systemFailureCct",daliCctSystemFailureLevel.getCctSysFailCct());
        DaliCctScenes daliCctScenes = (DaliCctScenes) device.getDeviceItem("DALI_CCT_SCENES");
        JSONObject scenesObj = new JSONObject();
        // Inclusive loop as in the DIM builder, but each scene object carries both "level" and
        // "cct".
        for(int i=0;i<=DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper();i++){
            JSONObject o = new JSONObject();
            o.put("level",daliCctScenes.getCctLevelAtIndex(i));
            o.put("cct",daliCctScenes.getCctSceneAtIndex(i));
            scenesObj.put(String.valueOf(i),o);
        }
        object.put("scenes",scenesObj);
        DaliCctTargetCurrent daliCctTargetCurrent = (DaliCctTargetCurrent) device.getDeviceItem("DALI_CCT_TARGET_CURRENT");
        object.put("targetCurrent",daliCctTargetCurrent.getCctTargerCurValue());
        DaliCctDefaultCctCoolest daliCctDefaultCctCoolest = (DaliCctDefaultCctCoolest) device.getDeviceItem("DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE");
        object.put("defaultCctCoolest",daliCctDefaultCctCoolest.getCctCoolest());
        object.put("cctStep",daliCctDefaultCctCoolest.getCctCoolestStep());
        DaliCctDefaultCctWarmest daliCctDefaultCctWarmest = (DaliCctDefaultCctWarmest) device.getDeviceItem("DALI_CCT_DEFAULT_CCT_WARMEST_VALUE");
        object.put("defaultCctWarmest",daliCctDefaultCctWarmest.getCctWarmest());
        DaliCctPhysicalCctCoolest daliCctPhysicalCctCoolest = (DaliCctPhysicalCctCoolest) device.getDeviceItem("DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE");
        object.put("physicalCctCoolest",daliCctPhysicalCctCoolest.getCctPhyCoolest());
        DaliCctPhysicalCctWarmest daliCctPhysicalCctWarmest = (DaliCctPhysicalCctWarmest) device.getDeviceItem("DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE");
        object.put("physicalCctWarmest",daliCctPhysicalCctWarmest.getCctPhyWarmest());
        // Fade time base, fade time multiplier and dimming curve all come from this one item,
        // while the DIM builder reads the curve from a separate item.
        DaliCctFadeTimeBase daliCctFadeTimeBase = (DaliCctFadeTimeBase) device.getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE");
        object.put("fadeTimeBase",daliCctFadeTimeBase.getCctFadeTimeBase());
        object.put("fadeTimeMulti",daliCctFadeTimeBase.getCctFadeTimeMutil());
        object.put("dimmingCurve",daliCctFadeTimeBase.getCctDimmingCurve());
        object.put("gtin",((DaliCctGtin)device.getDeviceItem("DALI_CCT_GTIN")).getCctGtinValue());
        object.put("maxCurrent",((DaliCctMaxCurrent)device.getDeviceItem("DALI_CCT_MAX_CURRENT")).getCctMaxCurValue());
        object.put("targetPwm",((DaliCctTargetPwm)device.getDeviceItem("DALI_CCT_TARGET_PWM")).getCctPwmValue());
        object.put("minimumCurrentCompensation",((DaliCctMinCurCompensation)device.getDeviceItem("DALI_CCT_MIN_CUR_COMPENSATION")).getCctMinCurCompen());
        DaliCctCLO  daliCctCLO = (DaliCctCLO) device.getDeviceItem("DALI_CCT_CLO");
        JSONObject cloObj = new JSONObject();
        cloObj.put("isEnabled",daliCctCLO.getEnableCLO());
        JSONObject ws = new JSONObject();
        // Constant light output points are keyed from "1", offset by one from the getter index, as
        // in the DIM builder.
        for(int i=0;i<=DaliCctCLO.INDEX_RANGE.getUpper();i++){
            JSONObject w = new JSONObject();
            w.put("time",daliCctCLO.getTimeValueAtIndex(i));
            w.put("level",daliCctCLO.getLevelValueAtIndex(i));
            ws.put(String.valueOf(i+1),w);
        }
        cloObj.put("timesAndLevels",ws);
        cloObj.put("workingHours",daliCctCLO.getWorkTime());
        object.put("constantLumenOutput",cloObj);
        DaliCctVersion daliCctVersion = (DaliCctVersion) device.getDeviceItem("DALI_CCT_VERSION");
        object.put("hardwareVersion",daliCctVersion.getCctHardVersionValue());
        object.put("softwareVersion",daliCctVersion.getCctSoftVersionValue());
        // The extended block is added only for the CCT D4i and 209-5000 types, with the same
        // layout as the DIM block: seven power entries per ratio table and eight identification
        // bytes.
        if(device.getType().equals("DALI CCT D4i") || device.getType().equals("DALI 209-5000")){
            DaliCctLoadEfficiencyPfDetectionPoint daliCctLoadEfficiencyPfDetectionPoint = (DaliCctLoadEfficiencyPfDetectionPoint) device.getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            object.put("loadEfficiency",daliCctLoadEfficiencyPfDetectionPoint.getDaliCctLoadEfficiencyValue());
            object.put("pf",daliCctLoadEfficiencyPfDetectionPoint.getDaliCctPfValue());
            object.put("detectionPointToTotalVoltageRatio",daliCctLoadEfficiencyPfDetectionPoint.getDaliCctDetectionPointToTotalVoltageValue());
            DaliCctPfEfficiencyRatio daliCctPfEfficiencyRatio = (DaliCctPfEfficiencyRatio) device.getDeviceItem("DALI_CCT_PF_EFFICIENCY_RATIO");
            JSONObject pfe=new JSONObject();
            for(int i=0;i<7;i++)
                pfe.put("power"+i,daliCctPfEfficiencyRatio.getValueAtIndex(i));
            object.put("pfEfficiencyRatio",pfe);
            DaliCctLoadEfficiencyRatio daliCctLoadEfficiencyRatio = (DaliCctLoadEfficiencyRatio) device.getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_RATIO");
            JSONObject loads=new JSONObject();
            for(int i=0;i<7;i++)
                loads.put("power"+i,daliCctLoadEfficiencyRatio.getValueAtIndex(i));
            object.put("loadEfficiencyRatio",loads);
            DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency = (DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) device.getDeviceItem("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
            object.put("maximumPower",daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getMaxPowerValue());
            object.put("externalOperatingVoltage",daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageValue());
            object.put("externalOperatingVoltageFrequency",daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageFrequencyValue());
            JSONObject id=new JSONObject();
            for(int i=0;i<8;i++){
                id.put("byte"+i,daliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.getIdentificationNumberAtIndex(i));
            }
            object.put("identificationNumberType",id);
            DaliCctBusPowerSupplyStatus daliCctBusPowerSupplyStatus = (DaliCctBusPowerSupplyStatus) device.getDeviceItem("DALI_CCT_BUS_POWER_SUPPLY_STATUS");
            object.put("daliBusPowerSupplyStatus",daliCctBusPowerSupplyStatus.getMainPageData().getIntAtIndex(1));
            DaliCctTemperatureCompensation daliCctTemperatureCompensation = (DaliCctTemperatureCompensation) device.getDeviceItem("DALI_CCT_TEMPERATURE_COMPENSATION");
            object.put("temperatureCompensation",daliCctTemperatureCompensation.getPageDataList()[0].getIntAtIndex(1));
            object.put("thermalDecayTemperature",daliCctTemperatureCompensation.getThermalDecayTemperature());
            object.put("thermalShutdownTemperature",daliCctTemperatureCompensation.getThermalShutDownTemperature());
        }
        return object;
    }

    /**
     * Serializes both keys of a two-key push panel: the target of each key, its action lists for
     * short press, long press and double click, then the shared colour presets and the two
     * corridor settings.
     */
    private JSONObject getPushDali2KeyAttribute(Device device){
        JSONObject object = new JSONObject();
        PushDali2Key1Target pushDali2Key1Target = (PushDali2Key1Target) device.getDeviceItem("PUSH_DALI_2_KEY_1_TARGET");
        JSONObject key1Target=new JSONObject();
        key1Target.put("type",pushDali2Key1Target.getTargetType());
        key1Target.put("value",pushDali2Key1Target.getTargetAddress());
        object.put("key1Target",key1Target);
        PushDali2Key1ShortPress pushDali2Key1ShortPress = (PushDali2Key1ShortPress) device.getDeviceItem("PUSH_DALI_2_KEY_1_SHORT_PRESS");
        JSONObject key1ShortPressActions=new JSONObject();
        // Short and long press each hold ten actions named "action1" to "action10", read from
        // indexes 0 to 9; double click holds three.
        for(int i=1;i<=10;i++)
            key1ShortPressActions.put("action"+i,pushDali2Key1ShortPress.getOrderByIndex(i-1));
        object.put("key1ShortPressActions",key1ShortPressActions);
        PushDali2Key1LongPress pushDali2Key1LongPress = (PushDali2Key1LongPress) device.getDeviceItem("PUSH_DALI_2_KEY_1_LONG_PRESS");
        JSONObject key1LongPressActions=new JSONObject();
        for(int i=1;i<=10;i++)
            key1LongPressActions.put("action"+i,pushDali2Key1LongPress.getOrderByIndex(i-1));
        object.put("key1LongPressActions",key1LongPressActions);
        PushDali2Key1DoubleClick pushDali2Key1DoubleClick = (PushDali2Key1DoubleClick) device.getDeviceItem("PUSH_DALI_2_KEY_1_DOUBLE_CLICK");
        JSONObject key1DoubleClickActions=new JSONObject();
        for(int i=1;i<=3;i++)
            key1DoubleClickActions.put("action"+i,pushDali2Key1DoubleClick.getOrderByIndex(i-1));
        object.put("key1DoubleClickActions",key1DoubleClickActions);
        PushDali2Key2Target pushDali2Key2Target = (PushDali2Key2Target) device.getDeviceItem("PUSH_DALI_2_KEY_2_TARGET");
        JSONObject key2Target=new JSONObject();
        key2Target.put("type",pushDali2Key2Target.getTargetType());
        key2Target.put("value",pushDali2Key2Target.getTargetAddress());
        object.put("key2Target",key2Target);
        PushDali2Key2ShortPress pushDali2Key2ShortPress = (PushDali2Key2ShortPress) device.getDeviceItem("PUSH_DALI_2_KEY_2_SHORT_PRESS");
        JSONObject key2ShortPressActions=new JSONObject();
        for(int i=1;i<=10;i++)
            key2ShortPressActions.put("action"+i,pushDali2Key2ShortPress.getOrderByIndex(i-1));
        object.put("key2ShortPressActions",key2ShortPressActions);
        PushDali2Key2LongPress pushDali2Key2LongPress = (PushDali2Key2LongPress) device.getDeviceItem("PUSH_DALI_2_KEY_2_LONG_PRESS");
        JSONObject key2LongPressActions=new JSONObject();
        for(int i=1;i<=10;i++)
            key2LongPressActions.put("action"+i,pushDali2Key2LongPress.getOrderByIndex(i-1));
        object.put("key2LongPressActions",key2LongPressActions);
        PushDali2Key2DoubleClick pushDali2Key2DoubleClick = (PushDali2Key2DoubleClick) device.getDeviceItem("PUSH_DALI_2_KEY_2_DOUBLE_CLICK");
        JSONObject key2DoubleClickActions=new JSONObject();
        for(int i=1;i<=3;i++)
            key2DoubleClickActions.put("action"+i,pushDali2Key2DoubleClick.getOrderByIndex(i-1));
        object.put("key2DoubleClickActions",key2DoubleClickActions);
        PushDali2KeyDirectPowerSettings pushDali2KeyDirectPowerSettings = (PushDali2KeyDirectPowerSettings) device.getDeviceItem("PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS");
        JSONObject directPowerSettings=new JSONObject();
        // Fifteen direct power values, "value1" to "value15", from indexes 0 to 14.
        for(int i=1;i<=15;i++)
            directPowerSettings.put("value"+i,pushDali2KeyDirectPowerSettings.getValueByIndex(i-1));
        object.put("directPowerSettings",directPowerSettings);
        PushDali2KeyXYSettings pushDali2KeyXYSettings = (PushDali2KeyXYSettings) device.getDeviceItem("PUSH_DALI_2_KEY_XY_SETTINGS");
        JSONObject xySettings = new JSONObject();
        for(int i=1;i<=16;i++) {
            // The XY, CCT and RGBWAF presets pass the 1-based loop counter straight to their
            // getters, unlike the action lists above, so "xy1" comes from index 1; each XY entry
            // is a two-int array [x, y].
            int[] xys = {pushDali2KeyXYSettings.getXValueByIndex(i),pushDali2KeyXYSettings.getYValueByIndex(i)};
            xySettings.put("xy" + i, xys);
        }
        object.put("xySettings",xySettings);
        PushDali2KeyCCTSettings pushDali2KeyCCTSettings = (PushDali2KeyCCTSettings) device.getDeviceItem("PUSH_DALI_2_KEY_CCT_SETTINGS");
        JSONObject cctSettings=new JSONObject();
        // Sixteen CCT presets, "cct1" to "cct16", each a single value.
        for(int i=1;i<=16;i++)
            cctSettings.put("cct"+i,pushDali2KeyCCTSettings.getCctValueByIndex(i));
        object.put("cctSettings",cctSettings);
        PushDali2KeyRgbWafSettings pushDali2KeyRgbWafSettings = (PushDali2KeyRgbWafSettings) device.getDeviceItem("PUSH_DALI_2_KEY_RGB_WAF_SETTINGS");
        JSONObject rgbwafSettings=new JSONObject();
        for(int i=1;i<=16;i++) {
            // Each RGBWAF entry is a six-int array in the order red, green, blue, white, amber,
            // free colour, matching the getter names.
            int[] rgbs = {pushDali2KeyRgbWafSettings.getRByIndex(i),
                    pushDali2KeyRgbWafSettings.getGByIndex(i),
                    pushDali2KeyRgbWafSettings.getBByIndex(i),
                    pushDali2KeyRgbWafSettings.getWByIndex(i),
                    pushDali2KeyRgbWafSettings.getAByIndex(i),
                    pushDali2KeyRgbWafSettings.getFByIndex(i)
            };
            rgbwafSettings.put("rgbwaf"+i,rgbs);
        }
        object.put("rgbwafSettings",rgbwafSettings);
        PushDali2KeyCorridor1 pushDali2KeyCorridor1 = (PushDali2KeyCorridor1) device.getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_1");
        JSONObject cor1=new JSONObject();
        // The corridor mode is byte 1 of the first page, as in the DALI DIM corridor; corridor 2
        // below uses the same layout.
        cor1.put("mode",pushDali2KeyCorridor1.getPageDataList()[0].getIntAtIndex(1));
        cor1.put("fadeInTime",pushDali2KeyCorridor1.getFadeInTimeValue());
        cor1.put("occupiedTime",pushDali2KeyCorridor1.getOccupiedTimeValue());
        cor1.put("occupiedLevel",pushDali2KeyCorridor1.getOccupiedLevelValue());
        cor1.put("fadeOutTime",pushDali2KeyCorridor1.getFadeOutTimeValue());
        cor1.put("prolongedTime",pushDali2KeyCorridor1.getProlongedTimeValue());
        cor1.put("prolongedLevel",pushDali2KeyCorridor1.getProlongedLevelValue());
        cor1.put("dimToOffTime",pushDali2KeyCorridor1.getDimToOffTimeValue());
        object.put("corridor1",cor1);
        PushDali2KeyCorridor2 pushDali2KeyCorridor2 = (PushDali2KeyCorridor2) device.getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_2");
        JSONObject cor2=new JSONObject();
        cor2.put("mode",pushDali2KeyCorridor2.getPageDataList()[0].getIntAtIndex(1));
        cor2.put("fadeInTime",pushDali2KeyCorridor2.getFadeInTimeValue());
        cor2.put("occupiedTime",pushDali2KeyCorridor2.getOccupiedTimeValue());
        cor2.put("occupiedLevel",pushDali2KeyCorridor2.getOccupiedLevelValue());
        cor2.put("fadeOutTime",pushDali2KeyCorridor2.getFadeOutTimeValue());
        cor2.put("prolongedTime",pushDali2KeyCorridor2.getProlongedTimeValue());
        cor2.put("prolongedLevel",pushDali2KeyCorridor2.getProlongedLevelValue());
        cor2.put("dimToOffTime",pushDali2KeyCorridor2.getDimToOffTimeValue());
        object.put("corridor2",cor2);
        return object;
    }

    /**
     * Only "Zigbee DIM" takes the first branch; since only the two Zigbee types reach this method,
     * the else branch serves "Zigbee CCT".
     */
    private JSONObject getZigbeeAttribute(Device device){
        JSONObject object = new JSONObject();
        // The DIM branch writes the same fields as the CCT branch except the CCT range; both end
        // with the seven-entry power ratio tables and the maximum power and voltage values.
        if(device.getType().equals("Zigbee DIM")) {
            ZigbeeDimTargetCurrent zigbeeDimTargetCurrent = (ZigbeeDimTargetCurrent) device.getDeviceItem("ZIGBEE_DIM_TARGET_CURRENT");
            object.put("targetCurrent", zigbeeDimTargetCurrent.getZigbeeDimTargetCur());
            ZigbeeDimDimmingCurve zigbeeDimDimmingCurve = (ZigbeeDimDimmingCurve) device.getDeviceItem("ZIGBEE_DIM_DIMMING_CURVE");
            object.put("dimmingCurve", zigbeeDimDimmingCurve.getZigbeeDimDimmingCurve());
            ZigbeeDimPowerOnState zigbeeDimPowerOnState = (ZigbeeDimPowerOnState) device.getDeviceItem("ZIGBEE_DIM_POWER_ON_STATE");
            object.put("powerOnState", zigbeeDimPowerOnState.getZigbeeDimPowerState());
            ZigbeeDimOnOffTransitionTime zigbeeDimOnOffTransitionTime = (ZigbeeDimOnOffTransitionTime) device.getDeviceItem("ZIGBEE_DIM_ON_OFF_TRANSITION_TIME");
            object.put("onOffTransitionTime", zigbeeDimOnOffTransitionTime.getZigbeeDimOnOffTransitionTime());
            ZigbeeDimEnablePairing zigbeeDimEnablePairing = (ZigbeeDimEnablePairing) device.getDeviceItem("ZIGBEE_DIM_ENABLE_PAIR");
            object.put("enablePairing", zigbeeDimEnablePairing.getEnablePairing());
            ZigbeeDimMinimumCurrentCompensation zigbeeDimMinimumCurrentCompensation = (ZigbeeDimMinimumCurrentCompensation) device.getDeviceItem("ZIGBEE_DIM_MIN_CUR_COMP");
            object.put("minimumCurrentCompensation", zigbeeDimMinimumCurrentCompensation.getZigbeeDimMinCurComp());
            ZigbeeDimMaxCurrent zigbeeDimMaxCurrent = (ZigbeeDimMaxCurrent) device.getDeviceItem("ZIGBEE_DIM_MAX_CURRENT");
            object.put("maxCurrent", zigbeeDimMaxCurrent.getZigbeeDimMaxCur());
            ZigbeeDimPairingTime zigbeeDimPairingTime = (ZigbeeDimPairingTime) device.getDeviceItem("ZIGBEE_DIM_PAIRING_TIME");
            object.put("pairingTime", zigbeeDimPairingTime.getZigbeeDimPairingTime());
            ZigbeeDimModelNumber zigbeeDimModelNumber = (ZigbeeDimModelNumber) device.getDeviceItem("ZIGBEE_DIM_MODEL_NUMBER");
            object.put("modelNumber", zigbeeDimModelNumber.getZigbeeDimModelNumber());
            ZigbeeDimManufacturerName zigbeeDimManufacturerName = (ZigbeeDimManufacturerName) device.getDeviceItem("ZIGBEE_DIM_MANUFACTURER_NAME");
            object.put("manufacturerName", zigbeeDimManufacturerName.getZigbeeDimManufacturerName());
            ZigbeeDimPwmFrequency zigbeeDimPwmFrequency = (ZigbeeDimPwmFrequency) device.getDeviceItem("ZIGBEE_DIM_PWM_FREQUENCY");
            object.put("pwmFrequency", zigbeeDimPwmFrequency.getZigbeeDimPwmFrequency());
            ZigbeeDimMinPwmCoarseAdjustmentV1 zigbeeDimMinPwmCoarseAdjustmentV1 = (ZigbeeDimMinPwmCoarseAdjustmentV1) device.getDeviceItem("ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1");
            object.put("pwmCoarseAdjustmentV1", zigbeeDimMinPwmCoarseAdjustmentV1.getZigbeeDimMinPwmCoarseV1());
            ZigbeeDimMinPwmFineAdjustmentV2 zigbeeDimMinPwmFineAdjustmentV2 = (ZigbeeDimMinPwmFineAdjustmentV2) device.getDeviceItem("ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2");
            object.put("pwmFineAdjustmentV2", zigbeeDimMinPwmFineAdjustmentV2.getZigbeeDimMinPwmFineV2());
            ZigbeeDimPowerOnLevel zigbeeDimPowerOnLevel = (ZigbeeDimPowerOnLevel) device.getDeviceItem("ZIGBEE_DIM_POWER_ON_LEVEL");
            object.put("powerOnLevel", zigbeeDimPowerOnLevel.getPowerOnLevel());
            ZigbeeDimOpenCircuitPwmContinuesToOutput dimOpenCircuitPwmContinuesToOutput = (ZigbeeDimOpenCircuitPwmContinuesToOutput) device.getDeviceItem("ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT");
            object.put("openCircuitPwmContinuesToOutput", dimOpenCircuitPwmContinuesToOutput.getZigbeeDimContinuesToOutput());
            ZigbeeDimShortCircuitVoltageThreshold zigbeeDimShortCircuitVoltageThreshold = (ZigbeeDimShortCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");
            object.put("shortCircuitVoltageThreshold", zigbeeDimShortCircuitVoltageThreshold.getZigbeeDimShortCircuitVoltageThreshold());
            ZigbeeDimOpenCircuitVoltageThreshold zigbeeDimOpenCircuitVoltageThreshold = (ZigbeeDimOpenCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");
            object.put("openCircuitVoltageThreshold", zigbeeDimOpenCircuitVoltageThreshold.getZigbeeDimOpenCircuitVoltageThreshold());
            ZigbeeDimLoadEfficiencyPfDetectionPoint zigbeeDimLoadEfficiencyPfDetectionPoint = (ZigbeeDimLoadEfficiencyPfDetectionPoint) device.getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            object.put("loadEfficiency", zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimLoadEfficiencyValue());
            object.put("pf", zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimPfValue());
            object.put("detectionPointToTotalVoltageRatio", zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimDetectionPointToTotalVoltageValue());
            ZigbeeDimPfEfficiencyRatio zigbeeDimPfEfficiencyRatio = (ZigbeeDimPfEfficiencyRatio) device.getDeviceItem("ZIGBEE_DIM_PF_EFFICIENCY_RATIO");
            JSONObject pfe = new JSONObject();
            // Seven entries, "power0" to "power6", built the same way as in the DALI builders.
            for (int i = 0; i < 7; i++)
                pfe.put("power" + i, zigbeeDimPfEfficiencyRatio.getValueAtIndex(i));
            object.put("pfEfficiencyRatio", pfe);
            ZigbeeDimLoadEfficiencyRatio zigbeeDimLoadEfficiencyRatio = (ZigbeeDimLoadEfficiencyRatio) device.getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO");
            JSONObject loads = new JSONObject();
            for (int i = 0; i < 7; i++)
                loads.put("power" + i, zigbeeDimLoadEfficiencyRatio.getValueAtIndex(i));
            object.put("loadEfficiencyRatio", loads);
            ZigbeeDimMaxPowerExternalOperationVoltage zigbeeDimMaxPowerExternalOperationVoltage = (ZigbeeDimMaxPowerExternalOperationVoltage) device.getDeviceItem("ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
            object.put("maximumPower", zigbeeDimMaxPowerExternalOperationVoltage.getMaxPowerValue());
            object.put("externalOperatingVoltage", zigbeeDimMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue());
        }else{
            // CCT branch: it adds "maxCctValue" and "minCctValue", which the DIM branch lacks.
            ZigbeeCctTargetCurrent zigbeeCctTargetCurrent = (ZigbeeCctTargetCurrent) device.getDeviceItem("ZIGBEE_CCT_TARGET_CURRENT");
            object.put("targetCurrent",zigbeeCctTargetCurrent.getZigbeeCctTargetCur());
            ZigbeeCctDimmingCurve zigbeeCctDimmingCurve = (ZigbeeCctDimmingCurve) device.getDeviceItem("ZIGBEE_CCT_DIMMING_CURVE");
            object.put("dimmingCurve",zigbeeCctDimmingCurve.getZigbeeCctDimmingCurve());
            ZigbeeCctPowerOnState zigbeeCctPowerOnState = (ZigbeeCctPowerOnState) device.getDeviceItem("ZIGBEE_CCT_POWER_ON_STATE");
            object.put("powerOnState",zigbeeCctPowerOnState.getZigbeeCctPowerState());
            ZigbeeCctOnOffTransitionTime zigbeeCctOnOffTransitionTime = (ZigbeeCctOnOffTransitionTime) device.getDeviceItem("ZIGBEE_CCT_ON_OFF_TRANSITION_TIME");
            object.put("onOffTransitionTime",zigbeeCctOnOffTransitionTime.getZigbeeCctOnOffTransitionTime());
            ZigbeeCctEnablePairing zigbeeCctEnablePairing = (ZigbeeCctEnablePairing) device.getDeviceItem("ZIGBEE_CCT_ENABLE_PAIR");
            object.put("enablePairing",zigbeeCctEnablePairing.getEnablePairing());
            ZigbeeCctModelNumber zigbeeCctModelNumber = (ZigbeeCctModelNumber) device.getDeviceItem("ZIGBEE_CCT_MODEL_NUMBER");
            object.put("modelNumber",zigbeeCctModelNumber.getZigbeeCctModelNumber());
            ZigbeeCctMinimumCurrentCompensation zigbeeCctMinimumCurrentCompensation = (ZigbeeCctMinimumCurrentCompensation) device.getDeviceItem("ZIGBEE_CCT_MIN_CUR_COMP");
            object.put("minimumCurrentCompensation",zigbeeCctMinimumCurrentCompensation.getZigbeeCctMinCurComp());
            ZigbeeCctMaxCurrent zigbeeCctMaxCurrent = (ZigbeeCctMaxCurrent) device.getDeviceItem("ZIGBEE_CCT_MAX_CURRENT");
            object.put("maxCurrent",zigbeeCctMaxCurrent.getZigbeeCctMaxCur());
            ZigbeeCctPairingTime zigbeeCctPairingTime = (ZigbeeCctPairingTime) device.getDeviceItem("ZIGBEE_CCT_PAIRING_TIME");
            object.put("pairingTime",zigbeeCctPairingTime.getZigbeeCctPairingTime());
            ZigbeeCctManufacturerName zigbeeCctManufacturerName = (ZigbeeCctManufacturerName) device.getDeviceItem("ZIGBEE_CCT_MANUFACTURER_NAME");
            object.put("manufacturerName",zigbeeCctManufacturerName.getZigbeeCctManufacturerName());
            ZigbeeCctPwmFrequency zigbeeCctPwmFrequency = (ZigbeeCctPwmFrequency) device.getDeviceItem("ZIGBEE_CCT_PWM_FREQUENCY");
            object.put("pwmFrequency",zigbeeCctPwmFrequency.getZigbeeCctPwmFrequency());
            ZigbeeCctMinPwmCoarseAdjustmentV1 zigbeeCctMinPwmCoarseAdjustmentV1 = (ZigbeeCctMinPwmCoarseAdjustmentV1) device.getDeviceItem("ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1");
            object.put("pwmCoarseAdjustmentV1",zigbeeCctMinPwmCoarseAdjustmentV1.getZigbeeCctMinPwmCoarseV1());
            ZigbeeCctMinPwmFineAdjustmentV2 zigbeeCctMinPwmFineAdjustmentV2 = (ZigbeeCctMinPwmFineAdjustmentV2) device.getDeviceItem("ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2");
            object.put("pwmFineAdjustmentV2",zigbeeCctMinPwmFineAdjustmentV2.getZigbeeCctMinPwmFineV2());
            ZigbeeCctPowerOnLevel zigbeeCctPowerOnLevel = (ZigbeeCctPowerOnLevel) device.getDeviceItem("ZIGBEE_CCT_POWER_ON_LEVEL");
            object.put("powerOnLevel",zigbeeCctPowerOnLevel.getPowerOnLevel());
            ZigbeeCctMaxCctValue zigbeeCctMaxCctValue = (ZigbeeCctMaxCctValue) device.getDeviceItem("ZIGBEE_CCT_MAX_CCT_VALUE");
            object.put("maxCctValue",zigbeeCctMaxCctValue.getZigbeeCctMaxCct());
            ZigbeeCctMinCctValue zigbeeCctMinCctValue = (ZigbeeCctMinCctValue) device.getDeviceItem("ZIGBEE_CCT_MIN_CCT_VALUE");
            object.put("minCctValue",zigbeeCctMinCctValue.getZigbeeCctMinCct());
            ZigbeeCctOpenCircuitPwmContinuesToOutput zigbeeCctOpenCircuitPwmContinuesToOutput = (ZigbeeCctOpenCircuitPwmContinuesToOutput) device.getDeviceItem("ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT");
            object.put("openCircuitPwmContinuesToOutput",zigbeeCctOpenCircuitPwmContinuesToOutput.getZigbeeCctContinuesToOutput());
            ZigbeeCctShortCircuitVoltageThreshold zigbeeCctShortCircuitVoltageThreshold = (ZigbeeCctShortCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");
            object.put("shortCircuitVoltageThreshold",zigbeeCctShortCircuitVoltageThreshold.getZigbeeCctShortCircuitVoltageThreshold());
            ZigbeeCctOpenCircuitVoltageThreshold zigbeeCctOpenCircuitVoltageThreshold = (ZigbeeCctOpenCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");
            object.put("openCircuitVoltageThreshold",zigbeeCctOpenCircuitVoltageThreshold.getZigbeeCctOpenCircuitVoltageThreshold());
            ZigbeeCctLoadEfficiencyPfDetectionPoint zigbeeCctLoadEfficiencyPfDetectionPoint = (ZigbeeCctLoadEfficiencyPfDetectionPoint) device.getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            object.put("loadEfficiency",zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctLoadEfficiencyValue());
            object.put("pf",zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctPfValue());
            object.put("detectionPointToTotalVoltageRatio",zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctDetectionPointToTotalVoltageValue());
            ZigbeeCctPfEfficiencyRatio zigbeeCctPfEfficiencyRatio = (ZigbeeCctPfEfficiencyRatio) device.getDeviceItem("ZIGBEE_CCT_PF_EFFICIENCY_RATIO");
            JSONObject pfe=new JSONObject();
            for(int i=0;i<7;i++)
                pfe.put("power"+i,zigbeeCctPfEfficiencyRatio.getValueAtIndex(i));
            object.put("pfEfficiencyRatio",pfe);
            ZigbeeCctLoadEfficiencyRatio zigbeeCctLoadEfficiencyRatio = (ZigbeeCctLoadEfficiencyRatio) device.getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO");
            JSONObject loads=new JSONObject();
            for(int i=0;i<7;i++)
                loads.put("power"+i,zigbeeCctLoadEfficiencyRatio.getValueAtIndex(i));
            object.put("loadEfficiencyRatio",loads);
            ZigbeeCctMaxPowerExternalOperationVoltage zigbeeCctMaxPowerExternalOperationVoltage = (ZigbeeCctMaxPowerExternalOperationVoltage) device.getDeviceItem("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
            object.put("maximumPower",zigbeeCctMaxPowerExternalOperationVoltage.getMaxPowerValue());
            object.put("externalOperatingVoltage",zigbeeCctMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue());
        }
        return object;
    }

    /**
     * Both BLE types write the same five JSON fields from their own item keys; the pairing item
     * supplies "deviceState" here rather than an "enablePairing" value.
     */
    private JSONObject getBleAttribute(Device device){
        JSONObject object = new JSONObject();
        if(device.getType().equals("BLE DIM")){
            BleDimTargetCurrent bleDimTargetCurrent = (BleDimTargetCurrent) device.getDeviceItem("BLE_DIM_TARGET_CURRENT");
            object.put("targetCurrent",bleDimTargetCurrent.getBleDimTargetCur());
            BleDimEnablePairing bleDimEnablePairing = (BleDimEnablePairing) device.getDeviceItem("BLE_DIM_ENABLE_PAIR");
            object.put("deviceState",bleDimEnablePairing.getDeviceState());
            BleDimMinimumCurrentCompensation bleDimMinimumCurrentCompensation = (BleDimMinimumCurrentCompensation) device.getDeviceItem("BLE_DIM_MIN_CUR_COMP");
            object.put("minimumCurrentCompensation",bleDimMinimumCurrentCompensation.getBleDimMinCurComp());
            BleDimMaxCurrent bleDimMaxCurrent = (BleDimMaxCurrent) device.getDeviceItem("BLE_DIM_MAX_CURRENT");
            object.put("maxCurrent",bleDimMaxCurrent.getBleDimMaxCur());
            BleDimDimmingCurve bleDimDimmingCurve = (BleDimDimmingCurve) device.getDeviceItem("BLE_DIM_DIMMING_CURVE");
            object.put("dimmingCurve",bleDimDimmingCurve.getBleDimDimmingCurve());
        }else{
            // Reached for "BLE CCT", the only other type routed here.
            BleCctTargetCurrent bleCctTargetCurrent = (BleCctTargetCurrent) device.getDeviceItem("BLE_CCT_TARGET_CURRENT");
            object.put("targetCurrent",bleCctTargetCurrent.getBleCctTargetCur());
            BleCctEnablePairing bleCctEnablePairing = (BleCctEnablePairing) device.getDeviceItem("BLE_CCT_ENABLE_PAIR");
            object.put("deviceState",bleCctEnablePairing.getDeviceState());
            BleCctMinimumCurrentCompensation bleCctMinimumCurrentCompensation = (BleCctMinimumCurrentCompensation) device.getDeviceItem("BLE_CCT_MIN_CUR_COMP");
            object.put("minimumCurrentCompensation",bleCctMinimumCurrentCompensation.getBleCctMinCurComp());
            BleCctMaxCurrent bleCctMaxCurrent = (BleCctMaxCurrent) device.getDeviceItem("BLE_CCT_MAX_CURRENT");
            object.put("maxCurrent",bleCctMaxCurrent.getBleCctMaxCur());
            BleCctDimmingCurve bleCctDimmingCurve = (BleCctDimmingCurve) device.getDeviceItem("BLE_CCT_DIMMING_CURVE");
            object.put("dimmingCurve",bleCctDimmingCurve.getBleCctDimmingCurve());
        }
        return object;
    }

    /**
     * Both SRPSV types write the same four fields; the key "100PwmOutputCurrent" starts with a
     * digit, which JSON allows as an object key.
     */
    private JSONObject getSrpsvAttribute(Device device){
        JSONObject object = new JSONObject();
        if(device.getType().equals("SRPSV NFC CM133 DIM")){
            SrpsvNfcDimMaxLevelOutputCurrent srpsvNfcDimMaxLevelOutputCurrent = (SrpsvNfcDimMaxLevelOutputCurrent) device.getDeviceItem("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT");
            object.put("maxLevelOutputCurrent",srpsvNfcDimMaxLevelOutputCurrent.getMaxLevelOutputCurrentValue());
            SrpsvNfcDimCurrentVoltageCompensation srpsvNfcDimCurrentVoltageCompensation = (SrpsvNfcDimCurrentVoltageCompensation) device.getDeviceItem("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION");
            object.put("currentVoltageCompensation",srpsvNfcDimCurrentVoltageCompensation.getCurrentVoltageCompensationValue());
            SrpsvDimEnablePairing srpsvDimEnablePairing = (SrpsvDimEnablePairing) device.getDeviceItem("SRPSV_NFC_DIM_ENABLE_PAIR");
            object.put("enablePairing",srpsvDimEnablePairing.getEnablePairing());
            SrpsvNfcDimPwmOutputCurrent srpsvNfcDimPwmOutputCurrent = (SrpsvNfcDimPwmOutputCurrent) device.getDeviceItem("SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT");
            object.put("100PwmOutputCurrent",srpsvNfcDimPwmOutputCurrent.getPwmValue());
        }else{
            // Reached for "SRPSV NFC CM133 CCT", the only other type routed here.
            SrpsvNfcCctMaxLevelOutputCurrent srpsvNfcCctMaxLevelOutputCurrent = (SrpsvNfcCctMaxLevelOutputCurrent) device.getDeviceItem("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT");
            object.put("maxLevelOutputCurrent",srpsvNfcCctMaxLevelOutputCurrent.getMaxLevelOutputCurrentValue());
            SrpsvNfcCctCurrentVoltageCompensation srpsvNfcCctCurrentVoltageCompensation = (SrpsvNfcCctCurrentVoltageCompensation) device.getDeviceItem("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION");
            object.put("currentVoltageCompensation",srpsvNfcCctCurrentVoltageCompensation.getCurrentVoltageCompensationValue());
            SrpsvCctEnablePairing srpsvCctEnablePairing = (SrpsvCctEnablePairing) device.getDeviceItem("SRPSV_NFC_CCT_ENABLE_PAIR");
            object.put("enablePairing",srpsvCctEnablePairing.getEnablePairing());
            SrpsvNfcCctPwmOutputCurrent srpsvNfcCctPwmOutputCurrent = (SrpsvNfcCctPwmOutputCurrent) device.getDeviceItem("SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT");
            object.put("100PwmOutputCurrent",srpsvNfcCctPwmOutputCurrent.getPwmValue());
        }
        return object;
    }

    /**
     * Both RF types write the same eight fields, including hardware and software versions, from
     * their own item keys.
     */
    private JSONObject getRfAttribute(Device device){
        JSONObject object = new JSONObject();
        if(device.getType().equals("RF DIM")){
            RfDimVersion rfDimVersion = (RfDimVersion) device.getDeviceItem("RF_DIM_VERSION");
            object.put("hardwareVersion",rfDimVersion.getHardVersionValue());
            object.put("softwareVersion",rfDimVersion.getSoftVersionValue());
            RfDimDimmingCurve rfDimDimmingCurve = (RfDimDimmingCurve) device.getDeviceItem("RF_DIM_DIMMING_CURVE");
            object.put("dimmingCurve",rfDimDimmingCurve.getDimmingCurveValue());
            RfDimPowerOnState rfDimPowerOnState = (RfDimPowerOnState) device.getDeviceItem("RF_DIM_POWER_ON_STATE");
            object.put("powerOnState",rfDimPowerOnState.getPowerOnState());
            RfDimTransitionTime rfDimTransitionTime = (RfDimTransitionTime) device.getDeviceItem("RF_DIM_TRANSITION_TIME");
            object.put("transitionTime",rfDimTransitionTime.getTransitionTimeValue());
            RfDimMaxCurrent rfDimMaxCurrent = (RfDimMaxCurrent) device.getDeviceItem("RF_DIM_MAX_CURRENT");
            object.put("maxCurrent",rfDimMaxCurrent.getMaxCurValue());
            RfDimTargetCurrent rfDimTargetCurrent = (RfDimTargetCurrent) device.getDeviceItem("RF_DIM_TARGET_CURRENT");
            object.put("targetCurrent",rfDimTargetCurrent.getTargetCurValue());
            RfDimMinimumCurrentCompensation rfDimMinimumCurrentCompensation = (RfDimMinimumCurrentCompensation) device.getDeviceItem("RF_DIM_MINIMUM_CURRENT_COMPENSATION");
            object.put("minimumCurrentCompensation",rfDimMinimumCurrentCompensation.getMinCurComValue());
            RfDimEnablePairing rfDimEnablePairing = (RfDimEnablePairing) device.getDeviceItem("RF_DIM_ENABLE_PAIRING");
            object.put("enablePairing",rfDimEnablePairing.getEnablePair());
        }else{
            // Reached for "RF CCT", the only other type routed here.
            RfCctVersion rfCctVersion = (RfCctVersion) device.getDeviceItem("RF_CCT_VERSION");
            object.put("hardwareVersion",rfCctVersion.getHardVersionValue());
            object.put("softwareVersion",rfCctVersion.getSoftVersionValue());
            RfCctDimmingCurve rfCctDimmingCurve = (RfCctDimmingCurve) device.getDeviceItem("RF_CCT_DIMMING_CURVE");
            object.put("dimmingCurve",rfCctDimmingCurve.getDimmingCurveValue());
            RfCctPowerOnState rfCctPowerOnState = (RfCctPowerOnState) device.getDeviceItem("RF_CCT_POWER_ON_STATE");
            object.put("powerOnState",rfCctPowerOnState.getPowerOnState());
            RfCctTransitionTime rfCctTransitionTime = (RfCctTransitionTime) device.getDeviceItem("RF_CCT_TRANSITION_TIME");
            object.put("transitionTime",rfCctTransitionTime.getTransitionTimeValue());
            RfCctMaxCurrent rfCctMaxCurrent = (RfCctMaxCurrent) device.getDeviceItem("RF_CCT_MAX_CURRENT");
            object.put("maxCurrent",rfCctMaxCurrent.getMaxCurValue());
            RfCctTargetCurrent rfCctTargetCurrent = (RfCctTargetCurrent) device.getDeviceItem("RF_CCT_TARGET_CURRENT");
            object.put("targetCurrent",rfCctTargetCurrent.getTargetCurValue());
            RfCctMinimumCurrentCompensation rfCctMinimumCurrentCompensation = (RfCctMinimumCurrentCompensation) device.getDeviceItem("RF_CCT_MINIMUM_CURRENT_COMPENSATION");
            object.put("minimumCurrentCompensation",rfCctMinimumCurrentCompensation.getMinCurComValue());
            RfCctEnablePairing rfCctEnablePairing = (RfCctEnablePairing) device.getDeviceItem("RF_CCT_ENABLE_PAIRING");
            object.put("enablePairing",rfCctEnablePairing.getEnablePair());
        }
        return object;
    }
}
