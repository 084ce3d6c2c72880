/*
 * A ViewPager whose swipe paging can be turned off. The flag starts true; when it is false, both
 * intercept and touch handling return false without running the ViewPager code.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.util2.LogUtil2;

public class NoScrollViewPager extends ViewPager {

    private boolean scrollEnabled = true;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Logs the instance and then delegates, leaving the saved state unchanged.
        LogUtil2.log("onSaveInstanceState===="+this);
        return super.onSaveInstanceState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    /**
     * 设置是否可以滚动
     */
    public void setScrollble(boolean enable){
        this.scrollEnabled = enable;
    }
}
