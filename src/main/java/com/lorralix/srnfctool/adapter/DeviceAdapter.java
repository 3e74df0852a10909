/*
 * Binds an array of Device objects to item_configure rows that show each device's name and type,
 * and passes taps and long presses to listeners the caller registers. setData swaps the array
 * without notifying, so the caller has to trigger the refresh.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.srnfctoollib.data.Device.Device;
import com.lorralix.srnfctool.R;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    private Context context;
    private OnItemClickListener mItemClickListener = null;
    private OnItemClickListener longItemClickListener = null;

    /**
     * Null entries are allowed; binding skips them.
     */
    private Device[] deviceArray;
    private View inflater;

    public DeviceAdapter(Context context, Device[] deviceArray) {
        this.context = context;
        this.deviceArray = deviceArray;
    }

    /**
     * Does not call any notify method; the caller must refresh the list after this.
     */
    public void setData(Device[] deviceArray) {
        this.deviceArray = deviceArray;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_configure, parent, false);
        return new DeviceViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        if (deviceArray[position] != null) {
            holder.deviceName.setText(deviceArray[position].getName());
            holder.type.setText(deviceArray[position].getType());

            // Both listeners are attached only when a tap listener is set at bind time, so long
            // presses are only reported if a tap listener exists too.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback gets the whole array and the position captured when the row
                        // was bound.
                        mItemClickListener.onItemClick(v, deviceArray, position);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (longItemClickListener != null)
                            longItemClickListener.onItemClick(view, deviceArray, position);
                        // Returning true consumes the long press so no ordinary click follows it.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The array must not be null, since its length is the row count.
        return deviceArray.length;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setLongItemClickListener(OnItemClickListener longItemClickListener) { this.longItemClickListener = longItemClickListener; }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView deviceName;
        TextView type;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.configureName);
            type = itemView.findViewById(R.id.deviceType);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Device[] deviceArray, int position);
    }

}
