package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The patient pager of BasicSwitchPatientActivity (one page per bed): a ViewPager whose swiping
 * can be turned off with setCanScroll(false); the pages then change only through setCurrentItem.
 * It keeps no page but the one shown: a page is built when it is shown and dropped when another
 * is, so a page that reads the current patient when built reads the patient it is shown for.
 */
public class NoCacheViewPager extends ViewPager {
    private boolean canScroll = true;

    public NoCacheViewPager(Context context) {
        super(context);
    }

    public NoCacheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    /** ViewPager builds the pages beside the one shown too (at least one on each side), so it gets the pages through ShownPageOnly. */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new ShownPageOnly(adapter));
    }

    /** A page slot that ViewPager keeps; it holds the adapter's page only while it is the one shown. */
    private static final class Slot {
        Object page;
    }

    /** Gives ViewPager an empty slot for each page and builds the adapter's page only in the slot shown (the primary item). */
    private static final class ShownPageOnly extends PagerAdapter {
        private final PagerAdapter pages;
        private Slot shown;
        private int shownPosition;

        ShownPageOnly(PagerAdapter pages) {
            this.pages = pages;
            pages.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return pages.getCount();
        }

        @Override
        public void startUpdate(ViewGroup container) {
            pages.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return new Slot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object == shown) {
                pages.destroyItem(container, position, shown.page);
                shown.page = null;
                shown = null;
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object != shown) {
                if (shown != null) {
                    pages.destroyItem(container, shownPosition, shown.page);
                    shown.page = null;
                }
                shown = (Slot) object;
                shown.page = pages.instantiateItem(container, position);
            }
            shownPosition = position;
            pages.setPrimaryItem(container, position, shown.page);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            pages.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            Object page = ((Slot) object).page;
            return page != null && pages.isViewFromObject(view, page);
        }

        @Override
        public int getItemPosition(Object object) {
            Object page = ((Slot) object).page;
            return page == null ? POSITION_UNCHANGED : pages.getItemPosition(page);
        }

        @Override
        public Parcelable saveState() {
            return pages.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            pages.restoreState(state, loader);
        }
    }
}
