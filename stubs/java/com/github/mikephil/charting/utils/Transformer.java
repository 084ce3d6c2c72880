// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by the registry): called members only.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Turns chart values into pixels inside the content rectangle, and back. */
public class Transformer {
    private final RectF mContent = new RectF();
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public void prepare(RectF content, float xMin, float xMax, float yMin, float yMax) {
        mContent.set(content);
        mXMin = xMin;
        mXRange = xMax - xMin == 0 ? 1f : xMax - xMin;
        mYMin = yMin;
        mYRange = yMax - yMin == 0 ? 1f : yMax - yMin;
    }

    public float xToPixel(float x) {
        return mContent.left + (x - mXMin) / mXRange * mContent.width();
    }

    public float yToPixel(float y) {
        return mContent.bottom - (y - mYMin) / mYRange * mContent.height();
    }

    public float pixelToX(float px) {
        return mXMin + (px - mContent.left) / (mContent.width() == 0 ? 1f : mContent.width()) * mXRange;
    }
}
