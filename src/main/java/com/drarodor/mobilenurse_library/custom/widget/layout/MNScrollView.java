/*
 * ScrollView that reports every change of scroll position to an optional listener, and reads the
 * platform touch slop distance when constructed.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import app.listener.ChildClickListener;

public class MNScrollView extends ScrollView {
    /**
     * 触发移动事件的最小距离
     */
    private int touchSlop;
    /**
     * 控件监听事件接口器
     */
    private ChildClickListener scrollListener;


    public MNScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setSlop(context);
    }

    private void setSlop(Context context) {
        // Scaled touch slop is the distance in pixels, adjusted for screen density, that a touch
        // must move before it counts as a scroll.
        ViewConfiguration configure = ViewConfiguration.get(context);
        touchSlop = configure.getScaledTouchSlop();
    }




    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // The listener's onChildClick receives this view and the new horizontal and vertical
            // offsets; the old offsets are not passed on.
            scrollListener.onChildClick(this, l, t);
        }
    }


    public void setOnScrollListener(ChildClickListener scrollListener) {
        this.scrollListener = scrollListener;
    }



}
