/*
 * Shows and edits the stored settings of one Zigbee lighting device, treated as CCT or DIM
 * according to device.getType(). onCreate binds the layout, reads the "isNew" extra and takes the
 * shared device from Common, then initView wires the header and the per-setting rows. onStart
 * re-reads every device item into the row texts (updateData) and decides which rows appear from
 * the selected attribute set and factory mode (updateView). In edit mode a lock toggle gates every
 * row tap and the arrow icons, and "set all" opens an NFC dialog whose tag intent arrives in
 * onNewIntent. Foreground NFC dispatch is switched on in onResume and off in onPause.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyPfDetectionPoint;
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
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyPfDetectionPoint;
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
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPwmFrequency;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimShortCircuitVoltageThreshold;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimTargetCurrent;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityZigbeeDeviceBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends BaseCompatActivity, which supplies manager, READ_OR_WRITE, getPendingIntent,
 * showNfcDialog, showSaveDialog, goNewActivity, writeDevice and isEnableNfc, since none of these
 * is declared in this class.
 */
public class DeviceZigbeeActivity extends BaseCompatActivity {

    /**
     * Generated data binding for activity_zigbee_device. It is assigned in onCreate and used by
     * every other method, so no view may be touched before onCreate sets it.
     */
    private ActivityZigbeeDeviceBinding binding;
    /**
     * The device being shown, taken from the Common singleton in onCreate. updateData reads its
     * items, the save path and writeDevice receive it, and onNewIntent passes it to
     * manager.updateDevice.
     */
    private Device device;
    /**
     * True only when the launching intent carried "isNew" as true (the default is false). It
     * selects add mode in initView and makes updateView list every attribute of the type instead
     * of the saved selection.
     */
    private boolean isNew = false;
    /**
     * Null on phones without NFC hardware, which is why onResume and onPause check it before
     * touching foreground dispatch.
     */
    private NfcAdapter m_NfcAdapter;
    /**
     * Dialog returned by showNfcDialog when "set all" is tapped. It stays null until then, and
     * whatever it holds is passed to writeDevice on each new intent.
     */
    private AlertDialog m_NfcDialog;
    /**
     * Built once in onCreate by getPendingIntent and reused by every enableForegroundDispatch call
     * in onResume.
     */
    private PendingIntent m_Pending_Intent;
    /**
     * Edit lock, which starts locked. While it is true, each row listener returns at once, arrows
     * are hidden and value views keep the 16dp end margin. Only the header lock button flips it.
     */
    private boolean isLock = true;

