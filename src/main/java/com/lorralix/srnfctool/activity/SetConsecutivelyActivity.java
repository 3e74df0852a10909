/*
 * Lets the user write a DALI short address to one NFC tag after another, optionally moving the
 * address on by a fixed step after each successful write. The start button checks the typed
 * address, and the step when auto-step is on. It then stores the address into the shared device's
 * short-address item, persists it, arms write mode and shows the NFC dialog. Each tag that
 * foreground dispatch delivers to onNewIntent is written once, the success or failure counter goes
 * up, and startingWrite runs again to store the address for the next tag.
 */
package com.lorralix.srnfctool.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivitySetConsecutivelyBinding;
import com.lorralix.srnfctool.util.ToolUtil;

public class SetConsecutivelyActivity extends BaseCompatActivity {

    private ActivitySetConsecutivelyBinding binding;
    private Device device;
    /**
     * Bounds of a valid short address for the device type, filled by getRangeAndValue; they stay 0
     * if the type matches neither DALI branch.
     */
    private int max;
    private int min;
    /**
     * The device's short-address item; startingWrite casts it back by the same type test, so it
     * must come from the branch getRangeAndValue chose.
     */
    private DeviceItem deviceItem;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    /**
     * Mirrors the auto-step switch; when true, the steps field is validated and added to the
     * address after each successful write.
     */
    private boolean isAuto = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_consecutively);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_consecutively);
        device = Common.getCommon(getApplicationContext()).getDevice();
        // The pending intent and adapter are used in onResume and onPause to route discovered tags
        // to onNewIntent while this screen is in front; nfcAdapter is null on devices without NFC,
        // and dispatch is then skipped.
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // manager is inherited from the base class; startingWrite uses it to persist the device.
        manager = DeviceManager.getInstance(getApplicationContext());

        binding.header.other.setVisibility(View.GONE);
        binding.header.topName.setText(R.string.set_consecutively);

        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.startWriting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startingWrite also saves the address, so write mode is armed only once the item
                // already holds the value to be written.
                if (isValid() && startingWrite()){
                    READ_OR_WRITE = Common.WRITE;
                    nfcDialog = showNfcDialog();
                }
            }
        });

        binding.autoStepSwitch.setBackground(AppCompatResources.getDrawable(this, R.drawable.enable_off));
        binding.autoStepSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAuto = isChecked;
                if (isChecked) {
                    binding.stepsRl.setVisibility(View.VISIBLE);
                } else {
                    binding.stepsRl.setVisibility(View.GONE);
                }

                if (isChecked) {
                    binding.autoStepSwitch.setBackground(
                            AppCompatResources.getDrawable(SetConsecutivelyActivity.this, R.drawable.enable_on));
                } else {
                    binding.autoStepSwitch.setBackground(AppCompatResources.getDrawable(SetConsecutivelyActivity.this, R.drawable.enable_off));
                }

            }
        });

        getRangeAndValue();

    }

    /**
     * CCT and dimming devices keep their short address in differently named items with their own
     * ranges; the stored address seeds the input field.
     */
    private void getRangeAndValue() {
        if (isDaliCctDeviceItem(device.getType())) {
            min = DaliCctShortAddress.CCT_SHORT_ADDRESS_RANGE.getLower();
            max = DaliCctShortAddress.CCT_SHORT_ADDRESS_RANGE.getUpper();
            deviceItem = device.getDeviceItem("DALI_CCT_SHORT_ADDRESS_GROUPS");
            DaliCctShortAddress addresss = (DaliCctShortAddress) deviceItem;
            binding. currentShortAddress
                    .setText(String.valueOf(addresss.getCctShortAddress()));
        }
        else if (isDaliDimDeviceItem(device.getType())) {
            min = DaliDimShortAddress.SHORT_ADDRESS_RANGE.getLower();
            max = DaliDimShortAddress.SHORT_ADDRESS_RANGE.getUpper();
            deviceItem = device.getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
            DaliDimShortAddress address = (DaliDimShortAddress) deviceItem;
            binding.currentShortAddress.setText(String.valueOf(address.getShortAddress()));
        }
        binding.range.setText(getString(R.string.range) + " " + min + "-" + max);
    }

    private boolean isValid(){
        String s = binding.currentShortAddress.getText().toString();
        if (s == null || s.equals("")) {
            showRangeOverDialog(binding.current.getText().toString() + " " + getResources().getString(R.string.common_range));
            READ_OR_WRITE = Common.NO_READ_WRITE;
            return false;
        }
        // Only emptiness is checked above. A number too large for an int counts as out of range.
        int i;
        try {
            i = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            i = Integer.MAX_VALUE;
        }
        // Example with a hypothetical range 0-10: "12", or a number too long for an int, both fail
        // here and show the range dialog.
        if (i > max || i < min) {
            showRangeOverDialog(binding.current.getText().toString() + " " + getResources().getString(R.string.common_range));
            READ_OR_WRITE = Common.NO_READ_WRITE;
            return false;
        }

        if (isAuto) {
            s = binding.steps.getText().toString();
            if (s == null || s.equals("")) {
                showRangeOverDialog(binding.stepsName.getText().toString() + " " + getResources().getString(R.string.common_range));
                READ_OR_WRITE = Common.NO_READ_WRITE;
                return false;
            }
            try {
                i = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                i = Integer.MAX_VALUE;
            }
            // The step is checked only against max; the advanced address itself is rechecked later
            // by startingWrite.
            if (i > max) {
                showRangeOverDialog(binding.stepsName.getText().toString() + " " + getResources().getString(R.string.common_range));
                READ_OR_WRITE = Common.NO_READ_WRITE;
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags that arrive while no write is armed are ignored and leave the counters untouched.
        if (READ_OR_WRITE == Common.NO_READ_WRITE) return;
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (detectedTag == null) return;
        boolean b = false;
        if (READ_OR_WRITE == Common.WRITE) {
            // Write mode is cleared before writing, so a further tag intent is ignored until write
            // mode is set again.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            b = ToolUtil.writeDevice(detectedTag, device, getApplicationContext());
        }

        // Counters and the auto-step move run before startingWrite, so startingWrite stores the
        // advanced address. Example: current 10, step 2, write succeeds; the field shows 12, the
        // success count rises by one, and 12 is saved to the item for the next tag.
        updateData(b);

        // After a failed write the field is unchanged, so this saves the same address again; if an
        // advanced address is out of range, it shows the range dialog and returns false.
        boolean next = startingWrite();

        if (b) {
            // The write succeeded but the next address is out of range, so the NFC dialog is
            // closed instead of showing the success dialog.
            if (!next) {
                if (nfcDialog != null)  nfcDialog.dismiss();
                return;
            }
            showNfcSuccDialog(nfcDialog, null, true);
        } else {
            // A common setting decides between showing a tip while hiding the NFC dialog and
            // showing the failure dialog.
            if (Common.getCommon(getApplicationContext()).isTip()) {
                showTip(nfcDialog);
                nfcDialog.hide();
            } else {
                showNfcFailDialog(nfcDialog, true);
            }
        }
    }

    /**
     * Unlike isValid, this parse has no catch, so the field must hold an integer when this runs.
     */
    private boolean startingWrite() {
        int current = Integer.parseInt(binding.currentShortAddress.getText().toString());
        if (current > max || current < min) {
            showRangeOverDialog(binding.current.getText().toString() + " " + getResources().getString(R.string.common_range));
            READ_OR_WRITE = Common.NO_READ_WRITE;
            return false;
        }
        // The typed address is copied into the device item and persisted, so the tag gets it.
        if (isDaliCctDeviceItem(device.getType())) {
            ((DaliCctShortAddress) deviceItem).setCctShortAddress(current);
        }
        else if (isDaliDimDeviceItem(device.getType())) {
            ((DaliDimShortAddress) deviceItem).setShortAddress(current);
        }
        device.updateDeviceItem(deviceItem);
        manager.updateDevice(device);
        return true;
    }

    /**
     * Both counters live only as text in their views and are parsed, incremented and written back;
     * the step is added only on success and only in auto mode.
     */
    private void updateData(boolean success) {
        int current = Integer.parseInt(binding.currentShortAddress.getText().toString());
        if (success) {
            if (isAuto) {
                int steps = Integer.parseInt(binding.steps.getText().toString());
                current += steps;
                binding.currentShortAddress.setText(String.valueOf(current));
            }
            int sum = Integer.parseInt(binding.successSum.getText().toString());
            binding.successSum.setText(String.valueOf(sum + 1));
        } else {
            int sum = Integer.parseInt(binding.failureSum.getText().toString());
            binding.failureSum.setText(String.valueOf(sum + 1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null filters send every discovered tag to this activity while it is resumed; onPause
        // turns dispatch off again.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

}
