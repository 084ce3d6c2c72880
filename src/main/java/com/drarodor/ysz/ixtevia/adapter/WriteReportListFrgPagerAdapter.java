/*
 * Builds a fixed pager with one list page per indicator string. Every page is created from the
 * same route, and its bundle holds only the indicator.
 */
package com.drarodor.ysz.ixtevia.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WriteReportListFrgPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public WriteReportListFrgPagerAdapter(Context context, FragmentManager fm, List<String> indicators) {
        super(fm);
        // A null or empty indicators list gives an empty pager, so getCount returns 0.
        if(indicators != null && indicators.size() != 0) {
            for (String indicator : indicators) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("indicator", indicator);
                //根据路由url和bundle生成fragment
                Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("nethos://WriteLabOrderListFragment", bundle, context);
                // The router's result is added without a null check, so indicator i always sits at
                // position i.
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
        // position must be between 0 and getCount() - 1, or the list throws.
        return fragments.get(position);
    }
}
