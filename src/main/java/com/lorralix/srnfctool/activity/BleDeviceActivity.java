/*
 * Shows and edits the settings of one BLE CCT or BLE DIM lighting device and writes them to the
 * device over NFC. onCreate takes the current device from Common and sets up the header. onStart
 * then fills each row from the device's items and shows only the rows in the selected-item set.
 * Each row opens an editor activity. The "set all" button arms a write, and the next NFC tag
 * delivered to onNewIntent receives the device's values before the device is stored through the
 * manager. A lock toggle gates every edit: rows ignore taps while isLock is true.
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
import com.zenrevan.srnfctoollib.data.item.BleCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleCctMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleCctMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleCctTargetCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleDimMaxCurrent;
import com.zenrevan.srnfctoollib.data.item.BleDimMinimumCurrentCompensation;
import com.zenrevan.srnfctoollib.data.item.BleDimTargetCurrent;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityBleDeviceBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Set;

public class BleDeviceActivity extends BaseCompatActivity {
    /**
     * Read once from the "isNew" intent extra. When true the screen acts as an add-device form
     * with save/cancel, instead of an edit form with lock, back and "set all".
     */
    private boolean isNew = false;
    private ActivityBleDeviceBinding binding;
    private Device device;
    private NfcAdapter nfcAdapter;
    private AlertDialog nfcDialog;
    /**
     * The page opens locked, so edit arrows and the options row stay hidden until the user taps
     * the lock icon.
     */
    private boolean isLock = true;
    /**
     * Handed to enableForegroundDispatch in onResume, so NFC tag intents come back to this
     * activity through onNewIntent.
     */
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lifecycle order is onCreate, then onStart (data and row visibility), then onResume (NFC
        // dispatch). Fields set here must exist before onStart reads device.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_device);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ble_device);
        isNew = getIntent().getBooleanExtra("isNew", false);
        // The device object is shared through Common. Editor activities opened from the rows
        // change it there, and onStart rereads its items when this screen comes back.
        device = Common.getCommon(getApplicationContext()).getDevice();
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        initData();
        initView();
    }



    /**
     * Configures the header and click handlers for one of two modes chosen by isNew, then applies
     * the lock state. Row text is filled later in updateData, not here.
     */
    private void initView() {
        // The product label is built from the raw bytes of the product-id item's main page data.
        binding.productValue.setText(ToolUtil.produtToString(device.getCommonProductId().getMainPageData().getBytes()));
        binding.devicetypeValue.setText(device.getType());
        // Hidden in both modes at first; only unlocking in edit mode makes the options row
        // visible.
        binding.optionsRl.setVisibility(View.GONE);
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
                    // Saving is left to the inherited dialog, which receives the shared device
                    // object.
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
                    // Each tap flips the state: locked hides the options row and shows the closed
                    // icon, unlocked shows both the open icon and the options row. lock() then
                    // moves the value labels and shows or hides the arrows to match.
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
                public void onClick(View view) {
                    // Sets the inherited read/write mode to WRITE before the NFC prompt appears,
                    // so the tag that arrives next is written rather than read.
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

            // Each row handler opens its editor only while unlocked, passing the row title and the
            // device type. Target and max current share CurentActivity, while pairing state and
            // dimming curve share LogarithmicActivity.
            binding.maxCurModifRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.max_current), device.getType(), CurentActivity.class);
                }
            });
            binding.targCurModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.target_current), device.getType(), CurentActivity.class);
                }
            });
            binding.minimumCurrentCompensationRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.min_cur), device.getType(), PwmHideLowActivity.class);
                }
            });
            binding.enablePairRlModif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.device_state), device.getType(), LogarithmicActivity.class);
                }
            });
            binding.dimCModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.dimming_curve), device.getType(), LogarithmicActivity.class);
                }
            });
        }
        // Runs in both modes. In add mode isLock never leaves true, so the arrows stay hidden
        // there.
        lock(isLock);
    }




    private void initData() {
        // manager is not declared in this class, so it is the base class's field. It is needed
        // later when onNewIntent stores the written device.
        manager = DeviceManager.getInstance(getApplicationContext());
    }

    // Arrows are shown only while unlocked
    private void lock(boolean isLock) {
        // The isLock parameter hides the field of the same name. Every call passes the field, so
        // both always agree.
        int value = View.GONE;
        if (!isLock) {
            value = View.VISIBLE;
        }
        // The same three steps repeat for all five rows: align the value label to the parent's
        // end, set its end margin from the lock state, and show or hide its arrow.
        RelativeLayout.LayoutParams param;
        param = (RelativeLayout.LayoutParams) binding.maxCurUnitModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.maxCurUnitModif.setLayoutParams(param);
        binding.maxCurArrowRight.setVisibility(value);

        param = (RelativeLayout.LayoutParams) binding.targCurUnitModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.targCurUnitModif.setLayoutParams(param);
        binding.targCurArrowRight.setVisibility(value);

        param = (RelativeLayout.LayoutParams) binding.enablePairValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.enablePairValueModif.setLayoutParams(param);
        binding.enablePairArrowRight.setVisibility(value);

        param = (RelativeLayout.LayoutParams) binding.minimumCurrentCompensationValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.minimumCurrentCompensationValueModif.setLayoutParams(param);
        binding.minimumCurrentCompensationArrowRight.setVisibility(value);

        param = (RelativeLayout.LayoutParams) binding.dimmingCurValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.dimmingCurValueModif.setLayoutParams(param);
        binding.dimCurArrowRight.setVisibility(value);
    }

    /**
     * Reads the field isLock, not lock()'s parameter. Locked gives an end margin of dp_16;
     * unlocked gives the wider dp_38, which leaves space for the arrow made visible beside the
     * label.
     */
    private void setNoDisableStyle(RelativeLayout.LayoutParams param) {
        param.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (isLock) {
            param.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_16), 0);
        } else {
            param.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_38), 0);
        }
    }

    /**
     * Fills the row values from the device's items, chosen by type. The exact string "BLE CCT"
     * picks the CCT item keys, and any other type falls through to the BLE DIM keys. Each item is
     * fetched by key and cast to its concrete class.
     */
    private void updateData() {
        if (device.getType().equals("BLE CCT")) {
            BleCctMaxCurrent bleCctMaxCurrent = (BleCctMaxCurrent) device.getDeviceItem("BLE_CCT_MAX_CURRENT");
            binding.maxCurValueModif.setText(ToolUtil.getPercent(bleCctMaxCurrent.getBleCctMaxCur()));
            BleCctTargetCurrent bleCctTargetCurrent = (BleCctTargetCurrent) device.getDeviceItem("BLE_CCT_TARGET_CURRENT");
            binding.targCurValueModif.setText(ToolUtil.getPercent(bleCctTargetCurrent.getBleCctTargetCur()));
            BleCctEnablePairing bleCctEnablePairing = (BleCctEnablePairing) device.getDeviceItem("BLE_CCT_ENABLE_PAIR");
            // Checked in a fixed priority: reset, then pairing, then discovering. If an item
            // reports both reset and pairing, only "reset device" is shown. If none is set, the
            // label reads "normal".
            if(bleCctEnablePairing.isResetDevice()){
                binding.enablePairValueModif.setText(R.string.reset_device);
            }else if(bleCctEnablePairing.isEnablePairing()){
                binding.enablePairValueModif.setText(R.string.enable_remote_pairing);
            }else if(bleCctEnablePairing.isEnableDiscover()){
                binding.enablePairValueModif.setText(R.string.enable_device_discovering);
            }else{
                binding.enablePairValueModif.setText(R.string.normal);
            }
            BleCctMinimumCurrentCompensation bleCctMinimumCurrentCompensation = (BleCctMinimumCurrentCompensation) device.getDeviceItem("BLE_CCT_MIN_CUR_COMP");
            // The raw compensation value is formatted by ToolUtil.getMinCurCom, while both current
            // rows above go through ToolUtil.getPercent.
            binding.minimumCurrentCompensationValueModif.setText(ToolUtil.getMinCurCom(bleCctMinimumCurrentCompensation.getBleCctMinCurComp()));
            BleCctDimmingCurve bleCctDimmingCurve = (BleCctDimmingCurve)device.getDeviceItem("BLE_CCT_DIMMING_CURVE");
            // The curve flags are tested in order: linear, then gamma 5, 8, 25, 35, 50. If none
            // matches, no branch runs and the label keeps its previous text.
            if(bleCctDimmingCurve.isBleCctLinear())
                binding.dimmingCurValueModif.setText(getString(R.string.linear));
            else if(bleCctDimmingCurve.isBleCctLoggamFive())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma5));
            else if(bleCctDimmingCurve.isBleCctLoggamEight())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma8));
            else if(bleCctDimmingCurve.isBleCctLoggam25())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma25));
            else if(bleCctDimmingCurve.isBleCctLoggam35())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma35));
            else if(bleCctDimmingCurve.isBleCctLoggam50())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma50));
        } else {
            BleDimMaxCurrent bleDimMaxCurrent = (BleDimMaxCurrent) device.getDeviceItem("BLE_DIM_MAX_CURRENT");
            binding.maxCurValueModif.setText(ToolUtil.getPercent(bleDimMaxCurrent.getBleDimMaxCur()));
            BleDimTargetCurrent bleDimTargetCurrent = (BleDimTargetCurrent) device.getDeviceItem("BLE_DIM_TARGET_CURRENT");
            binding.targCurValueModif.setText(ToolUtil.getPercent(bleDimTargetCurrent.getBleDimTargetCur()));
            BleDimEnablePairing bleDimEnablePairing = (BleDimEnablePairing) device.getDeviceItem("BLE_DIM_ENABLE_PAIR");
            if(bleDimEnablePairing.isResetDevice()){
                binding.enablePairValueModif.setText(R.string.reset_device);
            }else if(bleDimEnablePairing.isEnablePairing()){
                binding.enablePairValueModif.setText(R.string.enable_remote_pairing);
            }else if(bleDimEnablePairing.isEnableDiscover()){
                binding.enablePairValueModif.setText(R.string.enable_device_discovering);
            }else{
                binding.enablePairValueModif.setText(R.string.normal);
            }
            BleDimMinimumCurrentCompensation bleDimMinimumCurrentCompensation = (BleDimMinimumCurrentCompensation) device.getDeviceItem("BLE_DIM_MIN_CUR_COMP");
            binding.minimumCurrentCompensationValueModif.setText(ToolUtil.getMinCurCom(bleDimMinimumCurrentCompensation.getBleDimMinCurComp()));
            // Same mapping as the CCT branch, read from the BLE_DIM curve item.
            BleDimDimmingCurve bleDimDimmingCurve = (BleDimDimmingCurve)device.getDeviceItem("BLE_DIM_DIMMING_CURVE");
            if(bleDimDimmingCurve.isBleDimLinear())
                binding.dimmingCurValueModif.setText(getString(R.string.linear));
            else if(bleDimDimmingCurve.isBleDimLoggamFive())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma5));
            else if(bleDimDimmingCurve.isBleDimLoggamEight())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma8));
            else if(bleDimDimmingCurve.isBleDimLoggam25())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma25));
            else if(bleDimDimmingCurve.isBleDimLoggam35())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma35));
            else if(bleDimDimmingCurve.isBleDimLoggam50())
                binding.dimmingCurValueModif.setText(getString(R.string.log_gamma50));
        }
    }

    /**
     * Decides which rows appear from the selected-item set for the device type. Each check accepts
     * either the CCT or the DIM key, so one condition serves both sets.
     */
    private void updateView() {
        Set<String> item;
        if (Common.getCommon(getApplicationContext()).getDevice().getType().equals("BLE CCT")) {
            item = Common.getCommon(getApplicationContext()).getBLE_CCT_SELECTED();
        } else
            item = Common.getCommon(getApplicationContext()).getBLE_DIM_SELECTED();
        // In add mode only three rows are hidden. The target-current and dimming-curve rows keep
        // whatever visibility the layout gives them.
        if (isNew) {
            binding.maxCurModifRel.setVisibility(View.GONE);
            binding.enablePairRlModif.setVisibility(View.GONE);
            binding.minimumCurrentCompensationRlModif.setVisibility(View.GONE);
        } else {
            if (item.contains("BLE_CCT_TARGET_CURRENT") || item.contains("BLE_DIM_TARGET_CURRENT"))
                binding.targCurModifRl.setVisibility(View.VISIBLE);
            else
                binding.targCurModifRl.setVisibility(View.GONE);
            // Max current needs both the item in the set and the factory flag from Common. Without
            // the flag the row stays hidden even when the item is selected.
            if ((item.contains("BLE_CCT_MAX_CURRENT") || item.contains("BLE_DIM_MAX_CURRENT")) && Common.getCommon(getApplicationContext()).isFatory())
                binding.maxCurModifRel.setVisibility(View.VISIBLE);
            else
                binding.maxCurModifRel.setVisibility(View.GONE);
            if (item.contains("BLE_CCT_ENABLE_PAIR") || item.contains("BLE_DIM_ENABLE_PAIR"))
                binding.enablePairRlModif.setVisibility(View.VISIBLE);
            else
                binding.enablePairRlModif.setVisibility(View.GONE);
            if (item.contains("BLE_CCT_MIN_CUR_COMP") || item.contains("BLE_DIM_MIN_CUR_COMP"))
                binding.minimumCurrentCompensationRlModif.setVisibility(View.VISIBLE);
            else
                binding.minimumCurrentCompensationRlModif.setVisibility(View.GONE);
            if (item.contains("BLE_CCT_DIMMING_CURVE") || item.contains("BLE_DIM_DIMMING_CURVE"))
                binding.dimCModifRl.setVisibility(View.VISIBLE);
            else
                binding.dimCModifRl.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        // Foreground dispatch sends each scanned tag here while the activity is resumed. The tag
        // intent, device and open NFC dialog go to writeDevice, and the device is then saved
        // through the manager.
        super.onNewIntent(intent);
        writeDevice(intent, device, nfcDialog);
        manager.updateDevice(device);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch may only be enabled while the activity is resumed. A null adapter
        // means the phone has no NFC, so both lifecycle calls are skipped.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        // Dispatch must be turned off in onPause before the activity leaves the foreground,
        // mirroring onResume.
        super.onPause();
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, including after an editor activity finishes. The
        // labels and row visibility therefore show any changes made to the shared device and the
        // selected set.
        isEnableNfc();
        updateData();
        updateView();
    }
}
