/*
 * Holds six integer values that are edited through GtinAdapter and keeps NFC foreground dispatch
 * on while the screen is in the foreground. onCreate builds the pending intent and reads the
 * deviceType and name extras. SaveEdit is the callback through which each edit lands in dataArray.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.GtinAdapter;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.databinding.ActivityGtinBinding;

public class GtinActivity extends BaseCompatActivity implements GtinAdapter.SaveEditListener {
    private ActivityGtinBinding binding;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private DeviceItem deviceItem;

    /**
     * Six slots, one per editable position; SaveEdit overwrites a slot and never grows the array.
     */
    private int[] dataArray = new int[6];

    private GtinAdapter adapter;

    private String deviceType;
    private String name;

    private AlertDialog nfcDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gtin);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gtin);
        // From Android 12 on, a PendingIntent must state its mutability, so the flag is passed
        // only there; SINGLE_TOP makes tag intents reach this same instance through onNewIntent
        // instead of starting a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    new Intent(getApplicationContext(), getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    new Intent(getApplicationContext(), getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        deviceType = getIntent().getStringExtra("deviceType");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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

    @Override
    public void SaveEdit(int pos, int data) {
        // A pos outside 0 to 5 throws ArrayIndexOutOfBoundsException, since nothing here checks
        // the bound.
        dataArray[pos] = data;
    }

}
