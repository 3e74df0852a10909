// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Axis range, label count, line colour and label formatter. The range is the one set with
 * setAxisMinimum and setAxisMaximum (the app always sets both), and the labels are spread evenly
 * over it. Grid lines are never drawn, which is what the app asks for.
 */
public abstract class AxisBase extends ComponentBase {

    /** Label values, computed by computeEntries from the range and the label count. */
    public float[] mEntries = new float[0];

    protected float mAxisMinimum;
    protected float mAxisMaximum;
    protected int mLabelCount = 6;
    protected boolean mCenterAxisLabels;
    protected int mAxisLineColor = Color.GRAY;
    protected ValueFormatter mValueFormatter = new ValueFormatter();

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** The labels are always spread evenly from minimum to maximum, as with force = true. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    /** Has no effect: labels are spread evenly over the range. */
    public void setGranularity(float granularity) {
    }

    /** Has no effect: grid lines are never drawn. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** Has no effect: grid lines are never drawn. */
    public void setGridColor(int color) {
    }

    /** Draws each label halfway between its tick and the next one. */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void computeEntries() {
        mEntries = new float[mLabelCount];
        float interval = (mAxisMaximum - mAxisMinimum) / (mLabelCount - 1);
        for (int i = 0; i < mLabelCount; i++) {
            mEntries[i] = mAxisMinimum + interval * i;
        }
    }
}
