/*
 * Supplies the two pages of a ViewPager by creating fragments through the router from fixed route
 * strings. The page order is the order of PAGES.
 */
package com.drarodor.ysz.prehospitalization.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.router.RouterNavigator;

/**
 * The pre-hospitalization list's two pages: the doctor's medical group and the department.
 */
public class PreHosListPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount is this array's length, so adding a route here adds a page.
     */
    private static final String[] PAGES = {"prehospitalization://PrehospitalizationMyGroupFragment",
            "prehospitalization://PrehospitalizationMyOfficesTabFragment"};
    private final Context context;

    public PreHosListPagerAdapter(Context context, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes PAGES directly; the pager asks only for positions 0 to getCount() -
        // 1.
        return RouterNavigator.createFragment(PAGES[position], context);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }
}
