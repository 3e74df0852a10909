// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries drawn as one line against the left axis, optionally filled below with a drawable. The
 * stand-in draws no circles and no value texts (the app turns both off), and no legend, so the
 * label is not kept.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> mEntries;
    private int[] mColors = {Color.BLUE};
    private boolean mDrawFilled;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
    }

    public void setColor(int color) {
        mColors = new int[]{color};
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    /** Has no effect: circles are never drawn. */
    public void setDrawCircles(boolean enabled) {
    }

    /** Has no effect: value texts are never drawn. */
    public void setDrawValues(boolean enabled) {
    }

    /** Has no effect: value texts are never drawn. */
    public void setValueTextColor(int color) {
    }

    /** Has no effect: value texts are never drawn. */
    public void setValueTextSize(float size) {
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }
}
