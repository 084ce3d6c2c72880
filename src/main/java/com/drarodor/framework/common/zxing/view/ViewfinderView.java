/*
 * Works out the scan square from its own size, using the same rule as
 * CameraManager.getFramingRect, then darkens the four bands around it and strokes its border.
 * addPossibleResultPoint may run off the UI thread, as its use of postInvalidate allows; it keeps
 * at most 20 points and posts a redraw. Each onDraw only checks whether any points arrived since
 * the last draw, colours the border by that and empties the list. Both places lock the list
 * because adding and drawing can happen on different threads.
 */
package com.drarodor.framework.common.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: dims what lies outside the scan square, outlines it (yellow while the
 * decoder sees a code).
 */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();
    private boolean fullScreenScan = true;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
            // The oldest point is dropped once there are more than 20; onDraw only checks whether
            // the list is empty.
            if (possibleResultPoints.size() > 20) {
                possibleResultPoints.remove(0);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With full-screen scan the frame is the whole view, so the four bands below have zero
        // size and nothing is dimmed.
        int side = fullScreenScan ? 0 : Math.min(width, height) * 3 / 5;
        Rect frame = fullScreenScan ? new Rect(0, 0, width, height)
                : new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        paint.setStyle(Paint.Style.FILL);
        // Black at 0x60 alpha, a translucent dark shade over the preview.
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The bands are a full-width top strip, left and right strips at the frame's height, and a
        // full-width bottom strip, so no pixel is painted twice.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        synchronized (possibleResultPoints) {
            // Yellow while the decoder reports candidate points of a code, green otherwise.
            paint.setColor(possibleResultPoints.isEmpty() ? Color.GREEN : Color.YELLOW);
            // The list is emptied on every draw, so the border turns green again on the first draw
            // after points stop arriving.
            possibleResultPoints.clear();
        }
        canvas.drawRect(frame, paint);
    }
}
