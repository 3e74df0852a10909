/*
 * Edits the settings of one corridor lighting item and moves them between the screen, the stored
 * device and an NFC tag. The "name" extra picks the item type: the corridor string gives a
 * DaliDimCorridor, corridor_1 gives a PushDali2KeyCorridor1, and any other name falls through to a
 * PushDali2KeyCorridor2. onCreate reads the extras, initData copies the stored item into
 * daliCorridor and fills the views and yData, and initView then wires the listeners and sets the
 * radio and infinite states from that item. Typing is debounced through mHandler, which refreshes
 * yData and redraws the five-segment level chart. Save, read and write all go through
 * updateDeviceItemFromText or updateText, which map every field between the views and
 * daliCorridor.
 */
package com.lorralix.srnfctool.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliDimCorridor;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor1;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor2;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityCorridorBinding;
import com.lorralix.srnfctool.util.ToolUtil;
import com.lorralix.srnfctool.view.NfcLineChart;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnKeyListener and TextWatcher lets the activity register itself on all seven edits,
 * so every edit shares the Enter handling in onKey and the debounce in onTextChanged.
 */
public class CorridorActivity extends BaseCompatActivity implements View.OnKeyListener, TextWatcher {

    /**
     * Filled once in onCreate, and every view access below goes through it, so nothing that
     * touches a view may run before onCreate assigns it.
     */
    private ActivityCorridorBinding binding;

    /**
     * This is the message code mRunnable posts to mHandler.
     */
    private final int EDIT_OK = 1;
    /**
     * Read from the intent and compared against string resources in every branch, so it must not
     * be null; it is also the header title and is passed to LogarithmicActivity as "corridor".
     */
    private String name;
    /**
     * Passed to getProduct to choose the NFC command set, and forwarded unchanged to
     * LogarithmicActivity.
     */
    private String deviceType;
    /**
     * Five chart heights in chart order; updateChar and initLineChart put a zero point before
     * them, so the chart has six points at x = 0..5.
     */
    private int[] yData = new int[5];
    /**
     * Five x labels, one per yData slot, set by each init method before initLineChart installs the
     * formatter that indexes into it.
     */
    private String[] xName;

    /**
     * Null on devices without NFC hardware, which is why onResume and onPause check it before use.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Handed to enableForegroundDispatch so that a scanned tag comes back to this activity through
     * onNewIntent.
     */
    private PendingIntent pendingIntent;

    /**
     * Working copy that the views edit; its runtime class must match the branch chosen by name,
     * because every access casts it by that same test.
     */
    private DeviceItem daliCorridor;

