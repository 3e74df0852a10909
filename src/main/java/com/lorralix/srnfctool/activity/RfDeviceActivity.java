/*
 * Shows the settings of an RF device taken from the shared Common object and lets the user open an
 * editor for each one. onCreate reads the device and the "isNew" flag and wires the header and
 * rows. Each time the screen starts, updateData fills the value rows from the device's typed
 * items, and updateView then hides rows whose attribute is not in the selected set. In edit mode,
 * a lock button controls whether rows open their editors and show arrows, and set-all opens the
 * NFC dialog in write mode. While resumed, foreground dispatch sends tags to onNewIntent, which
 * calls writeDevice and then saves the device through DeviceManager.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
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
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityRfDeviceBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RfDeviceActivity extends BaseCompatActivity {

    /**
     * The device on screen, taken from the Common singleton in onCreate. updateData reads its
     * items, and onNewIntent passes it to writeDevice and then to the manager.
     */
    private Device device;
    private ActivityRfDeviceBinding binding;
    /**
     * Read from the "isNew" intent extra. When true, the header shows save and cancel, no row
     * listeners are attached, and updateView shows every attribute of the type.
     */
    private boolean isNew = false;
    /**
     * Set by showNfcDialog when set-all is tapped. It stays null until then, and onNewIntent hands
     * its current value to writeDevice on each tag.
     */
    private AlertDialog nfcDialog;
    /**
     * Null when the device has no NFC hardware, so onResume and onPause check it before touching
     * foreground dispatch.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Built once from the base class's getPendingIntent and reused by every
     * enableForegroundDispatch call.
     */
    private PendingIntent pendingIntent;

    /**
     * Starts locked. While true, row clicks do nothing and arrows stay hidden; the lock button
     * toggles it and shows the options row only when it is false. setNoDisableStyle reads this
     * field directly.
     */
    private boolean isLock = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rf_device);
        // DataBindingUtil.setContentView inflates the layout again and installs it, so the
        // binding's views are the ones actually on screen.
        binding = DataBindingUtil.setContentView(RfDeviceActivity.this, R.layout.activity_rf_device);
        isNew = getIntent().getBooleanExtra("isNew", false);
        // The device must be set before initView, which dereferences it right away.
        device = Common.getCommon(getApplicationContext()).getDevice();
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // initData sets the manager that onNewIntent needs, so it runs before any tag can arrive;
        // initView then depends on both device and isNew being set.
        initData();

        initView();
    }


    private void initView() {
        // The product label is built by ToolUtil from the bytes of the main page data of the
        // device's common product id.
        binding.productValue.setText(ToolUtil.produtToString(device.getCommonProductId().getMainPageData().getBytes()));
        binding.devicetypeValue.setText(device.getType());
        binding.optionsRl.setVisibility(View.GONE);
        // A new device gets only save and cancel in the header, and none of the row or lock
        // listeners below are attached.
        if (isNew) {
            binding.setAll.setVisibility(View.GONE);
            binding.header.back.setVisibility(View.GONE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.GONE);
            binding.header.cancel.setVisibility(View.VISIBLE);
            binding.header.save.setVisibility(View.VISIBLE);
            binding.header.topName.setText(R.string.add_device);

            binding.header.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving goes through the base class's dialog with the current device object.
                    showSaveDialog(device);
                }
            });
            binding.header.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RfDeviceActivity.this.finish();
                }
            });

        } else {
            // An existing device shows its name as the title and gets back, lock and set-all
            // controls.
            binding.setAll.setVisibility(View.VISIBLE);
            binding.header.back.setVisibility(View.VISIBLE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.cancel.setVisibility(View.GONE);
            binding.header.save.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.VISIBLE);
            binding.header.lock.setImageResource(R.mipmap.lock);
            binding.header.topName.setText(device.getName());

            binding.header.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RfDeviceActivity.this.finish();
                }
            });
            binding.header.lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag, swapping the icon and toggling the options row happen
                    // before lock, because setNoDisableStyle reads the field to pick the margin.
                    isLock = !isLock;
                    if (isLock) {
                        binding.header.lock.setImageResource(R.mipmap.lock);
                        binding.optionsRl.setVisibility(View.GONE);
                    } else {
                        binding.header.lock.setImageResource(R.mipmap.lock_un);
                        binding.optionsRl.setVisibility(View.VISIBLE);
                    }
                    lock(isLock);
                }
            });
            binding.setAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // READ_OR_WRITE belongs to the base class and is set to write mode before the
                    // NFC dialog opens, so the mode is in place when a tag arrives.
                    READ_OR_WRITE = Common.WRITE;
                    nfcDialog = showNfcDialog();
                }
            });
            binding.optionsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), OptionActivity.class);
                    startActivity(intent);
                }
            });
            // Each row below opens its editor only while unlocked, passing a title string and the
            // device type to goNewActivity. The hardware and software rows pass the same title to
            // VersionActivity; the dimming-curve, power-on and pairing rows all use
            // LogarithmicActivity with different titles.
            binding.hardVersionModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.configure_version), device.getType(), VersionActivity.class);
                    }
                }
            });
            binding.softVersionModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.configure_version), device.getType(), VersionActivity.class);
                    }
                }
            });
            binding.dimCModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.dimming_curve), device.getType(), LogarithmicActivity.class);
                    }
                }
            });
            binding.powerOnRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_zigbee_power_on), device.getType(), LogarithmicActivity.class);
                    }
                }
            });
            binding.onOffTranTimeRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.transi_time), device.getType(), LevelActivity.class);
                    }
                }
            });
            binding.maxCurModifRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.max_current), device.getType(), CurentActivity.class);
                    }
                }
            });
            binding.targCurModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.target_current), device.getType(), CurentActivity.class);
                    }
                }
            });
            binding.minimumCurrentCompensationRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.min_cur), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            binding.enablePairRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.enable_pair), device.getType(), LogarithmicActivity.class);
                    }
                }
            });

        }
        // Runs in both modes with isLock still true, so arrows start hidden and value texts start
        // with the narrow end margin.
        lock(isLock);
    }

    private void initData() {
        // manager is a base-class field, used later by onNewIntent to save the device.
        manager = DeviceManager.getInstance(getApplicationContext());
    }

    /**
     * Copies each item value of the device into its row text. Any type other than exactly "RF CCT"
     * is read with the RF_DIM keys and classes. Each item is fetched by key and cast to its class.
     * An exception stops the method partway, leaving the later rows with their old text, and
     * onStart catches and logs it.
     */
    private void updateData() {

        if (device.getType().equals("RF CCT")) {
            // dimCurve
            RfCctDimmingCurve dimmingCurve = (RfCctDimmingCurve) device.getDeviceItem("RF_CCT_DIMMING_CURVE");
            // Curve codes 1 to 10 map to the log_gamma label plus a gamma figure, and code 11 maps
            // to the DALI standard label. For example, code 4 shows the log_gamma string followed
            // by " 2.2". Any other code leaves the previous text in place.
            if (dimmingCurve.getDimmingCurveValue() == 1) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 1.2");
            } else if (dimmingCurve.getDimmingCurveValue() == 2) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 1.4");
            } else if (dimmingCurve.getDimmingCurveValue() == 3) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 1.8");
            } else if (dimmingCurve.getDimmingCurveValue() == 4) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 2.2");
            } else if (dimmingCurve.getDimmingCurveValue() == 5) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 2.6");
            } else if (dimmingCurve.getDimmingCurveValue() == 6) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 3.0");
            } else if (dimmingCurve.getDimmingCurveValue() == 7) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 3.4");
            } else if (dimmingCurve.getDimmingCurveValue() == 8) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 3.8");
            } else if (dimmingCurve.getDimmingCurveValue() == 9) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 4.2");
            } else if (dimmingCurve.getDimmingCurveValue() == 10) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 4.6");
            } else if (dimmingCurve.getDimmingCurveValue() == 11) {
                binding.dimmingCurValueModif.setText(getString(R.string.dali_standard));
            }
            //max
            RfCctMaxCurrent maxCurrent = (RfCctMaxCurrent) device.getDeviceItem("RF_CCT_MAX_CURRENT");
            // The raw maximum-current value is turned into display text by ToolUtil.getPercent;
            // the unit is a separate view.
            binding.maxCurValueModif.setText(ToolUtil.getPercent(maxCurrent.getMaxCurValue()));
            // Hard SoftVersion
            RfCctVersion version = (RfCctVersion) device.getDeviceItem("RF_CCT_VERSION");
            // Shows the decimal value, then in parentheses "0x" and the upper-cased result of
            // ToolUtil.getHexProduct called with 2. The software version on the next line uses the
            // same format.
            binding.hardVersionValueModif.setText(String.format("%d (0x%s)", version.getHardVersionValue(), ToolUtil.getHexProduct(version.getHardVersionValue(), 2).toUpperCase()));
            binding.softVersionValueModif.setText(String.format("%d (0x%s)", version.getSoftVersionValue(), ToolUtil.getHexProduct(version.getSoftVersionValue(), 2).toUpperCase()));

            // on off
            RfCctTransitionTime transitionTime = (RfCctTransitionTime) device.getDeviceItem("RF_CCT_TRANSITION_TIME");
            // Zero shows the no-fade text; any other value is shown as its plain number, with no
            // unit added.
            if (transitionTime.getTransitionTimeValue() == 0) {
                binding.onOffTranTimeValueModif.setText(R.string.no_fade);
            } else {
                binding.onOffTranTimeValueModif.setText(String.valueOf(transitionTime.getTransitionTimeValue()));
            }
            RfCctPowerOnState powerOnState = (RfCctPowerOnState) device.getDeviceItem("RF_CCT_POWER_ON_STATE");
            // Latest is tested first, then off, then on. If none is true, the row keeps its
            // previous text.
            if (powerOnState.isLatest()) {
                binding.powerOnValueModif.setText(getString(R.string.power_latest));
            } else if (powerOnState.isOff()) {
                binding.powerOnValueModif.setText(getString(R.string.power_off));
            } else if (powerOnState.isOn()) {
                binding.powerOnValueModif.setText(getString(R.string.power_on));
            }
            //Target
            RfCctTargetCurrent targetCurrent = (RfCctTargetCurrent) device.getDeviceItem("RF_CCT_TARGET_CURRENT");
            binding.targCurValueModif.setText(ToolUtil.getPercent(targetCurrent.getTargetCurValue()));
            //EnablePairing
            RfCctEnablePairing enablePairing = (RfCctEnablePairing) device.getDeviceItem("RF_CCT_ENABLE_PAIRING");
            // Enable pairing wins over clear-all, and any other state falls through to the ignore
            // text, so this row is always overwritten.
            if (enablePairing.isEnablePairing()) {
                binding.enablePairValueModif.setText(R.string.enable_pair_value);
            } else if (enablePairing.isClearAll()) {
                binding.enablePairValueModif.setText(R.string.clear_all_paired_devices);
            } else {
                binding.enablePairValueModif.setText(R.string.ignore_pair_value);
            }
            RfCctMinimumCurrentCompensation minCurCompensation = (RfCctMinimumCurrentCompensation) device.getDeviceItem("RF_CCT_MINIMUM_CURRENT_COMPENSATION");
            // ToolUtil.getMinCurCom converts the stored compensation value into its display text.
            binding.minimumCurrentCompensationValueModif.setText(ToolUtil.getMinCurCom(minCurCompensation.getMinCurComValue()));


        } else {
            //dimcurve
            RfDimDimmingCurve dimmingCurve = (RfDimDimmingCurve) device.getDeviceItem("RF_DIM_DIMMING_CURVE");
            // Mirrors the CCT branch step for step, using the RF_DIM item keys and classes, with
            // the same curve-code table.
            if (dimmingCurve.getDimmingCurveValue() == 1) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 1.2");
            } else if (dimmingCurve.getDimmingCurveValue() == 2) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 1.4");
            } else if (dimmingCurve.getDimmingCurveValue() == 3) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 1.8");
            } else if (dimmingCurve.getDimmingCurveValue() == 4) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 2.2");
            } else if (dimmingCurve.getDimmingCurveValue() == 5) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 2.6");
            } else if (dimmingCurve.getDimmingCurveValue() == 6) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 3.0");
            } else if (dimmingCurve.getDimmingCurveValue() == 7) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 3.4");
            } else if (dimmingCurve.getDimmingCurveValue() == 8) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 3.8");
            } else if (dimmingCurve.getDimmingCurveValue() == 9) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 4.2");
            } else if (dimmingCurve.getDimmingCurveValue() == 10) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma) + " 4.6");
            } else if (dimmingCurve.getDimmingCurveValue() == 11) {
                binding.dimmingCurValueModif.setText(getString(R.string.dali_standard));
            }
            //max
            RfDimMaxCurrent maxCurrent = (RfDimMaxCurrent) device.getDeviceItem("RF_DIM_MAX_CURRENT");
            binding.maxCurValueModif.setText(ToolUtil.getPercent(maxCurrent.getMaxCurValue()));
            //Hard
            RfDimVersion version = (RfDimVersion) device.getDeviceItem("RF_DIM_VERSION");
            binding.hardVersionValueModif.setText(String.format("%d (0x%s)", version.getHardVersionValue(), ToolUtil.getHexProduct(version.getHardVersionValue(), 2).toUpperCase()));
            binding.softVersionValueModif.setText(String.format("%d (0x%s)", version.getSoftVersionValue(), ToolUtil.getHexProduct(version.getSoftVersionValue(), 2).toUpperCase()));
            //on off
            RfDimTransitionTime transitionTime = (RfDimTransitionTime) device.getDeviceItem("RF_DIM_TRANSITION_TIME");
            if (transitionTime.getTransitionTimeValue() == 0) {
                binding.onOffTranTimeValueModif.setText(R.string.no_fade);
            } else {
                binding.onOffTranTimeValueModif.setText(String.valueOf(transitionTime.getTransitionTimeValue()));
            }
            //power on
            RfDimPowerOnState powerOnState = (RfDimPowerOnState) device.getDeviceItem("RF_DIM_POWER_ON_STATE");
            if (powerOnState.isLatest()) {
                binding.powerOnValueModif.setText(getString(R.string.power_latest));
            } else if (powerOnState.isOff()) {
                binding.powerOnValueModif.setText(getString(R.string.power_off));
            } else if (powerOnState.isOn()) {
                binding.powerOnValueModif.setText(getString(R.string.power_on));
            }
            //target
            RfDimTargetCurrent targetCurrent = (RfDimTargetCurrent) device.getDeviceItem("RF_DIM_TARGET_CURRENT");
            binding.targCurValueModif.setText(ToolUtil.getPercent(targetCurrent.getTargetCurValue()));
            //enable pair
            RfDimEnablePairing enablePairing = (RfDimEnablePairing) device.getDeviceItem("RF_DIM_ENABLE_PAIRING");
            if (enablePairing.isEnablePairing()) {
                binding.enablePairValueModif.setText(R.string.enable_pair_value);
            } else if (enablePairing.isClearAll()) {
                binding.enablePairValueModif.setText(R.string.clear_all_paired_devices);
            } else {
                binding.enablePairValueModif.setText(R.string.ignore_pair_value);
            }
            //min cur com
            RfDimMinimumCurrentCompensation minCurCompensation = (RfDimMinimumCurrentCompensation) device.getDeviceItem("RF_DIM_MINIMUM_CURRENT_COMPENSATION");
            // Same compensation formatting as the CCT branch.
            binding.minimumCurrentCompensationValueModif.setText(ToolUtil.getMinCurCom(minCurCompensation.getMinCurComValue()));

        }

    }

    /**
     * Restyles the nine value rows for the locked or unlocked state. For each row, it edits the
     * current layout params of the value text (the unit text for maximum and target current), sets
     * them back, and shows or hides the row's arrow.
     */
    private void lock(boolean isLock) {
        // Despite its name, this holds a visibility constant: GONE when locked and VISIBLE when
        // unlocked.
        int arrowColor = isLock ? View.GONE : View.VISIBLE;
        //dimcurve
        RelativeLayout.LayoutParams dimCurve = (RelativeLayout.LayoutParams) binding.dimmingCurValueModif.getLayoutParams();
        // setNoDisableStyle reads the isLock field, not this method's argument. Every caller
        // passes the field, so the two agree.
        setNoDisableStyle(dimCurve);
        // Setting the edited params back on the view makes it lay out again with the new margin.
        binding.dimmingCurValueModif.setLayoutParams(dimCurve);
        binding.dimCurArrowRight.setVisibility(arrowColor);
        // hard
        RelativeLayout.LayoutParams hard = (RelativeLayout.LayoutParams) binding.hardVersionValueModif.getLayoutParams();
        setNoDisableStyle(hard);
        binding.hardVersionValueModif.setLayoutParams(hard);
        binding.hardVersionArrowRight.setVisibility(arrowColor);
        //soft
        RelativeLayout.LayoutParams soft = (RelativeLayout.LayoutParams) binding.softVersionValueModif.getLayoutParams();
        setNoDisableStyle(soft);
        binding.softVersionValueModif.setLayoutParams(soft);
        binding.softVersionArrowRight.setVisibility(arrowColor);
        //max
        RelativeLayout.LayoutParams max = (RelativeLayout.LayoutParams) binding.maxCurUnitModif.getLayoutParams();
        setNoDisableStyle(max);
        binding.maxCurUnitModif.setLayoutParams(max);
        binding.maxCurArrowRight.setVisibility(arrowColor);
        //on off
        RelativeLayout.LayoutParams onOff = (RelativeLayout.LayoutParams) binding.onOffTranTimeValueModif.getLayoutParams();
        setNoDisableStyle(onOff);
        binding.onOffTranTimeValueModif.setLayoutParams(onOff);
        binding.onOffTranTimeArrowRight.setVisibility(arrowColor);
        //powerOn
        RelativeLayout.LayoutParams powerOn = (RelativeLayout.LayoutParams) binding.powerOnValueModif.getLayoutParams();
        setNoDisableStyle(powerOn);
        binding.powerOnValueModif.setLayoutParams(powerOn);
        binding.powerOnArrowRight.setVisibility(arrowColor);
        //Targ
        RelativeLayout.LayoutParams targ = (RelativeLayout.LayoutParams) binding.targCurUnitModif.getLayoutParams();
        setNoDisableStyle(targ);
        binding.targCurUnitModif.setLayoutParams(targ);
        binding.targCurArrowRight.setVisibility(arrowColor);
        //enablepair
        RelativeLayout.LayoutParams enablePair = (RelativeLayout.LayoutParams) binding.enablePairValueModif.getLayoutParams();
        setNoDisableStyle(enablePair);
        binding.enablePairValueModif.setLayoutParams(enablePair);
        binding.enablePairArrowRight.setVisibility(arrowColor);
        //cur com
        RelativeLayout.LayoutParams com = (RelativeLayout.LayoutParams) binding.minimumCurrentCompensationValueModif.getLayoutParams();
        setNoDisableStyle(com);
        binding.minimumCurrentCompensationValueModif.setLayoutParams(com);
        binding.minimumCurrentCompensationArrowRight.setVisibility(arrowColor);
    }

    /**
     * Pins the given view to the parent's end and sets its end margin from the isLock field: dp_16
     * when locked and dp_38 when unlocked. The wider margin applies while the row's arrow is
     * visible.
     */
    private void setNoDisableStyle(RelativeLayout.LayoutParams layoutParams) {
        // This runs on every toggle; adding the same rule again just sets it again.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (isLock) {
            layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_16));
        } else {
            layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_38));
        }
    }

    /**
     * Shows a row only when its attribute key, in either the DIM or the CCT spelling, is in the
     * chosen set. A missing key hides the row.
     */
    private void updateView() {
        Set set;
        // Only the exact type "RF DIM" reads the DIM selection. Every other type, including "RF
        // CCT", reads the CCT selection.
        if (device.getType().equals("RF DIM")) {
            set = Common.getCommon(getApplicationContext()).getRF_DIM_SELECTED();
        } else {
            set = Common.getCommon(getApplicationContext()).getRF_CCT_SELECTED();
        }

        // A new device ignores the saved selection and uses every attribute name ToolUtil returns
        // for its type, so all of those rows appear.
        if (isNew) {
            String[] allAttrNameOfDevice = ToolUtil.getAllAttrNameOfDevice(device.getType(), true, getApplicationContext());
            set = new HashSet(Arrays.asList(allAttrNameOfDevice));
        }
        // Both version rows share the one version attribute, so they are shown or hidden together.
        if (set.contains("RF_DIM_VERSION") || set.contains("RF_CCT_VERSION")) {
            binding.hardVersionModifRl.setVisibility(View.VISIBLE);
            binding.softVersionModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.hardVersionModifRl.setVisibility(View.GONE);
            binding.softVersionModifRl.setVisibility(View.GONE);

        }
        if (set.contains("RF_CCT_DIMMING_CURVE") || set.contains("RF_DIM_DIMMING_CURVE")) {
            binding.dimCModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.dimCModifRl.setVisibility(View.GONE);
        }
        if (set.contains("RF_DIM_POWER_ON_STATE") || set.contains("RF_CCT_POWER_ON_STATE")) {
            binding.powerOnRlModif.setVisibility(View.VISIBLE);
        } else {
            binding.powerOnRlModif.setVisibility(View.GONE);
        }
        if (set.contains("RF_CCT_TRANSITION_TIME") || set.contains("RF_DIM_TRANSITION_TIME")) {
            binding.onOffTranTimeRlModif.setVisibility(View.VISIBLE);
        } else {
            binding.onOffTranTimeRlModif.setVisibility(View.GONE);
        }
        if (set.contains("RF_DIM_MAX_CURRENT") || set.contains("RF_CCT_MAX_CURRENT")) {
            // Maximum current needs both the attribute and Common's factory flag. Without the
            // flag, the row stays hidden even when the attribute is selected.
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.maxCurModifRel.setVisibility(View.VISIBLE);
            } else {
                binding.maxCurModifRel.setVisibility(View.GONE);
            }
        } else {
            binding.maxCurModifRel.setVisibility(View.GONE);
        }
        if (set.contains("RF_DIM_TARGET_CURRENT") || set.contains("RF_CCT_TARGET_CURRENT")) {
            binding.targCurModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.targCurModifRl.setVisibility(View.GONE);
        }
        if (set.contains("RF_DIM_MINIMUM_CURRENT_COMPENSATION") || set.contains("RF_CCT_MINIMUM_CURRENT_COMPENSATION")) {
            binding.minimumCurrentCompensationRlModif.setVisibility(View.VISIBLE);
        } else {
            binding.minimumCurrentCompensationRlModif.setVisibility(View.GONE);
        }
        if (set.contains("RF_CCT_ENABLE_PAIRING") || set.contains("RF_DIM_ENABLE_PAIRING")) {
            binding.enablePairRlModif.setVisibility(View.VISIBLE);
        } else {
            binding.enablePairRlModif.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each tag delivered by foreground dispatch arrives here. writeDevice gets the tag intent,
        // the device and the current dialog, and only after it returns is the device saved through
        // the manager.
        writeDevice(intent, device, nfcDialog);
        manager.updateDevice(device);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Null filters and tech lists make Android deliver every discovered tag to this
            // activity while it is in the foreground. onPause undoes this.
            nfcAdapter.enableForegroundDispatch(this, //activity
                    pendingIntent, // pendingIntent
                    null, //IntentFilter
                    null);// ArrayTechList
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Android requires foreground dispatch to be turned off before the activity leaves the
            // foreground, which is why it is paired with onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onStart() {
        // onStart runs after onCreate and again whenever the activity becomes visible, such as
        // after returning from an editor, so the rows are refreshed each time.
        super.onStart();
        // isEnableNfc comes from the base class and is checked before the values are shown.
        isEnableNfc();
        try {
            // A failure in updateData is logged under the "FadeMove" tag and skipped, so
            // updateView still runs and row visibility is still set.
            updateData();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("FadeMove", "onStart: json 解析出错");
        }
        updateView();
    }
}
