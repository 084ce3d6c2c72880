/*
 * Supplies three report-list pages, all created from the same route and differing only in the
 * report type code placed in their Bundle. All three share the caller's searchScope. The fragments
 * are created eagerly in the constructor, and the pager gets them and their titles by position.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.framework.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class TestReportFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public TestReportFragmentPagerAdapter(List<String> titles, Context context, FragmentManager fm, String searchScope) {
        super(fm);
        this.titles = titles;

        this.fragments = new ArrayList<>();

        // Pages are fixed in the order 249, 246, 243. getPageTitle indexes titles by the same
        // position, so titles needs at least three entries, in this order.
        Fragment labFragment = createFragment("hospitalizedpatient://TestReportFragment", 249, searchScope);
        Fragment checkFragment = createFragment("hospitalizedpatient://TestReportFragment", 246, searchScope);
        Fragment reviewFragment = createFragment("hospitalizedpatient://TestReportFragment", 243, searchScope);

        fragments.add(labFragment);
        fragments.add(checkFragment);
        fragments.add(reviewFragment);

    }

    /**
     * Places the report type under "reprotType" and the scope under "searchScope", then resolves
     * the route with the application context.
     */
    private Fragment createFragment(String url, int reportType, String searchScope) {
        Bundle labBundle = new Bundle();
        labBundle.putInt("reprotType", reportType);
        labBundle.putString("searchScope", searchScope);
        return RouterNavigator.createFragmentFromRouteWithBundle(url, labBundle, BaseApplication.sAppContext);
    }

    @Override

    public int getCount() {
        return fragments.size();

    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);

    }
}
