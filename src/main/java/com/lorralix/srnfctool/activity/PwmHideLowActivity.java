/*
 * Edits one setting of a lighting device item, chosen by the "deviceType" and "name" intent
 * extras, and either saves it to the shared device model or reads and writes it over NFC. initDate
 * takes the matching DeviceItem from the shared device in Common and fills the numeric or CCT
 * field and the range label. initView wires the header, the Read and Write buttons, the live unit
 * label and the mask switch. Save parses the fields into that shared item and persists the whole
 * device through manager. Read and Write only set READ_OR_WRITE and show a prompt; onNewIntent
 * then moves a freshly built item to or from the tag. Foreground NFC dispatch is active between
 * onResume and onPause.
 */
package com.lorralix.srnfctool.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.BleCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliCctMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctSystemFailureLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.RfDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMinimumCurrentCompensation;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityPwmHideLowBinding;
import com.lorralix.srnfctool.util.ToolUtil;

/**
 * The pair (devicetype, name) selects one branch in initDate, updateDeviceItem, updateText and
 * getNewDeviceItem, and each of these casts to the type its branch expects. Adding a setting
 * therefore needs a matching branch in all four, or a cast will fail or a field will stay blank.
 */
public class PwmHideLowActivity extends BaseCompatActivity {
    /**
     * name is the screen title shown in the header and is compared with string resources to pick
     * the setting. devicetype is compared with fixed literals such as "Zigbee DIM". Both come from
     * intent extras and are used without null checks, so the caller must supply both.
     */
    private String name, devicetype;
    /**
     * The item taken from the shared device in Common; saveData edits this same object before
     * persisting the device. It stays null if no branch in initDate matches.
     */
    private DeviceItem deviceItem;
    /**
     * Null on hardware without NFC, which is why onResume and onPause check it.
     */
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    /**
     * The most recent NFC prompt. It is passed to the success and failure dialogs, and
     * updateDeviceItem dismisses it when validation fails; it stays null until Read or Write is
     * pressed.
     */
    private AlertDialog nfcDialog;
    /**
     * The range label text built in initDate and displayed by initView, so initDate has to run
     * first.
     */
    private String rangeValue;
    private ActivityPwmHideLowBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwm_hide_low);
        // DataBindingUtil.setContentView inflates the layout, makes it the content view and
        // returns the binding that all later view access goes through.
        binding = DataBindingUtil.setContentView(PwmHideLowActivity.this, R.layout.activity_pwm_hide_low);
        // The result is handed to enableForegroundDispatch in onResume, which is how tag intents
        // come back to this activity.
        pendingIntent = getPendingIntent();
        // Returns null on hardware without NFC.
        nfcAdapter = NfcAdapter.getDefaultAdapter(PwmHideLowActivity.this);
        devicetype = getIntent().getStringExtra("deviceType");
        name = getIntent().getStringExtra("name");
        // initDate runs before initView. It fills rangeValue, which initView displays, and it sets
        // the edit text and the switch state before the TextWatcher and OnCheckedChangeListener
        // exist. So loading stored values neither recomputes the unit label nor triggers the
        // recommended value or the mask value.
        initDate();
        initView();
    }

    /**
     * Sets up the header and attaches every listener; it depends on initDate having already set
     * rangeValue and the initial field values.
     */
    private void initView() {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        // Cancel closes the screen without touching deviceItem or the stored device.
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The screen closes only when saveData succeeds. On an empty or unparsable field the range
        // dialog appears over the screen, which stays open.
        binding.header.save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (saveData()){
                    finish();
                }
            }
        });
        // Read and Write only record the pending operation in the BaseCompatActivity field
        // READ_OR_WRITE and show the prompt; the tag itself is handled later in onNewIntent.
        binding.read.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                READ_OR_WRITE = Common.READ;
                nfcDialog = showNfcDialog();
            }

        });
        binding.write.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                READ_OR_WRITE = Common.WRITE;
                nfcDialog = showNfcDialog();
            }
        });

        // Hides the soft keyboard on Enter. The key code is checked without looking at the action,
        // so this runs on both key down and key up. Returning false lets the edit text still
        // handle the key as usual.
        binding.curentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.curentEdit.getWindowToken(), 0);
                }
                return false;
            }
        });
        binding.curentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, or a number too large for an int, leaves the unit label at its
                // previous value. The converter depends on the screen: min current, target PWM, or
                // current-voltage compensation, which has a separate converter for the two SRPSV
                // types. The three-percent form covers the rest.
                try {
                    if (binding.curentEdit.getText().toString() != null && !binding.curentEdit.getText().toString().equals("")) {
                        // Each edit re-parses the whole field. For example, typing "12" fires
                        // twice, for "1" and then for "12", so the label ends on the converter's
                        // result for 12.
                        if (name.equals(getString(R.string.min_cur))) {
                            binding.unit.setText(ToolUtil.getMinCurCom((Integer.valueOf(binding.curentEdit.getText().toString()))));
                        } else if (name.equals(getString(R.string.target_pwm))) {
                            binding.unit.setText(ToolUtil.getFourPercent((Integer.valueOf(binding.curentEdit.getText().toString()))));
                        } else if (name.equals(getString(R.string.current_voltage_compensation))){
                            // The screen is chosen by name, but the SRPSV converter is chosen by
                            // devicetype, the same split initDate uses for the initial label.
                            if (devicetype.equals("SRPSV NFC CM133 DIM") || devicetype.equals("SRPSV NFC CM133 CCT")){
                                binding.unit.setText(ToolUtil.getSrpsvCurrentVoltageCompensation((Integer.valueOf(binding.curentEdit.getText().toString()))));
                            }else {
                                binding.unit.setText(ToolUtil.getCurrentVoltageCompensation((Integer.valueOf(binding.curentEdit.getText().toString()))));
                            }
                        } else {
                            binding.unit.setText(ToolUtil.getThreePercent((Integer.valueOf(binding.curentEdit.getText().toString()))));
                        }
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        // If no branch in initDate matched, rangeValue is null and the label shows no text.
        binding.curRange.setText(rangeValue);

        // Attached after initDate has set the switch, so it reacts only to user changes and to
        // updateText after a read.
        binding.maskEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On the min current screen, initDate labels the switch "recommended value".
                // Checking it fills the field from Common.getDaliRecomMinCurr and locks it; device
                // types other than DALI DIM and DALI CCT fall through with no effect.
                if (name.equals(getString(R.string.min_cur))){
                    if (isDaliDimDeviceItem(devicetype)){
                        if (isChecked) {
                            DaliDimTargetCurrent daliDimTargetCurrent = (DaliDimTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_TARGET_CURRENT");
                            DaliDimGtin daliDimGtin = (DaliDimGtin) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_GTIN");
                            // The target current and GTIN come from the shared device model, not
                            // from the tag. setText here fires the TextWatcher, so the unit label
                            // follows the recommended number.
                            binding.curentEdit.setText(String.valueOf(Common.getCommon(getApplicationContext()).getDaliRecomMinCurr(daliDimTargetCurrent.getTargerCurValue(), "DALI DIM", daliDimGtin.getGtinValue())));
                            binding.curentEdit.setEnabled(false);
                            binding.curentEdit.setTextColor(getColor(R.color.transpant_text_black));
                        } else {
                            // Unchecking unlocks the field but keeps the recommended number in it
                            // as the starting point for a manual value.
                            binding.curentEdit.setEnabled(true);
                            binding.curentEdit.setTextColor(getColor(R.color.sr_blue));
                        }
                    }else if (isDaliCctDeviceItem(devicetype)){
                        if (isChecked){
                            DaliCctTargetCurrent daliCctTargetCurrent = (DaliCctTargetCurrent) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_TARGET_CURRENT");
                            DaliCctGtin daliCctGtin = (DaliCctGtin) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_GTIN");
                            binding.curentEdit.setText(String.valueOf(Common.getCommon(getApplicationContext()).getDaliRecomMinCurr(daliCctTargetCurrent.getCctTargerCurValue(), "DALI CCT", daliCctGtin.getCctGtinValue())));
                            binding.curentEdit.setEnabled(false);
                            binding.curentEdit.setTextColor(getColor(R.color.transpant_text_black));
                        }else {
                            binding.curentEdit.setEnabled(true);
                            binding.curentEdit.setTextColor(getColor(R.color.sr_blue));
                        }
                    }
                }else {
                    // Runs on screens where initDate did not call hideMask. Checking hides the
                    // value row and its divider and writes "65535" into cctEdit, so
                    // updateDeviceItem still finds a parsable value to store with the mask flag.
                    // Unchecking only shows the row again: the divider stays hidden and cctEdit
                    // keeps 65535 until it is edited.
                    if (isChecked) {
                        binding.valuRl.setVisibility(GONE);
                        binding.viewt.setVisibility(GONE);
                        binding.cctEdit.setText("65535");
                    } else {
                        binding.valuRl.setVisibility(VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Picks the setting from devicetype and then name, takes its item from the shared device by
     * key, and fills the edit field, the unit label and rangeValue. DALI DIM and DALI CCT use name
     * to choose among several settings; every other type has exactly one setting and ignores name.
     * Example: a range with lower 10 and upper 100 gives rangeValue as the range text followed by
     * " 10-100"; the CCT screens add "K" after each bound.
     */
    private void initDate() {
        // manager is a BaseCompatActivity field that saveData later uses to persist the device.
        manager = DeviceManager.getInstance(getApplicationContext());
        if (isDaliDimDeviceItem(devicetype)){
            if (name.equals(getString(R.string.target_pwm))) {
                // The key must match the one the item is stored under in the shared device. If
                // that entry has a different type, the cast throws ClassCastException.
                deviceItem = (DaliDimTargetPwm) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_TARGET_PWM");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliDimTargetPwm.PWM_VALUE_RANGE.getLower())+"-"+String.valueOf(DaliDimTargetPwm.PWM_VALUE_RANGE.getUpper());
                binding.curentEdit.setText(String.valueOf(((DaliDimTargetPwm) deviceItem).getPwmValue()));
                binding.unit.setText(ToolUtil.getFourPercent(((DaliDimTargetPwm) deviceItem).getPwmValue()));
                // Target PWM has no mask option, so the mask row is removed.
                hideMask();
            } else if (name.equals(getString(R.string.min_cur))) {
                deviceItem = (DaliDimMinCurCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_MIN_CUR_COMPENSATION");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliDimMinCurCompensation.DIM_MIN_CUR_RANGE.getLower())+"-"+String.valueOf(DaliDimMinCurCompensation.DIM_MIN_CUR_RANGE.getUpper());
                binding.curentEdit.setText(String.valueOf(((DaliDimMinCurCompensation) deviceItem).getDimMinCurCompen()));
                binding.unit.setText(ToolUtil.getMinCurCom(((DaliDimMinCurCompensation) deviceItem).getDimMinCurCompen()));
                // The mask switch is reused as the "recommended value" option. When the stored
                // flag is set, the field is locked and greyed to show the number is the
                // recommended one.
                binding.maskEnableName.setText(R.string.recommended_value);
                // The switch listener is not attached yet, so checking it here shows the stored
                // number as it is instead of recomputing the recommendation.
                if (((DaliDimMinCurCompensation) deviceItem).isMaskEnable()) {
                    binding.maskEnable.setChecked(true);
                    binding.curentEdit.setEnabled(false);
                    binding.curentEdit.setTextColor(getColor(R.color.transpant_text_black));

                } else {
                    binding.maskEnable.setChecked(false);
                    binding.curentEdit.setEnabled(true);
                    binding.curentEdit.setTextColor(getColor(R.color.sr_blue));
                }

            }
        }
        else if (isDaliCctDeviceItem(devicetype)){
            if (name.equals(getString(R.string.target_pwm))) {
                deviceItem = (DaliCctTargetPwm) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_TARGET_PWM");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctTargetPwm.PWM_VALUE_RANGE.getLower())+"-"+String.valueOf(DaliCctTargetPwm.PWM_VALUE_RANGE.getUpper());
                binding.curentEdit.setText(String.valueOf(((DaliCctTargetPwm) deviceItem).getCctPwmValue()));
                binding.unit.setText(ToolUtil.getFourPercent(((DaliCctTargetPwm) deviceItem).getCctPwmValue()));
                hideMask();
            } else if (name.equals(getString(R.string.daili_cct_coolest))) {
                // The CCT screens edit cctEdit instead of curentEdit and show the K unit view. The
                // unit label and its converters are not used here.
                deviceItem = (DaliCctDefaultCctCoolest) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctDefaultCctCoolest.CCT_COOLEST_RANGE.getLower())+"K-"+String.valueOf(DaliCctDefaultCctCoolest.CCT_COOLEST_RANGE.getUpper())+"K";
                binding.cctEdit.setText(String.valueOf(((DaliCctDefaultCctCoolest) deviceItem).getCctCoolest()));
                binding.unit.setVisibility(GONE);
                binding.cctTxt.setVisibility(GONE);
                binding.cctEdit.setVisibility(VISIBLE);
                binding.curentEdit.setVisibility(GONE);
                binding.viewt.setVisibility(GONE);
                binding.kUnit.setVisibility(VISIBLE);
                // When the stored mask flag is set, the value row starts hidden, the same state
                // the switch listener produces later.
                binding.maskEnable.setChecked(((DaliCctDefaultCctCoolest) deviceItem).isMaskEnable());
                if (binding.maskEnable.isChecked()) {
                    binding.valuRl.setVisibility(GONE);
                    binding.viewt.setVisibility(GONE);
                }
            } else if (name.equals(getString(R.string.daili_cct_warmest))) {
                deviceItem = (DaliCctDefaultCctWarmest) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_DEFAULT_CCT_WARMEST_VALUE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctDefaultCctWarmest.CCT_WARMEST_RANGE.getLower())+"K-"+String.valueOf(DaliCctDefaultCctWarmest.CCT_WARMEST_RANGE.getUpper())+"K";
                binding.cctEdit.setText(String.valueOf(((DaliCctDefaultCctWarmest) deviceItem).getCctWarmest()));
                binding.unit.setVisibility(GONE);
                binding.cctTxt.setVisibility(GONE);
                binding.cctEdit.setVisibility(VISIBLE);
                binding.curentEdit.setVisibility(GONE);
                binding.kUnit.setVisibility(VISIBLE);
                binding.viewt.setVisibility(GONE);
                binding.maskEnable.setChecked(((DaliCctDefaultCctWarmest) deviceItem).isMaskEnable());
                if (binding.maskEnable.isChecked()){
                    binding.valuRl.setVisibility(GONE);
                    binding.viewt.setVisibility(GONE);
                }
            }else if (name.equals(getString(R.string.daili_cct_phy_coolest))) {
                deviceItem = (DaliCctPhysicalCctCoolest) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctPhysicalCctCoolest.CCT_PHY_COOLEST_RANGE.getLower())+"K-"+String.valueOf(DaliCctPhysicalCctCoolest.CCT_PHY_COOLEST_RANGE.getUpper())+"K";
                binding.cctEdit.setText(String.valueOf(((DaliCctPhysicalCctCoolest) deviceItem).getCctPhyCoolest()));
                binding.unit.setVisibility(GONE);
                binding.cctTxt.setVisibility(GONE);
                binding.cctEdit.setVisibility(VISIBLE);
                binding.curentEdit.setVisibility(GONE);
                binding.kUnit.setVisibility(VISIBLE);
                binding.viewt.setVisibility(GONE);
                binding.maskEnable.setChecked(((DaliCctPhysicalCctCoolest) deviceItem).isMaskEnable());
                if (binding.maskEnable.isChecked()) {
                    binding.valuRl.setVisibility(GONE);
                    binding.viewt.setVisibility(GONE);
                }
            } else if (name.equals(getString(R.string.daili_cct_phy_warmest))) {
                deviceItem = (DaliCctPhysicalCctWarmest) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctPhysicalCctWarmest.CCT_PHY_WARMEST_RANGE.getLower())+"K-"+String.valueOf(DaliCctPhysicalCctWarmest.CCT_PHY_WARMEST_RANGE.getUpper())+"K";
                binding.cctEdit.setText(String.valueOf(((DaliCctPhysicalCctWarmest) deviceItem).getCctPhyWarmest()));
                binding.unit.setVisibility(GONE);
                binding.cctTxt.setVisibility(GONE);
                binding.cctEdit.setVisibility(VISIBLE);
                binding.curentEdit.setVisibility(GONE);
                binding.kUnit.setVisibility(VISIBLE);
                binding.viewt.setVisibility(GONE);
                binding.maskEnable.setChecked(((DaliCctPhysicalCctWarmest) deviceItem).isMaskEnable());
                if (binding.maskEnable.isChecked()) {
                    binding.valuRl.setVisibility(GONE);
                    binding.viewt.setVisibility(GONE);
                }
            } else if (name.equals(getString(R.string.daili_cct_power_on_cct))) {
                deviceItem = (DaliCctPowerOnLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_POWER_ON_LEVEL_CCT");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctPowerOnLevel.CCT_POWER_ON_CCT_RANGE.getLower())+"K-"+String.valueOf(DaliCctPowerOnLevel.CCT_POWER_ON_CCT_RANGE.getUpper())+"K";
                binding.cctEdit.setText(String.valueOf(((DaliCctPowerOnLevel) deviceItem).getCctPowerOnCct()));
                binding.unit.setVisibility(GONE);
                binding.cctTxt.setVisibility(GONE);
                binding.cctEdit.setVisibility(VISIBLE);
                binding.curentEdit.setVisibility(GONE);
                binding.kUnit.setVisibility(VISIBLE);
                binding.viewt.setVisibility(GONE);
                binding.maskEnable.setChecked(((DaliCctPowerOnLevel) deviceItem).isMaskEnable());
                if (binding.maskEnable.isChecked()) {
                    binding.valuRl.setVisibility(GONE);
                    binding.viewt.setVisibility(GONE);
                }
                // Only the power-on and system-failure CCT screens get the warmest and coolest
                // shortcut buttons.
                setShortCut();
            } else if (name.equals(getString(R.string.daili_cct_sys_fail_cct))) {
                deviceItem = (DaliCctSystemFailureLevel) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctSystemFailureLevel.CCT_SYS_FAIL_CCT_RANGE.getLower())+"K-"+String.valueOf(DaliCctSystemFailureLevel.CCT_SYS_FAIL_CCT_RANGE.getUpper())+"K";
                binding.cctEdit.setText(String.valueOf(((DaliCctSystemFailureLevel) deviceItem).getCctSysFailCct()));
                binding.unit.setVisibility(GONE);
                binding.cctTxt.setVisibility(GONE);
                binding.cctEdit.setVisibility(VISIBLE);
                binding.curentEdit.setVisibility(GONE);
                binding.kUnit.setVisibility(VISIBLE);
                binding.viewt.setVisibility(GONE);
                binding.maskEnable.setChecked(((DaliCctSystemFailureLevel) deviceItem).isMaskEnable());
                if (binding.maskEnable.isChecked()) {
                    binding.valuRl.setVisibility(GONE);
                    binding.viewt.setVisibility(GONE);
                }
                setShortCut();
            }else if (name.equals(getString(R.string.min_cur))) {
                // Handled the same way as the DALI DIM min current screen, using the CCT item and
                // its getter.
                deviceItem = (DaliCctMinCurCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_MIN_CUR_COMPENSATION");
                rangeValue = getString(R.string.range)+" "+String.valueOf(DaliCctMinCurCompensation.CCT_MIN_CUR_RANGE.getLower())+"-"+String.valueOf(DaliCctMinCurCompensation.CCT_MIN_CUR_RANGE.getUpper());
                binding.curentEdit.setText(String.valueOf(((DaliCctMinCurCompensation) deviceItem).getCctMinCurCompen()));
                binding.unit.setText(ToolUtil.getMinCurCom(((DaliCctMinCurCompensation) deviceItem).getCctMinCurCompen()));
                binding.maskEnableName.setText(R.string.recommended_value);
                if (((DaliCctMinCurCompensation) deviceItem).isMaskEnable()) {
                    binding.maskEnable.setChecked(true);
                    binding.curentEdit.setEnabled(false);
                    binding.curentEdit.setTextColor(getColor(R.color.transpant_text_black));

                } else {
                    binding.maskEnable.setChecked(false);
                    binding.curentEdit.setEnabled(true);
                    binding.curentEdit.setTextColor(getColor(R.color.sr_blue));
                }

            }
        }
        else if (devicetype.equals("Zigbee DIM")) {
            // From here on there is one item per device type, and name is not consulted.
            deviceItem = (ZigbeeDimMinimumCurrentCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_MIN_CUR_COMP");
            rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeDimMinimumCurrentCompensation.ZIGBEE_DIM_MIN_CUR_COMP.getLower())+"-"+String.valueOf(ZigbeeDimMinimumCurrentCompensation.ZIGBEE_DIM_MIN_CUR_COMP.getUpper());
            binding.curentEdit.setText(String.valueOf(((ZigbeeDimMinimumCurrentCompensation) deviceItem).getZigbeeDimMinCurComp()));
            binding.unit.setText(ToolUtil.getMinCurCom(((ZigbeeDimMinimumCurrentCompensation) deviceItem).getZigbeeDimMinCurComp()));
            hideMask();
        }else if (devicetype.equals("Zigbee CCT")) {
            deviceItem = (ZigbeeCctMinimumCurrentCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_MIN_CUR_COMP");
            rangeValue = getString(R.string.range)+" "+String.valueOf(ZigbeeCctMinimumCurrentCompensation.ZIGBEE_CCT_MIN_CUR_COMP.getLower())+"-"+String.valueOf(ZigbeeCctMinimumCurrentCompensation.ZIGBEE_CCT_MIN_CUR_COMP.getUpper());
            binding.curentEdit.setText(String.valueOf(((ZigbeeCctMinimumCurrentCompensation) deviceItem).getZigbeeCctMinCurComp()));
            binding.unit.setText(ToolUtil.getMinCurCom(((ZigbeeCctMinimumCurrentCompensation) deviceItem).getZigbeeCctMinCurComp()));
            hideMask();
        }else if (devicetype.equals("BLE DIM")) {
            deviceItem = (BleDimMinimumCurrentCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_DIM_MIN_CUR_COMP");
            rangeValue = getString(R.string.range)+" "+String.valueOf(BleDimMinimumCurrentCompensation.BLE_DIM_MIN_CUR_COMP.getLower())+"-"+String.valueOf(BleDimMinimumCurrentCompensation.BLE_DIM_MIN_CUR_COMP.getUpper());
            binding.curentEdit.setText(String.valueOf(((BleDimMinimumCurrentCompensation) deviceItem).getBleDimMinCurComp()));
            binding.unit.setText(ToolUtil.getMinCurCom(((BleDimMinimumCurrentCompensation) deviceItem).getBleDimMinCurComp()));
            hideMask();
        }else if (devicetype.equals("BLE CCT")) {
            deviceItem = (BleCctMinimumCurrentCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("BLE_CCT_MIN_CUR_COMP");
            rangeValue = getString(R.string.range)+" "+String.valueOf(BleCctMinimumCurrentCompensation.BLE_CCT_MIN_CUR_COMP.getLower())+"-"+String.valueOf(BleCctMinimumCurrentCompensation.BLE_CCT_MIN_CUR_COMP.getUpper());
            binding.curentEdit.setText(String.valueOf(((BleCctMinimumCurrentCompensation) deviceItem).getBleCctMinCurComp()));
            binding.unit.setText(ToolUtil.getMinCurCom(((BleCctMinimumCurrentCompensation) deviceItem).getBleCctMinCurComp()));
            hideMask();
        }else if (devicetype.equals("SRPSV NFC CM133 DIM")) {
            deviceItem = (SrpsvNfcDimCurrentVoltageCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION");
            rangeValue = getString(R.string.range)+" "+String.valueOf(SrpsvNfcDimCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.getLower())+"-"+String.valueOf(SrpsvNfcDimCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.getUpper());
            binding.curentEdit.setText(String.valueOf(((SrpsvNfcDimCurrentVoltageCompensation) deviceItem).getCurrentVoltageCompensationValue()));
            binding.unit.setText(ToolUtil.getSrpsvCurrentVoltageCompensation(((SrpsvNfcDimCurrentVoltageCompensation) deviceItem).getCurrentVoltageCompensationValue()));
            hideMask();
        }else if (devicetype.equals("SRPSV NFC CM133 CCT")) {
            deviceItem = (SrpsvNfcCctCurrentVoltageCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION");
            rangeValue = getString(R.string.range)+" "+String.valueOf(SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.getLower())+"-"+String.valueOf(SrpsvNfcCctCurrentVoltageCompensation.CURRENT_VOLTAGE_COMPENSATION_VALUE_RANGE.getUpper());
            binding.curentEdit.setText(String.valueOf(((SrpsvNfcCctCurrentVoltageCompensation) deviceItem).getCurrentVoltageCompensationValue()));
            binding.unit.setText(ToolUtil.getSrpsvCurrentVoltageCompensation(((SrpsvNfcCctCurrentVoltageCompensation) deviceItem).getCurrentVoltageCompensationValue()));
            hideMask();
        }else if (devicetype.equals("RF DIM")) {
            deviceItem = (RfDimMinimumCurrentCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_DIM_MINIMUM_CURRENT_COMPENSATION");
            rangeValue = getString(R.string.range)+" "+String.valueOf(RfDimMinimumCurrentCompensation.DIM_MIN_CUR_COM_VALUE_RANGE_VALUE_RANGE.getLower())+"-"+String.valueOf(RfDimMinimumCurrentCompensation.DIM_MIN_CUR_COM_VALUE_RANGE_VALUE_RANGE.getUpper());
            binding.curentEdit.setText(String.valueOf(((RfDimMinimumCurrentCompensation) deviceItem).getMinCurComValue()));
            binding.unit.setText(ToolUtil.getMinCurCom(((RfDimMinimumCurrentCompensation) deviceItem).getMinCurComValue()));
            hideMask();
        }else if (devicetype.equals("RF CCT")) {
            deviceItem = (RfCctMinimumCurrentCompensation) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_CCT_MINIMUM_CURRENT_COMPENSATION");
            rangeValue = getString(R.string.range)+" "+String.valueOf(RfCctMinimumCurrentCompensation.CCT_MIN_CUR_COM_VALUE_RANGE.getLower())+"-"+String.valueOf(RfCctMinimumCurrentCompensation.CCT_MIN_CUR_COM_VALUE_RANGE.getUpper());
            binding.curentEdit.setText(String.valueOf(((RfCctMinimumCurrentCompensation) deviceItem).getMinCurComValue()));
            binding.unit.setText(ToolUtil.getMinCurCom(((RfCctMinimumCurrentCompensation) deviceItem).getMinCurComValue()));
            hideMask();
        }
    }

    /**
     * Adds warmest/coolest shortcuts that fill in the CCT value.
     */
    private void setShortCut(){
        // The shortcut bar is shown only from the power-on and system-failure branches of
        // initDate. The third button is hidden and the first two are relabelled.
        binding.shortCut.setVisibility(VISIBLE);
        binding.shortCut.findViewById(R.id.threeShortcut).setVisibility(View.GONE);
        TextView warmestTXt = (TextView) binding.shortCut.findViewById(R.id.oneShortcut);
        warmestTXt.setText(R.string.warmest);
        TextView cooleTxt = (TextView) binding.shortCut.findViewById(R.id.twoShortcut);
        cooleTxt.setText(R.string.coolest);
        warmestTXt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fills a fixed value without checking it against the setting's range; the text is
                // parsed only when it is saved or written.
                binding.cctEdit.setText("2000");
            }
        });
        cooleTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.cctEdit.setText("7000");
            }
        });
    }
    /**
     * Removes the mask row and gives the value row a dp_16 top margin in place of the space the
     * row took. The cast requires valuRl's parent to be a ConstraintLayout, and setLayoutParams is
     * needed for the new margin to take effect.
     */
    private void hideMask() {
        binding.maskRl.setVisibility(GONE);
        LinearLayout valueRl = binding.valuRl;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) valueRl.getLayoutParams();
        int bottom = getResources().getDimensionPixelSize(R.dimen.dp_16);
        params.topMargin = bottom;
        valueRl.setLayoutParams(params);
    }

    /**
     * Writes the edited values into the shared item itself, then persists the whole shared device.
     * On failure nothing is persisted and the caller keeps the screen open.
     */
    private boolean saveData() {
        if (updateDeviceItem(deviceItem)) {
            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
            return true;
        }else {
            return false;
        }
    }

    /**
     * Parses the text fields into item. It is used for saving, where item is deviceItem, and for
     * NFC writes, where item is a fresh object from getNewDeviceItem. Returns false after showing
     * the range dialog when a required field is empty or is not an int.
     */
    private boolean updateDeviceItem(DeviceItem item) {
        try {
            // copyDeviceItem gets the target and the loaded item before any field is set, so the
            // edited values below override whatever it copies. When saving, both arguments are the
            // same object.
            copyDeviceItem(item, deviceItem);
            // curentEdit is checked on every screen, including the CCT screens where it is hidden.
            // An empty field throws AssertionError so that it shares the catch below with parse
            // errors.
            if (binding.curentEdit.getText().toString() == null || binding.curentEdit.getText().toString().equals("")) {
                throw new AssertionError();
            }
            if (isDaliDimDeviceItem(devicetype)){
                // Integer.valueOf throws NumberFormatException for text such as "-" or
                // "2147483648" (one past the int maximum). Both end in the same range dialog.
                if (name.equals(getResources().getString(R.string.target_pwm))) {
                    ((DaliDimTargetPwm) item).setPwmValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getString(R.string.min_cur))) {
                    ((DaliDimMinCurCompensation) item).setDimMinCurCompen(Integer.valueOf(binding.curentEdit.getText().toString()));
                    ((DaliDimMinCurCompensation) item).setMaskEnable(binding.maskEnable.isChecked());
                }
            }else if (isDaliCctDeviceItem(devicetype)){
                // The casts match the types initDate and getNewDeviceItem pick for the same name,
                // so item is always of the expected class.
                if (name.equals(getResources().getString(R.string.target_pwm))) {
                    ((DaliCctTargetPwm) item).setCctPwmValue(Integer.valueOf(binding.curentEdit.getText().toString()));
                } else if (name.equals(getResources().getString(R.string.daili_cct_coolest))) {
                    // The CCT screens also require cctEdit to be non-empty. The mask listener's
                    // "65535" meets this while the value row is hidden.
                    if (binding.cctEdit.getText().toString() == null || binding.cctEdit.getText().toString().equals("")) {
                        throw new AssertionError();
                    }
                    ((DaliCctDefaultCctCoolest) item).setCctCoolest(Integer.valueOf(binding.cctEdit.getText().toString()));
                    ((DaliCctDefaultCctCoolest) item).setMaskEnable(binding.maskEnable.isChecked());
                } else if (name.equals(getResources().getString(R.string.daili_cct_warmest))) {
                    if (binding.cctEdit.getText().toString() == null || binding.cctEdit.getText().toString().equals("")) {
                        throw new AssertionError();
                    }
                    ((DaliCctDefaultCctWarmest) item).setCctWarmest(Integer.valueOf(binding.cctEdit.getText().toString()));
                    ((DaliCctDefaultCctWarmest) item).setMaskEnable(binding.maskEnable.isChecked());
                }else if (name.equals(getResources().getString(R.string.daili_cct_phy_coolest))) {
                    if (binding.cctEdit.getText().toString() == null || binding.cctEdit.getText().toString().equals("")) {
                        throw new AssertionError();
                    }
                    ((DaliCctPhysicalCctCoolest) item).setCctPhyCoolest(Integer.valueOf(binding.cctEdit.getText().toString()));
                    ((DaliCctPhysicalCctCoolest) item).setMaskEnable(binding.maskEnable.isChecked());
                } else if (name.equals(getResources().getString(R.string.daili_cct_phy_warmest))) {
                    if (binding.cctEdit.getText().toString() == null || binding.cctEdit.getText().toString().equals("")) {
                        throw new AssertionError();
                    }
                    ((DaliCctPhysicalCctWarmest) item).setCctPhyWarmest(Integer.valueOf(binding.cctEdit.getText().toString()));
                    ((DaliCctPhysicalCctWarmest) item).setMaskEnable(binding.maskEnable.isChecked());
                } else if (name.equals(getResources().getString(R.string.daili_cct_power_on_cct))) {
                    if (binding.cctEdit.getText().toString() == null || binding.cctEdit.getText().toString().equals("")) {
                        throw new AssertionError();
                    }
                    ((DaliCctPowerOnLevel) item).setCctPowerOnCct(Integer.valueOf(binding.cctEdit.getText().toString()));
                    ((DaliCctPowerOnLevel) item).setMaskEnable(binding.maskEnable.isChecked());
                } else if (name.equals(getResources().getString(R.string.daili_cct_sys_fail_cct))) {
                    if (binding.cctEdit.getText().toString() == null || binding.cctEdit.getText().toString().equals("")) {
                        throw new AssertionError();
                    }
                    ((DaliCctSystemFailureLevel) item).setCctSysFailCct(Integer.valueOf(binding.cctEdit.getText().toString()));
                    ((DaliCctSystemFailureLevel) item).setMaskEnable(binding.maskEnable.isChecked());
                }else if (name.equals(getString(R.string.min_cur))) {
                    ((DaliCctMinCurCompensation) item).setCctMinCurCompen(Integer.valueOf(binding.curentEdit.getText().toString()));
                    ((DaliCctMinCurCompensation) item).setMaskEnable(binding.maskEnable.isChecked());
                }
            }else if (devicetype.equals("Zigbee DIM")) {
                    ((ZigbeeDimMinimumCurrentCompensation) item).setZigbeeDImMinCurComp(Integer.valueOf(binding.curentEdit.getText().toString()));
            }else if (devicetype.equals("Zigbee CCT")) {
                ((ZigbeeCctMinimumCurrentCompensation) item).setZigbeeCctMinCurComp(Integer.valueOf(binding.curentEdit.getText().toString()));
            }else if (devicetype.equals("BLE DIM")) {
                ((BleDimMinimumCurrentCompensation) item).setBleDimMinCurComp(Integer.valueOf(binding.curentEdit.getText().toString()));
            }else if (devicetype.equals("BLE CCT")) {
                ((BleCctMinimumCurrentCompensation) item).setBleCctMinCurComp(Integer.valueOf(binding.curentEdit.getText().toString()));
            }else if (devicetype.equals("SRPSV NFC CM133 DIM")) {
                ((SrpsvNfcDimCurrentVoltageCompensation) item).setCurrentVoltageCompensationValue(Integer.valueOf(binding.curentEdit.getText().toString()));
            }else if (devicetype.equals("SRPSV NFC CM133 CCT")) {
                ((SrpsvNfcCctCurrentVoltageCompensation) item).setCurrentVoltageCompensationValue(Integer.valueOf(binding.curentEdit.getText().toString()));
            }else if (devicetype.equals("RF DIM")) {
                ((RfDimMinimumCurrentCompensation) item).setMinCurComValue(Integer.valueOf(binding.curentEdit.getText().toString()));
            }else if (devicetype.equals("RF CCT")) {
                ((RfCctMinimumCurrentCompensation) item).setMinCurComValue(Integer.valueOf(binding.curentEdit.getText().toString()));
            }
        } catch (AssertionError | NumberFormatException e) {
            // Logged under the tag "LevelActivity".
            Log.i("LevelActivity", e.toString());
            // During an NFC write the prompt is still open, so it is dismissed and the pending
            // operation cleared before the range dialog appears.
            if (nfcDialog != null){
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            // The message is the setting name followed by the shared range text.
            showRangeOverDialog(name+" "+getResources().getString(R.string.common_range));
            return false;
        }
        return true;
    }
    /**
     * Shows a freshly read item in the fields without changing deviceItem; the read value is
     * stored only if the user then presses Save. The CCT items also set the switch. Because the
     * listener is now attached, switching it on hides the value row and replaces the just-read
     * cctEdit text with "65535". The min current items leave the switch alone.
     */
    private void updateText(DeviceItem item){
        if (item instanceof DaliDimTargetPwm){
            binding.curentEdit.setText(String.valueOf(((DaliDimTargetPwm) item).getPwmValue()));
        }else if (item instanceof DaliCctTargetPwm){
            binding.curentEdit.setText(String.valueOf(((DaliCctTargetPwm) item).getCctPwmValue()));
        }else if (item instanceof DaliCctDefaultCctCoolest){
            binding.cctEdit.setText(String.valueOf(((DaliCctDefaultCctCoolest) item).getCctCoolest()));
            binding.maskEnable.setChecked(((DaliCctDefaultCctCoolest) item).isMaskEnable());
        }else if (item instanceof DaliCctDefaultCctWarmest){
            binding.cctEdit.setText(String.valueOf(((DaliCctDefaultCctWarmest) item).getCctWarmest()));
            binding.maskEnable.setChecked(((DaliCctDefaultCctWarmest) item).isMaskEnable());
        }
        else if (item instanceof DaliCctPhysicalCctCoolest){
            binding.cctEdit.setText(String.valueOf(((DaliCctPhysicalCctCoolest) item).getCctPhyCoolest()));
            binding.maskEnable.setChecked(((DaliCctPhysicalCctCoolest) item).isMaskEnable());
        }else if (item instanceof DaliCctPhysicalCctWarmest){
            binding.cctEdit.setText(String.valueOf(((DaliCctPhysicalCctWarmest) item).getCctPhyWarmest()));
            binding.maskEnable.setChecked(((DaliCctPhysicalCctWarmest) item).isMaskEnable());
        }
        else if (item instanceof DaliCctPowerOnLevel){
            binding.cctEdit.setText(String.valueOf(((DaliCctPowerOnLevel) item).getCctPowerOnCct()));
            binding.maskEnable.setChecked(((DaliCctPowerOnLevel) item).isMaskEnable());
        }
        else if (item instanceof DaliCctSystemFailureLevel){
            binding.cctEdit.setText(String.valueOf(((DaliCctSystemFailureLevel) item).getCctSysFailCct()));
            binding.maskEnable.setChecked(((DaliCctSystemFailureLevel) item).isMaskEnable());
        }
        else if (item instanceof DaliDimMinCurCompensation){
            // Setting the text fires the TextWatcher, so the unit label is recomputed for the read
            // value.
            binding.curentEdit.setText(String.valueOf(((DaliDimMinCurCompensation) item).getDimMinCurCompen()));
        }else if (item instanceof DaliCctMinCurCompensation){
            binding.curentEdit.setText(String.valueOf(((DaliCctMinCurCompensation) item).getCctMinCurCompen()));
        }
        else if (item instanceof ZigbeeDimMinimumCurrentCompensation){
            binding.curentEdit.setText(String.valueOf(((ZigbeeDimMinimumCurrentCompensation) item).getZigbeeDimMinCurComp()));
        }else if (item instanceof ZigbeeCctMinimumCurrentCompensation){
            binding.curentEdit.setText(String.valueOf(((ZigbeeCctMinimumCurrentCompensation) item).getZigbeeCctMinCurComp()));
        }else if (item instanceof BleDimMinimumCurrentCompensation){
            binding.curentEdit.setText(String.valueOf(((BleDimMinimumCurrentCompensation) item).getBleDimMinCurComp()));
        }else if (item instanceof BleCctMinimumCurrentCompensation){
            binding.curentEdit.setText(String.valueOf(((BleCctMinimumCurrentCompensation) item).getBleCctMinCurComp()));
        }else if (item instanceof SrpsvNfcDimCurrentVoltageCompensation){
            binding.curentEdit.setText(String.valueOf(((SrpsvNfcDimCurrentVoltageCompensation) item).getCurrentVoltageCompensationValue()));
        }else if (item instanceof SrpsvNfcCctCurrentVoltageCompensation){
            binding.curentEdit.setText(String.valueOf(((SrpsvNfcCctCurrentVoltageCompensation) item).getCurrentVoltageCompensationValue()));
        }else if (item instanceof RfDimMinimumCurrentCompensation){
            binding.curentEdit.setText(String.valueOf(((RfDimMinimumCurrentCompensation) item).getMinCurComValue()));
        }else if (item instanceof RfCctMinimumCurrentCompensation){
            binding.curentEdit.setText(String.valueOf(((RfCctMinimumCurrentCompensation) item).getMinCurComValue()));
        }
    }

    /**
     * Builds an empty item of the type the current screen edits, using the same dispatch as
     * initDate, and returns null when nothing matches. onNewIntent uses it as the target of a read
     * and the payload of a write, so data read from a tag lands in an object separate from
     * deviceItem.
     */
    private DeviceItem getNewDeviceItem() {
        if (isDaliDimDeviceItem(devicetype)){
            if (name.equals(getResources().getString(R.string.target_pwm))) {
                return new DaliDimTargetPwm();
            } else if (name.equals(getString(R.string.min_cur))) {
                return new DaliDimMinCurCompensation();
            }
        }
        else if (isDaliCctDeviceItem(devicetype)){
            if (name.equals(getResources().getString(R.string.target_pwm))) {
                return new DaliCctTargetPwm();
            } else if (name.equals(getString(R.string.daili_cct_coolest))) {
                return new DaliCctDefaultCctCoolest();
            } else if (name.equals(getString(R.string.daili_cct_warmest))) {
                return new DaliCctDefaultCctWarmest();
            }
            else if (name.equals(getString(R.string.daili_cct_phy_coolest))) {
                return new DaliCctPhysicalCctCoolest();
            }else if (name.equals(getString(R.string.daili_cct_phy_warmest))) {
                return new DaliCctPhysicalCctWarmest();
            }
            else if (name.equals(getString(R.string.daili_cct_power_on_cct))) {
                return new DaliCctPowerOnLevel();
            }else if (name.equals(getString(R.string.daili_cct_sys_fail_cct))) {
                return new DaliCctSystemFailureLevel();
            }else if (name.equals(getString(R.string.min_cur))) {
                return new DaliCctMinCurCompensation();
            }
        }
        else if (devicetype.equals("Zigbee DIM")){
            return new ZigbeeDimMinimumCurrentCompensation();
        }else if (devicetype.equals("Zigbee CCT")){
            return new ZigbeeCctMinimumCurrentCompensation();
        }else if (devicetype.equals("BLE DIM")){
            return new BleDimMinimumCurrentCompensation();
        }else if (devicetype.equals("BLE CCT")){
            return new BleCctMinimumCurrentCompensation();
        }else if (devicetype.equals("SRPSV NFC CM133 DIM")){
            return new SrpsvNfcDimCurrentVoltageCompensation();
        }else if (devicetype.equals("SRPSV NFC CM133 CCT")){
            return new SrpsvNfcCctCurrentVoltageCompensation();
        }else if (devicetype.equals("RF DIM")){
            return new RfDimMinimumCurrentCompensation();
        }else if (devicetype.equals("RF CCT")){
            return new RfCctMinimumCurrentCompensation();
        }
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags that arrive while no Read or Write is pending are ignored.
        if (READ_OR_WRITE == Common.NO_READ_WRITE){
            return;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        boolean ret = false;
        // The product code from getProduct is passed to ToolUtil together with the item, for both
        // reads and writes.
        DeviceItem newDeviceItem = getNewDeviceItem();
        int product = getProduct(devicetype);
        if (READ_OR_WRITE == Common.READ) {
            // The pending operation is cleared before the tag I/O, so a second tap while the
            // result dialog is up is ignored rather than repeating the operation.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            ret = ToolUtil.read(tag, newDeviceItem, product, getApplicationContext());
            if (ret) {
                updateText(newDeviceItem);
            }
        } else if (READ_OR_WRITE == Common.WRITE) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // If validation fails, updateDeviceItem has already dismissed the prompt and shown the
            // range dialog, so the method returns with no success or failure dialog. Written
            // values come from the fields, not from deviceItem, and are not saved locally.
            if (updateDeviceItem(newDeviceItem))
                ret = ToolUtil.write(tag, newDeviceItem, product, getApplicationContext());
            else
                return;

        }

        // For a read, a false result only shows the failure dialog, and the fields keep their
        // earlier values.
        if (ret) {
            showNfcSuccDialog(nfcDialog, null, false);
        }else {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isEnableNfc runs each time the screen becomes visible, before onResume turns on
        // dispatch.
        isEnableNfc();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Null filters and tech lists act as a wildcard. While the activity is resumed, every
        // discovered tag is delivered through pendingIntent and reaches onNewIntent.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch must be turned off before the activity leaves the foreground;
        // onResume turns it on again.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

}
