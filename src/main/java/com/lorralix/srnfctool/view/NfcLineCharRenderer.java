/*
 * A line chart renderer that, after the standard lines, draws dashed vertical lines from y = 0 up
 * to each visible entry whose index is flagged in isDraw. The flags come through setIsDrawX, and
 * nothing extra is drawn while the Y animation is still running or when no flags are set.
 */
package com.lorralix.srnfctool.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class NfcLineCharRenderer extends LineChartRenderer {

    /**
     * Indexed by entry index within each data set; null turns the vertical lines off, and the
     * array must cover every visible index or the lookup throws.
     */
    protected boolean[] isDraw;

    public NfcLineCharRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);


    }

    @Override
    public void drawData(Canvas c) {
        super.drawData(c);

        drawLinearBar(c);
    }


    protected void drawLinearBar(Canvas c) {
        // 线条动画进行时不绘制虚线
        if (mAnimator.getPhaseY() < 1) {
            return;
        }

        LineData lineData = mChart.getLineData();

        for (ILineDataSet set : lineData.getDataSets()) {
            // Hidden data sets get no vertical lines.
            if (!set.isVisible()) {
                continue;
            }
            drawDataSetY(c, set);
        }
    }

    protected void drawDataSetY(Canvas c, ILineDataSet mDataSet) {
        final Transformer trans = mChart.getTransformer(mDataSet.getAxisDependency());
        // mXBounds gives the index range of entries visible in the current viewport.
        mXBounds.set(mChart, mDataSet);
        float[] location = new float[4];
        //虚线样式
        float[] f = new float[]{5.0f, 5.0f};
        // Dashes of 5 pixels on and 5 off; this effect, the stroke style and the color stay on
        // mRenderPaint after the method returns.
        DashPathEffect dashPathEffect = new DashPathEffect(f, 0);
        mRenderPaint.setPathEffect(dashPathEffect);
        c.save();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(Color.rgb(175, 195, 255));
        //循环绘制虚线
        for (int i = mXBounds.min + 1; i <= mXBounds.range + mXBounds.min; i++) {
            Entry e = mDataSet.getEntryForIndex(i);
            c.save();

            if (isDraw != null && isDraw[i]) {
                // The pairs (x, 0) and (x, y) are in chart values; pointValuesToPixel converts
                // both in place, so the line runs from the zero level up to the entry's point.
                location[0] = e.getX();
                location[1] = 0;
                location[2] = e.getX();
                location[3] = e.getY();

                trans.pointValuesToPixel(location);

                //绘制y轴方向上的虚线
                c.drawLine(location[0], location[1], location[2], location[3], mRenderPaint);
            }
            c.restore();
        }
        c.restore();
    }


    public void setIsDrawX(boolean[] booleans) {
        this.isDraw = booleans;
    }
}
