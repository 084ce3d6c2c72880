/*
 * A ViewPager whose touch paging can be switched off and which reports the direction of each
 * finished scroll. The constructor registers internalPageListener, which passes selection, scroll
 * and state events on to the PageEventListener given to setPageChangeListener. onPageScrolled
 * works out the direction by comparing each nonzero offset with the previous one and marks that a
 * scroll happened; the next state change then reports that direction through onScrollDirection if
 * the new state is idle. setScrollble(false) makes the pager consume its own touches and stop
 * intercepting those of its children.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

	private boolean scrolling = false;

	private float lastOffset;

	public boolean scrollingForward = false;

	public boolean scrollingBackward = false;

	private PageEventListener pageListener;

	private boolean scrollable = true;

	public interface PageEventListener {

		void onPageSelected(int arg0);

		// 1: scrolled backward, 2: scrolled forward
		void onScrollDirection(int scrollDirection);

		void onPageScrollStateChanged(int arg0);

		void onPageScrolled(int arg0, float arg1, int arg2);

	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		registerPageListener();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Consumes the event without passing it to the pager, so touches on the pager itself
		// cannot page while scrolling is off.
		if (!scrollable)
			return true;

		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never intercepts while scrolling is off, which leaves every touch to the child views.
		if (!scrollable)
			return false;

		return super.onInterceptTouchEvent(ev);
	}

	private void registerPageListener() {
		addOnPageChangeListener(internalPageListener);
	}

	OnPageChangeListener internalPageListener = new OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {

			if (pageListener == null)
				return;

			pageListener.onPageScrollStateChanged(state);

			// Handles the first state change after scroll events: only a change to idle reports a
			// direction, but any change clears the flag.
			if (scrolling) {

				if (state == ViewPager.SCROLL_STATE_IDLE) {
					if (scrollingBackward) {
						pageListener.onScrollDirection(1);
					} else if (scrollingForward) {
						pageListener.onScrollDirection(2);
					}
				}

				scrolling = false;
			}
		}

		@Override
		public void onPageScrolled(int position, float offset,
				int offsetPixels) {

			// A zero offset means the pager rests on a page; skipping it keeps the last direction
			// instead of comparing against 0.
			if (offset == 0)
				return;

			// Example: lastOffset 0.4 followed by 0.6 marks forward, and 0.6 followed by 0.4 marks
			// backward.
			if (lastOffset > offset) {
				scrollingForward = false;
				scrollingBackward = true;
			} else if (lastOffset < offset) {
				scrollingForward = true;
				scrollingBackward = false;
			} else if (lastOffset == offset) {
				scrollingForward = false;
				scrollingBackward = false;
			}

			lastOffset = offset;

			scrolling = true;

			if (pageListener != null) {
				pageListener.onPageScrolled(position, offset, offsetPixels);
			}
		}

		@Override
		public void onPageSelected(int arg0) {
			if (pageListener != null) {
				pageListener.onPageSelected(arg0);
			}
		}

	};

	public void setPageChangeListener(PageEventListener l) {
		pageListener = l;
	}

	public void setScrollble(boolean b) {
		scrollable = b;
	}

}
