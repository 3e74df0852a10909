// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each visible data set as straight segments through its entries, with the Y values scaled
 * by the animator's phase, after filling the area below the line with the set's fill drawable.
 */
public class LineChartRenderer {

    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final XBounds mXBounds = new XBounds();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        int count = dataSet.getEntryCount();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        trans.pointValuesToPixel(pts);

        Drawable fill = dataSet.getFillDrawable();
        if (dataSet.isDrawFilledEnabled() && fill != null) {
            RectF content = mViewPortHandler.getContentRect();
            Path path = new Path();
            path.moveTo(pts[0], content.bottom);
            for (int i = 0; i < count; i++) {
                path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
            path.lineTo(pts[count * 2 - 2], content.bottom);
            path.close();
            c.save();
            c.clipPath(path);
            fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            fill.draw(c);
            c.restore();
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setPathEffect(null);
        mRenderPaint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density);
        for (int i = 0; i + 1 < count; i++) {
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawLine(pts[i * 2], pts[i * 2 + 1], pts[i * 2 + 2], pts[i * 2 + 3], mRenderPaint);
        }
    }

    /** The lines are drawn straight onto the view's canvas, so there is no cached bitmap to free. */
    public void releaseBitmap() {
    }

    /**
     * The entry indices in view: min is the first, range the count after it. The stand-in cannot
     * zoom or scroll, so every entry is in view.
     */
    public static class XBounds {

        public int min;
        public int max;
        public int range;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            min = 0;
            max = dataSet.getEntryCount() - 1;
            range = max - min;
        }
    }
}
