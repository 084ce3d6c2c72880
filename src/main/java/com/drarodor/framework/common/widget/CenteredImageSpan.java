/*
 * An image span that draws its bitmap vertically centered in the line box. It also reports font
 * metrics that center the line's extent on the image.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan  extends ImageSpan{

    public CenteredImageSpan(Context context, Bitmap b){
        super(context, b);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            canvas.save();
            int drawableHeight = b.getBounds().bottom;
            // For example, top 0, bottom 60 and a 40 px drawable give transY 10. Any exception
            // while drawing is caught, and the span draws nothing.
            int transY = top + (bottom - top - drawableHeight) / 2;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        final Rect rect = getDrawable().getBounds();
        if (fmi != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Splits the image height around a quarter of the font height. For example, drHeight
            // 40 and fontHeight 20 give top 15 and bottom 25, so the ascent is -25 and the descent
            // is 15, which spans exactly 40.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fmi.ascent = -bottom;
            fmi.top = -bottom;
            fmi.bottom = top;
            fmi.descent = top;
        }
        // The width the span takes in the text is the drawable's right bound.
        return rect.right;
    }
}
