/*
 * Extends the AppBarLayout behavior to end a non-touch (fling) nested scroll once the app bar
 * reaches either edge, fully expanded or fully collapsed. This way the scrolling child stops
 * instead of carrying momentum past the edge. A flag set when a nested fling starts makes
 * onStopNestedScroll skip the superclass. The flag is cleared by the next non-touch pre-scroll, so
 * the order of these callbacks determines which stop calls get through.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private boolean flinging = false;

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Acts only for TYPE_NON_TOUCH. An offset of 0 means fully expanded, and
     * -getTotalScrollRange() means fully collapsed. With a range of 200: a negative dy at offset 0
     * stops the target, and a positive dy at -200 stops it too. A dy of 0 does nothing.
     */
    private void stopScrollAtEdge(int dyUnConsumed, AppBarLayout appBarLayout, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int currentOffset = getTopAndBottomOffset();
            if (dyUnConsumed < 0) {
                if (currentOffset == 0) {
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                }
            } else if (dyUnConsumed > 0) {
                if (currentOffset == -appBarLayout.getTotalScrollRange()) {
                    // Stop child recycler view from scroll if reached bottom of the appbar layout
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                }
            }
        }
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // The flag is set before the superclass runs, so a stop call arriving mid-fling bypasses
        // the superclass.
        flinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Runs after the superclass has applied this step, so the offset read reflects the new
        // position.
        stopScrollAtEdge(dyUnconsumed, appBarLayout, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // The edge test here sees the flag before it is cleared; the test itself does not read the
        // flag.
        stopScrollAtEdge(dy, child, target, type);
        // Only fling frames clear the flag, so touch pre-scrolls during a fling leave stop
        // handling suppressed.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flinging = false;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Skips the superclass only between onNestedFling and the next non-touch pre-scroll. Any
        // stop outside that window is handled normally.
        if (!flinging) {
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        }
    }
}
