/*
 * Lets the user view and change one setting of one lighting device, chosen by the deviceType and
 * name extras. initData fetches the matching item from the device held by Common and loads its
 * current value. initView builds either a three-column curve grid or a list, and every later path
 * shares the value field: taps in either adapter, NFC reads in updateText, Save through saveData,
 * and tag writes in onNewIntent. Read and Write only record a mode; the next tag delivered through
 * foreground dispatch performs it. For the fade-time and key-press labels the chosen value is
 * returned to the caller as an activity result instead of being saved.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.BleCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.DaliCctBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.SrpsvCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnState;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.DimCurveAdapter;
import com.lorralix.srnfctool.adapter.SelectAdapter;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityLogarithmicBinding;
import com.lorralix.srnfctool.util.ToolUtil;

/**
 * An activity class for setting logarithmic device item
 */
public class LogarithmicActivity extends BaseCompatActivity {
    /**
     * Corridor label from the "corridor" extra. It is read only in the Push-DALI branch of
     * initData, and only after none of the six key labels has matched name.
     */
    private String corridor;
    /**
     * Prompt opened by the Read and Write buttons. It is kept so the result dialogs in onNewIntent
     * and the range-error path in updateDeviceItem can use or dismiss it. It stays null until
     * either button is tapped for the first time.
     */
    private AlertDialog nfcDialog;
    /**
     * Item taken from the device held by Common in initData. Both adapters are built from it,
     * updateDeviceItem copies from it, and saveData changes it. It stays null when no branch of
     * initData matches the deviceType and name pair.
     */
    private DeviceItem deviceItem;
    private int option;
    /**
     * Current selection shared by every path. It starts as the "selectValue" extra, is replaced by
     * the stored setting in initData, then by taps in either adapter and by NFC reads in
     * updateText. Save, Write and the returned result all use it. In the curve grid it holds the
     * tapped position; in the list it holds option[position].
     */
    private int value;
    /**
     * Created only when name is the dimming-curve label and null otherwise. updateText relies on
     * exactly one of the two adapters being non-null.
     */
    private DimCurveAdapter dimCurveAdapter;
    /**
     * Handed to foreground dispatch in onResume, so tags scanned while this activity is in front
     * arrive in onNewIntent and are not routed elsewhere.
     */
    private PendingIntent pendingIntent;
    /**
     * Null on hardware without NFC, which is why onResume and onPause check it before touching
     * dispatch.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Position from the "index" extra, 0 when absent. It is never read here except to echo it back
     * in the result intent.
     */
    private int index;
    private ActivityLogarithmicBinding binding;
    /**
     * Device family string, for example "Zigbee DIM" or "RF CCT". Most dispatch compares it with
     * exact literals; the DALI families go through the inherited isDali checks. deviceType.equals
     * is called on it directly, so the extra must be present.
     */
    private String deviceType;
    /**
     * Label of the setting being edited. It is compared with string resources to pick the item
     * class, the layout and whether saving is skipped. name.equals is called on it directly, so
     * the "name" extra must be present.
     */
    private String name;
    /**
     * Created for every name except the dimming curve. It is null exactly when dimCurveAdapter is
     * set.
     */
    private SelectAdapter selectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before initData because initData branches on deviceType, name and
        // corridor. initData must run before initView because the adapters are built from
        // deviceItem and pre-select the value that initData may have replaced.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logarithmic);
        // binding must be assigned before initData, because the Push-DALI branch there hides
        // binding.bottom.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logarithmic);
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        deviceType = getIntent().getStringExtra("deviceType");
        name = getIntent().getStringExtra("name");
        // index and selectValue both default to 0 when the caller leaves them out.
        index = getIntent().getIntExtra("index", 0);
        corridor=getIntent().getStringExtra("corridor");
        // This is only a fallback. initData overwrites it for every setting it reads a field for,
        // so it survives only for names such as the fade times and the Push-DALI keys, which set
        // no value there.
        value=getIntent().getIntExtra("selectValue",0);
        initData();
        initView();
    }

    /**
     * Wires the header and the Read and Write buttons, then builds one of two lists. After this
     * the user's choice lives only in value until it is saved, written to a tag or returned to the
     * caller.
     */
    private void initView() {
        //set the text for the top title
        binding.header.topName.setText(name);
        // Back and the spare header button are hidden; Cancel and Save take their place.
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        //if the selected device item is one of following, we do not show the save button.
        if (getString(R.string.fade_in_time).equals(name) ||
                getString(R.string.fade_out_time).equals(name) ||
                getString(R.string.dim_to_off_time).equals(name)||
                getString(R.string.key1_short).equals(name)||
                getString(R.string.key2_short).equals(name)||
                getString(R.string.key1_long).equals(name)||
                getString(R.string.key2_long).equals(name)||
                getString(R.string.key1_double).equals(name)||
                getString(R.string.key2_double).equals(name)
        ) {
            // For these labels nothing is saved on this screen. The choice goes back to the caller
            // instead, either on the first tap in the list or on Cancel or Back.
            binding.header.save.setVisibility(View.GONE);
        }
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same label list as above. For these labels the current value is returned with
                // RESULT_OK. For any other label no result is set, so the caller receives
                // RESULT_CANCELED.
                if (getString(R.string.fade_in_time).equals(name) ||
                        getString(R.string.fade_out_time).equals(name) ||
                        getString(R.string.dim_to_off_time).equals(name)||
                        getString(R.string.key1_short).equals(name)||
                        getString(R.string.key2_short).equals(name)||
                        getString(R.string.key1_long).equals(name)||
                        getString(R.string.key2_long).equals(name)||
                        getString(R.string.key1_double).equals(name)||
                        getString(R.string.key2_double).equals(name)
                ) {
                    Intent intent = new Intent();
                    // name and index are echoed unchanged next to value, so a single result
                    // carries both the choice and where it came from.
                    intent.putExtra("name", name);
                    intent.putExtra("value", value);
                    intent.putExtra("index", index);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveData returns false when a setter rejects value. The screen then stays open
                // behind the range dialog so another value can be picked.
                if(saveData()){
                    finish();
                }
            }
        });
        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mode is recorded here. The tag access waits for the next tag delivered
                // to onNewIntent, which resets the mode to NO_READ_WRITE before using the tag.
                READ_OR_WRITE = Common.READ;
                nfcDialog = showNfcDialog();
            }
        });
        binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Write also waits for a tag. It sends value as it stands when the tag arrives, so
                // a tap in the list after pressing Write still changes what is written.
                READ_OR_WRITE = Common.WRITE;
                nfcDialog = showNfcDialog();
            }
        });
        //If the device item is 'dimming_curve', show the curve to the user
        if (name.equals(getString(R.string.dimming_curve))) {
            // Curve settings swap the list for the curve grid. The grid adapter gets the whole
            // item and the current position.
            binding.rcl.setVisibility(View.GONE);
            binding.dimRcl.setVisibility(View.VISIBLE);
            dimCurveAdapter = new DimCurveAdapter(this, deviceItem);
            // In the grid the selection is the position itself, so value doubles as the grid
            // index. For example, value 2 highlights the third cell, counting from 0.
            dimCurveAdapter.setSelected(value);
            // Three columns per row. With six curves, for example, positions 0 to 2 fill the first
            // row and 3 to 5 the second.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding.dimRcl.setAdapter(dimCurveAdapter);
            binding.dimRcl.setLayoutManager(gridLayoutManager);
            dimCurveAdapter.setmItemClickListener(new DimCurveAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tap moves the highlight, rebinds all cells so the old and new selection
                    // both redraw, and stores the position as the new value. Nothing is persisted
                    // until Save or Write.
                    dimCurveAdapter.setSelected(position);
                    dimCurveAdapter.notifyDataSetChanged();
                    value = position;
                }
            });
        } else {
            //external operating voltage items pass their name to the adapter
            if (name.equals(getString(R.string.external_operating_voltage))||name.equals(getString(R.string.external_operating_voltage_frequency))) {
                // On the DALI types both voltage settings map to one combined item (see initData),
                // so name is the only thing passed here that tells the two apart.
                selectAdapter = new SelectAdapter(this, deviceItem, name);
            } else {
                selectAdapter = new SelectAdapter(this, deviceItem);
            }
            //pre-select the current value
            selectAdapter.setSelectedValue(value);
            // A plain vertical list for every non-curve setting.
            LinearLayoutManager linearLayout = new LinearLayoutManager(this);
            binding.rcl.setAdapter(selectAdapter);
            binding.rcl.setLayoutManager(linearLayout);
            selectAdapter.setmItemClickListener(new SelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int[] option, int position) {
                    // position indexes the rows while option holds the stored values, so the two
                    // can differ. For example, with option {0, 5, 10}, tapping row 1 stores 5 in
                    // value.
                    selectAdapter.setSelected(position);
                    selectAdapter.notifyDataSetChanged();
                    value = option[position];
                    // For the return-to-caller labels a single tap is final: the result is set and
                    // the screen closes without Save.
                    if (getString(R.string.fade_in_time).equals(name) ||
                            getString(R.string.fade_out_time).equals(name) ||
                            getString(R.string.dim_to_off_time).equals(name)||
                            getString(R.string.key1_short).equals(name)||
                            getString(R.string.key2_short).equals(name)||
                            getString(R.string.key1_long).equals(name)||
                            getString(R.string.key2_long).equals(name)||
                            getString(R.string.key1_double).equals(name)||
                            getString(R.string.key2_double).equals(name)
                    ) {
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("value", value);
                        intent.putExtra("index", index);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }
    /**
     * Loads the stored item and its current value for the deviceType and name pair. Each branch
     * asks the device held by Common for an item by key, casts it to the class stored under that
     * key and reads the one field that name stands for. A pair that matches nothing leaves
     * deviceItem null and value at the extra.
     */
    private void initData(){
        // manager is the inherited field that saveData later uses to persist the device.
        manager = DeviceManager.getInstance(getApplicationContext());
        // The DALI DIM and DALI CCT families are recognised through inherited helpers. Every other
        // family is matched by exact string, so a type spelled or cased differently falls through
        // all branches.
        if (isDaliDimDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.dimming_curve))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_DIMMING_CURVE");
                // The cast has to match the class stored under this key; a mismatch throws
                // ClassCastException during onCreate.
                value = ((DaliDimDimmingCurve) deviceItem).getDimmingCurve();
            } else if (name.equals(getString(R.string.fast_fade_time))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
                // Fast fade time is one field of the DALI DIM fade-time item; only that field
                // becomes value.
                value = ((DaliDimFadeTime) deviceItem).getFastFadeTime();
            } else if (name.equals(getString(R.string.external_operating_voltage))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                // Voltage and frequency live in the same combined item under one key. Only the
                // getter differs between the two labels.
                value = ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageValue();
            } else if (name.equals(getString(R.string.external_operating_voltage_frequency))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                value = ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageFrequencyValue();
            } else if (name.equals((getString(R.string.dali_bus_power_supply_status)))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_BUS_POWER_SUPPLY_STATUS");
                // The bus supply flag is a boolean but the list works in ints, so on maps to 1 and
                // off to 0. updateText applies the same mapping after a read.
                if (((DaliDimBusPowerSupplyStatus) deviceItem).getIsBusPowerSupplyOn()) {
                    value = 1;
                } else {
                    value = 0;
                }
            }
        } else if (isDaliCctDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.dimming_curve))) {
                // For DALI CCT the curve is one field of a combined fade-time-base item, not an
                // item of its own. That is why onNewIntent treats writes of this item specially.
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE");
                value = ((DaliCctFadeTimeBase) deviceItem).getCctDimmingCurve();
            } else if (name.equals(getString(R.string.fast_fade_time))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
                // The CCT getter is named getFadeFastTime, unlike the DIM one; updateText and
                // updateDeviceItem use the same pair.
                value = ((DaliCctFadeTime) deviceItem).getFadeFastTime();
            } else if (name.equals(getString(R.string.external_operating_voltage))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                value = ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageValue();
            } else if (name.equals(getString(R.string.external_operating_voltage_frequency))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                value = ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageFrequencyValue();
            } else if (name.equals((getString(R.string.dali_bus_power_supply_status)))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_BUS_POWER_SUPPLY_STATUS");
                if (((DaliCctBusPowerSupplyStatus) deviceItem).getIsBusPowerSupplyOn()) {
                    value = 1;
                } else {
                    value = 0;
                }
            }
        } else if (deviceType.equals("Zigbee CCT")) {
            // The power-on label from the string resources is shared by the Zigbee and RF
            // branches.
            if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_POWER_ON_STATE");
                value = ((ZigbeeCctPowerOnState) deviceItem).getZigbeeCctPowerState();
            } else if (getString(R.string.daili_zigbee_pairing_time).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_PAIRING_TIME");
                value = ((ZigbeeCctPairingTime) deviceItem).getZigbeeCctPairingTime();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_DIMMING_CURVE");
                // The curve index read here becomes the grid selection in initView.
                value = ((ZigbeeCctDimmingCurve) deviceItem).getZigbeeCctDimmingCurve();
            } else if (getString(R.string.enable_pair).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_ENABLE_PAIR");
                value = ((ZigbeeCctEnablePairing) deviceItem).getEnablePairing();
            } else if (name.equals(getString(R.string.external_operating_voltage))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
                // Zigbee has a voltage item only; the frequency label has no Zigbee branch, so it
                // leaves deviceItem null for these types.
                value = ((ZigbeeCctMaxPowerExternalOperationVoltage) deviceItem).getExternalOperationVoltageValue();
            } else if (name.equals(getString(R.string.open_circuit_pwm_cotinues_to_output))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT");
                value = ((ZigbeeCctOpenCircuitPwmContinuesToOutput) deviceItem).getZigbeeCctContinuesToOutput();
            }
        } else if (deviceType.equals("Zigbee DIM")) {
            if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_POWER_ON_STATE");
                value = ((ZigbeeDimPowerOnState) deviceItem).getZigbeeDimPowerState();
            } else if (getString(R.string.daili_zigbee_pairing_time).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_PAIRING_TIME");
                value = ((ZigbeeDimPairingTime) deviceItem).getZigbeeDimPairingTime();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_DIMMING_CURVE");
                // Same six settings as Zigbee CCT, each under its DIM key and getter.
                value = ((ZigbeeDimDimmingCurve) deviceItem).getZigbeeDimDimmingCurve();
            } else if (getString(R.string.enable_pair).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_ENABLE_PAIR");
                value = ((ZigbeeDimEnablePairing) deviceItem).getEnablePairing();
            } else if (name.equals(getString(R.string.external_operating_voltage))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
                value = ((ZigbeeDimMaxPowerExternalOperationVoltage) deviceItem).getExternalOperationVoltageValue();
            } else if (name.equals(getString(R.string.open_circuit_pwm_cotinues_to_output))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT");
                value = ((ZigbeeDimOpenCircuitPwmContinuesToOutput) deviceItem).getZigbeeDimContinuesToOutput();
            }
        } else if (deviceType.equals("BLE DIM")) {
            if (getString(R.string.device_state).equals(name)) {
                // For BLE the device_state label maps to the ENABLE_PAIR item, and value comes
                // from its getDeviceState getter.
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_DIM_ENABLE_PAIR");
                value = ((BleDimEnablePairing) deviceItem).getDeviceState();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_DIM_DIMMING_CURVE");
                value = ((BleDimDimmingCurve) deviceItem).getBleDimDimmingCurve();
            }
        } else if (deviceType.equals("BLE CCT")) {
            if (getString(R.string.device_state).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_CCT_ENABLE_PAIR");
                value = ((BleCctEnablePairing) deviceItem).getDeviceState();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_CCT_DIMMING_CURVE");
                value = ((BleCctDimmingCurve) deviceItem).getBleCctDimmingCurve();
            }
        } else if (deviceType.equals("Push-DALI 2KEY")) {
            // Push-DALI branches only pick the item. None of them reads a field, so value keeps
            // the selectValue extra.
            if (getString(R.string.key1_short).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_1_SHORT_PRESS");
            } else if (getString(R.string.key2_short).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_2_SHORT_PRESS");
            } else if (getString(R.string.key1_long).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_1_LONG_PRESS");
            } else if (getString(R.string.key2_long).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_2_LONG_PRESS");
            } else if (getString(R.string.key1_double).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_1_DOUBLE_CLICK");
            } else if (getString(R.string.key2_double).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_2_DOUBLE_CLICK");
            } else if (getString(R.string.corridor_1).equals(corridor)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_1");
            } else if (getString(R.string.corridor_2).equals(corridor)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_2");
            }
            // Runs for every Push-DALI setting, whether or not an item was found, and hides the
            // bottom section of the layout.
            binding.bottom.setVisibility(View.GONE);
        } else if (deviceType.equals("RF DIM")) {
            if (getString(R.string.dimming_curve).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_DIM_DIMMING_CURVE");
                value = ((RfDimDimmingCurve) deviceItem).getDimmingCurveValue();
            } else if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_DIM_POWER_ON_STATE");
                value = ((RfDimPowerOnState) deviceItem).getPowerOnState();
            } else if (getString(R.string.enable_pair).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_DIM_ENABLE_PAIRING");
                // RF pairing is read through getEnablePair; updateDeviceItem writes it back
                // through setDeviceState.
                value = ((RfDimEnablePairing) deviceItem).getEnablePair();
            }
        } else if (deviceType.equals("RF CCT")) {
            if (getString(R.string.dimming_curve).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_CCT_DIMMING_CURVE");
                value = ((RfCctDimmingCurve) deviceItem).getDimmingCurveValue();
            } else if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_CCT_POWER_ON_STATE");
                value = ((RfCctPowerOnState) deviceItem).getPowerOnState();
            } else if (getString(R.string.enable_pair).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_CCT_ENABLE_PAIRING");
                value = ((RfCctEnablePairing) deviceItem).getEnablePair();
            }
        } else if (deviceType.equals("SRPSV NFC CM133 CCT")) {
            // The SRPSV types offer only the pairing setting on this screen.
            if (getString(R.string.enable_pair).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_CCT_ENABLE_PAIR");
                value = ((SrpsvCctEnablePairing) deviceItem).getEnablePairing();
            }
        } else if (deviceType.equals("SRPSV NFC CM133 DIM")) {
            if (getString(R.string.enable_pair).equals(name)) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_DIM_ENABLE_PAIR");
                value = ((SrpsvDimEnablePairing) deviceItem).getEnablePairing();
            }
        }
    }
    /**
     * Applies value to the stored item. Unless name is a return-to-caller label, it then persists
     * the whole device through manager. It returns false only when updateDeviceItem rejected the
     * value.
     */
    private boolean saveData(){
        if(updateDeviceItem(deviceItem)){
            //the following items are not stored in the local device
            if (!getString(R.string.fade_in_time).equals(name)
                    && !getString(R.string.fade_out_time).equals(name)
                    && !getString(R.string.dim_to_off_time).equals(name)
                    && !getString(R.string.key1_short).equals(name)
                    && !getString(R.string.key2_short).equals(name)
                    && !getString(R.string.key1_long).equals(name)
                    && !getString(R.string.key2_long).equals(name)
                    && !getString(R.string.key1_double).equals(name)
                    && !getString(R.string.key2_double).equals(name)
            ) {
                // Persists the device object held by Common, not just the single item; deviceItem
                // was fetched from that device in initData.
                manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
            }
            return true;
        }
        else{
            return false;
        }
    }

    //copy the current item into the given one and apply the selected value
    private boolean updateDeviceItem(DeviceItem deviceItem) {
        try {
            // The copy runs before the setter, so the setter's field is the one that ends up in
            // the item. In the save path the argument and this.deviceItem are the same object.
            copyDeviceItem(deviceItem, this.deviceItem);
            if (isDaliDimDeviceItem(deviceType)) {
                // The branches mirror initData in order and keys, so the field read there is the
                // one written here.
                if (name.equals(getString(R.string.dimming_curve))) {
                    ((DaliDimDimmingCurve) deviceItem).setDimmingCurve(value);
                } else if (name.equals(getString(R.string.fast_fade_time))) {
                    ((DaliDimFadeTime) deviceItem).setFastFadeTime(value);
                } else if (name.equals(getString(R.string.external_operating_voltage))) {
                    ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).setExternalOperationVoltage(value);
                } else if (name.equals(getString(R.string.external_operating_voltage_frequency))) {
                    ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).setExternalOperationVoltageFrequency(value);
                } else if (name.equals(getString(R.string.dali_bus_power_supply_status))) {
                    ((DaliDimBusPowerSupplyStatus) deviceItem).setBusPowerSupplyStatus(value);
                }
            } else if (isDaliCctDeviceItem(deviceType)) {
                // For the CCT curve the setter targets the curve field of the combined
                // fade-time-base item.
                if (name.equals(getString(R.string.dimming_curve))) {
                    ((DaliCctFadeTimeBase) deviceItem).setCctDimmingCurve(value);
                } else if (name.equals(getString(R.string.fast_fade_time))) {
                    ((DaliCctFadeTime) deviceItem).setFadeFastTime(value);
                } else if (name.equals(getString(R.string.external_operating_voltage))) {
                    ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).setExternalOperationVoltage(value);
                } else if (name.equals(getString(R.string.external_operating_voltage_frequency))) {
                    ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).setExternalOperationVoltageFrequency(value);
                } else if (name.equals(getString(R.string.dali_bus_power_supply_status))) {
                    ((DaliCctBusPowerSupplyStatus) deviceItem).setBusPowerSupplyStatus(value);
                }
            } else if (deviceType.equals("Zigbee DIM")) {
                // The Zigbee branches use the same labels as initData; the PWM output setter names
                // differ from their getters.
                if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                    ((ZigbeeDimPowerOnState) deviceItem).setZigbeeDimPowerState(value);
                } else if (getString(R.string.daili_zigbee_pairing_time).equals(name)) {
                    ((ZigbeeDimPairingTime) deviceItem).setZigbeeDimPairingTime(value);
                } else if (getString(R.string.dimming_curve).equals(name)) {
                    ((ZigbeeDimDimmingCurve) deviceItem).setZigbeeDimDimmingCurve(value);
                } else if (getString(R.string.enable_pair).equals(name)) {
                    ((ZigbeeDimEnablePairing) deviceItem).setEnablePairing(value);
                } else if (name.equals(getString(R.string.external_operating_voltage))) {
                    ((ZigbeeDimMaxPowerExternalOperationVoltage) deviceItem).setExternalOperationVoltage(value);
                } else if (name.equals(getString(R.string.open_circuit_pwm_cotinues_to_output))) {
                    ((ZigbeeDimOpenCircuitPwmContinuesToOutput) deviceItem).setZigbeeDimOpenCirPwmContinuesToOutput(value);
                }
            } else if (deviceType.equals("Zigbee CCT")) {
                if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                    ((ZigbeeCctPowerOnState) deviceItem).setZigbeeCctPowerState(value);
                } else if (getString(R.string.daili_zigbee_pairing_time).equals(name)) {
                    ((ZigbeeCctPairingTime) deviceItem).setZigbeeCctPairingTime(value);
                } else if (getString(R.string.dimming_curve).equals(name)) {
                    ((ZigbeeCctDimmingCurve) deviceItem).setZigbeeCctDimmingCurve(value);
                } else if (getString(R.string.enable_pair).equals(name)) {
                    ((ZigbeeCctEnablePairing) deviceItem).setEnablePairing(value);
                } else if (name.equals(getString(R.string.external_operating_voltage))) {
                    ((ZigbeeCctMaxPowerExternalOperationVoltage) deviceItem).setExternalOperationVoltage(value);
                } else if (name.equals(getString(R.string.open_circuit_pwm_cotinues_to_output))) {
                    ((ZigbeeCctOpenCircuitPwmContinuesToOutput) deviceItem).setZigbeeCctOpenCirPwmContinuesToOutput(value);
                }
            } else if (deviceType.equals("BLE CCT")) {
                // BLE offers only the device_state and curve labels here, as in initData.
                if (getString(R.string.device_state).equals(name)) {
                    ((BleCctEnablePairing) deviceItem).setDeviceState(value);
                } else if (getString(R.string.dimming_curve).equals(name)) {
                    ((BleCctDimmingCurve) deviceItem).setBleCctDimmingCurve(value);
                }
            } else if (deviceType.equals("BLE DIM")) {
                if (getString(R.string.device_state).equals(name)) {
                    ((BleDimEnablePairing) deviceItem).setDeviceState(value);
                } else if (getString(R.string.dimming_curve).equals(name)) {
                    ((BleDimDimmingCurve) deviceItem).setBleDimDimmingCurve(value);
                }
            } else if (deviceType.equals("RF DIM")) {
                // For RF, enable_pair is stored through setDeviceState, the counterpart of
                // getEnablePair in initData.
                if (getString(R.string.dimming_curve).equals(name)) {
                    ((RfDimDimmingCurve) deviceItem).setDimmingCurveValue(value);
                } else if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                    ((RfDimPowerOnState) deviceItem).setPowerOnState(value);
                } else if (getString(R.string.enable_pair).equals(name)) {
                    ((RfDimEnablePairing) deviceItem).setDeviceState(value);
                }
            } else if (deviceType.equals("RF CCT")) {
                if (getString(R.string.dimming_curve).equals(name)) {
                    ((RfCctDimmingCurve) deviceItem).setDimmingCurveValue(value);
                } else if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                    ((RfCctPowerOnState) deviceItem).setPowerOnState(value);
                } else if (getString(R.string.enable_pair).equals(name)) {
                    ((RfCctEnablePairing) deviceItem).setDeviceState(value);
                }
            } else if (deviceType.equals("SRPSV NFC CM133 CCT")) {
                // Only the pairing label is handled for SRPSV; any other label leaves the item as
                // copied.
                if (getString(R.string.enable_pair).equals(name)) {
                    ((SrpsvCctEnablePairing) deviceItem).setEnablePairing(value);
                }
            } else if (deviceType.equals("SRPSV NFC CM133 DIM")) {
                if (getString(R.string.enable_pair).equals(name)) {
                    ((SrpsvDimEnablePairing) deviceItem).setEnablePairing(value);
                }
            }
            // Reached when the copy and any setter finished without an AssertionError. A pair with
            // no branch also returns true, with the item only copied.
            return true;

        } catch (AssertionError e) {
            // An AssertionError from the copy or any setter is treated as an out-of-range value.
            // It is logged at info level rather than rethrown.
            Log.i("LevelActivity", e.toString());
            // nfcDialog is non-null once Read or Write has been tapped. In the write path it is
            // dismissed here, and onNewIntent still shows the failure dialog because false is
            // returned.
            if(nfcDialog!=null) {
                nfcDialog.dismiss();
                // The mode is set back to idle, so a later tag is ignored until Read or Write is
                // tapped again.
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            //the value is out of range, tell the user
            showRangeOverDialog(name+" " + getResources().getString(R.string.common_range));
            return false;
        }
    }
    // show the value read from the NFC tag
    private void updateText(DeviceItem deviceItem) {
        // This check stands apart from the chains below, so a DaliDimDimmingCurve is still tested
        // against the later instanceof checks.
        if (deviceItem instanceof DaliDimDimmingCurve) {
            value = ((DaliDimDimmingCurve) deviceItem).getDimmingCurve();
            dimCurveAdapter.setSelected(((DaliDimDimmingCurve) deviceItem).getDimmingCurve());
        }
        // Start of a second chain; its else branch handles the CCT curve item.
        if (deviceItem instanceof DaliDimFadeTime) {
            value = ((DaliDimFadeTime) deviceItem).getFastFadeTime();
            selectAdapter.setSelectedValue(((DaliDimFadeTime) deviceItem).getFastFadeTime());
        } else if (deviceItem instanceof DaliCctFadeTimeBase) {
            value = ((DaliCctFadeTimeBase) deviceItem).getCctDimmingCurve();
            dimCurveAdapter.setSelected(((DaliCctFadeTimeBase) deviceItem).getCctDimmingCurve());
        }
        // Start of the main chain that covers the remaining item classes.
        if (deviceItem instanceof DaliCctFadeTime) {
            value = ((DaliCctFadeTime) deviceItem).getFadeFastTime();
            selectAdapter.setSelectedValue(((DaliCctFadeTime) deviceItem).getFadeFastTime());
        } else if (deviceItem instanceof ZigbeeCctDimmingCurve) {
            value = ((ZigbeeCctDimmingCurve) deviceItem).getZigbeeCctDimmingCurve();
            dimCurveAdapter.setSelected(((ZigbeeCctDimmingCurve) deviceItem).getZigbeeCctDimmingCurve());
        } else if (deviceItem instanceof ZigbeeDimDimmingCurve) {
            value = ((ZigbeeDimDimmingCurve) deviceItem).getZigbeeDimDimmingCurve();
            dimCurveAdapter.setSelected(((ZigbeeDimDimmingCurve) deviceItem).getZigbeeDimDimmingCurve());
        } else if (deviceItem instanceof ZigbeeDimPowerOnState) {
            value = ((ZigbeeDimPowerOnState) deviceItem).getZigbeeDimPowerState();
            selectAdapter.setSelectedValue(((ZigbeeDimPowerOnState) deviceItem).getZigbeeDimPowerState());
        } else if (deviceItem instanceof ZigbeeDimPairingTime) {
            value = ((ZigbeeDimPairingTime) deviceItem).getZigbeeDimPairingTime();
            selectAdapter.setSelectedValue(((ZigbeeDimPairingTime) deviceItem).getZigbeeDimPairingTime());
        } else if (deviceItem instanceof ZigbeeCctPowerOnState) {
            value = ((ZigbeeCctPowerOnState) deviceItem).getZigbeeCctPowerState();
            selectAdapter.setSelectedValue(((ZigbeeCctPowerOnState) deviceItem).getZigbeeCctPowerState());
        } else if (deviceItem instanceof ZigbeeCctMaxPowerExternalOperationVoltage) {
            // The Zigbee voltage item is applied only when name is the voltage label. Otherwise
            // value and the selection stay as they were.
            if (name.equals(getString(R.string.external_operating_voltage))) {
                value = ((ZigbeeCctMaxPowerExternalOperationVoltage) deviceItem).getExternalOperationVoltageValue();
                selectAdapter.setSelectedValue(((ZigbeeCctMaxPowerExternalOperationVoltage) deviceItem).getExternalOperationVoltageValue());
            }
        } else if (deviceItem instanceof ZigbeeDimOpenCircuitPwmContinuesToOutput) {
            value = ((ZigbeeDimOpenCircuitPwmContinuesToOutput) deviceItem).getZigbeeDimContinuesToOutput();
            selectAdapter.setSelectedValue(((ZigbeeDimOpenCircuitPwmContinuesToOutput) deviceItem).getZigbeeDimContinuesToOutput());
        } else if (deviceItem instanceof ZigbeeCctOpenCircuitPwmContinuesToOutput) {
            value = ((ZigbeeCctOpenCircuitPwmContinuesToOutput) deviceItem).getZigbeeCctContinuesToOutput();
            selectAdapter.setSelectedValue(((ZigbeeCctOpenCircuitPwmContinuesToOutput) deviceItem).getZigbeeCctContinuesToOutput());
        } else if (deviceItem instanceof ZigbeeDimMaxPowerExternalOperationVoltage) {
            if (name.equals(getString(R.string.external_operating_voltage))) {
                value = ((ZigbeeDimMaxPowerExternalOperationVoltage) deviceItem).getExternalOperationVoltageValue();
                selectAdapter.setSelectedValue(((ZigbeeDimMaxPowerExternalOperationVoltage) deviceItem).getExternalOperationVoltageValue());
            }
        } else if (deviceItem instanceof ZigbeeCctPairingTime) {
            value = ((ZigbeeCctPairingTime) deviceItem).getZigbeeCctPairingTime();
            selectAdapter.setSelectedValue(((ZigbeeCctPairingTime) deviceItem).getZigbeeCctPairingTime());
        } else if (deviceItem instanceof ZigbeeDimEnablePairing) {
            // Pairing items pass value itself to the adapter once it has been taken from the item.
            value = ((ZigbeeDimEnablePairing) deviceItem).getEnablePairing();
            selectAdapter.setSelectedValue(value);
        } else if (deviceItem instanceof ZigbeeCctEnablePairing) {
            value = ((ZigbeeCctEnablePairing) deviceItem).getEnablePairing();
            selectAdapter.setSelectedValue(value);
        } else if (deviceItem instanceof BleCctEnablePairing) {
            value = ((BleCctEnablePairing) deviceItem).getDeviceState();
            selectAdapter.setSelectedValue(value);
        } else if (deviceItem instanceof BleDimEnablePairing) {
            value = ((BleDimEnablePairing) deviceItem).getDeviceState();
            selectAdapter.setSelectedValue(value);
        } else if (deviceItem instanceof BleDimDimmingCurve) {
            value = ((BleDimDimmingCurve) deviceItem).getBleDimDimmingCurve();
            dimCurveAdapter.setSelected(((BleDimDimmingCurve) deviceItem).getBleDimDimmingCurve());
        } else if (deviceItem instanceof BleCctDimmingCurve) {
            value = ((BleCctDimmingCurve) deviceItem).getBleCctDimmingCurve();
            dimCurveAdapter.setSelected(((BleCctDimmingCurve) deviceItem).getBleCctDimmingCurve());
        } else if (deviceItem instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) {
            // The combined DALI item carries both voltage and frequency; name picks which one
            // becomes value, matching initData.
            if (name.equals(getString(R.string.external_operating_voltage))) {
                value = ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageValue();
                selectAdapter.setSelectedValue(((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageValue());
            } else if (name.equals(getString(R.string.external_operating_voltage_frequency))) {
                value = ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageFrequencyValue();
                selectAdapter.setSelectedValue(((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageFrequencyValue());
            }
        } else if (deviceItem instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) {
            if (name.equals(getString(R.string.external_operating_voltage))) {
                value = ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageValue();
                selectAdapter.setSelectedValue(((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageValue());
            } else if (name.equals(getString(R.string.external_operating_voltage_frequency))) {
                value = ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageFrequencyValue();
                selectAdapter.setSelectedValue(((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getExternalOperationVoltageFrequencyValue());
            }
        } else if (deviceItem instanceof DaliCctBusPowerSupplyStatus) {
            // Same boolean-to-int mapping as initData: on selects 1, off selects 0.
            if (((DaliCctBusPowerSupplyStatus) deviceItem).getIsBusPowerSupplyOn()) {
                selectAdapter.setSelectedValue(1);
                value = 1;
            } else {
                selectAdapter.setSelectedValue(0);
                value = 0;
            }
        } else if (deviceItem instanceof DaliDimBusPowerSupplyStatus) {
            if (((DaliDimBusPowerSupplyStatus) deviceItem).getIsBusPowerSupplyOn()) {
                selectAdapter.setSelectedValue(1);
                value = 1;
            } else {
                selectAdapter.setSelectedValue(0);
                value = 0;
            }
        } else if (deviceItem instanceof RfDimDimmingCurve) {
            value = ((RfDimDimmingCurve) deviceItem).getDimmingCurveValue();
            dimCurveAdapter.setSelected(((RfDimDimmingCurve) deviceItem).getDimmingCurveValue());
        } else if (deviceItem instanceof RfDimPowerOnState) {
            value = ((RfDimPowerOnState) deviceItem).getPowerOnState();
            selectAdapter.setSelectedValue(((RfDimPowerOnState) deviceItem).getPowerOnState());
        } else if (deviceItem instanceof RfDimEnablePairing) {
            // RF pairing is read back through getEnablePair, the same getter initData uses.
            value = ((RfDimEnablePairing) deviceItem).getEnablePair();
            selectAdapter.setSelectedValue(((RfDimEnablePairing) deviceItem).getEnablePair());
        } else if (deviceItem instanceof RfCctDimmingCurve) {
            value = ((RfCctDimmingCurve) deviceItem).getDimmingCurveValue();
            dimCurveAdapter.setSelected(((RfCctDimmingCurve) deviceItem).getDimmingCurveValue());
        } else if (deviceItem instanceof RfCctPowerOnState) {
            value= ((RfCctPowerOnState) deviceItem).getPowerOnState();
            selectAdapter.setSelectedValue(((RfCctPowerOnState) deviceItem).getPowerOnState());
        } else if (deviceItem instanceof RfCctEnablePairing) {
            value= ((RfCctEnablePairing) deviceItem).getEnablePair();
            selectAdapter.setSelectedValue(((RfCctEnablePairing) deviceItem).getEnablePair());
        } else if (deviceItem instanceof SrpsvDimEnablePairing) {
            value = ((SrpsvDimEnablePairing) deviceItem).getEnablePairing();
            selectAdapter.setSelectedValue(value);
        } else if (deviceItem instanceof SrpsvCctEnablePairing) {
            value = ((SrpsvCctEnablePairing) deviceItem).getEnablePairing();
            selectAdapter.setSelectedValue(value);
        }
        // initView creates exactly one adapter, so a null selectAdapter means the curve grid is
        // showing. Only that adapter is redrawn.
        if (selectAdapter == null) {
            dimCurveAdapter.notifyDataSetChanged();
        } else {
            selectAdapter.notifyDataSetChanged();
        }

    }

    //create an empty device item for the NFC read or write
    private DeviceItem getNewDeviceItem() {
        if (isDaliDimDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.fast_fade_time))) {
                return new DaliDimFadeTime();
            } else if (name.equals(getString(R.string.dimming_curve))) {
                return new DaliDimDimmingCurve();
            }else if(name.equals(getString(R.string.external_operating_voltage))
                    ||name.equals(getString(R.string.external_operating_voltage_frequency))){
                return new DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency();
            }else if(name.equals(getString(R.string.dali_bus_power_supply_status))){
                return new DaliDimBusPowerSupplyStatus();
            }
        } else if (isDaliCctDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.fast_fade_time))) {
                return new DaliCctFadeTime();
            } else if (name.equals(getString(R.string.dimming_curve))) {
                // The DALI CCT curve is carried by the combined fade-time-base item, as in
                // initData.
                return new DaliCctFadeTimeBase();
            }else if(name.equals(getString(R.string.external_operating_voltage))
                    ||name.equals(getString(R.string.external_operating_voltage_frequency))){
                return new DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency();
            }else if(name.equals(getString(R.string.dali_bus_power_supply_status))){
                return new DaliCctBusPowerSupplyStatus();
            }
        } else if (deviceType.equals("Zigbee DIM")) {
            if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                return new ZigbeeDimPowerOnState();
            } else if (getString(R.string.daili_zigbee_pairing_time).equals(name)) {
                return new ZigbeeDimPairingTime();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                return new ZigbeeDimDimmingCurve();
            } else if (getString(R.string.enable_pair).equals(name)) {
                return new ZigbeeDimEnablePairing();
            } else if (name.equals(getString(R.string.external_operating_voltage))) {
                return new ZigbeeDimMaxPowerExternalOperationVoltage();
            } else if (name.equals(getString(R.string.open_circuit_pwm_cotinues_to_output))) {
                return new ZigbeeDimOpenCircuitPwmContinuesToOutput();
            }
        } else if (deviceType.equals("Zigbee CCT")) {
            if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                return new ZigbeeCctPowerOnState();
            } else if (getString(R.string.daili_zigbee_pairing_time).equals(name)) {
                return new ZigbeeCctPairingTime();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                return new ZigbeeCctDimmingCurve();
            } else if (getString(R.string.enable_pair).equals(name)) {
                return new ZigbeeCctEnablePairing();
            } else if (name.equals(getString(R.string.external_operating_voltage))) {
                return new ZigbeeCctMaxPowerExternalOperationVoltage();
            } else if (name.equals(getString(R.string.open_circuit_pwm_cotinues_to_output))) {
                return new ZigbeeCctOpenCircuitPwmContinuesToOutput();
            }
        } else if (deviceType.equals("BLE CCT")) {
            if (getString(R.string.device_state).equals(name)) {
                return new BleCctEnablePairing();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                return new BleCctDimmingCurve();
            }
        } else if (deviceType.equals("BLE DIM")) {
            if (getString(R.string.device_state).equals(name)) {
                return new BleDimEnablePairing();
            } else if (getString(R.string.dimming_curve).equals(name)) {
                return new BleDimDimmingCurve();
            }
        } else if (deviceType.equals("RF DIM")) {
            if (getString(R.string.dimming_curve).equals(name)) {
                return new RfDimDimmingCurve();
            } else if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                return new RfDimPowerOnState();
            } else if (getString(R.string.enable_pair).equals(name)) {
                return new RfDimEnablePairing();
            }
        } else if (deviceType.equals("RF CCT")) {
            if (getString(R.string.dimming_curve).equals(name)) {
                return new RfCctDimmingCurve();
            } else if (getString(R.string.daili_zigbee_power_on).equals(name)) {
                return new RfCctPowerOnState();
            } else if (getString(R.string.enable_pair).equals(name)) {
                return new RfCctEnablePairing();
            }
        } else if (deviceType.equals("SRPSV NFC CM133 CCT")) {
            if (getString(R.string.enable_pair).equals(name)) {
                return new SrpsvCctEnablePairing();
            }
        } else if (deviceType.equals("SRPSV NFC CM133 DIM")) {
            if (getString(R.string.enable_pair).equals(name)) {
                return new SrpsvDimEnablePairing();
            }
        }
        // null is also returned when deviceType matches a family but name is not one of its
        // settings.
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {
            return;
        }
        // An intent without a tag extra is ignored and leaves the pending mode in place for the
        // next scan.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        boolean result = false;
        // A fresh item is used in both directions, so a read never changes the stored deviceItem;
        // it changes only value and the selection.
        DeviceItem newDeviceItem = getNewDeviceItem();
        // The product code from the inherited getProduct is passed to both ToolUtil calls
        // alongside the item.
        int product = getProduct(deviceType);
        if (READ_OR_WRITE == Common.READ) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // updateText runs only when ToolUtil.read reports success, so a failed read leaves
            // value and the selection as they were.
            if (ToolUtil.read(tag, newDeviceItem, product,getApplicationContext())) {
                result = true;
                updateText(newDeviceItem);
            }
        } else if (READ_OR_WRITE == Common.WRITE) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // The fresh item is first filled from the stored item and value. If a setter rejects
            // value, nothing is written and result stays false.
            if (updateDeviceItem(newDeviceItem)) {
                // Outside factory mode, writing the DALI CCT curve also calls the item's two
                // setInvalide methods for fade time base and multiplier before the write.
                // deviceType is compared here with the literals "DALI CCT" and "DALI CCT D4i", not
                // through isDaliCctDeviceItem.
                if(!Common.getCommon(getApplicationContext()).isFatory() && name.equals(getString(R.string.dimming_curve)) && (deviceType.equals("DALI CCT")||deviceType.equals("DALI CCT D4i"))){
                    ((DaliCctFadeTimeBase)newDeviceItem).setInvalideCctFadeTimeBase();
                    ((DaliCctFadeTimeBase) newDeviceItem).setInvalideFadeTimeMutil();
                }
                // result reflects ToolUtil.write alone. This path does not call
                // manager.updateDevice, so the local device is unchanged by a write.
                result = ToolUtil.write(tag, newDeviceItem, product,getApplicationContext());
            }
        }
        // false also covers a failed read, a rejected value and a mode that is neither READ nor
        // WRITE. Both outcomes pass nfcDialog to the inherited dialog helpers.
        if (result) {
            showNfcSuccDialog(nfcDialog,null, false);
        } else {
            showNfcFailDialog(nfcDialog,false);
        }
    }

    @Override
    protected void onStart() {
        // Runs the inherited isEnableNfc check each time the activity becomes visible, including
        // on return from another screen.
        super.onStart();
        isEnableNfc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Foreground dispatch may be enabled only while the activity is resumed. Passing null
            // filters and tech lists makes this activity receive every tag discovered while it is
            // in front.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // The platform requires dispatch to be disabled before onPause completes; this pairs
            // with the enable in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the Cancel button. For the return-to-caller labels the current value is handed
        // back with RESULT_OK; otherwise the screen closes with no result. super is not called, so
        // finish alone closes the activity.
        if (getString(R.string.fade_in_time).equals(name) ||
                getString(R.string.fade_out_time).equals(name) ||
                getString(R.string.dim_to_off_time).equals(name)||
                getString(R.string.key1_short).equals(name)||
                getString(R.string.key2_short).equals(name)||
                getString(R.string.key1_long).equals(name)||
                getString(R.string.key2_long).equals(name) ||
                getString(R.string.key1_double).equals(name)||
                getString(R.string.key2_double).equals(name)
        ) {
            Intent intent = new Intent();
            intent.putExtra("name", name);
            intent.putExtra("value", value);
            intent.putExtra("index", index);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
