// Plain stand-in for zxing-lite, written from the app's callers, not from the real library.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan frame drawn over the camera preview; here a plain, empty view.
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
