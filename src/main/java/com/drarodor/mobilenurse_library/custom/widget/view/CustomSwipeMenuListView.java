/*
 * Makes a swipe-menu list take part in nested scrolling by sending all eight NestedScrollingChild
 * calls to one NestedScrollingChildHelper, which the constructor creates. The helper holds the
 * shared state: the enabled flag and, after startNestedScroll finds one, the parent that receives
 * the pre-scroll, scroll and fling distances. The dispatch calls reach that parent only between
 * startNestedScroll and stopNestedScroll.
 */
package com.drarodor.mobilenurse_library.custom.widget.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class CustomSwipeMenuListView extends SwipeMenuListView implements NestedScrollingChild {

    /**
     * Holds all nested-scrolling state; every override below reads or writes it, so it must exist
     * before any of them runs.
     */
    private NestedScrollingChildHelper nestedScrollingHelper;

    public CustomSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScrolling();
    }

    /**
     * The helper is assigned first because setNestedScrollingEnabled writes to it. Below Lollipop
     * the flag is left at the helper's default.
     */
    private void initNestedScrolling() {
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setNestedScrollingEnabled(true);
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * 表示view在滚动的时候是否需要将滚动的距离交给NestedScrollingParent处理，dx表示在X轴方向移动的距离，dy表示在Y轴方向移动的距离.
     *
     * Notice
     * 1、dispatchNestedPreScroll（）方法会触发NestedScrollingParent的onNestedPreScroll（）方法
     * 2、dispatchNestedScroll（）方法会触发NestedScrollingParent的onNestedScroll（）方法 （子类开始滚动后触发）
     *
     * Result
     * NestedScrollingParent开始进行滚动后，总会在最后执行它的回调方法onStopNestedScroll（）。
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The parent writes the distances it takes into consumed, and the child scrolls only the
        // rest. The return is true when the parent consumed some of dx or dy.
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);

    }

    /**
     * 同上 dispatchNestedPreScroll()方法这个方法表示view开始滚动后，应该怎么样处理NestedscrollingParent的滚动，父容器在哪种情况下也可以继续滚动
     */
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // Reports what the list scrolled and what it had left, so the parent can scroll by the
        // unconsumed part.
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * 当子容器拥有NestedScrollingParent时返回为true
     */
    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    /**
     * 开启或关闭NestedScrolling功能，如果关闭，以前的任何接口都不起作用。
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * 告诉其真正的滚动者，哪个方向支持嵌套滚动
     */
    @Override
    public boolean startNestedScroll(int axes) {
        // axes is a bit mask of the SCROLL_AXIS flags. A true result means a parent accepted, and
        // that parent is used by the dispatch methods until stopNestedScroll.
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }
}
