/*
 * Shows the configuration items held by one dimming driver `Device` as rows of text, and lets the
 * user open an editor screen for each row or start an NFC write of all values. `onCreate` takes
 * the device from the `Common` singleton, sets up the header and row listeners in `initView`, and
 * applies the lock styling. Each `onStart` refills the row texts from the device's items in
 * `updateData`, then picks which rows are visible in `updateView` from a per-type attribute
 * selection and factory mode. While the screen is resumed, NFC foreground dispatch sends tag
 * intents to `onNewIntent`, which calls `writeDevice` and then `manager.updateDevice`. The
 * `isLock` flag gates every editor row and decides arrow visibility and value margins.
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
import com.zenrevan.srnfctoollib.data.item.DaliDimBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyPfDetectionPoint;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimMinCurCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimPowerOnLevel;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.DaliDimTargetPwm;
import com.zenrevan.srnfctoollib.data.item.DaliDimTemperatureCompensation;
import com.zenrevan.srnfctoollib.data.item.DaliDimVersion;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityDaliDimDeviceBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

/**
 * Editor screens opened from the rows get only a localized "name" string and the "deviceType" in
 * their intent; the `Device` object is never put into an intent here, and this screen reads it
 * from `Common`.
 */
public class DeviceDaliDimActivity extends BaseCompatActivity {

    /**
     * The instance returned by `Common` in `onCreate`. `updateData` reads typed items from it by
     * string key, and `onNewIntent` passes it to `writeDevice` and `manager.updateDevice`.
     */
    private Device device;

    /**
     * Null when the phone has no NFC hardware, so `onResume` and `onPause` check it before use.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Built by the inherited `getPendingIntent`; handed to foreground dispatch so that tags
     * discovered while this screen is resumed come back as new intents to `onNewIntent`.
     */
    private PendingIntent pendingIntent;

    /**
     * Generated binding for `activity_dali_dim_device`; every view reference in this class goes
     * through it.
     */
    private ActivityDaliDimDeviceBinding binding;

    /**
     * True when the screen is opened to add a device: the header shows save/cancel only, no row
     * listeners are registered, and `updateView` shows every attribute row of the type instead of
     * the saved selection.
     */
    private boolean isNew = false;
    /**
     * Starts true, so editor rows ignore clicks until the lock icon is tapped. `setNoDisableStyle`
     * also reads this field to pick the value margin.
     */
    private boolean isLock = true;

    /**
     * Set only when the "set all" button starts a write without the consecutive-address path.
     * Until then it is null, and `onNewIntent` passes it to `writeDevice` in either state.
     */
    private AlertDialog nfcDialog;


