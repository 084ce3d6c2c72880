/*
 * Replaces a text range with the same text drawn bold, in its own colour, on a rounded-rectangle
 * background. getSize reserves the measured text width plus eight paddings. draw fills the
 * rectangle, inset by padding from the line's top, bottom and start. It then centres the text
 * across the rectangle and between top and bottom. Both methods get their paint from
 * createTextPaint, which copies the view's paint and may override its size.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundSpan extends ReplacementSpan {
    /**
     * Starts false, so textSize is used as raw pixels. When true, textSize is multiplied by the
     * paint's density.
     */
    private boolean scaleByDensity = false;
    /**
     * 背景
     */
    private int backgroundColor;
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 字体文字
     */
    private int textSize;
    /**
     * 圆角
     */
    private int radius;
    private int padding;
    /**
     * The arguments come in the order textSize, padding, radius, textColor, backgroundColor. A
     * textSize of -1 keeps the size of the TextView's paint.
     */
    public RoundBackgroundSpan( int textSize, int padding, int radius, int textColor, int backgroundColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.radius = radius;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }


    /**
     * 创建根据TextView大小变化的画笔
     */
    private TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        // -1 leaves the copied paint at the size of the paint passed in.
        if (textSize != -1) {
            if (scaleByDensity) {
                textPaint.setTextSize(textSize * textPaint.density);
            } else {
                textPaint.setTextSize(textSize);
            }
        }
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint paint2 = createTextPaint(paint);
        paint2.setTypeface(Typeface.DEFAULT_BOLD);
        //文字的宽度
        int textWidth = (int) paint2.measureText(text,start,end);
        RectF rect = new RectF();
        //文字区域（圆角矩形）
        rect.top = top + padding;
        rect.bottom = bottom - padding;
        rect.left = (int) (x + padding);
        // Example: x 0, padding 4, textWidth 40. Then left is 4 and right is 4+40+12 = 56, inside
        // the 72 reserved by getSize.
        rect.right = rect.left + textWidth + 3 * padding;
        // The background uses the caller's paint, whose colour is changed here. Only the text uses
        // the copy.
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint2.setColor(textColor);
        Paint.FontMetrics fm = paint2.getFontMetrics();
        // Continuing the example: (52-40)/2+4 = 10, so the text spans 10..50, leaving 6 on each
        // side inside 4..56.
        int marginLeft = (int) ((rect.right - rect.left - textWidth) / 2) + padding;
        // The baseline moves so the text's centre lands midway between top and bottom. Example:
        // top 0, bottom 40, y 30, ascent -20, descent 5. The text centre is 22.5 and the line
        // centre is 20, so the shift truncates to 2 and the baseline is 28.
        canvas.drawText(text, start, end, x + marginLeft,
                y - (int) ((y + fm.ascent + y + fm.descent) / 2 - (top + bottom) / 2), paint2);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Paint paint2 = createTextPaint(paint);
        // Reserves the plain-weight text width plus eight paddings. Example: 40 + 8*4 = 72 pixels.
        return (int) paint2.measureText(text,start,end) + padding*8;
    }
}
