/*
 * Edits which groups a DALI short address belongs to, for either a dimming or a colour-temperature
 * device item, and moves that setting to or from an NFC tag. onCreate reads the deviceType and
 * name extras. initDate then loads the stored item and copies its group flags into dataArray, and
 * initView shows them as a four-column grid in which a tap flips a flag. The read and write
 * buttons only arm READ_OR_WRITE and open the NFC dialog; the tag itself arrives through
 * onNewIntent while foreground dispatch is on between onResume and onPause. Save writes the flags
 * back into the stored item and persists the whole device through manager.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctShortAddress;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.GroupAdapter;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityGroupBinding;
import com.lorralix.srnfctool.util.ToolUtil;

public class GroupActivity extends BaseCompatActivity {

    private ActivityGroupBinding binding;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private DeviceItem deviceItem;

    private GroupAdapter adapter;

    /**
     * One flag per group index, where true means the address is a member; the grid, saving and
     * both NFC paths all read or write it.
     */
    private boolean[] dataArray;
    private String deviceType;
    private String name;

    private AlertDialog nfcDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group);
        pendingIntent = getPendingIntent();

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Must be read before initDate, which chooses the item kind from deviceType.
        deviceType = getIntent().getStringExtra("deviceType");
        name = getIntent().getStringExtra("name");

        // initDate runs before initView because the adapter is built from dataArray.
        initDate();

        initView();
    }

    private void initView() {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);

        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveData()) {
                    finish();
                }
            }
        });

        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only arms the mode; the actual read happens in onNewIntent when a tag is tapped
                // while the dialog is open.
                READ_OR_WRITE = Common.READ;
                nfcDialog = showNfcDialog();
            }
        });

        binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                READ_OR_WRITE = Common.WRITE;
                nfcDialog = showNfcDialog();
            }
        });

        RecyclerView gpRl = findViewById(R.id.gpRl);

        adapter = new GroupAdapter(this, dataArray);

        // Four columns, so the flags fill the grid row by row; for example, 16 flags make four
        // rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        gpRl.setAdapter(adapter);
        gpRl.setLayoutManager(manager);
        adapter.setmItemClickListener(new GroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, boolean[] dataArray, int pos) {
                // Flips the tapped flag in the array the adapter passes and restyles that one cell
                // directly, so no adapter refresh is needed.
                TextView tv = view.findViewById(R.id.numGrp);
                if (dataArray[pos]) {
                    tv.setBackground(getResources().getDrawable(R.drawable.btn_group_unselected));
                    dataArray[pos] = false;
                    tv.setTextColor(getResources().getColor(R.color.nfc_tv));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setBackground(getResources().getDrawable(R.drawable.btn_group_selected));
                    dataArray[pos] = true;

                }
            }
        });


    }

    /**
     * Picks the stored group item that matches deviceType and fills dataArray from it; if
     * deviceType matches neither kind, deviceItem and dataArray stay null.
     */
    private void initDate() {
        manager = DeviceManager.getInstance(getApplicationContext());


        if (isDaliDimDeviceItem(deviceType)) {
            deviceItem = Common.getCommon(getApplicationContext()).getDevice()
                    .getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
            // The length is the range's upper bound plus one because the loop includes the bound;
            // for example, an upper bound of 15 gives 16 flags at indices 0 to 15.
            dataArray = new boolean[DaliDimShortAddress.GROUP_INDEX_RANGE.getUpper() + 1];
            for (int i = 0; i <= DaliDimShortAddress.GROUP_INDEX_RANGE.getUpper(); i++) {
                dataArray[i] = ((DaliDimShortAddress) deviceItem).isGroupSelectedAtIndex(i);
            }

        } else if (isDaliCctDeviceItem(deviceType)) {
            deviceItem = Common.getCommon(getApplicationContext()).getDevice()
                    .getDeviceItem("DALI_CCT_SHORT_ADDRESS_GROUPS");
            dataArray = new boolean[DaliCctShortAddress.CCT_GROUP_INDEX_RANGE.getUpper() + 1];
            for (int i = 0; i <= DaliCctShortAddress.CCT_GROUP_INDEX_RANGE.getUpper(); i++) {
                dataArray[i] = ((DaliCctShortAddress) deviceItem).isCctGroupSelectedAtIndex(i);
            }
        }
    }

    /**
     * Returns false and leaves the screen open when a flag is rejected; otherwise the edited flags
     * are already in deviceItem, and the whole current device is persisted.
     */
    private boolean saveData() {
        if (updateDeviceItem(deviceItem)) {
            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
        } else {
            return false;
        }

        return true;
    }

    /**
     * Passes the new and stored items to copyDeviceItem, then writes every flag of dataArray into
     * newDeviceItem through the setter for its kind. If a setter rejects an index it raises
     * AssertionError, and the handler closes any open NFC dialog, disarms READ_OR_WRITE and shows
     * a range message built from name; the method then returns false.
     */
    private boolean updateDeviceItem(DeviceItem newDeviceItem) {
        try {
            copyDeviceItem(newDeviceItem, deviceItem);

            if (isDaliDimDeviceItem(deviceType)) {

                for (int i = 0; i < dataArray.length; i++) {
                    ((DaliDimShortAddress) newDeviceItem).selectGroupAtIndex(i, dataArray[i]);
                }

            } else if (isDaliCctDeviceItem(deviceType)) {
                for (int i = 0; i < dataArray.length; i++) {
                    ((DaliCctShortAddress) newDeviceItem).setCctGroupIndex(i, dataArray[i]);
                }
            }
        } catch (AssertionError ae) {
            Log.i("LevelActivity", ae.toString());
            if (nfcDialog != null) {
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            showRangeOverDialog(name + " " + getResources().getString(R.string.common_range));
            return false;
        }

        return true;

    }

    /**
     * Copies the group flags of an item read from a tag into dataArray, choosing the loop by the
     * item's actual class, and hands the array to the adapter. notifyDataSetChanged redraws every
     * cell because any number of flags may have changed.
     */
    private void updateText(DeviceItem newDevice) {

        if (newDevice instanceof DaliDimShortAddress) {
            for (int i = 0; i <= DaliDimShortAddress.GROUP_INDEX_RANGE.getUpper(); i++) {
                dataArray[i] = ((DaliDimShortAddress) newDevice).isGroupSelectedAtIndex(i);
            }
        } else if (newDevice instanceof DaliCctShortAddress) {
            for (int i = 0; i <= DaliCctShortAddress.CCT_GROUP_INDEX_RANGE.getUpper(); i++) {
                dataArray[i] = ((DaliCctShortAddress) newDevice).isCctGroupSelectedAtIndex(i);
            }
        }

        adapter.setData(dataArray);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a blank item of the kind matching deviceType, or null if it matches neither;
     * onNewIntent fills it either from the tag or from the grid.
     */
    private DeviceItem getNewDeviceItem() {
        if (isDaliDimDeviceItem(deviceType)) {
            return new DaliDimShortAddress();

        } else if (isDaliCctDeviceItem(deviceType)) {
            return new DaliCctShortAddress();
        }

        return null;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A tag that arrives while nothing is armed is ignored.
        if (READ_OR_WRITE == Common.NO_READ_WRITE) return;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        if (tag == null) {
            return;
        }
        DeviceItem newDevice = getNewDeviceItem();
        boolean flag = false;
        int product = getProduct(deviceType);
        if (READ_OR_WRITE == Common.READ) {
            // Disarming before the tag I/O means a second tap during the same dialog does nothing
            // until a button is pressed again.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            flag = ToolUtil.read(tag, newDevice, product, getApplicationContext());
            if (flag) {
                // The grid changes only when the read succeeded.
                updateText(newDevice);
            }
        } else if (READ_OR_WRITE == Common.WRITE) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // The item that gets written is built fresh from the grid flags, not taken from the
            // stored item.
            if (updateDeviceItem(newDevice)) {
                flag = ToolUtil.write(tag, newDevice, product, getApplicationContext());
            } else {
                // updateDeviceItem has already shown the range message and closed the dialog, so
                // no success or failure dialog follows.
                return;
            }


        }

        // Both result dialogs receive the NFC dialog opened by the button so that they can take
        // its place.
        if (flag) {
            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        isEnableNfc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Foreground dispatch sends tag intents to this activity through pendingIntent, so
            // they reach onNewIntent; the null filters and tech lists accept any tag.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Android requires foreground dispatch to be turned off before the activity leaves the
            // foreground, so this call is paired with the enable in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
