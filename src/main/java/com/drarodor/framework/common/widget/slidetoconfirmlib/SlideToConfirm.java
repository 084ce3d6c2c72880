/*
 * Draws a pill-shaped track with a round thumb as wide as the view is tall. Progress from 0 to 1
 * places the thumb along the free length, which is the width minus the height. onTouchEvent starts
 * a drag only from a down on or left of the thumb, turns moves into progress and, on release,
 * either confirms or snaps the thumb back. Every change goes through setProgress, which clamps the
 * value, tells the listener and redraws. Once confirmed, touches are ignored until reset().
 */
package com.drarodor.framework.common.widget.slidetoconfirmlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.progress.ProgressView;

/**
 * 滑动确认条：按住滑块向右拖动，拖到尽头即确认(监听的 hide())，中途松手滑块回到起点；
 * 拖动中以 setProgress(0..1) 报告进度，reset() 让滑块回到起点以便重试。
 */
public class SlideToConfirm extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProgressView slideListener;
    private float progress;
    private boolean dragging;
    private boolean confirmed;

    public SlideToConfirm(Context context) {
        this(context, null);
    }

    public SlideToConfirm(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFDDE7F5);
        thumbPaint.setColor(0xFF2F7DE1);
        // A minimum height of 44dp, which also sets the thumb size because the thumb is as wide as
        // the view is tall.
        setMinimumHeight((int) (44 * getResources().getDisplayMetrics().density));
    }

    public void setSlideListener(ProgressView listener) {
        this.slideListener = listener;
    }

    /** 滑块回到起点 */
    public void reset() {
        confirmed = false;
        dragging = false;
        setProgress(0);
    }

    private float thumbSize() {
        return getHeight();
    }

    private void setProgress(float value) {
        progress = Math.max(0, Math.min(1, value));
        if (slideListener != null) {
            slideListener.setProgress(progress);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (confirmed || !isEnabled()) {
            return false;
        }
        // Free length of the track. The floor of 1 avoids dividing by zero when the view is no
        // wider than its thumb. A width of 600 and height of 100 give 500.
        float range = Math.max(1, getWidth() - thumbSize());
        // The finger position is shifted by half a thumb so the thumb's centre follows the finger.
        // A finger at 350 gives x = 300, which is progress 0.6.
        float x = event.getX() - thumbSize() / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down counts only up to the thumb's right edge. At progress 0 with a thumb of
                // 100, that means x up to 100, so touching the empty track to the right does
                // nothing.
                dragging = event.getX() <= progress * range + thumbSize();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    setProgress(x / range);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // Confirming needs the unclamped x / range to be at least 1 at lift-off, meaning a
                // finger at 550 or beyond in the example. A cancel always snaps back, wherever the
                // thumb is.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && x / range >= 1) {
                    setProgress(1);
                    confirmed = true;
                    if (slideListener != null) {
                        slideListener.hide();
                    }
                } else {
                    setProgress(0);
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, trackPaint);
        // Drawing uses the width minus the height without the floor of 1, so when there is no free
        // length the thumb stays at 0.
        float left = progress * Math.max(0, getWidth() - h);
        canvas.drawRoundRect(left, 0, left + h, h, h / 2, h / 2, thumbPaint);
    }
}
