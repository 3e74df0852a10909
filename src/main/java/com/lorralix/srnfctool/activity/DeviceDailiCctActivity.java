/*
 * Shows the stored attributes of one DALI CCT-family device and lets the user unlock the screen to
 * open a separate editor screen for each attribute. It can also set the write mode and open the
 * NFC dialog for the whole device. onCreate takes the device held by Common and the isNew flag,
 * and initView then picks add or edit mode and wires the rows. Each onStart refills the value
 * texts in updateData and picks the visible rows in updateView, using the device type, a
 * selected-attribute set and the factory flag. The isLock field is shared by the click listeners,
 * lock and setNoDisableStyle. While resumed, the activity holds NFC foreground dispatch, and each
 * delivered intent goes to writeDevice before the device is saved through the manager.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctDefaultCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctCoolest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalCctWarmest;
import com.zenrevan.srnfctoollib.data.item.DaliCctPhysicalMinLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliCctSystemFailureLevel;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliCctTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliCctTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliCctVersion;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityDailiCctDeviceBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

/**
 * Runs in one of two modes chosen at creation. Add mode shows only Save and Cancel in the header
 * and hides the set-all button. Edit mode shows back, a lock toggle and the set-all button, and
 * only edit mode attaches click listeners to the attribute rows. The device must already be held
 * by Common before this screen starts, since initView dereferences it at once.
 */
public class DeviceDailiCctActivity extends BaseCompatActivity {
    /**
     * Read once from the "isNew" extra and false when that extra is absent. Besides choosing the
     * header layout, it makes updateView ignore the stored selection and show every attribute of
     * the device type.
     */
    private boolean isNew = false;

    /**
     * Taken from Common in onCreate and used as the single device being shown. updateData reads
     * its items, and onNewIntent hands it to writeDevice and then to manager.updateDevice.
     */
    private Device device;
    private ActivityDailiCctDeviceBinding binding;
    /**
     * Assigned only by the set-all button when it opens the NFC dialog. Until then it is null, and
     * onNewIntent passes whatever it holds to writeDevice.
     */
    private AlertDialog nfcDialog;
    /**
     * Built once in onCreate and reused on every onResume to request foreground dispatch for this
     * activity.
     */
    private PendingIntent pendingIntent;
    /**
     * NfcAdapter.getDefaultAdapter returns null on hardware without NFC, which is why onResume and
     * onPause check it before use.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Starts true, so the screen opens locked: row listeners do nothing, arrows are hidden and
     * value texts use the dp_16 end margin. Only the edit-mode lock icon flips it, so in add mode
     * it stays true for the whole life of the screen.
     */
    private boolean isLock = true;

