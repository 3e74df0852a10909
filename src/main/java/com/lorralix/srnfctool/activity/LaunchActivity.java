/*
 * Shows a splash screen, then after 500 ms on the main thread routes the user onward. If NFC isn't
 * ready, it opens whatever screen ToolUtil.checkNfc returns. Otherwise it opens MainActivity when
 * saved devices exist, or EmptyActivity when there are none.
 */
package com.lorralix.srnfctool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.util.ToolUtil;

public class LaunchActivity extends AppCompatActivity {

    private DeviceManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        // manager must be set before the delayed task runs, because that task reads the saved
        // devices.
        initData();

        ImageView launch = findViewById(R.id.imageView);


        // After a short splash delay, go to the NFC prompt, the device list or the empty screen
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null intent means no NFC prompt is needed.
                Intent intent = ToolUtil.checkNfc(getApplicationContext());
                if (intent == null) {
                    Device[] devices = manager.getDevices();
                    // A null device list and a zero-length one both count as having no devices.
                    if (devices != null && devices.length > 0) {
                        Intent mainIntent = new Intent(LaunchActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                    } else {
                        Intent empty = new Intent(getApplicationContext(), EmptyActivity.class);

                        empty.putExtra("nfcFlag", 2);
                        startActivity(empty);
                    }

                } else {
                    startActivity(intent);
                }
            }
        }, 500);

    }

    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());
    }
}
