/*
 * A FragmentPagerAdapter that builds, in a fixed order, one NursePatientFragment per patient-list
 * type through the router, each with an int "PatientType" argument. Types 9, 10 and 11 are added
 * only when their hospital feature flags are on. Page titles come from the caller's list and are
 * looked up by the same position as the fragments. All fragments are created once in the
 * constructor.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.HospitalFeatureFlags;
import app.router.RouterNavigator;

import java.util.ArrayList;
import java.util.List;

public class NursePatientFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public NursePatientFragmentPagerAdapter(List<String> titles,Context context, FragmentManager fm) {
        super(fm);
        this.titles = titles;

        fragments = new ArrayList<Fragment>();
        // 各患者列表类型，按页面顺序
        List<Integer> types = new ArrayList<>();
        types.add(0);
        types.add(3);
        types.add(6);
        types.add(1);
        types.add(2);
        types.add(5);
        // Example: with only ICU care enabled the order is 0, 3, 6, 1, 2, 5, 9, 4, 7, 8, giving
        // ten pages; with all three flags on there are twelve.
        if(HospitalFeatureFlags.isIcuCareEnabled()){
            types.add(9);
        }
        types.add(4);
        if(HospitalFeatureFlags.isSecondaryCareEnabled()){
            types.add(10);
        }
        if(HospitalFeatureFlags.isTertiaryCareEnabled()) {
            types.add(11);
        }
        types.add(7);
        types.add(8);

        for (int type:types) {
            Bundle bundle = new Bundle();
            bundle.putInt("PatientType", type);
            Fragment fragment = RouterNavigator.createFragmentWithBundle("nursebedcard://NursePatientFragment", bundle, context);
            // A fragment the router fails to create is skipped, so later pages move up one
            // position and the count drops.
            if(fragment!=null) {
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
        // titles must line up with the fragments that were actually created, in both count and
        // order, or a page gets the wrong title or the lookup goes out of range.
        return titles.get(position);
    }
}
