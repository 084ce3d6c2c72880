/*
 * Builds one page per ward up front. Each page is a fragment created from the DeptPatientFragment
 * route, with the ward's code passed in the bundle under wardCode. Each page is titled with the
 * ward name at the same position.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.widget.FixStateViewPagerAdapter;
import com.drarodor.ysz.patient.bean.PatientWard;

import java.util.ArrayList;
import java.util.List;

public class DeptPatientFragmentPagerAdapter extends FixStateViewPagerAdapter {

    private List<Fragment> fragments;
    private List<PatientWard> wards;


    public DeptPatientFragmentPagerAdapter(List<PatientWard> wards, Context context, FragmentManager fm) {
        super(fm);
        this.wards = wards;

        fragments = new ArrayList<>();

        // wards must be non-null, since the loop iterates it directly.
        for (PatientWard ward : wards) {

            Bundle bundle = new Bundle();
            bundle.putString("wardCode", ward.getWardCode());

            Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://DeptPatientFragment", bundle, context);
            // A route that yields no fragment adds no page, so getCount can be smaller than
            // wards.size().
            if (fragment != null) {
                fragments.add(fragment);
            }
        }

    }


    /**
     * Return the number of views available.
     */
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
        return wards.get(position).getWardName();
    }

}
