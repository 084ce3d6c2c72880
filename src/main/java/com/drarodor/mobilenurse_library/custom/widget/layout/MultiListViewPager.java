/*
 * ViewPager that ignores any horizontal scroll beyond the start of its second-to-last page, so the
 * last page is never scrolled into view.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

// 限制滑动范围，不滑到最后一页
public class MultiListViewPager extends ViewPager {



    @Override
    public void scrollTo(int x, int y) {
        // Example: width 1000 and 5 pages give a limit of 1000 * 3 = 3000. Larger x values are
        // dropped whole, y included, rather than clamped, and every scroll is dropped while no
        // adapter is set.
        if (getAdapter() != null && x <= getWidth() * (getAdapter().getCount() - 2)) {
            super.scrollTo(x, y);
        }
    }

    protected MultiListViewPager() {
        super(null);
    }

    public MultiListViewPager(Context context) {
        super(context);
    }

    public MultiListViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
