/*
 * Serves a view pager with pages taken by position from a fragment list, and each page's tab title
 * from a title list at the same index, so both lists must line up one to one.
 */
package com.drarodor.ysz.bloodglucose.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BloodGlucosePagerAdapter extends FragmentPagerAdapter {




    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    protected BloodGlucosePagerAdapter() {
        super(null);
    }

}
