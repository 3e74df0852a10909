// Plain stand-in for MPAndroidChart, written from the app's callers, not from the real library.
package com.github.mikephil.charting.components;

/**
 * Chart legend. The stand-in draws no legend; the app only switches it off.
 */
public class Legend extends ComponentBase {
}
