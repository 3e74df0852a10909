/*
 * Edits one numeric setting of a device item (a current, PWM value, transition time or voltage
 * threshold) and moves it between Common's shared device model and an NFC tag. The "name" and
 * "deviceType" intent extras choose which DeviceItem initDate takes from the shared device;
 * initDate fills the edit field, percent label and range text before initView wires buttons and
 * listeners. Save validates the field through updateDeviceItem and hands the shared device to the
 * inherited manager. Read and Write only set the inherited READ_OR_WRITE flag and open a prompt;
 * the next tag that foreground dispatch delivers to onNewIntent is then read into, or written
 * from, a fresh item of the same class. For DALI target currents a GTIN-based power lookup can
 * narrow the accepted range to curLow..curHigh and show voltage and power rows that follow the
 * typed value.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.BleCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.RfDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOnOffTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimTargetCurrent;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityCurentBinding;
import com.lorralix.srnfctool.util.ToolUtil;

/**
 * Screen for a single numeric item. It depends on inherited members used without declaration here:
 * the READ_OR_WRITE flag, the manager field, copyDeviceItem, getPendingIntent, getProduct,
 * isEnableNfc, the DALI type checks and the NFC and range dialog helpers. The same deviceType and
 * name dispatch is repeated in initDate, updateDeviceItem and onNewIntent, and updateText switches
 * on item class. A new item type needs matching branches in all four places.
 */
public class CurentActivity extends BaseCompatActivity {

    /**
     * Built once in onCreate by the inherited getPendingIntent and passed to
     * enableForegroundDispatch on every onResume, so scanned tags come back to this activity
     * through onNewIntent while it is in front.
     */
    private PendingIntent pendingIntent;
    /**
     * NfcAdapter.getDefaultAdapter returns null on hardware without NFC; onResume and onPause
     * check for null before touching foreground dispatch, so the screen still opens and saves on
     * such devices.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Last prompt opened by Read or Write. onNewIntent passes it to the success or failure dialog
     * helpers, and a failed validation dismisses it. It stays null until one of those buttons is
     * pressed.
     */
    private AlertDialog nfcDialog;
    /**
     * Item from the shared device chosen by initDate for the current deviceType and name. Save
     * writes the edited value into this very object, while NFC transfers work on a new instance
     * instead. It remains null when no branch in initDate matches.
     */
    private DeviceItem deviceItem;
    /**
     * Title shown in the header, and also the selector compared against string resources
     * (max_current, target_current and others) in every dispatch. It must equal one of those
     * resource strings exactly, or no item is chosen.
     */
    private String name;
    /**
     * Product family from the intent, matched against fixed strings such as "Zigbee DIM" or "RF
     * CCT", or through the inherited DALI checks. It is also passed to getProduct to choose the
     * product code for tag I/O.
     */
    private String deviceType;
    /**
     * Text for the range label: the range resource, a space, then lower-upper from the item's
     * range constant. A successful power lookup in targetCurrentVoltagePowerRange replaces it with
     * curLow-curHigh.
     */
    private String rangeValue;

    private ActivityCurentBinding binding;
    /**
     * Power class found by the GTIN lookup. Null means no lookup ran or nothing was found. In that
     * case updateVoltagePowerRange does nothing, and updateDeviceItem skips the curLow..curHigh
     * bound check.
     */
    private String power = null;
    /**
     * Bounds of the power-based current range, each ten times a number parsed from Common's range
     * string. They are read only when power is non-null and otherwise keep their default of 0.
     */
    private int curLow, curHigh;

    /**
     * The order of steps matters. The binding must exist before initDate writes into its views,
     * and initDate must run before initView so that rangeValue is ready when initView copies it
     * into curRange. The text watcher is added only in initView, so the values initDate puts into
     * the edit field do not fire it. That is why initDate sets the percent label directly and the
     * power lookup refreshes the voltage and power rows itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curent);
        // Data binding inflates the layout and installs it as the content view, so the views
        // reached through binding are the ones on screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_curent);
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Both extras are used without null checks: later code calls equals on them directly, so
        // callers must always supply both.
        name = getIntent().getStringExtra("name");
        deviceType = getIntent().getStringExtra("deviceType");
        initDate();
        initView();
    }

    /**
     * Sets up the header, the Read and Write buttons and the edit field listeners, then shows
     * rangeValue. It relies on initDate having already chosen the item and filled the field.
     */
    private void initView() {

        binding.header.topName.setText(name);

        // The header offers cancel and save instead of back and the extra button, so the user
        // leaves through one of these two choices.
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);

