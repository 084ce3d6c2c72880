/*
 * Lays out the three children by one shared offset: the header sits just above the content, the
 * footer just below, and all move with it. Touches are first watched in onInterceptTouchEvent,
 * which claims the gesture once it passes the touch slop toward a side that may be pulled;
 * onTouchEvent then moves the offset, and release() either starts an action or snaps back to 0.
 * Starting and ending an action go through setRefreshing/setLoadingMore, which park the offset at
 * the trigger's height and notify both the listener and the trigger view. While either action runs
 * no new drag is claimed.
 */
package com.drarodor.framework.common.vendors.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.drarodor.framework.common.R;

import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;

/**
 * Pull-to-refresh and load-more container. Its children are the header (id swipe_refresh_header),
 * the scrolling content (swipe_target) and an optional footer (swipe_load_more_footer). Pulling
 * the content down past the header's height and letting go starts a refresh; pulling it up past
 * the footer's height, while load more is enabled, starts loading more. The owner ends either with
 * setRefreshing(false) / setLoadingMore(false). A header or footer that is a SwipeTrigger is told
 * how far it is pulled and when the action starts and ends.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /** The header or footer shown while pulling. */
    public interface SwipeTrigger {
        void onMove(int offset, int triggerOffset);

        void onStart();

        void onComplete();
    }

    /**
     * A finger move is halved: 100 px of finger travel moves the content 50 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private View headerView;
    private View targetView;
    private View footerView;
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    /** Content offset: above 0 pulled down (header shows), below 0 pulled up (footer shows). */
    private int offset;
    /**
     * lastY tracks the previous move so each step adds only the change since then; downY stays at
     * the press point for the slop test.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(R.id.swipe_refresh_header);
        targetView = findViewById(R.id.swipe_target);
        footerView = findViewById(R.id.swipe_load_more_footer);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** true shows the header and starts a refresh; false ends it and puts the content back. */
    public void setRefreshing(boolean refreshing) {
        // Repeated calls with the same value do nothing, so the listener fires once per start.
        if (refreshing == this.refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            // Parks the content exactly one header height down so the whole header shows while
            // refreshing.
            moveTo(triggerHeight(headerView));
            startTrigger(headerView);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            // The trigger hears onComplete before moveTo(0), which then calls its onMove with
            // offset 0.
            completeTrigger(headerView);
            moveTo(0);
        }
    }

    /** true shows the footer and starts loading more; false ends it and puts the content back. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        if (loadingMore) {
            // Negative offset lifts the content by the footer's height so the footer is fully in
            // view.
            moveTo(-triggerHeight(footerView));
            startTrigger(footerView);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else {
            completeTrigger(footerView);
            moveTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Nothing is claimed while a refresh or load is running, or before the finger has
                // moved more than the slop from the press point.
                if (Math.abs(dy) > touchSlop && !refreshing && !loadingMore) {
                    if (dy > 0 && canPullDown()) {
                        dragging = true;
                    } else if (dy < 0 && canPullUp()) {
                        dragging = true;
                    }
                    // Resetting lastY here makes the first drag step in onTouchEvent count from
                    // the point where the slop was passed, not from the press.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: offset 0 and the finger moving 30 px down since lastY gives next 15;
                // the int cast truncates, so a 3 px step gives 1.
                int next = offset + (int) ((ev.getY() - lastY) * DRAG_RATE);
                lastY = ev.getY();
                // && binds tighter than ||: a pull toward a side that is disabled, missing or
                // still scrollable is reset to 0.
                if (next > 0 && !canPullDown() || next < 0 && !canPullUp()) {
                    next = 0;
                }
                moveTo(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        // Example: with a 120 px header, letting go at offset 120 starts a refresh while 119 only
        // snaps back.
        if (offset > 0 && offset >= triggerHeight(headerView)) {
            setRefreshing(true);
        } else if (offset < 0 && -offset >= triggerHeight(footerView)) {
            setLoadingMore(true);
        } else {
            moveTo(0);
        }
    }

    private boolean canPullDown() {
        // canScrollVertically(-1) false means the content is already at its top; a missing target
        // counts as not scrollable.
        return refreshEnabled && headerView != null && (targetView == null || !targetView.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return loadMoreEnabled && footerView != null && (targetView == null || !targetView.canScrollVertically(1));
    }

    private int triggerHeight(View trigger) {
        // A measured height of 0 is raised to 1 so a trigger still needs some pull; a null view
        // gives 0.
        return trigger == null ? 0 : Math.max(trigger.getMeasuredHeight(), 1);
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        // At offset 0 both the header and the footer are told about the move.
        if (offset >= 0 && headerView instanceof SwipeTrigger) {
            ((SwipeTrigger) headerView).onMove(offset, triggerHeight(headerView));
        }
        if (offset <= 0 && footerView instanceof SwipeTrigger) {
            ((SwipeTrigger) footerView).onMove(-offset, triggerHeight(footerView));
        }
        // The offset is applied only in onLayout, so a relayout is needed for the move to show.
        requestLayout();
    }

    private void startTrigger(View trigger) {
        if (trigger instanceof SwipeTrigger) {
            ((SwipeTrigger) trigger).onStart();
        }
    }

    private void completeTrigger(View trigger) {
        if (trigger instanceof SwipeTrigger) {
            ((SwipeTrigger) trigger).onComplete();
        }
    }

    /**
     * The content is measured to fill the padded area exactly; header and footer keep their own
     * height up to that size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == targetView) {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == headerView) {
                // The header's bottom edge follows the content's top: at offset 0 it is fully
                // above the visible area.
                child.layout(left, top + offset - h, left + w, top + offset);
            } else if (child == footerView) {
                // The footer's top edge sits at the bottom padding line plus the offset, so a
                // negative offset raises it into view.
                child.layout(left, bottom + offset, left + w, bottom + offset + h);
            } else {
                child.layout(left, top + offset, left + w, top + offset + h);
            }
        }
    }
}
