/*
 * Edits one numeric setting of the current device's configuration, chosen by the "name" and
 * "deviceType" intent extras, using a SeekBar, plus and minus buttons and shortcut buttons.
 * initData looks up the matching DeviceItem on Common's current device, fills the value and range
 * labels, sizes the bar and sets step, the offset between bar progress and the shown value.
 * initView then wires the listeners, which keep the value label equal to step plus progress. The
 * text of valueLevel is what every save or write parses: Save copies it into the stored item and
 * persists the device through manager, while Read and Write only arm the inherited READ_OR_WRITE
 * mode. Tags arrive through NFC foreground dispatch, enabled in onResume and disabled in onPause,
 * and onNewIntent either reads into a fresh item and moves the bar, or fills a fresh item from the
 * label and writes it.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctSystemFailureLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfCctTransitionTime;
import com.zenrevan.srnfctoollib.data.item.RfDimTransitionTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnLevel;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityLevelBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import org.json.JSONException;

/**
 * One instance edits one field of one DeviceItem; READ_OR_WRITE, manager, getPendingIntent,
 * showNfcDialog, copyDeviceItem, getProduct and the dialog helpers are not declared here, so they
 * come from BaseCompatActivity.
 */
public class LevelActivity extends BaseCompatActivity {
    /**
     * Bound views of activity_level, assigned in onCreate; every other method reads or writes
     * through it, so none of them may run before onCreate sets it.
     */
    private ActivityLevelBinding binding;
    /**
     * Offset added to bar progress to get the shown value, and subtracted when a value is pushed
     * back onto the bar. It is 1 for max and min level, physical minimum level, fade rate and
     * maximum power (progress 0 shows "1", a read value of 200 becomes progress 199), and 0 for
     * power-on, system failure, fade time and RF transition time, where progress equals the value.
     */
    private int step = 0;
    /**
     * Default NFC adapter; it is null on devices without NFC, which is why onResume and onPause
     * check it before touching foreground dispatch.
     */
    private NfcAdapter nfcAdapter ;
    /**
     * Handed to enableForegroundDispatch so that tags discovered while this screen is in front
     * come back to this activity through onNewIntent.
     */
    private PendingIntent pendingIntent;
    /**
     * Prompt shown when Read or Write is pressed; onNewIntent passes it to the success or failure
     * dialog, and a failed range check dismisses it. It stays null until the first Read or Write
     * tap.
     */
    private AlertDialog nfcDialog;
    /**
     * Setting title from the "name" extra; it is compared with localized string resources to
     * choose the item class, getter, setter, step and label format, so it must equal the resource
     * text for the current locale.
     */
    private String name;
    /**
     * Stored item of the current device that this screen edits; Save writes the label into it, and
     * a tag write passes it to copyDeviceItem together with the freshly built item.
     */
    private DeviceItem deviceItem;
    /**
     * Dimming curve flag read at the end of the DALI DIM and DALI CCT branches of initData;
     * updatePercent uses it to choose between ToolUtil.getDimValue and getLineValue. Other device
     * types keep the default false, but the settings initData sets up for them take other branches
     * of updatePercent.
     */
    private boolean isLogic;
    /**
     * Device family from the "deviceType" extra; "RF DIM", "RF CCT", "Zigbee DIM" and "Zigbee CCT"
     * are matched as literals, while DALI families are recognised through isDaliDimDeviceItem and
     * isDaliCctDeviceItem.
     */
    private String deviceType;

