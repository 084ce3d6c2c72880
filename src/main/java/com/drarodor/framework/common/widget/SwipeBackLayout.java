/*
 * Lets the first child be dragged through a ViewDragHelper, but only along the model's direction,
 * clamped between its laid-out place and fully outside the layout. When the model is not
 * MODEL_NONE, touches go to the helper. On release, DragCallback settles the child either out or
 * back, and computeScroll steps that settle frame by frame. The closing flag ties startClosing to
 * finishClosing, so each close reports onSwipeStart once and onSwipeFinish at most once. close()
 * runs the same path from code. After a close the content stays out until reset() or open() is
 * called.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A container whose content is dragged out to close it. The model says the direction, as
 * ViewDragHelper's edge flags: 1 towards the right, 2 towards the left, 4 downwards, 8 upwards;
 * 0 turns swiping off. A drag released past a third of the size (or flung) closes; otherwise the
 * content goes back.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Each model is the ViewDragHelper edge the content moves away from, so dragging right is
     * EDGE_LEFT. In this class the values are only compared with each other.
     */
    public static final int MODEL_NONE = 0;
    public static final int MODEL_RIGHT = ViewDragHelper.EDGE_LEFT;
    public static final int MODEL_LEFT = ViewDragHelper.EDGE_RIGHT;
    public static final int MODEL_DOWN = ViewDragHelper.EDGE_TOP;
    public static final int MODEL_UP = ViewDragHelper.EDGE_BOTTOM;

    /** Told when the content starts leaving and when it is out. */
    public interface SwipeFinishListener {
        void onSwipeStart();

        void onSwipeFinish();
    }

    private final ViewDragHelper dragHelper;
    /**
     * The default lets a plain layout close by dragging right.
     */
    private int model = MODEL_RIGHT;
    /**
     * While this is false, onSwipeFinish fires inside startClosing, before any slide animation has
     * run.
     */
    private boolean computeScrollFinish;
    /**
     * True from startClosing until finishClosing, which checks it so a second finish call reports
     * nothing.
     */
    private boolean closing;
    private SwipeFinishListener listener;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0f leaves ViewDragHelper's touch slop at its default.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnSwipeFinishListener(SwipeFinishListener listener) {
        this.listener = listener;
    }

    public void setModel(int model) {
        this.model = model;
    }

    /**
     * True: onSwipeFinish comes when the content has slid out; false: as soon as closing starts.
     */
    public void setComputeScrollFinish(boolean computeScrollFinish) {
        this.computeScrollFinish = computeScrollFinish;
    }

    /** Shows the layout with its content in place. */
    public void open() {
        reset();
        setVisibility(VISIBLE);
    }

    /** Slides the content out as a swipe would. */
    public void close() {
        View content = getContent();
        // With no content, or with swiping off, there is nothing to animate, so start and finish
        // are reported back to back. The extra finishClosing does nothing when startClosing has
        // already finished.
        if (content == null || model == MODEL_NONE) {
            startClosing();
            finishClosing();
            return;
        }
        startClosing();
        // smoothSlideViewTo returns true when a settle has begun, and computeScroll then carries
        // it on. It returns false when the content is already at the target, so the close is
        // finished at once.
        if (dragHelper.smoothSlideViewTo(content, outLeft(content), outTop(content))) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            finishClosing();
        }
    }

    /** Puts the content back where it was laid out. */
    public void reset() {
        closing = false;
        // Any settle in progress is ended first, so later computeScroll frames do not move the
        // content again after the offsets below.
        dragHelper.abort();
        View content = getContent();
        if (content != null) {
            // Offsetting by minus the current left and top puts the child back at 0,0, the
            // layout's top-left corner. A left of 300 is offset by -300.
            content.offsetLeftAndRight(-content.getLeft());
            content.offsetTopAndBottom(-content.getTop());
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Off-screen targets: the right model ends at the layout's width, the left model at minus the
     * child's width, and the vertical models keep x at 0.
     */
    private int outLeft(View content) {
        if (model == MODEL_RIGHT) return getWidth();
        if (model == MODEL_LEFT) return -content.getWidth();
        return 0;
    }

    private int outTop(View content) {
        if (model == MODEL_DOWN) return getHeight();
        if (model == MODEL_UP) return -content.getHeight();
        return 0;
    }

    /**
     * closing is set before the listener runs, so the immediate finishClosing (when
     * computeScrollFinish is false) sees it and fires onSwipeFinish right after onSwipeStart.
     */
    private void startClosing() {
        closing = true;
        if (listener != null) {
            listener.onSwipeStart();
        }
        if (!computeScrollFinish) {
            finishClosing();
        }
    }

    private void finishClosing() {
        if (closing) {
            closing = false;
            if (listener != null) {
                listener.onSwipeFinish();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The layout intercepts only when the helper reports a drag, so taps still reach the
        // content.
        return model != MODEL_NONE && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (model == MODEL_NONE) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the settle one step and returns true while it is still
        // moving. Once it stops and a close is pending under computeScrollFinish, the finish is
        // reported here.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (closing && computeScrollFinish) {
            finishClosing();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the first child can be captured, and nothing can be captured while swiping is
            // off.
            return child == getContent() && model != MODEL_NONE;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the drag to one side. With a width of 1080, a left of -50 stays at 0 and a
            // left of 1200 becomes 1080.
            if (model == MODEL_RIGHT) return Math.max(0, Math.min(left, getWidth()));
            if (model == MODEL_LEFT) return Math.min(0, Math.max(left, -child.getWidth()));
            return 0;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (model == MODEL_DOWN) return Math.max(0, Math.min(top, getHeight()));
            if (model == MODEL_UP) return Math.min(0, Math.max(top, -child.getHeight()));
            return 0;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // ViewDragHelper checks the touch slop only on axes whose range is non-zero, so in a
            // horizontal model a vertical move does not start a drag.
            return model == MODEL_RIGHT || model == MODEL_LEFT ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return model == MODEL_DOWN || model == MODEL_UP ? getHeight() : 0;
        }

        @Override
        public void onViewReleased(@NonNull View child, float xvel, float yvel) {
            boolean out;
            // The content goes out if it has passed a third of the size (1080 / 3 = 360 with
            // integer division) or was flung faster than ten times the helper's minimum velocity.
            // The left and up cases negate position and velocity so that the same positive tests
            // apply.
            if (model == MODEL_RIGHT) out = child.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 10;
            else if (model == MODEL_LEFT) out = -child.getLeft() > getWidth() / 3 || -xvel > dragHelper.getMinVelocity() * 10;
            else if (model == MODEL_DOWN) out = child.getTop() > getHeight() / 3 || yvel > dragHelper.getMinVelocity() * 10;
            else out = -child.getTop() > getHeight() / 3 || -yvel > dragHelper.getMinVelocity() * 10;
            if (out) {
                // startClosing runs before the settle begins. When computeScrollFinish is false,
                // onSwipeFinish therefore arrives while the content is still on screen.
                startClosing();
                dragHelper.settleCapturedViewAt(outLeft(child), outTop(child));
            } else {
                dragHelper.settleCapturedViewAt(0, 0);
            }
            // The invalidation makes computeScroll run, which steps the settle.
            ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
        }
    }
}
