/*
 * Edits one indexed value of a lighting device's stored configuration, then writes it back.
 * onCreate reads the setting name, device type and index from the intent. initDate uses them to
 * pick the matching DeviceItem and fill the header, seek bar and edit rows from a pending
 * temporary item, or from the device's own item when there is none. initView then wires the header
 * buttons, seek bar, step buttons and mask box. Until save, the chosen values live only in the
 * views. On save, updateDeviceItem parses them into the item, saveData copies them into any
 * temporary item and persists the device, and a failure shows a range dialog instead.
 */
package com.lorralix.srnfctool.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCCTSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyDirectPowerSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyRgbWafSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPfEfficiencyRatio;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityScenValueBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import org.json.JSONException;

/**
 * Keeps no edited values in fields: besides the intent extras and the item references chosen in
 * initDate, everything the user changes is read back from the views when Save is pressed.
 */
public class ScenValueActivity extends BaseCompatActivity{
    /**
     * Inflated in onCreate. Every later view access goes through it, including the lookups with
     * findViewById inside the included r, g, b, w, a and f rows.
     */
    private ActivityScenValueBinding binding;
    /**
     * Chooses which setting this screen edits. It is compared with localized string resources
     * (scenes, PF or load efficiency ratio, identification byte, direct power, XY, CCT, RGB+WAF),
     * so the caller must pass the same resource text; any other text leaves the screen with only
     * its layout defaults.
     */
    private String name;
    /**
     * Compared both with literal type strings such as "Zigbee DIM" or "Push-DALI 2KEY" and through
     * the isDaliDimDeviceItem and isDaliCctDeviceItem checks; initDate and updateDeviceItem must
     * resolve the same type for the casts on save to match the item loaded here.
     */
    private String deviceType;
    /**
     * Position of the edited entry, taken from the "index" extra (0 if absent). Scenes, ratio,
     * identification byte and direct power pass it to the item unchanged; XY, CCT and RGB+WAF pass
     * indext+1.
     */
    private int indext;
    /**
     * The item inside the current device that Save writes to; what is shown on screen may instead
     * come from the temporary item held by Common.
     */
    private DeviceItem deviceItem;
    /**
     * Selects the logarithmic percent conversion in updatePercent instead of the linear one; only
     * the two scenes branches of initDate set it, so it stays false for every other setting.
     */
    private boolean isLogic;
    /**
     * Range label built in initDate for DALI CCT scenes and shown by initView; in every other case
     * it stays null, and setText(null) leaves the label empty.
     */
    private String cctRangeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity extras and the header views must exist before initDate runs, so the base
        // setup and the binding come first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scen_value);
        // From here on, binding is the handle to every view, so the layout must define all ids
        // used below, even those of rows that a given setting hides.
        binding = DataBindingUtil.setContentView(ScenValueActivity.this, R.layout.activity_scen_value);
        name = getIntent().getStringExtra("name");
        deviceType = getIntent().getStringExtra("deviceType");
        // Missing "index" falls back to 0, which is a valid entry for every setting, so a caller
        // that omits it silently edits the first entry.
        indext = getIntent().getIntExtra("index",0);
        // initDate must run before initView: it builds cctRangeValue, which initView displays, and
        // it sets the seek bar progress and the mask box before their listeners exist, so loading
        // the stored value triggers none of them.
        initDate();
        initView();
    }

    /**
     * Turns the shared header into a Cancel/Save pair and attaches the listeners that keep
     * valueLevel, the percent label and the CCT mask layout in step with user input; it assumes
     * initDate has already loaded the values.
     */
    private void initView() {
        // Only Cancel and Save lead out of this screen; back and the spare header button are
        // hidden.
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        //Cancel button monitoring
        binding.header.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without writing anything, since edits exist only in the views until
                // saveData runs.
                finish();
            }
        });
        //Save button monitoring
        binding.header.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Save the current interface data to deviceItem
                if(saveData()){
                    // Closes only when the item was updated; on failure updateDeviceItem has
                    // already shown a range dialog, and the screen stays open so the value can be
                    // corrected.
                    finish();
                }
            }
        });
        // Closes the soft keyboard when Enter is pressed in the CCT field; this listener sees both
        // the key-down and the key-up event of the press.
        binding.cctEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if(i == KeyEvent.KEYCODE_ENTER){
                    //Hide keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.cctEdit.getWindowToken(),0);
                }
                // Returning false leaves the key event unconsumed, so the edit text still gets its
                // normal handling of Enter.
                return false;
            }
        });
        //cct scene range
        binding.cctRange.setText(cctRangeValue);
        //Seek bar listening
        binding.sbBr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // valueLevel mirrors the seek bar; updateDeviceItem reads this text, not the
                // progress, so any path that moves the bar must reach this callback for the new
                // value to be saved.
                binding.valueLevel.setText(String.valueOf(i));
                // The percent label is derived from the valueLevel text just written, so this call
                // must follow the setText above.
                updatePercent();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //Reduce button monitoring
        binding.decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SeekBar clamps progress to its min and max. At a limit this press therefore
                // changes nothing and no callback fires; otherwise onProgressChanged updates
                // valueLevel just as a drag does.
                binding.sbBr.setProgress(binding.sbBr.getProgress()-1);
            }
        });
        //Increase the button to monitor
        binding.increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same clamping as decrease, e.g. at the maximum a press leaves progress and
                // valueLevel unchanged.
                binding.sbBr.setProgress(binding.sbBr.getProgress()+1);
            }
        });
        //Mask enable monitoring
        binding.maskEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                // A checked mask hides the level row and the CCT range and forces the CCT field to
                // 65535, so a masked scene is saved with that CCT value.
                if(check){
                    //When is mask
                    binding.rl.setVisibility(View.GONE);
                    binding.cctRange.setVisibility(View.GONE);
                    // The previous CCT number is overwritten, and unchecking the box does not
                    // restore it; 65535 stays in the field until it is edited or a warmest/coolest
                    // shortcut is tapped.
                    binding.cctEdit.setText("65535");
                    // INVISIBLE keeps the divider's space, while initDate uses GONE for a mask
                    // loaded from the item, so the layout spacing depends on how the mask was set.
                    binding.view.setVisibility(View.INVISIBLE);
                }else{
                    //no mask
                    binding.rl.setVisibility(View.VISIBLE);
                    binding.cctRange.setVisibility(View.VISIBLE);
                    binding.view.setVisibility(View.VISIBLE);
                }
                // Keeps the warmest/coolest shortcuts hidden while masked, since any CCT typed by
                // them would replace the 65535 mask value.
                showCctShortCut(check);
            }
        });
    }

    /**
     * Picks the DeviceItem for name and deviceType, configures title, ranges and visible rows for
     * it, and loads the current value into the views. Each branch prefers the temporary item from
     * Common for display and falls back to the device's own item; the method ends by syncing the
     * seek bar and percent label to the loaded value.
     */
    private void initDate() {
        // manager is set here and used by saveData, so saving relies on initDate having run.
        manager = DeviceManager.getInstance(getApplicationContext());
        // A non-null temporary item is what the screen shows and what saveData updates alongside
        // deviceItem; it is cast to the same class as the branch's deviceItem, so it must be an
        // item of that type.
        DeviceItem tempdeviceItem = Common.getCommon(getApplicationContext()).getTempDeviceItem();
        // Scenes: the value is the level on the seek bar; for DALI CCT also a CCT number and a
        // mask flag.
        if(name.equals(getString(R.string.scenes))){
            // scenes
            binding.header.topName.setText(name+String.valueOf(indext));
            // A device type that neither scene check accepts leaves deviceItem null and shows only
            // the layout defaults.
            if(isDaliDimDeviceItem(deviceType)){
                // dali Led DIM
                deviceItem = (DaliDimScenes)Common.getCommon(getApplicationContext())
                        .getDevice().getDeviceItem("DALI_DIM_SCENES");
                // Falling back here means the screen shows, and Save edits, only the device's own
                // item.
                if(tempdeviceItem == null){
                    tempdeviceItem = deviceItem;
                }
                binding.valueLevel.setText(String.valueOf(((DaliDimScenes)tempdeviceItem)
                        .getSceneValueAtIndex(indext)));
                // The dimming curve item of the same device decides whether the percent label uses
                // the logarithmic or the linear conversion.
                isLogic = ((DaliDimDimmingCurve)Common.getCommon(getApplicationContext())
                        .getDevice()
                        .getDeviceItem("DALI_DIM_DIMMING_CURVE"))
                        .isLogarithmic();
                // Adds the off, max and mask buttons that move the seek bar to 0, 254 and 255.
                setLevelShortCut();
            }
            else if(isDaliCctDeviceItem(deviceType)){
                // dali Led CCT
                deviceItem = (DaliCctScenes)Common.getCommon(getApplicationContext())
                        .getDevice().getDeviceItem("DALI_CCT_SCENES");
                if(tempdeviceItem == null){
                    tempdeviceItem = deviceItem;
                }
                // Label text is the range string followed directly by the bounds, in the form
                // lowerK-upperK, taken from CCT_SCENE_RANGE.
                cctRangeValue = getString(R.string.range) +
                        String.valueOf(DaliCctScenes.CCT_SCENE_RANGE.getLower())+"K-"+
                        String.valueOf(DaliCctScenes.CCT_SCENE_RANGE.getUpper())+"K";
                // A CCT scene has two numbers: the level goes to the seek bar via valueLevel and
                // the CCT to the edit field below.
                binding.valueLevel.setText(String.valueOf(((DaliCctScenes)tempdeviceItem)
                        .getCctLevelAtIndex(indext)));
                binding.cctEdit.setText(String.valueOf(((DaliCctScenes)tempdeviceItem)
                        .getCctSceneAtIndex(indext)));
                binding.cctLayout.setVisibility(View.VISIBLE);
                // The mask box is set before initView attaches its listener, so the hiding that
                // the listener would do is repeated here by hand.
                if(((DaliCctScenes)tempdeviceItem).isMaskEanble(indext)){
                    binding.maskEnable.setChecked(true);
                    binding.rl.setVisibility(View.GONE);
                    binding.cctRange.setVisibility(View.GONE);
                    binding.view.setVisibility(View.GONE);
                }else{
                    binding.maskEnable.setChecked(false);
                    binding.rl.setVisibility(View.VISIBLE);
                    binding.cctRange.setVisibility(View.VISIBLE);
                    binding.view.setVisibility(View.VISIBLE);
                }
                // For CCT scenes the curve flag comes from the combined fade-time item rather than
                // a separate dimming-curve item.
                isLogic =((DaliCctFadeTimeBase)Common.getCommon(getApplicationContext())
                        .getDevice()
                        .getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE"))
                        .isCctLogarithmic();
                setLevelShortCut();
                setCctShortCut();
                // Called after setCctShortCut made the shortcuts visible, so a masked scene starts
                // with them hidden again.
                showCctShortCut(binding.maskEnable.isChecked());
            }
        }else if(name.equals(getString(R.string.load_efficiency_ratio))||
                name.equals(getString(R.string.pf_efficiency_ratio))){
            // PF/Load efficiency ratio
            //Power range labels of the PF/Load efficiency ratio entries
            String[] descriptions = new String[]{
                    "0-3.0%",
                    "3.1-7.5%",
                    "7.6-17.4%",
                    "17.5-29.9%",
                    "30-42.4%",
                    "42.5-72.4%",
                    "72.5-100%"};
            // These four types use seven even 15-point power bands instead of the uneven default
            // bands; both arrays have seven labels.
            if(deviceType.equals("Zigbee DIM")||
                    deviceType.equals("Zigbee CCT")||
                    deviceType.equals("DALI 209-5000")||
                    deviceType.equals("DALI 207-5000")) {
                descriptions=new String[]{
                        "0-14%",
                        "15-29%",
                        "30-44%",
                        "45-59%",
                        "60-74%",
                        "75-89%",
                        "90-100%"};
            }
            // The level row's extra controls are hidden; only the bar, its bounds and the value
            // remain.
            binding.level.setVisibility(View.GONE);
            // indext selects a band label, so it must be 0 to 6, e.g. index 2 on "Zigbee DIM"
            // gives the power text followed by "30-44%". A larger index throws
            // ArrayIndexOutOfBoundsException here.
            binding.header.topName.setText(getString(R.string.power)+" "+descriptions[indext]);
            // Each of the four branches below configures the bar from its item class's range. A
            // deviceType matching none of them leaves deviceItem unset and the bar at its layout
            // range.
            if(deviceType.equals("DALI DIM D4i")||
                    deviceType.equals("DALI 207-5000")){
                if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //DALI DIM PF EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(DaliDimPfEfficiencyRatio.
                            DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(DaliDimPfEfficiencyRatio.
                            DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.getUpper()));
                    // The ratio's range becomes the seek bar's limits, so the step buttons and the
                    // drag cannot leave it; setMin needs API level 26 or higher.
                    binding.sbBr.setMax(DaliDimPfEfficiencyRatio.
                            DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(DaliDimPfEfficiencyRatio.
                            DALI_DIM_PF_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("DALI_DIM_PF_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    // The stored ratio goes into valueLevel and reaches the bar only through the
                    // setProgress at the end of initDate.
                    binding.valueLevel.setText(String.valueOf(((DaliDimPfEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }else{
                    //DALI DIM LOAD EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(DaliDimLoadEfficiencyRatio.
                            DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(DaliDimLoadEfficiencyRatio.
                            DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getUpper()));
                    binding.sbBr.setMax(DaliDimLoadEfficiencyRatio.
                            DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(DaliDimLoadEfficiencyRatio.
                            DALI_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("DALI_DIM_LOAD_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    binding.valueLevel.setText(String.valueOf(((DaliDimLoadEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }
            }else if(deviceType.equals("DALI CCT D4i")||
                    deviceType.equals("DALI 209-5000")){
                // Same structure as the DIM branch, using the CCT ratio item classes and their
                // ranges.
                if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //DALI CCT PF EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(DaliCctPfEfficiencyRatio.
                            DALI_CCT_PF_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(DaliCctPfEfficiencyRatio.
                            DALI_CCT_PF_EFFICIENCY_RATIO_RANGE.getUpper()));
                    binding.sbBr.setMax(DaliCctPfEfficiencyRatio.
                            DALI_CCT_PF_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(DaliCctPfEfficiencyRatio.
                            DALI_CCT_PF_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("DALI_CCT_PF_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    binding.valueLevel.setText(String.valueOf(((DaliCctPfEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }else{
                    //DALI CCT LOAD EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(DaliCctLoadEfficiencyRatio.
                            DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(DaliCctLoadEfficiencyRatio.
                            DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getUpper()));
                    binding.sbBr.setMax(DaliCctLoadEfficiencyRatio.
                            DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(DaliCctLoadEfficiencyRatio.
                            DALI_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("DALI_CCT_LOAD_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    binding.valueLevel.setText(String.valueOf(((DaliCctLoadEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }
            }else if(deviceType.equals("Zigbee CCT")){
                // Zigbee CCT reaches this branch only for ratios; its band labels were already
                // switched above.
                if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //ZIGBEE CCT PF EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(ZigbeeCctPfEfficiencyRatio.
                            ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(ZigbeeCctPfEfficiencyRatio.
                            ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.getUpper()));
                    binding.sbBr.setMax(ZigbeeCctPfEfficiencyRatio.
                            ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(ZigbeeCctPfEfficiencyRatio.
                            ZIGBEE_CCT_PF_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("ZIGBEE_CCT_PF_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    binding.valueLevel.setText(String.valueOf(((ZigbeeCctPfEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }else{
                    //ZIGBEE CCT LOAD EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(ZigbeeCctLoadEfficiencyRatio.
                            ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(ZigbeeCctLoadEfficiencyRatio.
                            ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getUpper()));
                    binding.sbBr.setMax(ZigbeeCctLoadEfficiencyRatio.
                            ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(ZigbeeCctLoadEfficiencyRatio.
                            ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("ZIGBEE_CCT_LOAD_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    binding.valueLevel.setText(String.valueOf(((ZigbeeCctLoadEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }
            }else if(deviceType.equals("Zigbee DIM")){
                // Zigbee DIM mirrors the Zigbee CCT branch with the DIM item classes.
                if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //ZIGBEE DIM PF EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(ZigbeeDimPfEfficiencyRatio.
                            ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(ZigbeeDimPfEfficiencyRatio.
                            ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.getUpper()));
                    binding.sbBr.setMax(ZigbeeDimPfEfficiencyRatio.
                            ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(ZigbeeDimPfEfficiencyRatio.
                            ZIGBEE_DIM_PF_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("ZIGBEE_DIM_PF_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    binding.valueLevel.setText(String.valueOf(((ZigbeeDimPfEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }else{
                    //ZIGBEE DIM LOAD EFFICIENCY RATIO
                    binding.initValue.setText(String.valueOf(ZigbeeDimLoadEfficiencyRatio.
                            ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getLower()));
                    binding.maxValue.setText(String.valueOf(ZigbeeDimLoadEfficiencyRatio.
                            ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getUpper()));
                    binding.sbBr.setMax(ZigbeeDimLoadEfficiencyRatio.
                            ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getUpper().intValue());
                    binding.sbBr.setMin(ZigbeeDimLoadEfficiencyRatio.
                            ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO_RANGE.getLower().intValue());
                    deviceItem = Common.getCommon(getApplicationContext())
                            .getDevice().getDeviceItem("ZIGBEE_DIM_LOAD_EFFICIENCY_RATIO");
                    if(tempdeviceItem == null){
                        tempdeviceItem = deviceItem;
                    }
                    binding.valueLevel.setText(String.valueOf(((ZigbeeDimLoadEfficiencyRatio)tempdeviceItem)
                            .getValueAtIndex(indext)));
                }
            }
        }else if(name.equals(getString(R.string.identification_number_byte))){
            //Identification number of bytes
            binding.level.setVisibility(View.GONE);
            // Title shows the raw zero-based index, unlike the push 2-key titles, which add one.
            binding.header.topName.setText(getString(R.string.byte_name)+" "+indext);
            // Only these two types use the DIM identification item; every other type, not just CCT
            // types, gets the CCT item in the else branch.
            if(deviceType.equals("DALI DIM D4i")||
                    deviceType.equals("DALI 207-5000")){
                deviceItem = Common.getCommon(getApplicationContext())
                        .getDevice().getDeviceItem("DALI_DIM_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                if(tempdeviceItem == null){
                    tempdeviceItem = deviceItem;
                }
                // The byte value goes to valueLevel and from there to the bar; this branch sets no
                // bar limits, so the layout's range applies.
                binding.valueLevel.setText(String.valueOf(((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency)tempdeviceItem)
                        .getIdentificationNumberAtIndex(indext)));
            }else{
                deviceItem = Common.getCommon(getApplicationContext())
                        .getDevice().getDeviceItem("DALI_CCT_MAX_POWER_EXTERNAL_OPERATION_VOLTAGE_EXTERNAL_OPERA_FREQUENCY");
                if(tempdeviceItem == null){
                    tempdeviceItem = deviceItem;
                }
                binding.valueLevel.setText(String.valueOf(((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency)tempdeviceItem)
                        .getIdentificationNumberAtIndex(indext)));
            }
        }
        else if(name.equals(getString(R.string.direct_power))){
            //Direct power supply
            binding.levelLiner.setVisibility(View.GONE);
            // Push 2-key settings replace the level row with included edit rows; r is the first
            // such row and carries the single value here.
            binding.r.setVisibility(View.VISIBLE);
            // Push 2-key titles count from one, e.g. index 0 is shown as value 1.
            binding.header.topName.setText(getString(R.string.value)+" "+(indext+1));
            deviceItem = Common.getCommon(getApplicationContext())
                    .getDevice().getDeviceItem("PUSH_DALI_2_KEY_DIRECT_POWER_SETTINGS");
            if(tempdeviceItem == null){
                tempdeviceItem = deviceItem;
            }
            // The included rows all use the same child ids, so each lookup must start from its own
            // row view (r here) to get the right field.
            EditText e = binding.r.findViewById(R.id.valueEdit);
            TextView n = binding.r.findViewById(R.id.name);
            TextView u = binding.r.findViewById(R.id.unit);
            TextView range = binding.r.findViewById(R.id.valueRange);
            // Direct power is read with the zero-based indext, while XY, CCT and RGB+WAF below use
            // indext+1; updateDeviceItem uses the same offsets when writing back.
            e.setText(String.valueOf(((PushDali2KeyDirectPowerSettings)tempdeviceItem)
                    .getValueByIndex(indext)));
            // A single unnamed value needs no name or unit label, only the range.
            n.setVisibility(View.GONE);
            u.setVisibility(View.GONE);
            range.setText(getString(R.string.range)+String.valueOf(PushDali2KeyDirectPowerSettings
                    .DIRECT_POWER_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyDirectPowerSettings
                    .DIRECT_POWER_VALUE_RANGE.getUpper()));
        }
        else if(name.equals(getString(R.string.xy_settings))){
            //XY Settings
            binding.levelLiner.setVisibility(View.GONE);
            // X uses row r and Y uses row g; both fields are required on save.
            binding.r.setVisibility(View.VISIBLE);
            binding.g.setVisibility(View.VISIBLE);
            binding.header.topName.setText(getString(R.string.xy)+" "+(indext+1));
            deviceItem = Common.getCommon(getApplicationContext())
                    .getDevice().getDeviceItem("PUSH_DALI_2_KEY_XY_SETTINGS");
            if(tempdeviceItem == null){
                tempdeviceItem = deviceItem;
            }
            //X
            EditText e = binding.r.findViewById(R.id.valueEdit);
            TextView n = binding.r.findViewById(R.id.name);
            TextView u = binding.r.findViewById(R.id.unit);
            TextView range = binding.r.findViewById(R.id.valueRange);
            // One-based index, matching setXValueByIndex(indext+1) in updateDeviceItem.
            e.setText(String.valueOf(((PushDali2KeyXYSettings)tempdeviceItem)
                    .getXValueByIndex(indext+1)));
            n.setText(R.string.x);
            u.setText(R.string.xy_unit);
            range.setText(getString(R.string.range)+String.valueOf(PushDali2KeyXYSettings
                    .XY_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyXYSettings
                    .XY_VALUE_RANGE.getUpper()));
            //Y
            EditText ey = binding.g.findViewById(R.id.valueEdit);
            TextView ny = binding.g.findViewById(R.id.name);
            TextView uy = binding.g.findViewById(R.id.unit);
            TextView rangey = binding.g.findViewById(R.id.valueRange);
            // Y is read from the same one-based entry as X.
            ey.setText(String.valueOf(((PushDali2KeyXYSettings)tempdeviceItem)
                    .getYValueByIndex(indext+1)));
            ny.setText(R.string.y);
            uy.setText(R.string.xy_unit);
            rangey.setText(getString(R.string.range)+String.valueOf(PushDali2KeyXYSettings
                    .XY_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyXYSettings
                    .XY_VALUE_RANGE.getUpper()));
        }
        else if(name.equals(getString(R.string.cct_settings))){
            //CCT Setup
            binding.levelLiner.setVisibility(View.GONE);
            // One CCT value in row r, plus a mask box whose checked state means the value is
            // 65535.
            binding.r.setVisibility(View.VISIBLE);
            binding.header.topName.setText(getString(R.string.capital_cct)+" "+(indext+1));
            deviceItem = Common.getCommon(getApplicationContext())
                    .getDevice().getDeviceItem("PUSH_DALI_2_KEY_CCT_SETTINGS");
            if(tempdeviceItem == null){
                tempdeviceItem = deviceItem;
            }
            EditText e = binding.r.findViewById(R.id.valueEdit);
            TextView n = binding.r.findViewById(R.id.name);
            TextView u = binding.r.findViewById(R.id.unit);
            TextView range = binding.r.findViewById(R.id.valueRange);
            // Read through the one-based index, as setCctValueByIndex is on save.
            e.setText(String.valueOf(((PushDali2KeyCCTSettings)tempdeviceItem)
                    .getCctValueByIndex(indext+1)));
            n.setVisibility(View.GONE);
            u.setVisibility(View.GONE);
            range.setText(getString(R.string.range)+String.valueOf(PushDali2KeyCCTSettings
                    .HIGH_LOWER_VALUE_RANGE.getLower())+"K-"+String.valueOf(PushDali2KeyCCTSettings
                    .HIGH_LOWER_VALUE_RANGE.getUpper())+"K");
            // The row's spare checkbox serves as the mask switch; it only appears in this branch.
            CheckBox otherChechbox = binding.r.findViewById(R.id.other);
            otherChechbox.setVisibility(View.VISIBLE);
            // A stored value inside HIGH_LOWER_VALUE_RANGE is treated as a real CCT; any value
            // outside it, such as 65535, is shown as masked with the field locked and greyed.
            if(PushDali2KeyCCTSettings.HIGH_LOWER_VALUE_RANGE.contains(((PushDali2KeyCCTSettings)tempdeviceItem)
                    .getCctValueByIndex(indext+1))){
                //No need to mask
                otherChechbox.setChecked(false);
                e.setEnabled(true);
            }else{
                otherChechbox.setChecked(true);
                e.setEnabled(false);
                e.setTextColor(getColor(R.color.un_nfc_tip));
            }
            // Attached after the initial state is set, so loading a masked value does not run this
            // listener and does not rewrite the field.
            otherChechbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if(checked){
                        //need to mask
                        e.setText(String.valueOf(65535));
                        e.setEnabled(false);
                        e.setTextColor(getColor(R.color.un_nfc_tip));
                    }else{
                        // Unmasking re-enables the field but keeps 65535 in it until the user
                        // types a new value.
                        e.setEnabled(true);
                        e.setTextColor(getColor(R.color.sr_blue));
                    }
                }
            });
            //Value edit focus monitoring
            e.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // Focusing the field counts as wanting a real CCT, so the mask is cleared right
                // away.
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        otherChechbox.setChecked(false);
                    }
                }
            });
            // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and
            // left empty.
            e.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Any non-empty text other than 65535 clears the mask box; a number too large
                    // for an int leaves it as it is.
                    try {
                        if((editable.length()>0)&&Integer.valueOf(editable.toString()).intValue()!=65535){
                            otherChechbox.setChecked(false);
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            });
        }
        else if(name.equals(getString(R.string.rgb_waf_settings))){
            //RGB+WAF Settings
            binding.levelLiner.setVisibility(View.GONE);
            // RGB+WAF uses six rows, one per channel, all sharing RGB_WAF_VALUE_RANGE.
            binding.r.setVisibility(View.VISIBLE);
            binding.g.setVisibility(View.VISIBLE);
            binding.b.setVisibility(View.VISIBLE);
            binding.w.setVisibility(View.VISIBLE);
            binding.a.setVisibility(View.VISIBLE);
            binding.f.setVisibility(View.VISIBLE);
            // Title counts from one, like the other push 2-key settings.
            binding.header.topName.setText(getString(R.string.rgb_waf)+" "+(indext+1));
            deviceItem = Common.getCommon(getApplicationContext())
                    .getDevice().getDeviceItem("PUSH_DALI_2_KEY_RGB_WAF_SETTINGS");
            if(tempdeviceItem == null){
                tempdeviceItem = deviceItem;
            }
            //R
            EditText e = binding.r.findViewById(R.id.valueEdit);
            TextView n = binding.r.findViewById(R.id.name);
            TextView u = binding.r.findViewById(R.id.unit);
            TextView range = binding.r.findViewById(R.id.valueRange);
            // Every channel is read from the one-based entry indext+1, matching the six setters in
            // updateDeviceItem.
            e.setText(String.valueOf(((PushDali2KeyRgbWafSettings)tempdeviceItem)
                    .getRByIndex(indext+1)));
            // Each channel row is labeled by its letter; the unit label is hidden for all six.
            n.setText(R.string.r);
            u.setVisibility(View.GONE);
            // The same range text is repeated for all six channels because they share one range.
            range.setText(getString(R.string.range)+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getUpper()));
            //G
            EditText eg = binding.g.findViewById(R.id.valueEdit);
            TextView ng = binding.g.findViewById(R.id.name);
            TextView ug = binding.g.findViewById(R.id.unit);
            TextView rangeg = binding.g.findViewById(R.id.valueRange);
            eg.setText(String.valueOf(((PushDali2KeyRgbWafSettings)tempdeviceItem)
                    .getGByIndex(indext+1)));
            ng.setText(R.string.g);
            ug.setVisibility(View.GONE);
            rangeg.setText(getString(R.string.range)+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getUpper()));
            //B
            EditText eb = binding.b.findViewById(R.id.valueEdit);
            TextView nb = binding.b.findViewById(R.id.name);
            TextView ub = binding.b.findViewById(R.id.unit);
            TextView rangeb = binding.b.findViewById(R.id.valueRange);
            eb.setText(String.valueOf(((PushDali2KeyRgbWafSettings)tempdeviceItem)
                    .getBByIndex(indext+1)));
            nb.setText(R.string.b);
            ub.setVisibility(View.GONE);
            rangeb.setText(getString(R.string.range)+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getUpper()));
            //W
            EditText ew = binding.w.findViewById(R.id.valueEdit);
            TextView nw = binding.w.findViewById(R.id.name);
            TextView uw = binding.w.findViewById(R.id.unit);
            TextView rangew = binding.w.findViewById(R.id.valueRange);
            ew.setText(String.valueOf(((PushDali2KeyRgbWafSettings)tempdeviceItem)
                    .getWByIndex(indext+1)));
            nw.setText(R.string.w);
            uw.setVisibility(View.GONE);
            rangew.setText(getString(R.string.range)+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getUpper()));
            //A
            EditText ea = binding.a.findViewById(R.id.valueEdit);
            TextView na = binding.a.findViewById(R.id.name);
            TextView ua = binding.a.findViewById(R.id.unit);
            TextView rangea = binding.a.findViewById(R.id.valueRange);
            ea.setText(String.valueOf(((PushDali2KeyRgbWafSettings)tempdeviceItem)
                    .getAByIndex(indext+1)));
            na.setText(R.string.a);
            ua.setVisibility(View.GONE);
            rangea.setText(getString(R.string.range)+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getUpper()));
            //F
            EditText ef = binding.f.findViewById(R.id.valueEdit);
            TextView nf = binding.f.findViewById(R.id.name);
            TextView uf = binding.f.findViewById(R.id.unit);
            TextView rangef = binding.f.findViewById(R.id.valueRange);
            ef.setText(String.valueOf(((PushDali2KeyRgbWafSettings)tempdeviceItem)
                    .getFByIndex(indext+1)));
            nf.setText(R.string.f);
            uf.setVisibility(View.GONE);
            rangef.setText(getString(R.string.range)+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getLower())+"-"+String.valueOf(PushDali2KeyRgbWafSettings
                    .RGB_WAF_VALUE_RANGE.getUpper()));
        }
        // Requires valueLevel to hold an integer; the scenes, ratio and identification branches
        // set it above. The bar's listener is not attached yet, so if setProgress clamps the
        // value, valueLevel still shows the stored number.
        binding.sbBr.setProgress(Integer.valueOf(binding.valueLevel.getText().toString()));
        // Called directly because no seek bar listener exists yet to do it.
        updatePercent();
    }


    /**
     * Shows three level shortcuts that set the seek bar directly; each goes through the bar, so
     * clamping and the onProgressChanged update of valueLevel apply.
     */
    private void setLevelShortCut() {
        binding.shortCut.setVisibility(View.VISIBLE);
        TextView btn1 = binding.shortCut.findViewById(R.id.oneShortcut);
        btn1.setText(R.string.power_off);
        TextView btn2 = binding.shortCut.findViewById(R.id.twoShortcut);
        btn2.setText(R.string.max_level);
        TextView btn3 = binding.shortCut.findViewById(R.id.threeShortcut);
        btn3.setText(R.string.mask);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Level 0, labeled power off.
                binding.sbBr.setProgress(0);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0xfe is 254, labeled max level.
                binding.sbBr.setProgress(0xfe);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0xff is 255, labeled mask. The scenes branches set no bar limits, so this lands
                // only if the layout's maximum is at least 255; otherwise the bar clamps it.
                binding.sbBr.setProgress(0xff);
            }
        });
    }

    /**
     * Shows two CCT shortcuts that write fixed kelvin values into the CCT field; the third
     * shortcut button is hidden.
     */
    private void setCctShortCut() {
        binding.cctShortCut.setVisibility(View.VISIBLE);
        // Only two presets exist for CCT, so the shared third button is removed.
        binding.cctShortCut.findViewById(R.id.threeShortcut).setVisibility(View.GONE);
        TextView btn1 = binding.cctShortCut.findViewById(R.id.oneShortcut);
        btn1.setText(R.string.warmest);
        TextView btn2 = binding.cctShortCut.findViewById(R.id.twoShortcut);
        btn2.setText(R.string.coolest);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes 2000 as text; nothing here checks it against CCT_SCENE_RANGE, which
                // happens only when the item's setter receives it on save.
                binding.cctEdit.setText("2000");
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes 7000 as text, with the same lack of a range check as warmest.
                binding.cctEdit.setText("7000");
            }
        });
    }

    /**
     * Hides the CCT shortcuts while the mask is checked and shows them otherwise; outside scenes
     * it does nothing.
     */
    private void showCctShortCut(boolean isChecked){
        // Only the scenes screen has the CCT shortcuts, so the check on name keeps other settings'
        // layout untouched.
        if(name.equals(getString(R.string.scenes))){
            // scenes
            if(isChecked){
                //Masked
                binding.cctShortCut.setVisibility(View.GONE);
            }else{
                binding.cctShortCut.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true when deviceItem accepted the screen's values. In that case the same values are
     * applied to the temporary item, if Common holds one, and the whole device is stored through
     * manager. On false nothing is persisted and the caller keeps the screen open.
     */
    private boolean saveData() {
        //update deviceItem
        if(updateDeviceItem(deviceItem)){
            // The temporary item is fetched again from Common here rather than reused from
            // initDate, and the result of updating it is not checked.
            if(Common.getCommon(getApplicationContext()).getTempDeviceItem()!=null){
                //update temp item,Synchronize device if it contains temp items
                updateDeviceItem(Common.getCommon(getApplicationContext()).getTempDeviceItem());
            }
            //Update replace current device Item
            manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
            // The device is saved only after both items were updated, so storage sees the new
            // values.
            return true;
        }
        // updateDeviceItem has already shown the dialog explaining the failure.
        return false;
    }

    /**
     * Fills the label beside the value: scenes convert the level through ToolUtil, logarithmic or
     * linear by isLogic; ratios show the number itself with a percent sign, e.g. level 75 gives
     * "(75%)"; every other setting clears the label.
     */
    private void updatePercent() {
        try {
            // The text passed on is the valueLevel text, so this must run after valueLevel has
            // been updated.
            if(name.equals(getString(R.string.scenes))){
                if(isLogic){
                    // The logarithmic conversion uses the application context, and a JSONException
                    // from it is caught below.
                    binding.valueLevelPercent.setText("("+ToolUtil.getDimValue(binding.valueLevel.getText().toString(),
                            getApplicationContext())+")");
                }else{
                    binding.valueLevelPercent.setText("("+ToolUtil.getLineValue(binding.valueLevel.getText().toString())+")");
                }
            }else if(name.equals(getString(R.string.load_efficiency_ratio))||
                    name.equals(getString(R.string.pf_efficiency_ratio))){
                binding.valueLevelPercent.setText("("+binding.valueLevel.getText().toString()+"%)");
            }else{
                // Push 2-key and identification settings show no percentage, so the label is
                // emptied.
                binding.valueLevelPercent.setText("");
            }
        } catch (JSONException e) {
            // A failed conversion leaves the previous percent text in place and only logs the
            // error.
            e.printStackTrace();
            Log.d("FadeMove", "updatePercent: dim value json is error!");
        }
    }

    /**
     * Parses the screen's views into the given item by the same name and deviceType dispatch as
     * initDate. Empty fields throw an AssertionError whose message names the field, and
     * non-numeric text throws NumberFormatException from Integer.valueOf. Both are caught and
     * turned into a range dialog, and the method returns false. The setters run one after another,
     * so an exception from a later one leaves the earlier writes in the item.
     */
    private boolean updateDeviceItem(DeviceItem deviceItem) {
        try {
            // This check runs for every setting, including push 2-key screens that hide the level
            // row, so valueLevel must never be empty when saving.
            if(binding.valueLevel.getText().toString() == null ||
                    binding.valueLevel.getText().toString().equals("")){
                //setLevelSceneValueAtIndex
                throw new AssertionError("setLevelSceneValueAtIndex");
            }
            // Dispatches through isDaliDimDeviceItem, while initDate chose the ratio and
            // identification items by literal type strings; both must pick the same class or the
            // casts below throw ClassCastException, which is not caught.
            if(isDaliDimDeviceItem(deviceType)){
                if(name.equals(getString(R.string.scenes))){
                    //Scenes
                    ((DaliDimScenes)deviceItem).setSceneValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //PF efficiency ratio
                    ((DaliDimPfEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if(name.equals(getString(R.string.load_efficiency_ratio))){
                    //Load efficiency ratio
                    ((DaliDimLoadEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                                    Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if(name.equals(getString(R.string.identification_number_byte))){
                    //Identification number of bytes
                    ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency)deviceItem)
                            .setIdentificationAtIndex(indext,Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }else if(isDaliCctDeviceItem(deviceType)){
                // CCT scenes write level, CCT and mask in that order; an empty CCT field fails
                // before any of them is written.
                if(name.equals(getString(R.string.scenes))){
                    // scenes
                    if(binding.cctEdit.getText().toString() == null ||
                            binding.cctEdit.getText().toString().equals("")){
                        //setCctSceneValueAtIndex
                        throw new AssertionError("setCctSceneValueAtIndex");
                    }
                    ((DaliCctScenes)deviceItem).setCctLevelAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                    ((DaliCctScenes)deviceItem).setCctSceneAtIndex(indext,
                            Integer.valueOf(binding.cctEdit.getText().toString()));
                    ((DaliCctScenes)deviceItem).setMaskEanble(indext,
                            binding.maskEnable.isChecked());
                }else if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //DALI CCT PF EFFICIENCY RATIO
                    ((DaliCctPfEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if(name.equals(getString(R.string.load_efficiency_ratio))){
                    //DALI CCT LOAD EFFICIENCY RATIO
                    ((DaliCctLoadEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if(name.equals(getString(R.string.identification_number_byte))){
                    //Identification number of bytes
                    ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency)deviceItem)
                            .setIdentificationNumberAtIndex(indext,
                                    Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }else if(deviceType.equals("Push-DALI 2KEY")){
                // push 2key
                if(name.equals(getString(R.string.direct_power))){
                    // Row r's field holds the single direct-power value; emptiness is tested
                    // before parsing so the dialog can name the field.
                    EditText e = binding.r.findViewById(R.id.valueEdit);
                    if(e.getText().toString() == null ||
                            e.getText().toString().equals("")){
                        //PUSH_DALI_2KEY
                        throw new AssertionError("PUSH_DALI_2KEY");
                    }
                    ((PushDali2KeyDirectPowerSettings)deviceItem).setValueByIndex(indext,
                            Integer.valueOf(e.getText().toString()));
                }else if(name.equals(getString(R.string.xy_settings))){
                    // Both X and Y are checked for emptiness before either is written, so an empty
                    // Y leaves X unchanged in the item.
                    EditText ex = binding.r.findViewById(R.id.valueEdit);
                    EditText ey = binding.g.findViewById(R.id.valueEdit);
                    if(ex.getText().toString() == null ||
                            ex.getText().toString().equals("")){
                        //PUSH_DALI_2KEY X
                        throw new AssertionError("PUSH_DALI_2KEY X");
                    }
                    if(ey.getText().toString() == null ||
                            ey.getText().toString().equals("")){
                        //PUSH_DALI_2KEY Y
                        throw new AssertionError("PUSH_DALI_2KEY Y");
                    }
                    ((PushDali2KeyXYSettings)deviceItem).setXValueByIndex(indext+1,
                            Integer.valueOf(ex.getText().toString()));
                    ((PushDali2KeyXYSettings)deviceItem).setYValueByIndex(indext+1,
                            Integer.valueOf(ey.getText().toString()));
                }else if(name.equals(getString(R.string.cct_settings))){
                    // The field holds 65535 when the mask box is checked, so a masked CCT is saved
                    // as that number.
                    EditText e = binding.r.findViewById(R.id.valueEdit);
                    if(e.getText().toString() == null ||
                            e.getText().toString().equals("")){
                        //PUSH_DALI_2KEY Cct
                        throw new AssertionError("PUSH_DALI_2KEY Cct");
                    }
                    ((PushDali2KeyCCTSettings)deviceItem).setCctValueByIndex(indext+1,
                            Integer.valueOf(e.getText().toString()));
                }else if(name.equals(getString(R.string.rgb_waf_settings))){
                    // All six channel fields are checked before any setter runs, e.g. an empty B
                    // field stops the save with the B dialog and writes no channel.
                    EditText er = binding.r.findViewById(R.id.valueEdit);
                    EditText eg = binding.g.findViewById(R.id.valueEdit);
                    EditText eb = binding.b.findViewById(R.id.valueEdit);
                    EditText ew = binding.w.findViewById(R.id.valueEdit);
                    EditText ea = binding.a.findViewById(R.id.valueEdit);
                    EditText ef = binding.f.findViewById(R.id.valueEdit);
                    if(er.getText().toString() == null ||
                            er.getText().toString().equals("")){
                        //PUSH_DALI_2KEY R
                        throw new AssertionError("PUSH_DALI_2KEY R");
                    }
                    if(eg.getText().toString() == null ||
                            eg.getText().toString().equals("")){
                        //PUSH_DALI_2KEY G
                        throw new AssertionError("PUSH_DALI_2KEY G");
                    }
                    if(eb.getText().toString() == null ||
                            eb.getText().toString().equals("")){
                        //PUSH_DALI_2KEY B
                        throw new AssertionError("PUSH_DALI_2KEY B");
                    }
                    if(ew.getText().toString() == null ||
                            ew.getText().toString().equals("")){
                        //PUSH_DALI_2KEY W
                        throw new AssertionError("PUSH_DALI_2KEY W");
                    }
                    if(ea.getText().toString() == null ||
                            ea.getText().toString().equals("")){
                        //PUSH_DALI_2KEY A
                        throw new AssertionError("PUSH_DALI_2KEY A");
                    }
                    if(ef.getText().toString() == null ||
                            ef.getText().toString().equals("")){
                        //PUSH_DALI_2KEY F
                        throw new AssertionError("PUSH_DALI_2KEY F");
                    }
                    ((PushDali2KeyRgbWafSettings)deviceItem).setRValueByIndex(indext+1,
                            Integer.valueOf(er.getText().toString()));
                    ((PushDali2KeyRgbWafSettings)deviceItem).setGValueByIndex(indext+1,
                            Integer.valueOf(eg.getText().toString()));
                    ((PushDali2KeyRgbWafSettings)deviceItem).setBValueByIndex(indext+1,
                            Integer.valueOf(eb.getText().toString()));
                    ((PushDali2KeyRgbWafSettings)deviceItem).setWValueByIndex(indext+1,
                            Integer.valueOf(ew.getText().toString()));
                    ((PushDali2KeyRgbWafSettings)deviceItem).setAValueByIndex(indext+1,
                            Integer.valueOf(ea.getText().toString()));
                    ((PushDali2KeyRgbWafSettings)deviceItem).setFValueByIndex(indext+1,
                            Integer.valueOf(ef.getText().toString()));
                }
            }else if(deviceType.equals("Zigbee DIM")){
                // Zigbee DIM offers only the two ratio settings; any other name writes nothing and
                // still returns true.
                if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //ZIGBEE DIM PF EFFICIENCY RATIO
                    ((ZigbeeDimPfEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if(name.equals(getString(R.string.load_efficiency_ratio))){
                    //ZIGBEE DIM LOAD EFFICIENCY RATIO
                    ((ZigbeeDimLoadEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }
            else if(deviceType.equals("Zigbee CCT")){
                // Zigbee CCT likewise handles only the two ratios.
                if(name.equals(getString(R.string.pf_efficiency_ratio))){
                    //ZIGBEE CCT PF EFFICIENCY RATIO
                    ((ZigbeeCctPfEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }else if(name.equals(getString(R.string.load_efficiency_ratio))){
                    //ZIGBEE CCT LOAD EFFICIENCY RATIO
                    ((ZigbeeCctLoadEfficiencyRatio)deviceItem).setValueAtIndex(indext,
                            Integer.valueOf(binding.valueLevel.getText().toString()));
                }
            }
            // Reached also when no branch matched, in which case nothing was written but saveData
            // still persists the device.
            return true;
        }catch (AssertionError | NumberFormatException e){
            // The exception text is logged before the dialog is chosen.
            Log.i("ScenValueActivity",e.toString());
            // The first two checks search the full exception text, the rest compare the exact
            // message; the order matters because a CCT-scenes failure must not fall to the level
            // dialog. A message matching none, such as a NumberFormatException from typing a bad
            // digit string, gets the generic dialog titled with the header text.
            if(e.toString().contains("setCctSceneValueAtIndex")){
                showRangeOverDialog(getString(R.string.capital_cct)+" "+
                        getResources().getString(R.string.common_range));
            }else if(e.toString().contains("setLevelSceneValueAtIndex")){
                showRangeOverDialog(getString(R.string.capital_level)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY X".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.x)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY Y".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.y)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY Cct".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.capital_cct)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY R".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.r)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY G".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.g)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY B".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.b)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY W".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.w)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY A".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.a)+" "+
                        getResources().getString(R.string.common_range));
            }else if("PUSH_DALI_2KEY F".equals(e.getMessage())){
                showRangeOverDialog(getString(R.string.f)+" "+
                        getResources().getString(R.string.common_range));
            }else {
                //Value out of range
                showRangeOverDialog(binding.header.topName.getText().toString()+" "+
                        getResources().getString(R.string.common_range));
            }
        }
        // Reached only through the catch, after a dialog was shown.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, including returning from the background,
        // not only after onCreate.
        isEnableNfc();
    }
}