    /**
     * The value 0xFFFF, stored as the prolonged time when the infinite box is checked; an item
     * whose prolonged time equals it never has that number written into prolongedTimeEdit.
     */
    private int infiniteTime = 0xFFFF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be read before initData, since every init branch tests name, and
        // initData must run before initView, which reads the mode and prolonged time from
        // daliCorridor.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corridor);
        // DataBindingUtil inflates the layout, makes it the content view and returns the binding
        // whose views the rest of the class uses.
        binding = DataBindingUtil.setContentView(CorridorActivity.this, R.layout.activity_corridor);
        pendingIntent = getPendingIntent();
        // getDefaultAdapter returns null when the device has no NFC, and the lifecycle methods
        // below handle that case.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        name = getIntent().getStringExtra("name");
        deviceType = getIntent().getStringExtra("deviceType");
        initData();
        initView();
    }

    /**
     * Sets up the header, the read and write buttons and the edit listeners, the radio group, and
     * (for the push variants only) the three tappable value labels, then applies the item's mode
     * and infinite state last so that those listeners react to them.
     */
    private void initView() {
        binding.header.topName.setText(name);
        // The header shows cancel and save and hides back and other; cancel closes the screen
        // without touching the device.
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        binding.header.cancel.setOnClickListener(view -> finish());
        // The screen closes only if saveData succeeded; on failure updateDeviceItemFromText has
        // already shown the range dialog and the user stays on the screen to correct it.
        binding.header.save.setOnClickListener(view -> {
            if (saveData()) {
                finish();
            }
        });
        binding.read.setOnClickListener(view -> {
            // READ_OR_WRITE arms the next tag that onNewIntent receives; nfcDialog is kept so that
            // the result dialogs and the error path can reuse or dismiss it.
            READ_OR_WRITE = Common.READ;
            nfcDialog = showNfcDialog();
        });
        binding.write.setOnClickListener(view -> {
            READ_OR_WRITE = Common.WRITE;
            nfcDialog = showNfcDialog();
        });
        // Every edit gets both listeners: Enter runs onKey immediately, and any text change runs
        // the 800 ms debounce in onTextChanged.
        binding.fadeInEdit.setOnKeyListener(this);
        binding.fadeInEdit.addTextChangedListener(this);
        binding.fadeOutEdit.setOnKeyListener(this);
        binding.fadeOutEdit.addTextChangedListener(this);
        binding.occupiedLevelEdit.setOnKeyListener(this);
        binding.occupiedLevelEdit.addTextChangedListener(this);
        binding.occupiedTimeEdit.setOnKeyListener(this);
        binding.occupiedTimeEdit.addTextChangedListener(this);
        binding.prolongedLevelEdit.setOnKeyListener(this);
        binding.prolongedLevelEdit.addTextChangedListener(this);
        binding.prolongedTimeEdit.setOnKeyListener(this);
        binding.prolongedTimeEdit.addTextChangedListener(this);
        binding.dimToOffTimelRlEdit.setOnKeyListener(this);
        binding.dimToOffTimelRlEdit.addTextChangedListener(this);
        // pdRadio locks every setting, greys it out and loads fixed values; any other choice only
        // unlocks and recolors the fields and keeps whatever they show. The listener also runs
        // when code changes the checked button, as initView and updateText do.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.pdRadio) {
                // The infinite box is unchecked before the edits are disabled; once its listener
                // is registered, unchecking re-enables prolongedTimeEdit, so the later
                // setEnabled(false) has to come after this call.
                binding.infiniteCheckBox.setChecked(false);
                binding.fadeInEdit.setEnabled(false);
                binding.fadeOutEdit.setEnabled(false);
                binding.occupiedLevelEdit.setEnabled(false);
                binding.occupiedTimeEdit.setEnabled(false);
                binding.prolongedLevelEdit.setEnabled(false);
                binding.prolongedTimeEdit.setEnabled(false);
                binding.dimToOffTimelRlEdit.setEnabled(false);
                binding.infiniteCheckBox.setEnabled(false);
                binding.fadeInEdit.setTextColor(getColor(R.color.un_nfc_tip));
                binding.fadeOutEdit.setTextColor(getColor(R.color.un_nfc_tip));
                binding.occupiedLevelEdit.setTextColor(getColor(R.color.un_nfc_tip));
                binding.occupiedTimeEdit.setTextColor(getColor(R.color.un_nfc_tip));
                binding.prolongedLevelEdit.setTextColor(getColor(R.color.un_nfc_tip));
                binding.prolongedTimeEdit.setTextColor(getColor(R.color.un_nfc_tip));
                binding.dimToOffTimelRlEdit.setTextColor(getColor(R.color.un_nfc_tip));
                binding.fadeInValue.setTextColor(getColor(R.color.un_nfc_tip));
                binding.fadeOutValue.setTextColor(getColor(R.color.un_nfc_tip));
                binding.dimToOffTimeValue.setTextColor(getColor(R.color.un_nfc_tip));

                // For the corridor type, all seven edits get fixed numbers. The push variants get
                // their three time labels from positions 2, 6 and 0 of getPushDali2KeyCorridor()
                // with an "s" suffix, and occupied level comes from each class's default constant.
                // Each setText also restarts the debounce.
                if (name.equals(getString(R.string.corridor))) {
                    binding.fadeInEdit.setText("1");
                    binding.fadeOutEdit.setText("5");
                    binding.occupiedLevelEdit.setText("100");
                    binding.occupiedTimeEdit.setText("180");
                    binding.prolongedLevelEdit.setText("10");
                    binding.prolongedTimeEdit.setText("5");
                    binding.dimToOffTimelRlEdit.setText("0");
                } else if (name.equals(getString(R.string.corridor_1))) {
                    binding.fadeInValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(2)) + "s");
                    binding.fadeOutValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(6)) + "s");
                    binding.occupiedLevelEdit.setText(String.valueOf(PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_DEFAULT));
                    binding.occupiedTimeEdit.setText(String.valueOf(180));
                    binding.prolongedLevelEdit.setText(String.valueOf(10));
                    binding.prolongedTimeEdit.setText(String.valueOf(5));
                    binding.dimToOffTimeValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(0)) + "s");
                } else {
                    binding.fadeInValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(2)) + "s");
                    binding.fadeOutValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(6)) + "s");
                    binding.occupiedLevelEdit.setText(String.valueOf(PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_DEFAULT));
                    binding.occupiedTimeEdit.setText(String.valueOf(180));
                    binding.prolongedLevelEdit.setText(String.valueOf(10));
                    binding.prolongedTimeEdit.setText(String.valueOf(5));
                    binding.dimToOffTimeValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(0)) + "s");
                }
                // This redraws only when the new level texts differ from yData, for example when
                // occupied level changes from 80 to 100.
                if (updateYdata()) {
                    updateChar();
                }
            } else {
                binding.fadeInEdit.setEnabled(true);
                binding.fadeOutEdit.setEnabled(true);
                binding.occupiedLevelEdit.setEnabled(true);
                binding.occupiedTimeEdit.setEnabled(true);
                binding.prolongedLevelEdit.setEnabled(true);
                binding.prolongedTimeEdit.setEnabled(true);
                binding.dimToOffTimelRlEdit.setEnabled(true);
                binding.infiniteCheckBox.setEnabled(true);
                binding.fadeInEdit.setTextColor(getColor(R.color.sr_blue));
                binding.fadeOutEdit.setTextColor(getColor(R.color.sr_blue));
                binding.occupiedLevelEdit.setTextColor(getColor(R.color.sr_blue));
                binding.occupiedTimeEdit.setTextColor(getColor(R.color.sr_blue));
                binding.prolongedLevelEdit.setTextColor(getColor(R.color.sr_blue));
                binding.prolongedTimeEdit.setTextColor(getColor(R.color.sr_blue));
                binding.dimToOffTimelRlEdit.setTextColor(getColor(R.color.sr_blue));
                binding.fadeInValue.setTextColor(getColor(R.color.sr_blue));
                binding.fadeOutValue.setTextColor(getColor(R.color.sr_blue));
                binding.dimToOffTimeValue.setTextColor(getColor(R.color.sr_blue));
            }
        });

        // Only the push variants show these three value labels, and each opens LogarithmicActivity
        // to choose a new entry; taps do nothing unless cdRadio is checked, which matches the
        // fields being locked in the other mode.
        if (name.equals(getString(R.string.corridor_1)) || name.equals(getString(R.string.corridor_2))) {
            binding.fadeInValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.radioGroup.getCheckedRadioButtonId() == R.id.cdRadio) {
                        Intent intent = new Intent(getApplicationContext(), LogarithmicActivity.class);
                        intent.putExtra("name", getString(R.string.fade_in_time));
                        intent.putExtra("corridor", name);
                        intent.putExtra("deviceType", deviceType);
                        // The label text with its "s" removed, for example "5s" becoming "5", is
                        // turned by pushDaliCorridorValue into the same kind of value that
                        // updateDeviceItemFromText hands to the item setter, so the picker opens
                        // on the current entry.
                        intent.putExtra("selectValue", Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.fadeInValue.getText().toString().replace("s", "")));
                        intentActivityResultLauncher.launch(intent);
                    }
                }
            });

            binding.fadeOutValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.radioGroup.getCheckedRadioButtonId() == R.id.cdRadio) {
                        Intent intent = new Intent(getApplicationContext(), LogarithmicActivity.class);
                        intent.putExtra("name", getString(R.string.fade_out_time));
                        intent.putExtra("corridor", name);
                        intent.putExtra("deviceType", deviceType);
                        intent.putExtra("selectValue", Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.fadeOutValue.getText().toString().replace("s", "")));
                        intentActivityResultLauncher.launch(intent);
                    }
                }
            });

            binding.dimToOffTimeValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.radioGroup.getCheckedRadioButtonId() == R.id.cdRadio) {
                        Intent intent = new Intent(getApplicationContext(), LogarithmicActivity.class);
                        intent.putExtra("name", getString(R.string.dim_to_off_time));
                        intent.putExtra("corridor", name);
                        intent.putExtra("deviceType", deviceType);
                        intent.putExtra("selectValue", Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.dimToOffTimeValue.getText().toString().replace("s", "")));
                        intentActivityResultLauncher.launch(intent);
                    }
                }
            });
        }


        // The starting mode and prolonged time come from the copied item, cast by the same name
        // test that initData used to create it.
        boolean cdMode;
        int prolongedTimeValue;
        if (name.equals(getString(R.string.corridor))) {
            cdMode = ((DaliDimCorridor) daliCorridor).isCdMode();
            prolongedTimeValue = ((DaliDimCorridor) daliCorridor).getProlongedTimeValue();
        } else if (name.equals(getString(R.string.corridor_1))) {
            cdMode = ((PushDali2KeyCorridor1) daliCorridor).isCdMode();
            prolongedTimeValue = ((PushDali2KeyCorridor1) daliCorridor).getProlongedTimeValue();
        } else {
            cdMode = ((PushDali2KeyCorridor2) daliCorridor).isCdMode();
            prolongedTimeValue = ((PushDali2KeyCorridor2) daliCorridor).getProlongedTimeValue();
        }

        // If this changes the checked button, the radio listener above runs, so an item in the
        // other mode ends with locked fields showing the fixed values instead of its stored ones.
        if (cdMode) {
            binding.cdRadio.setChecked(true);
        } else {
            binding.pdRadio.setChecked(true);
        }
        // When checked, prolongedTimeEdit is disabled and greyed, because the save path then
        // stores infiniteTime and never parses that edit.
        binding.infiniteCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.prolongedTimeEdit.setEnabled(false);
                binding.prolongedTimeEdit.setTextColor(getColor(R.color.un_nfc_tip));
            } else {
                binding.prolongedTimeEdit.setEnabled(true);
                binding.prolongedTimeEdit.setTextColor(getColor(R.color.sr_blue));
            }
        });

        // This is set after the listener is registered so the initial state also disables the
        // edit; for example, a stored prolonged time of 0xFFFF (65535) checks the box, and the
        // edit keeps its layout text because the init method skipped it.
        binding.infiniteCheckBox.setChecked(prolongedTimeValue == infiniteTime);
    }

    /**
     * Registered in a field initializer, so the registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires. The "name" extra in
     * the result says which label to update, and "value" is a position in
     * getPushDali2KeyCorridor(), defaulting to 0 when it is absent.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                // This local shadows the name field; it is matched only against the three time
                // strings, so any other result is ignored.
                String name = result.getData().getStringExtra("name");
                int index = result.getData().getIntExtra("value", 0);
                if (getString(R.string.fade_in_time).equals(name)) {
                    binding.fadeInValue.setText(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(index) + "s");
                } else if (getString(R.string.fade_out_time).equals(name)) {
                    binding.fadeOutValue.setText(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(index) + "s");
                } else if (getString(R.string.dim_to_off_time).equals(name)) {
                    binding.dimToOffTimeValue.setText(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(index) + "s");
                }
            }
        }
    });


    /**
     * Gets the inherited manager, builds daliCorridor for the chosen type, and builds the chart
     * only afterwards, because initLineChart needs yData and xName, which the init methods fill.
     */
    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());
        if (name.equals(getString(R.string.corridor))) {
            initDaliDimCorridor();
        } else if (name.equals(getString(R.string.corridor_1))) {
            initPushDali2KeyCorridor1();
        } else {
            initPushDali2KeyCorridor2();
        }
        initLineChart(binding.lineChart);
    }

    /**
     * Fills the seven plain-number edits and their range texts from a DaliDimCorridor; every field
     * here is typed directly, unlike the push variants.
     */
    private void initDaliDimCorridor() {
        daliCorridor = new DaliDimCorridor();
        // The fresh instance is passed to copyDeviceItem together with the device's stored item;
        // from then on edits change only daliCorridor, and the device sees them only when saveData
        // calls updateDeviceItem.
        copyDeviceItem(daliCorridor, (DaliDimCorridor) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_CORRIDOR"));

        // With occupied level 100 and prolonged level 10, yData becomes [100, 100, 10, 10, 0],
        // which gives a flat top, a drop, a lower flat part and a final zero.
        yData[0] = ((DaliDimCorridor) daliCorridor).getOccupiedLevelValue();
        yData[1] = ((DaliDimCorridor) daliCorridor).getOccupiedLevelValue();
        yData[2] = ((DaliDimCorridor) daliCorridor).getProlongedLevelValue();
        yData[3] = ((DaliDimCorridor) daliCorridor).getProlongedLevelValue();
        yData[4] = 0;

        binding.fadeInEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getFadeInTimeValue()));
        // MessageFormat builds "range lower-upper" and formats the numbers with the locale's
        // grouping, so a bound such as 65535 can appear as "65,535".
        binding.fadeInRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), DaliDimCorridor.FADE_IN_TIME_VALUE_RANGE.getLower(), DaliDimCorridor.FADE_IN_TIME_VALUE_RANGE.getUpper()));

        binding.occupiedTimeEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getOccupiedTimeValue()));
        binding.occupiedTimeRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), DaliDimCorridor.OCCUPIED_TIME_VALUE_RANGE.getLower(), DaliDimCorridor.OCCUPIED_TIME_VALUE_RANGE.getUpper()));

        binding.occupiedLevelEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getOccupiedLevelValue()));
        binding.occupiedLevelRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), DaliDimCorridor.OCCUPIED_LEVEL_VALUE_RANGE.getLower(), DaliDimCorridor.OCCUPIED_LEVEL_VALUE_RANGE.getUpper()));

        binding.fadeOutEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getFadeOutTimeValue()));
        binding.fadeOutRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), DaliDimCorridor.FADE_OUT_TIME_VALUE_RANGE.getLower(), DaliDimCorridor.FADE_OUT_TIME_VALUE_RANGE.getUpper()));

        // A prolonged time equal to infiniteTime is not written into the edit; the infinite
        // checkbox, set later in initView, shows it instead.
        if (infiniteTime != ((DaliDimCorridor) daliCorridor).getProlongedTimeValue()) {
            binding.prolongedTimeEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getProlongedTimeValue()));
        }
        binding.prolongedTimeRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), DaliDimCorridor.PROLONGED_TIME_VALUE_RANGE.getLower(), DaliDimCorridor.PROLONGED_TIME_VALUE_RANGE.getUpper()));

        binding.prolongedLevelEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getProlongedLevelValue()));
        binding.prolongedLevelRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), DaliDimCorridor.PROLONGED_LEVEL_VALUE_RANGE.getLower(), DaliDimCorridor.PROLONGED_LEVEL_VALUE_RANGE.getUpper()));

        binding.dimToOffTimelRlEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getDimToOffTimeValue()));
        binding.dimToOffTimelRlRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), DaliDimCorridor.DIM_TO_OFF_TIME_VALUE_RANGE.getLower(), DaliDimCorridor.DIM_TO_OFF_TIME_VALUE_RANGE.getUpper()));

        // The label order follows the yData slots: fade in, occupied, fade out, prolonged and dim
        // to off.
        xName = new String[]{getString(R.string.fade_in), getString(R.string.occupied), getString(R.string.fade_out), getString(R.string.prolonged), getString(R.string.dim_to_off)};
    }

    /**
     * For the push variant, the fade in, fade out and dim-to-off edits and their ranges are hidden
     * and replaced by value labels. The item stores each of these three as a position in
     * getPushDali2KeyCorridor(), and the label shows the entry at that position.
     */
    private void initPushDali2KeyCorridor1() {
        daliCorridor = new PushDali2KeyCorridor1();

        copyDeviceItem(daliCorridor, (PushDali2KeyCorridor1) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_1"));

        yData[0] = ((PushDali2KeyCorridor1) daliCorridor).getOccupiedLevelValue();
        yData[1] = ((PushDali2KeyCorridor1) daliCorridor).getOccupiedLevelValue();
        yData[2] = ((PushDali2KeyCorridor1) daliCorridor).getProlongedLevelValue();
        yData[3] = ((PushDali2KeyCorridor1) daliCorridor).getProlongedLevelValue();
        yData[4] = 0;

        binding.fadeInRl.setVisibility(View.GONE);
        binding.fadeInValue.setVisibility(View.VISIBLE);
        // For example, a stored fade-in value of 2 shows get(2) followed by "s".
        binding.fadeInValue.setText(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor1) daliCorridor).getFadeInTimeValue()) + "s");
        binding.fadeInRange.setVisibility(View.GONE);

        binding.occupiedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getOccupiedTimeValue()));
        binding.occupiedTimeRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor1.OCCUPIED_TIME_VALUE_RANGE.getLower(), PushDali2KeyCorridor1.OCCUPIED_TIME_VALUE_RANGE.getUpper()));

        binding.occupiedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getOccupiedLevelValue()));
        binding.occupiedLevelRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_RANGE.getLower(), PushDali2KeyCorridor1.OCCUPIED_LEVEL_VALUE_RANGE.getUpper()));

        binding.fadeOutRl.setVisibility(View.GONE);
        binding.fadeOutValue.setVisibility(View.VISIBLE);

        binding.fadeOutValue.setText(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor1) daliCorridor).getFadeOutTimeValue()) + "s");
        binding.fadeOutRange.setVisibility(View.GONE);

        // As in the corridor type, an infinite prolonged time leaves the edit untouched for the
        // checkbox to represent.
        if (infiniteTime != ((PushDali2KeyCorridor1) daliCorridor).getProlongedTimeValue()) {
            binding.prolongedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getProlongedTimeValue()));
        }
        binding.prolongedTimeRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor1.PROLONGED_TIME_VALUE_RANGE.getLower(), PushDali2KeyCorridor1.PROLONGED_TIME_VALUE_RANGE.getUpper()));

        binding.prolongedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getProlongedLevelValue()));
        binding.prolongedLevelRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor1.PROLONGED_LEVEL_VALUE_RANGE.getLower(), PushDali2KeyCorridor1.PROLONGED_LEVEL_VALUE_RANGE.getUpper()));

        binding.dimToOffTimelRl.setVisibility(View.GONE);
        binding.dimToOffTimeValue.setVisibility(View.VISIBLE);

        binding.dimToOffTimeValue.setText(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor1) daliCorridor).getDimToOffTimeValue()) + "s");
        binding.dimToOffTimelRlRange.setVisibility(View.GONE);

        xName = new String[]{getString(R.string.fade_in), getString(R.string.occupied), getString(R.string.fade_out), getString(R.string.prolonged), getString(R.string.dim_to_off)};
    }

    /**
     * This matches initPushDali2KeyCorridor1 step for step but uses PushDali2KeyCorridor2, its
     * range constants and its own stored item key.
     */
    private void initPushDali2KeyCorridor2() {
        daliCorridor = new PushDali2KeyCorridor2();
        copyDeviceItem(daliCorridor, (PushDali2KeyCorridor2) Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_CORRIDOR_2"));

        yData[0] = ((PushDali2KeyCorridor2) daliCorridor).getOccupiedLevelValue();
        yData[1] = ((PushDali2KeyCorridor2) daliCorridor).getOccupiedLevelValue();
        yData[2] = ((PushDali2KeyCorridor2) daliCorridor).getProlongedLevelValue();
        yData[3] = ((PushDali2KeyCorridor2) daliCorridor).getProlongedLevelValue();
        yData[4] = 0;

        binding.fadeInRl.setVisibility(View.GONE);
        binding.fadeInValue.setVisibility(View.VISIBLE);
        binding.fadeInValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor2) daliCorridor).getFadeInTimeValue())) + "s");
        binding.fadeInRange.setVisibility(View.GONE);

        binding.occupiedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getOccupiedTimeValue()));
        binding.occupiedTimeRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor2.OCCUPIED_TIME_VALUE_RANGE.getLower(), PushDali2KeyCorridor2.OCCUPIED_TIME_VALUE_RANGE.getUpper()));

        binding.occupiedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getOccupiedLevelValue()));
        binding.occupiedLevelRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_RANGE.getLower(), PushDali2KeyCorridor2.OCCUPIED_LEVEL_VALUE_RANGE.getUpper()));

        binding.fadeOutRl.setVisibility(View.GONE);
        binding.fadeOutValue.setVisibility(View.VISIBLE);
        binding.fadeOutValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor2) daliCorridor).getFadeOutTimeValue())) + "s");
        binding.fadeOutRange.setVisibility(View.GONE);

        if (infiniteTime != ((PushDali2KeyCorridor2) daliCorridor).getProlongedTimeValue()) {
            binding.prolongedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getProlongedTimeValue()));
        }
        binding.prolongedTimeRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor2.PROLONGED_TIME_VALUE_RANGE.getLower(), PushDali2KeyCorridor2.PROLONGED_TIME_VALUE_RANGE.getUpper()));

        binding.prolongedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getProlongedLevelValue()));
        binding.prolongedLevelRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), PushDali2KeyCorridor2.PROLONGED_LEVEL_VALUE_RANGE.getLower(), PushDali2KeyCorridor2.PROLONGED_LEVEL_VALUE_RANGE.getUpper()));

        binding.dimToOffTimelRl.setVisibility(View.GONE);
        binding.dimToOffTimeValue.setVisibility(View.VISIBLE);

        binding.dimToOffTimeValue.setText(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor2) daliCorridor).getDimToOffTimeValue()) + "s");
        binding.dimToOffTimelRlRange.setVisibility(View.GONE);

        xName = new String[]{getString(R.string.fade_in), getString(R.string.occupied), getString(R.string.fade_out), getString(R.string.prolonged), getString(R.string.dim_to_off)};
    }

    //保存数据
    private boolean saveData() {
        // The device's item is replaced and the manager stores the device only after every field
        // parsed and every setter accepted it; otherwise nothing reaches the device and false
        // keeps the screen open.
        if (updateDeviceItemFromText()) {
            Common.getCommon(getApplicationContext()).getDevice().updateDeviceItem(daliCorridor);
            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
            return true;
        } else {
            return false;
        }
    }

    //更新设备项
    private boolean updateDeviceItemFromText() {
        // Each setter receives a parsed view value. The catch takes AssertionError as well as
        // NumberFormatException, so a setter that rejects a value ends the update there, and the
        // setters already called keep their new values in daliCorridor.
        try {
            // Blank edits become "0" first so that an empty field saves as zero instead of failing
            // to parse; prolongedTimeEdit stays blank while infinite is checked, and it is not
            // parsed then.
            isAllEditEmpty();
            if (name.equals(getString(R.string.corridor))) {
                ((DaliDimCorridor) daliCorridor).setDimToOffTimeValue(Integer.parseInt(binding.dimToOffTimelRlEdit.getText().toString()));
                ((DaliDimCorridor) daliCorridor).setFadeInTimeValue(Integer.parseInt(binding.fadeInEdit.getText().toString()));
                ((DaliDimCorridor) daliCorridor).setFadeOutTimeValue(Integer.parseInt(binding.fadeOutEdit.getText().toString()));
                ((DaliDimCorridor) daliCorridor).setOccupiedLevelValue(Integer.parseInt(binding.occupiedLevelEdit.getText().toString()));
                ((DaliDimCorridor) daliCorridor).setOccupiedTimeValue(Integer.parseInt(binding.occupiedTimeEdit.getText().toString()));
                ((DaliDimCorridor) daliCorridor).setProlongedLevelValue(Integer.parseInt(binding.prolongedLevelEdit.getText().toString()));
                // A checked infinite box stores infiniteTime no matter what the disabled edit
                // shows.
                if (binding.infiniteCheckBox.isChecked()) {
                    ((DaliDimCorridor) daliCorridor).setProlongedTimeValue(infiniteTime);
                } else {
                    ((DaliDimCorridor) daliCorridor).setProlongedTimeValue(Integer.parseInt(binding.prolongedTimeEdit.getText().toString()));
                }
                // The mode follows cdRadio alone: cdRadio checked calls setCdMode, and anything
                // else calls setPdMode.
                if (binding.cdRadio.isChecked()) {
                    ((DaliDimCorridor) daliCorridor).setCdMode();
                } else {
                    ((DaliDimCorridor) daliCorridor).setPdMode();
                }
            } else if (name.equals(getString(R.string.corridor_1))) {
                ((PushDali2KeyCorridor1) daliCorridor).setDimToOffTimeValue(Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.dimToOffTimeValue.getText().toString().replace("s", "")));
                ((PushDali2KeyCorridor1) daliCorridor).setFadeInTimeValue(Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.fadeInValue.getText().toString().replace("s", "")));
                ((PushDali2KeyCorridor1) daliCorridor).setFadeOutTimeValue(Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.fadeOutValue.getText().toString().replace("s", "")));
                ((PushDali2KeyCorridor1) daliCorridor).setOccupiedLevelValue(Integer.parseInt(binding.occupiedLevelEdit.getText().toString()));
                ((PushDali2KeyCorridor1) daliCorridor).setOccupiedTimeValue(Integer.parseInt(binding.occupiedTimeEdit.getText().toString()));
                ((PushDali2KeyCorridor1) daliCorridor).setProlongedLevelValue(Integer.parseInt(binding.prolongedLevelEdit.getText().toString()));
                if (binding.infiniteCheckBox.isChecked()) {
                    ((PushDali2KeyCorridor1) daliCorridor).setProlongedTimeValue(infiniteTime);
                } else {
                    ((PushDali2KeyCorridor1) daliCorridor).setProlongedTimeValue(Integer.parseInt(binding.prolongedTimeEdit.getText().toString()));
                }
                if (binding.cdRadio.isChecked()) {
                    ((PushDali2KeyCorridor1) daliCorridor).setCdMode();
                } else {
                    ((PushDali2KeyCorridor1) daliCorridor).setPdMode();
                }
            } else {
                ((PushDali2KeyCorridor2) daliCorridor).setDimToOffTimeValue(Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.dimToOffTimeValue.getText().toString().replace("s", "")));
                ((PushDali2KeyCorridor2) daliCorridor).setFadeInTimeValue(Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.fadeInValue.getText().toString().replace("s", "")));
                ((PushDali2KeyCorridor2) daliCorridor).setFadeOutTimeValue(Common.getCommon(getApplicationContext()).pushDaliCorridorValue(binding.fadeOutValue.getText().toString().replace("s", "")));
                ((PushDali2KeyCorridor2) daliCorridor).setOccupiedLevelValue(Integer.parseInt(binding.occupiedLevelEdit.getText().toString()));
                ((PushDali2KeyCorridor2) daliCorridor).setOccupiedTimeValue(Integer.parseInt(binding.occupiedTimeEdit.getText().toString()));
                ((PushDali2KeyCorridor2) daliCorridor).setProlongedLevelValue(Integer.parseInt(binding.prolongedLevelEdit.getText().toString()));
                if (binding.infiniteCheckBox.isChecked()) {
                    ((PushDali2KeyCorridor2) daliCorridor).setProlongedTimeValue(infiniteTime);
                } else {
                    ((PushDali2KeyCorridor2) daliCorridor).setProlongedTimeValue(Integer.parseInt(binding.prolongedTimeEdit.getText().toString()));
                }
                if (binding.cdRadio.isChecked()) {
                    ((PushDali2KeyCorridor2) daliCorridor).setCdMode();
                } else {
                    ((PushDali2KeyCorridor2) daliCorridor).setPdMode();
                }
            }
            // This is reached only after every setter in the chosen branch returned normally.
            return true;
        } catch (AssertionError | NumberFormatException e) {
            Log.i("LevelActivity", e.toString());

            // When this runs during an NFC write, the dialog is dismissed and the flag is cleared,
            // so the tag that triggered the write gets no result dialog and later tags are ignored
            // until a button is pressed again.
            if (nfcDialog != null) {
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            // The message defaults to the corridor title and is then overridden by whichever
            // setter name appears in the exception text, with later checks winning. A parse
            // failure such as "For input string: \"abc\"" names no setter and keeps the default.
            String error = getString(R.string.corridor);
            if (e.toString().contains("setFadeInTimeValue")) {
                error = getString(R.string.fade_in_time);
            }

            if (e.toString().contains("setFadeOutTimeValue")) {
                error = getString(R.string.fade_out_time);
            }

            if (e.toString().contains("setOccupiedLevelValue")) {
                error = getString(R.string.occupied_level);
            }

            if (e.toString().contains("setOccupiedTimeValue")) {
                error = getString(R.string.occupied_time);
            }

            if (e.toString().contains("setProlongedLevelValue")) {
                error = getString(R.string.prolonged_level);
            }

            if (e.toString().contains("setProlongedTimeValue")) {
                error = getString(R.string.prolonged_time);
            }

            if (e.toString().contains("setDimToOffTimeValue")) {
                error = getString(R.string.dim_to_off_time);
            }
            showRangeOverDialog(error + " " + getResources().getString(R.string.common_range));
            return false;
        }
    }

    //更新折线图
    private void updateChar() {
        // Point 0 is (0, 0), because Entry(i, i) with i = 0 puts y at 0; points 1 to 5 take
        // yData[0..4]. With [100, 100, 10, 10, 0] the points are (0,0), (1,100), (2,100), (3,10),
        // (4,10) and (5,0).
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i <= yData.length; i++) {
            if (i == 0) {
                entries.add(new Entry(i, i));
            } else {
                entries.add(new Entry(i, yData[i - 1]));
            }
        }

        // This styling repeats the data set built in initLineChart, so a redraw looks the same as
        // the first draw.
        LineDataSet dataSet = new LineDataSet(entries, null);
        dataSet.setValueTextColor(getColor(R.color.black));
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10));
        dataSet.setColor(getColor(R.color.load_app));
        dataSet.setDrawFilled(true); // 是否填充
        dataSet.setFillDrawable(getDrawable(R.drawable.char_fill));

        LineData lineData = new LineData(dataSet);
        // The old values are cleared before the new LineData is set, so the chart holds only this
        // data set.
        binding.lineChart.clearValues();
        binding.lineChart.setData(lineData);
    }

    //更新文本
    private void updateText() {
        // Runs after a successful tag read and copies daliCorridor back into the views using the
        // same layout as the init method for this type, then redraws the chart.
        if (name.equals(getString(R.string.corridor))) {
            binding.fadeInEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getFadeInTimeValue()));
            binding.occupiedTimeEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getOccupiedTimeValue()));
            binding.occupiedLevelEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getOccupiedLevelValue()));
            binding.fadeOutEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getFadeOutTimeValue()));
            binding.prolongedLevelEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getProlongedLevelValue()));
            binding.dimToOffTimelRlEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getDimToOffTimeValue()));
            // Checking a radio that was not already checked runs the radio listener, so switching
            // to pdRadio here replaces the texts set just above with the listener's fixed values.
            if (((DaliDimCorridor) daliCorridor).isCdMode()) {
                binding.cdRadio.setChecked(true);
            } else {
                binding.pdRadio.setChecked(true);
            }
            // 0xFFFF here is the same number as infiniteTime, so an infinite value checks the box,
            // and that disables the edit through the checkbox listener.
            if (((DaliDimCorridor) daliCorridor).getProlongedTimeValue() == 0xFFFF) {
                binding.infiniteCheckBox.setChecked(true);
            } else {
                binding.infiniteCheckBox.setChecked(false);
            }
            // A finite value is written into the edit; for an infinite one, the edit keeps its
            // previous text while disabled.
            if (infiniteTime != ((DaliDimCorridor) daliCorridor).getProlongedTimeValue()) {
                binding.prolongedTimeEdit.setText(String.valueOf(((DaliDimCorridor) daliCorridor).getProlongedTimeValue()));
            }
        } else if (name.equals(getString(R.string.corridor_1))) {
            binding.fadeInValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor1) daliCorridor).getFadeInTimeValue())) + "s");
            binding.occupiedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getOccupiedTimeValue()));
            binding.occupiedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getOccupiedLevelValue()));
            binding.fadeOutValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor1) daliCorridor).getFadeOutTimeValue())) + "s");
            binding.prolongedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getProlongedLevelValue()));
            binding.dimToOffTimeValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor1) daliCorridor).getDimToOffTimeValue())) + "s");
            if (((PushDali2KeyCorridor1) daliCorridor).isCdMode()) {
                binding.cdRadio.setChecked(true);
            } else {
                binding.pdRadio.setChecked(true);
            }
            if (((PushDali2KeyCorridor1) daliCorridor).getProlongedTimeValue() == 0xFFFF) {
                binding.infiniteCheckBox.setChecked(true);
            } else {
                binding.infiniteCheckBox.setChecked(false);
            }
            if (infiniteTime != ((PushDali2KeyCorridor1) daliCorridor).getProlongedTimeValue()) {
                binding.prolongedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor1) daliCorridor).getProlongedTimeValue()));
            }
        } else {
            binding.fadeInValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor2) daliCorridor).getFadeInTimeValue())) + "s");
            binding.occupiedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getOccupiedTimeValue()));
            binding.occupiedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getOccupiedLevelValue()));
            binding.fadeOutValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor2) daliCorridor).getFadeOutTimeValue())) + "s");
            binding.prolongedLevelEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getProlongedLevelValue()));
            binding.dimToOffTimeValue.setText(String.valueOf(Common.getCommon(getApplicationContext()).getPushDali2KeyCorridor().get(((PushDali2KeyCorridor2) daliCorridor).getDimToOffTimeValue())) + "s");
            if (((PushDali2KeyCorridor2) daliCorridor).isCdMode()) {
                binding.cdRadio.setChecked(true);
            } else {
                binding.pdRadio.setChecked(true);
            }
            if (((PushDali2KeyCorridor2) daliCorridor).getProlongedTimeValue() == 0xFFFF) {
                binding.infiniteCheckBox.setChecked(true);
            } else {
                binding.infiniteCheckBox.setChecked(false);
            }
            if (infiniteTime != ((PushDali2KeyCorridor2) daliCorridor).getProlongedTimeValue()) {
                binding.prolongedTimeEdit.setText(String.valueOf(((PushDali2KeyCorridor2) daliCorridor).getProlongedTimeValue()));
            }
        }
        // Only the two level fields feed yData, so the chart changes only when a read changed one
        // of them.
        if (updateYdata()) {
            updateChar();
        }
    }

    /**
     * This copies the two level edits into yData. Indexes 0 and 1 take the occupied level, 2 and 3
     * the prolonged level, and 4 stays 0. It returns true only when a value changed, so callers
     * skip redrawing an unchanged chart. Both level edits must hold digits when this runs; a number
     * too large for an int ends the copy at that edit.
     */
    private boolean updateYdata() {
        boolean flag = false;
        int tmp;
        try {
            tmp = Integer.parseInt(binding.occupiedLevelEdit.getText().toString());
        } catch (NumberFormatException e) {
            return flag;
        }
        if (yData[0] != tmp) {
            flag = true;
            yData[0] = tmp;
        }
        if (yData[1] != tmp) {
            flag = true;
            yData[1] = tmp;
        }

        try {
            tmp = Integer.parseInt(binding.prolongedLevelEdit.getText().toString());
        } catch (NumberFormatException e) {
            return flag;
        }
        if (yData[2] != tmp) {
            flag = true;
            yData[2] = tmp;
        }
        if (yData[3] != tmp) {
            flag = true;
            yData[3] = tmp;
        }
        // Slot 4 is always reset to 0 and never counts as a change.
        yData[4] = 0;
        return flag;
    }

    /**
     * Bound to the main looper, so EDIT_OK is handled on the UI thread, where touching the views
     * is allowed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Blank edits become "0" before updateYdata parses them.
                case EDIT_OK:
                    isAllEditEmpty();
                    if (updateYdata()) {
                        updateChar();
                    }
                    break;
            }
        }
    };


    /**
     * Writes "0" into each blank edit. Each setText fires onTextChanged and schedules one more
     * debounce, so when this runs from the handler with a blank field, a second EDIT_OK follows
     * 800 ms later and finds nothing left to fill.
     */
    private void isAllEditEmpty() {
        if (binding.fadeOutEdit.getText().length() == 0) {
            binding.fadeOutEdit.setText("0");
        }
        if (binding.fadeInEdit.getText().length() == 0) {
            binding.fadeInEdit.setText("0");
        }
        if (binding.occupiedTimeEdit.getText().length() == 0) {
            binding.occupiedTimeEdit.setText("0");
        }
        if (binding.occupiedLevelEdit.getText().length() == 0) {
            binding.occupiedLevelEdit.setText("0");
        }
        if (binding.prolongedLevelEdit.getText().length() == 0) {
            binding.prolongedLevelEdit.setText("0");
        }
        // prolongedTimeEdit stays blank while infinite is checked, since saving ignores it in that
        // state.
        if (binding.prolongedTimeEdit.getText().length() == 0 && !binding.infiniteCheckBox.isChecked()) {
            binding.prolongedTimeEdit.setText("0");
        }
        if (binding.dimToOffTimelRlEdit.getText().length() == 0) {
            binding.dimToOffTimelRlEdit.setText("0");
        }

    }

    /**
     * One shared instance, so removeCallbacks in onTextChanged can cancel a pending run before the
     * next one is posted.
     */
    private Runnable mRunnable = () -> mHandler.sendEmptyMessage(EDIT_OK);

    @Override
    protected void onNewIntent(Intent intent) {
        // Tags reach this method through foreground dispatch, and each button press handles only
        // one of them: the flag is cleared before the read or write runs, so a second tap does
        // nothing until a button is pressed again.
        super.onNewIntent(intent);
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {
            return;
        }
        boolean flag = false;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Without a tag the method returns early and leaves READ_OR_WRITE armed for the next
        // intent.
        if (tag == null) {
            return;
        }
        // The command set comes from deviceType and is used for both the read and the write.
        int commandPro = getProduct(deviceType);
        if (READ_OR_WRITE == Common.READ) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // ToolUtil.read fills daliCorridor from the tag; the views are refreshed only when it
            // reports success, so a failed read leaves the screen as it was.
            flag = ToolUtil.read(tag, daliCorridor, commandPro, getApplicationContext());
            if (flag) {
                updateText();
            }
        } else if (READ_OR_WRITE == Common.WRITE) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // The edits are validated and copied into daliCorridor before anything is written; if
            // that fails, the method returns after the error dialog with no success or failure
            // dialog.
            if (!updateDeviceItemFromText()) {
                return;
            }
            flag = ToolUtil.write(tag, daliCorridor, commandPro, getApplicationContext());
        }
        // Both read and write results end here, and both dialogs reuse the dialog opened by the
        // read or write button.
        if (flag) {
            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isEnableNfc is inherited and is called on every start, so returning to the screen runs
        // it again.
        isEnableNfc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // With null filters and tech lists, every discovered tag goes to this activity while
            // it is in the foreground; Android requires the matching disable in onPause.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // This stops routing tags here once the activity leaves the foreground.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the key code is tested, not the action, so both the press and the release of Enter
        // run this block.
        if (i == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            EditText editText = (EditText) view;
            // An empty edit becomes "0" so that the parse in updateYdata succeeds.
            if (editText.getText().toString() == null || "".equals(editText.getText().toString())) {
                editText.setText("0");
            }
            // Only the two level edits actually change yData; for the other listed edits
            // updateYdata usually finds nothing new, and the two time edits are not listed at all.
            if (view.getId() == binding.fadeInEdit.getId() || view.getId() == binding.fadeOutEdit.getId() ||
                    view.getId() == binding.occupiedLevelEdit.getId() || view.getId() == binding.prolongedLevelEdit.getId() ||
                    view.getId() == binding.dimToOffTimelRlEdit.getId()
            ) {
                if (updateYdata()) {
                    updateChar();
                }
            }
        }
        // Returning false lets the edit's normal key handling still see the event.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each change cancels the pending run and posts a new one, so typing "1", "0", "0" with
        // pauses under 800 ms gives a single chart update 800 ms after the last key.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 800);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }


    /**
     * Builds a fixed, non-interactive chart, with x from 0 to 5 and the left y axis from 0 to 100,
     * then installs the first data set from yData.
     */
    private void initLineChart(NfcLineChart lineChart) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i <= yData.length; i++) {
            if (i == 0) {
                entries.add(new Entry(i, i));
            } else {
                entries.add(new Entry(i, yData[i - 1]));
            }
        }
        lineChart.setDescription(null);
        lineChart.setTouchEnabled(false); // 禁用触摸
        lineChart.setDragEnabled(false); // 禁用拖动
        lineChart.setScaleEnabled(false); // 禁用放大缩小
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setDrawGridBackground(false); // 禁用网格背景
        lineChart.setGridBackgroundColor(getColor(R.color.white));
        // The one-second linear Y animation plays when this data is first drawn.
        lineChart.animateY(1000, Easing.Linear);
        lineChart.setExtraBottomOffset(5f);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Six forced labels across 0..5 put one label at each integer position.
        xAxis.setLabelCount(6, true); // 设置标签数量
        xAxis.setGranularity(1f);
        xAxis.setAxisMaximum(5f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        // Labels are centered between positions, so each name sits under its segment rather than
        // under a point.
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisLineColor(getColor(R.color.btn_enable));
        xAxis.setLabelCount(6, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float label position is cut to an int to index xName, and position 5 returns
                // an empty label because xName holds only five names.
                int index = (int) value;
                if (index == 5) {
                    return "";
                }
                return xName[index];
            }
        });
        lineChart.setDrawX(new boolean[]{true, true, true, true, true, true});

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setLabelCount(6, true); // 设置标签数量
        // Six forced labels from 0 to 100 in steps of 20 give 0, 20, 40, 60, 80 and 100.
        leftAxis.setGranularity(20);
        leftAxis.setAxisMaximum(100);
        leftAxis.setAxisMinimum(0);
        leftAxis.setGridColor(getColor(R.color.black));
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(getColor(R.color.btn_enable));


        YAxis rightAxis = lineChart.getAxisRight();
        // The right axis and the legend are both disabled, because the single unnamed data set
        // needs neither.
        rightAxis.setEnabled(false);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        // 准备数据
        LineDataSet dataSet = new LineDataSet(entries, null);
        // The data set draws no circles and no values and uses a filled drawable, and updateChar
        // repeats this style on each redraw.
        dataSet.setValueTextColor(getColor(R.color.black));
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setValueTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10));
        dataSet.setColor(getColor(R.color.load_app));
        dataSet.setDrawFilled(true); // 是否填充
        dataSet.setFillDrawable(getDrawable(R.drawable.char_fill));

        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
    }
}
