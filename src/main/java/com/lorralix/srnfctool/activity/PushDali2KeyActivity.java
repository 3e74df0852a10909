/*
 * Shows and edits the settings of a two-key push-button device taken from the shared Common
 * object, and writes them to the device over NFC. The "isNew" extra picks between two modes. In
 * add mode, Save clears every link group and passes the device to a save dialog. In edit mode, a
 * lock toggle gates rows that open a sub-activity for each setting. Each onStart re-reads the key
 * targets and corridor modes into text and shows only the rows whose keys are in the shared
 * selected set. While the activity is resumed, NFC foreground dispatch delivers tags to
 * onNewIntent, which writes the device and then stores it through the manager.
 */
package com.lorralix.srnfctool.activity;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliDimShortAddress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor1;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor2;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityPushDali2KeyBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Set;

/**
 * Every click handler, lock() and setNoDisableStyle share the isLock field and the device object,
 * so the locked state and the data stay the same across all rows.
 */
public class PushDali2KeyActivity extends BaseCompatActivity {
    private ActivityPushDali2KeyBinding binding;
    private Device device;
    /**
     * Read once in onCreate from the "isNew" extra; a missing extra means edit mode.
     */
    private boolean isNew=false;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    /**
     * Set only by the write-all click, so it is still null if a tag arrives before that button was
     * used; onNewIntent passes it on as it stands.
     */
    private AlertDialog nfcDialog;
    /**
     * Starts true, so rows open nothing and arrows stay hidden until the user unlocks.
     */
    private boolean isLock=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_dali2_key);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_push_dali2_key);
        // Fixed for the life of the activity; initView and updateView branch on it.
        isNew=getIntent().getBooleanExtra("isNew",false);
        // The same Device instance is edited here and by the sub-activities, so changes made there
        // appear when onStart refreshes this screen.
        device=Common.getCommon(getApplicationContext()).getDevice();
        // From Android 12 a PendingIntent must state its mutability, and NFC dispatch needs a
        // mutable one so it can add the tag extras. SINGLE_TOP makes a scanned tag reach this
        // instance through onNewIntent instead of starting a new copy.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(), 0, new Intent(getApplicationContext(),
                            getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(
            getApplicationContext(), 0, new Intent(getApplicationContext(),
                    getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        // Null on hardware without NFC, which is why onResume and onPause check it before use.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // The manager is set here, before any tag can reach onNewIntent, which needs it to store
        // the device.
        initData();
        initView();
    }

    private void initView() {
        // The product id's main-page bytes are turned into display text by
        // ToolUtil.produtToString.
        binding.productValue.setText(ToolUtil.produtToString(device.getCommonProductId().getMainPageData().getBytes()));
        binding.devicetypeValue.setText(device.getType());
        binding.optionsRl.setVisibility(View.GONE);
        // In add mode only cancel and save are shown and none of the row listeners are attached,
        // so the rows cannot be tapped.
        if(isNew){
            binding.setAll.setVisibility(View.GONE);
            binding.header.back.setVisibility(View.GONE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.GONE);
            binding.header.cancel.setVisibility(View.VISIBLE);
            binding.header.save.setVisibility(View.VISIBLE);
            binding.header.topName.setText(R.string.add_device);

            binding.header.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // all link group false
                    DaliDimShortAddress items= (DaliDimShortAddress) device.getDeviceItem("DALI_DIM_SHORT_ADDRESS_GROUPS");
                    // The bound is inclusive, so the index equal to GROUP_INDEX_RANGE.getUpper()
                    // is cleared as well, and every group from 0 up is set to unselected.
                    for (int i=0;i<=DaliDimShortAddress.GROUP_INDEX_RANGE.getUpper();i++){
                        items.selectGroupAtIndex(i,false);
                    }
                    // The group flags are cleared on the shared device before it is handed to the
                    // save dialog.
                    showSaveDialog(device);

                }
            });

            binding.header.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PushDali2KeyActivity.this.finish();
                }
            });
        }else {

            binding.setAll.setVisibility(View.VISIBLE);
            binding.header.back.setVisibility(View.VISIBLE);
            binding.header.other.setVisibility(View.GONE);
            binding.header.cancel.setVisibility(View.GONE);
            binding.header.save.setVisibility(View.GONE);
            binding.header.lock.setVisibility(View.VISIBLE);
            binding.header.lock.setImageResource(R.mipmap.lock);
            binding.header.topName.setText(device.getName());
            binding.header.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PushDali2KeyActivity.this.finish();
                }
            });

            binding.header.lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is flipped before lock() is called because setNoDisableStyle reads
                    // the field, not lock()'s parameter, to pick the margin.
                    isLock = !isLock;
                    if (!isLock) {
                        PushDali2KeyActivity.this.binding.header.lock.setImageResource(R.mipmap.lock_un);
                        PushDali2KeyActivity.this.binding.optionsRl.setVisibility(View.VISIBLE);
                    } else {
                        PushDali2KeyActivity.this.binding.header.lock.setImageResource(R.mipmap.lock);
                        PushDali2KeyActivity.this.binding.optionsRl.setVisibility(View.GONE);
                    }
                    lock(isLock);
                }
            });

            binding.setAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the pending NFC operation as a write and keeps the returned dialog, so
                    // the next tag delivered to onNewIntent is written with this dialog.
                    READ_OR_WRITE = Common.WRITE;
                    nfcDialog = showNfcDialog();
                }
            });

            binding.optionsRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), OptionActivity.class);
                    startActivity(intent);
                }
            });
            // replaced by the key1 target listener below
            binding.key1TargetModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.min_cur),device.getType(),PwmHideLowActivity.class);
                }
            });
            // The key1 and key2 target rows open TypeActivity only when unlocked, like the
            // other rows below, which do nothing while locked.
            binding.key1TargetModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key1_target),device.getType(),TypeActivity.class);
                }
            });
            binding.key2TargetModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key2_target),device.getType(),TypeActivity.class);
                }
            });
            // The short, long and double press rows all open SceneActivity and differ only in the
            // title string passed to goNewActivity.
            binding.key1ShortModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key1_short),device.getType(),SceneActivity.class);
                }
            });
            binding.key2ShortModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key2_short),device.getType(),SceneActivity.class);
                }
            });
            binding.key1LongModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key1_long),device.getType(),SceneActivity.class);
                }
            });
            binding.key2LongModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key2_long),device.getType(),SceneActivity.class);
                }
            });
            binding.key1DoubleModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key1_double),device.getType(),SceneActivity.class);
                }
            });
            binding.key2DoubleModifR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.key2_double),device.getType(),SceneActivity.class);
                }
            });
            // The direct power, XY, CCT and RGB/WAF rows also open SceneActivity, again told apart
            // only by their title.
            binding.directPowerFModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.direct_power),device.getType(),SceneActivity.class);
                }
            });
            binding.xyModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.xy_settings),device.getType(),SceneActivity.class);
                }
            });
            binding.cctModifRtl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.cct_settings),device.getType(),SceneActivity.class);
                }
            });
            binding.rgbWafModifRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.rgb_waf_settings),device.getType(),SceneActivity.class);
                }
            });
            // Both corridor rows open CorridorActivity with their own title; their values are
            // refreshed by updateData when this screen starts again.
            binding.corr1Rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.corridor_1),device.getType(),CorridorActivity.class);
                }
            });
            binding.corr2Rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLock)
                        goNewActivity(getResources().getString(R.string.corridor_2),device.getType(),CorridorActivity.class);
                }
            });
        }
        // In add mode isLock is never toggled, so this always runs as locked there and the arrows
        // stay hidden.
        lock(isLock);
    }

    private void initData() {
        // manager is an inherited field; onNewIntent needs it to be set.
        manager =DeviceManager.getInstance(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so when a sub-activity closes, both the values and the set of
        // visible rows are rebuilt from the shared device and selection.
        isEnableNfc();
        updateData();
        updateView();
    }

    /**
     * The parameter drives arrow visibility only; the value margins come from the isLock field
     * through setNoDisableStyle, so both must agree when this is called.
     */
    private void lock(boolean isLock) {
        // Locked hides the arrows (GONE) and unlocked shows them (VISIBLE).
        int gone=View.GONE;
        if (!isLock) {
            gone=View.VISIBLE;
        }
        // Only the rows that show a value text (the two targets and the two corridors) get their
        // layout params rebuilt; the remaining rows only toggle their arrows.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.key1TargetValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.key1TargetValueModif.setLayoutParams(param);
        binding.key1TargetArrowRight.setVisibility(gone);
        binding.key1ShortArrowRight.setVisibility(gone);
        binding.key1LongArrowRight.setVisibility(gone);
        binding.key1DoubleArrowRight.setVisibility(gone);

        param =(RelativeLayout.LayoutParams) binding.key2TargetValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.key2TargetValueModif.setLayoutParams(param);
        binding.key2TargetArrowRight.setVisibility(gone);
        binding.key2ShortArrowRight.setVisibility(gone);
        binding.key2LongArrowRight.setVisibility(gone);
        binding.key2DoubleArrowRight.setVisibility(gone);

        // These four rows have arrows only, with no value text to realign.
        binding.directPowerArrowRight.setVisibility(gone);
        binding.xyArrowRight.setVisibility(gone);
        binding.cctArrowRight.setVisibility(gone);
        binding.rgbWafArrowRight.setVisibility(gone);

        param =(RelativeLayout.LayoutParams) binding.corr1ValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.corr1ValueModif.setLayoutParams(param);
        binding.corr1ArrowRight.setVisibility(gone);

        param =(RelativeLayout.LayoutParams) binding.corr2ValueModif.getLayoutParams();
        setNoDisableStyle(param);
        binding.corr2ValueModif.setLayoutParams(param);
        binding.corr2ArrowRight.setVisibility(gone);
    }

    private void updateView() {
        // In edit mode each row is shown only if its key is in this set, so an empty set hides
        // every row.
        Set<String> selected =Common.getCommon(getApplicationContext()).getPUSH_DALI_2_KEY_SELECTED();
        // In add mode row visibility is left as the layout defines it.
        if (!isNew){
            if (selected.contains("PUSH_DALI_2_KEY_1_TARGET")){
                binding.key1TargetModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.key1TargetModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_1_SHORT_PRESS")){
                binding.key1ShortModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.key1ShortModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_1_LONG_PRESS")){
                binding.key1LongModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.key1LongModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_1_DOUBLE_CLICK")){
                binding.key1DoubleModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.key1DoubleModifRl.setVisibility(View.GONE);
            }

            if (selected.contains("PUSH_DALI_2_KEY_2_TARGET")){
                binding.key2TargetModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.key2TargetModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_2_SHORT_PRESS")){
                binding.key2ShortModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.key2ShortModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_2_LONG_PRESS")){
                binding.key2LongModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.key2LongModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_2_DOUBLE_CLICK")){
                binding.key2DoubleModifR.setVisibility(View.VISIBLE);
            }else {
                binding.key2DoubleModifR.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS")){
                binding.directPowerFModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.directPowerFModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_XY_SETTINGS")){
                binding.xyModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.xyModifRl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_CCT_SETTINGS")){
                binding.cctModifRtl.setVisibility(View.VISIBLE);
            }else {
                binding.cctModifRtl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_RGB_WAF_SETTINGS")){
                binding.rgbWafModifRl.setVisibility(View.VISIBLE);
            }else {
                binding.rgbWafModifRl.setVisibility(View.GONE);
            }

            if (selected.contains("PUSH_DALI_2_KEY_CORRIDOR_1")){
                binding.corr1Rl.setVisibility(View.VISIBLE);
            }else {
                binding.corr1Rl.setVisibility(View.GONE);
            }
            if (selected.contains("PUSH_DALI_2_KEY_CORRIDOR_2")){
                binding.corr2Rl.setVisibility(View.VISIBLE);
            }else {
                binding.corr2Rl.setVisibility(View.GONE);
            }

        }

    }

    private void updateData() {
        String s;
        PushDali2Key1Target t1= (PushDali2Key1Target) device.getDeviceItem("PUSH_DALI_2_KEY_1_TARGET");
        // Type 1 shows the address string and the number, type 2 the group string and the number;
        // for example type 2 with address 3 shows the group label followed by " 3".
        if (t1.getTargetType()==1){
            s=getString(R.string.address)+" "+t1.getTargetAddress();
            binding.key1TargetValueModif.setText(s);
        }else if(t1.getTargetType()==2){
            s=getString(R.string.group)+" "+t1.getTargetAddress();
            binding.key1TargetValueModif.setText(s);
        }else {
            binding.key1TargetValueModif.setText(R.string.broadcast);
        }

        // Key 2 uses the same type mapping as key 1, under its own item key.
        PushDali2Key2Target t2= (PushDali2Key2Target) device.getDeviceItem("PUSH_DALI_2_KEY_2_TARGET");
        if (t2.getTargetType()==1){
            s=getString(R.string.address)+" "+t2.getTargetAddress();
            binding.key2TargetValueModif.setText(s);
        }else if(t2.getTargetType()==2){
            s=getString(R.string.group)+" "+t2.getTargetAddress();
            binding.key2TargetValueModif.setText(s);
        }else {
            binding.key2TargetValueModif.setText(R.string.broadcast);
        }

        PushDali2KeyCorridor1 corr1= (PushDali2KeyCorridor1) device.getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_1");
        // The CD mode flag picks the CD label; otherwise the PD label is shown, each followed by
        // the lower-case mode word.
        if (corr1.isCdMode()){
            s=getString(R.string.cd)+" "+getString(R.string.mode_lower);
            binding.corr1ValueModif.setText(s);
        }else {
            s=getString(R.string.pd)+" "+getString(R.string.mode_lower);
            binding.corr1ValueModif.setText(s);
        }

        PushDali2KeyCorridor2 corr2= (PushDali2KeyCorridor2) device.getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_2");
        if (corr2.isCdMode()){
            s=getString(R.string.cd)+" "+getString(R.string.mode_lower);
            binding.corr2ValueModif.setText(s);
        }else {
            s=getString(R.string.pd)+" "+getString(R.string.mode_lower);
            binding.corr2ValueModif.setText(s);
        }
    }

    /**
     * Pins the value text to the parent's end and sets its right margin, larger when unlocked,
     * which is when lock() shows the arrows.
     */
    private void setNoDisableStyle(RelativeLayout.LayoutParams params){
        // addRule is applied on each call, but it sets the same rule again each time, so repeated
        // lock toggles give the same result.
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (isLock){
            params.setMargins(0,0,getResources().getDimensionPixelSize(R.dimen.dp_16),0);
        }else {
            params.setMargins(0,0,getResources().getDimensionPixelSize(R.dimen.dp_38),0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tag intent, the shared device and the dialog from the write-all click go to the
        // inherited writeDevice first, and only then is the device stored through the manager.
        writeDevice(intent,device,nfcDialog);
        manager.updateDevice(device);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch may only be enabled while the activity is resumed; null filters and
        // tech lists send every discovered tag to this activity.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dispatch must be turned off before the activity leaves the foreground, which is why it
        // is paired with the call in onResume.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
