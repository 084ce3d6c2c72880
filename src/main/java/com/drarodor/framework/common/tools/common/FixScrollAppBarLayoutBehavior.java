/*
 * Adjusts the AppBarLayout behavior so a RecyclerView-style fling ends once the app bar reaches
 * full expansion or full collapse, instead of continuing against the edge. Fling frames are
 * detected by TYPE_NON_TOUCH. A flag raised in onNestedFling makes onStopNestedScroll skip the
 * superclass until the first non-touch pre-scroll lowers it again.
 */
package com.drarodor.framework.common.tools.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 修复Recyclerview滑动无法停止问题
 */
public class FixScrollAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * True from onNestedFling until the next non-touch pre-scroll. While true, stop calls do not
     * reach the superclass.
     */
    private boolean flinging = false;

    public FixScrollAppBarLayoutBehavior() {
    }

    public FixScrollAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Offset 0 is fully expanded, and -getTotalScrollRange() is fully collapsed. For a 150 px
     * range, a fling frame with dy 30 at offset -150 stops the target, and dy -30 at offset 0 does
     * too. Touch scrolls and a dy of 0 are left alone.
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
        // Raised before delegating, so the stop call that follows the fling's start is withheld
        // from the superclass.
        flinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Checked after the superclass has moved the bar, so the offset read is current.
        stopScrollAtEdge(dyUnconsumed, appBarLayout, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // The flag is lowered before the edge check, so the first fling frame lets later stop
        // calls through again.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            flinging = false;
        }
        stopScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // The superclass runs only when no fling is pending.
        if (!flinging) {
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        }
    }
}
