/*
 * Builds a single-choice list for one setting of a lighting device item. The constructor tests the
 * item's concrete type and fills two parallel arrays: dataArray holds the labels shown and
 * selectedArray holds the device code each label stands for. It also reads the item's current code
 * into selected. onBindViewHolder writes each label and shows the tick image on the row whose code
 * equals selected. Clicks go to an OnItemClickListener with selectedArray and the position, and
 * the caller moves the tick through setSelected or setSelectedValue before refreshing the list.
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
import com.zenrevan.srnfctoollib.data.item.BleCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.BleDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.BleDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.DaliCctBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimBusPowerSupplyStatus;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimFadeTime;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor1;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCorridor2;
import com.zenrevan.srnfctoollib.data.item.RfCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.RfDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.RfDimPowerOnState;
import com.zenrevan.srnfctoollib.data.item.SrpsvCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.SrpsvDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPowerOnState;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimEnablePairing;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimMaxPowerExternalOperationVoltage;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimOpenCircuitPwmContinuesToOutput;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPairingTime;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPowerOnState;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;

import java.util.Map;

/**
 * Positions and codes are kept apart: a row's position indexes both arrays, while selected holds a
 * code, never a position.
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {
    /**
     * Used for string resources in the constructors and for inflating rows.
     */
    private Context context;
    /**
     * Holds the row view most recently inflated by onCreateViewHolder; each call overwrites it.
     */
    private View inflater;
    /**
     * Row labels; their count is the row count, and index i lines up with index i of
     * selectedArray.
     */
    private String[] dataArray;
    /**
     * Code of the ticked row, compared with selectedArray values rather than positions; it stays 0
     * where a constructor branch reads no current code, as in the push-key lists.
     */
    private int selected=0;
    /**
     * Device codes in row order; a code may differ from its row position, as in {1,0} or
     * {0,1,255}.
     */
    private int[] selectedArray;
    /**
     * Null until setmItemClickListener is called; rows bound while it is null get no click
     * handler.
     */
    private OnItemClickListener mItemClickListener = null;

    /**
     * Takes a row position and stores that row's code, so position must be below
     * selectedArray.length. For a power-on-state list, position 2 stores 255.
     */
    public void setSelected(int selected) {
        this.selected = selectedArray[selected];
    }

    /**
     * Stores a device code directly, for callers that already hold the code rather than the row
     * position.
     */
    public void setSelectedValue(int selected) {
        this.selected = selected;
    }
    /**
     * Chooses labels, codes and the current code by testing the item against each setting type in
     * turn; the first matching branch wins.
     */
    public SelectAdapter(Context context, DeviceItem item) {
        this.context = context;
        // The two types share a two-row list whose codes equal their positions: 0 for the default
        // logarithmic curve and 1 for linear.
        if(item instanceof DaliDimDimmingCurve||item instanceof DaliCctFadeTimeBase){
            dataArray =new String[]{context.getString(R.string.default_logarithmic),context.getString(R.string.linear)};
            selectedArray = new int[]{0,1};
             if(item instanceof DaliDimDimmingCurve){
                 selected=((DaliDimDimmingCurve) item).getDimmingCurve();
            }  else if(item instanceof DaliCctFadeTimeBase){
                 selected=((DaliCctFadeTimeBase) item).getCctDimmingCurve();
             }
        } else if(item instanceof DaliDimFadeTime){
            // Fast fade time uses the codes themselves as labels, so rows read 0, 26 and 27.
            dataArray =new String[]{String.valueOf(0),String.valueOf(26),String.valueOf(27)};
            selectedArray = new int[]{0,26,27};
            selected=((DaliDimFadeTime) item).getFastFadeTime();
        }else if(item instanceof DaliCctFadeTime){
            dataArray =new String[]{String.valueOf(0),String.valueOf(26),String.valueOf(27)};
            selectedArray = new int[]{0,26,27};
            selected=((DaliCctFadeTime) item).getFadeFastTime();
        }else if(item instanceof DaliDimBusPowerSupplyStatus||item instanceof DaliCctBusPowerSupplyStatus){
            dataArray =new String[]{context.getString(R.string.power_on),context.getString(R.string.power_off)};
            // Codes run opposite to row order: the "power on" row carries 1 and "power off"
            // carries 0, so a bus supply reported on (true gives 1) ticks row 0.
            selectedArray = new int[]{1,0};
           if(item instanceof DaliDimBusPowerSupplyStatus){
                selected=((DaliDimBusPowerSupplyStatus) item).getIsBusPowerSupplyOn()?1:0;
            }else if(item instanceof DaliCctBusPowerSupplyStatus){
               selected=((DaliCctBusPowerSupplyStatus) item).getIsBusPowerSupplyOn()?1:0;
           }
        }else if(item instanceof ZigbeeCctDimmingCurve||item instanceof ZigbeeDimDimmingCurve){
            // Six curves with codes 0, 15, 18, 25, 35 and 50; a stored 25 ticks the fourth row,
            // and a value outside these codes ticks no row.
            dataArray =new String[]{context.getString(R.string.linear),context.getString(R.string.log_gamma5),context.getString(R.string.log_gamma8),context.getString(R.string.log_gamma25),context.getString(R.string.log_gamma35),context.getString(R.string.log_gamma50)};
            selectedArray = new int[]{0,15,18,25,35,50};
            if(item instanceof ZigbeeCctDimmingCurve){
                selected=((ZigbeeCctDimmingCurve) item).getZigbeeCctDimmingCurve();
            }  else if(item instanceof ZigbeeDimDimmingCurve){
                selected=((ZigbeeDimDimmingCurve) item).getZigbeeDimDimmingCurve();
            }
        }else if(item instanceof ZigbeeDimPowerOnState||item instanceof ZigbeeCctPowerOnState||item instanceof RfDimPowerOnState||item instanceof RfCctPowerOnState){
            // All four power-on types use the same three labels with codes 0, 1 and 255, so the
            // "latest" row carries 255.
            dataArray =new String[]{context.getString(R.string.power_off),context.getString(R.string.power_on),context.getString(R.string.power_latest)};
            if(item instanceof ZigbeeDimPowerOnState){
                selectedArray = new int[]{0,1,255};
                selected=((ZigbeeDimPowerOnState) item).getZigbeeDimPowerState();
            } else if(item instanceof ZigbeeCctPowerOnState){
                selectedArray = new int[]{0,1,255};
                selected=((ZigbeeCctPowerOnState) item).getZigbeeCctPowerState();
            }else if(item instanceof RfDimPowerOnState){
                selectedArray = new int[]{0,1,255};
                selected=((RfDimPowerOnState) item).getPowerOnState();
            } else if(item instanceof RfCctPowerOnState){
                selectedArray = new int[]{0,1,255};
                selected=((RfCctPowerOnState) item).getPowerOnState();
            }
        }else if(item instanceof ZigbeeDimPairingTime||item instanceof ZigbeeCctPairingTime){
            // Each label pairs with the code at the same index in selectedArray: "15 seconds"
            // carries 1, "1 minute" carries 4, "1 hour" carries 240 and "always" carries 255.
            dataArray =new String[]{
                    15+" "+context.getString(R.string.seconds),
                    30+" "+context.getString(R.string.seconds),
                    1+" "+context.getString(R.string.minute),
                    3+" "+context.getString(R.string.minutes),
                    5+" "+context.getString(R.string.minutes),
                    10+" "+context.getString(R.string.minutes),
                    15+" "+context.getString(R.string.minutes),
                    30+" "+context.getString(R.string.minutes),
                    1+" "+context.getString(R.string.hour),
                    context.getString(R.string.always)
            };
            selectedArray = new int[]{1,2,4,12,20,40,60,120,240,255};
            if(item instanceof ZigbeeDimPairingTime){
                selected=((ZigbeeDimPairingTime) item).getZigbeeDimPairingTime();
            }  else if(item instanceof ZigbeeCctPairingTime){
                selected=((ZigbeeCctPairingTime) item).getZigbeeCctPairingTime();
            }
        }else if(item instanceof ZigbeeCctEnablePairing){
            dataArray =new String[]{
                    context.getString(R.string.enable_pair_value),context.getString(R.string.ignore_pair_value),context.getString(R.string.join_add_gp),context.getString(R.string.find_bind_del_gp)
            };
            // The "enable" row carries code 1 and the "ignore" row carries 0, so a stored 0 ticks
            // the second row.
            selectedArray = new int[]{1,0,2,3};
            selected=((ZigbeeCctEnablePairing) item).getEnablePairing();
        }else if(item instanceof ZigbeeDimEnablePairing){
            dataArray =new String[]{
                    context.getString(R.string.enable_pair_value),context.getString(R.string.ignore_pair_value),context.getString(R.string.join_add_gp),context.getString(R.string.find_bind_del_gp)
            };
            selectedArray = new int[]{1,0,2,3};
            selected=((ZigbeeDimEnablePairing) item).getEnablePairing();
        }else if(item instanceof ZigbeeDimOpenCircuitPwmContinuesToOutput||item instanceof ZigbeeCctOpenCircuitPwmContinuesToOutput){
            dataArray =new String[]{
                    context.getString(R.string.continue_to_output),context.getString(R.string.shut_down_the_output)
            };
            // "Continue to output" carries code 0 and "shut down the output" carries 1.
            if(item instanceof ZigbeeDimOpenCircuitPwmContinuesToOutput){
                selectedArray = new int[]{0,1};
                selected=((ZigbeeDimOpenCircuitPwmContinuesToOutput) item).getZigbeeDimContinuesToOutput();
            } else if(item instanceof ZigbeeCctOpenCircuitPwmContinuesToOutput){
                selectedArray = new int[]{0,1};
                selected=((ZigbeeCctOpenCircuitPwmContinuesToOutput) item).getZigbeeCctContinuesToOutput();
            }

        }else if(item instanceof BleCctEnablePairing) {
            dataArray =new String[]{
                    context.getString(R.string.reset_device),context.getString(R.string.enable_remote_pairing),context.getString(R.string.enable_device_discovering),context.getString(R.string.normal)
            };
            // The codes are constants from the item class, listed in the same order as the labels.
            selectedArray = new int[]{BleCctEnablePairing.RESET_DEVICE,BleCctEnablePairing.ENABLE_PAIRING,BleCctEnablePairing.ENABLE_DISCOVER,BleCctEnablePairing.NORMAL};
            selected=((BleCctEnablePairing) item).getDeviceState();
        }else if(item instanceof BleDimEnablePairing) {
            dataArray =new String[]{
                    context.getString(R.string.reset_device),context.getString(R.string.enable_remote_pairing),context.getString(R.string.enable_device_discovering),context.getString(R.string.normal)
            };
            selectedArray = new int[]{BleDimEnablePairing.RESET_DEVICE,BleDimEnablePairing.ENABLE_PAIRING,BleDimEnablePairing.ENABLE_DISCOVER,BleDimEnablePairing.NORMAL};
            selected=((BleDimEnablePairing) item).getDeviceState();
        }else if(item instanceof BleDimDimmingCurve|| item instanceof BleCctDimmingCurve){
            dataArray =new String[]{context.getString(R.string.linear),context.getString(R.string.log_gamma5),context.getString(R.string.log_gamma8),context.getString(R.string.log_gamma25),context.getString(R.string.log_gamma35),context.getString(R.string.log_gamma50)};
            selectedArray = new int[]{0,15,18,25,35,50};
            if(item instanceof BleCctDimmingCurve){
                selected=((BleCctDimmingCurve) item).getBleCctDimmingCurve();
            }  else {
                selected=((BleDimDimmingCurve) item).getBleDimDimmingCurve();
            }
        }else if(item instanceof PushDali2Key1ShortPress||item instanceof PushDali2Key2ShortPress||item instanceof PushDali2Key1DoubleClick||item instanceof PushDali2Key2DoubleClick){
            // Short-press and double-click keys share one order map. The arrays are sized from the
            // map and filled in one pass in its iteration order, so row i's label and code come
            // from the same entry. No current code is read here, so selected stays 0.
            Map<String,String> push2KeyOrderMap= Common.getShortOrderMap(context);
           dataArray =new String[push2KeyOrderMap.size()];
           selectedArray = new int[push2KeyOrderMap.size()];
           int index=0;
            for (Map.Entry<String, String> entry : push2KeyOrderMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                dataArray[index] = value;
                // Integer.decode reads decimal, 0x-prefixed hex or leading-zero octal text and
                // throws NumberFormatException for any other key.
                selectedArray[index] = Integer.decode(key);
                index++;
            }
        }else if(item instanceof PushDali2Key1LongPress||item instanceof PushDali2Key2LongPress){
            // Long-press keys build their rows the same way, from the long-press order map.
            Map<String,String> push2KeyOrderMap= Common.getLongOrderMap(context);
            dataArray =new String[push2KeyOrderMap.size()];
            selectedArray = new int[push2KeyOrderMap.size()];
            int index=0;
            for (Map.Entry<String, String> entry : push2KeyOrderMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                dataArray[index] = value;
                selectedArray[index] = Integer.decode(key);
                index++;
            }
        }else if(item instanceof PushDali2KeyCorridor1||item instanceof PushDali2KeyCorridor2){
            // Corridor entries already have Integer keys, so no parsing is needed; each label gets
            // "s" appended.
            Map<Integer,String> push2KeyOrderMap= Common.getCommon(context).getPushDali2KeyCorridor();
            dataArray =new String[push2KeyOrderMap.size()];
            selectedArray = new int[push2KeyOrderMap.size()];
            int index=0;
            for (Map.Entry<Integer, String> entry : push2KeyOrderMap.entrySet()) {
                String value = entry.getValue();
                dataArray[index] =value+"s";
                selectedArray[index] = entry.getKey();
                index++;
            }
        }else if(item instanceof RfDimEnablePairing||item instanceof RfCctEnablePairing){
            dataArray =new String[]{
                    context.getString(R.string.enable_pair_value),context.getString(R.string.clear_all_paired_devices),context.getString(R.string.ignore_pair_value)
            };
            // The RF lists add a "clear all paired devices" row with code 2, and "ignore" here
            // carries 255 rather than the 0 used by the Zigbee lists.
            selectedArray = new int[]{1,2,255};
            if(item instanceof RfDimEnablePairing) {
                selected=((RfDimEnablePairing) item).getEnablePair();
            }else {
                selected=((RfCctEnablePairing) item).getEnablePair();
            }
        }else if(item instanceof SrpsvCctEnablePairing){
            dataArray =new String[]{
                    context.getString(R.string.enable_pair_value),context.getString(R.string.ignore_pair_value) };
            // Two rows only: "enable" carries 1 and "ignore" carries 255.
            selectedArray = new int[]{1,255};
            selected=((SrpsvCctEnablePairing) item).getEnablePairing();
        }else if(item instanceof SrpsvDimEnablePairing){
            dataArray =new String[]{
                    context.getString(R.string.enable_pair_value),context.getString(R.string.ignore_pair_value) };
            selectedArray = new int[]{1,255};
            selected=((SrpsvDimEnablePairing) item).getEnablePairing();
        }

    }
    /**
     * Serves items that hold two selectable values. The string is compared with the localized
     * external_operating_voltage label to decide which list to build.
     */
    public SelectAdapter(Context context, DeviceItem item,String string) {
        this.context = context;
        if(item instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency||item instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency){
            // Any other string for these Dali items leads to the frequency list.
            if(string.equals(context.getString(R.string.external_operating_voltage))){
                if(item instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency){
                    // Labels are the map values with "V" appended and codes are the map keys, both
                    // taken in the map's iteration order.
                    selected=((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) item).getExternalOperationVoltageValue();
                    Map<Integer,Integer>externalOperationVoltage=  DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE;
                    dataArray =new String[externalOperationVoltage.size()];
                    selectedArray = new int[externalOperationVoltage.size()];
                    int index=0;
                    for (Map.Entry<Integer, Integer> entry : externalOperationVoltage.entrySet()) {
                        dataArray[index]=entry.getValue()+"V";
                       selectedArray[index]=entry.getKey();
                       index++;
                    }
                }  else if(item instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency){
                    selected=((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) item).getExternalOperationVoltageValue();
                    Map<Integer,Integer>externalOperationVoltage=  DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency.DALI_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE;
                    dataArray =new String[externalOperationVoltage.size()];
                    selectedArray = new int[externalOperationVoltage.size()];
                    int index=0;
                    for (Map.Entry<Integer, Integer> entry : externalOperationVoltage.entrySet()) {
                        dataArray[index]=entry.getValue()+"V";
                        selectedArray[index]=entry.getKey();
                        index++;
                    }
                }
            }else {
                // The frequency codes are the hertz values themselves, so a stored 60 ticks the
                // second row.
                dataArray =new String[]{"50Hz","60Hz"};
                selectedArray = new int[]{50,60};
                if(item instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency){
                    selected=((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) item).getExternalOperationVoltageFrequencyValue();
                }  else if(item instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency){
                    selected=((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) item).getExternalOperationVoltageFrequencyValue();
                }
            }

        } else if(item instanceof ZigbeeDimMaxPowerExternalOperationVoltage||item instanceof ZigbeeCctMaxPowerExternalOperationVoltage){
            // For the Zigbee items, only the voltage label string builds a list here.
            if(string.equals(context.getString(R.string.external_operating_voltage))){
                if(item instanceof ZigbeeDimMaxPowerExternalOperationVoltage){
                    selected=((ZigbeeDimMaxPowerExternalOperationVoltage) item).getExternalOperationVoltageValue();
                    Map<Integer,Integer>externalOperationVoltage=  ZigbeeDimMaxPowerExternalOperationVoltage.ZIGBEE_DIM_EXTERNAL_OPERATION_VOLTAGE_VALUE;
                    dataArray =new String[externalOperationVoltage.size()];
                    selectedArray = new int[externalOperationVoltage.size()];
                    int index=0;
                    for (Map.Entry<Integer, Integer> entry : externalOperationVoltage.entrySet()) {
                        dataArray[index]=entry.getValue()+"V";
                        selectedArray[index]=entry.getKey();
                        index++;
                    }
                }  else if(item instanceof ZigbeeCctMaxPowerExternalOperationVoltage){
                    selected=((ZigbeeCctMaxPowerExternalOperationVoltage) item).getExternalOperationVoltageValue();
                    Map<Integer,Integer>externalOperationVoltage=  ZigbeeCctMaxPowerExternalOperationVoltage.ZIGBEE_CCT_EXTERNAL_OPERATION_VOLTAGE_VALUE;
                    dataArray =new String[externalOperationVoltage.size()];
                    selectedArray = new int[externalOperationVoltage.size()];
                    int index=0;
                    for (Map.Entry<Integer, Integer> entry : externalOperationVoltage.entrySet()) {
                        dataArray[index]=entry.getValue()+"V";
                        selectedArray[index]=entry.getKey();
                        index++;
                    }
                }
            }
        } 

    }
    /**
     * Replaces only the labels and keeps selectedArray, which onBindViewHolder reads at every
     * label position. Refreshing the list is left to the caller.
     */
    public void setData(String [] array){
        this.dataArray = array;
    }


    /**
     * Inflates item_select without attaching it, because RecyclerView attaches the row itself.
     */
    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_select, parent,false);
        return new SelectViewHolder(inflater);
    }

    //RecyclerView滑到相应的条目时调用，用来将数据填充到条目
    @Override
    public void onBindViewHolder(SelectViewHolder holder, final int position) {
        // Rows whose label is null are left unbound.
        if(dataArray[position]!=null){
            holder.name.setText(dataArray[position]);
            // Both visibility states are set because holders are recycled; without the GONE
            // branch, a reused row would keep a tick from an earlier position.
            if(selectedArray[position]==selected){
                holder.imageView.setVisibility(View.VISIBLE);
            }else {
                holder.imageView.setVisibility(View.GONE);
            }
            // The listener is captured when the row binds, so one set later applies only to rows
            // bound after that.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Passes the codes array and the position, leaving the lookup
                        // selectedArray[position] to the listener. The adapter itself does not
                        // move the tick.
                        mItemClickListener.onItemClick(v, selectedArray,position);
                    }

                });}
        }
    }


    //返回子条目个数
    @Override
    public int getItemCount() {
        return dataArray.length;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Lets the screen receive the clicked row's position along with the codes array, so it can
     * turn the position into a device code.
     */
    public static interface OnItemClickListener {
        /**
         * 回调函数
         *
         * @param view     点击的View
         * @param position item数据的位置
         */
        void onItemClick(View view,int[] selectedArray, int position);
    }

    /**
     * Looks up the label and tick views once per inflated row, so binding does not search the
     * layout again.
     */
    class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imageView;
        public SelectViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            imageView=itemView.findViewById(R.id.selectImg);
        }
    }
}
