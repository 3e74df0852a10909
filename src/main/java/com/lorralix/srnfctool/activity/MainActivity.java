/*
 * Shows the saved device list and a settings panel, switched by a bottom navigation bar, and opens
 * a type-specific editor screen when a list row is tapped or when an NFC tag is read while a read
 * is pending. onCreate builds the binding, NFC adapter and pending intent, then initData loads the
 * devices before initView builds the adapter from that array. Foreground NFC dispatch is on
 * between onResume and onPause, so tags reach onNewIntent only while this screen is in front. The
 * chosen device goes to other screens through the Common singleton, and deleting or clearing
 * devices can replace this screen with EmptyActivity.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.DeviceAdapter;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.common.LoadVersion;
import com.lorralix.srnfctool.databinding.ActivityMainBinding;
import com.lorralix.srnfctool.util.ToolUtil;

public class MainActivity extends BaseCompatActivity {
    private ActivityMainBinding binding;
    /**
     * Snapshot of the manager's devices; it is re-read when the device tab is chosen and after a
     * delete, then pushed to the adapter with setData.
     */
    private Device[] deviceArray;
    /**
     * Holds the last device decoded from an NFC tag in onNewIntent; it stays null until a read
     * succeeds.
     */
    private Device device = null;
    private int count = 0;
    private LoadVersion loadVersion;
    private long starTime = 0l;
    private DeviceAdapter deviceAdapter;
    /**
     * Null on hardware without NFC, which is why onResume and onPause check it before touching
     * dispatch.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Given to enableForegroundDispatch so that discovered tags come back to this activity through
     * onNewIntent.
     */
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        pendingIntent = getPendingIntent();
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // initData must run before initView, because initView builds the DeviceAdapter from
        // deviceArray and uses loadVersion.
        initData();
        initView();
    }

    /**
     * The back key is consumed here with no action, so it does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Wires the header, tab bar, device list and settings rows, and may start one automatic
     * version check at the end.
     */
    private void initView() {
        binding.header.back.setVisibility(View.GONE);
        binding.header.fhImg.setVisibility(View.GONE);
        binding.header.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        binding.version.setText(ToolUtil.getAppversion(getApplicationContext()));
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navDaliItem:
                        binding.nsl.setVisibility(View.VISIBLE);
                        binding.settingLayout.setVisibility(View.GONE);
                        binding.header.other.setVisibility(View.VISIBLE);
                        binding.header.topName.setText(R.string.dali_menu);
                        // Re-reads the devices each time the device tab is selected, so changes
                        // made on other screens appear without recreating the activity.
                        deviceArray = manager.getDevices();
                        deviceAdapter.setData(deviceArray);
                        deviceAdapter.notifyDataSetChanged();
                        break;
                    case R.id.navSetItem:
                        binding.header.other.setVisibility(View.GONE);
                        binding.nsl.setVisibility(View.GONE);
                        binding.settingLayout.setVisibility(View.VISIBLE);
                        binding.header.topName.setText(R.string.set_menu);
                        // The checkRl row, which starts a remote version check, is hidden when
                        // isGoogleChanel returns true.
                        if (ToolUtil.isGoogleChanel(MainActivity.this)) {
                            binding.checkRl.setVisibility(View.GONE);
                        }
                        break;
                }
                return true;
            }
        });


        // The tab listener above reads deviceAdapter only when a tab is tapped, by which time this
        // assignment has run.
        deviceAdapter = new DeviceAdapter(this, deviceArray);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.rcl.setAdapter(deviceAdapter);
        binding.rcl.setLayoutManager(llm);
        deviceAdapter.setmItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Device[] data, int position) {
                Common.getCommon(getApplicationContext()).setFirst(true);
                Common.getCommon(getApplicationContext()).setTip(false);
                Intent intent = null;
                // Maps the exact type string to its editor screen: for example "DALI 207-5000"
                // opens DeviceDaliDimActivity and "DALI 209-5000" opens DeviceDailiCctActivity.
                // onNewIntent repeats the same mapping, so a new type has to be added in both
                // places.
                if (data[position].getType().equals("DALI CCT") || data[position].getType().equals("DALI CCT D4i") ||
                        data[position].getType().equals("DALI 209-5000")) {
                    intent = new Intent(getApplicationContext(), DeviceDailiCctActivity.class);
                } else if (data[position].getType().equals("DALI DIM") || data[position].getType().equals("DALI DIM D4i") ||
                        data[position].getType().equals("DALI 207-5000") ||
                        data[position].getType().equals("DALI CV DIM")) {
                    intent = new Intent(getApplicationContext(), DeviceDaliDimActivity.class);
                } else if (data[position].getType().equals("Zigbee CCT") || data[position].getType().equals("Zigbee DIM")) {
                    intent = new Intent(getApplicationContext(), DeviceZigbeeActivity.class);
                } else if (data[position].getType().equals("BLE CCT") || data[position].getType().equals("BLE DIM")) {
                    intent = new Intent(getApplicationContext(), BleDeviceActivity.class);
                } else if (data[position].getType().equals("Push-DALI 2KEY")) {
                    intent = new Intent(getApplicationContext(), PushDali2KeyActivity.class);
                } else if (data[position].getType().equals("SRPSV NFC CM133 DIM") || data[position].getType().equals("SRPSV NFC CM133 CCT")) {
                    intent = new Intent(getApplicationContext(), SrpsvDeviceActivity.class);
                } else if (data[position].getType().equals("RF DIM") || data[position].getType().equals("RF CCT")){
                    intent = new Intent(getApplicationContext(), RfDeviceActivity.class);
                }
                // The device is handed over through the Common singleton, not as an intent extra;
                // OptionActivity, for example, reads the device type from there.
                Common.getCommon(getApplicationContext()).setDevice(data[position]);
                startActivity(intent);
            }

        });

        // A long press opens the small delete popup next to the pressed row instead of opening an
        // editor.
        deviceAdapter.setLongItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Device[] data, int position) {
                showDeletePop(view, data[position]);
            }
        });

        // Stores the continuous-write toggle in Common and swaps the background drawable so that
        // it matches the new state.
        binding.writeConsecuEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Common.getCommon(getApplicationContext()).setWriteCon(isChecked);
                if (isChecked) {
                    binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(MainActivity.this, R.drawable.enable_on));
                } else {
                    binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(MainActivity.this, R.drawable.enable_off));
                }
            }
        });

        // setChecked calls the listener above only when the value changes, so the background is
        // also set explicitly below to cover the unchanged case.
        binding.writeConsecuEnable.setChecked(Common.getCommon(getApplicationContext()).isWriteCon());
        if (binding.writeConsecuEnable.isChecked()) {
            binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(MainActivity.this, R.drawable.enable_on));
        } else {
            binding.writeConsecuEnable.setBackground(AppCompatResources.getDrawable(MainActivity.this, R.drawable.enable_off));
        }
        binding.privacyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
                startActivity(intent);
            }
        });

        binding.appVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.advanceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AdvancedActivity.class));
            }
        });

        // Passing a null name makes showDeleteDialog take its clear-all branch.
        binding.clearRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tip = getResources().getString(R.string.clear_all_tip);
                showDeleteDialog(tip, null);
            }
        });

        binding.checkRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true, whereas the automatic check at the end of initView passes false.
                loadVersion.getRemoteLastVersion(true);
            }
        });

        binding.importRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ImportActivity.class));
            }
        });
        binding.shareRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ShareActivity.class));
            }
        });
        // The automatic check runs only while Common's show-app flag is unset and never when
        // isGoogleChanel is true. Setting the flag right after keeps later launches from running
        // it again.
        if (!Common.getCommon(getApplicationContext()).isShowApp() && !ToolUtil.isGoogleChanel(this)) {
            loadVersion.getRemoteLastVersion(false);
            Common.getCommon(getApplicationContext()).setShowApp(true);
        }
    }

    /**
     * Also assigns the manager field, which the tab listener and both delete actions use later.
     */
    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());
        deviceArray = manager.getDevices();
        loadVersion = new LoadVersion(this);
    }

    /**
     * Acts on a tag only when a read is pending. READ_OR_WRITE is reset before decoding, so a
     * single tap uses up the request whether the decoding succeeds or fails.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (READ_OR_WRITE == Common.NO_READ_WRITE) return;

        // An intent without EXTRA_TAG is ignored and leaves the pending read in place.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) return;

        boolean isSucc = false;


        // Only READ is handled; any other non-idle mode leaves isSucc false, so the failure dialog
        // is shown and the mode is not reset.
        if (READ_OR_WRITE == Common.READ) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // A null result from readDevice counts as a failed read.
            device = ToolUtil.readDevice(tag, getApplicationContext());
            if (device != null) {
                isSucc = true;
            } else {
                isSucc = false;
            }
        }

        if (isSucc) {
            Intent mIntent = null;
            if (device.getType().equals("DALI DIM") || device.getType().equals("DALI DIM D4i")
                    || device.getType().equals("DALI CV DIM") ||
                    device.getType().equals("DALI 207-5000")) {
                mIntent = new Intent(this, DeviceDaliDimActivity.class);
            } else if (device.getType().equals("DALI CCT") || device.getType().equals("DALI CCT D4i") ||
                    device.getType().equals("DALI 209-5000")) {
                mIntent = new Intent(this, DeviceDailiCctActivity.class);
            } else if (device.getType().equals("Zigbee CCT") || device.getType().equals("Zigbee DIM")) {
                mIntent = new Intent(this, DeviceZigbeeActivity.class);
            } else if (device.getType().equals("BLE DIM") || device.getType().equals("BLE CCT")) {
                mIntent = new Intent(this, BleDeviceActivity.class);
            } else if (device.getType().equals("Push-DALI 2KEY")) {
                mIntent = new Intent(this, PushDali2KeyActivity.class);
            } else if (device.getType().equals("SRPSV NFC CM133 CCT") || device.getType().equals("SRPSV NFC CM133 DIM")) {
                mIntent = new Intent(this, SrpsvDeviceActivity.class);
            } else if (device.getType().equals("RF DIM") || device.getType().equals("RF CCT")){
                mIntent = new Intent(this, RfDeviceActivity.class);
            }
            // Only this NFC path adds the isNew extra; taps on the list send no extras.
            Common.getCommon(getApplicationContext()).setDevice(device);
            mIntent.putExtra("isNew", true);
            showNfcSuccDialog(nfcDialog, mIntent, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    /**
     * Foreground dispatch is enabled only while the activity is resumed and disabled again in
     * onPause, so the two calls must stay paired.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * The popup is shown below the row and shifted right by half the display width; on a display
     * 1080 pixels wide, for example, it opens 540 pixels to the right of the row's left edge.
     */
    private void showDeletePop(View view, Device deleteDevice) {
        View popView = getLayoutInflater().inflate(R.layout.delete_pop_window, null);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button delete = popView.findViewById(R.id.delete);
        // A touch outside the popup dismisses it without deleting anything.
        popupWindow.setOutsideTouchable(true);
        int sWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        popupWindow.showAsDropDown(view, sWidth / 2, 0);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                String tip = getResources().getString(R.string.delete_tip);
                // Passing the device name selects the single-delete branch of the confirmation
                // dialog.
                showDeleteDialog(tip, deleteDevice.getName());
            }
        });
    }

    /**
     * One dialog serves both actions: a null name clears every device, and any other name deletes
     * the device with that name. Cancel only dismisses the dialog in both cases.
     */
    private void showDeleteDialog(String tip, String name) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        TextView saveTip = view.findViewById(R.id.saveTip);
        saveTip.setText(tip);
        if (name == null) {
            TextView saveTitle = view.findViewById(R.id.saveTitle);
            saveTitle.setText(R.string.clear_all);
            TextView delete = view.findViewById(R.id.delete);
            delete.setText(R.string.clear);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After clearAll this screen is replaced by EmptyActivity with nfcFlag 2, the
                    // same extra that the delete branch sends when no devices remain.
                    manager.clearAll();
                    Intent intent = new Intent(getApplicationContext(), EmptyActivity.class);
                    intent.putExtra("nfcFlag", 2);
                    startActivity(intent);
                    alertDialog.dismiss();
                    finish();
                }
            });
        } else {
            View delete = view.findViewById(R.id.delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manager.deleteDevice(name);
                    deviceArray = manager.getDevices();
                    // Removing the last device opens EmptyActivity and finishes this screen.
                    // Otherwise the list is refreshed in place.
                    if (deviceArray == null || deviceArray.length == 0) {
                        Intent intent = new Intent(getApplicationContext(), EmptyActivity.class);
                        intent.putExtra("nfcFlag", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        deviceAdapter.setData(deviceArray);
                        deviceAdapter.notifyDataSetChanged();
                    }
                    alertDialog.dismiss();
                }
            });
        }
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Size and gravity are applied after show(), so they override the layout the dialog chose
        // when it opened: the width is fixed at dp_280 and the height wraps the content.
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getResources().getDimensionPixelSize(R.dimen.dp_280);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Replaces the dialog's default window background with the save drawable.
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.save);
    }

    /**
     * Calls isEnableNfc each time the screen becomes visible, not only when it is first created.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isEnableNfc();
    }
}
