/*
 * Lays out a 600 by 800 SwipeBackLayout in right model with one child and a listener that records
 * "start" and "finish" into calls. drag sends it a synthetic down, four moves and an up along the
 * line y = 300. A short drag to 120 must record nothing. A long drag to 400 on a fresh layout,
 * after setComputeScrollFinish(false), must record start then finish.
 */
package com.drarodor.framework.common.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A drag past a third closes the layout (start, then finish); a short drag lets the content go back. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackLayoutTest {

    /**
     * Both layouts share this list, so the final check also proves that the short drag added
     * nothing.
     */
    private final List<String> calls = new ArrayList<>();

    private SwipeBackLayout layout() {
        SwipeBackLayout layout = new SwipeBackLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(RuntimeEnvironment.getApplication()));
        layout.setModel(SwipeBackLayout.MODEL_RIGHT);
        layout.setOnSwipeFinishListener(new SwipeBackLayout.SwipeFinishListener() {
            @Override
            public void onSwipeStart() {
                calls.add("start");
            }

            @Override
            public void onSwipeFinish() {
                calls.add("finish");
            }
        });
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 600, 800);
        return layout;
    }

    private static void drag(SwipeBackLayout layout, float toX) {
        long t = SystemClock.uptimeMillis();
        // The down is at x 20, then the moves go to 40, 60, half the target and the target, 200 ms
        // apart, with the up 2 s after the down. For a target of 400 the moves are 40, 60, 200 and
        // 400.
        float[] xs = {20, 40, 60, toX / 2, toX};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 300, 0));
        for (int i = 1; i < xs.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, xs[i], 300, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void longDragClosesShortDragDoesNot() {
        SwipeBackLayout shortDrag = layout();
        // 120 out of 600 is a fifth of the width.
        drag(shortDrag, 120);
        assertEquals(new ArrayList<String>(), calls);

        SwipeBackLayout longDrag = layout();
        longDrag.setComputeScrollFinish(false);
        // 400 out of 600 is two thirds of the width.
        drag(longDrag, 400);
        List<String> expected = new ArrayList<>();
        expected.add("start");
        expected.add("finish");
        assertEquals(expected, calls);
    }
}
