// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.components;

/**
 * Base of the chart's parts (axes, legend) that can be switched off.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
