/*
 * Lets the user edit a DALI_DIM_CLO or DALI_CCT_CLO item as a table of time/level points. The
 * points appear as a four-column grid and as a line chart, together with an energy percentage
 * derived from the curve. On creation the shared device's item is copied into a working
 * deviceItem, dataList gets one TimeLevelBean per index, and analysisValid marks out-of-order
 * points invalid before the grid and chart are drawn. Edits from TimeLevelActivity and successful
 * NFC reads change the working item, after which updateText rebuilds dataList, the grid and the
 * chart. Read and Write only arm READ_OR_WRITE; the next tag that foreground dispatch delivers to
 * onNewIntent is then read into, or written from, a fresh item, and Save pushes the working item
 * into the shared device and persists it.
 */
package com.lorralix.srnfctool.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zenrevan.srnfctoollib.data.Device.DeviceManager;
import com.zenrevan.srnfctoollib.data.item.DaliCctCLO;
import com.zenrevan.srnfctoollib.data.item.DaliDimCLO;
import com.zenrevan.srnfctoollib.data.item.DeviceItem;
import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.adapter.TimeAdapter;
import com.lorralix.srnfctool.bean.TimeLevelBean;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.common.Common;
import com.lorralix.srnfctool.databinding.ActivityChartBinding;
import com.lorralix.srnfctool.util.ToolUtil;
import com.lorralix.srnfctool.view.NfcLineChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChartActivity extends BaseCompatActivity {
    private ActivityChartBinding binding;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private String name;
    private String deviceType;
    /**
     * Working item edited by this screen; saveData hands it to the shared device, and a successful
     * NFC read replaces it with the item read from the tag.
     */
    private DeviceItem deviceItem;
    /**
     * One bean per point index; this same list instance is passed to TimeAdapter and is cleared
     * and refilled in place by updateText.
     */
    private List<TimeLevelBean> dataList = new ArrayList<>();
    private TimeAdapter timeAdapter;
    /**
     * True when getYData found at least one valid point; the x-axis formatter reads it on every
     * draw, so it is reassigned before chart data is replaced.
     */
    private boolean xIsUpdate = false;
    /**
     * Energy fraction computed by analysisValid, shown multiplied by 100 as a whole percentage.
     */
    private float energy = 0f;
    /**
     * Registered as a field initializer because androidx requires launchers to be registered
     * before the activity is started. A RESULT_OK reply carries level, time and position extras,
     * each defaulting to 0, which are written into the working item at that index before
     * updateText rebuilds the list and chart.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                int level = result.getData().getIntExtra("level", 0);
                int time = result.getData().getIntExtra("time", 0);
                int index = result.getData().getIntExtra("position", 0);
                // Any type that is not the dim variant is cast to the CCT variant here.
                if (isDaliDimDeviceItem(deviceType)) {
                    ((DaliDimCLO)deviceItem).setLevelValueAtIndex(index, level);
                    ((DaliDimCLO)deviceItem).setTimeValueAtIndex(index, time);
                } else {
                    ((DaliCctCLO)deviceItem).setLevelValueAtIndex(index, level);
                    ((DaliCctCLO)deviceItem).setTimeValueAtIndex(index, time);
                }
                updateText(deviceItem);
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart);

        pendingIntent = getPendingIntent();

        // getDefaultAdapter returns null on devices without NFC, which onResume and onPause check
        // before using it.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        name = getIntent().getStringExtra("name");
        deviceType = getIntent().getStringExtra("deviceType");
        // initData runs before initView, so the checked state it sets on the enable switch never
        // reaches the listener attached in initView; that is why initData sets the panel
        // visibility itself.
        initData();
        initView();
    }

    /**
     * Wires the header, NFC and grid listeners and builds the chart; relies on initData having
     * already filled dataList and deviceItem.
     */
    private void initView() {
        binding.header.topName.setText(name);
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        // Cancel finishes without calling saveData, so the shared device never receives the
        // working item.
        binding.header.cancel.setOnClickListener(v -> {
            finish();
        });
        binding.header.save.setOnClickListener(v -> {
            if (saveData()) {
                finish();
            }
        });

        // The buttons only arm the pending operation; the actual read or write happens in
        // onNewIntent when a tag arrives.
        binding.read.setOnClickListener(v->{
            READ_OR_WRITE = Common.READ;
            nfcDialog = showNfcDialog();
        });
        binding.write.setOnClickListener(v->{
            READ_OR_WRITE = Common.WRITE;
            nfcDialog = showNfcDialog();
        });

        timeAdapter = new TimeAdapter(this, dataList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.timeRl.setAdapter(timeAdapter);
        binding.timeRl.setLayoutManager(gridLayoutManager);
        // Opens the point editor with the current values and the neighbour bounds that
        // analysisValid stored on the bean.
        timeAdapter.setmItemClickListener((view, data, position) -> {
            TimeLevelBean timeLevelBean = data.get(position);

            Intent intent = new Intent(getApplicationContext(), TimeLevelActivity.class);
            intent.putExtra("deviceType", deviceType);
            intent.putExtra("index", position);
            intent.putExtra("timeMin", timeLevelBean.getTimeMin());
            intent.putExtra("timeMax", timeLevelBean.getTimeMax());
            intent.putExtra("levelMin", timeLevelBean.getLevelMin());
            intent.putExtra("levelMax", timeLevelBean.getLevelMax());
            intent.putExtra("time", timeLevelBean.getTime());
            intent.putExtra("level", timeLevelBean.getLevel());
            intentActivityResultLauncher.launch(intent);
        });
        // Shows or hides the value, point and energy panels and mirrors the switch into the
        // working item's enable flag; the chart data is not recomputed here.
        binding.enable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.valuRl.setVisibility(View.VISIBLE);
                binding.timeLevelRl.setVisibility(View.VISIBLE);
                binding.energyRl.setVisibility(View.VISIBLE);
            } else {
                binding.valuRl.setVisibility(View.GONE);
                binding.timeLevelRl.setVisibility(View.GONE);
                binding.energyRl.setVisibility(View.GONE);
            }

            if (isDaliDimDeviceItem(deviceType)) {
                ((DaliDimCLO)deviceItem).setEnableCLO(isChecked);
            } else if (isDaliCctDeviceItem(deviceType)) {
                ((DaliCctCLO)deviceItem).setEnableCLO(isChecked);
            }

        });

        initLineChart(binding.lineChart);
    }


    /**
     * Copies the shared device's item of the matching type into a new working item, builds one
     * bean for each index from 0 to the upper bound of INDEX_RANGE inclusive, validates them, then
     * sets the work time and the enable switch.
     */
    private void initData() {
        manager = DeviceManager.getInstance(getApplicationContext());

        TimeLevelBean timeLevelBean = null;

        if (isDaliDimDeviceItem(deviceType)) {
            DaliDimCLO daliDimCLO = (DaliDimCLO)Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_DIM_CLO");
            deviceItem = new DaliDimCLO();
            copyDeviceItem(deviceItem, daliDimCLO);

            for (int i = 0; i <= DaliDimCLO.INDEX_RANGE.getUpper().intValue(); i++) {
                boolean isFirst = (i == 0);
                timeLevelBean = new TimeLevelBean(((DaliDimCLO)deviceItem).getTimeValueAtIndex(i), ((DaliDimCLO)deviceItem).getLevelValueAtIndex(i), isFirst, Common.getCommon(getApplicationContext()).getDevice());
                dataList.add(timeLevelBean);
            }

            // Runs only after the list is complete, because each point is checked against its
            // nearest valid neighbours on both sides.
            analysisValid();

            binding.workTime.setText((((DaliDimCLO)deviceItem).getWorkTime() / 3600) + " " + getString(R.string.work_unit));
            if (((DaliDimCLO)deviceItem).getEnableCLO()) {
                binding.enable.setChecked(true);
                binding.valuRl.setVisibility(View.VISIBLE);
                binding.timeLevelRl.setVisibility(View.VISIBLE);
                binding.energyRl.setVisibility(View.VISIBLE);
            } else {
                binding.enable.setChecked(false);
                binding.valuRl.setVisibility(View.GONE);
                binding.timeLevelRl.setVisibility(View.GONE);
                binding.energyRl.setVisibility(View.GONE);
            }
        } else {
            DaliCctCLO daliCctCLO = (DaliCctCLO)Common.getCommon(getApplicationContext()).getDevice().getDeviceItem("DALI_CCT_CLO");
            deviceItem = new DaliCctCLO();
            copyDeviceItem(deviceItem, daliCctCLO);
            for (int i = 0; i <= DaliDimCLO.INDEX_RANGE.getUpper().intValue(); i++) {
                boolean isFirst = (i == 0);
                timeLevelBean = new TimeLevelBean(((DaliCctCLO)deviceItem).getTimeValueAtIndex(i), ((DaliCctCLO) deviceItem).getLevelValueAtIndex(i), isFirst, Common.getCommon(getApplicationContext()).getDevice());
                dataList.add(timeLevelBean);
            }

            analysisValid();

            binding.workTime.setText((((DaliCctCLO)deviceItem).getWorkTime() / 3600) + " " + getString(R.string.work_unit));
            if (((DaliCctCLO) deviceItem).getEnableCLO()) {
                binding.enable.setChecked(true);
                binding.valuRl.setVisibility(View.VISIBLE);
                binding.timeLevelRl.setVisibility(View.VISIBLE);
                binding.energyRl.setVisibility(View.VISIBLE);
            } else {
                binding.enable.setChecked(false);
                binding.valuRl.setVisibility(View.GONE);
                binding.timeLevelRl.setVisibility(View.GONE);
                binding.energyRl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 保存当前数据
     */
    private boolean saveData() {
        // Hands the working item to the shared device, then persists the whole device through
        // DeviceManager; it always returns true, so the save button always closes the screen.
        Common.getCommon(getApplicationContext()).getDevice().updateDeviceItem(deviceItem);
        manager.updateDevice(Common.getCommon(getApplicationContext()).getDevice());
        return true;
    }

    /**
     * Configures a static, non-interactive chart filled from getYData; the x-axis has one slot per
     * point index from 0 to 7, and the y-axis shows level from 0 to 100 in steps of 20.
     */
    private void initLineChart(NfcLineChart chart) {
        List<Entry> yData = new ArrayList<>();
        // Assigned before the formatter below is installed, since its labels depend on this flag.
        xIsUpdate = getYData(yData);

        chart.setDescription(null);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleXEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setGridBackgroundColor(getColor(R.color.white));

        chart.animateY(1000, Easing.Linear);
        chart.setExtraBottomOffset(5f);
        chart.setNoDataText(getString(R.string.invalid));
        chart.setNoDataTextColor(getColor(R.color.power_text));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(8, true);
        xAxis.setGranularity(1);
        xAxis.setAxisMaximum(7);
        xAxis.setAxisMinimum(0);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(getColor(R.color.btn_enable));
        xAxis.setLabelCount(8, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels each index with its point's time when the chart has data and that point
                // is valid, and leaves index 0 and 8 blank; for example, a valid point at index 3
                // with time 6 shows 6 under x = 3.
                int x = (int)value;
                if (x == 0 || x == 8) {
                    return "";
                } else {
                    if (xIsUpdate && dataList.get(x).isValid()){
                        return String.valueOf(dataList.get(x).getTime());
                    } else {
                        return "";
                    }
                }
            }
        });

        // The eight-slot array and the fixed 0–7 axis expect dataList to hold at most eight
        // points; a longer list would index past this array.
        boolean[] shouldDrawX = new boolean[8];
        for (int i = 0; i < dataList.size(); i++) {
            if (xIsUpdate && dataList.get(i).isValid()) {
                shouldDrawX[i] = true;
            } else {
                shouldDrawX[i] = false;
            }
        }
        // setDrawX receives the per-index flags marking positions that hold a valid point.
        chart.setDrawX(shouldDrawX);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setLabelCount(6, true);
        yAxis.setGranularity(20);
        yAxis.setAxisMaximum(100);
        yAxis.setAxisMinimum(0);
        yAxis.setGridColor(getColor(R.color.black));
        yAxis.setDrawGridLines(false);
        yAxis.setAxisLineColor(getColor(R.color.btn_enable));

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // With no valid point, an empty data set is installed and the emptyChart overlay shows the
        // invalid text, with the energy shown as 0%.
        if (xIsUpdate) {
            LineDataSet set1 = new LineDataSet(yData, null);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setColors(new int[]{getColor(R.color.load_app), getColor(R.color.limit_bg)});
            set1.setDrawFilled(true);
            set1.setFillDrawable(getDrawable(R.drawable.char_fill));
            set1.setValueTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10));
            set1.setColor(getColor(R.color.load_app));

            LineData data = new LineData(set1);

            chart.setData(data);
            binding.emptyChart.setVisibility(View.GONE);
        } else {
            LineDataSet set1 = new LineDataSet(null, null);
            LineData data = new LineData(set1);
            chart.setData(data);

            binding.emptyChart.setVisibility(View.VISIBLE);
            LineChart emptyChart = binding.emptyChart;
            emptyChart.setNoDataText(getString(R.string.invalid));
            emptyChart.setNoDataTextColor(getColor(R.color.power_text));
            emptyChart.setBackgroundColor(getColor(R.color.trans));
            binding.energy.setText("0%");
        }

    }


    /**
     * Redraws the main chart after dataList changes, repeating initLineChart's data steps without
     * touching the axis setup and clearing old values before setting the new data.
     */
    private void updateChar() {
        List<Entry> yData = new ArrayList<>();
        // Reassigned first, because the formatter installed in initLineChart reads it for the
        // labels.
        xIsUpdate = getYData(yData);

        boolean[] shouldDrawX = new boolean[8];
        for (int i = 0; i < dataList.size(); i++) {
            if (xIsUpdate && dataList.get(i).isValid()) {
                shouldDrawX[i] = true;
            } else {
                shouldDrawX[i] = false;
            }
        }
        binding.lineChart.setDrawX(shouldDrawX);
        if (xIsUpdate) {
            LineDataSet set1 = new LineDataSet(yData, null);
            set1.setValueTextColor(getColor(R.color.black));
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setValueTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10));
            set1.setColor(getColor(R.color.load_app));
            set1.setDrawFilled(true);
            set1.setFillDrawable(getDrawable(R.drawable.char_fill));
            LineData data = new LineData(set1);
            binding.lineChart.clearValues();
            binding.lineChart.setData(data);
            binding.emptyChart.setVisibility(View.GONE);
        } else {
            LineDataSet set1 = new LineDataSet(null, null);
            LineData data = new LineData(set1);
            binding.lineChart.clearValues();
            binding.lineChart.setData(data);
            binding.emptyChart.setVisibility(View.VISIBLE);
            LineChart emptyChart = binding.emptyChart;
            emptyChart.setNoDataText(getString(R.string.invalid));
            emptyChart.setNoDataTextColor(getColor(R.color.power_text));
            emptyChart.setBackgroundColor(getColor(R.color.trans));
            binding.energy.setText("0%");
        }

    }

    /**
     * Works in two passes: the first links each point to its nearest valid neighbours and
     * invalidates out-of-order points, and the second integrates the valid curve into the energy
     * figure.
     */
    private void analysisValid() {
        for (int i = 0; i < dataList.size(); i++) {
            TimeLevelBean timeLevelBean = dataList.get(i);
            // The nearest valid point before i supplies the lower bounds, and a time of 0 there
            // becomes a minimum of 1. Because points are visited in order, a point invalidated
            // earlier is skipped, so later points compare against the last point that survived.
            for (int j = i-1; j >= 0; j--) {
                TimeLevelBean timeLevelBean1 = dataList.get(j);
                if (!timeLevelBean1.isValid()) {
                    continue;
                } else {
                    if (timeLevelBean1.getTime() == 0) {
                        timeLevelBean.setTimeMin(1);
                    } else {
                        timeLevelBean.setTimeMin(timeLevelBean1.getTime());
                    }
                    timeLevelBean.setLevelMin(timeLevelBean1.getLevel());
                    // A value of 255 (0xff) in either field exempts the neighbour from the order
                    // check; copyTempDevice writes that same value for invalid points before a
                    // write.
                    if (timeLevelBean1.getTime() != 0xff && timeLevelBean1.getLevel() != 0xff) {
                        // Example: a predecessor at time 4, level 60 and a current point at time
                        // 3, level 70 make the current point invalid, because its time went down.
                        if (timeLevelBean1.getTime() > timeLevelBean.getTime() || timeLevelBean1.getLevel() > timeLevelBean.getLevel()) {
                            timeLevelBean.setValid(false);
                        }
                    }

                    break;
                }
            }

            // The nearest valid point after i supplies the upper bounds; that successor's validity
            // is taken as it stands before its own check runs.
            for (int j = i + 1; j < dataList.size(); j++) {
                TimeLevelBean timeLevelBean1 = dataList.get(j);
                if (!timeLevelBean1.isValid()) {
                    continue;
                } else {
                    timeLevelBean.setTimeMax(timeLevelBean1.getTime());
                    timeLevelBean.setLevelMax(timeLevelBean1.getLevel());
                    if (timeLevelBean1.getTime() != 0xff && timeLevelBean1.getLevel() != 0xff) {
                        if (timeLevelBean1.getTime() < timeLevelBean.getTime() || timeLevelBean1.getLevel() < timeLevelBean.getLevel()) {
                            timeLevelBean.setValid(false);
                        }
                    }
                    break;
                }
            }
        }

        int validCount = 0;
        int frontValid = 0;
        float s = 0;
        float time0 = 0;
        float level0 = 0;
        // Sums the area under the level curve as trapezoids between consecutive valid points; if
        // the first valid point is not at index 0, a rectangle from time 0 at its level is added
        // first.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isValid()) {
                validCount++;
                if (validCount > 1) {
                    s += (dataList.get(i).getTime() - time0) * (level0 + dataList.get(i).getLevel()) / 2;
                } else {
                    if (i != 0) {
                        s += dataList.get(i).getTime() * dataList.get(i).getLevel();
                    }
                    frontValid = i;
                }
                time0 = dataList.get(i).getTime();
                level0 = dataList.get(i).getLevel();
            }
        }

        // Energy is the share of the full-level area (last valid time times 100) that the curve
        // leaves unused. Example: valid points at time 0, level 50 and at time 4, level 100 give s
        // = 4 × 150 / 2 = 300 and sAll = 400, so energy = 0.25, shown as 25%. A single valid point
        // at index 0 gives 1 − level/100.
        if (validCount == 1 && frontValid == 0) {
            energy = 1 - (level0 / 100);
        } else if (validCount == 0) {
            energy = 0;
        } else {
            // sAll is 0 when the last valid time is 0, so the division is guarded.
            float sAll = time0 * 100;
            if (sAll > 0) {
                energy = 1 - (s / sAll);
            } else {
                energy = 0;
            }
        }

        // The pattern ##0 rounds to a whole percent with no decimals.
        DecimalFormat decimalFormat = new DecimalFormat("##0");
        binding.energy.setText(decimalFormat.format(energy * 100) + "%");
    }

    /**
     * Fills yData with one entry per index, using the index as x, and returns whether any point is
     * valid. Indexes before the first valid point repeat its level, gaps between valid points are
     * interpolated linearly by index, and after the last valid point the previous value is held.
     */
    private boolean getYData(List<Entry> yData) {
        float yValue = 0;
        boolean isValid = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                // Example: if index 2 is the first valid point, at level 40, entries at x = 0, 1
                // and 2 all get 40 and i is set to 2, so the loop resumes at 3.
                int fistValidIndex = 0;
                while (fistValidIndex < dataList.size()) {
                    if (!dataList.get(fistValidIndex).isValid()) {
                        fistValidIndex++;
                    } else {
                        break;
                    }
                }
                if (fistValidIndex < dataList.size()) {
                    isValid = true;
                    yData.add(new Entry(i, dataList.get(fistValidIndex).getLevel()));
                    yValue = dataList.get(fistValidIndex).getLevel();
                    for (int j = 1; j <= fistValidIndex; j++) {
                        yData.add(new Entry(j, dataList.get(fistValidIndex).getLevel()));
                    }
                    i = fistValidIndex;
                } else {
                    // With no valid point at all, every index gets level 0 and false is returned.
                    isValid = false;
                    yData.add(new Entry(i, 0));
                }
            } else {
                if (!isValid) {
                    yData.add(new Entry(i, 0));
                } else {
                    if (!dataList.get(i).isValid()) {
                        // validIndex stays 0 when no later point is valid; a found index can never
                        // be 0 because j starts at i, which is at least 1 here.
                        int validIndex = 0;
                        for (int j = i; j < dataList.size(); j++) {
                            if (dataList.get(j).isValid()) {
                                validIndex = j;
                                break;
                            }
                        }
                        if (validIndex != 0) {
                            // Steps the previous value an equal share toward the next valid level.
                            // Example: y = 20 at x = 2 and the next valid point at index 5 with
                            // level 80 give x = 3 the value 20 + 60/3 = 40, then x = 4 the value
                            // 40 + 40/2 = 60.
                            yValue = yValue + (dataList.get(validIndex).getLevel() - yValue) / (validIndex - (i - 1));
                            yData.add(new Entry(i, yValue));
                        } else {
                            // When no valid point follows, the remaining indexes copy the last
                            // entry's y, which sits at i − 1 because exactly one entry per index
                            // has been added so far; i is then pushed to the end to stop the loop.
                            for (int j = i; j < dataList.size(); j++) {
                                yData.add(new Entry(j, yData.get(i - 1).getY()));
                            }
                            i = dataList.size();
                        }
                    } else {
                        yData.add(new Entry(i, dataList.get(i).getLevel()));
                        yValue = dataList.get(i).getLevel();
                    }
                }

            }
        }
        return isValid;
    }

    /**
     * Returns an empty item of the type matching deviceType, or null when neither type check
     * matches.
     */
    private DeviceItem getNewDeviceItem() {
        DeviceItem deviceItem = null;
        if (isDaliDimDeviceItem(deviceType)) {
            deviceItem = new DaliDimCLO();
        } else if (isDaliCctDeviceItem(deviceType)) {
            deviceItem = new DaliCctCLO();
        }
        return deviceItem;
    }

    /**
     * Adopts the given item as the working item, rebuilds dataList from its points, re-validates
     * them and syncs the switch and work time. It then refreshes the grid and redraws the chart.
     * Setting the switch fires its listener only when the checked state actually changes.
     */
    private void updateText(DeviceItem deviceItem) {
        this.deviceItem = deviceItem;
        if (deviceItem instanceof DaliDimCLO) {
            dataList.clear();
            for (int i = 0; i <= DaliDimCLO.INDEX_RANGE.getUpper().intValue(); i++) {
                boolean isFirst = (i == 0);
                TimeLevelBean timeLevelBean = new TimeLevelBean(((DaliDimCLO)deviceItem).getTimeValueAtIndex(i), ((DaliDimCLO)deviceItem).getLevelValueAtIndex(i), isFirst, Common.getCommon(getApplicationContext()).getDevice());
                dataList.add(timeLevelBean);
            }
            analysisValid();
            binding.enable.setChecked(((DaliDimCLO) deviceItem).getEnableCLO());
            binding.workTime.setText((((DaliDimCLO) deviceItem).getWorkTime() / 3600) + " " + getString(R.string.work_unit));
        } else {
            dataList.clear();
            for (int i = 0; i <= DaliCctCLO.INDEX_RANGE.getUpper().intValue(); i++) {
                boolean isFirst = (i == 0);
                TimeLevelBean timeLevelBean = new TimeLevelBean(((DaliCctCLO)deviceItem).getTimeValueAtIndex(i), ((DaliCctCLO) deviceItem).getLevelValueAtIndex(i), isFirst, Common.getCommon(getApplicationContext()).getDevice());
                dataList.add(timeLevelBean);
            }
            analysisValid();
            binding.enable.setChecked(((DaliCctCLO) deviceItem).getEnableCLO());
            binding.workTime.setText((((DaliCctCLO) this.deviceItem).getWorkTime() / 3600) + " " + getString(R.string.work_unit));
        }

        timeAdapter.notifyDataSetChanged();
        updateChar();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // No Read or Write was armed, so tags delivered by foreground dispatch are ignored.
        if (READ_OR_WRITE == Common.NO_READ_WRITE) {
            return;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        DeviceItem deviceItem = null;
        // A fresh item is used for both operations, so a failed read leaves the working item
        // untouched.
        deviceItem = getNewDeviceItem();
        boolean isSuccess = false;
        int product = getProduct(deviceType);
        if (READ_OR_WRITE == Common.READ) {
            // The flag is cleared before the tag I/O, so one button press handles a single tag
            // even if the operation fails.
            READ_OR_WRITE = Common.NO_READ_WRITE;
            isSuccess = ToolUtil.read(tag, deviceItem, product, getApplicationContext());

            if (isSuccess) {
                updateText(deviceItem);
            }
        } else if (READ_OR_WRITE == Common.WRITE) {
            READ_OR_WRITE = Common.NO_READ_WRITE;
            // The tag is written from a copy, so setting invalid points to 255 there leaves the
            // working item and the screen unchanged.
            copyTempDevice(deviceItem, this.deviceItem);
            isSuccess = ToolUtil.write(tag, deviceItem, product, getApplicationContext());
        }
        // Both read and write report their outcome through the NFC dialog.
        if (isSuccess) {
            showNfcSuccDialog(nfcDialog, null, false);
        } else {
            showNfcFailDialog(nfcDialog, false);
        }
    }

    /**
     * Copies the first four bytes of each page from copyFrom into copyToDevice, taking the page
     * count from the target. It then sets time and level to 255 for every point that dataList
     * marks invalid and sets the target enabled.
     */
    public void copyTempDevice(DeviceItem copyToDevice, DeviceItem copyFrom) {
        for (int i = 0; i < copyToDevice.getPageDataList().length; i++) {
            for (int j = 0; j < 4; j++) {
                copyToDevice.getPageDataList()[i].getBytes()[j] = copyFrom.getPageDataList()[i].getBytes()[j];
            }
        }
        if (isDaliDimDeviceItem(deviceType)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (!dataList.get(i).isValid()) {
                    ((DaliDimCLO)copyToDevice).setTimeValueAtIndex(i, 255);
                    ((DaliDimCLO) copyToDevice).setLevelValueAtIndex(i, 255);
                }
            }
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                if (!dataList.get(i).isValid()) {
                    ((DaliCctCLO)copyToDevice).setTimeValueAtIndex(i, 255);
                    ((DaliCctCLO)copyToDevice).setLevelValueAtIndex(i, 255);
                }
            }
        }
        copyToDevice.setEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isEnableNfc();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // While the activity is in front, foreground dispatch sends tags to onNewIntent; with
            // null filters and tech lists, every tag matches.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Android requires foreground dispatch to be disabled before the activity finishes
        // pausing.
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }
}
