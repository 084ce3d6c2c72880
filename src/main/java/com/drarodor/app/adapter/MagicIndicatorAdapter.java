/*
 * Pager adapter that builds one centred black TextView for each title string and uses the titles
 * list both for the page count and to match views back to positions. A null list gives zero pages.
 * Because getItemPosition looks up a view's text in the list, a title removed before
 * notifyDataSetChanged makes the pager drop that page.
 */
package com.drarodor.app.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MagicIndicatorAdapter extends PagerAdapter {
	private List<String> titles;

	public MagicIndicatorAdapter(List<String> titles) {
		this.titles = titles;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return titles == null ? 0 : titles.size();
	}
	
	@Override
	public int getItemPosition(Object object) {
		// Example: with titles [A, B], a page showing B maps to 1, and one showing C returns
		// POSITION_NONE.
		String title = ((TextView) object).getText().toString();
		int index = titles.indexOf(title);
		if (index >= 0) {
			return index;
		}
		return POSITION_NONE;
	}
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TextView view = new TextView(container.getContext());
		view.setText(titles.get(position));
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.BLACK);
		// 24 is in scaled pixels, the unit setTextSize uses when none is given.
		view.setTextSize(24);
		container.addView(view);
		return view;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
