/*
 * Shows a list of strings as tappable cells and highlights the cell at index `selected` with a
 * distinct background and blue text. A click passes the tapped cell's view, the backing list and
 * the position to the listener. setData replaces the list and refreshes the view, while
 * setSelected only stores the index, so the caller must refresh after it.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

import java.util.ArrayList;

public class PowerAdapter extends RecyclerView.Adapter<PowerAdapter.PowerViewHolder> {

    final private Context context;
    private View inflater;

    /**
     * A row position, not a value; 0 highlights the first cell until setSelected changes it.
     */
    private int selected = 0;
    private ArrayList<String> data ;
    /**
     * Leaves `data` null, so setData must be called before the RecyclerView asks for the item
     * count.
     */
    public PowerAdapter(Context context) {
        this.context = context;
    }

    private OnItemClickListener mItemClickListener =null;
    public PowerAdapter(Context context, ArrayList<String> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public PowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while drawables and colours come from the `context`
        // field.
        inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_power,parent,false);
        return new PowerViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(PowerViewHolder holder, final int position) {
        holder.numTxt.setText(data.get(position));
        if (selected == position){
            holder.numTxt.setBackground(context.getDrawable(R.drawable.power_shape_selecter));
            holder.numTxt.setTextColor(context.getColor(R.color.sr_blue));
        }else {
            holder.numTxt.setBackground(context.getDrawable(R.drawable.power_shape));
            holder.numTxt.setTextColor(context.getColor(R.color.power_text));
        }
        // The listener is checked when the cell is clicked, not when it is bound, so a listener
        // set after binding still receives clicks.
        holder.numTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListener != null){
                    mItemClickListener.onItemClick(v,data,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class PowerViewHolder extends RecyclerView.ViewHolder{
        TextView numTxt = null;
        public PowerViewHolder(View view){
            super(view);
            numTxt = (TextView)view.findViewById(R.id.power);
        }
    }

    public  interface OnItemClickListener{
        public void onItemClick(View v, ArrayList<String> tmp, int position);
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Only stores the index; call notifyDataSetChanged or rebind for the highlight to move.
     */
    public void setSelected(int selected){
        this.selected = selected;
    }
}