    /**
     * Order matters: binding, the pending intent, the adapter and both extras must be set before
     * initData reads them, and initData runs before initView, so the SeekBar listener is not yet
     * attached while initData sets the first progress.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        // This second inflation replaces the content set on the line above, so binding refers to
        // the views that are actually on screen.
        binding = DataBindingUtil.setContentView(LevelActivity.this, R.layout.activity_level);

        pendingIntent = getPendingIntent();

        nfcAdapter = NfcAdapter.getDefaultAdapter(this) ;

        name = getIntent().getStringExtra("name");

        deviceType = getIntent().getStringExtra("deviceType");

        // Because the listener from initView is not attached yet, initData cannot rely on
        // onProgressChanged and fills the percent label itself through updatePercent.
        initData();
        initView();
    }
    /**
     * Wires the header and controls. Cancel replaces the back arrow and simply closes the screen,
     * and Save closes it only when saveData accepted and persisted the value.
     */
    private void initView() {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);

        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveData returns false after showing the range dialog, so the screen stays open
                // and the user can correct the value.
                if (saveData()){
                    finish();
                }
            }
        });
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Read only arms the mode and shows the prompt; the actual read happens in onNewIntent
        // when a tag arrives while READ_OR_WRITE is READ.
        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                READ_OR_WRITE = Common.READ;

                nfcDialog = showNfcDialog();
            }
        });
        binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Write arms WRITE; the label is validated and copied into an item only when the
                // tag arrives in onNewIntent, not at this tap.
                READ_OR_WRITE = Common.WRITE;

                nfcDialog = showNfcDialog();

            }
        });
        // Keeps the label equal to step plus progress on every change, whether it comes from
        // dragging, the plus and minus buttons, the shortcuts, the default button or updateText
        // after an NFC read.
        binding.sbBr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: with step 1 and progress 99 the label reads "100"; with step 0 the
                // label is the progress itself.
                binding.valueLevel.setText(String.valueOf(step+progress));

                // RF transition time has no percent label (initData makes it invisible); progress
                // 0 instead shows the no_fade text, which updateDeviceItem later maps back to 0.
                if (deviceType.equals("RF DIM") || deviceType.equals("RF CCT")){
                    if (progress == 0){
                        binding.valueLevel.setText(R.string.no_fade);
                    }
                }else{
                    // The percent text is derived from the label written just above, so this call
                    // must come after that setText.
                    updatePercent();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Moves the bar by one unit of progress, which changes the shown value by one; SeekBar
        // clamps the result to its range, so pressing at either end has no effect.
        binding.decrease.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.sbBr.setProgress(binding.sbBr.getProgress()-1);
                    }
                }
        );
        binding.increase.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.sbBr.setProgress(binding.sbBr.getProgress()+1);

                    }
                }
        );
        // The default button is made visible only in the RF branch of initData; with step 0 there,
        // progress 3 shows a transition time of "3". For any other family the click changes
        // nothing.
        binding.defaultButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deviceType.equals("RF DIM")){
                            binding.sbBr.setProgress(3);
                        }else if (deviceType.equals("RF CCT")){
                            binding.sbBr.setProgress(3);
                        }
                    }
                }
        );
    }

    /**
     * Chooses the item by device family and then by setting name. Each branch looks up the item by
     * key on Common's current device, casts it, shows its current value, writes the range bounds
     * into initValue and maxValue, sets the bar maximum to upper minus lower and fixes step. The
     * closing block then places the bar at value minus step for every non-RF family.
     */
    private void initData() {
        // manager is used later by saveData to persist the edited device.
        manager = DeviceManager.getInstance(getApplicationContext());
        if (isDaliDimDeviceItem(deviceType)){
            if (name.equals(getResources().getString(R.string.max_level))) {

                // Max level and min level share one DALI DIM item under this key; only the field
                // matching name is shown here and set on save, the other field keeps its stored
                // value.
                deviceItem = (DaliDimMaxLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL");
                binding.valueLevel.setText(String.valueOf(((DaliDimMaxLevel) deviceItem).getMaxLevel()));
                binding.initValue.setText(String.valueOf(DaliDimMaxLevel.MAX_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimMaxLevel.MAX_LEVEL_RANGE.getUpper()));

                // The bar spans the width of the range: if the range were 1 to 254, max would be
                // 253, and with step 1 progress 0 to 253 would show 1 to 254.
                binding.sbBr.setMax(DaliDimMaxLevel.MAX_LEVEL_RANGE.getUpper() - DaliDimMaxLevel.MAX_LEVEL_RANGE.getLower());
                step = 1;
            } else if (name.equals(getResources().getString(R.string.min_level))) {
                deviceItem = (DaliDimMaxLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_MAX_LEVEL_MIN_LEVEL");
                binding.valueLevel.setText(String.valueOf(((DaliDimMaxLevel) deviceItem).getMinLevel()));
                binding.initValue.setText(String.valueOf(DaliDimMaxLevel.MIN_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimMaxLevel.MIN_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliDimMaxLevel.MIN_LEVEL_RANGE.getUpper() - DaliDimMaxLevel.MIN_LEVEL_RANGE.getLower());

                step = 1;

            } else if (name.equals(getResources().getString(R.string.power_on_level))) {
                // Power-on and system failure level share this DALI DIM item; step 0 makes
                // progress equal the level, which setShortCut relies on for its fixed progress
                // values.
                deviceItem = (DaliDimPowerOnLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL");
                binding.valueLevel.setText(String.valueOf(((DaliDimPowerOnLevel) deviceItem).getPowerOnLevel()));
                binding.initValue.setText(String.valueOf(DaliDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getUpper() - DaliDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getLower());
                step = 0;
                setShortCut();

            } else if (name.equals(getResources().getString(R.string.system_failure_level))) {
                deviceItem = (DaliDimPowerOnLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL");
                binding.valueLevel.setText(String.valueOf(((DaliDimPowerOnLevel) deviceItem).getSystemFailureLevel()));
                binding.initValue.setText(String.valueOf(DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_RANGE.getUpper() - DaliDimPowerOnLevel.SYSTEM_FAILURE_LEVEL_RANGE.getLower());
                step = 0;
                // setShortCut also makes the shortcut row visible, so this line only repeats that
                // effect.
                binding.shortCut.setVisibility(View.VISIBLE);
                setShortCut();

            } else if (name.equals(getResources().getString(R.string.physical_minimum_level))) {
                // Physical minimum level uses step 1, so its lowest progress shows "1".
                deviceItem = (DaliDimPhysicalMinLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_PHYSICAL_MIN_LEVEL_VERSION");
                binding.valueLevel.setText(String.valueOf(((DaliDimPhysicalMinLevel) deviceItem).getPhysicalMinLevel()));
                binding.initValue.setText(String.valueOf(DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_RANGE.getUpper() - DaliDimPhysicalMinLevel.PHYSICAL_MIN_LEVEL_RANGE.getLower());

                step = 1;
            } else if (name.equals(getResources().getString(R.string.fade_time))) {
                // Fade time and fade rate share one item; fade time uses step 0 and fade rate step
                // 1, so fade rate progress 0 shows "1" while fade time progress 0 shows "0".
                deviceItem = (DaliDimFadeTime) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
                binding.valueLevel.setText(String.valueOf(((DaliDimFadeTime) deviceItem).getFadeTime()));
                binding.initValue.setText(String.valueOf(DaliDimFadeTime.FADE_TIME_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimFadeTime.FADE_TIME_RANGE.getUpper()));
                binding.sbBr.setMax(DaliDimFadeTime.FADE_TIME_RANGE.getUpper() - DaliDimFadeTime.FADE_TIME_RANGE.getLower());
                step = 0;
                // binding.level is hidden for fade time, fade rate, maximum power and RF
                // transition time; only the level settings keep it.
                binding.level.setVisibility(View.GONE);

            } else if (name.equals(getResources().getString(R.string.fade_rate))) {
                deviceItem = (DaliDimFadeTime) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
                binding.valueLevel.setText(String.valueOf(((DaliDimFadeTime) deviceItem).getFadeRate()));
                binding.initValue.setText(String.valueOf(DaliDimFadeTime.FADE_RATE_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimFadeTime.FADE_RATE_RANGE.getUpper()));
                binding.sbBr.setMax(DaliDimFadeTime.FADE_RATE_RANGE.getUpper() - DaliDimFadeTime.FADE_RATE_RANGE.getLower());
                step = 1;
                binding.level.setVisibility(View.GONE);

            }else if (name.equals(getResources().getString(R.string.maximum_power))){
                // For maximum power the shown value is later rendered by updatePercent as five
                // watts per unit.
                binding.level.setVisibility(View.GONE);
                deviceItem = (DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                binding.valueLevel.setText(String.valueOf(((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getMaxPowerValue()));
                binding.initValue.setText(String.valueOf(DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_RANGE.getUpper()));
                binding.sbBr.setMax(DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_RANGE.getUpper() - DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_MAX_POWER_RANGE.getLower());
                step = 1;
            }
            // Read for every DALI DIM setting, whichever one is edited; the cast requires the
            // device to hold a DaliDimDimmingCurve under this key.
            isLogic = ((DaliDimDimmingCurve)Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_DIMMING_CURVE")).isLogarithmic();
        }else if (isDaliCctDeviceItem(deviceType)){
            // Same pattern as DALI DIM, except that power-on and system failure level use separate
            // CCT item classes, each under its own key.
            if (name.equals(getResources().getString(R.string.max_level))) {

                deviceItem = (DaliCctMaxLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL");
                binding.valueLevel.setText(String.valueOf(((DaliCctMaxLevel) deviceItem).getCctMaxLevel()));
                binding.initValue.setText(String.valueOf(DaliCctMaxLevel.CCT_MAX_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctMaxLevel.CCT_MAX_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctMaxLevel.CCT_MAX_LEVEL_RANGE.getUpper() - DaliCctMaxLevel.CCT_MAX_LEVEL_RANGE.getLower());
                step = 1;
            } else if (name.equals(getResources().getString(R.string.min_level))) {
                // Like DALI DIM, max and min level share the CCT item under this key, and only the
                // field named by name is edited.
                deviceItem = (DaliCctMaxLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_MAX_LEVEL_MIN_LEVEL");
                binding.valueLevel.setText(String.valueOf(((DaliCctMaxLevel) deviceItem).getCctMinLevel()));
                binding.initValue.setText(String.valueOf(DaliCctMaxLevel.CCT_MIN_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctMaxLevel.CCT_MIN_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctMaxLevel.CCT_MIN_LEVEL_RANGE.getUpper() - DaliCctMaxLevel.CCT_MIN_LEVEL_RANGE.getLower());
                step = 1;
            } else if (name.equals(getResources().getString(R.string.power_on_level))) {
                deviceItem = (DaliCctPowerOnLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_POWER_ON_LEVEL_CCT");
                binding.valueLevel.setText(String.valueOf(((DaliCctPowerOnLevel) deviceItem).getCctPowerOnLevel()));
                binding.initValue.setText(String.valueOf(DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_RANGE.getUpper() - DaliCctPowerOnLevel.CCT_POWER_ON_LEVEL_RANGE.getLower());
                // Power-on and system failure both use step 0 here as well, so the shortcut
                // progress values are the stored levels themselves.
                step = 0;
                binding.shortCut.setVisibility(View.VISIBLE);

                setShortCut();
            } else if (name.equals(getResources().getString(R.string.physical_minimum_level))) {
                deviceItem = (DaliCctPhysicalMinLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION");
                binding.valueLevel.setText(String.valueOf(((DaliCctPhysicalMinLevel) deviceItem).getCctPhysicalMinLevel()));
                binding.initValue.setText(String.valueOf(DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_RANGE.getUpper() - DaliCctPhysicalMinLevel.CCT_PHYSICAL_MIN_LEVEL_RANGE.getLower());
                step = 1;
            } else if (name.equals(getResources().getString(R.string.system_failure_level))) {
                deviceItem = (DaliCctSystemFailureLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT");
                binding.valueLevel.setText(String.valueOf(((DaliCctSystemFailureLevel) deviceItem).getCctSysFailLevel()));
                binding.initValue.setText(String.valueOf(DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_RANGE.getUpper() - DaliCctSystemFailureLevel.CCT_SYS_FAIL_LEVEL_RANGE.getLower());
                step = 0;
                binding.shortCut.setVisibility(View.VISIBLE);

                setShortCut();
            } else if (name.equals(getResources().getString(R.string.fade_time))) {
                deviceItem = (DaliCctFadeTime) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
                binding.valueLevel.setText(String.valueOf(((DaliCctFadeTime) deviceItem).getFadeTime()));
                binding.initValue.setText(String.valueOf(DaliCctFadeTime.FADE_TIME_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctFadeTime.FADE_TIME_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctFadeTime.FADE_TIME_RANGE.getUpper() - DaliCctFadeTime.FADE_TIME_RANGE.getLower());
                step = 0;
                binding.level.setVisibility(View.GONE);

            } else if (name.equals(getResources().getString(R.string.fade_rate))) {
                // Fade rate again uses step 1, fade time step 0, on the shared CCT fade item.
                deviceItem = (DaliCctFadeTime) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
                binding.valueLevel.setText(String.valueOf(((DaliCctFadeTime) deviceItem).getFadeRate()));
                binding.initValue.setText(String.valueOf(DaliCctFadeTime.FADE_RATE_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctFadeTime.FADE_RATE_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctFadeTime.FADE_RATE_RANGE.getUpper() - DaliCctFadeTime.FADE_RATE_RANGE.getLower());
                step = 1;
                binding.level.setVisibility(View.GONE);

            }else if (name.equals(getResources().getString(R.string.maximum_power))){
                binding.level.setVisibility(View.GONE);
                // The cast to the CCT maximum power class happens on the next line, when the value
                // is read.
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                        "DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                binding.valueLevel.setText(String.valueOf(((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getMaxPowerValue()));
                binding.initValue.setText(String.valueOf(DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_RANGE.getUpper()));
                binding.sbBr.setMax(DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_RANGE.getUpper() - DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_MAX_POWER_RANGE.getLower());
                step = 1;
            }
            // For DALI CCT the curve flag comes from the fade-time-base item rather than from a
            // separate dimming-curve item.
            isLogic = ((DaliCctFadeTimeBase)Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE")).isCctLogarithmic();

        }else if (deviceType.equals("RF DIM") || deviceType.equals("RF CCT")) {
            // Only the transition time setting is handled for RF; a stored 0 is displayed as the
            // no_fade text.
            if (name.equals(getResources().getString(R.string.transi_time))) {
                if (deviceType.equals("RF DIM")) {
                    deviceItem = (RfDimTransitionTime) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                            "RF_DIM_TRANSITION_TIME");
                    // A stored 0 shows the no_fade text and progress 0; any other value is shown
                    // as a number and parsed back from the label to set the progress.
                    if (((RfDimTransitionTime) deviceItem).getTransitionTimeValue() == 0) {
                        binding.valueLevel.setText(R.string.no_fade);
                        binding.sbBr.setProgress(0);
                    } else {
                        binding.valueLevel.setText(String.valueOf(((RfDimTransitionTime) deviceItem).getTransitionTimeValue()));
                        // step is still 0 here because no earlier code changes it for RF, so
                        // progress equals the transition time.
                        binding.sbBr.setProgress(Integer.valueOf(binding.valueLevel.getText().toString()) - step);
                    }
                    binding.initValue.setText(R.string.no_fade);
                    binding.maxValue.setText(String.valueOf(RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_RANGE.getUpper()));
                    // The bar maximum is the width of the range and setMin raises its lower end to
                    // the range's lower bound.
                    binding.sbBr.setMax(RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_RANGE.getUpper() - RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_RANGE.getLower());
                    binding.sbBr.setMin(RfDimTransitionTime.DIM_TRANSITION_TIME_VALUE_RANGE.getLower());
                } else {
                    deviceItem = (RfCctTransitionTime) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem(
                            "RF_CCT_TRANSITION_TIME");
                    if (((RfCctTransitionTime) deviceItem).getTransitionTimeValue() == 0) {
                        binding.valueLevel.setText(R.string.no_fade);
                        binding.sbBr.setProgress(0);
                    } else {
                        binding.valueLevel.setText(String.valueOf(((RfCctTransitionTime) deviceItem).getTransitionTimeValue()));
                        binding.sbBr.setProgress(Integer.valueOf(binding.valueLevel.getText().toString()) - step);
                    }
                    binding.initValue.setText(R.string.no_fade);
                    binding.maxValue.setText(String.valueOf(RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_RANGE.getUpper()));
                    binding.sbBr.setMax(RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_RANGE.getUpper() - RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_RANGE.getLower());
                    binding.sbBr.setMin(RfCctTransitionTime.CCT_TRANSITION_TIME_VALUE_RANGE.getLower());
                }
                // Keeps step at 0 for RF, matching the progress computed above and the
                // value-to-label rule in onProgressChanged.
                step = 0;
                binding.level.setVisibility(View.GONE);
                // INVISIBLE keeps the space of the percent label while hiding it;
                // onProgressChanged never calls updatePercent for RF, so it stays hidden.
                binding.valueLevelPercent.setVisibility(View.INVISIBLE);
                // The default button appears only for RF transition time and sets progress 3.
                binding.defaultButton.setVisibility(View.VISIBLE);

            }
        } else if (deviceType.equals("Zigbee DIM")) {
            // Zigbee DIM offers maximum power with step 1 and power-on level with step 0 plus the
            // Zigbee-labelled shortcuts.
            if (name.equals(getResources().getString(R.string.maximum_power))) {
                binding.level.setVisibility(View.GONE);
                deviceItem = (ZigbeeDimMaxPowerExternalOperationVoltage) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
                binding.valueLevel.setText(String.valueOf(((ZigbeeDimMaxPowerExternalOperationVoltage) deviceItem).getMaxPowerValue()));
                binding.initValue.setText(String.valueOf(ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_RANGE.getUpper()));
                binding.sbBr.setMax(ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_RANGE.getUpper() - ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_MAX_POWER_RANGE.getLower());
                step = 1;
            } else if (name.equals(getResources().getString(R.string.power_on_level))) {
                deviceItem = (ZigbeeDimPowerOnLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_POWER_ON_LEVEL");
                binding.valueLevel.setText(String.valueOf(((ZigbeeDimPowerOnLevel) deviceItem).getPowerOnLevel()));
                binding.initValue.setText(String.valueOf(ZigbeeDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(ZigbeeDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(ZigbeeDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getUpper() - ZigbeeDimPowerOnLevel.POWER_ON_LEVEL_RANGE.getLower());
                step = 0;
                setShortCut();
            }
        }else if (deviceType.equals("Zigbee CCT")) {
            // Zigbee CCT mirrors Zigbee DIM with its own item classes and keys.
            if (name.equals(getResources().getString(R.string.maximum_power))) {
                binding.level.setVisibility(View.GONE);
                deviceItem = (ZigbeeCctMaxPowerExternalOperationVoltage) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
                binding.valueLevel.setText(String.valueOf(((ZigbeeCctMaxPowerExternalOperationVoltage) deviceItem).getMaxPowerValue()));
                binding.initValue.setText(String.valueOf(ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_RANGE.getUpper()));
                binding.sbBr.setMax(ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_RANGE.getUpper() - ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_MAX_POWER_RANGE.getLower());
                step = 1;
            } else if (name.equals(getResources().getString(R.string.power_on_level))) {
                deviceItem = (ZigbeeCctPowerOnLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_POWER_ON_LEVEL");
                binding.valueLevel.setText(String.valueOf(((ZigbeeCctPowerOnLevel) deviceItem).getPowerOnLevel()));
                binding.initValue.setText(String.valueOf(ZigbeeCctPowerOnLevel.POWER_ON_LEVEL_RANGE.getLower()));
                binding.maxValue.setText(String.valueOf(ZigbeeCctPowerOnLevel.POWER_ON_LEVEL_RANGE.getUpper()));
                binding.sbBr.setMax(ZigbeeCctPowerOnLevel.POWER_ON_LEVEL_RANGE.getUpper() - ZigbeeCctPowerOnLevel.POWER_ON_LEVEL_RANGE.getLower());
                step = 0;
                setShortCut();
            }
        }

        // RF already placed its bar in its own branch. For all other families the bar is set from
        // the parsed label minus step, and updatePercent is called directly because the listener
        // is not attached yet.
        if (!deviceType.equals("RF DIM") && !deviceType.equals("RF CCT")){
            binding.sbBr.setProgress(Integer.valueOf(binding.valueLevel.getText().toString()) - step);
            updatePercent();
        }
    }

    /**
     * Shows three shortcut buttons that set progress 0, 254 and 255. Every caller sets step to 0
     * first, so these progress values are the stored values themselves. Labels default to power
     * off, max level and mask, and Zigbee families relabel the first and third as min level and
     * power latest.
     */
    private void setShortCut(){
        binding.shortCut.setVisibility(View.VISIBLE);
        TextView oneView = binding.shortCut.findViewById(R.id.oneShortcut);
        oneView.setText(R.string.power_off);
        TextView twoView = binding.shortCut.findViewById(R.id.twoShortcut);
        twoView.setText(R.string.max_level);
        TextView threeView = binding.shortCut.findViewById(R.id.threeShortcut);
        threeView.setText(R.string.mask);
        // Only the labels change for Zigbee; the three click handlers below are the same for every
        // family.
        if (deviceType.equals("Zigbee CCT") || deviceType.equals("Zigbee DIM")){
            oneView.setText(R.string.min_level);
            threeView.setText(R.string.power_latest);
        }
        oneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With step 0 the listener shows the value 0.
                binding.sbBr.setProgress(0);

            }
        });
        twoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SeekBar clamps any value above its maximum, so 254 and 255 only take effect when
                // the bar range reaches them.
                binding.sbBr.setProgress(254);
            }
        });
        threeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.sbBr.setProgress(255);
            }
        });

    }

    /**
     * Validates and copies the label into the stored item (both arguments inside updateDeviceItem
     * are the same object here), then persists the whole current device through manager. Nothing
     * is persisted when validation fails.
     */
    private boolean saveData() {
        if (updateDeviceItem(deviceItem)){
            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
            return true;
        }
        return false;
    }
    /**
     * Builds the bracketed secondary label from the current value. Check order matters: fade rate,
     * fade time and maximum power are matched by name first, so a Zigbee CCT maximum power screen
     * shows watts rather than the Zigbee power-on format.
     */
    private void updatePercent(){
        try {
            if (name.equals(getResources().getString(R.string.fade_rate))) {
                // Fade rate text is looked up in a JSON table keyed by the label string and
                // followed by the steps-per-second unit; a missing key throws JSONException,
                // caught below.
                binding.valueLevelPercent.setText("("+Common.getCommon(getApplicationContext()).getDaliFateRateObject().getString(binding.valueLevel.getText().toString()) +getString(R.string.steps_s_unit) + ")");
            }else if (name.equals(getResources().getString(R.string.fade_time))){
                // Fade time 0 gets no seconds suffix; every other value from the table is shown
                // with "s".
                if (binding.valueLevel.getText().toString().equals("0")){
                    binding.valueLevelPercent.setText("("+Common.getCommon(getApplicationContext()).getDaliFateTimeObject().getString(binding.valueLevel.getText().toString())+")");
                }else{
                    binding.valueLevelPercent.setText("("+Common.getCommon(getApplicationContext()).getDaliFateTimeObject().getString(binding.valueLevel.getText().toString())+"s)");
                }
            }else if (name.equals(getResources().getString(R.string.maximum_power))){
                // Maximum power is shown as the value times 5 watts, for example label 40 gives
                // "(200W)".
                binding.valueLevelPercent.setText("("+Integer.valueOf(binding.valueLevel.getText().toString())*5+"W)");
            }
            else if (deviceType.equals("Zigbee CCT") || (deviceType.equals("Zigbee DIM") && name.equals(getResources().getString(R.string.power_on_level))))
            {
                // Uses bar progress rather than the label; on these power-on screens step is 0, so
                // both are equal. Zigbee CCT names not caught above also land here.
                binding.valueLevelPercent.setText("("+ ToolUtil.getZigbeePowerOnLevelShowValue(binding.sbBr.getProgress())+")");

            }else {
                // Remaining DALI level settings use the curve flag read in initData to choose a
                // logarithmic or linear conversion of the label.
                if (isLogic){
                    binding.valueLevelPercent.setText("("+ ToolUtil.getDimValue(binding.valueLevel.getText().toString(), getApplicationContext()) +")");
                }else{
                    binding.valueLevelPercent.setText("("+ ToolUtil.getLineValue(binding.valueLevel.getText().toString()) +")");
                }
            }
        } catch (JSONException e) {
            // On a failed JSON lookup the percent label keeps its previous text; only a log entry
            // is written.
            e.printStackTrace();
            Log.d("FadeMove", "updatePercent: dim value json is error!");
        }
    }
    /**
     * Moves the bar to a value just read from a tag, choosing the getter by the item's class and,
     * for shared items, by name. The label and percent label then follow through the SeekBar
     * listener, which is attached by now; for RF a read 0 gives progress 0 and the no_fade text.
     */
    private void updateText(DeviceItem deviceItem) {
        if (deviceItem instanceof DaliDimMaxLevel){
            if (name.equals(getResources().getString(R.string.max_level))) {
                binding.sbBr.setProgress(((DaliDimMaxLevel) deviceItem).getMaxLevel() - step);
            }else{
                binding.sbBr.setProgress(((DaliDimMaxLevel) deviceItem).getMinLevel() - step);
            }
        }else if (deviceItem instanceof DaliDimPowerOnLevel){
            // The DALI DIM power-on item also carries the system failure level, so name decides
            // which field drives the bar.
            if (name.equals(getResources().getString(R.string.power_on_level))) {
                binding.sbBr.setProgress(((DaliDimPowerOnLevel) deviceItem).getPowerOnLevel() - step);
            }else{
                binding.sbBr.setProgress(((DaliDimPowerOnLevel) deviceItem).getSystemFailureLevel() - step);
            }
        }else if (deviceItem instanceof DaliDimPhysicalMinLevel){
            binding.sbBr.setProgress(((DaliDimPhysicalMinLevel) deviceItem).getPhysicalMinLevel() - step);
        }
        else if (deviceItem instanceof DaliCctMaxLevel){
            if (name.equals(getResources().getString(R.string.max_level))) {
                binding.sbBr.setProgress(((DaliCctMaxLevel) deviceItem).getCctMaxLevel() - step);
            }else{
                binding.sbBr.setProgress(((DaliCctMaxLevel) deviceItem).getCctMinLevel() - step);
            }
        }else if (deviceItem instanceof DaliCctPowerOnLevel){
            binding.sbBr.setProgress(((DaliCctPowerOnLevel) deviceItem).getCctPowerOnLevel() - step);
        }else if (deviceItem instanceof DaliCctPhysicalMinLevel){
            binding.sbBr.setProgress(((DaliCctPhysicalMinLevel) deviceItem).getCctPhysicalMinLevel() - step);
        }else if (deviceItem instanceof DaliCctSystemFailureLevel){
            binding.sbBr.setProgress(((DaliCctSystemFailureLevel) deviceItem).getCctSysFailLevel() - step);
        }else if (deviceItem instanceof DaliDimFadeTime){
            if (name.equals(getResources().getString(R.string.fade_time))) {
                binding.sbBr.setProgress(((DaliDimFadeTime) deviceItem).getFadeTime() - step);
            }else{
                binding.sbBr.setProgress(((DaliDimFadeTime) deviceItem).getFadeRate() - step);
            }
        }else if (deviceItem instanceof DaliCctFadeTime){
            if (name.equals(getResources().getString(R.string.fade_time))) {
                binding.sbBr.setProgress(((DaliCctFadeTime) deviceItem).getFadeTime() - step);
            }else{
                binding.sbBr.setProgress(((DaliCctFadeTime) deviceItem).getFadeRate() - step);
            }
        }
        else if (deviceItem instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency){
            binding.sbBr.setProgress(((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getMaxPowerValue() - step);

        }
        else if (deviceItem instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency){
            binding.sbBr.setProgress(((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).getMaxPowerValue() - step);
        }
        else if (deviceItem instanceof RfDimTransitionTime){
            binding.sbBr.setProgress(((RfDimTransitionTime) deviceItem).getTransitionTimeValue() - step);
        }else if (deviceItem instanceof RfCctTransitionTime){
            binding.sbBr.setProgress(((RfCctTransitionTime) deviceItem).getTransitionTimeValue() - step);
        }else if (deviceItem instanceof ZigbeeDimMaxPowerExternalOperationVoltage){
            binding.sbBr.setProgress(((ZigbeeDimMaxPowerExternalOperationVoltage) deviceItem).getMaxPowerValue() - step);
        }else if (deviceItem instanceof ZigbeeCctMaxPowerExternalOperationVoltage){
            binding.sbBr.setProgress(((ZigbeeCctMaxPowerExternalOperationVoltage) deviceItem).getMaxPowerValue() - step);
        }else if (deviceItem instanceof ZigbeeDimPowerOnLevel){
            binding.sbBr.setProgress(((ZigbeeDimPowerOnLevel) deviceItem).getPowerOnLevel() - step);
        }else if (deviceItem instanceof ZigbeeCctPowerOnLevel){
            binding.sbBr.setProgress(((ZigbeeCctPowerOnLevel) deviceItem).getPowerOnLevel() - step);
        }

    }

    /**
     * Parses the label into the field named by name on the given item and reports whether that
     * worked. From saveData the argument is the stored item itself; from onNewIntent it is the
     * fresh item built for the tag, which first goes to copyDeviceItem together with the stored
     * item. Any AssertionError inside the try, including the one raised for an empty label,
     * becomes a range dialog and a false result.
     */
    private boolean updateDeviceItem(DeviceItem deviceItem) {
        try{
            copyDeviceItem(deviceItem,this.deviceItem);
            // An empty label cannot be parsed, so it is routed through AssertionError to the range
            // dialog in the catch below.
            if (binding.valueLevel.getText().toString() == null || binding.valueLevel.getText().toString().equals("")) {
                throw new AssertionError();
            }

            // Each cast must match the class this name maps to in initData and onNewIntent for the
            // same family.
            if (isDaliDimDeviceItem(deviceType)){

                if (name.equals(getResources().getString(R.string.max_level))) {
                    ((DaliDimMaxLevel) deviceItem).setMaxLevel(Integer.valueOf(binding.valueLevel.getText().toString()));

                }else if (name.equals(getResources().getString(R.string.min_level))){
                    ((DaliDimMaxLevel) deviceItem).setMinLevel(Integer.valueOf(binding.valueLevel.getText().toString()));


                }else if (name.equals(getResources().getString(R.string.power_on_level))){
                    ((DaliDimPowerOnLevel) deviceItem).setPowerOnLevel(Integer.valueOf(binding.valueLevel.getText().toString()));

                }else if (name.equals(getResources().getString(R.string.system_failure_level))){
                    ((DaliDimPowerOnLevel) deviceItem).setSystemFailureLevel(Integer.valueOf(binding.valueLevel.getText().toString()));

                }else if (name.equals(getResources().getString(R.string.physical_minimum_level))){
                    ((DaliDimPhysicalMinLevel) deviceItem).setPhysicalMinLevel(Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if (name.equals(getResources().getString(R.string.fade_time))){
                    ((DaliDimFadeTime) deviceItem).setFadeTime(Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if (name.equals(getResources().getString(R.string.fade_rate))) {
                    ((DaliDimFadeTime) deviceItem).setFadeRate(Integer.valueOf(binding.valueLevel.getText().toString()));
                }
                else if (name.equals(getString(R.string.maximum_power))) {
                    ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).setMaxPower(Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }else if (isDaliCctDeviceItem(deviceType)){
                // Same name-to-setter mapping as DALI DIM, with the CCT item classes and separate
                // power-on and system failure items.
                if (name.equals(getResources().getString(R.string.max_level))) {
                    ((DaliCctMaxLevel) deviceItem).setCctMaxLevel(Integer.valueOf(binding.valueLevel.getText().toString()));

                }else if (name.equals(getResources().getString(R.string.min_level))){
                    ((DaliCctMaxLevel) deviceItem).setCctMinLevel(Integer.valueOf(binding.valueLevel.getText().toString()));


                }else if (name.equals(getResources().getString(R.string.power_on_level))){
                    ((DaliCctPowerOnLevel) deviceItem).setCctPowerOnLevel(Integer.valueOf(binding.valueLevel.getText().toString()));

                }else if (name.equals(getResources().getString(R.string.physical_minimum_level))){
                    ((DaliCctPhysicalMinLevel) deviceItem).setCctPhysicalMinLevel(Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if (name.equals(getResources().getString(R.string.system_failure_level))){
                    ((DaliCctSystemFailureLevel) deviceItem).setCctSysFailLevel(Integer.valueOf(binding.valueLevel.getText().toString()));
                }
                else if (name.equals(getResources().getString(R.string.fade_time))){
                    ((DaliCctFadeTime) deviceItem).setFadeTime(Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if (name.equals(getResources().getString(R.string.fade_rate))) {
                    ((DaliCctFadeTime) deviceItem).setFadeRate(Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if (name.equals(getString(R.string.maximum_power))) {
                    ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) deviceItem).setMaxPower(Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }

            else if (deviceType.equals("RF DIM")){
                // Reverses the no_fade display: the text shown for progress 0 is stored as 0, and
                // any other label is parsed as the transition time.
                if (binding.valueLevel.getText().toString().equals(getString(R.string.no_fade))){
                    ((RfDimTransitionTime) deviceItem).setTransitionTimeValue(0);
                }else{
                    ((RfDimTransitionTime) deviceItem).setTransitionTimeValue(Integer.valueOf(binding.valueLevel.getText().toString()));

                }
            }else if (deviceType.equals("RF CCT")){
                // Same mapping for RF CCT on its own transition time class.
                if (binding.valueLevel.getText().toString().equals(getString(R.string.no_fade))){
                    ((RfCctTransitionTime) deviceItem).setTransitionTimeValue(0);
                }else{
                    ((RfCctTransitionTime) deviceItem).setTransitionTimeValue(Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }else if (deviceType.equals("Zigbee DIM")){
                // Only maximum power and power-on level are set for Zigbee; any other name leaves
                // the item unchanged and the method still returns true.
                if (name.equals(getString(R.string.maximum_power))){
                    ((ZigbeeDimMaxPowerExternalOperationVoltage) deviceItem).setMaxPower(Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if (name.equals(getResources().getString(R.string.power_on_level))){
                    ((ZigbeeDimPowerOnLevel) deviceItem).setPowerOnLevel(Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }else if (deviceType.equals("Zigbee CCT")){
                if (name.equals(getString(R.string.maximum_power))){
                    ((ZigbeeCctMaxPowerExternalOperationVoltage) deviceItem).setMaxPower(Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if (name.equals(getResources().getString(R.string.power_on_level))){
                    ((ZigbeeCctPowerOnLevel) deviceItem).setPowerOnLevel(Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }
        }catch(AssertionError e){
            // Logs the error, dismisses an open NFC prompt and clears READ_OR_WRITE so the next
            // tag is ignored, then shows the range dialog titled with the setting name.
            Log.i("LevelActivity", e.toString());
            if(nfcDialog != null){
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            showRangeOverDialog(name+" "+getResources().getString(R.string.common_range));
            return false;
        }
        return true;
    }

    /**
     * Handles a tag delivered by foreground dispatch. Nothing happens unless Read or Write armed
     * READ_OR_WRITE, and the mode is reset to NO_READ_WRITE before the NFC call, so each tap
     * serves one request. A fresh item of the class matching deviceType and name is the buffer for
     * ToolUtil.read or ToolUtil.write, along with the product code from getProduct.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent) ;

        // Tags seen without a pending Read or Write request are ignored.
        if(READ_OR_WRITE == Common.NO_READ_WRITE){
            return;
        }

        //得到TAG
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) ;
        // An intent without a tag extra is ignored, and READ_OR_WRITE stays armed for the next
        // tap.
        if(tag == null){
            return;
        }

        // Built fresh for each tap, so a read fills this object rather than the stored item. If no
        // branch matches the name, it stays null.
        DeviceItem deviceItem = null;
        if (isDaliDimDeviceItem(deviceType)){
            // For DALI DIM, max and min level share one class, as do power-on and system failure
            // level, matching the keys used in initData.
            if (name.equals(getResources().getString(R.string.max_level)) || name.equals(getResources().getString(R.string.min_level))) {
                deviceItem = new DaliDimMaxLevel();
            }else if (name.equals(getResources().getString(R.string.power_on_level)) || name.equals(getResources().getString(R.string.system_failure_level))){
                deviceItem = new DaliDimPowerOnLevel();
            }else if (name.equals(getResources().getString(R.string.physical_minimum_level))){
                deviceItem = new DaliDimPhysicalMinLevel();
            }else if (name.equals(getResources().getString(R.string.fade_time))||name.equals(getResources().getString(R.string.fade_rate))){
                deviceItem = new DaliDimFadeTime();
            }
            else if (name.equals(getString(R.string.maximum_power))){
                deviceItem = new DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency();
            }
        }else if (isDaliCctDeviceItem(deviceType)){
            if (name.equals(getResources().getString(R.string.max_level)) || name.equals(getResources().getString(R.string.min_level))) {
                deviceItem = new DaliCctMaxLevel();
            }else if (name.equals(getResources().getString(R.string.power_on_level))){
                deviceItem = new DaliCctPowerOnLevel();
            }else if (name.equals(getResources().getString(R.string.physical_minimum_level))){
                deviceItem = new DaliCctPhysicalMinLevel();
            }else if (name.equals(getResources().getString(R.string.system_failure_level))){
                deviceItem = new DaliCctSystemFailureLevel();
            }
            else if (name.equals(getResources().getString(R.string.fade_time))||name.equals(getResources().getString(R.string.fade_rate))){
                deviceItem = new DaliCctFadeTime();
            }
            else if (name.equals(getString(R.string.maximum_power))){
                deviceItem = new DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency();
            }
        }else if (deviceType.equals("RF DIM")) {
            if (name.equals(getResources().getString(R.string.transi_time))) {
                deviceItem = new RfDimTransitionTime();
            }
        }else if (deviceType.equals("RF CCT")) {
            if (name.equals(getResources().getString(R.string.transi_time))) {
                deviceItem = new RfCctTransitionTime();
            }
        }else if (deviceType.equals("Zigbee DIM")){
            if (name.equals(getString(R.string.maximum_power))){
                deviceItem = new ZigbeeDimMaxPowerExternalOperationVoltage();
            }else if (name.equals(getResources().getString(R.string.power_on_level))){
                deviceItem = new ZigbeeDimPowerOnLevel();
            }
        }else if (deviceType.equals("Zigbee CCT")){
            if (name.equals(getString(R.string.maximum_power))){
                deviceItem = new ZigbeeCctMaxPowerExternalOperationVoltage();
            }else if (name.equals(getResources().getString(R.string.power_on_level))){
                deviceItem = new ZigbeeCctPowerOnLevel();
            }
        }

        // Product code for the device family, passed unchanged to the NFC read or write.
        int product = getProduct(deviceType);

        boolean succ = false;

        // Read: on success the bar moves to the value read through updateText; this screen does
        // not change the stored item on a read, and Save copies the new label into it later.
        if (READ_OR_WRITE == Common.READ){
            READ_OR_WRITE = Common.NO_READ_WRITE;
            succ = ToolUtil.read(tag,deviceItem, product,getApplicationContext());
            if(succ){
                updateText(deviceItem);
            }
        }else if(READ_OR_WRITE == Common.WRITE){
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // A label that fails validation aborts before any NFC write; updateDeviceItem has
            // already dismissed the prompt and shown the range dialog, so no success or failure
            // dialog follows.
            if (!updateDeviceItem(deviceItem)){
                return;
            }
            // Outside factory mode, writes of fade rate or fade time also call
            // setInvalidFadeFastTime on the item, with the cast chosen by the current device's
            // type string; a type in neither list is written as it is.
            if (!Common.getCommon(getApplicationContext()).isFatory() && (name.equals(getString(R.string.fade_rate)) || name.equals(getString(R.string.fade_time)))){
                if (Common.getCommon(getApplicationContext()).getDevice().getType().equals("DALI CCT") ||
                        Common.getCommon(getApplicationContext()).getDevice().getType().equals("DALI CCT D4i") ||
                        Common.getCommon(getApplicationContext()).getDevice().getType().equals("DALI 209-5000")) {

                    ((DaliCctFadeTime)deviceItem).setInvalidFadeFastTime();
                }
                else if(Common.getCommon(getApplicationContext()).getDevice().getType().equals("DALI DIM") ||
                        Common.getCommon(getApplicationContext()).getDevice().getType().equals("DALI DIM D4i") ||
                        Common.getCommon(getApplicationContext()).getDevice().getType().equals("DALI CV DIM") ||
                        Common.getCommon(getApplicationContext()).getDevice().getType().equals("DALI 207-5000")) {

                    ((DaliDimFadeTime)deviceItem).setInvalidFadeFastTime();
                }

            }
            succ = ToolUtil.write(tag,deviceItem, product,getApplicationContext());
        }

        // succ is false when no mode matched, otherwise it is the result of ToolUtil.read or
        // ToolUtil.write; the NFC prompt is passed to the result dialog helper.
        if(succ){
            showNfcSuccDialog(nfcDialog,null,false);
        }else{
            showNfcFailDialog(nfcDialog,false);
        }
    }

    /**
     * Runs on every start, not only after creation, so the NFC availability check repeats whenever
     * the screen becomes visible again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //判断手机NFC是否可用
        isEnableNfc();
    }
    /**
     * Foreground dispatch with null filters and null tech lists sends every discovered tag to this
     * activity through pendingIntent while it is in front; onNewIntent then handles it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(nfcAdapter != null){
            nfcAdapter.enableForegroundDispatch(this,pendingIntent,null,null);
        }
    }

    /**
     * Android requires foreground dispatch to be disabled before the activity leaves the
     * foreground, so this pairs with the enable call in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if(nfcAdapter != null){
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
