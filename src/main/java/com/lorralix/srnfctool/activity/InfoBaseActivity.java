/*
 * Sets up NFC for the screens built on it: onCreate builds a single-top PendingIntent for
 * foreground dispatch, gets the default NFC adapter and reads the name and deviceType extras into
 * public fields. It sets no layout and does not enable dispatch itself.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;

import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.common.BaseCompatActivity;

public class InfoBaseActivity extends BaseCompatActivity {
    public DeviceItem deviceItem;
    public NfcAdapter nfcAdapter;
    public PendingIntent pendingIntent;
    public String name;
    public String deviceType;
    public AlertDialog nfcDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 12 and later the intent is created mutable, which lets the system add the tag
        // extras to it when it dispatches a tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    new Intent(getApplicationContext(), getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    new Intent(getApplicationContext(), getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }

        // getDefaultAdapter returns null on devices without NFC, so any code using nfcAdapter has
        // to check for null.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        name = getIntent().getStringExtra("name");
        deviceType = getIntent().getStringExtra("deviceType");
    }
}
