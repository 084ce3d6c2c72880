/*
 * Builds one ObsRecordListFragment page per title through the router, passing each title as the
 * "obsCode" argument. All fragments are created up front in the constructor. getCount and getItem
 * read that fragment list, while getPageTitle reads the titles list directly.
 */
package com.drarodor.ysz.nurse.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ObsRecordFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public ObsRecordFragmentPagerAdapter(List<String> titles, Context context, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
        for(String obsCode : titles) {
            Bundle args = new Bundle();
            args.putString("obsCode", obsCode);
            Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("nursebedcard://ObsRecordListFragment", args, context);
            // A route that yields null adds no page, so getCount can be smaller than the number of
            // titles.
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
    }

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
}
