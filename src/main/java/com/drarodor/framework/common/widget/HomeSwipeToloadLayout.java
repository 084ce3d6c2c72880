/*
 * A SwipeToLoadLayout whose touch interception can be switched on and off through setCanScroll.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;

public class HomeSwipeToloadLayout extends SwipeToLoadLayout{

	/**
	 * Starts false, so the layout intercepts no touches until setCanScroll(true) is called.
	 */
	private boolean canScroll;

	public HomeSwipeToloadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isCanScroll() {
		return canScroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
        if(isCanScroll()){
            return super.onInterceptTouchEvent(e);
        }
		return false;
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

}
