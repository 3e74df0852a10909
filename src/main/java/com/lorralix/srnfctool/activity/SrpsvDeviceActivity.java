/*
 * Shows and edits the settings of an SRPSV NFC driver held as the shared current device. It reads
 * the driver from the Common singleton and shows its values. In an existing device it lets the
 * user unlock rows that open per-setting editor screens, and start an NFC write with "set all".
 * While the screen is in the foreground, NFC foreground dispatch sends scanned tags to
 * onNewIntent. There the device is written to the tag and then saved through the manager. onStart
 * refreshes the values and row visibility each time the screen comes back, so edits made in child
 * screens show on return.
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
import com.zenrevan.srnfctoollib.data.item.SrpsvCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcCctPwmOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimCurrentVoltageCompensation;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimMaxLevelOutputCurrent;
import com.zenrevan.srnfctoollib.data.item.SrpsvNfcDimPwmOutputCurrent;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivitySrpsvDeviceBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Set;

public class SrpsvDeviceActivity extends BaseCompatActivity {

    /**
     * Read from the "isNew" intent extra, default false; true switches the header to the
     * add-device save/cancel layout and hides the PWM row.
     */
    private boolean isNew = false;
    /**
     * Same device object that Common holds, so changes made by child editor screens through Common
     * are seen here without reloading.
     */
    private Device device;
    private NfcAdapter nfcAdapter;
    private ActivitySrpsvDeviceBinding binding;
    /**
     * Passed to enableForegroundDispatch so scanned tags are delivered back to this activity
     * through onNewIntent.
     */
    private PendingIntent pendingIntent;
    /**
     * Null until "set all" is tapped; onNewIntent passes whatever is held here to writeDevice.
     */
    private AlertDialog nfcDialog;
    /**
     * Starts locked, so edit arrows are hidden and row taps are ignored until the header lock is
     * tapped once.
     */
    private boolean isLock = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_srpsv_device);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_srpsv_device);
        // Read before initView, which branches on it.
        isNew = getIntent().getBooleanExtra("isNew", false);
        // Must run before initView, which reads the device's product id, type and name.
        device = Common.getCommon(getApplicationContext()).getDevice();
        pendingIntent = getPendingIntent();
        // Null on hardware without NFC; onResume and onPause check for that.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        initData();
        initView();
    }

    /**
     * Sets the manager that onNewIntent uses to save the device after a tag write.
     */
    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());
    }

    private void initView() {
        // Product id page bytes are turned into display text by the util helper.
        binding.productValue.setText(ToolUtil.produtToString(device.getCommonProductId().getMainPageData().getBytes()));
        binding.devicetypeValue.setText(device.getType());
        binding.optionsRl.setVisibility(View.GONE);
        // New device: only save and cancel are offered, and the set-all and lock controls are
        // hidden.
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
            binding.header.lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling flips both the icon and the options row; the first tap unlocks,
                    // since isLock starts true.
                    isLock = !isLock;
                    if (isLock) {
                        binding.header.lock.setImageResource(R.mipmap.lock);
                        binding.optionsRl.setVisibility(View.GONE);
                    } else {
                        binding.header.lock.setImageResource(R.mipmap.lock_un);
                        binding.optionsRl.setVisibility(View.VISIBLE);
                    }
                    // Called after isLock is updated, because setNoDisableStyle reads the field
                    // rather than its argument.
                    lock(isLock);
                }
            });
            binding.setAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the next tag scan as a write before the scan prompt dialog is shown.
                    READ_OR_WRITE = Common.WRITE;
                    nfcDialog = showNfcDialog();
                }
            });
            binding.optionsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), OptionActivity.class);
                    startActivity(intent);
                }
            });
            binding.maxLevelModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row taps only navigate while unlocked; locked taps are silently ignored.
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.max_level_output_current), device.getType(), CurentActivity.class);
                }
            });
            binding.currentVoltageModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.current_voltage_compensation), device.getType(), PwmHideLowActivity.class);
                }
            });
            binding.enablePairRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.enable_pair), device.getType(), LogarithmicActivity.class);
                }
            });
            binding.pwmOutputModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.pwm_output_current), device.getType(), CurentActivity.class);
                }
            });
        }
        // Applies the initial locked layout in both branches, hiding all four arrows.
        lock(isLock);
    }

    // Shows the edit arrows only while unlocked and realigns the value labels accordingly
    private void lock(boolean lock) {
        // VISIBLE when unlocked, GONE when locked; applied to each row's right arrow.
        int visible;
        if (!lock) {
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
        }
        // Each row repeats the same three steps: adjust the label's end margin, write the params
        // back so the change takes effect, then set the arrow's visibility.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.maxLevelUnitModif.getLayoutParams();
        setNoDisableStyle(layoutParams1);
        binding.maxLevelUnitModif.setLayoutParams(layoutParams1);
        binding.maxLevelArrowRight.setVisibility(visible);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.currentVoltageUnitModif.getLayoutParams();
        setNoDisableStyle(layoutParams2);
        binding.currentVoltageUnitModif.setLayoutParams(layoutParams2);
        binding.currentVoltageArrowRight.setVisibility(visible);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) binding.enablePairValueModif.getLayoutParams();
        setNoDisableStyle(layoutParams3);
        binding.enablePairValueModif.setLayoutParams(layoutParams3);
        binding.enablePairArrowRight.setVisibility(visible);
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) binding.pwmOutputUnitModif.getLayoutParams();
        setNoDisableStyle(layoutParams4);
        binding.pwmOutputUnitModif.setLayoutParams(layoutParams4);
        binding.pwmOutputArrowRight.setVisibility(visible);
    }

    /**
     * Pins the label to the parent's end and picks its end margin from the current isLock field:
     * dp_16 when locked, dp_38 when unlocked, so the label shifts while the arrow is shown.
     */
    private void setNoDisableStyle(RelativeLayout.LayoutParams layoutParams) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (isLock)
            layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_16));
        else
            layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dp_38));
    }

    /**
     * Picks the DIM or CCT item set by exact device type string; any other type, including an
     * unknown one, falls through to the CCT keys. Each item is looked up by key and cast to its
     * concrete class.
     */
    private void updateData() {
        if (device.getType().equals("SRPSV NFC CM133 DIM")) {
            SrpsvNfcDimMaxLevelOutputCurrent maxLevelItem = (SrpsvNfcDimMaxLevelOutputCurrent) device.getDeviceItem("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT");
            binding.maxLevelValueModif.setText(ToolUtil.getPercent(maxLevelItem.getMaxLevelOutputCurrentValue()));
            SrpsvNfcDimCurrentVoltageCompensation compensationItem = (SrpsvNfcDimCurrentVoltageCompensation) device.getDeviceItem("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION");
            // Removes every "%" from the formatted compensation text, so for example "+5%" would
            // display as "+5".
            binding.currentVoltageValueModif.setText(ToolUtil.getSrpsvCurrentVoltageCompensation(compensationItem.getCurrentVoltageCompensationValue()).replace("%", ""));
            SrpsvNfcDimPwmOutputCurrent pwmItem = (SrpsvNfcDimPwmOutputCurrent) device.getDeviceItem("SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT");
            binding.pwmOutputValueModif.setText(ToolUtil.getPercent(pwmItem.getPwmValue()));
            SrpsvDimEnablePairing pairingItem = (SrpsvDimEnablePairing) device.getDeviceItem("SRPSV_NFC_DIM_ENABLE_PAIR");
            // Only a pairing value of 1 shows the enable text; 0 or any other value shows the
            // ignore text.
            if (pairingItem.getEnablePairing() == 1) {
                binding.enablePairValueModif.setText(R.string.enable_pair_value);
            } else {
                binding.enablePairValueModif.setText(R.string.ignore_pair_value);
            }

        } else {
            SrpsvNfcCctMaxLevelOutputCurrent maxLevelItem = (SrpsvNfcCctMaxLevelOutputCurrent) device.getDeviceItem("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT");
            binding.maxLevelValueModif.setText(ToolUtil.getPercent(maxLevelItem.getMaxLevelOutputCurrentValue()));
            SrpsvNfcCctCurrentVoltageCompensation compensationItem = (SrpsvNfcCctCurrentVoltageCompensation) device.getDeviceItem("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION");
            binding.currentVoltageValueModif.setText(ToolUtil.getSrpsvCurrentVoltageCompensation(compensationItem.getCurrentVoltageCompensationValue()).replace("%", ""));
            SrpsvCctEnablePairing pairingItem = (SrpsvCctEnablePairing) device.getDeviceItem("SRPSV_NFC_CCT_ENABLE_PAIR");
            if (pairingItem.getEnablePairing() == 1) {
                binding.enablePairValueModif.setText(R.string.enable_pair_value);
            } else {
                binding.enablePairValueModif.setText(R.string.ignore_pair_value);
            }
            SrpsvNfcCctPwmOutputCurrent pwmItem = (SrpsvNfcCctPwmOutputCurrent) device.getDeviceItem("SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT");
            binding.pwmOutputValueModif.setText(ToolUtil.getPercent(pwmItem.getPwmValue()));
        }
    }

    /**
     * Chooses which selected-item set to use from the same type string as updateData, then shows
     * each row only if its key is in that set.
     */
    private void updateView() {
        Set<String> item;
        if (Common.getCommon(getApplicationContext()).getDevice().getType().equals("SRPSV NFC CM133 DIM")) {
            item = Common.getCommon(getApplicationContext()).getSRPSV_NFC_DIM_SELECTED();
        } else {
            item = Common.getCommon(getApplicationContext()).getSRPSV_NFC_CCT_SELECTED();
        }
        // For a new device, only the PWM row is hidden and the other rows keep their layout
        // visibility.
        if (isNew) {
            binding.pwmOutputModifRl.setVisibility(View.GONE);
            return;
        }
        // Both the CCT and DIM keys are checked, so one test works for whichever set was chosen.
        if (item.contains("SRPSV_NFC_CCT_MAX_LEVEL_OUTPUT_CURRENT") || item.contains("SRPSV_NFC_DIM_MAX_LEVEL_OUTPUT_CURRENT")) {
            binding.maxLevelModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.maxLevelModifRl.setVisibility(View.GONE);
        }
        if (item.contains("SRPSV_NFC_CCT_CURRENT_VOLTAGE_COMPENSATION") || item.contains("SRPSV_NFC_DIM_CURRENT_VOLTAGE_COMPENSATION")) {
            binding.currentVoltageModifRl.setVisibility(View.VISIBLE);
        } else {
            binding.currentVoltageModifRl.setVisibility(View.GONE);
        }
        if (item.contains("SRPSV_NFC_CCT_ENABLE_PAIR") || item.contains("SRPSV_NFC_DIM_ENABLE_PAIR")) {
            binding.enablePairRlModif.setVisibility(View.VISIBLE);
        } else {
            binding.enablePairRlModif.setVisibility(View.GONE);
        }
        if (item.contains("SRPSV_NFC_CCT_PWM_OUTPUT_CURRENT") || item.contains("SRPSV_NFC_DIM_PWM_OUTPUT_CURRENT")) {
            // Even when selected, the PWM row shows only in factory mode.
            if (Common.getCommon(getApplicationContext()).isFatory()) {
                binding.pwmOutputModifRl.setVisibility(View.VISIBLE);
            } else {
                binding.pwmOutputModifRl.setVisibility(View.GONE);
            }
        } else {
            binding.pwmOutputModifRl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        writeDevice(intent, device, nfcDialog);
        // Saves the device after the write attempt, whatever writeDevice did with it.
        manager.updateDevice(device);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Dispatch must be enabled while the activity is in the foreground; null filters mean
            // any tag is sent here.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Turned off on pause so tags are not routed to this activity while it is in the
            // background.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onStart() {
        // Runs after onCreate and on each return from a child screen, so values and visibility
        // reflect the latest device state.
        super.onStart();
        isEnableNfc();
        updateData();
        updateView();
    }
}
