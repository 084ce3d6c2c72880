package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The voice-input level line: a horizontal bar across the middle whose thickness follows the last
 * recording volume (0 to 30, the recognizer's range).
 */
public class VoiceLineView extends View {

    private static final int MAX_VOLUME = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3F8CFF"));
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = Math.max(1f, getHeight() / 2f * volume / MAX_VOLUME);
        float middle = getHeight() / 2f;
        canvas.drawRect(0, middle - half, getWidth(), middle + half, paint);
    }
}
