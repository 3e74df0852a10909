/*
 * Turns one DeviceItem into a scrollable list of rows for display and for editing Push-DALI key
 * actions. getData reads the item's runtime type and fills two parallel arrays, levelArray for row
 * text and cctArray for numeric values, plus the name and isLongOrder flags. The length of
 * levelArray sets the row count. onBindViewHolder uses the deviceType string, and sometimes the
 * item's type, to pick which TextViews to show and how to format each row. For key press items,
 * updateIndex and getIndexValue edit and read cctArray by position, and saveToDeviceItem writes
 * those values back into an item.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrevan.srnfctoollib.data.item.DaliCctFadeTimeBase;
import com.zenrevan.srnfctoollib.data.item.DaliCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliCctScenes;
import com.zenrevan.srnfctoollib.data.item.DaliDimDimmingCurve;
import com.zenrevan.srnfctoollib.data.item.DaliDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency;
import com.zenrevan.srnfctoollib.data.item.DaliDimPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.DaliDimScenes;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key1ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2DoubleClick;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2LongPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2Key2ShortPress;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyCCTSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyDirectPowerSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyRgbWafSettings;
import com.zenrevan.srnfctoollib.data.item.PushDali2KeyXYSettings;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeCctPfEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimLoadEfficiencyRatio;
import com.zenrevan.srnfctoollib.data.item.ZigbeeDimPfEfficiencyRatio;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.util.ToolUtil;

import java.util.Map;

import org.json.JSONException;

/**
 * Rows are driven entirely by levelArray and cctArray, which getData rebuilds. The constructor
 * must have produced a non-null levelArray, because getItemCount reads its length.
 */
public class SceneAdapter extends RecyclerView.Adapter<SceneAdapter.SceneViewHolder> {

    private Context context;
    /**
     * Starts as the caller's value, but getData overwrites it with "DALI DIM" or "DALI CCT" for
     * scene items. onBindViewHolder compares it against fixed strings to choose a row layout.
     */
    private String deviceType;
    /**
     * Fixed at construction; onBindViewHolder tests this item's type, not the item later passed to
     * setdata.
     */
    private final DeviceItem deviceItem;
    /**
     * Text shown per row and the source of the row count. For several item types its entries stay
     * null, and only its length is used.
     */
    private String[] levelArray;
    /**
     * Numeric value per row, index-aligned with levelArray. updateIndex and saveToDeviceItem treat
     * it as the editable key order codes.
     */
    private int[] cctArray;
    /**
     * Holds only the row view most recently inflated in onCreateViewHolder.
     */
    private View inflater;
    private OnItemClickListener mItemClickListener = null;
    /**
     * Label prefix for Push-DALI rows. onBindViewHolder also compares it against resource strings
     * to tell which kind of setting the arrays hold.
     */
    private String name;
    /**
     * Set when the item is a long press item, so binding uses the long order map instead of the
     * short one.
     */
    private boolean isLongOrder = false;

    /**
     * Arrays are built eagerly here, so the adapter is ready to bind as soon as it is constructed;
     * any JSONException from getData propagates to the caller.
     */
    public SceneAdapter(Context context, DeviceItem item, String deviceType) throws JSONException {
        this.context = context;
        this.deviceItem = item;
        this.deviceType = deviceType;
        getData(item);
    }