    /**
     * Order matters here. The binding and the device must exist before initView touches them, and
     * initData must set manager before onNewIntent can save through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_cct_device);
        // The binding returned here is the one all later code reads; its layout replaces the
        // content set on the line above.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daili_cct_device);
        // Missing extra means edit mode, since the default is false.
        isNew = getIntent().getBooleanExtra("isNew", false);
        //点击后选中的设备信息
        device = Common.getCommon(getApplicationContext()).getDevice();

        // Created before the first onResume so foreground dispatch has an intent to deliver into.
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Runs before initView so the manager is in place before any listener or NFC intent can
        // need it.
        initData();
        initView();
    }

    private void initView() {
        // The product text is the product id's main-page data turned into bytes and formatted by
        // ToolUtil.produtToString. The type text is the raw device type string that lock,
        // updateData and updateView also compare against.
        binding.productValue.setText(ToolUtil.produtToString(device.getCommonProductId().getMainPageData().getBytes()));
        binding.devicetypeValue.setText(device.getType());
        // Hidden in both modes at start; only unlocking in edit mode shows it again.
        binding.optionsRl.setVisibility(View.GONE);
        // In add mode the header offers only Save and Cancel and the set-all button is hidden. No
        // row listeners are attached in this branch, so rows here cannot open editors.
        if (isNew) {
            binding.setAll.setVisibility(View.GONE);

            binding.header.back.setVisibility(View.GONE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.GONE);

            binding.header.cancel.setVisibility(View.VISIBLE);
            binding.header.save.setVisibility(View.VISIBLE);

            binding.header.topName.setText(R.string.add_device);

            // Save hands the current device to showSaveDialog, while Cancel closes the screen
            // without any save call.
            binding.header.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSaveDialog(device);
                }
            });
            binding.header.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } else {
            // In edit mode, back, the lock icon and set-all are visible and the title is the
            // device name. Every attribute row gets a listener gated by isLock.
            binding.setAll.setVisibility(View.VISIBLE);

            binding.header.back.setVisibility(View.VISIBLE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.cancel.setVisibility(View.GONE);
            binding.header.save.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.VISIBLE);
            // The initial icon matches isLock being true at start.
            binding.header.lock.setImageResource(R.mipmap.lock);
            binding.header.topName.setText(device.getName());
            binding.header.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Each tap flips isLock, swaps the icon, shows the options row only while unlocked,
            // and calls lock to update arrows and margins. For example, from the locked start one
            // tap gives isLock false, the lock_un icon, a visible options row and arrows, and
            // value margins of dp_38. A second tap restores all of it.
            binding.header.lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    isLock = !isLock;
                    if (isLock) {
                        binding.header.lock.setImageResource(R.mipmap.lock);
                        binding.optionsRl.setVisibility(View.GONE);
                    } else {
                        binding.header.lock.setImageResource(R.mipmap.lock_un);
                        binding.optionsRl.setVisibility(View.VISIBLE);
                    }
                    // Must run after isLock changes, because setNoDisableStyle reads the field to
                    // pick the margin.
                    lock(isLock);
                }
            });

            // This button works whether the screen is locked or not. When
            // isShowShortAddressConsecutively(device) is true, the user goes to
            // SetConsecutivelyActivity instead. Otherwise the mode is set to WRITE before the NFC
            // dialog opens, and the dialog is kept in nfcDialog for onNewIntent.
            binding.setAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowShortAddressConsecutively(device)) {
                        Intent intent = new Intent(DeviceDailiCctActivity.this, SetConsecutivelyActivity.class);
                        startActivity(intent);
                    } else {
                        READ_OR_WRITE = Common.WRITE;
                        nfcDialog = showNfcDialog();
                    }
                }
            });
            // Needs no isLock check: the row is GONE while locked, so it can only be tapped after
            // unlocking.
            binding.optionsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), OptionActivity.class);
                    startActivity(intent);
                }
            });
            // Every row listener below follows this pattern. It does nothing while locked;
            // otherwise it passes the row's title string and the device type to goNewActivity
            // together with an editor class. Several rows share one editor class and differ only
            // in the title they pass.
            binding.maxBrightnessModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.max_level), device.getType(), LevelActivity.class);
                    }
                }
            });
            // Minimum level shares LevelActivity with maximum level; the editor is told apart only
            // by the title.
            binding.minBrightnessModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.min_level), device.getType(), LevelActivity.class);
                    }
                }
            });
            // Power-on level opens LevelActivity too, with its own title.
            binding.cctPowerLevelModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.power_on_level), device.getType(), LevelActivity.class);
                    }
                }
            });
            // System failure level is the fourth level row that opens LevelActivity.
            binding.cctSysfailLevelModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.system_failure_level), device.getType(), LevelActivity.class);
                    }
                }
            });
            // Both current rows open CurentActivity, each with its own title.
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
            // shortAddress
            binding.shortModifRl.setOnClickListener(new View.OnClickListener() {
                // Short address opens CommonActivity. So do fade time base, fade time multiple,
                // CCT step, GTIN, load efficiency, PF and detection point.
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.short_address), device.getType(), CommonActivity.class);
                    }
                }
            });
            // fadeTimeBase
            binding.fadeTmBModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.fade_time_base), device.getType(), CommonActivity.class);
                    }
                }
            });
            // fadeTimeMulti
            binding.fadeTmMuModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.fade_time_multi), device.getType(), CommonActivity.class);
                    }
                }
            });
            // fadeTime
            binding.fadeTmModifRl.setOnClickListener(new View.OnClickListener() {
                // Fade time and fade rate open LevelActivity, like the brightness levels.
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.fade_time), device.getType(), LevelActivity.class);
                    }
                }
            });
            // fadeRate
            binding.fadeRateRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.fade_rate), device.getType(), LevelActivity.class);
                    }
                }
            });
            // fastFadeTime
            binding.faFModifRl.setOnClickListener(new View.OnClickListener() {
                // Fast fade time opens LogarithmicActivity. The dimming curve, external voltage,
                // voltage frequency and bus power status rows use the same class.
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.fast_fade_time), device.getType(), LogarithmicActivity.class);
                    }
                }
            });
            // daliCctStep
            binding.cctStepModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_cct_step), device.getType(), CommonActivity.class);
                    }
                }
            });
            // targetPwm
            binding.targPwmModifRl.setOnClickListener(new View.OnClickListener() {
                // Target PWM opens PwmHideLowActivity. So do minimum current compensation and all
                // six CCT rows below it.
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.target_pwm), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            // minCurComs.
            binding.minCurCompRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.min_cur), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            // cctCoolest.
            binding.cctCoolestModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_cct_coolest), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            binding.cctWarmmestModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_cct_warmest), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            // phyCctWarmest.
            binding.phyCctWarmestModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_cct_phy_warmest), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            // phyCctCoolest.
            binding.phyCctCoolestModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_cct_phy_coolest), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            // DailiCctPowerCct.
            binding.cctPowerCctModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_cct_power_on_cct), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            // DailiCctsysFailCct.
            binding.cctSysfailCctModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.daili_cct_sys_fail_cct), device.getType(), PwmHideLowActivity.class);
                    }
                }
            });
            // GTIN.
            binding.gtinModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.gtin_value), device.getType(), CommonActivity.class);
                    }
                }
            });
            // dimCurve.
            binding.dimCModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.dimming_curve), device.getType(), LogarithmicActivity.class);
                    }
                }
            });
            // grp
            binding.grpModifRl.setOnClickListener(new View.OnClickListener() {
                // Group opens GroupActivity; its arrow, addGroupArrowRight, follows the lock state
                // together with the short address arrow.
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.group), device.getType(), GroupActivity.class);
                    }
                }
            });

            // scenes
            binding.cctscenModifRtl.setOnClickListener(new View.OnClickListener() {
                // Scenes open SceneActivity. The PF efficiency ratio, load efficiency ratio and
                // identification number byte rows use it too.
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.scenes), device.getType(), SceneActivity.class);
                    }
                }
            });

            binding.cloRl.setOnClickListener(new View.OnClickListener() {
                // CLO is the only row that opens ChartActivity.
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.clo), device.getType(), ChartActivity.class);
                    }
                }
            });


            // Both version rows pass the configure_version title to VersionActivity, so tapping
            // either opens the same editor in the same way.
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

            binding.loadEfficiencyModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.load_efficiency), device.getType(), CommonActivity.class);
                    }
                }
            });

            binding.pFModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.pf), device.getType(), CommonActivity.class);
                    }
                }
            });

            binding.detectionPointModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.detection_point), device.getType(), CommonActivity.class);
                    }
                }
            });

            binding.pfEfficiencyRatioModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.pf_efficiency_ratio), device.getType(), SceneActivity.class);
                    }
                }
            });

            binding.loadEfficiencyRatioModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.load_efficiency_ratio), device.getType(), SceneActivity.class);
                    }
                }
            });

            binding.identificationNumberByteModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.identification_number_byte), device.getType(), SceneActivity.class);
                    }
                }
            });

            // Maximum power opens LevelActivity, not the class used by the voltage rows next to
            // it.
            binding.maximumPowerModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.maximum_power), device.getType(), LevelActivity.class);
                    }
                }
            });

            binding.externalOperatingVoltageModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.external_operating_voltage), device.getType(), LogarithmicActivity.class);
                    }
                }
            });

            binding.externalOperatingVoltageFrequencyModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.external_operating_voltage_frequency), device.getType(), LogarithmicActivity.class);
                    }
                }
            });

            binding.daliBusPowerSupplyStatusModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.dali_bus_power_supply_status), device.getType(), LogarithmicActivity.class);
                    }
                }
            });

            // The three temperature rows all open TemperatureActivity and are told apart by title.
            binding.temperatureComModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.temperature_compensation), device.getType(), TemperatureActivity.class);
                    }
                }
            });

            binding.thermalDecayModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.thermal_decay_temperature), device.getType(), TemperatureActivity.class);
                    }
                }
            });

            binding.thermalShutDownModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.thermal_shutdown_temperature), device.getType(), TemperatureActivity.class);
                    }
                }
            });

        }
        // Runs in both modes after the branch. isLock is true at this point, so arrows start
        // hidden and value texts get the dp_16 margin.
        lock(isLock);
    }

    private void initData() {
        // The manager is used only by onNewIntent, which saves the device after each write.
        manager = DeviceManager.getInstance(getApplicationContext());
    }

    @Override
    protected void onStart() {
        // onStart runs on first show and again each time the screen becomes visible, for example
        // after an editor screen closes. Texts and visible rows are therefore rebuilt from the
        // device every time.
        super.onStart();
        //检测是否开启NFC
        isEnableNfc();
        // A JSONException stops updateData at the failing lookup. Views filled before it show new
        // text, later ones keep their old text, and updateView still runs.
        try {
            updateData();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("FadeMove", "onStart: json 解析出错");
        }
        updateView();
    }

    /**
     * A true argument means locked and hides every arrow; false shows them. For each value text it
     * re-applies end alignment and the margin chosen by setNoDisableStyle. That margin depends on
     * the isLock field rather than this argument, so callers pass isLock to keep the two in step.
     */
    private void lock(boolean isOpen) {
        int arrowVisibility;
        if (isOpen) {
            arrowVisibility = View.GONE;
        } else {
            arrowVisibility = View.VISIBLE;
        }
        // The params are edited in place and then set back on the view so the layout picks up the
        // new margin.
        RelativeLayout.LayoutParams maxlevel = (RelativeLayout.LayoutParams) binding.maxLevelValueModif.getLayoutParams();
        setNoDisableStyle(maxlevel);
        binding.maxLevelValueModif.setLayoutParams(maxlevel);
        binding.maxBrightnessArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams minlevel = (RelativeLayout.LayoutParams) binding.minLevelValueModif.getLayoutParams();
        setNoDisableStyle(minlevel);
        binding.minLevelValueModif.setLayoutParams(minlevel);
        binding.minLevelArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams powerCct = (RelativeLayout.LayoutParams) binding.cctPowerCctValueModif.getLayoutParams();
        setNoDisableStyle(powerCct);
        binding.cctPowerCctValueModif.setLayoutParams(powerCct);
        binding.cctPowerCctArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams powerlevel = (RelativeLayout.LayoutParams) binding.cctPowerLevelValueModif.getLayoutParams();
        setNoDisableStyle(powerlevel);
        binding.cctPowerLevelValueModif.setLayoutParams(powerlevel);
        binding.cctPowerLevelArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams shortAddress = (RelativeLayout.LayoutParams) binding.shortAdressValueModif.getLayoutParams();
        setNoDisableStyle(shortAddress);
        binding.shortAdressValueModif.setLayoutParams(shortAddress);
        binding.shortArrowRight.setVisibility(arrowVisibility);
        // The group row has no value text, so only its arrow follows the lock state. The scenes
        // row and the ratio and identification rows further down work the same way.
        binding.addGroupArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams fadeTime = (RelativeLayout.LayoutParams) binding.fadeTimeValueModif.getLayoutParams();
        setNoDisableStyle(fadeTime);
        binding.fadeTimeValueModif.setLayoutParams(fadeTime);
        binding.fadeTmArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams fadeRate = (RelativeLayout.LayoutParams) binding.fadeRateValueModif.getLayoutParams();
        setNoDisableStyle(fadeRate);
        binding.fadeRateValueModif.setLayoutParams(fadeRate);
        binding.fadeRateArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams fadeFa = (RelativeLayout.LayoutParams) binding.fadeFaValueModif.getLayoutParams();
        setNoDisableStyle(fadeFa);
        binding.fadeFaValueModif.setLayoutParams(fadeFa);
        binding.fadeFaArrowRight.setVisibility(arrowVisibility);

        // Scenes has an arrow only, with no value text to reposition.
        binding.cctScenArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams fadeTimebase = (RelativeLayout.LayoutParams) binding.fadeTimBaseValueModif.getLayoutParams();
        setNoDisableStyle(fadeTimebase);
        binding.fadeTimBaseValueModif.setLayoutParams(fadeTimebase);
        binding.fadeTimBaseArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams fadeTimeMulti = (RelativeLayout.LayoutParams) binding.fadeTimMultValueModif.getLayoutParams();
        setNoDisableStyle(fadeTimeMulti);
        binding.fadeTimMultValueModif.setLayoutParams(fadeTimeMulti);
        binding.fadeTimMultArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams dimCurve = (RelativeLayout.LayoutParams) binding.dimmingCurValueModif.getLayoutParams();
        setNoDisableStyle(dimCurve);
        binding.dimmingCurValueModif.setLayoutParams(dimCurve);
        binding.dimCurArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams cctCoolest = (RelativeLayout.LayoutParams) binding.cctCoolestValueModif.getLayoutParams();
        setNoDisableStyle(cctCoolest);
        binding.cctCoolestValueModif.setLayoutParams(cctCoolest);
        binding.cctCoolestArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams cctStep = (RelativeLayout.LayoutParams) binding.cctStepValueModif.getLayoutParams();
        setNoDisableStyle(cctStep);
        binding.cctStepValueModif.setLayoutParams(cctStep);
        binding.cctStepArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams cctWarmest = (RelativeLayout.LayoutParams) binding.cctWarmmestValueModif.getLayoutParams();
        setNoDisableStyle(cctWarmest);
        binding.cctWarmmestValueModif.setLayoutParams(cctWarmest);
        binding.cctWarmmestArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams phyCctCoolest = (RelativeLayout.LayoutParams) binding.phyCctCoolestValueModif.getLayoutParams();
        setNoDisableStyle(phyCctCoolest);
        binding.phyCctCoolestValueModif.setLayoutParams(phyCctCoolest);
        binding.phyCctCoolestArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams phyCctWarmest = (RelativeLayout.LayoutParams) binding.phyCctWarmestValueModif.getLayoutParams();
        setNoDisableStyle(phyCctWarmest);
        binding.phyCctWarmestValueModif.setLayoutParams(phyCctWarmest);
        binding.phyCctWarmestArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams sysFailLevel = (RelativeLayout.LayoutParams) binding.cctSysfailLevelValueModif.getLayoutParams();
        setNoDisableStyle(sysFailLevel);
        binding.cctSysfailLevelValueModif.setLayoutParams(sysFailLevel);
        binding.cctSysfailLevelArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams sysFailCct = (RelativeLayout.LayoutParams) binding.cctSysfailCctValueModif.getLayoutParams();
        setNoDisableStyle(sysFailCct);
        binding.cctSysfailCctValueModif.setLayoutParams(sysFailCct);
        binding.cctSysfailCctArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams GTIN = (RelativeLayout.LayoutParams) binding.gtinValueModif.getLayoutParams();
        setNoDisableStyle(GTIN);
        binding.gtinValueModif.setLayoutParams(GTIN);
        binding.gtinArrowRight.setVisibility(arrowVisibility);

        // For maximum and target current, the unit view rather than the value view is the one
        // repositioned.
        RelativeLayout.LayoutParams maxCur = (RelativeLayout.LayoutParams) binding.maxCurUnitModif.getLayoutParams();
        setNoDisableStyle(maxCur);
        binding.maxCurUnitModif.setLayoutParams(maxCur);
        binding.maxCurArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams targCur = (RelativeLayout.LayoutParams) binding.targCurUnitModif.getLayoutParams();
        setNoDisableStyle(targCur);
        binding.targCurUnitModif.setLayoutParams(targCur);
        binding.targCurArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams pwm = (RelativeLayout.LayoutParams) binding.pwmValueModif.getLayoutParams();
        setNoDisableStyle(pwm);
        binding.pwmValueModif.setLayoutParams(pwm);
        binding.pwmArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams minCurCom = (RelativeLayout.LayoutParams) binding.minCurComValueModif.getLayoutParams();
        setNoDisableStyle(minCurCom);
        binding.minCurComValueModif.setLayoutParams(minCurCom);
        binding.minCurComArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams clo = (RelativeLayout.LayoutParams) binding.cloValueModif.getLayoutParams();
        setNoDisableStyle(clo);
        binding.cloValueModif.setLayoutParams(clo);
        binding.cloArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams hardVersion = (RelativeLayout.LayoutParams) binding.hardVersionValueModif.getLayoutParams();
        setNoDisableStyle(hardVersion);
        binding.hardVersionValueModif.setLayoutParams(hardVersion);
        binding.hardVersionArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams softVersion = (RelativeLayout.LayoutParams) binding.softVersionValueModif.getLayoutParams();
        setNoDisableStyle(softVersion);
        binding.softVersionValueModif.setLayoutParams(softVersion);
        binding.softVersionArrowRight.setVisibility(arrowVisibility);

        // Only the "DALI 209-5000" type styles the load efficiency and PF values. Any other type
        // hides both rows and gives the detection point row a dp_16 top margin instead. updateView
        // shows those two rows only for this same type, so the hiding here holds for all other
        // types.
        if (device.getType().equals("DALI 209-5000")) {
            RelativeLayout.LayoutParams loadEfficiency = (RelativeLayout.LayoutParams) binding.loadEfficiencyValueModif.getLayoutParams();
            setNoDisableStyle(loadEfficiency);
            binding.loadEfficiencyValueModif.setLayoutParams(loadEfficiency);
            binding.loadEfficiencyArrowRight.setVisibility(arrowVisibility);

            RelativeLayout.LayoutParams PF = (RelativeLayout.LayoutParams) binding.pFValueModif.getLayoutParams();
            setNoDisableStyle(PF);
            binding.pFValueModif.setLayoutParams(PF);
            binding.pFArrowRight.setVisibility(arrowVisibility);
        } else {
            binding.loadEfficiencyModifRl.setVisibility(View.GONE);
            binding.pFModifRl.setVisibility(View.GONE);

            // The cast requires the detection point row's params to be LinearLayout params; other
            // params would throw ClassCastException here.
            LinearLayout.LayoutParams detectionPoint = (LinearLayout.LayoutParams) binding.detectionPointModifRl.getLayoutParams();
            detectionPoint.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 0);
            binding.detectionPointModifRl.setLayoutParams(detectionPoint);

        }

