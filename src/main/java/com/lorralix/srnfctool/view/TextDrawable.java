/*
 * A Drawable that paints one fixed string with its own anti-aliased Paint, left-aligned at x = 0
 * on a baseline set at construction. Alpha and color filter changes go to that Paint, and
 * getTextWidth measures any string with the same text size.
 */
package com.lorralix.srnfctool.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {
    private final String text;
    private final Paint paint;
    /**
     * y is the text baseline, not the top, in the drawable's canvas coordinates.
     */
    private float y;


    public TextDrawable(String text, int color, float textHeight, float h) {
        super();

        this.text = text;
        this.paint = new Paint();
        paint.setColor(color);
        paint.setTextSize(textHeight);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        y = h;
    }


    @Override
    public void draw(Canvas canvas) {
        // The drawable's bounds are not used; the text always starts at x = 0 on baseline y.
        canvas.drawText(text, 0, y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Rounds each character's width up before summing, so the result can exceed the exact width.
     * Example: two characters 6.2 wide give 7 + 7 = 14 instead of 12.4. A null or empty string
     * gives 0.
     */
    public int getTextWidth(String text) {
        if (text == null || text.length() <= 0)
            return 0;

        int nLen = text.length();

        float[] widths = new float[nLen];

        paint.getTextWidths(text, widths);

        int charSum = 0;
        for (int i = 0; i < nLen; i++) {
            int iw = (int) Math.ceil(widths[i]);//上取整
            charSum += iw;
        }

        return charSum;

    }
}
