// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * What a line renderer reads from a data set.
 */
public interface ILineDataSet {

    boolean isVisible();

    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** Colour of the segment that starts at entry index; the colours repeat. */
    int getColor(int index);

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