        // The detection point value is styled for every type, whether or not its row ends up
        // visible.
        RelativeLayout.LayoutParams detectionPoint = (RelativeLayout.LayoutParams) binding.detectionPointValueModif.getLayoutParams();
        setNoDisableStyle(detectionPoint);
        binding.detectionPointValueModif.setLayoutParams(detectionPoint);
        binding.detectionPointArrowRight.setVisibility(arrowVisibility);

        binding.pfEfficiencyRatioArrowRight.setVisibility(arrowVisibility);

        binding.loadEfficiencyRatioArrowRight.setVisibility(arrowVisibility);

        binding.identificationNumberByteArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams maximumPower = (RelativeLayout.LayoutParams) binding.maximumPowerValueModif.getLayoutParams();
        setNoDisableStyle(maximumPower);
        binding.maximumPowerValueModif.setLayoutParams(maximumPower);
        binding.maximumPowerArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams EOV = (RelativeLayout.LayoutParams) binding.externalOperatingVoltageValueModif.getLayoutParams();
        setNoDisableStyle(EOV);
        binding.externalOperatingVoltageValueModif.setLayoutParams(EOV);
        binding.externalOperatingVoltageArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams EOVF = (RelativeLayout.LayoutParams) binding.externalOperatingVoltageFrequencyValueModif.getLayoutParams();
        setNoDisableStyle(EOVF);
        binding.externalOperatingVoltageFrequencyValueModif.setLayoutParams(EOVF);
        binding.externalOperatingVoltageFrequencyArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams DBPSS = (RelativeLayout.LayoutParams) binding.daliBusPowerSupplyStatusValueModif.getLayoutParams();
        setNoDisableStyle(DBPSS);
        binding.daliBusPowerSupplyStatusValueModif.setLayoutParams(DBPSS);
        binding.daliBusPowerSupplyStatusArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams TC = (RelativeLayout.LayoutParams) binding.temperatureComValueModif.getLayoutParams();
        setNoDisableStyle(TC);
        binding.temperatureComValueModif.setLayoutParams(TC);
        binding.temperatureComArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams TD = (RelativeLayout.LayoutParams) binding.thermalDecayValueModif.getLayoutParams();
        setNoDisableStyle(TD);
        binding.thermalDecayValueModif.setLayoutParams(TD);
        binding.thermalDecayArrowRight.setVisibility(arrowVisibility);