    /**
     * The order matters: `device` must be fetched and `initData` must set `manager` before
     * `initView`, because `initView` reads the device's product id and type at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dali_dim_device);

        // From here on the binding's root is the content view, and all later view work uses the
        // binding fields rather than `findViewById`.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dali_dim_device);

        // A missing extra counts as false, so callers that do not pass "isNew" get the edit screen
        // for an existing device.
        isNew = getIntent().getBooleanExtra("isNew",false);

        // `initView` dereferences this device straight away, so a device must already be stored in
        // `Common` before this screen starts.
        device = Common.getCommon(getApplicationContext()).getDevice();

        pendingIntent = getPendingIntent();
        // Returns null on hardware without NFC; the lifecycle methods below guard against that.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        initData();
        initView();
    }

    /**
     * Fills the product and type labels, then sets the header for one of two modes. Add mode shows
     * only save and cancel. Edit mode shows back and lock plus "set all", and registers a click
     * listener on each parameter row. In both modes it ends with `lock(isLock)` so arrows and
     * margins match the current lock state.
     */
    private void initView() {
        // The product label is the main page data of the common product id, turned into bytes and
        // formatted by `ToolUtil.produtToString`.
        binding.productValue.setText(ToolUtil.produtToString(device.getCommonProductId().getMainPageData().getBytes()));
        binding.devicetypeValue.setText(device.getType());

        // The options row starts hidden and becomes visible only while the screen is unlocked,
        // through the lock toggle below.
        binding.optionsRl.setVisibility(View.GONE);


        // Add mode registers no row listeners at all, so rows cannot open editors here even though
        // `updateView` shows every row.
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
                public void onClick(View view) {
                    // Hands the shared device to the inherited save dialog; saving is handled
                    // there, not in this class.
                    showSaveDialog(device);
                }
            });
            binding.header.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } else {
            // Edit mode: "set all" is shown and not gated by the lock, unlike the parameter rows
            // below.
            binding.setAll.setVisibility(View.VISIBLE);

            binding.header.back.setVisibility(View.VISIBLE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.cancel.setVisibility(View.GONE);
            binding.header.save.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.VISIBLE);

            // The closed icon matches the initial `isLock` value of true.
            binding.header.lock.setImageResource(R.mipmap.lock);

            binding.header.topName.setText(device.getName());

            binding.header.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // Each tap flips the lock. For example, the first tap changes true to false: the icon
            // becomes `lock_un`, the options row appears, and `lock(false)` shows every arrow and
            // widens the value margin to `dp_38`. A second tap restores `dp_16` and hides the
            // arrows.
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
                    lock(isLock);
                }
            });
            // If `isShowShortAddressConsecutively(device)` is true, this opens
            // `SetConsecutivelyActivity` instead of writing. Otherwise it marks the pending NFC
            // action as `Common.WRITE` and keeps the shown dialog so `onNewIntent` can pass it to
            // `writeDevice` when a tag arrives.
            binding.setAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isShowShortAddressConsecutively(device)) {
                        Intent intent = new Intent(DeviceDaliDimActivity.this, SetConsecutivelyActivity.class);
                        startActivity(intent);
                    } else {
                        READ_OR_WRITE = Common.WRITE;
                        nfcDialog = showNfcDialog();
                    }
                }
            });
            // Has no lock check of its own; it is reachable only while unlocked because the lock
            // toggle hides the row otherwise.
            binding.optionsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(),OptionActivity.class);
                    startActivity(intent);
                }
            });
            // Every parameter row follows this pattern: it does nothing while locked, and
            // otherwise starts an editor with a localized "name" and the device type. Several rows
            // share one editor class and differ only in the "name" extra, so the max level, min
            // level, power-on and system failure rows all reach `LevelActivity`.
            binding.maxBrightnessModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.max_level));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.minBrightnessModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.min_level));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.powerModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.power_on_level));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.sysModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.system_failure_level));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.sysModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.system_failure_level));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            // Maximum and target current both open `CurentActivity`, told apart only by their name
            // strings.
            binding.maxCurModifRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),CurentActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.max_current));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.targCurModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),CurentActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.target_current));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            // Short address, fade time base and fade time multiplier open `CommonActivity`, told
            // apart only by the name extra.
            binding.shortModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),CommonActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.short_address));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.fadeTmBModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),CommonActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.fade_time_base));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.fadeTmMuModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),CommonActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.fade_time_multi));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            // Fade time and fade rate use `LevelActivity`, like the brightness rows, while fast
            // fade time below uses `LogarithmicActivity`.
            binding.fadeTmModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.fade_time));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.faModifR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LevelActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.fade_rate));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            binding.faFModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),LogarithmicActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.fast_fade_time));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            // Target PWM and, just below, minimum current compensation both open
            // `PwmHideLowActivity`.
            binding.targPwmModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        Intent intent = new Intent(getApplicationContext(),PwmHideLowActivity.class);
                        intent.putExtra("name",getResources().getString(R.string.target_pwm));
                        intent.putExtra("deviceType",device.getType());
                        startActivity(intent);
                    }
                }
            });
            // From here on, rows call the inherited helper `goNewActivity` with name, device type
            // and target class instead of building the intent inline; the lock check still happens
            // here first.
            binding.minCurCompRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.min_cur),device.getType(),PwmHideLowActivity.class);
                    }
                }
            });
            binding.dimCModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.dimming_curve),device.getType(),LogarithmicActivity.class);
                    }
                }
            });
            binding.grpModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.group),device.getType(),GroupActivity.class);
                    }
                }
            });
            binding.scenModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.scenes),device.getType(),SceneActivity.class);
                    }
                }
            });
            binding.gtinModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.gtin_value),device.getType(),CommonActivity.class);
                    }
                }
            });
            binding.cloRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.clo),device.getType(),ChartActivity.class);
                    }
                }
            });
            binding.corrRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.corridor),device.getType(),CorridorActivity.class);
                    }
                }
            });
            // The hardware and software version rows pass the same name string and class, so both
            // open `VersionActivity` with identical arguments.
            binding.hardVersionModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.configure_version),device.getType(),VersionActivity.class);
                    }
                }
            });
            binding.softVersionModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.configure_version),device.getType(),VersionActivity.class);
                    }
                }
            });
            // Load efficiency, PF and detection point rows all open `CommonActivity`, told apart
            // only by the name string.
            binding.loadEfficiencyModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.load_efficiency),device.getType(),CommonActivity.class);
                    }
                }
            });
            binding.pFModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.pf),device.getType(),CommonActivity.class);
                    }
                }
            });
            binding.detectionPointModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.detection_point),device.getType(),CommonActivity.class);
                    }
                }
            });
            // The PF ratio, load efficiency ratio and identification number rows reuse
            // `SceneActivity`, the editor the scenes row opens.
            binding.pfEfficiencyRatioModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.pf_efficiency_ratio),device.getType(),SceneActivity.class);
                    }
                }
            });
            binding.loadEfficiencyRatioModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.load_efficiency_ratio),device.getType(),SceneActivity.class);
                    }
                }
            });
            binding.identificationNumberByteModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.identification_number_byte),device.getType(),SceneActivity.class);
                    }
                }
            });
            binding.maximumPowerModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.maximum_power),device.getType(),LevelActivity.class);
                    }
                }
            });
            // External voltage, its frequency and the bus power supply status all open
            // `LogarithmicActivity`, told apart only by their name strings.
            binding.externalOperatingVoltageModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.external_operating_voltage),device.getType(),LogarithmicActivity.class);
                    }
                }
            });
            binding.externalOperatingVoltageFrequencyModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.external_operating_voltage_frequency),device.getType(),LogarithmicActivity.class);
                    }
                }
            });
            binding.daliBusPowerSupplyStatusModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.dali_bus_power_supply_status),device.getType(),LogarithmicActivity.class);
                    }
                }
            });
            // The three temperature rows share `TemperatureActivity` and differ only in the name
            // extra.
            binding.temperatureComModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.temperature_compensation),device.getType(),TemperatureActivity.class);
                    }
                }
            });
            binding.thermalDecayModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.thermal_decay_temperature),device.getType(),TemperatureActivity.class);
                    }
                }
            });
            binding.thermalShutDownModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock) {
                        goNewActivity(getResources().getString(R.string.thermal_shutdown_temperature),device.getType(),TemperatureActivity.class);
                    }
                }
            });
        }

        // Runs in both modes. In add mode `isLock` stays true, so every arrow is hidden and values
        // keep the narrow margin.
        lock(isLock);
    }

    /**
     * `manager` is not declared in this class, so it comes from the parent activity. `onNewIntent`
     * uses it, which is why `onCreate` calls this before any NFC intent can arrive.
     */
    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());
    }

    /**
     * Runs on first display and again each time the screen comes back to the front, for example
     * after an editor activity closes. Any change to the shared `Device` made meanwhile is then
     * shown, and row visibility is recomputed.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Inherited check, done before the rows are refilled.
        isEnableNfc();

        updateData();
        updateView();
    }

    /**
     * The parameter shadows the field, but `setNoDisableStyle` reads the field; every call here
     * passes the field itself, so the two always agree. `color` actually holds a visibility
     * constant: `GONE` when locked and `VISIBLE` when unlocked. Each block fetches the value
     * view's `RelativeLayout` params, re-aligns them to the parent end with the margin for the
     * lock state, writes them back and toggles the row's arrow.
     */
    private void lock(boolean isLock) {
        int color = isLock ? View.GONE : View.VISIBLE;

        RelativeLayout.LayoutParams maxLevelLayoutParam = (RelativeLayout.LayoutParams) binding.maxLevelValueModif.getLayoutParams();
        setNoDisableStyle(maxLevelLayoutParam);
        // The params were changed in place; setting them back makes the view lay out again with
        // the new margin.
        binding.maxLevelValueModif.setLayoutParams(maxLevelLayoutParam);
        binding.maxBrightnessArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams minLevelLayoutParam = (RelativeLayout.LayoutParams) binding.minLevelValueModif.getLayoutParams();
        setNoDisableStyle(minLevelLayoutParam);
        binding.minLevelValueModif.setLayoutParams(minLevelLayoutParam);
        binding.minLevelArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams powerLayoutParam = (RelativeLayout.LayoutParams) binding.powerValueModif.getLayoutParams();
        setNoDisableStyle(powerLayoutParam);
        binding.powerValueModif.setLayoutParams(powerLayoutParam);
        binding.powerArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams sysLayoutParam = (RelativeLayout.LayoutParams) binding.systemLevelValueModif.getLayoutParams();
        setNoDisableStyle(sysLayoutParam);
        binding.systemLevelValueModif.setLayoutParams(sysLayoutParam);
        binding.systemLevelArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams shortLayoutParam = (RelativeLayout.LayoutParams) binding.shortAdressValueModif.getLayoutParams();
        setNoDisableStyle(shortLayoutParam);
        binding.shortAdressValueModif.setLayoutParams(shortLayoutParam);
        binding.shortArrowRight.setVisibility(color);
        // The groups arrow is toggled together with the short address block, though no groups
        // value view is adjusted.
        binding.addGroupArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams fadeTmLayoutParam = (RelativeLayout.LayoutParams) binding.fadeTimeValueModif.getLayoutParams();
        setNoDisableStyle(fadeTmLayoutParam);
        binding.fadeTimeValueModif.setLayoutParams(fadeTmLayoutParam);
        binding.fadeTmArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams fadeRaLayoutParam = (RelativeLayout.LayoutParams) binding.fadeRateValueModif.getLayoutParams();
        setNoDisableStyle(fadeRaLayoutParam);
        binding.fadeRateValueModif.setLayoutParams(fadeRaLayoutParam);
        binding.fadeRateArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams fadeFaLayoutParam = (RelativeLayout.LayoutParams) binding.fadeFaValueModif.getLayoutParams();
        setNoDisableStyle(fadeFaLayoutParam);
        binding.fadeFaValueModif.setLayoutParams(fadeFaLayoutParam);
        binding.fadeFaArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams dimCurlayoutParam = (RelativeLayout.LayoutParams) binding.dimmingCurValueModif.getLayoutParams();
        setNoDisableStyle(dimCurlayoutParam);
        binding.dimmingCurValueModif.setLayoutParams(dimCurlayoutParam);
        binding.dimCurArrowRight.setVisibility(color);

        // The scenes row has only an arrow to toggle and no value view whose margin changes.
        binding.scenArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams fadeTmBlayoutParam = (RelativeLayout.LayoutParams) binding.fadeTimBaseValueModif.getLayoutParams();
        setNoDisableStyle(fadeTmBlayoutParam);
        binding.fadeTimBaseValueModif.setLayoutParams(fadeTmBlayoutParam);
        binding.fadeTimBaseArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams fadeTmMlayoutParam = (RelativeLayout.LayoutParams) binding.fadeTimMultValueModif.getLayoutParams();
        setNoDisableStyle(fadeTmMlayoutParam);
        binding.fadeTimMultValueModif.setLayoutParams(fadeTmMlayoutParam);
        binding.fadeTimMultArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams gtinlayoutParam = (RelativeLayout.LayoutParams) binding.gtinValueModif.getLayoutParams();
        setNoDisableStyle(gtinlayoutParam);
        binding.gtinValueModif.setLayoutParams(gtinlayoutParam);
        binding.gtinArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams maxUnitlayoutParam = (RelativeLayout.LayoutParams) binding.maxCurUnitModif.getLayoutParams();
        setNoDisableStyle(maxUnitlayoutParam);
        binding.maxCurUnitModif.setLayoutParams(maxUnitlayoutParam);
        binding.maxCurArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams curParamlayoutParam = (RelativeLayout.LayoutParams) binding.targCurUnitModif.getLayoutParams();
        setNoDisableStyle(curParamlayoutParam);
        binding.targCurUnitModif.setLayoutParams(curParamlayoutParam);
        binding.targCurArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams pwmlayoutParam = (RelativeLayout.LayoutParams) binding.pwmValueModif.getLayoutParams();
        setNoDisableStyle(pwmlayoutParam);
        binding.pwmValueModif.setLayoutParams(pwmlayoutParam);
        binding.pwmArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams minCurCoParamlayoutParam = (RelativeLayout.LayoutParams) binding.minCurComValueModif.getLayoutParams();
        setNoDisableStyle(minCurCoParamlayoutParam);
        binding.minCurComValueModif.setLayoutParams(minCurCoParamlayoutParam);
        binding.minCurComArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams cloLayParamlayoutParam = (RelativeLayout.LayoutParams) binding.cloValueModif.getLayoutParams();
        setNoDisableStyle(cloLayParamlayoutParam);
        binding.cloValueModif.setLayoutParams(cloLayParamlayoutParam);
        binding.cloArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams corrlayoutParam = (RelativeLayout.LayoutParams) binding.corrValueModif.getLayoutParams();
        setNoDisableStyle(corrlayoutParam);
        binding.corrValueModif.setLayoutParams(corrlayoutParam);
        binding.corrArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams haVerlayoutParam = (RelativeLayout.LayoutParams) binding.hardVersionValueModif.getLayoutParams();
        setNoDisableStyle(haVerlayoutParam);
        binding.hardVersionValueModif.setLayoutParams(haVerlayoutParam);
        binding.hardVersionArrowRight.setVisibility(color);

        RelativeLayout.LayoutParams  soVerlayoutParam = (RelativeLayout.LayoutParams) binding.softVersionValueModif.getLayoutParams();
        setNoDisableStyle(soVerlayoutParam);
        binding.softVersionValueModif.setLayoutParams(soVerlayoutParam);
        binding.softVersionArrowRight.setVisibility(color);

        // Only type "DALI 207-5000" keeps the load efficiency and PF rows and styles their values.
        // Every other type hides both rows and gives the detection point row a `dp_16` top margin.
        // This branch runs on every lock toggle as well as from `initView`.
        if (device.getType().equals("DALI 207-5000")) {
            RelativeLayout.LayoutParams loadlayoutParam = (RelativeLayout.LayoutParams) binding.loadEfficiencyValueModif.getLayoutParams();
            setNoDisableStyle(loadlayoutParam);
            binding.loadEfficiencyValueModif.setLayoutParams(loadlayoutParam);
            binding.loadEfficiencyArrowRight.setVisibility(color);

            RelativeLayout.LayoutParams pFlayoutParam = (RelativeLayout.LayoutParams) binding.pFValueModif.getLayoutParams();
            setNoDisableStyle(pFlayoutParam);
            binding.pFValueModif.setLayoutParams(pFlayoutParam);
            binding.pFArrowRight.setVisibility(color);
        } else {
            binding.loadEfficiencyModifRl.setVisibility(View.GONE);
            binding.pFModifRl.setVisibility(View.GONE);

            // This cast requires the detection point row to sit inside a `LinearLayout`; any other
            // parent would throw `ClassCastException`.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.detectionPointModifRl.getLayoutParams();
            // `setMargins` replaces all four margins rather than adding to them, so repeated calls
            // keep the top margin at `dp_16` and the others at zero.
            params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 0);
            binding.detectionPointModifRl.setLayoutParams(params);
        }

        // The detection point value is styled for every type, whether or not the two rows above it
        // were hidden.
        RelativeLayout.LayoutParams detectPoinParam = (RelativeLayout.LayoutParams) binding.detectionPointValueModif.getLayoutParams();
        setNoDisableStyle(detectPoinParam);
        binding.detectionPointValueModif.setLayoutParams(detectPoinParam);
        binding.detectionPointArrowRight.setVisibility(color);

        // These three rows have no value view to realign, so only their arrows follow the lock
        // state.
        binding.pfEfficiencyRatioArrowRight.setVisibility(color);
        binding.loadEfficiencyRatioArrowRight.setVisibility(color);
        binding.identificationNumberByteArrowRight.setVisibility(color);

        // Maximum power, external voltage, its frequency, bus power status and the three
        // temperature values are styled for every type. `updateView` decides separately whether
        // their rows are visible.
        RelativeLayout.LayoutParams maxPowerlayoutParam = (RelativeLayout.LayoutParams) binding.maximumPowerValueModif.getLayoutParams();
        setNoDisableStyle(maxPowerlayoutParam);
        binding.maximumPowerValueModif.setLayoutParams(maxPowerlayoutParam);
        binding.maximumPowerArrowRight.setVisibility(color);


        RelativeLayout.LayoutParams externalvoltlayoutParam = (RelativeLayout.LayoutParams) binding.externalOperatingVoltageValueModif.getLayoutParams();
        setNoDisableStyle(externalvoltlayoutParam);
        binding.externalOperatingVoltageValueModif.setLayoutParams(externalvoltlayoutParam);
        binding.externalOperatingVoltageArrowRight.setVisibility(color);


        RelativeLayout.LayoutParams externalfreqlayoutParam = (RelativeLayout.LayoutParams) binding.externalOperatingVoltageFrequencyValueModif.getLayoutParams();
        setNoDisableStyle(externalfreqlayoutParam);
        binding.externalOperatingVoltageFrequencyValueModif.setLayoutParams(externalfreqlayoutParam);
        binding.externalOperatingVoltageFrequencyArrowRight.setVisibility(color);


        RelativeLayout.LayoutParams  busPowerSupplylayoutParam = (RelativeLayout.LayoutParams) binding.daliBusPowerSupplyStatusValueModif.getLayoutParams();
        setNoDisableStyle(busPowerSupplylayoutParam);
        binding.daliBusPowerSupplyStatusValueModif.setLayoutParams(busPowerSupplylayoutParam);
        binding.daliBusPowerSupplyStatusArrowRight.setVisibility(color);


        RelativeLayout.LayoutParams  tempracompelayoutParam = (RelativeLayout.LayoutParams) binding.temperatureComValueModif.getLayoutParams();
        setNoDisableStyle(tempracompelayoutParam);
        binding.temperatureComValueModif.setLayoutParams(tempracompelayoutParam);
        binding.temperatureComArrowRight.setVisibility(color);


        RelativeLayout.LayoutParams  thermalDecaylayoutParam = (RelativeLayout.LayoutParams) binding.thermalDecayValueModif.getLayoutParams();
        setNoDisableStyle(thermalDecaylayoutParam);
        binding.thermalDecayValueModif.setLayoutParams(thermalDecaylayoutParam);
        binding.thermalDecayArrowRight.setVisibility(color);


        RelativeLayout.LayoutParams thermalShutDownlayoutParam = (RelativeLayout.LayoutParams) binding.thermalShutDownValueModif.getLayoutParams();
        setNoDisableStyle(thermalShutDownlayoutParam);
        binding.thermalShutDownValueModif.setLayoutParams(thermalShutDownlayoutParam);
        binding.thermalShutDownArrowRight.setVisibility(color);


    }


    /**
     * Reads each configuration item from the device by string key and casts it to its concrete
     * item class. A key that maps to an item of another class would throw `ClassCastException`.
     * The first block is inside a try because the fade time and fade rate texts come from JSON
     * lookups in `Common`. When a lookup fails, the rest of that block is skipped, and the code
     * from the fade time base onward still runs.
     */
    private void updateData() {
        // The dimming curve is read first because it decides whether the four level values below
        // are formatted as logarithmic or linear.
        DaliDimDimmingCurve dimDimmig = (DaliDimDimmingCurve) device.getDeviceItem("DALI_DIM_DIMMING_CURVE");
        DaliDimMaxLevel daliDimMaxLevel = (DaliDimMaxLevel) device.getDeviceItem("DALI_DIM_MAX_LEVEL_MIN_LEVEL");
        try {
            //最大/小亮度
            if (dimDimmig.isLogarithmic()) {
                // Logarithmic levels go through `ToolUtil.getDimValue` with a context, and linear
                // ones through `getLineValue`. Both receive the raw level as a decimal string.
                binding.maxLevelValueModif.setText(ToolUtil.getDimValue(String.valueOf(daliDimMaxLevel.getMaxLevel()),getApplicationContext()));
                binding.minLevelValueModif.setText(ToolUtil.getDimValue(String.valueOf(daliDimMaxLevel.getMinLevel()),getApplicationContext()));
            } else {
                binding.maxLevelValueModif.setText(ToolUtil.getLineValue(String.valueOf(daliDimMaxLevel.getMaxLevel())));
                binding.minLevelValueModif.setText(ToolUtil.getLineValue(String.valueOf(daliDimMaxLevel.getMinLevel())));
            }
            //开机/系统故障亮度
            DaliDimPowerOnLevel daliDimPowerOnLevel = (DaliDimPowerOnLevel) device.getDeviceItem("DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL");
            if (dimDimmig.isLogarithmic()) {
                binding.powerValueModif.setText(ToolUtil.getDimValue(String.valueOf(daliDimPowerOnLevel.getPowerOnLevel()),getApplicationContext()));
                binding.systemLevelValueModif.setText(ToolUtil.getDimValue(String.valueOf(daliDimPowerOnLevel.getSystemFailureLevel()),getApplicationContext()));
            } else {
                binding.powerValueModif.setText(ToolUtil.getLineValue(String.valueOf(daliDimPowerOnLevel.getPowerOnLevel())));
                binding.systemLevelValueModif.setText(ToolUtil.getLineValue(String.valueOf(daliDimPowerOnLevel.getSystemFailureLevel())));
            }
            //短地址
            DaliDimShortAddress daliDimShortAddress = (DaliDimShortAddress) device.getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
            // Any short address above the upper bound of `SHORT_ADDRESS_RANGE` shows the
            // `default_no` text instead of a number. If the bound is U, a stored U+1 shows that
            // text while U itself shows "U".
            if (daliDimShortAddress.getShortAddress() > DaliDimShortAddress.SHORT_ADDRESS_RANGE.getUpper()) {
                binding.shortAdressValueModif.setText(R.string.default_no);
            } else {
                binding.shortAdressValueModif.setText(String.valueOf(daliDimShortAddress.getShortAddress()));
            }

            //fastFadeTime
            DaliDimFadeTime daliDimFadeTime = (DaliDimFadeTime) device.getDeviceItem("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME");
            // Fast fade time is shown as its raw number with no unit.
            binding.fadeFaValueModif.setText(String.valueOf(daliDimFadeTime.getFastFadeTime()));
            //fadeTime
            if (daliDimFadeTime.getFadeTime() != 0) {
                // The fade time code, as a decimal string, is the key into the fade time JSON
                // object from `Common`. For code 3 the text is the value stored under "3" followed
                // by "s". Code 0 shows its mapped text with no unit. A code missing from the
                // object throws `JSONException` here.
                binding.fadeTimeValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateTimeObject().getString(String.valueOf(daliDimFadeTime.getFadeTime())) + "s");
            } else {
                binding.fadeTimeValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateTimeObject().getString(String.valueOf(daliDimFadeTime.getFadeTime())));
            }

            //fadeRate
            if (daliDimFadeTime.getFadeTime() !=0) {
                binding.fadeRateValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateRateObject().getString(String.valueOf(daliDimFadeTime.getFadeRate())) + getString(R.string.steps_s_unit));
            } else {
                binding.fadeRateValueModif.setText(Common.getCommon(getApplicationContext()).getDaliFateRateObject().getString(String.valueOf(daliDimFadeTime.getFadeRate())) + getString(R.string.steps_s_unit));
            }
            //是否是线性调光
            if (dimDimmig.isLinear()) {
                binding.dimmingCurValueModif.setText(getResources().getString(R.string.linear_cur));
            } else {
                binding.dimmingCurValueModif.setText(getResources().getString(R.string.default_logarithmic));
            }
        } catch (JSONException e) {
            // The error is only logged; rows not reached in the try block keep their previous
            // text.
            e.printStackTrace();
            Log.d("FadeMove", "updateData: dali dim 解析JSON出错");
        }



        //时间基
        DaliDimFadeTimeBase daliDimFadeTimeBase = (DaliDimFadeTimeBase) device.getDeviceItem("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI");
        binding.fadeTimBaseValueModif.setText(String.valueOf(daliDimFadeTimeBase.getFadeTimeBase()));
        //时间倍数
        binding.fadeTimMultValueModif.setText(String.valueOf(daliDimFadeTimeBase.getFadeTimeMulti()));
        //gtin Value
        DaliDimGtin daliDimGtin = (DaliDimGtin) device.getDeviceItem("DALI_DIM_GTIN");
        binding.gtinValueModif.setText(String.valueOf(daliDimGtin.getGtinValue()));
        //max current
        DaliDimMaxCurrent daliDimMaxCurrent = (DaliDimMaxCurrent) device.getDeviceItem("DALI_DIM_MAX_CURRENT");
        // Maximum and target current go through `ToolUtil.getPercent`, while target PWM below uses
        // `getFourPercent`.
        binding.maxCurValueModif.setText(ToolUtil.getPercent(daliDimMaxCurrent.getMaxCurValue()));
        //target current
        DaliDimTargetCurrent daliDimTargetCurrent = (DaliDimTargetCurrent) device.getDeviceItem("DALI_DIM_TARGET_CURRENT");
        binding.targCurValueModif.setText(ToolUtil.getPercent(daliDimTargetCurrent.getTargerCurValue()));
        //tarPwm
        DaliDimTargetPwm daliDimTargetPwm = (DaliDimTargetPwm) device.getDeviceItem("DALI_DIM_TARGET_PWM");
        binding.pwmValueModif.setText(ToolUtil.getFourPercent(daliDimTargetPwm.getPwmValue()));
        //min current compesnation
        DaliDimMinCurCompensation daliDimMinCurCompensation = (DaliDimMinCurCompensation) device.getDeviceItem("DALI_DIM_MIN_CUR_COMPENSATION");
        // Minimum current compensation has its own formatter in `ToolUtil`.
        binding.minCurComValueModif.setText(ToolUtil.getMinCurCom(daliDimMinCurCompensation.getDimMinCurCompen()));
        //是否启动CLO
        DaliDimCLO daliDimCLO = (DaliDimCLO) device.getDeviceItem("DALI_DIM_CLO");
        if (daliDimCLO.getEnableCLO()) {
            binding.cloValueModif.setText(R.string.enable);
        } else {
            binding.cloValueModif.setText(R.string.enable_dis);
        }
        //corridor
        DaliDimCorridor daliDimCorridor = (DaliDimCorridor) device.getDeviceItem("DALI_DIM_CORRIDOR");
        // The corridor text joins the `cd` or `pd` string and `mode_lower` with one space.
        if (daliDimCorridor.isCdMode()) {
            binding.corrValueModif.setText(getString(R.string.cd) + " " + getString(R.string.mode_lower));
        } else {
            binding.corrValueModif.setText(getString(R.string.pd) + " " + getString(R.string.mode_lower));
        }
        //版本号
        DaliDimVersion daliDimVersion = (DaliDimVersion) device.getDeviceItem("DALI_DIM_VERSION");
        // Each version shows its decimal value, then in parentheses the hex form from
        // `ToolUtil.getHexProduct` with argument 2, upper-cased after "0x". If that helper returns
        // "0a" for 10, the text is "10 (0x0A)".
        binding.hardVersionValueModif.setText(String.format("%d (0x%s)",
                daliDimVersion.getDimHardVersionValue(), ToolUtil.getHexProduct(daliDimVersion.getDimHardVersionValue(), 2).toUpperCase()));
        binding.softVersionValueModif.setText(String.format("%d (0x%s)",
                daliDimVersion.getDimSoftVersionValue(), ToolUtil.getHexProduct(daliDimVersion.getDimSoftVersionValue(), 2).toUpperCase()));

        // Only these two type strings fill the rows below. Other types skip them, so those text
        // views keep whatever they already showed. The detection point is filled for both types,
        // and load efficiency and PF only for "DALI 207-5000", the same split `lock` uses.
        if (device.getType().equals("DALI DIM D4i") || device.getType().equals("DALI 207-5000")) {
            //检测点参数
            DaliDimLoadEfficiencyPfDetectionPoint daliDimLoadEfficiencyPfDetectionPoint = (DaliDimLoadEfficiencyPfDetectionPoint) device.getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT");
            binding.detectionPointValueModif.setText(String.valueOf(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimDetectionPointToTotalVoltageValue()));

            if (device.getType().equals("DALI 207-5000")) {
                //负载效率
                binding.loadEfficiencyValueModif.setText(String.valueOf(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimLoadEfficiencyValue()));
                //pf
                binding.pFValueModif.setText(String.valueOf(daliDimLoadEfficiencyPfDetectionPoint.getDaliDimPfValue()));
            }

            //最大输出功率、外部过压电压、外部过压频率
            DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency = (DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) device.getDeviceItem("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
            // The stored maximum power is multiplied by 5 before "W" is appended, so a raw value
            // of 20 shows "100W".
            binding.maximumPowerValueModif.setText(String.valueOf((daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.getMaxPowerValue() * 5)) + "W");
            // The raw voltage code selects the shown value from the
            // `DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE` table, and "V" is appended to whatever
            // the lookup yields.
            binding.externalOperatingVoltageValueModif.setText(String.valueOf(DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE.get(Integer.valueOf(daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageValue()))) + "V");
            // Frequency is shown as its raw value followed by "Hz".
            binding.externalOperatingVoltageFrequencyValueModif.setText(String.valueOf(daliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.getExternalOperationVoltageFrequencyValue()) + "Hz");

            //dali电源状态
            DaliDimBusPowerSupplyStatus daliDimBusPowerSupplyStatus = (DaliDimBusPowerSupplyStatus) device.getDeviceItem("DALI_DIM_BUS_POWER_SUPPLY_STATUS");
            // The bus power flag picks the `power_on` or `power_off` string.
            if (daliDimBusPowerSupplyStatus.getIsBusPowerSupplyOn()) {
                binding.daliBusPowerSupplyStatusValueModif.setText(R.string.power_on);
            } else {
                binding.daliBusPowerSupplyStatusValueModif.setText(R.string.power_off);
            }

            //温度参数
            DaliDimTemperatureCompensation daliDimTemperatureCompensation = (DaliDimTemperatureCompensation) device.getDeviceItem("DALI_DIM_TEMPERATURE_COMPENSATION");
            // The three temperatures are shown as raw values followed by the ℃ sign.
            binding.temperatureComValueModif.setText(String.valueOf(daliDimTemperatureCompensation.getTemperatureCompensation())+"℃");
            binding.thermalDecayValueModif.setText(String.valueOf(daliDimTemperatureCompensation.getThermalDecayTemperature())+"℃");
            binding.thermalShutDownValueModif.setText(String.valueOf(daliDimTemperatureCompensation.getThermalShutDownTemperature())+"℃");
        }
    }
    /**
     * Decides which rows appear. It starts from the attribute-key selection saved in `Common` for
     * the device type; in add mode it uses every attribute name of the type instead. Each row
     * group is visible only when its key is in that set, and many groups also require
     * `Common.isFatory()`. It runs after `updateData` on every `onStart`, so a selection changed
     * elsewhere applies when the screen returns.
     */
    private void updateView() {
        Set<String> collectionSet;

        // Type strings must match exactly; any type other than the three named ones, including
        // unknown strings, uses the CV DIM selection.
        if (device.getType().equals("DALI DIM")) collectionSet = Common.getCommon(getApplicationContext()).getDALI_DIM_SELECTED();
        else if (device.getType().equals("DALI DIM D4i")) collectionSet = Common.getCommon(getApplicationContext()).getDALI_DIM_D4i_SELECTED();
        else if (device.getType().equals("DALI 207-5000")) collectionSet = Common.getCommon(getApplicationContext()).getDALI_207_5000_SELECTED();
        else collectionSet =  Common.getCommon(getApplicationContext()).getDALI_CV_DIM_SELECTED();

        if (isNew) {
            // The `true` flag and the type go to `ToolUtil.getAllAttrNameOfDevice`. The resulting
            // names are wrapped in a `HashSet` so the many `contains` checks below are
            // constant-time, and the saved selection is ignored.
            String[] allData = ToolUtil.getAllAttrNameOfDevice(device.getType(), true, getApplicationContext());
            collectionSet = new HashSet<>(Arrays.asList(allData));
        }

        // One key controls two rows: max and min brightness share the item
        // `DALI_DIM_MAX_LEVEL_MIN_LEVEL`, just as the next two blocks pair power-on/system failure
        // and short address/groups.
        if (collectionSet.contains("DALI_DIM_MAX_LEVEL_MIN_LEVEL")) {
            binding.maxBrightnessModifRl.setVisibility(View.VISIBLE);
            binding.minBrightnessModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.maxBrightnessModifRl.setVisibility(View.GONE);
            binding.minBrightnessModifRl.setVisibility(View.GONE);
        }
        if (collectionSet.contains("DALI_DIM_POWER_ON_LEVEL_SYSTEM_FAILURE_LEVEL")) {
            binding.powerModifRl.setVisibility(View.VISIBLE);
            binding.sysModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.powerModifRl.setVisibility(View.GONE);
            binding.sysModifRl.setVisibility(View.GONE);
        }
        if (collectionSet.contains("DALI_DIM_SHORT_ADDRESS_GROUPS")) {
            binding.shortModifRl.setVisibility(View.VISIBLE);
            binding.grpModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.shortModifRl.setVisibility(View.GONE);
            binding.grpModifRl.setVisibility(View.GONE);
        }
        // With the fade key present, fade time and fade rate are always shown, but fast fade time
        // only in factory mode.
        if (collectionSet.contains("DALI_DIM_FADE_TIME_FADE_RATE_FAST_FADE_TIME")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.fadeTmModifRl.setVisibility(View.VISIBLE);
                binding.faModifR.setVisibility(View.VISIBLE);
                binding.faFModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.fadeTmModifRl.setVisibility(View.VISIBLE);
                binding.faModifR.setVisibility(View.VISIBLE);
                binding.faFModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.fadeTmModifRl.setVisibility(View.GONE);
            binding.faModifR.setVisibility(View.GONE);
            binding.faFModifRl.setVisibility(View.GONE);
        }
        if (collectionSet.contains("DALI_DIM_DIMMING_CURVE")) {
            binding.dimCModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.dimCModifRl.setVisibility(View.GONE);
        }

        if (collectionSet.contains("DALI_DIM_SCENES")) {
            binding.scenModifRtl.setVisibility(View.VISIBLE);
        } else {
            binding.scenModifRtl.setVisibility(View.GONE);
        }

        // Target current needs only its key, while max current and target PWM below also need
        // factory mode.
        if (collectionSet.contains("DALI_DIM_TARGET_CURRENT")) {
            binding.targCurModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.targCurModifRl.setVisibility(View.GONE);
        }

        // Fade time base/multiplier, GTIN, max current and target PWM are shown only when their
        // key is present and factory mode is on; either condition alone hides them.
        if (collectionSet.contains("DALI_DIM_FADE_TIME_BASE_FADE_TIME_MULTI") && Common.getCommon(getApplicationContext()).isFatory()) {
            binding.fadeTmBModifRl.setVisibility(View.VISIBLE);
            binding.fadeTmMuModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.fadeTmBModifRl.setVisibility(View.GONE);
            binding.fadeTmMuModifRl.setVisibility(View.GONE);
        }

        if (collectionSet.contains("DALI_DIM_GTIN") && Common.getCommon(getApplicationContext()).isFatory()) {
            binding.gtinModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.gtinModifRl.setVisibility(View.GONE);
        }

        if (collectionSet.contains("DALI_DIM_MAX_CURRENT") && Common.getCommon(getApplicationContext()).isFatory()) {
            binding.maxCurModifRel.setVisibility(View.VISIBLE);
        } else {
            binding.maxCurModifRel.setVisibility(View.GONE);
        }


        if (collectionSet.contains("DALI_DIM_TARGET_PWM") && Common.getCommon(getApplicationContext()).isFatory()) {
            binding.targPwmModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.targPwmModifRl.setVisibility(View.GONE);
        }

        // Minimum current compensation, CLO, corridor and version rows depend only on the
        // selection, not on factory mode.
        if (collectionSet.contains("DALI_DIM_MIN_CUR_COMPENSATION")) {
            binding.minCurCompRl.setVisibility(View.VISIBLE);
        } else {
            binding.minCurCompRl.setVisibility(View.GONE);
        }

        if (collectionSet.contains("DALI_DIM_CLO")) {
            binding.cloRl.setVisibility(View.VISIBLE);
        } else {
            binding.cloRl.setVisibility(View.GONE);
        }

        if (collectionSet.contains("DALI_DIM_CORRIDOR")) {
            binding.corrRl.setVisibility(View.VISIBLE);
        } else {
            binding.corrRl.setVisibility(View.GONE);
        }

        if (collectionSet.contains("DALI_DIM_VERSION")) {
            binding.hardVersionModifRl.setVisibility(View.VISIBLE);
            binding.softVersionModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.hardVersionModifRl.setVisibility(View.GONE);
            binding.softVersionModifRl.setVisibility(View.GONE);
        }


        // In factory mode, type "DALI 207-5000" shows load efficiency and PF and hides the
        // detection point. Other types show the detection point and leave load efficiency and PF
        // as they were; `lock` has already hidden those two for every type other than "DALI
        // 207-5000". Without factory mode or the key, all three are hidden.
        if (collectionSet.contains("DALI_DIM_LOAD_EFFICIENCY_PF_DETECTION_POINT")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                if (device.getType().equals("DALI 207-5000")) {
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


        // Both ratio rows need their own key and factory mode.
        if (collectionSet.contains("DALI_DIM_PF_EFFICIENCY_RATIO")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.pfEfficiencyRatioModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.pfEfficiencyRatioModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.pfEfficiencyRatioModifRl.setVisibility(View.GONE);
        }

        if (collectionSet.contains("DALI_DIM_LOAD_EFFICIENCY_RATIO")) {
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.loadEfficiencyRatioModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.loadEfficiencyRatioModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.loadEfficiencyRatioModifRl.setVisibility(View.GONE);
        }


        // This single key controls four rows, including the identification number row, and all
        // four need factory mode.
        if (collectionSet.contains("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY")) {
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


        // Bus power status needs only its key; factory mode is not checked.
        if (collectionSet.contains("DALI_DIM_BUS_POWER_SUPPLY_STATUS")) {
            binding.daliBusPowerSupplyStatusModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.daliBusPowerSupplyStatusModifRl.setVisibility(View.GONE);
        }


        // All three temperature rows share one key and appear only in factory mode.
        if (collectionSet.contains("DALI_DIM_TEMPERATURE_COMPENSATION")) {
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
     * Anchors a value view to its parent's end and sets only the end-side margin: `dp_16` when
     * locked, when no arrow is shown, and `dp_38` when unlocked, leaving room for the arrow. It
     * reads the `isLock` field, not the caller's argument. `setMargins` zeroes the other three
     * margins each time, and adding the same rule again has no further effect.
     */
    private void setNoDisableStyle(RelativeLayout.LayoutParams layoutParamValue) {
        layoutParamValue.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (isLock) {
            layoutParamValue.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_16), 0);
        } else {
            layoutParamValue.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_38), 0);
        }
    }

    /**
     * Foreground dispatch delivers discovered tags here while this screen is resumed.
     * `writeDevice` gets the shared device and the current dialog, which is null if "set all" was
     * never used. `manager.updateDevice(device)` then runs after every intent delivered here,
     * after `writeDevice` returns.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        writeDevice(intent, device, nfcDialog);

        manager.updateDevice(device);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null filters and tech lists make this screen receive every tag as a discovered-tag
        // intent while it is in front.
        if (nfcAdapter != null) nfcAdapter.enableForegroundDispatch(this,pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android requires foreground dispatch to be turned off before the activity leaves the
        // resumed state, so this must stay in `onPause`, matching the enable call in `onResume`.
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
    }
}
