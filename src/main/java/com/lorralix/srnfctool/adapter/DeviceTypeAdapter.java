/*
 * Lists every type from Device.Type.getAllDeviceType as a checkbox row, checks the row equal to
 * deviceTypeSelected and, for a checked DALI type, shows a nested three-column grid of power
 * options from Common. Tapping a type only reports it through OnItemTypeClickListener; the caller
 * then sets the selection with setDeviceTypeSelected, which rebinds every row. Tapping a power
 * option reports the selected type with that power through OnItemClickListener. Rows of the same
 * family as their predecessor drop the top margin and show typeView, so families appear grouped.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;

import java.util.ArrayList;

public class DeviceTypeAdapter extends RecyclerView.Adapter<DeviceTypeAdapter.DeviceTypeViewHolder> {
    private Context context;
    private ArrayList<String> deviceTypeList;
    private View inflater;
    private OnItemClickListener mItemClickListener;
    private OnItemTypeClickListener onItemTypeClickListener;
    /**
     * The starting selection, so the "DALI DIM" row is checked before the caller sets anything.
     */
    private String deviceTypeSelected = "DALI DIM";

    public DeviceTypeAdapter(Context context) {
        this.context = context;
        this.deviceTypeList = Device.Type.getAllDeviceType();
    }

    @Override
    public DeviceTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new DeviceTypeViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(DeviceTypeViewHolder holder, int position) {
        // Position 0 has no predecessor and always starts a group with the top margin; a later row
        // joins its predecessor's group when isSameType says so.
        String type = deviceTypeList.get(position);
        String preType = null;
        if (position > 0)
            preType = deviceTypeList.get(position - 1);
        holder.deviceType.setText(type);
        if (preType != null && Device.Type.isSameType(type, preType)) {
            // Both branches rewrite margin and visibility because recycled holders keep the
            // previous row's settings.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.typeRl.getLayoutParams();
            deleteMargin(params);
            holder.typeRl.setLayoutParams(params);
            holder.typeView.setVisibility(View.VISIBLE);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.typeRl.getLayoutParams();
            addMargin(params);
            holder.typeRl.setLayoutParams(params);
            holder.typeView.setVisibility(View.GONE);
        }

        // Checked state is set on every bind since a recycled checkbox keeps its last state,
        // including one toggled by a tap before the caller updated the selection.
        if (deviceTypeSelected.equals(type))
            holder.deviceType.setChecked(true);
        else
            holder.deviceType.setChecked(false);


        // Only a checked row of the four DALI types shows the power grid, and all four load the
        // list stored under "DALI DIM".
        if (holder.deviceType.isChecked() && (type.equals("DALI DIM") || type.equals("DALI CCT") || type.equals("DALI DIM D4i") || type.equals("DALI CCT D4i"))) {
            holder.layout.setVisibility(View.VISIBLE);
            holder.showPowerItem(Common.getCommon(context).getDaliPower("DALI DIM"));
            holder.powerView.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setVisibility(View.GONE);
            holder.powerView.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so it reports the type of the row currently bound.
        holder.deviceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemTypeClickListener != null)
                    onItemTypeClickListener.onItemClick(type);
            }
        });
    }


    private void addMargin(ConstraintLayout.LayoutParams params) {
        // The dp_16 dimension is converted to pixels and used as the top margin only.
        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 0);
    }

    private void deleteMargin(ConstraintLayout.LayoutParams params) {
        params.setMargins(0, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return deviceTypeList.size();
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemTypeClickListener(OnItemTypeClickListener onItemTypeClickListener) {
        this.onItemTypeClickListener = onItemTypeClickListener;
    }

    /**
     * Rebinds all rows, which moves the check mark and the power grid to the newly selected type.
     */
    public void setDeviceTypeSelected(String deviceTypeSelected) {
        this.deviceTypeSelected = deviceTypeSelected;
        notifyDataSetChanged();
    }

    class DeviceTypeViewHolder extends RecyclerView.ViewHolder {
        CheckBox deviceType;
        LinearLayout layout;
        LinearLayout typeRl;
        View typeView;
        View powerView;
        RecyclerView recyclerView;
        PowerAdapter powerAdapter;
        GridLayoutManager linearLayoutManager;
        String powerSelected;
        int selected;

        public DeviceTypeViewHolder(View itemView) {
            super(itemView);
            deviceType = itemView.findViewById(R.id.deviceType);
            layout = itemView.findViewById(R.id.powerRl);
            typeRl = itemView.findViewById(R.id.deviceTypeL);
            typeView = itemView.findViewById(R.id.typeView);
            powerView = itemView.findViewById(R.id.powerView);
            recyclerView = itemView.findViewById(R.id.gpRl);
            powerAdapter = new PowerAdapter(context);
            // Three-column grid for the power options.
            linearLayoutManager = new GridLayoutManager(context, 3);
            powerAdapter.setmItemClickListener(new PowerAdapter.OnItemClickListener() {


                @Override
                public void onItemClick(View view, ArrayList<String> datas, int position) {
                    TextView powerText = view.findViewById(R.id.power);
                    powerText.setBackground(context.getDrawable(R.drawable.power_shape_selecter));
                    powerText.setTextColor(context.getColor(R.color.sr_blue));
                    powerAdapter.setSelected(position);
                    selected = position;
                    powerSelected = datas.get(position);
                    powerAdapter.notifyDataSetChanged();

                    // Reports the adapter-wide deviceTypeSelected; the grid is only visible on the
                    // checked row, so this is that row's type.
                    if (mItemClickListener != null)
                        mItemClickListener.onItemClick(deviceTypeSelected, powerSelected);
                }
            });
        }

        /**
         * Called on every bind of a DALI row, replacing the data and reattaching the adapter so a
         * recycled holder shows the current list.
         */
        public void showPowerItem(ArrayList<String> powerItem) {
            powerAdapter.setData(powerItem);
            recyclerView.setAdapter(powerAdapter);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String deviceType, String power);
    }

    public interface OnItemTypeClickListener {
        void onItemClick(String deviceType);
    }

}