        RelativeLayout.LayoutParams TSD = (RelativeLayout.LayoutParams) binding.thermalShutDownValueModif.getLayoutParams();
        setNoDisableStyle(TSD);
        binding.thermalShutDownValueModif.setLayoutParams(TSD);
        binding.thermalShutDownArrowRight.setVisibility(arrowVisibility);

    }

    /**
     * update attr data.
     */
    private void updateData() throws JSONException {

        // Items are fetched by key and cast to their concrete types, so a key holding another item
        // type throws ClassCastException. The fade time base item is read first because its curve
        // flag decides how the max, min, power-on and system failure levels are shown.
        DaliCctFadeTimeBase cctFadeTimeBase = (DaliCctFadeTimeBase) device.getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE");
        DaliCctMaxLevel cctMaxLevel = (DaliCctMaxLevel) device.getDeviceItem("DALI_CCT_MAX_LEVEL_MIN_LEVEL");
        // On the logarithmic curve, levels go through ToolUtil.getDimValue, which also takes a
        // context; otherwise they go through ToolUtil.getLineValue. Both receive the level as a
        // decimal string.
        if (cctFadeTimeBase.isCctLogarithmic()) {
            binding.maxLevelValueModif.setText(ToolUtil.getDimValue(String.valueOf(cctMaxLevel.getCctMaxLevel()), getApplicationContext()));
            binding.minLevelValueModif.setText(ToolUtil.getDimValue(String.valueOf(cctMaxLevel.getCctMinLevel()), getApplicationContext()));
        } else {
            binding.maxLevelValueModif.setText(ToolUtil.getLineValue(String.valueOf(cctMaxLevel.getCctMaxLevel())));
            binding.minLevelValueModif.setText(ToolUtil.getLineValue(String.valueOf(cctMaxLevel.getCctMinLevel())));
        }

        DaliCctPowerOnLevel cctPowerOnLevel = (DaliCctPowerOnLevel) device.getDeviceItem("DALI_CCT_POWER_ON_LEVEL_CCT");

        if (cctFadeTimeBase.isCctLogarithmic()) {
            binding.cctPowerLevelValueModif.setText(ToolUtil.getDimValue(String.valueOf(cctPowerOnLevel.getCctPowerOnLevel()), getApplicationContext()));
        } else {
            binding.cctPowerLevelValueModif.setText(ToolUtil.getLineValue(String.valueOf(cctPowerOnLevel.getCctPowerOnLevel())));
        }

        // A CCT shows the shared mask text when the item's mask flag is set or when the stored
        // value is 0xffff. Any other value is shown in kelvin, so 4000 becomes "4000K". The
        // coolest, warmest, physical and system failure CCTs below use the same rule.
        if (cctPowerOnLevel.isMaskEnable() || (cctPowerOnLevel.getCctPowerOnCct() == 0xffff)) {
            binding.cctPowerCctValueModif.setText(Common.getCommon(getApplicationContext()).getMASK());
        } else {
            binding.cctPowerCctValueModif.setText(String.valueOf(cctPowerOnLevel.getCctPowerOnCct()) + "K");
        }

        DaliCctShortAddress cctShortAddress = (DaliCctShortAddress) device.getDeviceItem("DALI_CCT_SHORT_ADDRESS_GROUPS");
        // Any address above the upper bound of CCT_SHORT_ADDRESS_RANGE shows the default_no
        // string. Values at or below the bound are shown as plain numbers.
        if (cctShortAddress.getCctShortAddress() > DaliCctShortAddress.CCT_SHORT_ADDRESS_RANGE.getUpper()) {
            binding.shortAdressValueModif.setText(R.string.default_no);
        } else {
            binding.shortAdressValueModif.setText(String.valueOf(cctShortAddress.getCctShortAddress()));
        }

        DaliCctFadeTime cctFadeTme = (DaliCctFadeTime) device.getDeviceItem("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME");

        // Fade time text comes from the shared fade-time JSON object, keyed by the fade time as a
        // decimal string, and getString throws JSONException when that key is absent. A fade time
        // of 0 shows the looked-up text alone; any other value gets an "s" suffix. For example,
        // fade time 3 shows the text under key "3" followed by "s".
        if (cctFadeTme.getFadeTime() == 0) {
            binding.fadeTimeValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateTimeObject().getString(String.valueOf(cctFadeTme.getFadeTime())));
        } else {
            binding.fadeTimeValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateTimeObject().getString(String.valueOf(cctFadeTme.getFadeTime())) + "s");
        }

        // Fade rate text is looked up the same way, keyed by the fade rate. The steps_s_unit
        // string is appended whatever the fade time is.
        if (cctFadeTme.getFadeTime() == 0) {
            binding.fadeRateValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateRateObject().getString(String.valueOf(cctFadeTme.getFadeRate())) + getString(R.string.steps_s_unit));
        } else {
            binding.fadeRateValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateRateObject().getString(String.valueOf(cctFadeTme.getFadeRate())) + getString(R.string.steps_s_unit));
        }

        // Fast fade time is shown as a raw number, as are the fade time base and multiple below.
        binding.fadeFaValueModif.setText(String.valueOf(cctFadeTme.getFadeFastTime()));

        DaliCctPhysicalMinLevel cctPhysicalMinLevel = (DaliCctPhysicalMinLevel) device.getDeviceItem("DALI_CCT_PHYSICAL_MIN_LEVEL_VERSION");

        binding.fadeTimBaseValueModif.setText(String.valueOf(cctFadeTimeBase.getCctFadeTimeBase()));

        binding.fadeTimMultValueModif.setText(String.valueOf(cctFadeTimeBase.getCctFadeTimeMutil()));

        // The curve label is chosen by isCctLinear: true shows linear_cur, and anything else shows
        // default_logarithmic.
        if (cctFadeTimeBase.isCctLinear()) {
            binding.dimmingCurValueModif.setText(getResources().getString(R.string.linear_cur));
        } else {
            binding.dimmingCurValueModif.setText(getResources().getString(R.string.default_logarithmic));
        }

        DaliCctDefaultCctCoolest cctDefaultCctCoolest = (DaliCctDefaultCctCoolest) device.getDeviceItem("DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE");

        if (cctDefaultCctCoolest.isMaskEnable() || (cctDefaultCctCoolest.getCctCoolest() == 0xffff)) {
            binding.cctCoolestValueModif.setText(Common.getCommon(getApplicationContext()).getMASK());
        } else {
            binding.cctCoolestValueModif.setText(String.valueOf(cctDefaultCctCoolest.getCctCoolest()) + "K");
        }

        // The step is read from the same item as the coolest CCT and gets no mask handling.
        binding.cctStepValueModif.setText(String.valueOf(cctDefaultCctCoolest.getCctCoolestStep()));

        DaliCctDefaultCctWarmest cctDefaultCctWarmest = (DaliCctDefaultCctWarmest) device.getDeviceItem("DALI_CCT_DEFAULT_CCT_WARMEST_VALUE");
        if (cctDefaultCctWarmest.isMaskEnable() || cctDefaultCctWarmest.getCctWarmest() == 0xffff) {
            binding.cctWarmmestValueModif.setText(Common.getCommon(getApplicationContext()).getMASK());
        } else {
            binding.cctWarmmestValueModif.setText(String.valueOf(cctDefaultCctWarmest.getCctWarmest()) + "K");
        }

        DaliCctPhysicalCctCoolest cctPhysicalCctCoolest = (DaliCctPhysicalCctCoolest) device.getDeviceItem("DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE");
        if (cctPhysicalCctCoolest.isMaskEnable() || cctPhysicalCctCoolest.getCctPhyCoolest() == 0xffff) {
            binding.phyCctCoolestValueModif.setText(Common.getCommon(getApplicationContext()).getMASK());
        } else {
            binding.phyCctCoolestValueModif.setText(String.valueOf(cctPhysicalCctCoolest.getCctPhyCoolest()) + "K");
        }

        DaliCctPhysicalCctWarmest cctPhysicalCctWarmest = (DaliCctPhysicalCctWarmest) device.getDeviceItem("DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE");
        if (cctPhysicalCctWarmest.isMaskEnable() || cctPhysicalCctWarmest.getCctPhyWarmest() == 0xffff) {
            binding.phyCctWarmestValueModif.setText(Common.getCommon(getApplicationContext()).getMASK());
        } else {
            binding.phyCctWarmestValueModif.setText(String.valueOf(cctPhysicalCctWarmest.getCctPhyWarmest()) + "K");
        }

        DaliCctSystemFailureLevel cctSystemFailureLevel = (DaliCctSystemFailureLevel) device.getDeviceItem("DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT");

        if (cctSystemFailureLevel.isMaskEnable() || cctSystemFailureLevel.getCctSysFailCct() == 0xffff) {
            binding.cctSysfailCctValueModif.setText(Common.getCommon(getApplicationContext()).getMASK());
        } else {
            binding.cctSysfailCctValueModif.setText(String.valueOf(cctSystemFailureLevel.getCctSysFailCct()) + "K");
        }

        // The system failure level follows the same curve rule as the other levels.
        if (cctFadeTimeBase.isCctLogarithmic()) {
            binding.cctSysfailLevelValueModif.setText(ToolUtil.getDimValue(String.valueOf(cctSystemFailureLevel.getCctSysFailLevel()), getApplicationContext()));
        } else {
            binding.cctSysfailLevelValueModif.setText(ToolUtil.getLineValue(String.valueOf(cctSystemFailureLevel.getCctSysFailLevel())));
        }

        DaliCctGtin cctGtin = (DaliCctGtin) device.getDeviceItem("DALI_CCT_GTIN");
        binding.gtinValueModif.setText(String.valueOf(cctGtin.getCctGtinValue()));

        DaliCctMaxCurrent cctMaxCurrent = (DaliCctMaxCurrent) device.getDeviceItem("DALI_CCT_MAX_CURRENT");
        // Max and target current go through ToolUtil.getPercent, target PWM through
        // getFourPercent, and minimum current compensation through getMinCurCom.
        binding.maxCurValueModif.setText(ToolUtil.getPercent(cctMaxCurrent.getCctMaxCurValue()));

        DaliCctTargetCurrent cctTargetCurrent = (DaliCctTargetCurrent) device.getDeviceItem("DALI_CCT_TARGET_CURRENT");
        binding.targCurValueModif.setText(ToolUtil.getPercent(cctTargetCurrent.getCctTargerCurValue()));

        DaliCctTargetPwm cctTargetPwm = (DaliCctTargetPwm) device.getDeviceItem("DALI_CCT_TARGET_PWM");
        binding.pwmValueModif.setText(ToolUtil.getFourPercent(cctTargetPwm.getCctPwmValue()));

        DaliCctMinCurCompensation cctMinCurCompensation = (DaliCctMinCurCompensation) device.getDeviceItem("DALI_CCT_MIN_CUR_COMPENSATION");
        binding.minCurComValueModif.setText(ToolUtil.getMinCurCom(cctMinCurCompensation.getCctMinCurCompen()));

        DaliCctCLO cctCLO = (DaliCctCLO) device.getDeviceItem("DALI_CCT_CLO");
        // CLO shows the enable or enable_dis string, taken from the item's flag.
        if (cctCLO.getEnableCLO()) {
            binding.cloValueModif.setText(R.string.enable);
        } else {
            binding.cloValueModif.setText(R.string.enable_dis);
        }

        DaliCctVersion daliCctVersion = (DaliCctVersion) device.getDeviceItem("DALI_CCT_VERSION");
        // Versions are shown in decimal, followed by the hex form from ToolUtil.getHexProduct with
        // width 2, upper-cased. For example, 26 shows as "26 (0x1A)" when getHexProduct returns
        // "1a".
        binding.hardVersionValueModif.setText(String.format("%d (0x%s)", daliCctVersion.getCctHardVersionValue(), ToolUtil.getHexProduct(daliCctVersion.getCctHardVersionValue(), 2).toUpperCase()));

        binding.softVersionValueModif.setText(String.format("%d (0x%s)", daliCctVersion.getCctSoftVersionValue(), ToolUtil.getHexProduct(daliCctVersion.getCctSoftVersionValue(), 2).toUpperCase()));

        // These items are read only for "DALI CCT D4i" and "DALI 209-5000". For plain "DALI CCT"
        // their value texts are left as the layout set them.
        if (device.getType().equals("DALI CCT D4i") || device.getType().equals("DALI 209-5000")) {
            DaliCctLoadEfficiencyPfDetectionPoint POINT = (DaliCctLoadEfficiencyPfDetectionPoint) device.getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            binding.detectionPointValueModif.setText(String.valueOf(POINT.getDaliCctDetectionPointToTotalVoltageValue()));
            // Load efficiency and PF values are filled only for 209-5000, matching the rows that
            // lock and updateView handle for that type.
            if (device.getType().equals("DALI 209-5000")) {
                binding.loadEfficiencyValueModif.setText(String.valueOf(POINT.getDaliCctLoadEfficiencyValue()));
                binding.pFValueModif.setText(String.valueOf(POINT.getDaliCctPfValue()));
            }
            DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency MAX = (DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) device.getDeviceItem("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
            // Maximum power is five times the stored value, in watts, so a stored 30 shows "150W".
            binding.maximumPowerValueModif.setText(String.valueOf(5 * MAX.getMaxPowerValue()) + "W");
            // The stored voltage code is converted through the
            // DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE table before "V" is added, while the
            // frequency is shown raw with "Hz".
            binding.externalOperatingVoltageValueModif.setText(String.valueOf(DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(Integer.valueOf(MAX.getExternalOperationVoltageValue()))) + "V");
            binding.externalOperatingVoltageFrequencyValueModif.setText(String.valueOf(MAX.getExternalOperationVoltageFrequencyValue()) + "Hz");

            DaliCctBusPowerSupplyStatus STATUS = (DaliCctBusPowerSupplyStatus) device.getDeviceItem("DALI_CCT_BUS_POWER_SUPPLY_STATUS");
            // The bus power state shows the power_on or power_off string.
            if (STATUS.getIsBusPowerSupplyOn()) {
                binding.daliBusPowerSupplyStatusValueModif.setText(R.string.power_on);
            } else {
                binding.daliBusPowerSupplyStatusValueModif.setText(R.string.power_off);
            }

            DaliCctTemperatureCompensation TEMPERATURE = (DaliCctTemperatureCompensation) device.getDeviceItem("DALI_CCT_TEMPERATURE_COMPENSATION");
            // The compensation, thermal decay and shutdown temperatures are shown raw with a ℃
            // suffix.
            binding.temperatureComValueModif.setText(String.valueOf(TEMPERATURE.getTemperatureCompensation()) + "℃");
            binding.thermalDecayValueModif.setText(String.valueOf(TEMPERATURE.getThermalDecayTemperature()) + "℃");
            binding.thermalShutDownValueModif.setText(String.valueOf(TEMPERATURE.getThermalShutDownTemperature()) + "℃");
        }
    }


    /**
     * 与View交互
     */
    private void updateView() {
        // Chooses the selected-attribute set by exact type. "DALI CCT" and "DALI 209-5000" have
        // their own sets, and every other type string, including "DALI CCT D4i", gets the D4i set.
        Set<String> attrName;
        if (device.getType().equals("DALI CCT")) {
            attrName = Common.getCommon(getApplicationContext()).getDALI_CCT_SELECTED();
        } else if (device.getType().equals("DALI 209-5000")) {
            attrName = Common.getCommon(getApplicationContext()).getDALI_209_5000_SELECTED();
        } else {
            attrName = Common.getCommon(getApplicationContext()).getDALI_CCT_D4i_SELECTED();
        }
        /*
          添加设备
         */
        if (isNew) {
            // In add mode the stored selection is replaced by every attribute name that ToolUtil
            // reports for the type, so each block below can show its rows. Duplicate names
            // collapse in the set.
            String[] alldata = ToolUtil.getAllAttrNameOfDevice(device.getType(), true, getApplicationContext());
            attrName = new HashSet<>(Arrays.asList(alldata));
        }

        // Each block shows or hides the rows of one attribute key. Blocks that also check isFatory
        // show their rows only in factory mode, and a missing key hides the rows in both modes.
        if (attrName.contains("DALI_CCT_MAX_LEVEL_MIN_LEVEL")) {
            binding.maxBrightnessModifRl.setVisibility(View.VISIBLE);
            binding.minBrightnessModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.maxBrightnessModifRl.setVisibility(View.GONE);
            binding.minBrightnessModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_FADE_TIME_FADE_RATE_FAST_FADE_TIME")) {
            // Outside factory mode, fade time and fade rate stay visible but fast fade time is
            // hidden.
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.fadeTmModifRl.setVisibility(View.VISIBLE);
                binding.fadeRateRl.setVisibility(View.VISIBLE);
                binding.faFModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.fadeTmModifRl.setVisibility(View.VISIBLE);
                binding.fadeRateRl.setVisibility(View.VISIBLE);
                binding.faFModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.fadeTmModifRl.setVisibility(View.GONE);
            binding.fadeRateRl.setVisibility(View.GONE);
            binding.faFModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_SHORT_ADDRESS_GROUPS")) {
            binding.shortModifRl.setVisibility(View.VISIBLE);
            binding.grpModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.shortModifRl.setVisibility(View.GONE);
            binding.grpModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_POWER_ON_LEVEL_CCT")) {
            binding.cctPowerCctModifRtl.setVisibility(View.VISIBLE);
            binding.cctPowerLevelModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.cctPowerCctModifRtl.setVisibility(View.GONE);
            binding.cctPowerLevelModifRtl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_SYSTEM_FAILURE_LEVEL_CCT")) {
            binding.cctSysfailCctModifRtl.setVisibility(View.VISIBLE);
            binding.cctSysfailLevelModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.cctSysfailCctModifRtl.setVisibility(View.GONE);
            binding.cctSysfailLevelModifRtl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_SCENES")) {
            binding.cctscenModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.cctscenModifRtl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_TARGET_CURRENT")) {
            binding.targCurModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.targCurModifRl.setVisibility(View.GONE);
        }
        if (attrName.contains("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.fadeTmBModifRl.setVisibility(View.VISIBLE);
                binding.fadeTmMuModifRl.setVisibility(View.VISIBLE);
                binding.dimCModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.fadeTmBModifRl.setVisibility(View.GONE);
                binding.fadeTmMuModifRl.setVisibility(View.GONE);
                binding.dimCModifRl.setVisibility(View.VISIBLE);
                // Outside factory mode, only the dimming curve row of this group is shown, and its
                // top margin is set to dp_16.
                RelativeLayout dimC = binding.dimCModifRl;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dimC.getLayoutParams();
                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_16);
                dimC.setLayoutParams(layoutParams);
            }
        } else {
            binding.fadeTmBModifRl.setVisibility(View.GONE);
            binding.fadeTmMuModifRl.setVisibility(View.GONE);
            binding.dimCModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_DEFAULT_CCT_COOLEST_STEP_VALUE")) {
            binding.cctCoolestModifRtl.setVisibility(View.VISIBLE);
            binding.cctStepModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.cctCoolestModifRtl.setVisibility(View.GONE);
            binding.cctStepModifRtl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_DEFAULT_CCT_WARMEST_VALUE")) {
            binding.cctWarmmestModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.cctWarmmestModifRtl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_PHYSICAL_CCT_COOLEST_VALUE")) {
            binding.phyCctCoolestModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.phyCctCoolestModifRtl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_PHYSICAL_CCT_WARMEST_VALUE")) {
            binding.phyCctWarmestModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.phyCctWarmestModifRtl.setVisibility(View.GONE);
        }

        // GTIN is factory-only. So are max current, target PWM, the ratio rows, the power and
        // voltage rows and the temperature rows below.
        if (attrName.contains("DALI_CCT_GTIN")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.gtinModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.gtinModifRl.setVisibility(View.GONE);
            }

        } else {
            binding.gtinModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_MAX_CURRENT")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.maxCurModifRel.setVisibility(View.VISIBLE);
            } else {
                binding.maxCurModifRel.setVisibility(View.GONE);
            }

        } else {
            binding.maxCurModifRel.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_TARGET_PWM")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.targPwmModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.targPwmModifRl.setVisibility(View.GONE);
            }

        } else {
            binding.targPwmModifRl.setVisibility(View.GONE);
        }

        // Minimum current compensation, CLO and versions depend only on their key, not on factory
        // mode.
        if (attrName.contains("DALI_CCT_MIN_CUR_COMPENSATION")) {
            binding.minCurCompRl.setVisibility(View.VISIBLE);
        } else {
            binding.minCurCompRl.setVisibility(View.GONE);
        }
        if (attrName.contains("DALI_CCT_CLO")) {
            binding.cloRl.setVisibility(View.VISIBLE);
        } else {
            binding.cloRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_VERSION")) {
            binding.hardVersionModifRl.setVisibility(View.VISIBLE);
            binding.softVersionModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.hardVersionModifRl.setVisibility(View.GONE);
            binding.softVersionModifRl.setVisibility(View.GONE);
        }

        // In factory mode, a 209-5000 device shows load efficiency and PF but hides detection
        // point, while other types show only detection point. Outside factory mode all three are
        // hidden.
        if (attrName.contains("DALI_CCT_LOAD_EFFICIENCY_PF_DETECTION_POINT")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                if (device.getType().equals("DALI 209-5000")) {
                    binding.loadEfficiencyModifRl.setVisibility(View.VISIBLE);
                    binding.pFModifRl.setVisibility(View.VISIBLE);
                    binding.detectionPointModifRl.setVisibility(View.GONE);
                } else {
                    binding.detectionPointModifRl.setVisibility(View.VISIBLE);
                }
            } else {
                binding.loadEfficiencyModifRl.setVisibility(View.GONE);
                binding.pFModifRl.setVisibility(View.GONE);
                binding.detectionPointModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.loadEfficiencyModifRl.setVisibility(View.GONE);
            binding.pFModifRl.setVisibility(View.GONE);
            binding.detectionPointModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_PF_EFFICIENCY_RATIO")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.pfEfficiencyRatioModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.pfEfficiencyRatioModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.pfEfficiencyRatioModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_LOAD_EFFICIENCY_RATIO")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.loadEfficiencyRatioModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.loadEfficiencyRatioModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.loadEfficiencyRatioModifRl.setVisibility(View.GONE);
        }

        // One key controls four rows, including the identification number byte row.
        if (attrName.contains("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.maximumPowerModifRl.setVisibility(View.VISIBLE);
                binding.externalOperatingVoltageFrequencyModifRl.setVisibility(View.VISIBLE);
                binding.externalOperatingVoltageModifRl.setVisibility(View.VISIBLE);
                binding.identificationNumberByteModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.maximumPowerModifRl.setVisibility(View.GONE);
                binding.externalOperatingVoltageFrequencyModifRl.setVisibility(View.GONE);
                binding.externalOperatingVoltageModifRl.setVisibility(View.GONE);
                binding.identificationNumberByteModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.maximumPowerModifRl.setVisibility(View.GONE);
            binding.externalOperatingVoltageFrequencyModifRl.setVisibility(View.GONE);
            binding.externalOperatingVoltageModifRl.setVisibility(View.GONE);
            binding.identificationNumberByteModifRl.setVisibility(View.GONE);
        }

        // The bus power status row depends only on the key, not on factory mode.
        if (attrName.contains("DALI_CCT_BUS_POWER_SUPPLY_STATUS")) {
            binding.daliBusPowerSupplyStatusModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.daliBusPowerSupplyStatusModifRl.setVisibility(View.GONE);
        }

        if (attrName.contains("DALI_CCT_TEMPERATURE_COMPENSATION")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.temperatureComModifRl.setVisibility(View.VISIBLE);
                binding.thermalDecayModifRl.setVisibility(View.VISIBLE);
                binding.thermalShutDownModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.temperatureComModifRl.setVisibility(View.GONE);
                binding.thermalDecayModifRl.setVisibility(View.GONE);
                binding.thermalShutDownModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.temperatureComModifRl.setVisibility(View.GONE);
            binding.thermalDecayModifRl.setVisibility(View.GONE);
            binding.thermalShutDownModifRl.setVisibility(View.GONE);
        }
    }

    /**
     * Mutates only the given params, so the caller must set them back on the view. The end margin
     * is dp_16 while locked and the wider dp_38 while unlocked, when the arrow beside the value is
     * visible. Adding ALIGN_PARENT_END on later calls leaves the rule unchanged.
     */
    private void setNoDisableStyle(RelativeLayout.LayoutParams lp) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (isLock) {
            lp.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_16), 0);
        } else {
            lp.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_38), 0);
        }
    }

    //写卡返回后调用
    @Override
    protected void onNewIntent(Intent intent) {
        // With foreground dispatch on, intents for discovered NFC tags arrive here while the
        // screen is resumed. Every intent is handed to writeDevice with the device and the current
        // dialog. The device is then saved through manager, so initData must already have set it.
        super.onNewIntent(intent);
        writeDevice(intent, device, nfcDialog);
        manager.updateDevice(device);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Null filters and tech lists ask the system to send every discovered tag to this
            // activity while it is in the foreground.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Foreground dispatch must be turned off before the activity leaves the foreground.
            // Pairing this with onResume keeps the request active only while resumed.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

}
