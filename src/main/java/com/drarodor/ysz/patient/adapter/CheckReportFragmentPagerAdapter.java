/*
 * Builds a two-page pager with one report list fragment on each page. Both pages come from the
 * same route and differ only in the report type each receives. Page titles come from the caller's
 * list, matched by position.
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

public class CheckReportFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public CheckReportFragmentPagerAdapter(List<String> titles, Context context, FragmentManager fragmentManager, String reprotClass,String searchScope) {
        super(fragmentManager);
        this.titles = titles;
        fragments = new ArrayList<>();
        // Page order is fixed: position 0 gets reprotType 249 and position 1 gets 246. Both share
        // the same class and scope values.
        Fragment yesFragment = createFragment("hospitalizedpatient://CheckReportFragment", 249,reprotClass,searchScope);
        Fragment noFragment = createFragment("hospitalizedpatient://CheckReportFragment",246,reprotClass,searchScope);
        fragments.add(yesFragment);
        fragments.add(noFragment);

    }

    /**
     * Packs the type, class and scope into a Bundle and asks the router for a fragment built from
     * the uri.
     */
    private Fragment createFragment(String uri, int reprotType, String reprotClass,String searchScope){
        Bundle bundle = new Bundle();
        bundle.putInt("reprotType", reprotType);
        bundle.putString("reprotClass", reprotClass);
        bundle.putString("searchScope",searchScope);

        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle(uri, bundle, BaseApplication.sAppContext);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Titles are indexed by page position, so the caller's list needs at least two entries, in the
     * same order as the fragments.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