    /**
     * Order matters here. binding, isNew and device must all be set before initView reads them,
     * and manager is filled by initData before onNewIntent can need it. Displayed values are
     * filled later in onStart, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zigbee_device);
        // DataBindingUtil.setContentView sets the content view again with the bound layout,
        // replacing the one set just above, so the binding's views are the ones actually shown.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zigbee_device);
        // A missing extra reads as false, so a plain launch opens the screen in edit mode.
        isNew = getIntent().getBooleanExtra("isNew", false);
        // The device comes from the Common singleton, not from the intent, so the caller must have
        // stored it there before starting this screen.
        device = Common.getCommon(getApplicationContext()).getDevice();
        m_Pending_Intent = getPendingIntent();
        // getDefaultAdapter returns null when the phone has no NFC, and later code tests for that.
        m_NfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // initData only assigns manager. It runs before initView so the field is ready before any
        // NFC intent can arrive.
        initData();
        initView();

    }

    /**
     * Fills the product and type labels, then branches on isNew. Add mode shows only cancel and
     * save in the header and attaches no row listeners. Edit mode shows back, lock and "set all"
     * and attaches one listener per row. It ends with lock(isLock) so arrows and margins match the
     * starting lock state in both modes.
     */
    private void initView() {

        // The product text is built by ToolUtil.produtToString from the main page data bytes of
        // the device's common product id item.
        binding.productValue.setText(ToolUtil.produtToString(device.getCommonProductId().getMainPageData().getBytes()));
        binding.devicetypeValue.setText(device.getType());
        // The options row starts hidden. In edit mode only unlocking shows it, and add mode never
        // shows it.
        binding.optionsRl.setVisibility(View.GONE);
        // Only the exact type "Zigbee DIM" hides the CCT range rows here. updateView in onStart
        // sets their visibility again from the attribute set, and that later decision is the one
        // that stays on screen.
        if (device.getType().equals("Zigbee DIM")) {//CCT min and max cct not show
            binding.minCctRlModif.setVisibility(View.GONE);
            binding.maxCctRlModif.setVisibility(View.GONE);
        }
        // Add mode: the header offers cancel and save instead of back and lock, "set all" is
        // hidden, and the rows get no click listeners, so tapping a row does nothing.
        if (isNew) {
            binding.setAll.setVisibility(View.GONE);
            binding.header.back.setVisibility(View.GONE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.GONE);
            binding.header.cancel.setVisibility(View.VISIBLE);
            binding.header.save.setVisibility(View.VISIBLE);
            binding.header.topName.setText(R.string.add_device);
            // Save hands the current device to showSaveDialog. Nothing else happens on this screen
            // when save is tapped.
            binding.header.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSaveDialog(device);
                }
            });
            binding.header.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only finishes the activity; no save call is made on this path.
                    finish();
                }
            });

        } else {
            // Edit mode: "set all", back and the lock button are shown, the lock starts with its
            // locked icon, and the title is the device's name.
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
                public void onClick(View view) {
                    finish();
                }
            });
            // Each tap flips isLock, swaps the icon, shows the options row only while unlocked,
            // and re-runs lock() so arrows and margins follow. Example: the first tap from the
            // initial locked state gives isLock false, the lock_un icon, a visible options row,
            // visible arrows and 38dp margins.
            binding.header.lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isLock = !isLock;
                    if (isLock) {
                        binding.header.lock.setImageResource(R.mipmap.lock);
                        binding.optionsRl.setVisibility(View.GONE);
                    } else {
                        binding.header.lock.setImageResource(R.mipmap.lock_un);
                        binding.optionsRl.setVisibility(View.VISIBLE);
                    }

                    // Called after the field is updated, because setNoDisableStyle reads the field
                    // isLock rather than lock()'s argument.
                    lock(isLock);
                }
            });
            // Sets the inherited READ_OR_WRITE flag to Common.WRITE before showing the NFC dialog,
            // so the flag already says WRITE when a tag intent reaches onNewIntent. The dialog is
            // kept in m_NfcDialog for writeDevice.
            binding.setAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    READ_OR_WRITE = Common.WRITE;
                    m_NfcDialog = showNfcDialog();
                }
            });
            // Opens OptionActivity. This listener has no isLock check; the row is reachable only
            // while unlocked because that is the only time it is visible.
            binding.optionsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), OptionActivity.class);
                    startActivity(intent);
                }
            });
            // Every row listener below follows the same pattern: return while locked, otherwise
            // call goNewActivity with the row's title string, the device type and the editor
            // activity for that kind of value. The dimming curve uses LogarithmicActivity.
            binding.dimCModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The isLock check is the only guard against edits in edit mode; the rows
                    // remain clickable while locked.
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.dimming_curve), device.getType(),
                            LogarithmicActivity.class);
                }
            });
            // Power-on state also opens LogarithmicActivity with the same device type, so the
            // title string is the only argument that differs from the dimming-curve row.
            binding.powerOnRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_power_on), device.getType(),
                            LogarithmicActivity.class);
                }
            });
            // Pairing time opens LogarithmicActivity too; its stored value is shown in 15-second
            // steps by updateData.
            binding.pairingTimeRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_pairing_time),
                            device.getType(), LogarithmicActivity.class);
                }
            });
            // Max current, target current, on/off transition time and both voltage thresholds all
            // open CurentActivity.
            binding.maxCurModifRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.max_current), device.getType(), CurentActivity.class);
                }
            });
            // Target current row. updateView shows it whenever its key is selected, without the
            // factory check that the max current row has.
            binding.targCurModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.target_current), device.getType(), CurentActivity.class);
                }
            });
            // On/off transition time goes to CurentActivity like the currents, and updateData
            // formats its value with the same ToolUtil.getPercent helper.
            binding.onOffTranTimeRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_on_off_transi_time),
                            device.getType(), CurentActivity.class);
                }
            });
            // PWM frequency, coarse and fine adjustment, load efficiency, PF, detection point, min
            // and max CCT, manufacturer name and model number all open CommonActivity.
            binding.pwnFrecyRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_pwm_frequency), device.getType(),
                            CommonActivity.class);
                }
            });
            // Coarse PWM adjustment row; updateView shows it only in factory mode.
            binding.pwnCoarseRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_pwm_coarse), device.getType(),
                            CommonActivity.class);
                }
            });
            // Fine PWM adjustment row, with the same factory-only visibility as the coarse row.
            binding.pwnFineRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_pwm_fine), device.getType(),
                            CommonActivity.class);
                }
            });
            // Open-circuit PWM output is a two-way choice in updateData (continue or shut down)
            // and opens LogarithmicActivity.
            binding.openCircuitRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.open_circuit_pwm_cotinues_to_output),
                            device.getType(), LogarithmicActivity.class);
                }
            });
            // Short-circuit voltage threshold row; updateData shows its value with a "V" suffix.
            binding.shortCircuitRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.short_circuit_voltage_threshold),
                            device.getType(), CurentActivity.class);
                }
            });
            // Open-circuit voltage threshold row, with the same target activity and formatting as
            // the short-circuit row.
            binding.openCircuitVoltageRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.open_circuit_voltage_threshold),
                            device.getType(), CurentActivity.class);
                }
            });
            // Load efficiency, PF and detection point are three rows backed by one device item.
            // Each opens CommonActivity, and only the title differs between them.
            binding.loadEfficiencyModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.load_efficiency), device.getType(),
                            CommonActivity.class);
                }
            });
            // PF row, shown and hidden together with load efficiency and detection point in
            // updateView.
            binding.pFModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.pf), device.getType(),
                            CommonActivity.class);
                }
            });
            // Detection point row, the third view filled from the shared load-efficiency item.
            binding.detectionPointModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.detection_point), device.getType(),
                            CommonActivity.class);
                }
            });
            // The two ratio rows open SceneActivity. They have no value text on this screen, so
            // lock() only toggles their arrows.
            binding.pfEfficiencyRatioModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.pf_efficiency_ratio), device.getType(),
                            SceneActivity.class);
                }
            });
            // Load efficiency ratio row; like the PF ratio row, it is visible only in factory
            // mode.
            binding.loadEfficiencyRatioModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.load_efficiency_ratio),
                            device.getType(), SceneActivity.class);
                }
            });
            // Maximum power opens LevelActivity, the same editor used for the power-on level.
            binding.maximumPowerModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.maximum_power), device.getType(), LevelActivity.class);
                }
            });
            // External operating voltage is backed by the same item as maximum power but opens
            // LogarithmicActivity instead.
            binding.externalOperatingVoltageModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.external_operating_voltage),
                            device.getType(), LogarithmicActivity.class);
                }
            });

            // Max and min CCT open CommonActivity. updateView hides them unless the CCT keys are
            // in the selected set.
            binding.maxCctRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_max_cct), device.getType(),
                            CommonActivity.class);
                }
            });
            // Min CCT row, whose visibility depends only on the CCT key in updateView.
            binding.minCctRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_min_cct), device.getType(),
                            CommonActivity.class);
                }
            });
            // Manufacturer name and model number rows, shown only in factory mode.
            binding.manufatuNameRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_manufacture_name),
                            device.getType(), CommonActivity.class);
                }
            });
            binding.modelNumberRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.daili_zigbee_model_number),
                            device.getType(), CommonActivity.class);
                }
            });
            // Minimum current compensation opens PwmHideLowActivity; no other row uses that
            // activity.
            binding.minimumCurrentCompensationRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.min_cur), device.getType(), PwmHideLowActivity.class);
                }
            });
            // Enable pairing opens LogarithmicActivity; the value shown is one of four texts
            // chosen in updateData.
            binding.enablePairRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.enable_pair), device.getType(), LogarithmicActivity.class);
                }
            });
            // Power-on level row, filled for both device types by updateData; it opens
            // LevelActivity.
            binding.cctPowerLevelModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLock) {
                        return;
                    }
                    goNewActivity(getResources().getString(R.string.power_on_level), device.getType(), LevelActivity.class);
                }
            });

        }
        // Runs in both modes. In add mode isLock stays true, so arrows stay hidden and values keep
        // the 16dp end margin.
        lock(isLock);
    }

    /**
     * Only fetches the DeviceManager instance into the inherited manager field, which onNewIntent
     * uses to store the device.
     */
    private void initData() {

        manager = DeviceManager.getInstance(getApplicationContext());
    }

    /**
     * Runs on first show and each time the screen comes back to the foreground, for example after
     * a row editor closes. Each time, the NFC check, the row texts and the row visibility are
     * recomputed from the current device and selection.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // isEnableNfc runs before the values are refreshed.
        isEnableNfc();
        updateData();
        updateView();
    }

    /**
     * Applies a lock state to each row. Arrows are VISIBLE when unlocked and GONE when locked, and
     * each value or unit view is pinned to the parent end with a margin chosen by
     * setNoDisableStyle. setNoDisableStyle reads the field isLock, not this parameter; the two
     * agree because every caller passes the field.
     */
    private void lock(boolean isLock) {
        int visibility;
        if (!isLock) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        // Each block repeats the same steps: take the view's RelativeLayout params, let
        // setNoDisableStyle adjust them, and set them back so a new layout pass is requested, then
        // toggle the arrow. The cast holds only while these views sit in a RelativeLayout.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.dimmingCurValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.dimmingCurValueModif.setLayoutParams(param);
        // Hidden arrows and the smaller margin go together, so locked values sit flush where the
        // arrow would be.
        binding.dimCurArrowRight.setVisibility(visibility);


        param = (RelativeLayout.LayoutParams) binding.modelNumberValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.modelNumberValueModif.setLayoutParams(param);
        binding.modelNumberArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.manufatuNameValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.manufatuNameValueModif.setLayoutParams(param);
        binding.manufatuNameArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.maxCctValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.maxCctValueModif.setLayoutParams(param);
        binding.maxCctArrowRight.setVisibility(visibility);

        // For max current, on/off transition time and target current, the unit view is shifted
        // rather than the value view.
        param = (RelativeLayout.LayoutParams) binding.maxCurUnitModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.maxCurUnitModif.setLayoutParams(param);
        binding.maxCurArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.minCctValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.minCctValueModif.setLayoutParams(param);
        binding.minCctArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.pwnCoarseValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.pwnCoarseValueModif.setLayoutParams(param);
        binding.pwnCoarseArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.pwnFineValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.pwnFineValueModif.setLayoutParams(param);
        binding.pwnFineArrowRight.setVisibility(visibility);

        // On/off transition time is another row whose unit view carries the margin.
        param = (RelativeLayout.LayoutParams) binding.onOffTranTimeUnitModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.onOffTranTimeUnitModif.setLayoutParams(param);
        binding.onOffTranTimeArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.pairingTimeValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.pairingTimeValueModif.setLayoutParams(param);
        binding.pairingTimeArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.powerOnValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.powerOnValueModif.setLayoutParams(param);
        binding.powerOnArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.pwnFrecyValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.pwnFrecyValueModif.setLayoutParams(param);
        binding.pwnFrecyArrowRight.setVisibility(visibility);

        // Target current, like max current, moves its unit view.
        param = (RelativeLayout.LayoutParams) binding.targCurUnitModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.targCurUnitModif.setLayoutParams(param);
        binding.targCurArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.enablePairValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.enablePairValueModif.setLayoutParams(param);
        binding.enablePairArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.minimumCurrentCompensationValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.minimumCurrentCompensationValueModif.setLayoutParams(param);
        binding.minimumCurrentCompensationArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.openCircuitValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.openCircuitValueModif.setLayoutParams(param);
        binding.openCircuitArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.shortCircuitValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.shortCircuitValueModif.setLayoutParams(param);
        binding.shortCircuitArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.openCircuitVoltageValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.openCircuitVoltageValueModif.setLayoutParams(param);
        binding.openCircuitVoltageArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.loadEfficiencyValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.loadEfficiencyValueModif.setLayoutParams(param);
        binding.loadEfficiencyArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.pFValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.pFValueModif.setLayoutParams(param);
        binding.pFArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.detectionPointValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.detectionPointValueModif.setLayoutParams(param);
        binding.detectionPointArrowRight.setVisibility(visibility);

        // The ratio rows have no value view to move, so only their arrows change.
        binding.pfEfficiencyRatioArrowRight.setVisibility(visibility);
        binding.loadEfficiencyRatioArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.maximumPowerValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.maximumPowerValueModif.setLayoutParams(param);
        binding.maximumPowerArrowRight.setVisibility(visibility);

        param = (RelativeLayout.LayoutParams) binding.externalOperatingVoltageValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.externalOperatingVoltageValueModif.setLayoutParams(param);
        binding.externalOperatingVoltageArrowRight.setVisibility(visibility);

        // Power-on level is the last row handled, with the same params-and-arrow steps as the
        // others.
        param = (RelativeLayout.LayoutParams) binding.cctPowerLevelValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.cctPowerLevelValueModif.setLayoutParams(param);
        binding.cctPowerLevelArrowRight.setVisibility(visibility);
    }

    /**
     * Reads each device item by its string key and writes a readable form into its row. Only the
     * exact type "Zigbee CCT" takes the CCT branch; any other type, including "Zigbee DIM", takes
     * the DIM branch, which fills the same rows except min and max CCT. Each getDeviceItem result
     * is cast to a concrete item class, so the key and class must match for that type.
     */
    private void updateData() {
        if (device.getType().equals("Zigbee CCT")) {
            //dimming curve value
            ZigbeeCctDimmingCurve zigbeeCctDimmingCurve =
                    (ZigbeeCctDimmingCurve) device.getDeviceItem("ZIGBEE_CCT_DIMMING_CURVE");

            // The curve predicates are tested in order and the first true one sets the text; if
            // none is true, the previous text stays.
            if (zigbeeCctDimmingCurve.isZigbeeCctLinear()) {
                binding.dimmingCurValueModif.setText(getString(R.string.linear));
            } else if (zigbeeCctDimmingCurve.isZigbeeCctLoggamFive()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma5));
            } else if (zigbeeCctDimmingCurve.isZigbeeCctLoggamEight()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma8));
            } else if (zigbeeCctDimmingCurve.isZigbeeCctLoggam25()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma25));
            } else if (zigbeeCctDimmingCurve.isZigbeeCctLoggam35()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma35));
            } else if (zigbeeCctDimmingCurve.isZigbeeCctLoggam50()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma50));
            }

            ZigbeeCctModelNumber zigbeeCctModelNumber =
                    (ZigbeeCctModelNumber) device.getDeviceItem("ZIGBEE_CCT_MODEL_NUMBER");
            // Model number and manufacturer name are shown as String.valueOf of what their getters
            // return.
            binding.modelNumberValueModif.setText(String.valueOf(zigbeeCctModelNumber.getZigbeeCctModelNumber()));

            ZigbeeCctManufacturerName zigbeeCctManufacturerName =
                    (ZigbeeCctManufacturerName) device.getDeviceItem("ZIGBEE_CCT_MANUFACTURER_NAME");
            binding.manufatuNameValueModif.setText(String.valueOf(zigbeeCctManufacturerName.getZigbeeCctManufacturerName()));


            ZigbeeCctMaxCctValue zigbeeCctMaxCctValue =
                    (ZigbeeCctMaxCctValue) device.getDeviceItem("ZIGBEE_CCT_MAX_CCT_VALUE");
            // CCT limits are shown as raw values with no unit.
            binding.maxCctValueModif.setText(String.valueOf(zigbeeCctMaxCctValue.getZigbeeCctMaxCct()));

            ZigbeeCctMaxCurrent zigbeeCctMaxCurrent =
                    (ZigbeeCctMaxCurrent) device.getDeviceItem("ZIGBEE_CCT_MAX_CURRENT");
            // Currents are formatted by ToolUtil.getPercent. The same helper is used for
            // transition time and, with "V" appended, for the voltage thresholds.
            binding.maxCurValueModif.setText(ToolUtil.getPercent(zigbeeCctMaxCurrent.getZigbeeCctMaxCur()));

            ZigbeeCctMinCctValue zigbeeCctMinCctValue =
                    (ZigbeeCctMinCctValue) device.getDeviceItem("ZIGBEE_CCT_MIN_CCT_VALUE");
            binding.minCctValueModif.setText(String.valueOf(zigbeeCctMinCctValue.getZigbeeCctMinCct()));

            ZigbeeCctMinPwmCoarseAdjustmentV1 zigbeeCctMinPwmCoarseAdjustmentV1 =
                    (ZigbeeCctMinPwmCoarseAdjustmentV1) device.getDeviceItem("ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1");
            binding.pwnCoarseValueModif.setText(String.valueOf(zigbeeCctMinPwmCoarseAdjustmentV1.getZigbeeCctMinPwmCoarseV1()));

            ZigbeeCctMinPwmFineAdjustmentV2 zigbeeCctMinPwmFineAdjustmentV2 =
                    (ZigbeeCctMinPwmFineAdjustmentV2) device.getDeviceItem("ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2");
            binding.pwnFineValueModif.setText(String.valueOf(zigbeeCctMinPwmFineAdjustmentV2.getZigbeeCctMinPwmFineV2()));

            ZigbeeCctPowerOnLevel zigbeeCctPowerOnLevel =
                    (ZigbeeCctPowerOnLevel) device.getDeviceItem("ZIGBEE_CCT_POWER_ON_LEVEL");
            // Power-on level text comes from ToolUtil.getZigbeePowerOnLevelShowValue and goes into
            // cctPowerLevelValueModif in both branches.
            binding.cctPowerLevelValueModif.setText(ToolUtil.getZigbeePowerOnLevelShowValue(zigbeeCctPowerOnLevel.getPowerOnLevel()));

            ZigbeeCctOnOffTransitionTime zigbeeCctOnOffTransitionTime =
                    (ZigbeeCctOnOffTransitionTime) device.getDeviceItem("ZIGBEE_CCT_ON_OFF_TRANSITION_TIME");
            binding.onOffTranTimeValueModif.setText(ToolUtil.getPercent(zigbeeCctOnOffTransitionTime.getZigbeeCctOnOffTransitionTime()));

            ZigbeeCctPairingTime zigbeeCctPairingTime =
                    (ZigbeeCctPairingTime) device.getDeviceItem("ZIGBEE_CCT_PAIRING_TIME");
            // Raw pairing time counts 15-second steps. Example: raw 2 gives 2*15 = "30 seconds",
            // and raw 0 gives "0 seconds".
            if (zigbeeCctPairingTime.getZigbeeCctPairingTime() <= 2) {
                binding.pairingTimeValueModif.setText(String.valueOf(zigbeeCctPairingTime.getZigbeeCctPairingTime() * 15) + " " + getString(R.string.seconds));
            } else if (zigbeeCctPairingTime.getZigbeeCctPairingTime() == 4) {
                binding.pairingTimeValueModif.setText("1 " + getString(R.string.minute));
            } else if (zigbeeCctPairingTime.getZigbeeCctPairingTime() > 4
                    && zigbeeCctPairingTime.getZigbeeCctPairingTime() <= 120) {
                binding.pairingTimeValueModif.setText(String.valueOf(zigbeeCctPairingTime.getZigbeeCctPairingTime() * 15 / 60) + " " + getString(R.string.minutes));
            } else if (zigbeeCctPairingTime.getZigbeeCctPairingTime() == 240) {
                binding.pairingTimeValueModif.setText("1 " + getString(R.string.hour));
            } else if (zigbeeCctPairingTime.getZigbeeCctPairingTime() == 255) {
                binding.pairingTimeValueModif.setText(getString(R.string.always));
            }

            ZigbeeCctPowerOnState zigbeeCctPowerOnState=
                    (ZigbeeCctPowerOnState) device.getDeviceItem("ZIGBEE_CCT_POWER_ON_STATE");
            // Checked in the order latest, off, on; the first true predicate wins, and if none is
            // true the text is left as it was.
            if (zigbeeCctPowerOnState.isZigbeeCctPowerLaster()){
                binding.powerOnValueModif.setText(getString(R.string.power_latest));
            } else if (zigbeeCctPowerOnState.isZigbeeCctPowerOff()) {
                binding.powerOnValueModif.setText(getString(R.string.power_off));
            } else if (zigbeeCctPowerOnState.isZigbeeCctPowerOn()) {
                binding.powerOnValueModif.setText(getString(R.string.power_on));
            }

            ZigbeeCctPwmFrequency zigbeeCctPwmFrequency =
                    (ZigbeeCctPwmFrequency) device.getDeviceItem("ZIGBEE_CCT_PWM_FREQUENCY");
            // PWM frequency is shown as the raw stored value.
            binding.pwnFrecyValueModif.setText(String.valueOf(zigbeeCctPwmFrequency.getZigbeeCctPwmFrequency()));

            ZigbeeCctTargetCurrent zigbeeCctTargetCurrent =
                    (ZigbeeCctTargetCurrent) device.getDeviceItem("ZIGBEE_CCT_TARGET_CURRENT");
            binding.targCurValueModif.setText(ToolUtil.getPercent(zigbeeCctTargetCurrent.getZigbeeCctTargetCur()));

            ZigbeeCctEnablePairing zigbeeCctEnablePairing =
                    (ZigbeeCctEnablePairing) device.getDeviceItem("ZIGBEE_CCT_ENABLE_PAIR");
            // Values 1, 2 and 3 each pick their own text; every other value, 0 included, shows the
            // ignore text.
            if (zigbeeCctEnablePairing.getEnablePairing()==1){
                binding.enablePairValueModif.setText(R.string.enable_pair_value);
            }else if (zigbeeCctEnablePairing.getEnablePairing()==2){
                binding.enablePairValueModif.setText(R.string.join_add_gp);
            }else if (zigbeeCctEnablePairing.getEnablePairing()==3){
                binding.enablePairValueModif.setText(R.string.find_bind_del_gp);
            }else {
                binding.enablePairValueModif.setText(R.string.ignore_pair_value);
            }

            ZigbeeCctMinimumCurrentCompensation zigbeeCctMinimumCurrentCompensation =
                    (ZigbeeCctMinimumCurrentCompensation) device.getDeviceItem("ZIGBEE_CCT_MIN_CUR_COMP");
            // The compensation value is turned into text by ToolUtil.getMinCurCom.
            binding.minimumCurrentCompensationValueModif.setText(ToolUtil.getMinCurCom(zigbeeCctMinimumCurrentCompensation.getZigbeeCctMinCurComp()));

            ZigbeeCctOpenCircuitPwmContinuesToOutput zigbeeCctOpenCircuitPwmContinuesToOutput =
                    (ZigbeeCctOpenCircuitPwmContinuesToOutput) device.getDeviceItem("ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT");
            // A false flag shows the shut-down text, so this row is always given a value.
            if (zigbeeCctOpenCircuitPwmContinuesToOutput.isContinuesToOutput()){
                binding.openCircuitValueModif.setText(R.string.continue_to_output);
            }else {
                binding.openCircuitValueModif.setText(R.string.shut_down_the_output);
            }

            ZigbeeCctShortCircuitVoltageThreshold zigbeeCctShortCircuitVoltageThreshold =
                    (ZigbeeCctShortCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");
            // The threshold is formatted by getPercent and then suffixed with "V".
            binding.shortCircuitValueModif.setText(ToolUtil.getPercent(zigbeeCctShortCircuitVoltageThreshold.getZigbeeCctShortCircuitVoltageThreshold())+"V");

            ZigbeeCctOpenCircuitVoltageThreshold zigbeeCctOpenCircuitVoltageThreshold =
                    (ZigbeeCctOpenCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");
            binding.openCircuitVoltageValueModif.setText(ToolUtil.getPercent(zigbeeCctOpenCircuitVoltageThreshold.getZigbeeCctOpenCircuitVoltageThreshold())+"V");

            ZigbeeCctLoadEfficiencyPfDetectionPoint zigbeeCctLoadEfficiencyPfDetectionPoint =
                    (ZigbeeCctLoadEfficiencyPfDetectionPoint) device.getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            // One item feeds three rows, load efficiency, PF and detection point, each shown as
            // its raw value.
            binding.loadEfficiencyValueModif.setText(String.valueOf(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctLoadEfficiencyValue()));
            binding.pFValueModif.setText(String.valueOf(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctPfValue()));
            binding.detectionPointValueModif.setText(String.valueOf(zigbeeCctLoadEfficiencyPfDetectionPoint.getZigbeeCctDetectionPointToTotalVoltageValue()));

            ZigbeeCctMaxPowerExternalOperationVoltage zigbeeCctMaxPowerExternalOperationVoltage=
                    (ZigbeeCctMaxPowerExternalOperationVoltage) device.getDeviceItem("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
            // Maximum power is stored in 5 W steps. Example: raw 20 becomes "100W".
            binding.maximumPowerValueModif.setText(String.valueOf(zigbeeCctMaxPowerExternalOperationVoltage.getMaxPowerValue()*5)+"W");
            // External voltage is a table lookup: the raw value, boxed to Integer, is passed to
            // .get on the item class's static ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE, and the
            // result gets a "V" suffix.
            binding.externalOperatingVoltageValueModif.setText(String.valueOf(ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE
                    .get(Integer.valueOf(zigbeeCctMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue())))+"V");

        } else {
            //dimming curve value
            ZigbeeDimDimmingCurve zigbeeDimDimmingCurve =
                    (ZigbeeDimDimmingCurve) device.getDeviceItem("ZIGBEE_DIM_DIMMING_CURVE");

            // DIM curve predicates follow the same order and first-match rule as the CCT branch.
            if (zigbeeDimDimmingCurve.isZigbeeDimLinear()) {
                binding.dimmingCurValueModif.setText(getString(R.string.linear));
            } else if (zigbeeDimDimmingCurve.isZigbeeDimLoggamFive()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma5));
            } else if (zigbeeDimDimmingCurve.isZigbeeDimLoggamEight()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma8));
            } else if (zigbeeDimDimmingCurve.isZigbeeDimLoggam25()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma25));
            } else if (zigbeeDimDimmingCurve.isZigbeeDimLoggam35()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma35));
            } else if (zigbeeDimDimmingCurve.isZigbeeDimLoggam50()) {
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma50));
            }

            ZigbeeDimModelNumber zigbeeDimModelNumber =
                    (ZigbeeDimModelNumber) device.getDeviceItem("ZIGBEE_DIM_MODEL_NUMBER");
            // DIM model number and manufacturer name go to the same views as in the CCT branch.
            binding.modelNumberValueModif.setText(String.valueOf(zigbeeDimModelNumber.getZigbeeDimModelNumber()));

            ZigbeeDimManufacturerName zigbeeDimManufacturer =
                    (ZigbeeDimManufacturerName) device.getDeviceItem("ZIGBEE_DIM_MANUFACTURER_NAME");
            binding.manufatuNameValueModif.setText(String.valueOf(zigbeeDimManufacturer.getZigbeeDimManufacturerName()));


            ZigbeeDimMaxCurrent zigbeeDimMaxCurrent =
                    (ZigbeeDimMaxCurrent) device.getDeviceItem("ZIGBEE_DIM_MAX_CURRENT");
            binding.maxCurValueModif.setText(ToolUtil.getPercent(zigbeeDimMaxCurrent.getZigbeeDimMaxCur()));

            ZigbeeDimMinPwmCoarseAdjustmentV1 zigbeeDimMinPwmCoarseAdjustmentV1 =
                    (ZigbeeDimMinPwmCoarseAdjustmentV1) device.getDeviceItem("ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1");
            binding.pwnCoarseValueModif.setText(String.valueOf(zigbeeDimMinPwmCoarseAdjustmentV1.getZigbeeDimMinPwmCoarseV1()));

            ZigbeeDimMinPwmFineAdjustmentV2 zigbeeDimMinPwmFineAdjustmentV2 =
                    (ZigbeeDimMinPwmFineAdjustmentV2) device.getDeviceItem("ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2");
            binding.pwnFineValueModif.setText(String.valueOf(zigbeeDimMinPwmFineAdjustmentV2.getZigbeeDimMinPwmFineV2()));

            ZigbeeDimPowerOnLevel zigbeeDimPowerOnLevel =
                    (ZigbeeDimPowerOnLevel) device.getDeviceItem("ZIGBEE_DIM_POWER_ON_LEVEL");
            // The DIM power-on level also writes to cctPowerLevelValueModif, so the one row serves
            // both types.
            binding.cctPowerLevelValueModif.setText(ToolUtil.getZigbeePowerOnLevelShowValue(zigbeeDimPowerOnLevel.getPowerOnLevel()));

            ZigbeeDimOnOffTransitionTime zigbeeDimOnOffTransitionTime =
                    (ZigbeeDimOnOffTransitionTime) device.getDeviceItem("ZIGBEE_DIM_ON_OFF_TRANSITION_TIME");

            binding.onOffTranTimeValueModif.setText(ToolUtil.getPercent(zigbeeDimOnOffTransitionTime.getZigbeeDimOnOffTransitionTime()));

            ZigbeeDimPairingTime zigbeeDimPairingTime =
                    (ZigbeeDimPairingTime) device.getDeviceItem("ZIGBEE_DIM_PAIRING_TIME");
            // The same 15-second pairing scale and the same gaps as the CCT branch apply.
            if (zigbeeDimPairingTime.getZigbeeDimPairingTime() <= 2) {
                binding.pairingTimeValueModif.setText(String.valueOf(zigbeeDimPairingTime.getZigbeeDimPairingTime() * 15)+ " "+getString(R.string.seconds));
            } else if (zigbeeDimPairingTime.getZigbeeDimPairingTime() == 4) {
                binding.pairingTimeValueModif.setText("1 "+ getString(R.string.minute));
            } else if (zigbeeDimPairingTime.getZigbeeDimPairingTime() > 4
                    && zigbeeDimPairingTime.getZigbeeDimPairingTime() <= 120) {
                binding.pairingTimeValueModif.setText(String.valueOf(zigbeeDimPairingTime.getZigbeeDimPairingTime() * 15 / 60)+" "+ getString(R.string.minutes));
            } else if (zigbeeDimPairingTime.getZigbeeDimPairingTime() == 240) {
                binding.pairingTimeValueModif.setText("1 "+getString(R.string.hour));
            } else if (zigbeeDimPairingTime.getZigbeeDimPairingTime() == 255) {
                binding.pairingTimeValueModif.setText(getString(R.string.always));
            }

            ZigbeeDimPowerOnState zigbeeDimPowerOnState=
                    (ZigbeeDimPowerOnState) device.getDeviceItem("ZIGBEE_DIM_POWER_ON_STATE");
            // The power-on state uses the same latest, off, on order as the CCT branch.
            if (zigbeeDimPowerOnState.isZigbeeDimPowerLaster()){
                binding.powerOnValueModif.setText(getString(R.string.power_latest));
            } else if (zigbeeDimPowerOnState.isZigbeeDimPowerOff()) {
                binding.powerOnValueModif.setText(getString(R.string.power_off));
            } else if (zigbeeDimPowerOnState.isZigbeeDimPowerOn()) {
                binding.powerOnValueModif.setText(getString(R.string.power_on));
            }

            ZigbeeDimPwmFrequency zigbeeDimPwmFrequency =
                    (ZigbeeDimPwmFrequency) device.getDeviceItem("ZIGBEE_DIM_PWM_FREQUENCY");
            binding.pwnFrecyValueModif.setText(String.valueOf(zigbeeDimPwmFrequency.getZigbeeDimPwmFrequency()));

            ZigbeeDimTargetCurrent zigbeeDimTargetCurrent =
                    (ZigbeeDimTargetCurrent) device.getDeviceItem("ZIGBEE_DIM_TARGET_CURRENT");
            binding.targCurValueModif.setText(ToolUtil.getPercent(zigbeeDimTargetCurrent.getZigbeeDimTargetCur()));

            ZigbeeDimEnablePairing zigbeeDimEnablePairing =
                    (ZigbeeDimEnablePairing) device.getDeviceItem("ZIGBEE_DIM_ENABLE_PAIR");
            // Enable pairing maps 1, 2 and 3 to their texts and anything else to the ignore text,
            // as in the CCT branch.
            if (zigbeeDimEnablePairing.getEnablePairing()==1){
                binding.enablePairValueModif.setText(R.string.enable_pair_value);
            }else if (zigbeeDimEnablePairing.getEnablePairing()==2){
                binding.enablePairValueModif.setText(R.string.join_add_gp);
            }else if (zigbeeDimEnablePairing.getEnablePairing()==3){
                binding.enablePairValueModif.setText(R.string.find_bind_del_gp);
            }else {
                binding.enablePairValueModif.setText(R.string.ignore_pair_value);
            }

            ZigbeeDimMinimumCurrentCompensation zigbeeDimMinimumCurrentCompensation =
                    (ZigbeeDimMinimumCurrentCompensation) device.getDeviceItem("ZIGBEE_DIM_MIN_CUR_COMP");
            binding.minimumCurrentCompensationValueModif.setText(ToolUtil.getMinCurCom(zigbeeDimMinimumCurrentCompensation.getZigbeeDimMinCurComp()));

            ZigbeeDimLoadEfficiencyPfDetectionPoint zigbeeDimLoadEfficiencyPfDetectionPoint =
                    (ZigbeeDimLoadEfficiencyPfDetectionPoint) device.getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            binding.loadEfficiencyValueModif.setText(String.valueOf(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimLoadEfficiencyValue()));
            binding.pFValueModif.setText(String.valueOf(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimPfValue()));
            binding.detectionPointValueModif.setText(String.valueOf(zigbeeDimLoadEfficiencyPfDetectionPoint.getZigbeeDimDetectionPointToTotalVoltageValue()));

            ZigbeeDimMaxPowerExternalOperationVoltage zigbeeDimMaxPowerExternalOperationVoltage=
                    (ZigbeeDimMaxPowerExternalOperationVoltage) device.getDeviceItem("ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE");
            // Maximum power again uses 5 W steps; raw 20 shows "100W".
            binding.maximumPowerValueModif.setText(String.valueOf(zigbeeDimMaxPowerExternalOperationVoltage.getMaxPowerValue()*5)+"W");
            // The DIM voltage table ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE is looked up the
            // same way as the CCT one.
            binding.externalOperatingVoltageValueModif.setText(String.valueOf(ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE
                    .get(Integer.valueOf(zigbeeDimMaxPowerExternalOperationVoltage.getExternalOperationVoltageValue())))+"V");

            // In this branch the open-circuit and threshold rows are filled after the power and
            // voltage item; each writes only its own view, so the order has no effect.
            ZigbeeDimOpenCircuitPwmContinuesToOutput zigbeeDimOpenCircuitPwmContinuesToOutput =
                    (ZigbeeDimOpenCircuitPwmContinuesToOutput) device.getDeviceItem("ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT");
            if (zigbeeDimOpenCircuitPwmContinuesToOutput.isContinuesToOutput()){
                binding.openCircuitValueModif.setText(R.string.continue_to_output);
            }else {
                binding.openCircuitValueModif.setText(R.string.shut_down_the_output);
            }

            ZigbeeDimShortCircuitVoltageThreshold zigbeeDimShortCircuitVoltageThreshold =
                    (ZigbeeDimShortCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD");
            // Short-circuit and open-circuit thresholds use getPercent plus "V", as for CCT.
            binding.shortCircuitValueModif.setText(ToolUtil.getPercent(zigbeeDimShortCircuitVoltageThreshold.getZigbeeDimShortCircuitVoltageThreshold())+"V");

            ZigbeeDimOpenCircuitVoltageThreshold zigbeeDimOpenCircuitVoltageThreshold =
                    (ZigbeeDimOpenCircuitVoltageThreshold) device.getDeviceItem("ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD");
            binding.openCircuitVoltageValueModif.setText(ToolUtil.getPercent(zigbeeDimOpenCircuitVoltageThreshold.getZigbeeDimOpenCircuitVoltageThreshold())+"V");

        }
    }

    /**
     * Decides row visibility from a set of attribute keys: the saved selection for the device's
     * type or, in add mode, every attribute name from ToolUtil.getAllAttrNameOfDevice. A row is
     * shown if either its CCT or its DIM key is present, so one set of checks covers both types.
     * Hardware rows (max current, manufacturer, model, PWM, circuit settings, efficiency, ratios,
     * power and voltage) also need Common's isFatory() to be true.
     */
    private void updateView() {

        Set<String> selectedAttrSet;
        // The type is read from Common's current device, the source the field was taken from in
        // onCreate. Exact "Zigbee CCT" picks the CCT selection and anything else the DIM one.
        if (Common.getCommon(getApplicationContext()).getDevice().getType().equals("Zigbee CCT")) {
            selectedAttrSet = Common.getCommon(getApplicationContext()).getZIGBEE_CCT_SELECTED();
        } else {
            selectedAttrSet = Common.getCommon(getApplicationContext()).getZIGBEE_DIM_SELECTED();
        }
        // Add mode replaces the saved selection with every attribute name of the type, so all rows
        // are available, still subject to the factory checks.
        if (isNew) {
            String[] allAttrs = ToolUtil.getAllAttrNameOfDevice(device.getType(), true, getApplicationContext());
            selectedAttrSet = new HashSet<String>(Arrays.asList(allAttrs));
        }
        // Target current needs only its key, with no factory check.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_TARGET_CURRENT")&&
                !selectedAttrSet.contains("ZIGBEE_DIM_TARGET_CURRENT")) {
            binding.targCurModifRl.setVisibility(View.GONE);
        }else {
            binding.targCurModifRl.setVisibility(View.VISIBLE);
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_DIMMING_CURVE") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_DIMMING_CURVE")){
            binding.dimCModifRl.setVisibility(View.GONE);
        }else {
            binding.dimCModifRl.setVisibility(View.VISIBLE);
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_POWER_ON_STATE") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_POWER_ON_STATE")){
            binding.powerOnRlModif.setVisibility(View.GONE);
        }else {
            binding.powerOnRlModif.setVisibility(View.VISIBLE);
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_ON_OFF_TRANSITION_TIME") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_ON_OFF_TRANSITION_TIME")){
            binding.onOffTranTimeRlModif.setVisibility(View.GONE);
        }else {
            binding.onOffTranTimeRlModif.setVisibility(View.VISIBLE);
        }
        // Max current needs both its key and factory mode; without factory mode the row is hidden
        // even when selected.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_MAX_CURRENT") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_MAX_CURRENT")){
            binding.maxCurModifRel.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.maxCurModifRel.setVisibility(View.VISIBLE);
            }else {
                binding.maxCurModifRel.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_PAIRING_TIME") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_PAIRING_TIME")){
            binding.pairingTimeRlModif.setVisibility(View.GONE);
        }else {
            binding.pairingTimeRlModif.setVisibility(View.VISIBLE);
        }
        // Manufacturer name, model number and the PWM rows below follow the same rule: key present
        // and factory mode.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_MANUFACTURER_NAME") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_MANUFACTURER_NAME")) {
            binding.manufatuNameRlModif.setVisibility(View.GONE);
        } else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.manufatuNameRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.manufatuNameRlModif.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_MODEL_NUMBER") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_MODEL_NUMBER")) {
            binding.modelNumberRlModif.setVisibility(View.GONE);
        } else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.modelNumberRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.modelNumberRlModif.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_PWM_FREQUENCY") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_PWM_FREQUENCY")) {
            binding.pwnFrecyRlModif.setVisibility(View.GONE);
        } else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.pwnFrecyRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.pwnFrecyRlModif.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_MIN_PWM_COARSE_ADJUSTMENT_V1") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_MIN_PWM_COARSE_ADJUSTMENT_V1")) {
            binding.pwnCoarseRlModif.setVisibility(View.GONE);
        } else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.pwnCoarseRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.pwnCoarseRlModif.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_MIN_PWM_FINE_ADJUSTMENT_V2") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_MIN_PWM_FINE_ADJUSTMENT_V2")) {
            binding.pwnFineRlModif.setVisibility(View.GONE);
        } else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.pwnFineRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.pwnFineRlModif.setVisibility(View.GONE);
            }
        }
        // Power-on level needs only its key.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_POWER_ON_LEVEL") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_POWER_ON_LEVEL")){
            binding.cctPowerLevelModifRtl.setVisibility(View.GONE);
        }else {
            binding.cctPowerLevelModifRtl.setVisibility(View.VISIBLE);
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_OPEN_CIR_PWN_CONTINUES_OUTPUT")&&
                !selectedAttrSet.contains("ZIGBEE_DIM_OPEN_CIR_PWN_CONTINUES_OUTPUT")){
            binding.openCircuitRlModif.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.openCircuitRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.openCircuitRlModif.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_SHORT_CIRCUIT_VOLTAGE_THRESHOLD") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_SHORT_CIRCUIT_VOLTAGE_THRESHOLD")){
            binding.shortCircuitRlModif.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.shortCircuitRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.shortCircuitRlModif.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_OPEN_CIRCUIT_VOLTAGE_THRESHOLD") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_OPEN_CIRCUIT_VOLTAGE_THRESHOLD")){
            binding.openCircuitVoltageRlModif.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.openCircuitVoltageRlModif.setVisibility(View.VISIBLE);
            } else {
                binding.openCircuitVoltageRlModif.setVisibility(View.GONE);
            }
        }
        // Load efficiency, PF and detection point share one key and are shown or hidden together.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT")&&
                !selectedAttrSet.contains("ZIGBEE_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT")){
            binding.loadEfficiencyModifRl.setVisibility(View.GONE);
            binding.pFModifRl.setVisibility(View.GONE);
            binding.detectionPointModifRl.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.loadEfficiencyModifRl.setVisibility(View.VISIBLE);
                binding.pFModifRl.setVisibility(View.VISIBLE);
                binding.detectionPointModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.loadEfficiencyModifRl.setVisibility(View.GONE);
                binding.pFModifRl.setVisibility(View.GONE);
                binding.detectionPointModifRl.setVisibility(View.GONE);
            }
        }
        // Both ratio rows are factory-only and each has its own key.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_PF_EFFICIENCY_RATIO") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_PF_EFFICIENCY_RATIO")){
            binding.pfEfficiencyRatioModifRl.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.pfEfficiencyRatioModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.pfEfficiencyRatioModifRl.setVisibility(View.GONE);
            }
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO")){
            binding.loadEfficiencyRatioModifRl.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.loadEfficiencyRatioModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.loadEfficiencyRatioModifRl.setVisibility(View.GONE);
            }
        }
        // Maximum power and external voltage share one key and are toggled together.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE") &&
                !selectedAttrSet.contains("ZIGBEE_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE")){
            binding.maximumPowerModifRl.setVisibility(View.GONE);
            binding.externalOperatingVoltageModifRl.setVisibility(View.GONE);
        }else {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.maximumPowerModifRl.setVisibility(View.VISIBLE);
                binding.externalOperatingVoltageModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.maximumPowerModifRl.setVisibility(View.GONE);
                binding.externalOperatingVoltageModifRl.setVisibility(View.GONE);
            }
        }
        // Min and max CCT check only the CCT key, so for a DIM device they show only if its set
        // holds that key. This overrides the hiding done in initView.
        if (selectedAttrSet.contains("ZIGBEE_CCT_MIN_CCT_VALUE")){
            binding.minCctRlModif.setVisibility(View.VISIBLE);
        }else {
            binding.minCctRlModif.setVisibility(View.GONE);
        }
        if (selectedAttrSet.contains("ZIGBEE_CCT_MAX_CCT_VALUE")) {
            binding.maxCctRlModif.setVisibility(View.VISIBLE);
        } else {
            binding.maxCctRlModif.setVisibility(View.GONE);
        }
        // Enable pairing and minimum current compensation need only their keys.
        if (!selectedAttrSet.contains("ZIGBEE_CCT_ENABLE_PAIR")&&
                !selectedAttrSet.contains("ZIGBEE_DIM_ENABLE_PAIR")){
            binding.enablePairRlModif.setVisibility(View.GONE);
        }else {
            binding.enablePairRlModif.setVisibility(View.VISIBLE);
        }
        if (!selectedAttrSet.contains("ZIGBEE_CCT_MIN_CUR_COMP")&&
                !selectedAttrSet.contains("ZIGBEE_DIM_MIN_CUR_COMP")){
            binding.minimumCurrentCompensationRlModif.setVisibility(View.GONE);
        }else {
            binding.minimumCurrentCompensationRlModif.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pins a value view to its parent's end and sets its end margin from the isLock field: dp_16
     * when locked and dp_38 when unlocked, leaving room for the arrow that is shown only when
     * unlocked. Calling addRule again with the same rule keeps that rule, so repeated calls on the
     * same params give the same result.
     */
    private void setNoDisableStyle(RelativeLayout.LayoutParams param) {

        param.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (isLock) {
            param.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_16));
        } else {
            param.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_38));
        }
    }


    /**
     * With foreground dispatch active, NFC tag intents arrive here while the screen is shown.
     * writeDevice receives the intent, the device and m_NfcDialog, which is null if "set all" was
     * never tapped. Both calls run for every new intent, whatever READ_OR_WRITE holds.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        writeDevice(intent, device, m_NfcDialog);
        // manager.updateDevice runs after writeDevice, so it receives the device as writeDevice
        // left it.
        manager.updateDevice(device);
    }

    /**
     * Foreground dispatch may only be enabled while the activity is resumed. Null filters and tech
     * lists route every NFC tag to this activity through m_Pending_Intent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (m_NfcAdapter != null)
            m_NfcAdapter.enableForegroundDispatch(this, m_Pending_Intent, null, null);
    }


    /**
     * Foreground dispatch has to be disabled before the activity leaves the resumed state, so it
     * is turned off here, mirroring onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (m_NfcAdapter != null)
            m_NfcAdapter.disableForegroundDispatch(this);
    }
}
