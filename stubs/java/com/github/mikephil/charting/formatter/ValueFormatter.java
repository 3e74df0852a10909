// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Turns an axis value into its label text. Without an override the value is written with up to
 * two decimals.
 */
public class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
