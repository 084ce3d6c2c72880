/*
 * Adds a flag that turns off SwipeToLoadLayout's touch interception. While canScroll is false,
 * every touch goes on to the children instead of being taken by this layout.
 */
package com.drarodor.ysz.patient.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;

public class PatientSwipeToloadLayout extends SwipeToLoadLayout {

    /**
     * Starts true, so the layout behaves like its parent until setCanScroll(false) is called.
     */
    private boolean canScroll = true;

    public PatientSwipeToloadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否可以滑动
     *
     * @return
     */
    public boolean isCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (isCanScroll()) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    /**
     * 设置是否可以滑动
     *
     * @param canScroll
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
