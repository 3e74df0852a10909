/*
 * Shows and re-reads the hardware and software version of one of four item kinds (DALI dim, DALI
 * CCT, RF dim, RF CCT), picked from the "deviceType" extra. initData copies the matching item from
 * the shared Common device into deviceItem and writes both values into two text fields. Pressing
 * read sets READ_OR_WRITE to Common.READ and opens the NFC dialog. The next tag that foreground
 * dispatch delivers to onNewIntent is read into a fresh item, which replaces deviceItem and
 * refreshes the fields. Save writes deviceItem back into the shared device and persists it through
 * the manager, while cancel just finishes.
 */
package com.lorralix.srnfctool.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctVersion;
import com.zenrevan.srnfctoollib.data.item.DaliDimVersion;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfCctVersion;
import com.zenrevan.srnfctoollib.data.item.RfDimVersion;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityVersionBinding;
import com.lorralix.srnfctool.util.ToolUtil;

public class VersionActivity extends BaseCompatActivity {

    private ActivityVersionBinding binding;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private String deviceType;
    private String name;
    private DeviceItem deviceItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        // The binding's inflated view is the content view left on screen, and every later view
        // access goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_version);
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        name = getIntent().getStringExtra("name");
        // deviceType decides the item class in initData and getNewDeviceItem and the product code
        // handed to ToolUtil.read, so all three must agree on its spelling.
        deviceType = getIntent().getStringExtra("deviceType");
        // initData writes into binding, so it has to run after binding is assigned.
        initData();
        initView();
    }

    private void initView() {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        binding.header.cancel.setOnClickListener(v -> finish());
        binding.header.save.setOnClickListener(v -> {
            if (saveData()) {
                finish();
            }
        });
        binding.read.setOnClickListener(v -> {
            READ_OR_WRITE = Common.READ;
            nfcDialog = showNfcDialog();
        });
    }

    /**
     * Each branch fetches the shared item under its key, builds a separate instance of the same
     * class, fills it with copyDeviceItem and shows it as decimal followed by upper-cased hex from
     * ToolUtil.getHexProduct with width 2; if that returns "1a" for 26, the field reads "26
     * (0x1A)".
     */
    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());

        if (isDaliDimDeviceItem(deviceType)) {
            DaliDimVersion daliDimVersion = (DaliDimVersion) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_VERSION");
            // The screen and saveData work on this separate instance; the shared device only
            // receives it through updateDeviceItem in saveData.
            this.deviceItem = new DaliDimVersion();
            copyDeviceItem(this.deviceItem, daliDimVersion);
            binding.hard.setText(String.format("%d (0x%s)", ((DaliDimVersion) this.deviceItem).getDimHardVersionValue(), ToolUtil.getHexProduct(((DaliDimVersion) this.deviceItem).getDimHardVersionValue(),2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((DaliDimVersion) this.deviceItem).getDimSoftVersionValue(), ToolUtil.getHexProduct(((DaliDimVersion) this.deviceItem).getDimSoftVersionValue(),2).toUpperCase()));
        } else if (isDaliCctDeviceItem(deviceType)) {
            DaliCctVersion daliCctVersion = (DaliCctVersion) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_VERSION");
            this.deviceItem = new DaliCctVersion();
            copyDeviceItem(this.deviceItem, daliCctVersion);
            binding.hard.setText(String.format("%d (0x%s)", ((DaliCctVersion) this.deviceItem).getCctHardVersionValue(), ToolUtil.getHexProduct(((DaliCctVersion) this.deviceItem).getCctHardVersionValue(),2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((DaliCctVersion) this.deviceItem).getCctSoftVersionValue(), ToolUtil.getHexProduct(((DaliCctVersion) this.deviceItem).getCctSoftVersionValue(),2).toUpperCase()));
        } else if (deviceType.equals("RF DIM")) {
            RfDimVersion rfDimVersion = (RfDimVersion) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_DIM_VERSION");
            this.deviceItem = new RfDimVersion();
            copyDeviceItem(this.deviceItem, rfDimVersion);
            binding.hard.setText(String.format("%d (0x%s)", ((RfDimVersion) this.deviceItem).getHardVersionValue(), ToolUtil.getHexProduct(((RfDimVersion) this.deviceItem).getHardVersionValue(),2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((RfDimVersion) this.deviceItem).getSoftVersionValue(), ToolUtil.getHexProduct(((RfDimVersion) this.deviceItem).getSoftVersionValue(),2).toUpperCase()));
        } else if (deviceType.equals("RF CCT")) {
            RfCctVersion rfCctVersion = (RfCctVersion) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("RF_CCT_VERSION");
            this.deviceItem = new RfCctVersion();
            copyDeviceItem(this.deviceItem, rfCctVersion);
            binding.hard.setText(String.format("%d (0x%s)", ((RfCctVersion) this.deviceItem).getHardVersionValue(), ToolUtil.getHexProduct(((RfCctVersion) this.deviceItem).getHardVersionValue(), 2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((RfCctVersion) this.deviceItem).getSoftVersionValue(), ToolUtil.getHexProduct(((RfCctVersion) this.deviceItem).getSoftVersionValue(), 2).toUpperCase()));
        }
    }

    /**
     * The item goes into the shared device first so the device handed to manager.updateDevice
     * already holds it; the result is always true, so save always closes the screen.
     */
    private boolean saveData() {
        Common.getCommon(getApplicationContext()).getDevice().updateDeviceItem(deviceItem);
        manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags that arrive while no read was requested are ignored.
        if (READ_OR_WRITE == Common.NO_READ_WRITE)
            return;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null)
            return;
        // Reading goes into a fresh item, so a failed read leaves the displayed deviceItem
        // unchanged; only on success does updateText replace it.
        DeviceItem deviceItem = getNewDeviceItem();
        int product = getProduct(deviceType);
        boolean b = false;
        // The flag is cleared before reading, so a second tag during the dialog is ignored; any
        // mode other than READ leaves b false and shows the fail dialog.
        if (READ_OR_WRITE == Common.READ) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            b = ToolUtil.read(tag, deviceItem, product, getApplicationContext());
            if (b) {
                updateText(deviceItem);
            }
        }
        if (b) {
            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    /**
     * The branch is chosen by the item's runtime class rather than deviceType, and the stored item
     * becomes what saveData will persist.
     */
    private void updateText(DeviceItem deviceItem) {
        this.deviceItem = deviceItem;
        if (deviceItem instanceof DaliDimVersion) {
            binding.hard.setText(String.format("%d (0x%s)", ((DaliDimVersion) this.deviceItem).getDimHardVersionValue(), ToolUtil.getHexProduct(((DaliDimVersion) this.deviceItem).getDimHardVersionValue(), 2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((DaliDimVersion) this.deviceItem).getDimSoftVersionValue(), ToolUtil.getHexProduct(((DaliDimVersion) this.deviceItem).getDimSoftVersionValue(), 2).toUpperCase()));
        } else if (deviceItem instanceof DaliCctVersion) {
            binding.hard.setText(String.format("%d (0x%s)", ((DaliCctVersion) this.deviceItem).getCctHardVersionValue(), ToolUtil.getHexProduct(((DaliCctVersion) this.deviceItem).getCctHardVersionValue(), 2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((DaliCctVersion) this.deviceItem).getCctSoftVersionValue(), ToolUtil.getHexProduct(((DaliCctVersion) this.deviceItem).getCctSoftVersionValue(), 2).toUpperCase()));
        } else if (deviceItem instanceof RfDimVersion) {
            binding.hard.setText(String.format("%d (0x%s)", ((RfDimVersion) this.deviceItem).getHardVersionValue(), ToolUtil.getHexProduct(((RfDimVersion) this.deviceItem).getHardVersionValue(), 2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((RfDimVersion) this.deviceItem).getSoftVersionValue(), ToolUtil.getHexProduct(((RfDimVersion) this.deviceItem).getSoftVersionValue(), 2).toUpperCase()));
        } else if (deviceItem instanceof RfCctVersion) {
            binding.hard.setText(String.format("%d (0x%s)", ((RfCctVersion) this.deviceItem).getHardVersionValue(), ToolUtil.getHexProduct(((RfCctVersion) this.deviceItem).getHardVersionValue(), 2).toUpperCase()));
            binding.soft.setText(String.format("%d (0x%s)", ((RfCctVersion) this.deviceItem).getSoftVersionValue(), ToolUtil.getHexProduct(((RfCctVersion) this.deviceItem).getSoftVersionValue(), 2).toUpperCase()));
        }
    }

    /**
     * Uses the same type tests as initData and returns null for an unknown type.
     */
    private DeviceItem getNewDeviceItem() {
        if (isDaliDimDeviceItem(deviceType))
            return new DaliDimVersion();
        else if (isDaliCctDeviceItem(deviceType))
            return new DaliCctVersion();
        else if (deviceType.equals("RF DIM"))
            return new RfDimVersion();
        else if (deviceType.equals("RF CCT"))
            return new RfCctVersion();
        else
            return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isEnableNfc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null filters and tech lists route every discovered tag to this activity while it is
        // resumed, arriving through onNewIntent; onPause switches this off again, as the platform
        // requires dispatch only in the foreground.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }
}
