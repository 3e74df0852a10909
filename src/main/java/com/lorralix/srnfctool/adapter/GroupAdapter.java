/*
 * Shows one numbered cell for each entry in a boolean array, styled as selected or unselected by
 * that entry. The cell label is the zero-based index. A click passes the whole array and the
 * tapped index to the listener, which may change the array and refresh the list. The adapter keeps
 * the caller's array reference and does not copy it.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder>{

    final private Context context;
    private View inflater;
    private OnItemClickListener mItemClickListener =null;

    //是否被选择
    private boolean[] data ;
    public GroupAdapter(Context context,boolean[] data){
        this.context = context;
        this.data = data;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_group,null,false);
        return new GroupViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, final int position) {
        // A true flag gets the selected background and white text; a false flag gets the
        // unselected background and the nfc_tv text colour.
        if (data[position]){
            Drawable drawable = context.getDrawable(R.drawable.btn_group_selected);
            holder.numTxt.setBackground(drawable);
            holder.numTxt.setTextColor(context.getColor(R.color.white));
        }else {
            Drawable drawable = context.getDrawable(R.drawable.btn_group_unselected);
            holder.numTxt.setBackground(drawable);
            holder.numTxt.setTextColor(context.getColor(R.color.nfc_tv));
        }
        // The label is the index itself, so cells are numbered from 0.
        holder.numTxt.setText(String.valueOf(position));

        // The listener is read at bind time, so it must be set before the cells are bound.
        if (mItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the same array the adapter renders, so changes the listener makes
                    // show up the next time the rows are bound.
                    mItemClickListener.onItemClick(v,data,position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    class GroupViewHolder extends RecyclerView.ViewHolder{
        TextView numTxt = null;
        public GroupViewHolder(View view){
            super(view);
            numTxt = (TextView)view.findViewById(R.id.numGrp);
        }

    }

    public  interface OnItemClickListener{
        public void onItemClick(View view,boolean[] groups, int position);
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Returns the live array, not a copy.
     */
    public boolean[] getData() {
        return data;
    }

    /**
     * Does not notify the adapter; the caller must refresh the list.
     */
    public void setData(boolean[] data) {
        this.data = data;
    }
}
