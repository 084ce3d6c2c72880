package com.drarodor.framework.common.widget;

public class HackyViewPager extends androidx.viewpager.widget.ViewPager {
    public HackyViewPager(android.content.Context c) { super(c); }
}
