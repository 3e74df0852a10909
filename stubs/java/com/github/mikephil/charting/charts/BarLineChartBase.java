// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view with an X axis along the bottom and a Y axis on the left. Without data it shows
 * the no-data text; with data it draws the data through mRenderer (set by subclasses in init),
 * then the left axis and the X axis with their labels. It has no touch gestures, grid, grid
 * background, description, legend or right axis: the app switches all of these off.
 */
public class BarLineChartBase<T extends LineData> extends View {

    protected T mData;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Legend mLegend;
    protected Transformer mLeftAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected LineChartRenderer mRenderer;

    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mXAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mXAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mExtraBottomOffset;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    protected void init() {
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator(this);
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLegend = new Legend();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);

        float density = getResources().getDisplayMetrics().density;
        mInfoPaint.setColor(Color.BLACK);
        mInfoPaint.setTextSize(12 * density);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mXAxisLinePaint.setStrokeWidth(density);
        mXAxisLabelPaint.setTextSize(10 * density);
        mXAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void clearValues() {
        mData = null;
        invalidate();
    }

    /** Data sets always depend on the left axis here, so its transformer serves both sides. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mLeftAxisTransformer;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    /** In dp, added below the X axis labels. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset * getResources().getDisplayMetrics().density;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    /** Has no effect: no description is drawn. */
    public void setDescription(Description desc) {
    }

    /** Has no effect: the chart has no touch gestures. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Has no effect: the chart has no touch gestures. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Has no effect: the chart has no touch gestures. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Has no effect: the chart has no touch gestures. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** Has no effect: the chart has no touch gestures. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Has no effect: the chart has no touch gestures. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Has no effect: no grid background is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** Has no effect: no grid background is drawn. */
    public void setGridBackgroundColor(int color) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        float textSize = mXAxisLabelPaint.getTextSize();
        mViewPortHandler.setContentRect(textSize * 3, textSize, getWidth() - textSize,
                getHeight() - textSize * 2 - mExtraBottomOffset);
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mLeftAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());

        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.renderAxis(canvas);
        }
        if (mXAxis.isEnabled()) {
            drawXAxis(canvas);
        }
    }

    private void drawXAxis(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        mXAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        c.drawLine(content.left, content.bottom, content.right, content.bottom, mXAxisLinePaint);
        float[] entries = mXAxis.mEntries;
        float shift = mXAxis.isCenterAxisLabelsEnabled() && entries.length > 1 ? (entries[1] - entries[0]) / 2 : 0;
        float[] pts = new float[2];
        for (float value : entries) {
            pts[0] = value + shift;
            mLeftAxisTransformer.pointValuesToPixel(pts);
            c.drawText(mXAxis.getValueFormatter().getFormattedValue(value), pts[0],
                    content.bottom + mXAxisLabelPaint.getTextSize() * 1.5f, mXAxisLabelPaint);
        }
    }
}
