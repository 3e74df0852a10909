// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Drives the Y phase (0 to 1) that renderers multiply the values by, redrawing the chart on
 * every step. The phase is 1 when no animation has run.
 */
public class ChartAnimator {

    private final View mChart;
    private float mPhaseY = 1f;

    public ChartAnimator(View chart) {
        mChart = chart;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            mChart.postInvalidate();
        });
        animator.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
