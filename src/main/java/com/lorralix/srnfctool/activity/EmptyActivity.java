/*
 * Decides in onStart whether to forward to MainActivity or to stay and show an empty state. It
 * checks the NFC adapter and the saved devices, records the outcome in nfcFlag, and lets initView
 * draw the matching texts, image and button. A bottom navigation switches between that DALI view
 * and a settings panel for consecutive writing, privacy, advanced options, clearing, update
 * checks, import and share. While in the foreground, discovered tags reach onNewIntent, which
 * reads a device only when read mode is pending and then opens the screen for that device's type.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.common.LoadVersion;
import com.lorralix.srnfctool.databinding.ActivityEmptyBinding;
import com.lorralix.srnfctool.util.ToolUtil;

public class EmptyActivity extends BaseCompatActivity {
    private ActivityEmptyBinding binding;
    private NfcAdapter nfcAdapter;
    /**
     * Created once in onCreate and reused by every onResume when foreground dispatch is enabled.
     */
    private PendingIntent pendingIntent;
    // 0: NFC not supported, 1: NFC disabled, 2: no saved devices
    private int nfcFlag = 0;
    /**
     * Holds the last device read from a tag; it is set only in onNewIntent.
     */
    private Device device = null;
    private int count = 0;
    private long starTime = 0;
    private LoadVersion loadVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_empty);
        // A missing extra gives 0, the unsupported state, but onStart recomputes the flag from the
        // adapter right after this.
        nfcFlag = getIntent().getIntExtra("nfcFlag", 0);
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        manager = DeviceManager.getInstance(getApplicationContext());
        loadVersion = new LoadVersion(this);
        initView();
        // The update check runs here only while Common's show flag is false. Setting the flag
        // afterwards makes later creates skip it for as long as the flag stays true. Google
        // channel builds never check here.
        if (!Common.getCommon(getApplicationContext()).isShowApp() && !ToolUtil.isGoogleChanel(this)) {
            loadVersion.getRemoteLastVersion(false);
            Common.getCommon(getApplicationContext()).setShowApp(true);
        }
    }

    /**
     * Runs from onCreate and again from every onStart, so each call registers all listeners again.
     * The DALI texts and button action always follow nfcFlag; their visibility changes only when that tab is selected.
     */
    private void initView() {

        // Captured before the branches so that the last step can hide the DALI button and tip when
        // the settings tab is the one showing, for example when this runs again from onStart.
        boolean daliSelected = binding.bottomNavigationView.getSelectedItemId() == R.id.navDaliItem;
            // State 0 hides the button and sets no listener. The tip's visibility is left as it
            // was.
            if (nfcFlag == 0) {
                binding.tip.setText(R.string.nfc_no_support);
                binding.nfcTip.setText(R.string.nfc_no_support_tip);
                binding.btn.setVisibility(View.GONE);
                binding.emptyImg.setImageResource(R.mipmap.nfc_unsupported);
            }
            // State 1 points the button at the system NFC settings screen. On coming back, onStart
            // sees the adapter enabled and moves past this state.
            if (nfcFlag == 1) {
                binding.tip.setText(R.string.nfc_disabled);
                binding.nfcTip.setText(R.string.nfc_no_enable_tip);
                binding.btn.setText(R.string.nfc_enable);
                binding.btn.setVisibility(View.VISIBLE);
                binding.emptyImg.setImageResource(R.mipmap.nfc_unsupported);
                binding.tip.setVisibility(View.VISIBLE);

                binding.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    }
                });
            }
            // State 2 uses INVISIBLE rather than GONE for the tip, so the tip still takes up its
            // space in the layout.
            if (nfcFlag == 2) {
                binding.tip.setVisibility(View.INVISIBLE);
                binding.nfcTip.setText(R.string.no_device);
                binding.btn.setText(R.string.add_device_btn);
                binding.btn.setVisibility(View.VISIBLE);
                binding.emptyImg.setImageResource(R.mipmap.no_device);
                binding.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAddDialog();
                    }
                });
            }
        if (!daliSelected) {
            binding.btn.setVisibility(View.GONE);
            binding.tip.setVisibility(View.GONE);
        }
        binding.version.setText(ToolUtil.getAppversion(getApplicationContext()));


        // Each tab switch resets visibility from the current nfcFlag, and the DALI case mirrors
        // the per-state rules above. The settings case also retitles the header and hides the
        // update-check row on Google channel builds.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navDaliItem:
                        if (nfcFlag == 0) {
                            binding.tip.setVisibility(View.VISIBLE);
                            binding.btn.setVisibility(View.GONE);
                        } else if (nfcFlag == 1) {
                            binding.tip.setVisibility(View.VISIBLE);
                            binding.btn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tip.setVisibility(View.INVISIBLE);
                            binding.btn.setVisibility(View.VISIBLE);
                        }
                        binding.settingLayout.setVisibility(View.GONE);
                        binding.emptyImg.setVisibility(View.VISIBLE);
                        binding.nfcTip.setVisibility(View.VISIBLE);
                        break;
                    case R.id.navSetItem:
                        binding.btn.setVisibility(View.GONE);
                        binding.tip.setVisibility(View.GONE);
                        binding.emptyImg.setVisibility(View.GONE);
                        binding.nfcTip.setVisibility(View.GONE);
                        binding.settingLayout.setVisibility(View.VISIBLE);
                        binding.header.topName.setText(R.string.set_menu);
                        binding.header.back.setVisibility(View.GONE);
                        binding.header.other.setVisibility(View.GONE);
                        if (ToolUtil.isGoogleChanel(EmptyActivity.this)) {
                            binding.checkRl.setVisibility(View.GONE);
                        }
                        break;
                }
                return true;
            }
        });

        // The listener is attached before setChecked below, so a state change there writes the
        // stored value back and redraws the background. The explicit background code after
        // setChecked covers an unchanged state, where no callback fires.
        binding.writeConsecuEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Common.getCommon(getApplicationContext()).setWriteCon(b);
                if (b){
                    binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(EmptyActivity.this,R.drawable.enable_on));
                }else {
                    binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(EmptyActivity.this,R.drawable.enable_off));
                }
            }
        });

        binding.writeConsecuEnable.setChecked(Common.getCommon(getApplicationContext()).isWriteCon());
        if (binding.writeConsecuEnable.isChecked()){
            binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(this,R.drawable.enable_on));
        }else {
            binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(this,R.drawable.enable_off));
        }

        binding.privacyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
                startActivity(intent);
            }
        });

        binding.appVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.advanceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmptyActivity.this.startActivity(new Intent(EmptyActivity.this,AdvancedActivity.class));
            }
        });

        binding.clearRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmptyActivity.this.showClearDialog();
            }
        });

        binding.checkRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadVersion.getRemoteLastVersion(true);
            }
        });

        binding.importRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmptyActivity.this.startActivity(new Intent(EmptyActivity.this,ImportActivity.class));
            }
        });

        binding.shareRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmptyActivity.this.startActivity(new Intent(EmptyActivity.this,ShareActivity.class));
            }
        });
    }

    /**
     * Asks for confirmation before calling clearAll on the manager, while cancel only closes the
     * dialog. After show(), the window is centered, set to the dp_280 width, and wraps its content
     * height.
     */
    private void showClearDialog() {
        View clearView = LayoutInflater.from(this).inflate(R.layout.dialog_clear, null, false);
        final AlertDialog clearDialog = new AlertDialog.Builder(this).setView(clearView).create();
        ((TextView) clearView.findViewById(R.id.saveTip)).setText(R.string.clear_all_tip);
        ((TextView) clearView.findViewById(R.id.saveTitle)).setText(R.string.clear_all);
        TextView delete = clearView.findViewById(R.id.delete);
        delete.setText(R.string.clear);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manager.clearAll();
                clearDialog.dismiss();
            }
        });
        clearView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearDialog.dismiss();

            }
        });
        clearDialog.show();
        final Window dialogWindow = clearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        clearDialog.getWindow().setBackgroundDrawableResource(R.drawable.save);
    }

    /**
     * Overriding without calling super makes the back key do nothing, so this screen cannot be
     * left by going back.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags that arrive while no read or write is pending are ignored, as are intents without a
        // tag extra.
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {
            return;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        boolean succ = false;

        if (READ_OR_WRITE == Common.READ) {

            // The mode is reset before reading, so each read request handles a single tag even
            // when the read fails.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            device = ToolUtil.readDevice(tag, getApplicationContext());
            if (device != null) {
                succ = true;
            }

        }
        // succ is true only after a successful read in READ mode. Any other pending mode, or a
        // read that returned null, ends in the fail dialog.
        if (succ) {
            Intent intent2 = null;
            // Picks the detail screen by type string; for example, "DALI 207-5000" goes to the DIM
            // screen and "DALI 209-5000" to the CCT one.
            if (device.getType().equals("DALI DIM") || device.getType().equals("DALI DIM D4i") ||
                    device.getType().equals("DALI CV DIM") || device.getType().equals("DALI 207-5000")) {
                intent2 = new Intent(this, DeviceDaliDimActivity.class);
            } else if (device.getType().equals("DALI CCT") || device.getType().equals("DALI CCT D4i") || device.getType().equals("DALI 209-5000")) {
                intent2 = new Intent(this, DeviceDailiCctActivity.class);
            } else if (device.getType().equals("Zigbee DIM") || device.getType().equals("Zigbee CCT")) {
                intent2 = new Intent(this, DeviceZigbeeActivity.class);
            } else if (device.getType().equals("BLE CCT") || device.getType().equals("BLE DIM")) {
                intent2 = new Intent(this, BleDeviceActivity.class);
            } else if (device.getType().equals("Push-DALI 2KEY")) {
                intent2 = new Intent(this, PushDali2KeyActivity.class);
            } else if (device.getType().equals("SRPSV NFC CM133 CCT") || device.getType().equals("SRPSV NFC CM133 DIM")) {
                intent2 = new Intent(this, SrpsvDeviceActivity.class);
            } else if (device.getType().equals("RF DIM") || device.getType().equals("RF CCT")) {
                intent2 = new Intent(this, RfDeviceActivity.class);
            }
            // The read device travels through Common rather than the intent, and the intent
            // carries only isNew=true.
            Common.getCommon(getApplicationContext()).setDevice(device);
            intent2.putExtra("isNew", true);
            showNfcSuccDialog(nfcDialog, intent2, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    /**
     * Rechecks NFC and the saved devices on every start, so coming back from the NFC settings page
     * refreshes this screen. With NFC enabled and at least one saved device, it opens MainActivity
     * and finishes itself.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // This local adapter is used only for the checks below. The field set in onCreate is what
        // onResume and onPause use.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (nfcAdapter == null) {
            nfcFlag = 0;
            initView();
        } else if (!nfcAdapter.isEnabled()) {
            nfcFlag = 1;
            initView();
        } else {

            Device[] devices = manager.getDevices();
            // A null or empty device array counts as having no devices and leads to state 2.
            if (devices != null && devices.length > 0) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                nfcFlag = 2;
                initView();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch with null filters and tech lists sends every discovered tag to this
        // activity while it is in front. It must be paired with disableForegroundDispatch in
        // onPause.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // NfcAdapter requires dispatch to be disabled before the activity pauses. A device without
        // NFC skips both calls.
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }
}
