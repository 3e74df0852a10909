/*
 * Shows the dimming-curve choices for one device item as a selectable list. The constructor picks
 * a set of labels and a matching array of curve values from the item's type, and reads the item's
 * current curve value into `selected`. Binding shows each label, marks the row whose value equals
 * `selected`, and picks a preview image by comparing the label text with string resources. A click
 * reports that row's curve value, not its position, to the registered listener.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.srnfctoollib.data.item.BleCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.RfCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.RfDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimDimmingCurve;
import com.lorralix.srnfctool.R;

public class DimCurveAdapter extends RecyclerView.Adapter<DimCurveAdapter.DimCurveViewHolder>{

    final private Context context;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private View inflater;
    private OnItemClickListener mItemClickListener ;

    /**
     * Row labels, index-aligned with selectedArray, so row i shows dataArray[i] and stands for the
     * value selectedArray[i].
     */
    private String[] dataArray ;
    /**
     * Curve values as the device stores them; these, not row positions, are compared with
     * `selected` and passed to the click listener.
     */
    private int[] selectedArray ;
    /**
     * Current curve value of the device, not a row index; it stays 0 until the constructor or
     * setSelected changes it.
     */
    private int selected = 0;

    public DimCurveAdapter(Context context, DeviceItem deviceItem){
        this.context = context;
        // These four branches are the only place dataArray and selectedArray are assigned, so
        // callers must pass one of the eight listed item types.
        if (deviceItem instanceof DaliDimDimmingCurve || deviceItem instanceof DaliCctFadeTimeBase) {
            dataArray = new String[] {context.getString(R.string.default_logarithmic), context.getString(R.string.linear)};
            selectedArray = new int[]{0,1};
            if (deviceItem instanceof DaliDimDimmingCurve) {
                selected = ((DaliDimDimmingCurve)deviceItem).getDimmingCurve();
            } else {
                selected = ((DaliCctFadeTimeBase)deviceItem).getCctDimmingCurve();
            }
        } else if (deviceItem instanceof ZigbeeCctDimmingCurve || deviceItem instanceof ZigbeeDimDimmingCurve) {
            // Zigbee values are not consecutive: for example, row 2 shows the log_gamma8 label and
            // stands for value 18, so a device curve of 18 puts the check mark on row 2.
            dataArray = new String[] {context.getString(R.string.linear), context.getString(R.string.log_gamma5),
                    context.getString(R.string.log_gamma8),context.getString(R.string.log_gamma25),
                    context.getString(R.string.log_gamma35),context.getString(R.string.log_gamma50)};
            selectedArray = new int[]{0,15,18,25,35,50};
            if (deviceItem instanceof ZigbeeCctDimmingCurve) {
                selected = ((ZigbeeCctDimmingCurve)deviceItem).getZigbeeCctDimmingCurve();
            } else {
                selected = ((ZigbeeDimDimmingCurve)deviceItem).getZigbeeDimDimmingCurve();
            }
        } else if (deviceItem instanceof BleDimDimmingCurve || deviceItem instanceof BleCctDimmingCurve) {
            // BLE items use the same labels and values as Zigbee, so each label maps to the same
            // preview image.
            dataArray = new String[] {context.getString(R.string.linear), context.getString(R.string.log_gamma5),
                    context.getString(R.string.log_gamma8),context.getString(R.string.log_gamma25),
                    context.getString(R.string.log_gamma35),context.getString(R.string.log_gamma50)};
            selectedArray = new int[]{0,15,18,25,35,50};
            if (deviceItem instanceof BleCctDimmingCurve) {
                selected = ((BleCctDimmingCurve)deviceItem).getBleCctDimmingCurve();
            } else {
                selected = ((BleDimDimmingCurve)deviceItem).getBleDimDimmingCurve();
            }
        } else if (deviceItem instanceof RfDimDimmingCurve || deviceItem instanceof RfCctDimmingCurve ) {
            // RF labels are built by joining the log_gamma string and a gamma number, and
            // onBindViewHolder matches images against that same joined text, so both places must
            // use the same suffixes.
            dataArray = new String[] {context.getString(R.string.dali_standard), context.getString(R.string.log_gamma) + " 1.2",
                    context.getString(R.string.log_gamma) + " 1.4", context.getString(R.string.log_gamma) + " 1.8", context.getString(R.string.log_gamma) + " 2.2", context.getString(R.string.log_gamma) + " 2.6",
                    context.getString(R.string.log_gamma) + " 3.0", context.getString(R.string.log_gamma) + " 3.4", context.getString(R.string.log_gamma) + " 3.8", context.getString(R.string.log_gamma) + " 4.2",
                    context.getString(R.string.log_gamma) + " 4.6"};
            // For RF, row 0 (the dali_standard label) has value 11, and rows 1 to 10 have the
            // values 1 to 10.
            selectedArray = new int[]{11,1,2,3,4,5,6,7,8,9,10};
            if (deviceItem instanceof RfDimDimmingCurve) {
                    selected = ((RfDimDimmingCurve)deviceItem).getDimmingCurveValue();
            } else {
                    selected = ((RfCctDimmingCurve)deviceItem).getDimmingCurveValue();
            }
        }
    }

    @Override
    public DimCurveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_dimcurve,parent,false);
        return new DimCurveViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(final DimCurveViewHolder holder, final int position) {

        String item = dataArray[position];

        if (item != null){
            holder.name.setText(item);
            // A row is marked when its curve value equals `selected`; for a value that appears in
            // no row, no row is marked.
            if (selectedArray[position] == selected) {
                holder.selectImg.setVisibility(View.VISIBLE);
            } else {
                holder.selectImg.setVisibility(View.GONE);
            }
            // The image is chosen by label text, not by position, so labels that several protocols
            // share (such as linear) get the same image in every list.
            if (item.equals(context.getString(R.string.linear)) || item.equals(context.getString(R.string.dali_standard))) {
                holder.img.setImageResource(R.mipmap.linear);
            } else if (item.equals(context.getString(R.string.log_gamma5))) {
                holder.img.setImageResource(R.mipmap.gamma15);
            } else if (item.equals(context.getString(R.string.log_gamma8))) {
                holder.img.setImageResource(R.mipmap.gamma18);
            } else if (item.equals(context.getString(R.string.log_gamma25))) {
                holder.img.setImageResource(R.mipmap.gamma25);
            } else if (item.equals(context.getString(R.string.log_gamma35)) || item.equals(context.getString(R.string.default_logarithmic))) {
                holder.img.setImageResource(R.mipmap.gamma35);
            } else if (item.equals(context.getString(R.string.log_gamma50))) {
                holder.img.setImageResource(R.mipmap.gamma50);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 1.2")) {
                holder.img.setImageResource(R.mipmap.curve_linear_1_2);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 1.4")) {
                holder.img.setImageResource(R.mipmap.curve_linear_1_4);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 1.8")) {
                // Gamma 1.8 uses the gamma18 image rather than a curve_linear one.
                holder.img.setImageResource(R.mipmap.gamma18);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 2.2")) {
                holder.img.setImageResource(R.mipmap.curve_linear_2_2);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 2.6")) {
                holder.img.setImageResource(R.mipmap.curve_linear_2_6);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 3.0")) {
                holder.img.setImageResource(R.mipmap.curve_linear_3_0);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 3.4")) {
                holder.img.setImageResource(R.mipmap.curve_linear_3_4);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 3.8")) {
                holder.img.setImageResource(R.mipmap.curve_linear_3_8);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 4.2")) {
                holder.img.setImageResource(R.mipmap.curve_linear_4_2);
            } else if (item.equals(context.getString(R.string.log_gamma) + " 4.6")) {
                holder.img.setImageResource(R.mipmap.curve_linear_4_6);
            }
            // The listener is read at bind time, so rows bound before setmItemClickListener is
            // called get no click handler until they are bound again.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the device value for this row; for example, tapping the Zigbee
                        // log_gamma25 row reports 25.
                        mItemClickListener.onItemClick(v,selectedArray[position]);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataArray.length;
    }

    class DimCurveViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView selectImg;
        TextView name;

        public DimCurveViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            selectImg = (ImageView) itemView.findViewById(R.id.selectImg);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    /**
     * Receives the curve value of the tapped row.
     */
    public  interface OnItemClickListener {
        public void onItemClick(View view, int value);
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Takes a curve value in the same units as selectedArray; it does not notify the adapter, so
     * the caller must refresh for the check mark to move.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }
}
