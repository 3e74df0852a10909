/*
 * A Y axis renderer that adds short horizontal tick marks at the left edge of the content area,
 * one at each pair of adjacent label positions, and only for an axis on the left side.
 */
package com.lorralix.srnfctool.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class NfcYAxisRender extends YAxisRenderer {
    public NfcYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public void renderScaleLines(Canvas c) {
        // The y pixel values sit at the odd indices of positions.
        float[] positions = getTransformedPositions();
        //画分段刻度线
        float size = 5.0f;
        // Walks adjacent label pairs from the end. Example: three labels give length 6; i = 6 uses
        // indices 5 and 3, i = 4 uses 3 and 1, and i = 2 stops the loop.
        for (int i = positions.length; i > 2; i -= 2) {
            float scaleAllSpace = positions[i - 1] - positions[i - 3];

            // The gap between two labels is split into five steps.
            float scaleSpace = scaleAllSpace / size;
            //边框线左边左下角纵坐标
            float arg = positions[i - 3];
            //绘制刻度
            drawScale(c, arg, scaleSpace);
        }
    }


    /**
     * Only steps 0 and 5 pass the i % 5 test, so each call draws a 10-pixel tick at arg and
     * another a full gap further on; an inner label therefore gets two ticks at the same place.
     */
    public void drawScale(Canvas canvas, float arg, float scaleSpace) {
        float x = mViewPortHandler.contentLeft();
        canvas.save();
        if (mYAxis.getAxisDependency().equals(YAxis.AxisDependency.LEFT)) {
            for (int i = 0; i <= 5; i++) {
                canvas.save();
                canvas.translate(0, scaleSpace * i);
                if (i % 5 == 0) {
                    // x+10.0f绘制的是左侧边框刻度线位置
                    canvas.drawLine(x, arg, x + 10.0f, arg, mAxisLinePaint);
                }
                canvas.restore();
            }
        }
        canvas.restore();
    }
}
