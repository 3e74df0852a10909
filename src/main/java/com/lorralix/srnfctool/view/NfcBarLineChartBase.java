/*
 * Line-data chart base that draws the chart normally and then has its left-axis renderer add extra
 * scale tick marks on top.
 */
package com.lorralix.srnfctool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.LineData;

public class NfcBarLineChartBase extends BarLineChartBase<LineData> {
    public NfcBarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NfcBarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NfcBarLineChartBase(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cast needs mAxisRendererLeft to be an NfcYAxisRender; NfcLineChart.init installs
        // one, and a subclass that does not would throw ClassCastException here on every draw.
        NfcYAxisRender nfcYAxisRender = (NfcYAxisRender) mAxisRendererLeft;
        nfcYAxisRender.renderScaleLines(canvas);
    }
}
