/*
 * Turns CoordinatorLayout nested-scroll callbacks into hooks tagged with a direction: 1 for
 * positive dy or velocity, -1 for negative. It accepts only nested scrolls on a vertical axis.
 * Pre-scroll and fling share one remembered direction, which is passed to onVerticalPreScroll and
 * onVerticalFling. onVerticalScroll receives a separate direction and a running sum of unconsumed
 * scroll that restarts from 0 whenever its sign flips. All of these counters belong to the
 * behavior instance.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Running sum of unconsumed dy. It is reset to 0 before adding a delta whose sign is opposite
     * to the current sum.
     */
    private int accumulatedScroll = 0;
    /**
     * Reset on every nonzero dy, so after each update it holds only that event's dy. It is not
     * passed to subclasses.
     */
    private int preScrollAccumulated = 0;
    /**
     * Stays 0 until accumulatedScroll first flips sign, then changes only on later flips. For
     * example, unconsumed deltas of 10 then -5 leave it 0, then set it to -1.
     */
    private int scrollDirection = 0;
    /**
     * Shared by pre-scroll and fling. A dy of 0 leaves it unchanged, so the previous direction is
     * reported again.
     */
    private int lastDirection = 0;

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollingBehavior() {
    }

    public abstract void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, int direction, int dyConsumed
        , int totalScroll);

    public abstract void onVerticalPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int direction);

    protected abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int direction);

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
        return super.onApplyWindowInsets(coordinatorLayout, child, insets);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // Any velocityY above 0 gives 1; otherwise, including exactly 0, it gives -1. For example,
        // 1200 gives 1.
        int direction = velocityY > 0F ? 1 : -1;
        lastDirection = direction;
        // The superclass result is discarded, and the subclass alone decides the returned value.
        return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, direction);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // For example, dy 12 sets lastDirection to 1 and preScrollAccumulated to 12. A following
        // dy of 0 keeps both.
        if (dy > 0) {
            preScrollAccumulated = 0;
            lastDirection = 1;
        } else if (dy < 0) {
            preScrollAccumulated = 0;
            lastDirection = -1;
        }
        preScrollAccumulated += dy;
        onVerticalPreScroll(coordinatorLayout, child, target, dx, dy, consumed, lastDirection);

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // For example, with a sum of -20 and dyUnconsumed 8, the sum restarts at 0, the direction
        // becomes 1, and the sum becomes 8. Same-sign deltas just add up.
        if (dyUnconsumed > 0 && accumulatedScroll < 0) {
            accumulatedScroll = 0;
            scrollDirection = 1;
        } else if (dyUnconsumed < 0 && accumulatedScroll > 0) {
            accumulatedScroll = 0;
            scrollDirection = -1;
        }
        accumulatedScroll += dyUnconsumed;
        // The fourth argument is dyConsumed, not the unconsumed delta, while totalScroll is the
        // running unconsumed sum.
        onVerticalScroll(coordinatorLayout, child, scrollDirection, dyConsumed, accumulatedScroll);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout coordinatorLayout, V child) {
        return super.onSaveInstanceState(coordinatorLayout, child);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
        // Accepting any scroll that includes the vertical axis is what routes the later nested
        // callbacks here. Purely horizontal scrolls are refused.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }
}
