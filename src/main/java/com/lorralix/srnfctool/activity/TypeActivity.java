/*
 * Edits the target of one key on a Push-DALI 2KEY device: whether the key addresses a short
 * address, a group or broadcast, plus the address for the first two. initDate loads the key's
 * current item from the shared Common device, initView wires the header, the read/write buttons
 * and the type radio group, and getRange with updateView keeps the address row and its range label
 * in step with the chosen type. Saving copies the form into the item and persists the device
 * through DeviceManager. Reads and writes use a tag that arrives in onNewIntent, with
 * READ_OR_WRITE (set by the buttons) saying which action the tag is for.
 */
package com.lorralix.srnfctool.activity;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1Target;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2Target;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityTypeBinding;
import com.lorralix.srnfctool.util.ToolUtil;

public class TypeActivity extends InfoBaseActivity
{

    private ActivityTypeBinding binding;
    // 1 = single device, 2 = group, 3 = broadcast
    private int selectedType;
    /**
     * Range label built by getRange for the current type; broadcast leaves the previous text in
     * place, since the address row is hidden then.
     */
    private String rangeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);
        binding = DataBindingUtil.setContentView(TypeActivity.this, R.layout.activity_type);
        // initDate runs first so that selectedType and the address text are set before initView
        // calls updateRadio.
        initDate();
        initView();


    }

    private void initView()
    {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);

        binding.header.cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        binding.header.save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closes only when updateDeviceItem accepted the input; on failure its range
                // dialog stays over this screen.
                if (saveData())
                {
                    finish();
                }
            }
        });

        binding.read.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only arms the pending action and shows the prompt; the read itself happens when
                // a tag reaches onNewIntent.
                READ_OR_WRITE = Common.READ;
                nfcDialog = showNfcDialog();
            }
        });

        binding.write.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                READ_OR_WRITE = Common.WRITE;
                nfcDialog = showNfcDialog();
            }
        });

        // Restyles the three buttons so only the checked one looks selected and records its target
        // type, then re-derives the range and the address row; an id outside the three leaves
        // selectedType as it is.
        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup RadioGroup, int i)
            {
                switch (i)
                {
                    case R.id.device:
                        binding.device.setBackground(getDrawable(R.drawable.type_enable_selected));
                        binding.device.setTextColor(getColor(R.color.white));
                        binding.group.setBackground(getDrawable(R.drawable.type_enable_unselector));
                        binding.group.setTextColor(getColor(R.color.black));
                        binding.broadcast.setBackground(getDrawable(R.drawable.type_enable_unselector));
                        binding.broadcast.setTextColor(getColor(R.color.black));
                        selectedType = PushDali2Key1Target.TARGET_TYPE_SHORT_ADDRESS;
                        break;
                    case R.id.group:
                        binding.group.setBackground(getDrawable(R.drawable.type_enable_selected));
                        binding.group.setTextColor(getColor(R.color.white));
                        binding.device.setBackground(getDrawable(R.drawable.type_enable_unselector));
                        binding.device.setTextColor(getColor(R.color.black));
                        binding.broadcast.setBackground(getDrawable(R.drawable.type_enable_unselector));
                        binding.broadcast.setTextColor(getColor(R.color.black));
                        selectedType = PushDali2Key1Target.TARGET_TYPE_GROUP_ADDRESS;
                        break;
                    case R.id.broadcast:
                        binding.broadcast.setBackground(getDrawable(R.drawable.type_enable_selected));
                        binding.broadcast.setTextColor(getColor(R.color.white));
                        binding.device.setBackground(getDrawable(R.drawable.type_enable_unselector));
                        binding.device.setTextColor(getColor(R.color.black));
                        binding.group.setBackground(getDrawable(R.drawable.type_enable_unselector));
                        binding.group.setTextColor(getColor(R.color.black));
                        selectedType = PushDali2Key1Target.TARGET_TYPE_BROADCAST_ADDRESS;
                        break;
                    default:
                        break;
                }
                // getRange must run before updateView, which shows the rangeValue it builds; it
                // also clears an address not valid for the newly chosen type.
                getRange();
                updateView();
            }
        });
        // The listener above is already attached, so checking the stored type here applies the
        // button styling on first display; RadioGroup fires it only when the checked button
        // changes.
        updateRadio();
    }

    private void initDate()
    {
        manager = DeviceManager.getInstance(this.getApplicationContext());
        EditText valueEdit = binding.address.findViewById(R.id.valueEdit);
        // Only this device type loads an item; otherwise selectedType stays unset, and
        // updateRadio's default branch shows broadcast for any value that is neither the short nor
        // the group type.
        if (deviceType.equals("Push-DALI 2KEY"))
        {
            if (name.equals(getString(R.string.key1_target)))
            {
                deviceItem = (PushDali2Key1Target) Common.getCommon(this.getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_1_TARGET");
                selectedType = ((PushDali2Key1Target) deviceItem).getTargetType();
                valueEdit.setText(String.valueOf(((PushDali2Key1Target) deviceItem).getTargetAddress()));
            }
            else if (name.equals(getString(R.string.key2_target)))
            {
                deviceItem = (PushDali2Key2Target) Common.getCommon(this.getApplicationContext()).getDevice().getDeviceItem("PUSH_DALI_2_KEY_2_TARGET");
                selectedType = ((PushDali2Key2Target) deviceItem).getTargetType();
                valueEdit.setText(String.valueOf(((PushDali2Key2Target) deviceItem).getTargetAddress()));
            }
            // Run here as well as from the radio listener, so an address loaded from the item that
            // lies outside its type's range is cleared before the screen shows.
            getRange();
            updateView();
        }
    }

    /**
     * Writes the form into the stored item and, only on success, persists the whole shared Common
     * device through the manager.
     */
    private boolean saveData()
    {
        boolean result = false;
        if (updateDeviceItem(deviceItem))
        {
            manager.updateDevice(Common.getCommon(this.getApplicationContext()).getDevice());
            result = true;
        }
        return result;
    }

    /**
     * Fills the given item from the form: short and group types also need a non-empty numeric
     * address, while broadcast sets only the type. Empty text throws AssertionError and
     * non-numeric text throws NumberFormatException; both land in the catch, which shows a range
     * dialog, so callers only check the boolean. Any name other than the key 1 label is cast to
     * the key 2 type.
     */
    private boolean updateDeviceItem(DeviceItem deviceItem)
    {
        try
        {
            copyDeviceItem(deviceItem, this.deviceItem);
            //将选择的类型都赋值给item
            if (selectedType == PushDali2Key1Target.TARGET_TYPE_SHORT_ADDRESS || selectedType == PushDali2Key1Target.TARGET_TYPE_GROUP_ADDRESS)
            {
                EditText valueEdit = binding.address.findViewById(R.id.valueEdit);
                String sValue = "";
                if (valueEdit.getText().toString() != null && !valueEdit.getText().toString().equals(""))
                {
                    sValue = valueEdit.getText().toString();
                }
                else
                {
                    throw new AssertionError();
                }
                if (name.equals(getResources().getString(R.string.key1_target)))
                {
                    ((PushDali2Key1Target) deviceItem).setTargetType(selectedType);
                    ((PushDali2Key1Target) deviceItem).setTargetAddress(Integer.valueOf(sValue));
                }
                else
                {
                    ((PushDali2Key2Target) deviceItem).setTargetType(selectedType);
                    ((PushDali2Key2Target) deviceItem).setTargetAddress(Integer.valueOf(sValue));
                }
            }
            else
            {
                if (name.equals(getResources().getString(R.string.key1_target)))
                {
                    ((PushDali2Key1Target) deviceItem).setTargetType(selectedType);
                }
                else
                {
                    ((PushDali2Key2Target) deviceItem).setTargetType(selectedType);
                }
            }
        }
        catch (AssertionError | NumberFormatException e)
        {
            Log.i("LevelActivity", e.toString());
            // During a write the NFC prompt is still open; it is closed so the range dialog is
            // visible, and the pending action is cleared.
            if (nfcDialog != null)
            {
                nfcDialog.dismiss();
                READ_OR_WRITE = Common.NO_READ_WRITE;
            }
            showRangeOverDialog(name + " " + getResources().getString(R.string.common_range));
            return false;
        }
        return true;
    }

    /**
     * Copies a freshly read item into the form: address text first, then the type, then
     * updateRadio, whose listener re-runs getRange against the new type so an address not valid
     * for it is cleared.
     */
    private void updateText(DeviceItem deviceItem1)
    {
        if (deviceItem1 instanceof PushDali2Key1Target)
        {
            EditText valueEdit = binding.address.findViewById(R.id.valueEdit);
            valueEdit.setText(String.valueOf(((PushDali2Key1Target) deviceItem1).getTargetAddress()));
            selectedType = ((PushDali2Key1Target) deviceItem1).getTargetType();
        }
        else if (deviceItem1 instanceof PushDali2Key2Target)
        {
            EditText valueEdit = binding.address.findViewById(R.id.valueEdit);
            valueEdit.setText(String.valueOf(((PushDali2Key2Target) deviceItem1).getTargetAddress()));
            selectedType = ((PushDali2Key2Target) deviceItem1).getTargetType();
        }
        updateRadio();
    }

    private void updateRadio()
    {
        switch (selectedType)
        {
            case PushDali2Key1Target.TARGET_TYPE_SHORT_ADDRESS:
                binding.typeGroup.check(R.id.device);
                break;
            case PushDali2Key1Target.TARGET_TYPE_GROUP_ADDRESS:
                binding.typeGroup.check(R.id.group);
                break;
            default:
                binding.typeGroup.check(R.id.broadcast);
                break;
        }
    }

    /**
     * Reads the address (empty counts as 0), builds the range label from the type's bounds, and
     * blanks the address when it lies outside them. For example, with a short address in the field
     * that is outside GROUP_ADDRESS_RANGE, switching to group clears it. Both keys use the ranges
     * from PushDali2Key1Target. Broadcast matches neither branch, so the label and the text are
     * left unchanged.
     */
    private void getRange()
    {
        EditText valueEdit = binding.address.findViewById(R.id.valueEdit);
        int selectValue = 0;
        String selectNum = valueEdit.getText().toString();
        if (selectNum == null || selectNum.equals(""))
        {
            selectValue = 0;
        }
        else
        {
            selectValue = Integer.valueOf(valueEdit.getText().toString());
        }
        if (selectedType == PushDali2Key1Target.TARGET_TYPE_SHORT_ADDRESS)
        {
            rangeValue =
                    getString(R.string.range)
                            + " "
                            + String.valueOf(
                            PushDali2Key1Target.SHORT_ADDRESS_RANGE.getLower())
                            + "-"
                            + String.valueOf(
                            PushDali2Key1Target.SHORT_ADDRESS_RANGE.getUpper());
            if (!PushDali2Key1Target.SHORT_ADDRESS_RANGE.contains(selectValue))
            {
                valueEdit.setText("");
            }
        }
        else if (selectedType == PushDali2Key1Target.TARGET_TYPE_GROUP_ADDRESS)
        {
            rangeValue =
                    getString(R.string.range)
                            + " "
                            + String.valueOf(
                            PushDali2Key1Target.GROUP_ADDRESS_RANGE.getLower())
                            + "-"
                            + String.valueOf(
                            PushDali2Key1Target.GROUP_ADDRESS_RANGE.getUpper());
            if (!PushDali2Key1Target.GROUP_ADDRESS_RANGE.contains(selectValue))
            {
                valueEdit.setText("");
            }
        }
    }

    /**
     * The address row is a shared layout: its name label gets the address string, its range label
     * gets rangeValue and its unit view is hidden. For broadcast the whole row is hidden, since
     * updateDeviceItem sets no address for it.
     */
    private void updateView()
    {
        TextView target = binding.address.findViewById(R.id.name);
        target.setText(R.string.address);
        TextView range = binding.address.findViewById(R.id.valueRange);
        range.setText(rangeValue);
        if (selectedType != PushDali2Key1Target.TARGET_TYPE_SHORT_ADDRESS && selectedType != PushDali2Key1Target.TARGET_TYPE_GROUP_ADDRESS)
        {
            binding.address.setVisibility(View.GONE);
        }
        else
        {
            binding.address.setVisibility(View.VISIBLE);
            binding.address.findViewById(R.id.unit).setVisibility(View.GONE);
        }
    }

    /**
     * Nothing happens unless a read or write was armed and the Intent carries a tag. A fresh item
     * of the key's type receives either the read result or the validated form values.
     * READ_OR_WRITE is reset before the tag I/O, so a later tag is ignored until a button is
     * pressed again.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (READ_OR_WRITE == Common.NO_READ_WRITE)
        {
            return;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null)
        {
            return;
        }
        DeviceItem deviceItem1 = null;
        if (deviceType.equals("Push-DALI 2KEY"))
        {
            if (name.equals(getResources().getString(R.string.key1_target)))
            {
                deviceItem1 = new PushDali2Key1Target();
            }
            else if (name.equals(getResources().getString(R.string.key2_target)))
            {
                deviceItem1 = new PushDali2Key2Target();
            }
        }
        boolean result = false;
        int product = getProduct(deviceType);
        if (READ_OR_WRITE == Common.READ)
        {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // A successful read only refreshes the form; the device is persisted later by the
            // header save button.
            result = ToolUtil.read(tag, deviceItem1, product, this.getApplicationContext());
            if (result)
            {
                updateText(deviceItem1);
            }
        }
        else if (READ_OR_WRITE == Common.WRITE)
        {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // Returns early because updateDeviceItem has already shown its own dialog, which the
            // fail dialog would otherwise replace.
            if (!updateDeviceItem(deviceItem1))
            {
                return;
            }
            result = ToolUtil.write(tag, deviceItem1, product, this.getApplicationContext());
        }
        if (result)
        {
            showNfcSuccDialog(nfcDialog, null, false);
        }
        else
        {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        isEnableNfc();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (nfcAdapter != null)
        {
            // With null filters and tech lists, foreground dispatch sends every discovered tag to
            // this activity while it is in front, which is how onNewIntent receives it; onPause
            // turns it off again.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (nfcAdapter != null)
        {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }


}
