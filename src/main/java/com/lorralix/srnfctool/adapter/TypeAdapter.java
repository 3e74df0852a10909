/*
 * A RecyclerView adapter that shows one row per key in datas. Each row's labels come from that
 * key's comma-separated entry in namesHash, and its icon shows whether the key is in selectedSets.
 * Clicks are forwarded to an optional listener along with the whole key array and the row
 * position. The listener and the selection set are both read only when a row is bound, so changes
 * to them take effect on the next rebind.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

import java.util.HashMap;
import java.util.HashSet;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder>{

    private Context context;
    /**
     * Holds the most recently inflated row view; each call to onCreateViewHolder overwrites it.
     */
    private View inflater;
    private HashSet<String> selectedSets;
    private String[] datas;
    private HashMap<String, String> namesHash;
    private OnItemClickListener mItemClickListener = null;

    public TypeAdapter(Context context, String[] datas, HashSet<String> selectedSets, HashMap<String, String> namesHash) {
        this.context = context;
        this.datas = datas;
        this.selectedSets = selectedSets;
        this.namesHash = namesHash;
    }

    /**
     * Only swaps the set reference and does not notify the adapter, so rows already on screen keep
     * their old icons until the caller triggers a rebind.
     */
    public void setSelectedData(HashSet<String> selectedSets) {
        this.selectedSets = selectedSets;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_option, parent, false);
        return new TypeViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, final int position) {
        // Every key in datas needs an entry in namesHash, otherwise get returns null and split
        // fails. An entry of "A,B" yields two labels.
        String[] names = namesHash.get(datas[position]).split(",");
        // Recycled holders may still show labels from an earlier row, so all four are hidden
        // before the ones in use are shown again.
        holder.name1.setVisibility(View.GONE);
        holder.name2.setVisibility(View.GONE);
        holder.name3.setVisibility(View.GONE);
        holder.name4.setVisibility(View.GONE);
        // Only the first four parts appear: "A,B,C,D,E" fills name1 to name4 and drops E.
        for (int i = 0; i < names.length; i++) {
            if (i==0){
                holder.name1.setVisibility(View.VISIBLE);
                holder.name1.setText(names[i]);
            }else if (i==1){
                holder.name2.setVisibility(View.VISIBLE);
                holder.name2.setText(names[i]);
            }else if (i==2){
                holder.name3.setVisibility(View.VISIBLE);
                holder.name3.setText(names[i]);
            }else if (i==3){
                holder.name4.setVisibility(View.VISIBLE);
                holder.name4.setText(names[i]);
            }
        }
        // The checked or unchecked icon is decided by the key's membership in the set, not by its
        // position.
        if (selectedSets.contains(datas[position])){
            holder.option.setImageResource(R.mipmap.select);
        } else {
            holder.option.setImageResource(R.mipmap.select_un);
        }

        // A handler is attached only if the listener was set before this row was bound; rows bound
        // earlier have no click handler.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the captured bind position together with the full array, so the
                    // receiver looks up datas[position] itself.
                    mItemClickListener.onItemClick(v, datas,position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return datas.length;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String[] data, int position);
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Looks up the four label views and the option icon once per inflated row, so binding only
     * updates them.
     */
    class TypeViewHolder extends RecyclerView.ViewHolder {
        TextView name1, name2, name3, name4;
        ImageView option;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            name1 = itemView.findViewById(R.id.name1);
            name2 = itemView.findViewById(R.id.name2);
            name3 = itemView.findViewById(R.id.name3);
            name4 = itemView.findViewById(R.id.name4);
            option = itemView.findViewById(R.id.option);
        }
    }
}