        // Leaving through cancel stores nothing. Item setters run only inside updateDeviceItem, so
        // a typed value never reaches the shared item unless save succeeds.
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // The screen closes only when validation and storing succeed. On failure, updateDeviceItem
        // has already shown the range dialog, and the screen stays open with the typed text so it
        // can be corrected.
        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveData()) {
                    finish();
                }
            }
        });

        // Only arms the transfer: the flag tells onNewIntent to read when a tag next arrives, and
        // the prompt asks the user to tap one. Nothing touches the tag here.
        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                READ_OR_WRITE = Common.READ;

                nfcDialog = showNfcDialog();
            }
        });

        // Arms a write. The typed value is validated only when the tag arrives, so an out-of-range
        // entry is reported at tap time rather than when this button is pressed.
        binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                READ_OR_WRITE = Common.WRITE;

                nfcDialog = showNfcDialog();
            }
        });

        // Enter hides the soft keyboard. Returning false leaves the key event unconsumed, so the
        // edit field still handles it normally.
        binding.curentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_ENTER) {

                    InputMethodManager imm = (InputMethodManager) CurentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.curentEdit.getWindowToken(), 0);
                }

                return false;
            }
        });

        // Only afterTextChanged does work. It runs on every edit, including the setText done by
        // updateText after an NFC read, so the percent label and the voltage and power rows track
        // the field.
        binding.curentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field leaves the previous percent label in place; only the voltage and
                // power rows reset, through updateVoltagePowerRange.
                if (binding.curentEdit.getText().toString() != null &&
                        !binding.curentEdit.getText().toString().equals("")) {

                    // This label is parsed as a Float, but save parses the field as an Integer. So
                    // a value such as 12.5 updates this label, yet on save it raises
                    // NumberFormatException and shows the range dialog.
                    Float curent = Float.valueOf(binding.curentEdit.getText().toString());

                    binding.curentValue.setText(ToolUtil.getPercent(curent));
                }

                // Called on every change, empty or not. It returns at once when no power class was
                // found.
                updateVoltagePowerRange();
            }
        });

        // When the power lookup succeeded, curRange already holds this same text, so setting it
        // again changes nothing visible.
        binding.curRange.setText(rangeValue);
    }

    /**
     * Chooses the item by deviceType, then by name, and pulls it from Common's shared device by a
     * fixed key. It then fills the edit field, percent label and rangeValue from it. Each branch
     * casts the looked-up item to the class that matches its key, so the shared device must hold
     * that class under that key. Names that match no branch leave deviceItem null and the views at
     * their layout defaults.
     */
    private void initDate() {

        // Stored in the inherited manager field, which saveData later uses to store the shared
        // device.
        manager = DeviceManager.getInstance(getApplicationContext());

        // The DALI branches use the inherited type checks rather than one string, so several DALI
        // model strings share them. Only the target current branch goes on to the power lookup.
        if (isDaliDimDeviceItem(deviceType)) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (DaliDimMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliDimMaxCurrent.MAX_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(DaliDimMaxCurrent.MAX_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((DaliDimMaxCurrent) deviceItem).getMaxCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((DaliDimMaxCurrent) deviceItem).getMaxCurValue()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (DaliDimTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliDimTargetCurrent.TARGER_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(DaliDimTargetCurrent.TARGER_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((DaliDimTargetCurrent) deviceItem).getTargerCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((DaliDimTargetCurrent) deviceItem).getTargerCurValue()));

                // Target current on these two DALI DIM types skips the GTIN lookup. They keep the
                // item's own range constant and never show voltage or power rows.
                if (!(deviceType.equals("DALI CV DIM") || deviceType.equals("DALI 207-5000"))) {

                    DaliDimGtin deviceItem1 = (DaliDimGtin) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_GTIN");

                    // The lookup may set power and replace rangeValue. A non-null power then
                    // enables the curLow..curHigh check in updateDeviceItem and the live voltage
                    // and power rows.
                    targetCurrentVoltagePowerRange(deviceItem1.getGtinValue(), "DALI DIM");
                }
            }
        } else if (isDaliCctDeviceItem(deviceType)) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (DaliCctMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(DaliCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((DaliCctMaxCurrent) deviceItem).getCctMaxCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((DaliCctMaxCurrent) deviceItem).getCctMaxCurValue()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (DaliCctTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(DaliCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(DaliCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((DaliCctTargetCurrent) deviceItem).getCctTargerCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((DaliCctTargetCurrent) deviceItem).getCctTargerCurValue()));

                // Among DALI CCT types, only "DALI 209-5000" skips the GTIN lookup for target
                // current.
                if (!deviceType.equals("DALI 209-5000")) {

                    DaliCctGtin deviceItem1 = (DaliCctGtin) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_GTIN");

                    targetCurrentVoltagePowerRange(deviceItem1.getCctGtinValue(), "DALI CCT");
                }
            }
        } else if (deviceType.equals("Zigbee DIM")) {

            // The Zigbee DIM branch has five settings: two currents plus transition time and two
            // voltage thresholds. The last three also change the unit label and the hint.
            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (ZigbeeDimMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimMaxCurrent.ZIGBEE_DIM_MAX_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeDimMaxCurrent.ZIGBEE_DIM_MAX_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeDimMaxCurrent) deviceItem).getZigbeeDimMaxCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeDimMaxCurrent) deviceItem).getZigbeeDimMaxCur()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (ZigbeeDimTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimTargetCurrent.ZIGBEE_DIM_TARGET_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeDimTargetCurrent.ZIGBEE_DIM_TARGET_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeDimTargetCurrent) deviceItem).getZigbeeDimTargetCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeDimTargetCurrent) deviceItem).getZigbeeDimTargetCur()));
            } else if (name.equals(getString(R.string.daili_zigbee_on_off_transi_time))) {

                // The on/off transition time is stored as a raw count. The hint set below says
                // each step is 0.1 s, so a stored 25 shows as 25 and means 2.5 s.
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_ON_OFF_TRANSITION_TIME");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimOnOffTransitionTime.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeDimOnOffTransitionTime.ZIGBEE_DIM_ON_OFF_TRANSITION_TIME_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeDimOnOffTransitionTime) deviceItem).getZigbeeDimOnOffTransitionTime()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeDimOnOffTransitionTime) deviceItem).getZigbeeDimOnOffTransitionTime()));

                // The unit and hint replace the layout's defaults only for the non-current
                // settings; current items keep whatever the layout declares.
                binding.curentUnit.setText("s");
                binding.transUnit.setText("1=0.1s");

            } else if (name.equals(getString(R.string.short_circuit_voltage_threshold))) {

                // Voltage thresholds use the same raw-count scheme with the "1=0.1V" hint, so a
                // stored 120 means 12.0 V.
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimShortCircuitVoltageThreshold.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeDimShortCircuitVoltageThreshold.ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeDimShortCircuitVoltageThreshold) deviceItem).getZigbeeDimShortCircuitVoltageThreshold()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeDimShortCircuitVoltageThreshold) deviceItem).getZigbeeDimShortCircuitVoltageThreshold()));

                binding.curentUnit.setText("V");
                binding.transUnit.setText("1=0.1V");
            } else if (name.equals(getString(R.string.open_circuit_voltage_threshold))) {

                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeDimOpenCircuitVoltageThreshold.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeDimOpenCircuitVoltageThreshold.ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeDimOpenCircuitVoltageThreshold) deviceItem).getZigbeeDimOpenCircuitVoltageThreshold()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeDimOpenCircuitVoltageThreshold) deviceItem).getZigbeeDimOpenCircuitVoltageThreshold()));

                binding.curentUnit.setText("V");
                binding.transUnit.setText("1=0.1V");
            }
        } else if (deviceType.equals("Zigbee CCT")) {

            // Mirrors the Zigbee DIM branch with CCT keys, range constants and getters.
            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (ZigbeeCctMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctMaxCurrent.ZIGBEE_CCT_MAX_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeCctMaxCurrent.ZIGBEE_CCT_MAX_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeCctMaxCurrent) deviceItem).getZigbeeCctMaxCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeCctMaxCurrent) deviceItem).getZigbeeCctMaxCur()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (ZigbeeCctTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctTargetCurrent.ZIGBEE_CCT_TARGET_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeCctTargetCurrent.ZIGBEE_CCT_TARGET_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeCctTargetCurrent) deviceItem).getZigbeeCctTargetCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeCctTargetCurrent) deviceItem).getZigbeeCctTargetCur()));
            } else if (name.equals(getString(R.string.daili_zigbee_on_off_transi_time))) {

                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_ON_OFF_TRANSITION_TIME");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctOnOffTransitionTime.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeCctOnOffTransitionTime.ZIGBEE_CCT_ON_OFF_TRANSITION_TIME_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeCctOnOffTransitionTime) deviceItem).getZigbeeCctOnOffTransitionTime()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeCctOnOffTransitionTime) deviceItem).getZigbeeCctOnOffTransitionTime()));

                binding.curentUnit.setText("s");
                binding.transUnit.setText("1=0.1s");

            } else if (name.equals(getString(R.string.short_circuit_voltage_threshold))) {

                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctShortCircuitVoltageThreshold.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeCctShortCircuitVoltageThreshold.ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeCctShortCircuitVoltageThreshold) deviceItem).getZigbeeCctShortCircuitVoltageThreshold()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeCctShortCircuitVoltageThreshold) deviceItem).getZigbeeCctShortCircuitVoltageThreshold()));

                binding.curentUnit.setText("V");
                binding.transUnit.setText("1=0.1V");
            } else if (name.equals(getString(R.string.open_circuit_voltage_threshold))) {

                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");

                rangeValue = getString(R.string.range) + " " + String.valueOf(ZigbeeCctOpenCircuitVoltageThreshold.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getLower()) + "-"
                        + String.valueOf(ZigbeeCctOpenCircuitVoltageThreshold.ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((ZigbeeCctOpenCircuitVoltageThreshold) deviceItem).getZigbeeCctOpenCircuitVoltageThreshold()));
                binding.curentValue.setText(ToolUtil.getPercent(((ZigbeeCctOpenCircuitVoltageThreshold) deviceItem).getZigbeeCctOpenCircuitVoltageThreshold()));

                binding.curentUnit.setText("V");
                binding.transUnit.setText("1=0.1V");
            }
        } else if (deviceType.equals("BLE CCT")) {

            // BLE, SRPSV and RF types offer only two settings each, and none of them run the power
            // lookup or change units.
            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (BleCctMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_CCT_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(BleCctMaxCurrent.BLE_CCT_MAX_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(BleCctMaxCurrent.BLE_CCT_MAX_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((BleCctMaxCurrent) deviceItem).getBleCctMaxCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((BleCctMaxCurrent) deviceItem).getBleCctMaxCur()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (BleCctTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_CCT_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(BleCctTargetCurrent.BLE_CCT_TARGET_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(BleCctTargetCurrent.BLE_CCT_TARGET_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((BleCctTargetCurrent) deviceItem).getBleCctTargetCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((BleCctTargetCurrent) deviceItem).getBleCctTargetCur()));
            }
        } else if (deviceType.equals("BLE DIM")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (BleDimMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_DIM_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(BleDimMaxCurrent.BLE_DIM_MAX_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(BleDimMaxCurrent.BLE_DIM_MAX_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((BleDimMaxCurrent) deviceItem).getBleDimMaxCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((BleDimMaxCurrent) deviceItem).getBleDimMaxCur()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (BleDimTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_DIM_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(BleDimTargetCurrent.BLE_DIM_TARGET_CUR_RANGE.getLower()) + "-"
                        + String.valueOf(BleDimTargetCurrent.BLE_DIM_TARGET_CUR_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((BleDimTargetCurrent) deviceItem).getBleDimTargetCur()));
                binding.curentValue.setText(ToolUtil.getPercent(((BleDimTargetCurrent) deviceItem).getBleDimTargetCur()));
            }
        } else if (deviceType.equals("SRPSV NFC CM133 DIM")) {

            // SRPSV types are selected by the max_level_output_current and pwm_output_current
            // names, so the max_current and target_current names match nothing here.
            if (name.equals(getString(R.string.max_level_output_current))) {

                deviceItem = (SrpsvNfcDimMaxLevelOutputCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(SrpsvNfcDimMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(SrpsvNfcDimMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((SrpsvNfcDimMaxLevelOutputCurrent) deviceItem).getMaxLevelOutputCurrentValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((SrpsvNfcDimMaxLevelOutputCurrent) deviceItem).getMaxLevelOutputCurrentValue()));
            } else if (name.equals(getString(R.string.pwm_output_current))) {

                deviceItem = (SrpsvNfcDimPwmOutputCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(SrpsvNfcDimPwmOutputCurrent.PWM_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(SrpsvNfcDimPwmOutputCurrent.PWM_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((SrpsvNfcDimPwmOutputCurrent) deviceItem).getPwmValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((SrpsvNfcDimPwmOutputCurrent) deviceItem).getPwmValue()));
            }
        } else if (deviceType.equals("SRPSV NFC CM133 CCT")) {

            if (name.equals(getString(R.string.max_level_output_current))) {

                deviceItem = (SrpsvNfcCctMaxLevelOutputCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(SrpsvNfcCctMaxLevelOutputCurrent.MAX_LEVEL_OUTPUT_CURRENT_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((SrpsvNfcCctMaxLevelOutputCurrent) deviceItem).getMaxLevelOutputCurrentValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((SrpsvNfcCctMaxLevelOutputCurrent) deviceItem).getMaxLevelOutputCurrentValue()));
            } else if (name.equals(getString(R.string.pwm_output_current))) {

                deviceItem = (SrpsvNfcCctPwmOutputCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(SrpsvNfcCctPwmOutputCurrent.PWM_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(SrpsvNfcCctPwmOutputCurrent.PWM_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((SrpsvNfcCctPwmOutputCurrent) deviceItem).getPwmValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((SrpsvNfcCctPwmOutputCurrent) deviceItem).getPwmValue()));
            }
        } else if (deviceType.equals("RF DIM")) {

            // RF items read through getMaxCurValue or getTargetCurValue and use the range
            // constants declared on their own classes.
            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (RfDimMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_DIM_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(RfDimMaxCurrent.DIM_MAX_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(RfDimMaxCurrent.DIM_MAX_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((RfDimMaxCurrent) deviceItem).getMaxCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((RfDimMaxCurrent) deviceItem).getMaxCurValue()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (RfDimTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_DIM_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(RfDimTargetCurrent.DIM_TARGER_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(RfDimTargetCurrent.DIM_TARGER_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((RfDimTargetCurrent) deviceItem).getTargetCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((RfDimTargetCurrent) deviceItem).getTargetCurValue()));
            }
        } else if (deviceType.equals("RF CCT")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = (RfCctMaxCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_CCT_MAX_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(RfCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(RfCctMaxCurrent.CCT_MAX_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((RfCctMaxCurrent) deviceItem).getMaxCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((RfCctMaxCurrent) deviceItem).getMaxCurValue()));
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = (RfCctTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_CCT_TARGET_CURRENT");

                rangeValue = getString(R.string.range) + " " + String.valueOf(RfCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.getLower()) + "-"
                        + String.valueOf(RfCctTargetCurrent.CCT_TARGER_CUR_VALUE_RANGE.getUpper());

                binding.curentEdit.setText(String.valueOf(((RfCctTargetCurrent) deviceItem).getTargetCurValue()));
                binding.curentValue.setText(ToolUtil.getPercent(((RfCctTargetCurrent) deviceItem).getTargetCurValue()));
            }
        }
    }

    /**
     * Looks up the power class for a GTIN and product family. If one is found, it derives the
     * accepted current range from it, shows the voltage and power rows, moves the edit field,
     * updates the range label and refreshes the rows. If none is found, everything stays as
     * initDate left it.
     */
    private void targetCurrentVoltagePowerRange(long gtin, String type) {

        power = Common.getCommon(getApplicationContext()).getPowerByGtin(gtin, type);

        if (power != null) {

            // Common returns the range as two integers joined by a dash. Both parts are parsed
            // below.
            String curRange = Common.getCommon(getApplicationContext()).getCurRangeByPower(power);

            binding.voltageRange.setVisibility(View.VISIBLE);
            binding.powerRange.setVisibility(View.VISIBLE);

            String[] temp = curRange.split("-");

            // Worked example: a range string of "35-70" gives curLow 350 and curHigh 700. The
            // label then reads the range text followed by 350-700, and save accepts 350 through
            // 700 inclusive.
            curLow = Integer.valueOf(temp[0]) * 10;
            curHigh = Integer.valueOf(temp[1]) * 10;

            rangeValue = getString(R.string.range) + " " + curLow + "-"
                    + curHigh;

            // Sets the edit field's left and top margins from the dp_20 and dp_52 dimension
            // resources and its right and bottom margins to zero, once the voltage and power rows
            // are visible.
            RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) binding.curentEdit.getLayoutParams();
            mLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_20),
                    getResources().getDimensionPixelSize(R.dimen.dp_52), 0, 0);
            binding.curentEdit.setLayoutParams(mLayoutParams);

            // Set here because initView may run later, but it copies the same rangeValue.
            binding.curRange.setText(rangeValue);

            // Called explicitly: initDate filled the edit field before any watcher existed, so
            // without this the rows would show only their bare labels until the first edit.
            updateVoltagePowerRange();
        }
    }

    /**
     * Recomputes the voltage and power rows from the typed current and the found power class. With
     * no power class it leaves them untouched.
     */
    private void updateVoltagePowerRange() {

        if(power == null){
            return;
        }

        String curent = binding.curentEdit.getText().toString();

        // An empty field, or a value of zero, resets both rows to their bare resource labels with
        // no range after them.
        if (curent != null &&
                !curent.equals("")) {
            int intCurent = Integer.valueOf(binding.curentEdit.getText().toString());

            if (intCurent == 0) {

                binding.voltageRange.setText(R.string.voltage_range);
                binding.powerRange.setText(R.string.power_range);
            } else {

                // The voltage range comes back as "low-high". Both ends are passed as floats to
                // Common.getPowerRange along with the current and power class. Example: "27-54"
                // becomes 27.0 and 54.0, and the voltage row reads the label, a space, then
                // 27-54V.
                String voltageRange = Common.getCommon(getApplicationContext()).getVoltageRange(intCurent, power);

                String[] temp = voltageRange.split("-");

                String powerRange = Common.getPowerRange(intCurent, Float.valueOf(temp[0]), Float.valueOf(temp[1]), power);

                // The voltage row ends in V and the power row in W, each after the label and a
                // space.
                binding.voltageRange.setText(getString(R.string.voltage_range) + " " + voltageRange + "V");
                binding.powerRange.setText(getString(R.string.power_range) + " " + powerRange + "W");
            }
        } else {

            binding.voltageRange.setText(R.string.voltage_range);
            binding.powerRange.setText(R.string.power_range);
        }
    }

    /**
     * Applies the edit field to the shared item and, only if that succeeds, hands Common's whole
     * device to manager.updateDevice. Returns false and stores nothing when validation fails.
     */
    private boolean saveData() {

        // Passes the field itself. updateDeviceItem therefore copies between the same object and
        // then sets the value on the item the shared device already holds.
        if (updateDeviceItem(deviceItem)) {

            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());

            return true;
        }

        return false;
    }

    /**
     * Validates the edit field and writes it into the given item through the setter for the
     * current deviceType and name. Save calls it with the shared item, and an NFC write calls it
     * with a fresh instance. Failures come from the AssertionError thrown here or from
     * NumberFormatException in Integer.valueOf, and both end in the catch block. The result is
     * true only when no exception occurred.
     */
    private boolean updateDeviceItem(DeviceItem deviceItem) {
        try {
            // Runs before any check, with the target item first and the item chosen in initDate
            // second.
            copyDeviceItem(deviceItem, this.deviceItem);

            // Empty text is treated like an out-of-range number and leads to the same range
            // dialog.
            if (binding.curentEdit.getText().toString() == null ||
                    binding.curentEdit.getText().toString().equals("")) {
                throw new AssertionError();
            }

            // The numeric bound check applies only after a successful GTIN power lookup. Other
            // items are rejected here only for empty text or text that is not an integer, such as
            // "12a" or a number beyond int range.
            if (power != null) {
                int curent = Integer.valueOf(binding.curentEdit.getText().toString());
                // The bounds are inclusive: with curLow 350 and curHigh 700, both 350 and 700
                // pass, while 349 and 701 fail.
                if (curLow > curent || curent > curHigh) {
                    throw new AssertionError();
                }
            }

            if (isDaliDimDeviceItem(deviceType)) {
                if (name.equals(getResources().getString(R.string.max_current))) {

                    ((DaliDimMaxCurrent) deviceItem).setMaxCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getResources().getString(R.string.target_current))) {

                    ((DaliDimTargetCurrent) deviceItem).setTargerCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));

                    // Setting a DALI DIM target current also updates the min-current compensation
                    // item in the shared device when its mask is enabled. The new value is
                    // Common's recommended minimum for the typed current and the device's GTIN.
                    // During an NFC write this lands on the shared device while the current goes
                    // into the fresh item.
                    DaliDimMinCurCompensation deviceItem1 = (DaliDimMinCurCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_MIN_CUR_COMPENSATION");

                    if (deviceItem1.isMaskEnable()) {

                        DaliDimGtin deviceItem2 = (DaliDimGtin) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_GTIN");

                        int recomCurr = Common.getCommon(getApplicationContext()).getDaliRecomMinCurr(Integer.valueOf(binding.curentEdit.getText().toString()), "DALI DIM",
                                deviceItem2.getGtinValue());

                        deviceItem1.setDimMinCurCompen(recomCurr);
                    }
                }
            } else if (isDaliCctDeviceItem(deviceType)) {
                if (name.equals(getResources().getString(R.string.max_current))) {

                    ((DaliCctMaxCurrent) deviceItem).setCctMaxCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getResources().getString(R.string.target_current))) {
                    ((DaliCctTargetCurrent) deviceItem).setCctTargerCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));

                    // Same rule for DALI CCT: with the compensation mask enabled, the recommended
                    // minimum for the new target current and the CCT GTIN is stored in the shared
                    // device's compensation item.
                    DaliCctMinCurCompensation deviceItem1 = (DaliCctMinCurCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_MIN_CUR_COMPENSATION");

                    if (deviceItem1.isMaskEnable()) {
                        DaliCctGtin deviceItem2 = (DaliCctGtin) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_GTIN");
                        int recomCurr = Common.getCommon(getApplicationContext()).getDaliRecomMinCurr(Integer.valueOf(binding.curentEdit.getText().toString()), "DALI CCT",
                                deviceItem2.getCctGtinValue());

                        deviceItem1.setCctMinCurCompen(recomCurr);
                    }
                }
            } else if (deviceType.equals("Zigbee DIM")) {

                // From here on each branch only parses the field and calls the one setter matching
                // the item class that initDate and onNewIntent chose for the same name.
                if (name.equals(getString(R.string.max_current))) {

                    ((ZigbeeDimMaxCurrent) deviceItem).setZigbeeDimMaxCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.target_current))) {

                    ((ZigbeeDimTargetCurrent) deviceItem).setZigbeeDimTargetCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.daili_zigbee_on_off_transi_time))) {

                    ((ZigbeeDimOnOffTransitionTime) deviceItem).setZigbeeDimOnOffTransitionTime(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.short_circuit_voltage_threshold))) {

                    ((ZigbeeDimShortCircuitVoltageThreshold) deviceItem).setZigbeeDimShortCircuitVoltageThreshold(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.open_circuit_voltage_threshold))) {

                    ((ZigbeeDimOpenCircuitVoltageThreshold) deviceItem).setZigbeeDimOpenCircuitVoltageThreshold(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            } else if (deviceType.equals("Zigbee CCT")) {

                if (name.equals(getString(R.string.max_current))) {

                    ((ZigbeeCctMaxCurrent) deviceItem).setZigbeeCctMaxCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.target_current))) {

                    ((ZigbeeCctTargetCurrent) deviceItem).setZigbeeCctTargetCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.daili_zigbee_on_off_transi_time))) {

                    ((ZigbeeCctOnOffTransitionTime) deviceItem).setZigbeeCctOnOffTransitionTime(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.short_circuit_voltage_threshold))) {

                    ((ZigbeeCctShortCircuitVoltageThreshold) deviceItem).setZigbeeCctShortCircuitVoltageThreshold(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.open_circuit_voltage_threshold))) {

                    ((ZigbeeCctOpenCircuitVoltageThreshold) deviceItem).setZigbeeCctOpenCircuitVoltageThreshold(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            } else if (deviceType.equals("BLE CCT")) {

                if (name.equals(getString(R.string.max_current))) {

                    ((BleCctMaxCurrent) deviceItem).setBleCctMaxCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.target_current))) {

                    ((BleCctTargetCurrent) deviceItem).setBleCctTargetCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            } else if (deviceType.equals("BLE DIM")) {

                if (name.equals(getString(R.string.max_current))) {

                    ((BleDimMaxCurrent) deviceItem).setBleDimMaxCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.target_current))) {

                    ((BleDimTargetCurrent) deviceItem).setBleDimTargetCur(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            } else if (deviceType.equals("SRPSV NFC CM133 DIM")) {

                // SRPSV items take the same parsed integer, for either the max-level current or
                // the PWM value.
                if (name.equals(getString(R.string.max_level_output_current))) {

                    ((SrpsvNfcDimMaxLevelOutputCurrent) deviceItem).setMaxLevelOutputCurrentValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.pwm_output_current))) {

                    ((SrpsvNfcDimPwmOutputCurrent) deviceItem).setPwmValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            } else if (deviceType.equals("SRPSV NFC CM133 CCT")) {

                if (name.equals(getString(R.string.max_level_output_current))) {

                    ((SrpsvNfcCctMaxLevelOutputCurrent) deviceItem).setMaxLevelOutputCurrentValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.pwm_output_current))) {

                    ((SrpsvNfcCctPwmOutputCurrent) deviceItem).setPwmValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            } else if (deviceType.equals("RF DIM")) {

                if (name.equals(getString(R.string.max_current))) {

                    ((RfDimMaxCurrent) deviceItem).setMaxCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.target_current))) {

                    ((RfDimTargetCurrent) deviceItem).setTargetCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            } else if (deviceType.equals("RF CCT")) {

                if (name.equals(getString(R.string.max_current))) {

                    ((RfCctMaxCurrent) deviceItem).setMaxCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.target_current))) {

                    ((RfCctTargetCurrent) deviceItem).setTargetCurValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                }
            }

            // Reached only when nothing threw. A deviceType or name that matches no branch still
            // returns true with nothing set.
            return true;

        } catch (AssertionError | NumberFormatException error) {
            Log.i("LevelActivity", error.toString());

            // Closes any open NFC prompt and disarms the flag, so a later tag tap is ignored until
            // Read or Write is pressed again. The flag is reset only when a prompt exists.
            if (nfcDialog != null) {
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }

            // The message is the setting name followed by the common range text. It is shown for
            // empty, non-integer and out-of-bound input alike.
            showRangeOverDialog(name + " " + getResources().getString(R.string.common_range));

            return false;
        }
    }

    /**
     * Shows a freshly read item's value in the edit field, choosing the getter by the item's
     * runtime class. The text watcher then updates the percent label and the voltage and power
     * rows. A null item or an unlisted class leaves the field unchanged, because every instanceof
     * test fails.
     */
    private void updateText(DeviceItem deviceItem) {

        if (deviceItem instanceof DaliDimMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((DaliDimMaxCurrent) deviceItem).getMaxCurValue()));
        } else if (deviceItem instanceof DaliDimTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((DaliDimTargetCurrent) deviceItem).getTargerCurValue()));
        } else if (deviceItem instanceof DaliCctMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((DaliCctMaxCurrent) deviceItem).getCctMaxCurValue()));
        } else if (deviceItem instanceof DaliCctTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((DaliCctTargetCurrent) deviceItem).getCctTargerCurValue()));
        } else if (deviceItem instanceof ZigbeeDimMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeDimMaxCurrent) deviceItem).getZigbeeDimMaxCur()));
        } else if (deviceItem instanceof ZigbeeDimTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeDimTargetCurrent) deviceItem).getZigbeeDimTargetCur()));
        } else if (deviceItem instanceof ZigbeeCctMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeCctMaxCurrent) deviceItem).getZigbeeCctMaxCur()));
        } else if (deviceItem instanceof ZigbeeCctTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeCctTargetCurrent) deviceItem).getZigbeeCctTargetCur()));
        } else if (deviceItem instanceof ZigbeeDimOnOffTransitionTime) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeDimOnOffTransitionTime) deviceItem).getZigbeeDimOnOffTransitionTime()));
        } else if (deviceItem instanceof ZigbeeCctOnOffTransitionTime) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeCctOnOffTransitionTime) deviceItem).getZigbeeCctOnOffTransitionTime()));
        } else if (deviceItem instanceof ZigbeeDimShortCircuitVoltageThreshold) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeDimShortCircuitVoltageThreshold) deviceItem).getZigbeeDimShortCircuitVoltageThreshold()));
        } else if (deviceItem instanceof ZigbeeCctShortCircuitVoltageThreshold) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeCctShortCircuitVoltageThreshold) deviceItem).getZigbeeCctShortCircuitVoltageThreshold()));
        } else if (deviceItem instanceof ZigbeeDimOpenCircuitVoltageThreshold) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeDimOpenCircuitVoltageThreshold) deviceItem).getZigbeeDimOpenCircuitVoltageThreshold()));
        } else if (deviceItem instanceof ZigbeeCctOpenCircuitVoltageThreshold) {

            binding.curentEdit.setText(String.valueOf(((ZigbeeCctOpenCircuitVoltageThreshold) deviceItem).getZigbeeCctOpenCircuitVoltageThreshold()));
        } else if (deviceItem instanceof BleCctMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((BleCctMaxCurrent) deviceItem).getBleCctMaxCur()));
        } else if (deviceItem instanceof BleCctTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((BleCctTargetCurrent) deviceItem).getBleCctTargetCur()));
        } else if (deviceItem instanceof BleDimMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((BleDimMaxCurrent) deviceItem).getBleDimMaxCur()));
        } else if (deviceItem instanceof BleDimTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((BleDimTargetCurrent) deviceItem).getBleDimTargetCur()));
        } else if (deviceItem instanceof SrpsvNfcDimMaxLevelOutputCurrent) {

            binding.curentEdit.setText(String.valueOf(((SrpsvNfcDimMaxLevelOutputCurrent) deviceItem).getMaxLevelOutputCurrentValue()));
        } else if (deviceItem instanceof SrpsvNfcCctMaxLevelOutputCurrent) {

            binding.curentEdit.setText(String.valueOf(((SrpsvNfcCctMaxLevelOutputCurrent) deviceItem).getMaxLevelOutputCurrentValue()));
        } else if (deviceItem instanceof SrpsvNfcDimPwmOutputCurrent) {

            binding.curentEdit.setText(String.valueOf(((SrpsvNfcDimPwmOutputCurrent) deviceItem).getPwmValue()));
        } else if (deviceItem instanceof SrpsvNfcCctPwmOutputCurrent) {

            binding.curentEdit.setText(String.valueOf(((SrpsvNfcCctPwmOutputCurrent) deviceItem).getPwmValue()));
        } else if (deviceItem instanceof RfDimMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((RfDimMaxCurrent) deviceItem).getMaxCurValue()));
        } else if (deviceItem instanceof RfDimTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((RfDimTargetCurrent) deviceItem).getTargetCurValue()));
        } else if (deviceItem instanceof RfCctMaxCurrent) {

            binding.curentEdit.setText(String.valueOf(((RfCctMaxCurrent) deviceItem).getMaxCurValue()));
        } else if (deviceItem instanceof RfCctTargetCurrent) {

            binding.curentEdit.setText(String.valueOf(((RfCctTargetCurrent) deviceItem).getTargetCurValue()));
        }
    }

    /**
     * Handles a tag delivered by foreground dispatch. It builds a new item of the class matching
     * deviceType and name, then either reads into it or validates and writes from it. The outcome
     * is reported in a success or failure dialog built from nfcDialog.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Tags scanned without a pressed Read or Write are ignored, as are intents that carry no
        // tag.
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {

            return;
        }

        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        if (tag == null) {

            return;
        }

        // A fresh instance keeps the transfer apart from the shared item. A read only puts the
        // tag's value into the edit field, and the shared device changes only if Save is pressed
        // afterwards.
        DeviceItem deviceItem = null;

        if (isDaliDimDeviceItem(deviceType)) {
            if (name.equals(getResources().getString(R.string.max_current))) {

                deviceItem = new DaliDimMaxCurrent();
            } else if (name.equals(getResources().getString(R.string.target_current))) {

                deviceItem = new DaliDimTargetCurrent();
            }
        } else if (isDaliCctDeviceItem(deviceType)) {
            if (name.equals(getResources().getString(R.string.max_current))) {

                deviceItem = new DaliCctMaxCurrent();
            } else if (name.equals(getResources().getString(R.string.target_current))) {

                deviceItem = new DaliCctTargetCurrent();
            }
        } else if (deviceType.equals("Zigbee DIM")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = new ZigbeeDimMaxCurrent();
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = new ZigbeeDimTargetCurrent();
            } else if (name.equals(getString(R.string.daili_zigbee_on_off_transi_time))) {

                deviceItem = new ZigbeeDimOnOffTransitionTime();
            } else if (name.equals(getString(R.string.short_circuit_voltage_threshold))) {

                deviceItem = new ZigbeeDimShortCircuitVoltageThreshold();
            } else if (name.equals(getString(R.string.open_circuit_voltage_threshold))) {

                deviceItem = new ZigbeeDimOpenCircuitVoltageThreshold();
            }
        } else if (deviceType.equals("Zigbee CCT")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = new ZigbeeCctMaxCurrent();
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = new ZigbeeCctTargetCurrent();
            } else if (name.equals(getString(R.string.daili_zigbee_on_off_transi_time))) {

                deviceItem = new ZigbeeCctOnOffTransitionTime();
            } else if (name.equals(getString(R.string.short_circuit_voltage_threshold))) {

                deviceItem = new ZigbeeCctShortCircuitVoltageThreshold();
            } else if (name.equals(getString(R.string.open_circuit_voltage_threshold))) {

                deviceItem = new ZigbeeCctOpenCircuitVoltageThreshold();
            }
        } else if (deviceType.equals("BLE CCT")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = new BleCctMaxCurrent();
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = new BleCctTargetCurrent();
            }
        } else if (deviceType.equals("BLE DIM")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = new BleDimMaxCurrent();
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = new BleDimTargetCurrent();
            }
        } else if (deviceType.equals("SRPSV NFC CM133 DIM")) {

            if (name.equals(getString(R.string.max_level_output_current))) {

                deviceItem = new SrpsvNfcDimMaxLevelOutputCurrent();
            } else if (name.equals(getString(R.string.pwm_output_current))) {

                deviceItem = new SrpsvNfcDimPwmOutputCurrent();
            }
        } else if (deviceType.equals("SRPSV NFC CM133 CCT")) {

            if (name.equals(getString(R.string.max_level_output_current))) {

                deviceItem = new SrpsvNfcCctMaxLevelOutputCurrent();
            } else if (name.equals(getString(R.string.pwm_output_current))) {

                deviceItem = new SrpsvNfcCctPwmOutputCurrent();
            }
        } else if (deviceType.equals("RF DIM")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = new RfDimMaxCurrent();
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = new RfDimTargetCurrent();
            }
        } else if (deviceType.equals("RF CCT")) {

            if (name.equals(getString(R.string.max_current))) {

                deviceItem = new RfCctMaxCurrent();
            } else if (name.equals(getString(R.string.target_current))) {

                deviceItem = new RfCctTargetCurrent();
            }
        }

        // The inherited getProduct turns deviceType into the product code that ToolUtil needs for
        // both reading and writing.
        int productType = getProduct(deviceType);

        boolean isSucceed = false;

        if (READ_OR_WRITE == Common.READ) {

            // The flag is cleared before the tag I/O, so each button press serves a single tag
            // even if the transfer fails.
            READ_OR_WRITE = Common.NO_READ_WRITE;

            isSucceed = ToolUtil.read(tag, deviceItem, productType, getApplicationContext());

            if (isSucceed) {
                // Only a successful read touches the field. A failed read leaves the typed value
                // as it was.
                updateText(deviceItem);
            }
        } else if (READ_OR_WRITE == Common.WRITE) {

            READ_OR_WRITE = Common.NO_READ_WRITE;

            // On a validation failure, updateDeviceItem has already dismissed the prompt and shown
            // the range dialog. So this returns without touching the tag and without a success or
            // failure dialog.
            if (!updateDeviceItem(deviceItem)) {
                return;
            }

            isSucceed = ToolUtil.write(tag, deviceItem, productType, getApplicationContext());
        }

        // A mode other than READ or WRITE leaves isSucceed false, so the failure dialog appears.
        if (isSucceed) {
            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }

    }

    /**
     * Calls the inherited isEnableNfc each time the screen becomes visible. Its result is not used
     * here.
     */
    @Override
    protected void onStart() {
        super.onStart();

        isEnableNfc();
    }

    /**
     * Foreground dispatch with null intent filters and tech lists sends every discovered tag to
     * this activity while it is resumed. Android allows enabling it only while the activity is in
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * Dispatch must be disabled before the activity leaves the foreground, so it is paired with
     * the enable in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

}
