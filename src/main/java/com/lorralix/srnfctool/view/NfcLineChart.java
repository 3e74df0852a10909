/*
 * A line chart on NfcBarLineChartBase that swaps in NfcYAxisRender for the left axis and
 * NfcLineCharRenderer for the data, serves its data as LineData, and passes the per-entry flags
 * for vertical dashed lines to the renderer.
 */
package com.lorralix.srnfctool.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class NfcLineChart extends NfcBarLineChartBase implements LineDataProvider {


    private boolean[] drawX;

    public NfcLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NfcLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NfcLineChart(Context context) {
        super(context);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void init() {
        super.init();

        // These replace the renderers made in super.init, which is what makes the casts in
        // NfcBarLineChartBase.onDraw and setDrawX succeed.
        mAxisRendererLeft = new NfcYAxisRender(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mRenderer = new NfcLineCharRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the line renderer's cached drawing bitmap when the view leaves the window.
        if (mRenderer != null && mRenderer instanceof LineChartRenderer) {
            ((LineChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }


    /**
     * The renderer keeps a reference to this same array, so later changes to its elements show up
     * on the next draw.
     */
    public void setDrawX(boolean[] drawX) {
        this.drawX = drawX;
        ((NfcLineCharRenderer) mRenderer).setIsDrawX(drawX);
    }


}
