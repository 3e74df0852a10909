/*
 * Paints custom artwork over a standard KeyboardView once its default rendering is done. It adds a
 * background behind the delete and done keys and a centred icon on the delete key. It also redraws
 * the label for the done key and for keys whose code is 65 or above. All positions are recomputed
 * from the current keyboard's key list on every draw pass.
 */
package com.lorralix.srnfctool.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.lorralix.srnfctool.R;

import java.util.List;

public class HexKeyboardView extends KeyboardView {
    public HexKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The default keys are painted first so everything below lands on top of them.
        super.onDraw(canvas);

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            // Codes -5 and -4 match Keyboard.KEYCODE_DELETE and KEYCODE_DONE; both get the
            // key_return background, shifted down by the dp_4 padding while keeping the key's full
            // height.
            if (key.codes[0] == -5 || key.codes[0] == -4) {
                Drawable drawable = getResources().getDrawable(R.drawable.key_return);
                int padding = getResources().getDimensionPixelSize(R.dimen.dp_4);
                drawable.setBounds(key.x, key.y + padding, key.x + key.width, key.y + padding + key.height);
                drawable.draw(canvas);
            }

            if (key.codes[0] == -5) {
                Drawable deleteIcon = getResources().getDrawable(R.mipmap.keyboard_delete);
                int drawableWidth = (int) getResources().getDimension(R.dimen.dp_30);
                int drawableHeight = (int) getResources().getDimension(R.dimen.dp_30);

                // 计算图标的位置，使其居中显示
                int offsetY = (key.height + key.gap - drawableHeight) / 2;
                int left = key.x + (key.width - drawableWidth) / 2;
                int top = key.y + offsetY;
                int right = left + drawableWidth;
                int bottom = key.y + offsetY + drawableHeight;

                // 设置图标的边界
                deleteIcon.setBounds(left, top, right, bottom);
                deleteIcon.draw(canvas);
            }

            // Code 65 is 'A', so letter keys and any higher codes get their label drawn in sp_25
            // ok_blue text; key.label must be non-null for these keys.
            if (key.codes[0] >= 65) {
                Paint paint = new Paint();
                paint.setTextAlign(Paint.Align.CENTER);
                Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                paint.setTypeface(font);
                paint.setAntiAlias(true);
                paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.sp_25));
                paint.setColor(getContext().getResources().getColor(R.color.ok_blue));
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                Rect bounds = new Rect(key.x, key.y + key.gap, key.x + key.width, key.y + key.height);

                // Puts the baseline where the font's box is centred in bounds: top 10, bottom 110,
                // metrics top -40 and bottom 10 give (120 - 10 + 40) / 2 = 75, so the text spans
                // 35 to 85 around the centre 60.
                int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;

                canvas.drawText(key.label.toString(), bounds.centerX(), baseline, paint);
            } else if (key.codes[0] == -4) {
                Paint paint = new Paint();
                paint.setTextAlign(Paint.Align.CENTER);
                Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
                paint.setTypeface(font);
                paint.setAntiAlias(true);
                paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.sp_17));
                paint.setColor(getContext().getResources().getColor(R.color.key_retur));
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                Rect bounds = new Rect(key.x, key.y + key.gap, key.x + key.width, key.y + key.height);

                int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;

                canvas.drawText(key.label.toString(), bounds.centerX(), baseline, paint);
            }
        }
    }
}
