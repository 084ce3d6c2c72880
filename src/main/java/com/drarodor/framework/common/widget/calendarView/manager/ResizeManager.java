/*
 * Holds the touch and scroll state used to resize a CalendarView. This state includes a Scroller,
 * a VelocityTracker, the tracked pointer id, an IDLE, DRAGGING or SETTLING state, and the device's
 * scaled touch slop and fling velocity limits read from ViewConfiguration. recycleVelocityTracker
 * releases the tracker when it is no longer needed.
 */
package com.drarodor.framework.common.widget.calendarView.manager;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import app.ui.title.CalendarView;

/**
 * Manages resizing actions
 */
public class ResizeManager {
    private enum State {IDLE, DRAGGING, SETTLING}


    private VelocityTracker velocityTracker;
    private State state = State.IDLE;
    private final Scroller scroller;
    private final int minFlingVelocity, maxFlingVelocity, touchSlop;
    /**
     * INVALID_POINTER_ID means no pointer is being tracked.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    @NonNull
    private CalendarView view;

    public ResizeManager(@NonNull CalendarView calendarView) {
        view = calendarView;
        scroller = new Scroller(calendarView.getContext());
        // Slop and fling limits are scaled for the device's display, so they are read from the
        // view's context rather than fixed in pixels.
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void computeScroll() {
        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            scroller.getCurrY();
            // always fails with a NullPointerException
            throw null;
        }
        if (state == State.SETTLING) {
            state = State.IDLE;
            scroller.getCurrY();
            // always fails with a NullPointerException
            throw null;
        }
    }


    public void recycleVelocityTracker() {
        // Clearing the field after recycling means a second call does nothing and the recycled
        // tracker is never reused.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


}