    /**
     * Dispatches on the item's runtime type; each branch sizes the arrays to that item's slot
     * count. An item matching no branch leaves the arrays as they were, which is null on first
     * construction.
     */
    private void getData(DeviceItem item) throws JSONException {
        if (item instanceof DaliDimScenes) {
            // The scene range is inclusive, so the array needs upper bound plus one slots; an
            // upper bound of 15 would give 16 rows, indices 0 to 15.
            levelArray = new String[DaliDimScenes.SCENE_INDEX_RANGE.getUpper() + 1];
            for (int i = 0; i <= DaliDimScenes.SCENE_INDEX_RANGE.getUpper(); i++) {

                // The dimming curve is read from the device held in Common on every iteration. A
                // logarithmic curve formats the raw scene value with getDimValue; otherwise
                // getLineValue is used.
                if (((DaliDimDimmingCurve) Common.getCommon(context).getDevice()
                        .getDeviceItem("DALI_DIM_DIMMING_CURVE")).isLogarithmic()) {
                    levelArray[i] = ToolUtil.getDimValue(String.valueOf(
                            ((DaliDimScenes) item).getSceneValueAtIndex(i)), context);
                } else {
                    levelArray[i] = ToolUtil.getLineValue(String.valueOf(
                            ((DaliDimScenes) item).getSceneValueAtIndex(i)));
                }
            }
            // Forces the DIM layout in onBindViewHolder whatever device type the caller passed.
            deviceType = "DALI DIM";
        } else if (item instanceof DaliCctScenes) {
            levelArray = new String[DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper() + 1];
            for (int i = 0; i <= DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper(); i++) {

                // Unlike the DIM branch, the CCT curve flag comes from the combined fade-time
                // item, looked up under its own key.
                boolean isLog = ((DaliCctFadeTimeBase) Common.getCommon(context).getDevice()
                        .getDeviceItem("DALI_CCT_FADE_TIME_BASE_FADE_TIME_MULTI_DIMMING_CURVE")).isCctLogarithmic();
                if (isLog) {
                    levelArray[i] = ToolUtil.getDimValue(String.valueOf(
                            ((DaliCctScenes) item).getCctLevelAtIndex(i)), context);
                } else {
                    levelArray[i] = ToolUtil.getLineValue(String.valueOf(
                            ((DaliCctScenes) item).getCctLevelAtIndex(i)));
                }
            }
            // Sized by the same range as levelArray so that each row's level and colour
            // temperature share one index.
            cctArray = new int[DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper() + 1];
            for (int i = 0; i <= DaliCctScenes.CCT_SCENE_INDEX_RANGE.getUpper(); i++) {

                cctArray[i] = ((DaliCctScenes) item).getCctSceneAtIndex(i);
            }
            deviceType = "DALI CCT";
        } else if (item instanceof DaliDimPfEfficiencyRatio || item instanceof DaliCctPfEfficiencyRatio) {
            // Seven load bands label the rows; cctArray receives one value per band, which binding
            // shows with a percent sign.
            levelArray = new String[]{"0-3.0%", "3.1-7.5%", "7.6-17.4%", "17.5-29.9%", "30-42.4%", "42.5-72.4%", "72.5-100%"};
            // These two device types use seven equal bands instead of the default band edges.
            if ("DALI 207-5000".equals(deviceType) || "DALI 209-5000".equals(deviceType)) {
                levelArray = new String[]{"0-14%", "15-29%", "30-44%", "45-59%", "60-74%", "75-89%", "90-100%"};
            }
            cctArray = new int[7];
            if (item instanceof DaliDimPfEfficiencyRatio) {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((DaliDimPfEfficiencyRatio) item).getValueAtIndex(i);
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((DaliCctPfEfficiencyRatio) item).getValueAtIndex(i);
                }
            }
        } else if (item instanceof DaliDimLoadEfficiencyRatio || item instanceof DaliCctLoadEfficiencyRatio) {
            // Same band layout and device type override as the power factor branch above, but
            // filled from the load efficiency item.
            levelArray = new String[]{"0-3.0%", "3.1-7.5%", "7.6-17.4%", "17.5-29.9%", "30-42.4%", "42.5-72.4%", "72.5-100%"};
            cctArray = new int[7];
            if ("DALI 207-5000".equals(deviceType) || "DALI 209-5000".equals(deviceType)) {
                levelArray = new String[]{"0-14%", "15-29%", "30-44%", "45-59%", "60-74%", "75-89%", "90-100%"};
            }
            if (item instanceof DaliDimLoadEfficiencyRatio) {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((DaliDimLoadEfficiencyRatio) item).getValueAtIndex(i);
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((DaliCctLoadEfficiencyRatio) item).getValueAtIndex(i);
                }
            }
        } else if (item instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency
                || item instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) {
            // Eight rows whose text entries stay null; binding shows a byte label and the
            // identification number from cctArray instead.
            levelArray = new String[8];
            cctArray = new int[8];
            if (item instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) {
                for (int i = 0; i < 8; i++) {
                    cctArray[i] = ((DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency) item).getIdentificationNumberAtIndex(i);
                }
            } else {
                for (int i = 0; i < 8; i++) {
                    cctArray[i] = ((DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) item).getIdentificationNumberAtIndex(i);
                }
            }
        } else if (item instanceof PushDali2Key1ShortPress || item instanceof PushDali2Key2ShortPress
                || item instanceof PushDali2Key1LongPress || item instanceof PushDali2Key2LongPress
                || item instanceof PushDali2Key1DoubleClick || item instanceof PushDali2Key2DoubleClick
                || item instanceof PushDali2KeyDirectPowerSettings || item instanceof PushDali2KeyXYSettings
                || item instanceof PushDali2KeyCCTSettings || item instanceof PushDali2KeyRgbWafSettings) {
            // Default row label for the key press items; the settings branches below replace it.
            name = context.getString(R.string.action);
            if (item instanceof PushDali2Key1ShortPress) {
                // Short and long press items each hold ten order slots, read into cctArray by
                // 0-based index.
                levelArray = new String[10];
                cctArray = new int[10];
                for (int i = 0; i < 10; i++) {
                    cctArray[i] = ((PushDali2Key1ShortPress) item).getOrderByIndex(i);
                }
            } else if (item instanceof PushDali2Key2ShortPress) {
                levelArray = new String[10];
                cctArray = new int[10];
                for (int i = 0; i < 10; i++) {
                    cctArray[i] = ((PushDali2Key2ShortPress) item).getOrderByIndex(i);
                }
            } else if (item instanceof PushDali2Key1LongPress) {
                // Only the two long press branches set this flag; nothing in getData clears it.
                isLongOrder = true;
                levelArray = new String[10];
                cctArray = new int[10];
                for (int i = 0; i < 10; i++) {
                    cctArray[i] = ((PushDali2Key1LongPress) item).getOrderByIndex(i);
                }
            } else if (item instanceof PushDali2Key2LongPress) {
                isLongOrder = true;
                levelArray = new String[10];
                cctArray = new int[10];
                for (int i = 0; i < 10; i++) {
                    cctArray[i] = ((PushDali2Key2LongPress) item).getOrderByIndex(i);
                }
            } else if (item instanceof PushDali2Key1DoubleClick) {
                // Double click items hold three order slots.
                levelArray = new String[3];
                cctArray = new int[3];
                for (int i = 0; i < 3; i++) {
                    cctArray[i] = ((PushDali2Key1DoubleClick) item).getOrderByIndex(i);
                }
            } else if (item instanceof PushDali2Key2DoubleClick) {
                levelArray = new String[3];
                cctArray = new int[3];
                for (int i = 0; i < 3; i++) {
                    cctArray[i] = ((PushDali2Key2DoubleClick) item).getOrderByIndex(i);
                }
            } else if (item instanceof PushDali2KeyDirectPowerSettings) {
                // Direct power rows show the raw value, so levelArray stays null and only fixes
                // the row count of 15.
                name = context.getString(R.string.value);
                levelArray = new String[15];
                cctArray = new int[15];
                for (int i = 0; i < 15; i++) {
                    cctArray[i] = ((PushDali2KeyDirectPowerSettings) item).getValueByIndex(i);
                }
            } else if (item instanceof PushDali2KeyXYSettings) {
                name = context.getString(R.string.xy);
                levelArray = new String[16];
                cctArray = new int[16];
                // The XY getters take 1-based indices while the arrays are 0-based, so slot i
                // lands at i - 1. Each row becomes "x, y", formatted by getTwoPercent, and
                // cctArray stays all zero.
                for (int i = 1; i <= 16; i++) {
                    levelArray[i - 1] = ToolUtil.getTwoPercent(((PushDali2KeyXYSettings) item)
                            .getXValueByIndex(i)) + ", "
                            + ToolUtil.getTwoPercent(((PushDali2KeyXYSettings) item).getYValueByIndex(i));
                }
            } else if (item instanceof PushDali2KeyCCTSettings) {
                name = context.getString(R.string.capital_cct);
                levelArray = new String[16];
                cctArray = new int[16];
                for (int i = 1; i <= 16; i++) {
                    // CCT settings are also read with 1-based indices into the 0-based array.
                    cctArray[i - 1] = ((PushDali2KeyCCTSettings) item).getCctValueByIndex(i);
                }
            } else if (item instanceof PushDali2KeyRgbWafSettings) {
                name = context.getString(R.string.rgb_waf);
                levelArray = new String[16];
                cctArray = new int[16];
                for (int i = 1; i <= 16; i++) {
                    // Six channel values are joined with ", " into one row string in R, G, B, W,
                    // A, F order.
                    levelArray[i - 1] = ((PushDali2KeyRgbWafSettings) item).getRByIndex(i) + ", " +
                            ((PushDali2KeyRgbWafSettings) item).getGByIndex(i) + ", " +
                            ((PushDali2KeyRgbWafSettings) item).getBByIndex(i) + ", " +
                            ((PushDali2KeyRgbWafSettings) item).getWByIndex(i) + ", " +
                            ((PushDali2KeyRgbWafSettings) item).getAByIndex(i) + ", " +
                            ((PushDali2KeyRgbWafSettings) item).getFByIndex(i);
                }
            }
        } else if (item instanceof ZigbeeDimPfEfficiencyRatio || item instanceof ZigbeeCctPfEfficiencyRatio) {
            // Zigbee items always use the equal seven bands, with no device type check.
            levelArray = new String[]{"0-14%", "15-29%", "30-44%", "45-59%", "60-74%", "75-89%", "90-100%"};
            cctArray = new int[7];
            if (item instanceof ZigbeeDimPfEfficiencyRatio) {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((ZigbeeDimPfEfficiencyRatio) item).getValueAtIndex(i);
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((ZigbeeCctPfEfficiencyRatio) item).getValueAtIndex(i);
                }
            }
        } else if (item instanceof ZigbeeDimLoadEfficiencyRatio || item instanceof ZigbeeCctLoadEfficiencyRatio) {
            levelArray = new String[]{"0-14%", "15-29%", "30-44%", "45-59%", "60-74%", "75-89%", "90-100%"};
            cctArray = new int[7];
            if (item instanceof ZigbeeDimLoadEfficiencyRatio) {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((ZigbeeDimLoadEfficiencyRatio) item).getValueAtIndex(i);
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    cctArray[i] = ((ZigbeeCctLoadEfficiencyRatio) item).getValueAtIndex(i);
                }
            }
        }
    }

    /**
     * Rebuilds the arrays from a new item but does not notify the RecyclerView, so callers must
     * refresh the list afterwards. The deviceItem field still refers to the constructor's item.
     */
    public void setdata(DeviceItem item) throws JSONException {
        getData(item);
    }

    @Override
    public SceneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaches to parent so layout params apply, but passes false because RecyclerView adds
        // the row itself.
        inflater = LayoutInflater.from(context).inflate(R.layout.item_scene, parent, false);
        return new SceneViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(SceneViewHolder holder, final int position) {
        // Default title uses the 0-based position; the D4i, Zigbee and Push-DALI branches
        // overwrite it.
        holder.nameTxt.setText(context.getString(R.string.scene) + " " + String.valueOf(position));
        // The DIM layout shows only the single dim level text and hides the level, CCT and divider
        // views.
        if ("DALI DIM".equals(deviceType)) {
            holder.dimLevelTxt.setVisibility(View.VISIBLE);
            holder.levelTxt.setVisibility(View.GONE);
            holder.cctTxt.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.dimLevelTxt.setText(context.getString(R.string.level) + " " + levelArray[position]);
        } else if ("DALI CCT".equals(deviceType)) {
            holder.levelTxt.setText(context.getString(R.string.level) + " " + levelArray[position]);
            // 0xFFFF is displayed as MASK; any other value is shown in kelvin, so 2700 reads as
            // the CCT label followed by "2700K".
            if (cctArray[position] == 0xFFFF) {
                holder.cctTxt.setText(context.getString(R.string.cct) + " " + "MASK");
            } else {
                holder.cctTxt.setText(context.getString(R.string.cct) + " " + cctArray[position] + "K");
            }
        } else if ("DALI DIM D4i".equals(deviceType) || "DALI CCT D4i".equals(deviceType) ||
                   "Zigbee DIM".equals(deviceType) || "Zigbee CCT".equals(deviceType) ||
                   "DALI 207-5000".equals(deviceType) || "DALI 209-5000".equals(deviceType)) {
            // These device types share the single-text layout. Content is chosen by the
            // constructor's item type, and an item of neither family leaves the default scene
            // title and the layout's text.
            holder.dimLevelTxt.setVisibility(View.VISIBLE);
            holder.levelTxt.setVisibility(View.GONE);
            holder.cctTxt.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            if (deviceItem instanceof DaliDimPfEfficiencyRatio
                    || deviceItem instanceof DaliCctPfEfficiencyRatio
                    || deviceItem instanceof DaliDimLoadEfficiencyRatio
                    || deviceItem instanceof DaliCctLoadEfficiencyRatio
                    || deviceItem instanceof ZigbeeDimLoadEfficiencyRatio
                    || deviceItem instanceof ZigbeeCctLoadEfficiencyRatio
                    || deviceItem instanceof ZigbeeDimPfEfficiencyRatio
                    || deviceItem instanceof ZigbeeCctPfEfficiencyRatio) {
                // The title becomes the band and the value becomes a percent; band "0-14%" holding
                // 85 shows the power label plus "0-14%", and "85%".
                holder.nameTxt.setText(context.getString(R.string.power) + " " + levelArray[position]);
                holder.dimLevelTxt.setText(cctArray[position] + "%");
            } else if (deviceItem instanceof DaliDimMaxPowerExternalOperationVoltageExternalOperaFrequency
                    || deviceItem instanceof DaliCctMaxPowerExternalOperationVoltageExternalOperaFrequency) {
                // Byte rows are numbered from 0, matching the index passed to
                // getIdentificationNumberAtIndex.
                holder.nameTxt.setText(context.getString(R.string.byte_name) + " " + position);
                holder.dimLevelTxt.setText(String.valueOf(cctArray[position]));
            }
        } else if ("Push-DALI 2KEY".equals(deviceType)) {
            // Push-DALI rows are numbered from 1, so position 0 shows as the name followed by 1.
            holder.nameTxt.setText(name + " " + (position + 1));
            holder.dimLevelTxt.setVisibility(View.GONE);
            holder.levelTxt.setVisibility(View.GONE);
            holder.cctTxt.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.GONE);

            // Matching name against the same resource strings set in getData recovers which
            // setting kind the arrays hold, because deviceType alone does not distinguish them.
            if (name.equals(context.getString(R.string.action))) {
                if (isLongOrder) {
                    // The stored order code is turned into display text through the map for long
                    // presses; short and double click items use the short map.
                    Map<String, String> map = Common.getLongOrderMap(context);
                    holder.cctTxt.setText(Common.getOrderName(cctArray[position], map));
                } else {
                    Map<String, String> map = Common.getShortOrderMap(context);
                    holder.cctTxt.setText(Common.getOrderName(cctArray[position], map));
                }
            } else if (name.equals(context.getString(R.string.value))) {
                holder.cctTxt.setText(String.valueOf(cctArray[position]));
            } else if (name.equals(context.getString(R.string.xy))) {
                holder.cctTxt.setText(levelArray[position]);
            } else if (name.equals(context.getString(R.string.capital_cct))) {
                // In CCT settings, 0xFFFF shows the default value text instead of a kelvin figure.
                if (cctArray[position] == 0xFFFF) {
                    holder.cctTxt.setText(context.getString(R.string.default_value));
                } else {
                    holder.cctTxt.setText(cctArray[position] + "K");
                }
            } else if (name.equals(context.getString(R.string.rgb_waf))) {
                holder.cctTxt.setText(levelArray[position]);
            }
        }
        // The listener is attached only while binding. Rows bound before setmItemClickListener is
        // called get no click handler until they are bound again.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole levelArray plus the clicked position. For action, value and
                    // byte rows, the array entries are null.
                    mItemClickListener.onItemClick(v, levelArray, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes from levelArray even for types whose data is only in cctArray, which
        // is why every branch allocates levelArray at the slot count.
        return levelArray.length;
    }

    /**
     * Must be called before rows are bound for clicks to register; see onBindViewHolder.
     */
    public void setmItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    /**
     * Caches the row's views once per inflated layout so that binding does no view lookups.
     */
    class SceneViewHolder extends RecyclerView.ViewHolder {

        TextView levelTxt;
        TextView cctTxt;
        TextView nameTxt;
        TextView dimLevelTxt;
        View view;

        public SceneViewHolder(View itemView) {
            super(itemView);
            levelTxt = (TextView) itemView.findViewById(R.id.level);
            cctTxt = (TextView) itemView.findViewById(R.id.cct);
            nameTxt = (TextView) itemView.findViewById(R.id.configureName);
            dimLevelTxt = (TextView) itemView.findViewById(R.id.dimlevel);
            view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Receives the row text array and 0-based index so the caller can open an editor for that
     * slot.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String[] levelArray, int index);
    }

    /**
     * Only the six key press hints edit cctArray, and any other hint is ignored. The index must be
     * within the item's slot count (10, or 3 for double click), and only that row is redrawn.
     */
    public void updateIndex(String hint, int index, int value) {
        if (hint.equals(context.getString(R.string.key1_short)) || hint.equals(context.getString(R.string.key2_short)) ||
                hint.equals(context.getString(R.string.key1_long)) || hint.equals(context.getString(R.string.key2_long)) ||
                hint.equals(context.getString(R.string.key1_double)) || hint.equals(context.getString(R.string.key2_double))) {
            cctArray[index] = value;
            notifyItemChanged(index);
        }
    }

    /**
     * Copies the edited codes back into a key press item of the matching type, covering 10 slots
     * for press items and 3 for double click. Any other item type is left unchanged.
     */
    public void saveToDeviceItem(DeviceItem item) {
        if (item instanceof PushDali2Key1ShortPress) {
            for (int i = 0; i < 10; i++) {
                ((PushDali2Key1ShortPress) item).setOrderByIndex(i, cctArray[i]);
            }
        } else if (item instanceof PushDali2Key2ShortPress) {
            for (int i = 0; i < 10; i++) {
                ((PushDali2Key2ShortPress) item).setOrderByIndex(i, cctArray[i]);
            }
        } else if (item instanceof PushDali2Key1LongPress) {
            for (int i = 0; i < 10; i++) {
                ((PushDali2Key1LongPress) item).setOrderByIndex(i, cctArray[i]);
            }
        } else if (item instanceof PushDali2Key2LongPress) {
            for (int i = 0; i < 10; i++) {
                ((PushDali2Key2LongPress) item).setOrderByIndex(i, cctArray[i]);
            }
        } else if (item instanceof PushDali2Key1DoubleClick) {
            for (int i = 0; i < 3; i++) {
                ((PushDali2Key1DoubleClick) item).setOrderByIndex(i, cctArray[i]);
            }
        } else if (item instanceof PushDali2Key2DoubleClick) {
            for (int i = 0; i < 3; i++) {
                ((PushDali2Key2DoubleClick) item).setOrderByIndex(i, cctArray[i]);
            }
        }
    }

    /**
     * Mirrors updateIndex. It returns the stored code for the six key press hints and 0 for any
     * other hint, so 0 cannot tell an unknown hint from a stored zero.
     */
    public int getIndexValue(int index, String hint) {
        if (hint.equals(context.getString(R.string.key1_short)) || hint.equals(context.getString(R.string.key2_short)) ||
                hint.equals(context.getString(R.string.key1_long)) || hint.equals(context.getString(R.string.key2_long)) ||
                hint.equals(context.getString(R.string.key1_double)) || hint.equals(context.getString(R.string.key2_double))){
            return cctArray[index];
        }
        return 0;
    }

}
