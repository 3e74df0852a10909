// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a Y axis as a line along the left edge of the content, with a label left of it at each
 * axis entry.
 */
public class YAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        float density = Resources.getSystem().getDisplayMetrics().density;
        mAxisLinePaint.setStrokeWidth(density);
        mAxisLabelPaint.setTextSize(10 * density);
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /** Pixel positions of the axis entries as interleaved x,y pairs; only y is meaningful. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntries.length * 2];
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            positions[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    public void renderAxis(Canvas c) {
        float x = mViewPortHandler.contentLeft();
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
        float[] positions = getTransformedPositions();
        float textSize = mAxisLabelPaint.getTextSize();
        for (int i = 0; i < mYAxis.mEntries.length; i++) {
            String label = mYAxis.getValueFormatter().getFormattedValue(mYAxis.mEntries[i]);
            c.drawText(label, x - textSize / 2, positions[i * 2 + 1] + textSize / 3, mAxisLabelPaint);
        }
    }
}
