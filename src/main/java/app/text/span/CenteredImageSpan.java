/*
 * Draws an ImageSpan drawable centred vertically on the text. getSize stretches the line's font
 * metrics to the image height around the middle of the text, so the line is tall enough. draw then
 * moves the canvas so the image's middle sits on that same middle.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * **********************************************
 * 类说明： ImageSpan图片与文字居中显示
 * **********************************************
 */

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int transY;
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // y is the baseline. Example: ascent -20, descent 5, image 30 tall. The text middle is
        // y+5-12 = y-7, so transY = y-7-15 = y-22. Integer division drops the odd halves.
        transY = y + fontMetricsInt.descent - (fontMetricsInt.descent- fontMetricsInt.ascent)/2 -
                (drawable.getBounds().bottom- drawable.getBounds().top)/ 2;    // 居中对齐
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    //按图片高度调整字体度量，使图片与文字垂直居中
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();
        // When fm is null, only the width is computed and no metrics are changed.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = bounds.bottom - bounds.top;
            // Example: ascent -20, descent 5, so fontHeight is 25 and centerY is -8. A 30-tall
            // image then gives ascent and top -23, and bottom and descent 7.
            int centerY = fmPaint.ascent + fontHeight / 2;
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // The width is bounds.right, which equals the drawable's width when its bounds start at x
        // 0.
        return bounds.right;
    }
}
