/*
 * Edits one configuration item of the device held in Common and moves that item to or from an NFC
 * tag. The launching intent supplies a device family and an item title, and these two choose the
 * item. onCreate first looks up the stored item with initDate and then builds the list adapter
 * over it in initView. onStart reloads the list and prefers an item last read from a tag. The Read
 * and Write buttons only set the inherited READ_OR_WRITE mode and open a prompt; the transfer runs
 * in onNewIntent once foreground dispatch, active between onResume and onPause, delivers a tag. A
 * write first builds a fresh item through updateDeviceItem and stops if any value fails a range
 * check.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCCTSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyDirectPowerSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyRgbWafSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPfEfficiencyRatio;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.SceneAdapter;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivitySceneBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import org.json.JSONException;

/**
 * manager, READ_OR_WRITE, getPendingIntent, getProduct, copyDeviceItem, isEnableNfc, the
 * device-family tests and the NFC and range dialog helpers are not declared in this class, so they
 * come from BaseCompatActivity.
 */
public class SceneActivity extends BaseCompatActivity {
    /**
     * Generated binding for activity_scene; it gives the header controls, the Read and Write
     * buttons and the rcl list used everywhere below.
     */
    private ActivitySceneBinding binding;
    /**
     * Device family from the "deviceType" extra. It is passed to the family tests and compared
     * with the literals "Push-DALI 2KEY", "Zigbee DIM" and "Zigbee CCT", so only exact text
     * selects a branch.
     */
    private String deviceType;
    /**
     * Item title from the "name" extra. Every branch compares it with a string resource, so the
     * caller must pass the resolved resource text. A title that matches no branch leaves
     * deviceItem null.
     */
    private String name;
    /**
     * getDefaultAdapter returns null on hardware without NFC, so onResume and onPause check for
     * null before use.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Handed to enableForegroundDispatch in onResume, so tag intents come back to this activity
     * while it is in the foreground.
     */
    private PendingIntent pendingIntent;
    /**
     * Stored item of the shared device in Common. The adapter is built over it, and the Save
     * button writes the edits back into it before the device is persisted. In updateDeviceItem a
     * parameter has the same name, so this.deviceItem is used there to mean this field.
     */
    private DeviceItem deviceItem;
    /**
     * Prompt opened by Read or Write. It is passed to the success and failure dialog helpers and
     * is dismissed on a range error.
     */
    private AlertDialog nfcDialog;
    /**
     * Created in initView from deviceItem and deviceType; the save path, onStart, tag reads and
     * results from child screens all push data through it.
     */
    private SceneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene);
        // The binding inflates activity_scene and sets it as the content view; every view
        // reference below goes through the binding it returns.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_scene);
        pendingIntent=getPendingIntent();
        nfcAdapter=NfcAdapter.getDefaultAdapter(this);

        deviceType=getIntent().getStringExtra("deviceType");
        name=getIntent().getStringExtra("name");
        // Clearing the shared temporary item makes onStart show the stored item, not a tag read
        // left over from an earlier screen.
        Common.getCommon(getApplicationContext()).setTempDeviceItem(null);

        // This call must come before initView: it sets manager and deviceItem, the SceneAdapter
        // constructor receives deviceItem, and the save handler uses manager.
        initDate();
        try {
            initView();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException only gets logged, so any step of initView after the throwing call is
            // skipped without notice.
            Log.d("FadeMove", "onCreate: 场景解析JSON出错");
        }
    }

    /**
     * Sets up the header, connects the buttons and the list clicks, and creates the adapter. The
     * JSONException it declares is caught and only logged by onCreate.
     */
    private void initView() throws JSONException {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.VISIBLE);
        binding.header.cancel.setVisibility(View.GONE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.GONE);

        // Only the six key action titles (short press, long press and double click for key 1 and
        // key 2) make the Save button visible; every other item keeps it hidden.
        if (getString(R.string.key1_short).equals(name)||getString(R.string.key2_short).equals(name)||
                getString(R.string.key1_long).equals(name) || getString(R.string.key2_long).equals(name)||
                getString(R.string.key1_double).equals(name) || getString(R.string.key2_double).equals(name)) {
            binding.header.save.setVisibility(View.VISIBLE);
        }

        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter first copies its edited rows into the stored item. The device record is then
        // updated with that item and persisted through manager, which is the DeviceManager field.
        // The local LinearLayoutManager named manager is declared further down, after this
        // handler, so it does not shadow the field here.
        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.saveToDeviceItem(deviceItem);
                Common.getCommon(getApplicationContext()).getDevice().updateDeviceItem(deviceItem);
                manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
                finish();
            }
        });


        // The read waits for a tag in onNewIntent; this only sets the mode and shows the prompt.
        binding.read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                READ_OR_WRITE = Common.READ;
                nfcDialog = showNfcDialog();

            }
        });

        // The buffer that gets written is built only when the tag arrives, from deviceItem and the
        // adapter as they are at that moment.
        binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                READ_OR_WRITE = Common.WRITE;
                nfcDialog = showNfcDialog();
            }
        });

        // deviceItem can be null here if initDate matched no family and title pair.
        adapter = new SceneAdapter(this, deviceItem, deviceType);

        // This local hides the DeviceManager field of the same name only from this line to the end
        // of initView.
        LinearLayoutManager manager = new LinearLayoutManager(this);

        binding.rcl.setAdapter(adapter);
        binding.rcl.setLayoutManager(manager);
        adapter.setmItemClickListener(new SceneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String[] selec, int position) {
                // Key action rows open LogarithmicActivity for a result. It receives the row
                // position and the adapter's current value for that row, and the reply is handled
                // by intentActivityResultLauncher.
                if(name.equals(getString(R.string.key1_short)) || name.equals(getString(R.string.key2_short))||
                        name.equals(getString(R.string.key1_long)) || name.equals(getString(R.string.key2_long))||
                        name.equals(getString(R.string.key1_double)) || name.equals(getString(R.string.key2_double))){
                    Intent intent=new Intent(getApplicationContext(), LogarithmicActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("deviceType",deviceType);
                    intent.putExtra("index",position);
                    intent.putExtra("selectValue",adapter.getIndexValue(position,name));
                    intentActivityResultLauncher.launch(intent);
                }else {
                    // Other rows open ScenValueActivity without waiting for a result. The row
                    // position goes out as index, level and cct alike. onStart reloads the list
                    // when this screen becomes visible again.
                    Intent intent=new Intent(getApplicationContext(), ScenValueActivity.class);
                    intent.putExtra("deviceType",deviceType);
                    intent.putExtra("name",name);
                    intent.putExtra("index",position);
                    intent.putExtra("level",position);
                    intent.putExtra("cct",position);

                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Registered as a field, so it exists before the activity starts, as registerForActivityResult
     * requires. A returned value is applied only when the result is OK, carries data and names one
     * of the six key titles. Missing extras default to 0, so a reply with a valid name but no
     * value or index sets row 0 to 0.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getData()!=null&&result.getResultCode()==RESULT_OK){
                String temp=result.getData().getStringExtra("name");
                int value=result.getData().getIntExtra("value",0);
                int index=result.getData().getIntExtra("index",0);

                if(temp.equals(getString(R.string.key1_short)) || temp.equals(getString(R.string.key2_short))||
                        temp.equals(getString(R.string.key1_long)) || temp.equals(getString(R.string.key2_long))||
                        temp.equals(getString(R.string.key1_double)) || temp.equals(getString(R.string.key2_double))) {
                    // The row is updated in the adapter by title, index and value. onStart skips
                    // reloading for these titles, so the change survives the return to this screen
                    // until Save or Write uses it.
                    adapter.updateIndex(temp,index,value);
                }
            }
        }
    });
    /**
     * Sets manager, then picks the stored item by mapping the family and title pair to a fixed key
     * on the shared device. For example, a DALI CCT family with the scenes title gives
     * "DALI_CCT_SCENES". The pairs must stay in step with getNewDeviceItem, because
     * updateDeviceItem casts both items to the same class.
     */
    private void initDate() {
        manager = DeviceManager.getInstance(getApplicationContext());
        if (isDaliDimDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.scenes))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_SCENES");
            } else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_PF_EFFICIENCY_RATIO");
            } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_RATIO");
            } else if (name.equals(getString(R.string.identification_number_byte))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
            }
        } else if (isDaliCctDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.scenes))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_SCENES");
            } else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_PF_EFFICIENCY_RATIO");
            } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_RATIO");
            } else if (name.equals(getString(R.string.identification_number_byte))) {
                deviceItem = Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
            }
        } else if (deviceType.equals("Push-DALI 2KEY")) {
            if (name.equals(getString(R.string.key1_short))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_1_SHORT_PRESS");
            }else if (name.equals(getString(R.string.key2_short))){
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_2_SHORT_PRESS");
            }else if (name.equals(getString(R.string.key1_long))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_1_LONG_PRESS");
            }else if (name.equals(getString(R.string.key2_long))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_2_LONG_PRESS");
            }else if (name.equals(getString(R.string.key1_double))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_1_DOUBLE_CLICK");
            }else if (name.equals(getString(R.string.key2_double))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_2_DOUBLE_CLICK");
            }else if (name.equals(getString(R.string.direct_power))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS");
            }else if (name.equals(getString(R.string.xy_settings))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_XY_SETTINGS");
            }else if (name.equals(getString(R.string.cct_settings))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_CCT_SETTINGS");
            }else if (name.equals(getString(R.string.rgb_waf_settings))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_RGB_WAF_SETTINGS");
            }
        }else if(deviceType.equals("Zigbee DIM")) {
            if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_PF_EFFICIENCY_RATIO");
            }else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO");
            }
        }else if(deviceType.equals("Zigbee CCT")) {
            if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_PF_EFFICIENCY_RATIO");
            }else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                deviceItem=Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO");
            }
        }
    }

    /**
     * Returns a new, empty instance of the class that matches the same family and title pairs as
     * initDate. onNewIntent uses it as the target of a tag read or as the buffer of a write.
     */
    private DeviceItem getNewDeviceItem() {
        if (isDaliDimDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.scenes))) {
                return new DaliDimScenes();
            } else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                return new DaliDimPfEfficiencyRatio();
            } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                return new DaliDimLoadEfficiencyRatio();
            } else if (name.equals(getString(R.string.identification_number_byte))) {
                return new DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency();
            }
        } else if (isDaliCctDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.scenes))) {
                return new DaliCctScenes();
            } else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                return new DaliCctPfEfficiencyRatio();
            } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                return new DaliCctLoadEfficiencyRatio();
            } else if (name.equals(getString(R.string.identification_number_byte))) {
                return new DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency();
            }
        } else if (deviceType.equals("Push-DALI 2KEY")) {
            if (name.equals(getString(R.string.key1_short))) {
                return new PushDali2Key1ShortPress();
            }else if (name.equals(getString(R.string.key2_short))){
                return new PushDali2Key2ShortPress();
            }else if (name.equals(getString(R.string.key1_long))) {
                return new PushDali2Key1LongPress();
            }else if (name.equals(getString(R.string.key2_long))) {
                return new PushDali2Key2LongPress();
            }else if (name.equals(getString(R.string.key1_double))) {
                return new PushDali2Key1DoubleClick();
            }else if (name.equals(getString(R.string.key2_double))) {
                return new PushDali2Key2DoubleClick();
            }else if (name.equals(getString(R.string.direct_power))) {
                return new PushDali2KeyDirectPowerSettings();
            }else if (name.equals(getString(R.string.xy_settings))) {
                return new PushDali2KeyXYSettings();
            }else if (name.equals(getString(R.string.cct_settings))) {
                return new PushDali2KeyCCTSettings();
            }else if (name.equals(getString(R.string.rgb_waf_settings))) {
                return new PushDali2KeyRgbWafSettings();
            }
        }else if(deviceType.equals("Zigbee DIM")) {
            if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                return new ZigbeeDimPfEfficiencyRatio();
            }else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                return new ZigbeeDimLoadEfficiencyRatio();
            }
        }else if(deviceType.equals("Zigbee CCT")) {
            if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                return new ZigbeeCctPfEfficiencyRatio();
            }else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                return new ZigbeeCctLoadEfficiencyRatio();
            }
        }
        // Any other pair, or an unknown family, ends here.
        return null;
    }
    /**
     * Builds the write buffer. copyDeviceItem runs first with the fresh item and the stored one,
     * then the loops copy each indexed value through the setters. On an AssertionError it closes
     * the prompt, resets the mode, shows the range dialog and returns false, so onNewIntent skips
     * the write and its result dialogs.
     */
    private boolean updateDeviceItem(DeviceItem deviceItem) {
        try{
            copyDeviceItem(deviceItem, this.deviceItem);
            // Zigbee DIM shares this branch with DALI DIM. getNewDeviceItem gives Zigbee DIM only
            // the ratio tables, and the inner checks pick the Zigbee class over the DALI one.
            if (isDaliDimDeviceItem(deviceType) || deviceType.equals("Zigbee DIM")) {
                if (name.equals(getString(R.string.scenes))) {
                    // The bound is inclusive: the loop runs from 0 through the range's upper
                    // value. If that upper value were 15, sixteen scenes would be copied.
                    for (int i = 0; i <= DaliDimScenes.SCENE_INDEX_RANGE.getUpper(); i ++) {
                        ((DaliDimScenes)deviceItem).setSceneValueAtIndex(i, ((DaliDimScenes) this.deviceItem).getSceneValueAtIndex(i));
                    }
                } else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                    // The ratio tables have seven entries, indices 0 to 6.
                    for (int i = 0; i < 7; i ++) {
                        if(deviceType.equals("Zigbee DIM"))
                            ((ZigbeeDimPfEfficiencyRatio)deviceItem).setValueAtIndex(i, ((ZigbeeDimPfEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                        else
                            ((DaliDimPfEfficiencyRatio)deviceItem).setValueAtIndex(i, ((DaliDimPfEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                    }
                } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                    for (int i = 0; i < 7; i ++) {
                        if(deviceType.equals("Zigbee DIM"))
                            ((ZigbeeDimLoadEfficiencyRatio)deviceItem).setValueAtIndex(i, ((ZigbeeDimLoadEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                        else
                            ((DaliDimLoadEfficiencyRatio)deviceItem).setValueAtIndex(i, ((DaliDimLoadEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                    }
                } else if (name.equals(getString(R.string.identification_number_byte))) {
                    // The identification number is copied as eight entries, indices 0 to 7.
                    for (int i = 0; i < 8; i ++) {
                        ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency)deviceItem).setIdentificationAtIndex(i, ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) this.deviceItem).getIdentificationNumberAtIndex(i));
                    }
                }
            } else if (isDaliCctDeviceItem(deviceType) || deviceType.equals("Zigbee CCT")) {
                if (name.equals(getString(R.string.scenes))) {
                    // Each CCT scene index carries two values, the colour temperature and the
                    // level, and both are copied.
                    for (int i = 0; i <= DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper(); i ++) {
                        ((DaliCctScenes)deviceItem).setCctSceneAtIndex(i, ((DaliCctScenes) this.deviceItem).getCctSceneAtIndex(i));
                        ((DaliCctScenes)deviceItem).setCctLevelAtIndex(i, ((DaliCctScenes) this.deviceItem).getCctLevelAtIndex(i));
                    }
                }
                else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                    for (int i = 0; i < 7; i ++) {
                        if(deviceType.equals("Zigbee CCT"))
                            ((ZigbeeCctPfEfficiencyRatio)deviceItem).setValueAtIndex(i, ((ZigbeeCctPfEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                        else
                            ((DaliCctPfEfficiencyRatio)deviceItem).setValueAtIndex(i, ((DaliCctPfEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                    }
                } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                    for (int i = 0; i < 7; i ++) {
                        if(deviceType.equals("Zigbee CCT"))
                            ((ZigbeeCctLoadEfficiencyRatio)deviceItem).setValueAtIndex(i, ((ZigbeeCctLoadEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                        else
                            ((DaliCctLoadEfficiencyRatio)deviceItem).setValueAtIndex(i, ((DaliCctLoadEfficiencyRatio) this.deviceItem).getValueAtIndex(i));
                    }
                } else if (name.equals(getString(R.string.identification_number_byte))) {
                    for (int i = 0; i < 8; i ++) {
                        ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency)deviceItem).setIdentificationNumberAtIndex(i, ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) this.deviceItem).getIdentificationNumberAtIndex(i));
                    }
                }
            }else if (deviceType.equals("Push-DALI 2KEY")) {
                // initView already made Save visible for these titles, so this call changes
                // nothing for them.
                if(getString(R.string.key1_short).equals(name)||getString(R.string.key2_short).equals(name)||
                        getString(R.string.key1_long).equals(name) || getString(R.string.key2_long).equals(name)||
                        getString(R.string.key1_double).equals(name) || getString(R.string.key2_double).equals(name)) {
                    binding.header.save.setVisibility(View.VISIBLE);
                }
                // For this family the adapter's rows are written into the fresh item, which is the
                // parameter and not the field. For the six key titles nothing follows, so the
                // written data comes from the adapter. For the four settings tables the loops
                // below then copy the stored item's values over it.
                adapter.saveToDeviceItem(deviceItem);
                if(name.equals(getString(R.string.direct_power))) {
                    // Direct power has fifteen zero-based slots, 0 to 14.
                    for (int i = 0; i < 15; i ++) {
                        int value= ((PushDali2KeyDirectPowerSettings) this.deviceItem).getValueByIndex(i);
                        ((PushDali2KeyDirectPowerSettings)deviceItem).setValueByIndex(i, value);
                    }
                }else if(name.equals(getString(R.string.xy_settings))){
                    // The XY, CCT and RGBWAF tables are one-based: indices 1 through 16 give
                    // sixteen entries each.
                    for (int i = 1; i <= 16; i++) {
                        int x= ((PushDali2KeyXYSettings) this.deviceItem).getXValueByIndex(i);
                        int y= ((PushDali2KeyXYSettings) this.deviceItem).getYValueByIndex(i);
                        ((PushDali2KeyXYSettings)deviceItem).setXValueByIndex(i,x);
                        ((PushDali2KeyXYSettings)deviceItem).setYValueByIndex(i,y);
                    }
                }else if(name.equals(getString(R.string.cct_settings))){
                    for (int i = 1; i <= 16; i++) {
                        int value= ((PushDali2KeyCCTSettings) this.deviceItem).getCctValueByIndex(i);
                        ((PushDali2KeyCCTSettings)deviceItem).setCctValueByIndex(i,value);
                    }
                }else if(name.equals(getString(R.string.rgb_waf_settings))) {
                    // Each RGBWAF slot has six channels, read from the stored item first and then
                    // set one by one.
                    for (int i = 1; i <= 16; i++) {
                        int r= ((PushDali2KeyRgbWafSettings) this.deviceItem).getRByIndex(i);
                        int g= ((PushDali2KeyRgbWafSettings) this.deviceItem).getGByIndex(i);
                        int b= ((PushDali2KeyRgbWafSettings) this.deviceItem).getBByIndex(i);
                        int w= ((PushDali2KeyRgbWafSettings) this.deviceItem).getWByIndex(i);
                        int a= ((PushDali2KeyRgbWafSettings) this.deviceItem).getAByIndex(i);
                        int f= ((PushDali2KeyRgbWafSettings) this.deviceItem).getFByIndex(i);
                        ((PushDali2KeyRgbWafSettings)deviceItem).setRValueByIndex(i,r);
                        ((PushDali2KeyRgbWafSettings)deviceItem).setGValueByIndex(i,g);
                        ((PushDali2KeyRgbWafSettings)deviceItem).setBValueByIndex(i,b);
                        ((PushDali2KeyRgbWafSettings)deviceItem).setWValueByIndex(i,w);
                        ((PushDali2KeyRgbWafSettings)deviceItem).setAValueByIndex(i,a);
                        ((PushDali2KeyRgbWafSettings)deviceItem).setFValueByIndex(i,f);
                    }
                }
            }
        }catch (AssertionError e) {
            // This catch covers every copy above, so one out-of-range value stops the whole write
            // and nothing reaches the tag.
            Log.i("LevelActivity", e.toString());
            // The mode is reset only when a prompt exists. When onNewIntent is the caller, the
            // mode is already NO_READ_WRITE before this method runs.
            if (nfcDialog != null) {
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }

            // The message is the item title followed by the shared range text.
            showRangeOverDialog(name + " " + getResources().getString(R.string.common_range));
            return false;
        }

        return true;
    }

    @Override
    protected void onStart() {
        // onStart runs on first display and on each return from LogarithmicActivity or
        // ScenValueActivity, so the list is refreshed every time.
        super.onStart();

        // Runs on every start, so NFC availability is checked again each time the screen becomes
        // visible.
        isEnableNfc();

        try {
            // Key titles skip the reload, so values returned by LogarithmicActivity, held only in
            // the adapter, are not overwritten by stored data.
            if(name.equals(getString(R.string.key1_short)) || name.equals(getString(R.string.key2_short))||
                    name.equals(getString(R.string.key1_long)) || name.equals(getString(R.string.key2_long))||
                    name.equals(getString(R.string.key1_double)) || name.equals(getString(R.string.key2_double))) {

            }else {
                // An item read from a tag and kept in Common wins over the stored item, so read
                // values stay on screen after a trip to ScenValueActivity.
                if (Common.getCommon(getApplicationContext()).getTempDeviceItem() != null) {
                    adapter.setdata(Common.getCommon(getApplicationContext()).getTempDeviceItem());
                } else {
                    adapter.setdata(deviceItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("FadeMove", "onStart: 解析json出错");
        }
        // The refresh runs for every title, including the key titles that were not reloaded.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles each tag that foreground dispatch delivers and runs the read or write that the
        // last button press requested.
        super.onNewIntent(intent);

        // A tag seen while no button has set a mode is ignored.
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {
            return;
        }

        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null)
            return;

        // A new instance for every tag, so a read never mixes with earlier data. It is null when
        // the title matches no pair.
        DeviceItem tempDeviceItem = getNewDeviceItem();
        // The family is turned into a product code for ToolUtil by the base class helper.
        int product = getProduct(deviceType);
        boolean res = false;

        if (READ_OR_WRITE == Common.READ) {
            // The mode is cleared before the transfer, so one button press serves one tag; a
            // second tap needs a new press.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // ToolUtil.read fills tempDeviceItem from the tag and reports success. On failure the
            // list stays as it was and the failure dialog follows.
            res = ToolUtil.read(tag, tempDeviceItem, product, getApplicationContext());
            if (res) {
                try {
                    adapter.setdata(tempDeviceItem);
                    // Keeping the read item in Common makes onStart show it in place of the stored
                    // item. It is not copied into deviceItem or persisted here.
                    Common.getCommon(getApplicationContext()).setTempDeviceItem(tempDeviceItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("FadeMove", "onNewIntent: 解析json出错");
                }
                adapter.notifyDataSetChanged();
            }
        } else if (READ_OR_WRITE == Common.WRITE) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // If a value fails its range check, updateDeviceItem has already shown the range
            // dialog, so the method returns without a success or failure dialog.
            if (updateDeviceItem(tempDeviceItem)) {
                res = ToolUtil.write(tag, tempDeviceItem, product, getApplicationContext());
            } else {
                return;
            }
        }

        // res is still false after a failed read or write and then selects the failure dialog; a
        // write that failed its range check never gets here.
        if (res) {

            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog,false);
        }
    }

    /**
     * Copies a tag-read item into the stored item one table at a time, then copies the mask enable
     * flag and persists the shared device. It returns true on every path. Its loop bounds match
     * updateDeviceItem, and it adds the key action tables.
     */
    private boolean saveData(DeviceItem tempDeviceItem) {

        if (isDaliDimDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.scenes))) {
                for (int i = 0; i <= DaliDimScenes.SCENE_INDEX_RANGE.getUpper(); i ++) {
                    ((DaliDimScenes)this.deviceItem).setSceneValueAtIndex(i, ((DaliDimScenes) tempDeviceItem).getSceneValueAtIndex(i));
                }
            } else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                for (int i = 0; i < 7; i ++) {
                    ((DaliDimPfEfficiencyRatio)this.deviceItem).setValueAtIndex(i, ((DaliDimPfEfficiencyRatio) tempDeviceItem).getValueAtIndex(i));
                }
            } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                for (int i = 0; i < 7; i ++) {
                    ((DaliDimLoadEfficiencyRatio)this.deviceItem).setValueAtIndex(i, ((DaliDimLoadEfficiencyRatio) tempDeviceItem).getValueAtIndex(i));
                }
            } else if (name.equals(getString(R.string.identification_number_byte))) {
                for (int i = 0; i < 8; i ++) {
                    ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency)this.deviceItem).setIdentificationAtIndex(i, ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) tempDeviceItem).getIdentificationNumberAtIndex(i));
                }
            }
        } else if (isDaliCctDeviceItem(deviceType)) {
            if (name.equals(getString(R.string.scenes))) {
                for (int i = 0; i <= DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper(); i ++) {
                    ((DaliCctScenes)this.deviceItem).setCctSceneAtIndex(i, ((DaliCctScenes) tempDeviceItem).getCctSceneAtIndex(i));
                    ((DaliCctScenes)this.deviceItem).setCctLevelAtIndex(i, ((DaliCctScenes) tempDeviceItem).getCctLevelAtIndex(i));
                }
            } else if (name.equals(getString(R.string.pf_efficiency_ratio))) {
                for (int i = 0; i < 7; i ++) {
                    ((DaliCctPfEfficiencyRatio)this.deviceItem).setValueAtIndex(i, ((DaliCctPfEfficiencyRatio) tempDeviceItem).getValueAtIndex(i));
                }
            } else if (name.equals(getString(R.string.load_efficiency_ratio))) {
                for (int i = 0; i < 7; i ++) {
                    ((DaliCctLoadEfficiencyRatio)this.deviceItem).setValueAtIndex(i, ((DaliCctLoadEfficiencyRatio) tempDeviceItem).getValueAtIndex(i));
                }
            } else if (name.equals(getString(R.string.identification_number_byte))) {
                for (int i = 0; i < 8; i ++) {
                    ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency)this.deviceItem).setIdentificationNumberAtIndex(i, ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) tempDeviceItem).getIdentificationNumberAtIndex(i));
                }
            }
        }else if (deviceType.equals("Push-DALI 2KEY")) {
            // Short and long press actions hold ten ordered entries, 0 to 9; double clicks hold
            // three, 0 to 2.
            if (name.equals(getString(R.string.key1_short))) {
                for (int i = 0; i < 10; i ++) {
                    ((PushDali2Key1ShortPress)this.deviceItem).setOrderByIndex(i, ((PushDali2Key1ShortPress) tempDeviceItem).getOrderByIndex(i));
                }
            }else if (name.equals(getString(R.string.key2_short))){
                for (int i = 0; i < 10; i ++) {
                    ((PushDali2Key2ShortPress)this.deviceItem).setOrderByIndex(i, ((PushDali2Key2ShortPress) tempDeviceItem).getOrderByIndex(i));
                }
            }else if (name.equals(getString(R.string.key1_long))) {
                for (int i = 0; i < 10; i ++) {
                    ((PushDali2Key1LongPress)this.deviceItem).setOrderByIndex(i, ((PushDali2Key1LongPress) tempDeviceItem).getOrderByIndex(i));
                }
            }else if (name.equals(getString(R.string.key2_long))) {
                for (int i = 0; i < 10; i ++) {
                    ((PushDali2Key2LongPress)this.deviceItem).setOrderByIndex(i, ((PushDali2Key2LongPress) tempDeviceItem).getOrderByIndex(i));
                }
            }else if (name.equals(getString(R.string.key1_double))) {
                for (int i = 0; i < 3; i ++) {
                    ((PushDali2Key1DoubleClick)this.deviceItem).setOrderByIndex(i, ((PushDali2Key1DoubleClick) tempDeviceItem).getOrderByIndex(i));
                }
            }else if (name.equals(getString(R.string.key2_double))) {
                for (int i = 0; i < 3; i ++) {
                    ((PushDali2Key2DoubleClick)this.deviceItem).setOrderByIndex(i, ((PushDali2Key2DoubleClick) tempDeviceItem).getOrderByIndex(i));
                }
            }else if (name.equals(getString(R.string.direct_power))) {
                for (int i = 0; i < 15; i ++) {
                    ((PushDali2KeyDirectPowerSettings)this.deviceItem).setValueByIndex(i, ((PushDali2KeyDirectPowerSettings) tempDeviceItem).getValueByIndex(i));
                }
            }else if (name.equals(getString(R.string.xy_settings))) {
                for (int i = 1; i <= 16; i++) {
                    ((PushDali2KeyXYSettings)this.deviceItem).setXValueByIndex(i, ((PushDali2KeyXYSettings) tempDeviceItem).getXValueByIndex(i));
                    ((PushDali2KeyXYSettings)this.deviceItem).setYValueByIndex(i, ((PushDali2KeyXYSettings) tempDeviceItem).getYValueByIndex(i));
                }
            }else if (name.equals(getString(R.string.cct_settings))) {
                for (int i = 1; i <= 16; i++) {
                    ((PushDali2KeyCCTSettings)this.deviceItem).setCctValueByIndex(i, ((PushDali2KeyCCTSettings) tempDeviceItem).getCctValueByIndex(i));
                }
            }else if (name.equals(getString(R.string.rgb_waf_settings))) {
                for (int i = 1; i <= 16; i++) {
                    ((PushDali2KeyRgbWafSettings)this.deviceItem).setRValueByIndex(i, ((PushDali2KeyRgbWafSettings) tempDeviceItem).getRByIndex(i));
                    ((PushDali2KeyRgbWafSettings)this.deviceItem).setGValueByIndex(i, ((PushDali2KeyRgbWafSettings) tempDeviceItem).getGByIndex(i));
                    ((PushDali2KeyRgbWafSettings)this.deviceItem).setBValueByIndex(i, ((PushDali2KeyRgbWafSettings) tempDeviceItem).getBByIndex(i));
                    ((PushDali2KeyRgbWafSettings)this.deviceItem).setWValueByIndex(i, ((PushDali2KeyRgbWafSettings) tempDeviceItem).getWByIndex(i));
                    ((PushDali2KeyRgbWafSettings)this.deviceItem).setAValueByIndex(i, ((PushDali2KeyRgbWafSettings) tempDeviceItem).getAByIndex(i));
                    ((PushDali2KeyRgbWafSettings)this.deviceItem).setFValueByIndex(i, ((PushDali2KeyRgbWafSettings) tempDeviceItem).getFByIndex(i));
                }
            }
        }

        // This runs for every family. The Zigbee types match none of the branches above, so for
        // them this flag is the only value copied.
        deviceItem.setMaskEnable(tempDeviceItem.getMaskEnable());
        // The whole device from Common is persisted, not just this item.
        manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
        return true;
    }

    @Override
    protected void onResume() {
        // Foreground dispatch may be enabled only while the activity is resumed. Null filters and
        // tech lists act as a wildcard, so any tag goes to pendingIntent and is then handled by
        // onNewIntent.
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        // Dispatch must be disabled before the activity leaves the foreground; the null check
        // matches the one in onResume.
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
