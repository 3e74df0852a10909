// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.components;

/**
 * Chart description text. The stand-in draws no description; the app only ever sets null.
 */
public class Description extends ComponentBase {
}
