/*
 * A TextView that, when it has a left compound drawable, shifts the canvas so the drawable, its
 * padding and the text are centered together horizontally, and then draws normally.
 */
package com.lorralix.srnfctool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableTextView extends TextView {


    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 0 of getCompoundDrawables is the left drawable; without one, the view draws as a
        // plain TextView.
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (null != drawableLeft) {
            float textWidth =getPaint().measureText(getText().toString());
            int compoundDrawablePadding = getCompoundDrawablePadding();
            float drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + compoundDrawablePadding;
            // Example: a view 300 wide, text 100, drawable 24 and padding 8 give a body of 132, so
            // the canvas moves right by (300 - 132) / 2 = 84. The text is measured as a single
            // line.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
