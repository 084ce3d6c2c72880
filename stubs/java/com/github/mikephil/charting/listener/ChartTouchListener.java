// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting, not served by the registry): called members only.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

/** The chart's touch handling: a tap selects the nearest value, a second tap on it clears it. */
public class ChartTouchListener implements View.OnTouchListener {
    protected final Chart mChart;
    protected Highlight mLastHighlighted;
    private float mDownX;
    private float mDownY;

    public ChartTouchListener(Chart chart) {
        mChart = chart;
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    /** Selects {@code h}, or clears the selection when h is null or already selected. */
    public void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    performHighlight(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), event);
                    v.performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
