/*
 * A text view that can report an extra "current" drawable state, so state-list backgrounds or text
 * colors can style it differently while setCurrent(true) is in effect.
 */
package com.drarodor.framework.common.widget.calendarView.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarodor.framework.common.R;

public class DayView extends AppCompatTextView {

	private boolean current;

	private static final int[] CURRENT_STATE_SET = { R.attr.state_current };

	public DayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so the current state can be merged into the array without
		// running out of room.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (current) {
			mergeDrawableStates(drawableState, CURRENT_STATE_SET);
		}
		return drawableState;
	}

	public void setCurrent(boolean current) {
		if (this.current != current) {
			this.current = current;
			refreshDrawableState();
		}
	}
}
