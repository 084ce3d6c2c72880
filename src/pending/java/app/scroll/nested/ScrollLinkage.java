/*
 * Links a scrollable content view to a pull-to-refresh container. It finds the view that actually
 * scrolls, moves optional header and footer views into a wrapper around the content, reports
 * whether the content can still scroll up or down, and drives flings and header/footer
 * translation. attachHeaderFooter first binds nested-scroll listeners through dispatchToParents
 * and may replace targetView with the wrapper. dragging then finds scrollTarget again from each
 * touch point, and canScrollUp and canScrollDown pass that point to offsetHelper. fling records a
 * start value that onAnimationUpdate turns into scroll steps.
 */
package app.scroll.nested;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import app.refresh.HeaderFooterStateListener;

import helper.NestedScrollDispatcher;
import helper.ScrollChecks;
import helper.ViewUtils;

import java.util.Collections;
import java.util.LinkedList;

import refresh.ContainerHolder;
import refresh.ScrollConditionChecker;
import refresh.ScrollLinkageTarget;

public class ScrollLinkage implements ScrollLinkageTarget, HeaderFooterStateListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * The view passed to the constructor. It stays fixed while targetView may be replaced by a
     * wrapper, and translateHeaderFooter both moves it and looks up header and footer ids under
     * it.
     */
    protected View rootView;

    //可用于滚动的view (AbsListView, ScrollView 等)  或者是底层view
    protected View scrollTarget;

    //目标view， 可能与scrollTarget 不是同一个view
    protected View targetView;

    //Header
    protected View headerView;
    //底部view
    protected View footerView;

    /**
     * Holds the last animated value during a fling, so each animation frame scrolls by the
     * difference from the previous frame.
     */
    protected int offset = 0;
    /**
     * Set from the header and footer enabled flags; when false, the matching scroll check reports
     * false whatever the content can do.
     */
    protected boolean allowsUpward = true;
    protected boolean allowsDownward = true;
    protected ScrollOffsetState offsetHelper = new ScrollOffsetState();

    public ScrollLinkage(@NonNull View scrollTarget) {
        this.rootView = this.targetView = this.scrollTarget = scrollTarget;
    }

    /**
     * Converts the event position into targetView's coordinates by subtracting its left and top
     * edges. When a separate scroll target is known, it hit-tests to find the scrollable view
     * under the finger. The point is kept only when that view differs from targetView, so
     * offsetHelper checks the view under the touch rather than the whole target.
     */
    @Override
    public void dragging(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        PointF pointF = new PointF(x, y);
        pointF.offset(-targetView.getLeft(), -targetView.getTop());
        if (scrollTarget != targetView) {
            scrollTarget = findTouchTarget(targetView, pointF, scrollTarget);
        }
        if (scrollTarget == targetView) {
            offsetHelper.touchPoint = null;
        } else {
            offsetHelper.touchPoint = pointF;
        }
    }

    @Override
    public void attachHeaderFooter(ContainerHolder holder, View headerView, View footerView) {
        // Runs before targetView is replaced by the wrapper, so the search for scrollable
        // descendants starts at the original content view.
        dispatchToParents(targetView, holder);
        if (headerView != null || footerView != null) {
            this.headerView = headerView;
            this.footerView = footerView;

            // targetView has to be removed from the container layout before it is added to the
            // wrapper, because a view can have only one parent. The wrapper then takes over the
            // content's old layout params.
            ViewGroup newParent = new FrameLayout(targetView.getContext());//包装容器
            holder.getContainer().getLayout().removeView(targetView);

            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            newParent.addView(targetView, -1, -1);
            holder.getContainer().getLayout().addView(newParent, lp);
            targetView = newParent;

            //添加头部
            if (headerView != null) {
                headerView.setClickable(true);// 防止点击穿透
                ViewGroup.LayoutParams viewLp = headerView.getLayoutParams();
                ViewGroup parent = (ViewGroup) headerView.getParent();
                int oldChildIndex = parent.indexOfChild(headerView);

                // The Space placed at the header's old index, with the header's measured height,
                // keeps the siblings in the original parent laid out as before. The header now
                // sits in the wrapper, drawn above the content because it is added later.
                parent.removeView(headerView);
                // 占位使用view的实际高度
                viewLp.height = ViewUtils.getViewHeight(headerView);

                parent.addView(new Space(targetView.getContext()), oldChildIndex, viewLp);
                newParent.addView(headerView);
            }

            //添加尾部
            if (footerView != null) {
                footerView.setClickable(true);// 防止点击穿透
                ViewGroup.LayoutParams lp2 = footerView.getLayoutParams();
                ViewGroup parent = (ViewGroup) footerView.getParent();
                int oldChildIndex = parent.indexOfChild(footerView);

                parent.removeView(footerView);
                // newLp is copied before lp2.height is overwritten, so the footer keeps its
                // original size params inside the wrapper while the Space gets the measured
                // height. BOTTOM gravity pins the footer to the wrapper's lower edge.
                FrameLayout.LayoutParams newLp = new FrameLayout.LayoutParams(lp2);
                // 占位使用view的实际高度
                lp2.height = ViewUtils.getViewHeight(footerView);

                parent.addView(new Space(targetView.getContext()), oldChildIndex, lp2);
                newLp.gravity = Gravity.BOTTOM;
                newParent.addView(footerView, newLp);
            }

        }
    }

    /**
     * A ScrollOffsetState replaces the current helper outright. Any other checker becomes the
     * delegate, which then answers both scroll checks ahead of the touch-point logic.
     */
    @Override
    public void setOffsetHelper(ScrollConditionChecker helper) {
        if (helper instanceof ScrollOffsetState) {
            this.offsetHelper = (ScrollOffsetState) helper;
        } else {
            this.offsetHelper.delegate = helper;
        }
    }

    /**
     * The flag only affects the downward check, through ScrollOffsetState.canScrollDown.
     */
    @Override
    public void onDragging(boolean dragging) {
        this.offsetHelper.enabled = dragging;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener fling(int iniVelocity) {
        // Takes the fling only if the target can move that way: negative velocity checks downward,
        // positive checks upward. Zero velocity or a null target yields null.
        if (scrollTarget != null && iniVelocity != 0) {
            if ((iniVelocity < 0 && ScrollChecks.canScrollDown(scrollTarget)) ||
                    (iniVelocity > 0 && ScrollChecks.canScrollUp(scrollTarget))) {
                // The velocity becomes the value that the first animation frame subtracts, and
                // returning this makes onAnimationUpdate the fling's update listener.
                offset = iniVelocity;
                return this;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public View getScrollTarget() {
        return scrollTarget;
    }

    @Override
    public boolean canScrollUp() {
        return allowsUpward && offsetHelper.canScrollUp(targetView);
    }

    @Override
    @NonNull
    public View getView() {
        return targetView;
    }

    /**
     * Walks down from the given view. The first pass may accept that view itself, and later passes
     * look only below the last view found. It keeps going while the found view is a
     * NestedScrollingParent that is not also a NestedScrollingChild. It stops when no deeper
     * scrollable view exists, because findScrollableChild then returns its input unchanged. Each
     * found view gets a scroll listener, except in edit mode, and the last one becomes
     * scrollTarget.
     */
    protected void dispatchToParents(View targetView, ContainerHolder holder) {
        boolean inEdit = this.targetView.isInEditMode();
        View scrollTarget = null;
        View curr = targetView;
        while (scrollTarget == null || (scrollTarget instanceof NestedScrollingParent && !(scrollTarget instanceof NestedScrollingChild))) {
            curr = findScrollableChild(curr, scrollTarget == null);
            if (curr == scrollTarget) {
                break;
            }
            if (!inEdit) {
                NestedScrollDispatcher.bindScrollListener(curr, holder, this);
            }
            scrollTarget = curr;
        }
        if (scrollTarget != null) {
            this.scrollTarget = scrollTarget;
        }
    }

    /**
     * Children are visited from last to first, so views drawn on top are hit first. The first
     * child containing the point decides the result. A scrollable child that is not a ViewPager is
     * returned directly. Otherwise the search recurses into that child with the point shifted by
     * the offset isPointInChild reports, then shifts it back, because touchPoint is the caller's
     * object. With no hit, defaultView is returned.
     */
    protected View findTouchTarget(View parent, PointF touchPoint, View defaultView) {
        if (parent instanceof ViewGroup && touchPoint != null) {
            ViewGroup vp = (ViewGroup) parent;
            int count = vp.getChildCount();
            final PointF offset = new PointF();
            for (int i = count; i > 0; --i) {
                View child = vp.getChildAt(i - 1);
                if (ScrollChecks.isPointInChild(vp, child, touchPoint.x, touchPoint.y, offset)) {
                    if (!(child instanceof ViewPager) && ViewUtils.isScrollable(child)) {
                        return child;
                    }
                    touchPoint.offset(offset.x, offset.y);
                    child = findTouchTarget(child, touchPoint, defaultView);
                    touchPoint.offset(-offset.x, -offset.y);
                    return child;
                }
            }
        }
        return defaultView;
    }

    @Override
    public void onHeaderFooterEnabled(boolean headerEnabled, boolean footerEnabled) {
        this.allowsUpward = headerEnabled;
        this.allowsDownward = footerEnabled;
    }

    @Override
    public boolean canScrollDown() {
        return allowsDownward && offsetHelper.canScrollDown(targetView);
    }

    /**
     * Breadth-first search, so the shallowest scrollable view wins, and at equal depth the earlier
     * child wins. When withParent is false the parent itself is skipped. It returns parent rather
     * than null when nothing qualifies, which is how dispatchToParents detects the end.
     */
    protected View findScrollableChild(View parent, boolean withParent) {
        LinkedList<View> children = new LinkedList<>(Collections.singletonList(parent));
        View result = null;
        while (!children.isEmpty() && result == null) {
            View curr = children.poll();
            if (curr != null) {
                if ((withParent || curr != parent) && ViewUtils.isScrollable(curr)) {
                    result = curr;
                } else if (curr instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) curr;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        children.add(group.getChildAt(i));
                    }
                }
            }
        }
        return result == null ? parent : result;
    }

    /**
     * An id of -1 means there is no such view. A positive offset moves the idHeader view and a
     * negative one moves the idFooter view; the other view is reset to 0 if it was shifted in that
     * direction. If either one moved, rootView is held at 0; otherwise rootView itself moves.
     * Example: offset 120 with the header id found gives the header Y 120 and the root Y 0, while
     * with idHeader -1 the root's Y becomes 120.
     */
    @Override
    public void translateHeaderFooter(int offset, int idHeader, int idFooter) {
        boolean scrollOnHeaderOrFooter = false;
        if (idHeader != -1) {
            View tmp = rootView.findViewById(idHeader);
            if (tmp != null) {
                if (offset > 0) {
                    scrollOnHeaderOrFooter = true;
                    tmp.setTranslationY(offset);
                } else if (tmp.getTranslationY() > 0) {
                    tmp.setTranslationY(0);
                }
            }
        }
        if (idFooter != -1) {
            View tmp = rootView.findViewById(idFooter);
            if (tmp != null) {
                if (offset < 0) {
                    tmp.setTranslationY(offset);
                    scrollOnHeaderOrFooter = true;
                } else if (tmp.getTranslationY() < 0) {
                    tmp.setTranslationY(0);
                }
            }
        }
        if (!scrollOnHeaderOrFooter) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * The animator must produce Integer values, since the cast unboxes the animated Object. Each
     * frame scrolls by the change since the last frame: with offset 0, the values 30 and then 45
     * scroll by 30 and then 15. Errors from scrolling are swallowed and offset still advances, so
     * a failed frame is skipped rather than repeated.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        try {
            if (scrollTarget instanceof AbsListView) {
                ViewUtils.scrollAbsListBy((AbsListView) scrollTarget, value - offset);
            } else {
                scrollTarget.scrollBy(0, value - offset);
            }
        } catch (Throwable ignored) {
        }
        offset = value;
    }

}
