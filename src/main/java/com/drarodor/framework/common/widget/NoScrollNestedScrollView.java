/*
 * Gates NestedScrollView's touch handling on a flag that starts false, so scrolling stays off
 * until setScrollble(true) is called.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 不可滚动的NestedScrollView, 只需要设置setScrollble(boolean)即可设置是否可以滚动。
 * 现在支持简单的功能设置。暂不支持属性设置
 */
public class NoScrollNestedScrollView extends NestedScrollView {
    private boolean scrollEnabled;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, the event is never intercepted and super is not called, so
        // children keep getting touches and no drag begins.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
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

    protected NoScrollNestedScrollView() {
        super(null);
    }

    public NoScrollNestedScrollView(Context context) {
        super(context);
    }

    public NoScrollNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
