/*
 * Edits the three temperature settings of a DALI device item with one seek bar each: compensation,
 * thermal decay and thermal shutdown. It then saves them to the shared device, or moves them to
 * and from a tag over NFC. The device type passed in the intent picks the item class: "DALI DIM
 * D4i" and "DALI 207-5000" use DaliDimTemperatureCompensation, and every other type uses
 * DaliCctTemperatureCompensation. initData loads the stored item into the bars, initView wires the
 * buttons and listeners, and from then on the bars hold the edited values. The Read and Write
 * buttons only set READ_OR_WRITE and open a dialog; the transfer itself happens in onNewIntent
 * when foreground dispatch delivers a tag.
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
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityTemperatureBinding;
import com.lorralix.srnfctool.util.ToolUtil;

public class TemperatureActivity extends BaseCompatActivity {

    /**
     * Title shown in the header and put in front of the range error message; read from the "name"
     * intent extra.
     */
    private String name;
    /**
     * Every branch selects the item class by calling equals on this value, so the "deviceType"
     * extra must be present or the first call throws NullPointerException.
     */
    private String deviceType;

    /**
     * Stored item taken from the shared device in Common; Save writes the bar values into it and
     * then persists the whole device.
     */
    private DeviceItem deviceItem;
    /**
     * Dialog shown while waiting for a tag; onNewIntent passes it to the success or failure
     * dialog, and the range error path dismisses it.
     */
    private AlertDialog nfcDialog;


    /**
     * Built by the base class and handed to foreground dispatch so tag intents come back to this
     * activity through onNewIntent.
     */
    private PendingIntent pendingIntent;
    /**
     * Null on hardware without NFC, which is why onResume and onPause check it.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Appended to every displayed degree value.
     */
    private char celsiusSymbol = '℃';

    private ActivityTemperatureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);
        //init view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temperature);
        pendingIntent = this.getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        name = getIntent().getStringExtra("name");
        deviceType = getIntent().getStringExtra("deviceType");
        // initData runs before initView, so the bars get their stored values before any change
        // listener exists; that is why initData writes each value label itself instead of relying
        // on onProgressChanged.
        initData();
        initView();
    }

    private void initView() {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        //save
        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the item's setters accept every value; on a range error the
                // activity stays open behind the error dialog.
                if (saveData()) {
                    finish();
                }
            }
        });
        //cancel
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //read
        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only arms the mode; nothing is read until a tag arrives in onNewIntent.
                READ_OR_WRITE = Common.READ;
                nfcDialog = showNfcDialog();
            }
        });
        //write
        binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                READ_OR_WRITE = Common.WRITE;
                nfcDialog = showNfcDialog();
            }
        });
        //Temperature
        binding.temperature.sbBr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar runs 0 to 30 and is shifted by 15 into signed degrees: progress 10 shows
                // -5℃, progress 30 shows 15℃.
                binding.temperature.value.setText(String.valueOf(progress - 15) + String.valueOf(celsiusSymbol));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.temperature.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setProgress clamps to the bar's min and max, so repeated taps at either end
                // leave the value unchanged.
                binding.temperature.sbBr.setProgress(binding.temperature.sbBr.getProgress() - 1);
            }
        });
        binding.temperature.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.temperature.sbBr.setProgress(binding.temperature.sbBr.getProgress() + 1);
            }
        });
        binding.temperature.defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress 15 is the zero point of the shifted scale, so the default compensation
                // is 0℃; both branches use the same value.
                if (deviceType.equals("DALI DIM D4i") || deviceType.equals("DALI 207-5000")) {
                    binding.temperature.sbBr.setProgress(15);
                } else {
                    binding.temperature.sbBr.setProgress(15);
                }
            }
        });
        //ThermalDecay
        binding.thermalDecay.sbBr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.thermalDecay.value.setText(String.valueOf(progress) + String.valueOf(celsiusSymbol));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.thermalDecay.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.thermalDecay.sbBr.setProgress(binding.thermalDecay.sbBr.getProgress() - 1);
            }
        });
        binding.thermalDecay.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.thermalDecay.sbBr.setProgress(binding.thermalDecay.sbBr.getProgress() + 1);
            }
        });
        binding.thermalDecay.defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceType.equals("DALI DIM D4i") || deviceType.equals("DALI 207-5000")) {
                    // The thermal bars hold degrees directly, so progress 95 means 95℃; the bar
                    // clamps it into its configured range.
                    binding.thermalDecay.sbBr.setProgress(95);
                } else {
                    binding.thermalDecay.sbBr.setProgress(95);
                }
            }
        });
        //ThermalShutDown
        binding.thermalShutDown.sbBr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.thermalShutDown.value.setText(String.valueOf(progress) + String.valueOf(celsiusSymbol));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.thermalShutDown.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.thermalShutDown.sbBr.setProgress(binding.thermalShutDown.sbBr.getProgress() - 1);
            }
        });
        binding.thermalShutDown.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.thermalShutDown.sbBr.setProgress(binding.thermalShutDown.sbBr.getProgress() + 1);
            }
        });
        binding.thermalShutDown.defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceType.equals("DALI DIM D4i") || deviceType.equals("DALI 207-5000")) {
                    binding.thermalShutDown.sbBr.setProgress(100);
                } else {
                    binding.thermalShutDown.sbBr.setProgress(100);
                }
            }
        });
    }

    /**
     * Looks up the stored item by key from the shared device and casts it to the class that
     * matches deviceType. It then sets each bar's limits and start value, plus the labels for the
     * two ends of each bar.
     */
    private void initData() {

        // manager is not declared here; saveData later uses it to persist the device.
        manager = DeviceManager.getInstance(getApplicationContext());
        if (deviceType.equals("DALI DIM D4i") || deviceType.equals("DALI 207-5000")) {
            deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_TEMPERATURE_COMPENSATION");
            binding.temperature.name.setText(R.string.temperature_compensation);
            // Class.cast throws ClassCastException if the item stored under this key is of another
            // class.
            DaliDimTemperatureCompensation temperatureCompensation = DaliDimTemperatureCompensation.class.cast(deviceItem);
            // The end labels come from the positive range's upper bound and the negative range's
            // lower bound, while the bar itself is fixed at 0 to 30 just below.
            binding.temperature.maxValue.setText(String.valueOf(DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_POSITION_RANGE.getUpper()) + String.valueOf(celsiusSymbol));
            binding.temperature.initValue.setText(String.valueOf(DaliDimTemperatureCompensation.DALI_DIM_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.getLower()) +  String.valueOf(celsiusSymbol));
            binding.temperature.sbBr.setMin(0);
            binding.temperature.sbBr.setMax(30);
            // The stored value is signed, so it is shifted by 15 into bar units: -3 becomes
            // progress 12.
            binding.temperature.sbBr.setProgress(temperatureCompensation.getTemperatureCompensation() + 15);
            binding.temperature.value.setText(String.valueOf(temperatureCompensation.getTemperatureCompensation()) + String.valueOf(celsiusSymbol));

            binding.thermalDecay.name.setText(R.string.thermal_decay_temperature);
            binding.thermalDecay.maxValue.setText(String.valueOf(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.getUpper()) + String.valueOf(celsiusSymbol));
            binding.thermalDecay.initValue.setText(String.valueOf(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.getLower()) +  String.valueOf(celsiusSymbol));
            // The thermal bars take the item's range constants as limits, so progress equals
            // degrees without any offset.
            binding.thermalDecay.sbBr.setMax(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.getUpper());
            binding.thermalDecay.sbBr.setMin(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_DECAY_TEMPERATURE_RANGE.getLower());
            binding.thermalDecay.sbBr.setProgress(temperatureCompensation.getThermalDecayTemperature());
            binding.thermalDecay.value.setText(String.valueOf(temperatureCompensation.getThermalDecayTemperature()) + String.valueOf(celsiusSymbol));

            binding.thermalShutDown.name.setText(R.string.thermal_shutdown_temperature);
            binding.thermalShutDown.maxValue.setText(String.valueOf(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getUpper()) + String.valueOf(celsiusSymbol));
            binding.thermalShutDown.initValue.setText(String.valueOf(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getLower()) +  String.valueOf(celsiusSymbol));
            binding.thermalShutDown.sbBr.setMax(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getUpper());
            binding.thermalShutDown.sbBr.setMin(DaliDimTemperatureCompensation.DALI_DIM_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getLower());
            binding.thermalShutDown.sbBr.setProgress(temperatureCompensation.getThermalShutDownTemperature());
            binding.thermalShutDown.value.setText(String.valueOf(temperatureCompensation.getThermalShutDownTemperature()) + String.valueOf(celsiusSymbol));
        } else {
            // Every other device type uses the CCT item; this branch mirrors the DIM branch step
            // for step.
            deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_TEMPERATURE_COMPENSATION");
            binding.temperature.name.setText(R.string.temperature_compensation);
            DaliCctTemperatureCompensation temperatureCompensation = DaliCctTemperatureCompensation.class.cast(deviceItem);
            binding.temperature.maxValue.setText(String.valueOf(String.valueOf(DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_POSITION_RANGE.getUpper()) + String.valueOf(celsiusSymbol)));
            binding.temperature.initValue.setText(String.valueOf(DaliCctTemperatureCompensation.DALI_CCT_TEMPERATURE_COMPENSATION_NEGATIVE_RANGE.getLower()) +  String.valueOf(celsiusSymbol));
            binding.temperature.sbBr.setMin(0);
            binding.temperature.sbBr.setMax(30);
            binding.temperature.sbBr.setProgress(temperatureCompensation.getTemperatureCompensation() + 15);
            binding.temperature.value.setText(String.valueOf(temperatureCompensation.getTemperatureCompensation()) + String.valueOf(celsiusSymbol));

            binding.thermalDecay.name.setText(R.string.thermal_decay_temperature);
            binding.thermalDecay.maxValue.setText(String.valueOf(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.getUpper()) + String.valueOf(celsiusSymbol));
            binding.thermalDecay.initValue.setText(String.valueOf(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.getLower()) +  String.valueOf(celsiusSymbol));
            binding.thermalDecay.sbBr.setMax(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.getUpper());
            binding.thermalDecay.sbBr.setMin(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_DECAY_TEMPERATURE_RANGE.getLower());
            binding.thermalDecay.sbBr.setProgress(temperatureCompensation.getThermalDecayTemperature());
            binding.thermalDecay.value.setText(String.valueOf(temperatureCompensation.getThermalDecayTemperature()) + String.valueOf(celsiusSymbol));

            binding.thermalShutDown.name.setText(R.string.thermal_shutdown_temperature);
            binding.thermalShutDown.maxValue.setText(String.valueOf(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getUpper()) + String.valueOf(celsiusSymbol));
            binding.thermalShutDown.initValue.setText(String.valueOf(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getLower()) +  String.valueOf(celsiusSymbol));
            binding.thermalShutDown.sbBr.setMax(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getUpper());
            binding.thermalShutDown.sbBr.setMin(DaliCctTemperatureCompensation.DALI_CCT_THERMAL_SHUTDOWN_TEMPERATURE_RANGE.getLower());
            binding.thermalShutDown.sbBr.setProgress(temperatureCompensation.getThermalShutDownTemperature());
            binding.thermalShutDown.value.setText(String.valueOf(temperatureCompensation.getThermalShutDownTemperature()) + String.valueOf(celsiusSymbol));
        }
    }

    /**
     * Validates and copies the bar values into the stored item, then writes the whole shared
     * device through manager. Returns false without persisting when a value is rejected.
     */
    private boolean saveData() {
        if (updateDeviceItem(deviceItem)) {
            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called from saveData, the argument and this.deviceItem are the same object; called from
     * onNewIntent, the argument is a fresh item for the tag. copyDeviceItem is called with both
     * before the three bar values are written. The compensation bar is converted back by
     * subtracting 15, so progress 22 becomes 7.
     */
    private boolean updateDeviceItem(DeviceItem deviceItem) {
        try {
            copyDeviceItem(deviceItem, this.deviceItem);
            if (deviceType.equals("DALI DIM D4i") || deviceType.equals("DALI 207-5000")) {
                DaliDimTemperatureCompensation.class.cast(deviceItem).setTemperatureCompensation(binding.temperature.sbBr.getProgress() - 15);
                DaliDimTemperatureCompensation.class.cast(deviceItem).setThermalDecayTemperature(binding.thermalDecay.sbBr.getProgress() );
                DaliDimTemperatureCompensation.class.cast(deviceItem).setThermalShutDownTemperature(binding.thermalShutDown.sbBr.getProgress());
            } else {
                DaliCctTemperatureCompensation.class.cast(deviceItem).setTemperatureCompensation(binding.temperature.sbBr.getProgress() - 15);
                DaliCctTemperatureCompensation.class.cast(deviceItem).setThermalDecayTemperature(binding.thermalDecay.sbBr.getProgress() );
                DaliCctTemperatureCompensation.class.cast(deviceItem).setThermalShutDownTemperature(binding.thermalShutDown.sbBr.getProgress());
            }
        } catch (AssertionError e) {
            // An AssertionError from the copy or the setters is treated as an out-of-range value.
            // The NFC wait dialog is closed, the pending mode is cleared so a later tag is
            // ignored, and a range message naming this screen is shown.
            Log.i(this.getClass().getSimpleName(), e.toString());
            if (nfcDialog != null) {
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            showRangeOverDialog(name + " " + getResources().getString(R.string.common_range));
            return false;
        }
        return true;
    }

    /**
     * Moves the bars to the values of an item read from a tag, and the bars' listeners then
     * refresh the labels. Items of any other class are ignored, and the stored item is untouched
     * until Save.
     */
    private void updateText(DeviceItem deviceItem) {
        if (deviceItem instanceof DaliDimTemperatureCompensation) {
            binding.temperature.sbBr.setProgress(DaliDimTemperatureCompensation.class.cast(deviceItem).getTemperatureCompensation() + 15);
            binding.thermalDecay.sbBr.setProgress(DaliDimTemperatureCompensation.class.cast(deviceItem).getThermalDecayTemperature());
            binding.thermalShutDown.sbBr.setProgress(DaliDimTemperatureCompensation.class.cast(deviceItem).getThermalShutDownTemperature());
        } else if (deviceItem instanceof DaliCctTemperatureCompensation) {
            binding.temperature.sbBr.setProgress(DaliCctTemperatureCompensation.class.cast(deviceItem).getTemperatureCompensation() + 15);
            binding.thermalDecay.sbBr.setProgress(DaliCctTemperatureCompensation.class.cast(deviceItem).getThermalDecayTemperature());
            binding.thermalShutDown.sbBr.setProgress(DaliCctTemperatureCompensation.class.cast(deviceItem).getThermalShutDownTemperature());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags that arrive without a pending Read or Write are ignored.
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {
            return;
        }
        DeviceItem deviceItemTemp;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        // A fresh item of the matching class is used for each transfer, so a read never changes
        // deviceItem directly.
        if (deviceType.equals("DALI DIM D4i") || deviceType.equals("DALI 207-5000")) {
            deviceItemTemp = new DaliDimTemperatureCompensation();
        } else {
            deviceItemTemp = new DaliCctTemperatureCompensation();
        }
        // getProduct maps the device type to the product value passed to ToolUtil.
        int product = getProduct(deviceType);
        boolean result = false;
        if (READ_OR_WRITE == Common.READ) {
            // The mode is cleared before the transfer, so one button press handles a single tag.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            result = ToolUtil.read(tag, deviceItemTemp, product, getApplicationContext());
            if (result) {
                updateText(deviceItemTemp);

            }
        } else if (READ_OR_WRITE == Common.WRITE) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // On a range error, updateDeviceItem has already dismissed the wait dialog and shown
            // its own message, so no success or failure dialog follows.
            if (!updateDeviceItem(deviceItemTemp)) {
                return;
            }
            result = ToolUtil.write(tag, deviceItemTemp, product, getApplicationContext());
        }
        // Reached after a read, or after a write whose values passed validation; a false result
        // covers both a failed read and a failed write.
        if (result) {
            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Base-class check of the NFC state, run each time the activity becomes visible.
        isEnableNfc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Foreground dispatch is active only while the activity is resumed; with null filters
            // and tech lists, every tag is routed to onNewIntent.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Android requires dispatch to be disabled before the activity leaves the foreground,
            // so this pairs with the enable call in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }

    }

}
