/*
 * Draws everything in onDraw from four values: progress, ring colour, text and text colour. Each
 * setter stores its value and calls invalidate() so the next draw picks it up.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress: a grey ring with the done part (0 to 100) drawn over it in the outside colour,
 * and a short text in the middle.
 */
public class CustomCircleProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    /**
     * Default ring colour; the constructor also copies it to the text paint.
     */
    private int outsideColor = Color.parseColor("#1E88E5");
    private String progressText = "";

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Stroke and text sizes are dp turned into pixels with the screen density: 3 dp at density
        // 2 is 6 px.
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        textPaint.setColor(outsideColor);
    }

    public int getProgress() {
        return progress;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressText(String text) {
        // null is stored as an empty string so drawText always has text.
        progressText = text == null ? "" : text;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setOutsideColor(int color) {
        // Only the ring changes; the text keeps its colour until setProgressTextColor.
        outsideColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the ring is not cut off at the view edges.
        float inset = ringPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(outsideColor);
        // Starts at -90 degrees (top) and sweeps clockwise: progress 25 gives 90 degrees, a
        // quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        // Moves the baseline by half of ascent plus descent so the text is centred vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progressText, getWidth() / 2f, y, textPaint);
    }
}
