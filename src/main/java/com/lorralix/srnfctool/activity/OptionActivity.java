/*
 * Lets the user tick which attribute names of the current device type are selected, shown as a
 * list with select-all and unselect-all buttons. The device type comes from the Common singleton:
 * initData picks that type's selection set from Common and loads the attribute names and a name
 * map from ToolUtil, and initView hands all three to TypeAdapter. Every change updates the
 * selection set and writes it to the "info" SharedPreferences file, keyed by the device type
 * string.
 */
package com.lorralix.srnfctool.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.TypeAdapter;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityOptionBinding;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public class OptionActivity extends AppCompatActivity {

    private ActivityOptionBinding binding;
    private TypeAdapter adapter;
    /**
     * Every attribute name for the type, in the order the list shows them; select-all copies all
     * of them into selectedHashSet.
     */
    private String[] allNames = null;
    /**
     * Map from ToolUtil that is only forwarded to the adapter; this class never reads it.
     */
    private HashMap<String, String> dataHashMap;
    /**
     * Names that are currently ticked. The same instance is given to the adapter and saved after
     * every change.
     */
    private HashSet<String> selectedHashSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_option);

        // initData must run first, because initView creates the adapter from allNames,
        // selectedHashSet and dataHashMap.
        initData();
        initView();
    }

    private void initView() {
        binding.header.other.setVisibility(View.GONE);
        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.header.topName.setText(getString(R.string.options));

        binding.selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedHashSet.clear();
                // Clearing before adding leaves the set equal to exactly the names in allNames,
                // and any repeated names collapse into one entry.
                Collections.addAll(selectedHashSet, allNames);
                adapter.setSelectedData(selectedHashSet);
                adapter.notifyDataSetChanged();
                SharedPreferences id = getSharedPreferences("info", MODE_PRIVATE);
                // Writing an empty set first makes the next put differ from the stored value, as
                // SharedPreferences skips a write it sees as equal. Both commits are synchronous.
                id.edit().putStringSet(Common.getCommon(getApplicationContext()).getDevice().getType(), new HashSet<>()).commit();
                id.edit().putStringSet(Common.getCommon(getApplicationContext()).getDevice().getType(), selectedHashSet).commit();
            }
        });
        // Here both puts store an empty set, so the stored value ends up empty.
        binding.unSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedHashSet.clear();
                adapter.setSelectedData(selectedHashSet);
                adapter.notifyDataSetChanged();
                SharedPreferences id = getSharedPreferences("info", MODE_PRIVATE);
                id.edit().putStringSet(Common.getCommon(getApplicationContext()).getDevice().getType(), new HashSet<>()).commit();
                id.edit().putStringSet(Common.getCommon(getApplicationContext()).getDevice().getType(), selectedHashSet).commit();
            }
        });

        adapter = new TypeAdapter(this, allNames, selectedHashSet, dataHashMap);
        // With stable ids, RecyclerView can keep item views matched to the same ids across
        // notifyDataSetChanged.
        adapter.setHasStableIds(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.rcl.setAdapter(adapter);
        binding.rcl.setLayoutManager(llm);
        // Toggles the tapped name and updates that row's icon directly instead of rebinding
        // through the adapter, then saves the whole set with the same two-step write.
        adapter.setmItemClickListener(new TypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String[] data, int position) {
                // R.id.option in the tapped row is the check icon whose image shows the state.
                ImageView checkBox = view.findViewById(R.id.option);
                if (selectedHashSet.contains(data[position])) {
                    checkBox.setImageResource(R.mipmap.select_un);
                    selectedHashSet.remove(data[position]);
                } else {
                    checkBox.setImageResource(R.mipmap.select);
                    selectedHashSet.add(data[position]);
                }
                SharedPreferences id = getSharedPreferences("info", MODE_PRIVATE);
                id.edit().putStringSet(Common.getCommon(getApplicationContext()).getDevice().getType(), new HashSet<>()).commit();
                id.edit().putStringSet(Common.getCommon(getApplicationContext()).getDevice().getType(), selectedHashSet).commit();
            }
        });
    }

    /**
     * Picks the selection set by an exact, case-sensitive match against sixteen type strings;
     * "DALI CV DIM", for example, gets getDALI_CV_DIM_SELECTED(). With the literal on the left, a
     * null type skips every branch instead of throwing here.
     */
    private void initData() {
        if ("DALI CCT".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getDALI_CCT_SELECTED();
        } else if ("DALI DIM".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getDALI_DIM_SELECTED();
        } else if ("Zigbee DIM".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getZIGBEE_DIM_SELECTED();
        } else if ("Zigbee CCT".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getZIGBEE_CCT_SELECTED();
        } else if ("BLE CCT".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getBLE_CCT_SELECTED();
        } else if ("BLE DIM".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getBLE_DIM_SELECTED();
        } else if ("DALI CCT D4i".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getDALI_CCT_D4i_SELECTED();
        } else if ("DALI DIM D4i".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getDALI_DIM_D4i_SELECTED();
        } else if ("DALI 207-5000".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getDALI_207_5000_SELECTED();
        } else if ("DALI 209-5000".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getDALI_209_5000_SELECTED();
        } else if ("DALI CV DIM".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getDALI_CV_DIM_SELECTED();
        } else if ("Push-DALI 2KEY".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getPUSH_DALI_2_KEY_SELECTED();
        } else if ("SRPSV NFC CM133 DIM".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getSRPSV_NFC_DIM_SELECTED();
        } else if ("SRPSV NFC CM133 CCT".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getSRPSV_NFC_CCT_SELECTED();
        } else if ("RF DIM".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getRF_DIM_SELECTED();
        } else if ("RF CCT".equals(Common.getCommon(getApplicationContext()).getDevice().getType())) {
            selectedHashSet = Common.getCommon(getApplicationContext()).getRF_CCT_SELECTED();
        }
        // Both lookups below use the same type string that chose the set above.
        dataHashMap = ToolUtil.getAttrNameOfDevice(Common.getCommon(getApplicationContext()).getDevice().getType(), getApplicationContext());

        // allNames sets the row order shown by the adapter and is the source that select-all
        // copies from.
        allNames = ToolUtil.getAllAttrNameOfDevice(Common.getCommon(getApplicationContext()).getDevice().getType(), false, getApplicationContext());
    }
}
