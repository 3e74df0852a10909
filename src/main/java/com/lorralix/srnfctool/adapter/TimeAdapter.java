/*
 * Shows a numbered list of TimeLevelBean entries, each shown either as a time in "kh" with a level
 * in percent or as an invalid marker. Row clicks report the whole list and the clicked position.
 * The list is held by reference, so the caller's edits show after a refresh.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.bean.TimeLevelBean;

import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TimeViewHolder> {
    private Context context;
    private View inflater;
    /**
     * The caller's list itself, not a copy, so its size gives the row count.
     */
    private List<TimeLevelBean> dataList;
    private OnItemClickListener mItemClickListener = null;
    public TimeAdapter(Context context, List<TimeLevelBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }




    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_time, parent,false);
        return new TimeViewHolder(inflater);
    }

    //RecyclerView滑到相应的条目时调用，用来将数据填充到条目
    @Override
    public void onBindViewHolder(TimeViewHolder holder, final int position) {
        // Rows are numbered from 1, so position 0 shows "1".
        holder.numberText.setText(String.valueOf(position+1));
        TimeLevelBean timeLevelBean=dataList.get(position);
        // Each branch sets the visibility of all three views, because a recycled holder may last
        // have shown the other state.
        if(timeLevelBean.isValid()){
            holder.invalidText.setVisibility(View.GONE);
            holder.khText.setVisibility(View.VISIBLE);
            holder.levelText.setVisibility(View.VISIBLE);
            holder.khText.setText(timeLevelBean.getTime()+"kh");
            holder.levelText.setText(timeLevelBean.getLevel()+"%");
        }else {
            holder.invalidText.setVisibility(View.VISIBLE);
            holder.khText.setVisibility(View.GONE);
            holder.levelText.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the click happens, so setting it after rows are
                // bound still works.
                if(mItemClickListener!=null){
                    mItemClickListener.onItemClick(v,dataList,position);
                }
            }
        });

    }


    //返回子条目个数
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public static interface OnItemClickListener {
        /**
         * Receives the whole list and the position so the handler can read or edit the bean at
         * that row.
         */
        void onItemClick(View view,List<TimeLevelBean> dataList, int position);
    }
    class TimeViewHolder extends RecyclerView.ViewHolder {
        TextView khText=null;
        TextView levelText=null;
        TextView invalidText=null;
        TextView numberText=null;

        public TimeViewHolder(View itemView) {
            super(itemView);
            khText=itemView.findViewById(R.id.kh);
            levelText=itemView.findViewById(R.id.level);
            invalidText=itemView.findViewById(R.id.invalid);
            numberText=itemView.findViewById(R.id.number);

        }
    }

}
