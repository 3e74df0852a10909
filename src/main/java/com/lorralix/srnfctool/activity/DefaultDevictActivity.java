/*
 * Lets the user create a device record by name. A RecyclerView filled by DeviceTypeAdapter reports
 * the chosen type and power into two fields, and the header's save button turns those fields plus
 * the typed name into a default Device. Save stores the device through the inherited manager only
 * when no device already has that name, shows a success dialog, and moves on to MainActivity after
 * two seconds. A name that is already taken only brings up an information dialog.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctGtin;
import com.zenrevan.srnfctoollib.data.item.DaliDimGtin;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.DeviceTypeAdapter;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityDefaultDevictBinding;

public class DefaultDevictActivity extends BaseCompatActivity {
    private ActivityDefaultDevictBinding binding;
    /**
     * Used when no adapter click arrives before save: the device becomes a DALI DIM device whose
     * GTIN is looked up for 10W.
     */
    private String deviceType = "DALI DIM";
    private String power = "10W";
    private DeviceTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_devict);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default_devict);

        binding.header.back.setVisibility(View.GONE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.lock.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.save.setVisibility(View.VISIBLE);
        binding.header.topName.setText(R.string.add_device);

        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = binding.name.getText().toString();
                Device device = Device.makeDefaultDevice(deviceType);
                // Both CCT variants share the "DALI CCT" GTIN lookup and both DIM variants share
                // the "DALI DIM" one, each keyed by the chosen power. Any other type keeps
                // whatever makeDefaultDevice gave it.
                if (deviceType.equals("DALI CCT") || deviceType.equals("DALI CCT D4i")) {
                    DaliCctGtin daliCctGtin = (DaliCctGtin) device.getDeviceItem("DALI_CCT_GTIN");
                    daliCctGtin.setCctGtinValue(Common.getCommon(getApplicationContext()).getDaliGtin("DALI CCT", power));
                } else if (deviceType.equals("DALI DIM") || deviceType.equals("DALI DIM D4i")) {
                    DaliDimGtin daliDimGtin = (DaliDimGtin) device.getDeviceItem("DALI_DIM_GTIN");
                    daliDimGtin.setGtinValue(Common.getCommon(getApplicationContext()).getDaliGtin("DALI DIM", power));
                }
                // An empty name ends the click with nothing stored and no message, and the device
                // built above is dropped.
                if (name == null || name.equals("")) {
                    return;
                }
                // Names are capped at 20 characters; for example, a 25-character entry keeps
                // characters 0 to 19. The duplicate check below uses this shortened name.
                if (name.length() > 20) {
                    name = name.substring(0, 20);
                }
                Device temp = manager.findDevice(name);
                if (temp == null) {
                    device.setName(name);
                    manager.addDevice(device);
                    // The success dialog stays up for 2000 ms. The delayed task then closes it and
                    // opens MainActivity without finishing this activity.
                    AlertDialog resultDialog = showSuccessDialog();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                        }
                    }, 2000);
                    return;
                }
                // A device with this name already exists: show an info-only dialog
                final View viewDialog = LayoutInflater.from(DefaultDevictActivity.this).inflate(R.layout.dialog_save, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(DefaultDevictActivity.this).setView(viewDialog).create();
                EditText editNewName = (EditText) viewDialog.findViewById(R.id.editConfigureName);
                TextView attributeResult = (TextView) viewDialog.findViewById(R.id.attributeResult);
                TextView ok = viewDialog.findViewById(R.id.ok);
                View view_baselien =  viewDialog.findViewById(R.id.baselienView);
                View view_exitbase = viewDialog.findViewById(R.id.exitlienView);
                View view_vertical = viewDialog.findViewById(R.id.veticalLine);
                // The shared save-dialog layout is cut down to a message and a single ok button:
                // its save and cancel buttons and its name field are hidden, and attributeResult
                // is shown instead.
                viewDialog.findViewById(R.id.save).setVisibility(View.GONE);
                viewDialog.findViewById(R.id.cancel).setVisibility(View.GONE);

                attributeResult.setVisibility(View.VISIBLE);
                view_baselien.setVisibility(View.GONE);
                view_exitbase.setVisibility(View.VISIBLE);
                view_vertical.setVisibility(View.GONE);

                editNewName.setVisibility(View.GONE);
                ok.setVisibility(View.VISIBLE);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                setSaveDialogStyle(dialog);
                Log.i("save", name + " exists");
            }
        });
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.rcl);
        adapter = new DeviceTypeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(linearLayoutManager);

        // A row click sets both type and power, so the GTIN chosen on save follows that row's
        // power.
        adapter.setmItemClickListener(new DeviceTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String selected, String power) {
                deviceType = selected;
                DefaultDevictActivity.this.power = power;
            }
        });

        // A type click changes only the type and keeps the last power. It also tells the adapter
        // which type to mark as selected.
        adapter.setOnItemTypeClickListener(new DeviceTypeAdapter.OnItemTypeClickListener() {
            @Override
            public void onItemClick(String type) {
                deviceType = type;
                adapter.setDeviceTypeSelected(deviceType);
            }
        });

        initData();
    }

    /**
     * Runs last in onCreate. The click handlers read manager only when clicked, and no click can
     * be handled before onCreate returns.
     */
    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());
    }


}
