/*
 * Fills the pager with doctor advice fragments, each created from the same route with an integer
 * doctorAdviceType and the given patientType in its bundle. When titles holds exactly one entry
 * whose trimmed text is 全部, only one page, with type 249, is built. Otherwise six pages are built
 * in the fixed type order 69, 241, 242, 246, 243, 249.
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

/**
 * Implementation of {@link FragmentPagerAdapter} to provide the doctor advice
 * fragments to a ViewPager.
 */
public class DoctorAdviceFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;


    public DoctorAdviceFragmentPagerAdapter(List<String> titles, Context context, FragmentManager fm, String patientType) {
        super(fm);

        this.titles = titles;
        fragments = new ArrayList<>();

        if (titles != null && titles.size() == 1 && "全部".equals(titles.get(0).trim())) {
            Fragment fragment249 = createFragment("hospitalizedpatient://DoctorAdviceFragment", 249, patientType);
            fragments.add(fragment249);
        } else {
            Fragment fragment69 = createFragment("hospitalizedpatient://DoctorAdviceFragment", 69, patientType);
            Fragment fragment249 = createFragment("hospitalizedpatient://DoctorAdviceFragment", 249, patientType);
            Fragment fragment241 = createFragment("hospitalizedpatient://DoctorAdviceFragment", 241, patientType);
            Fragment fragment242 = createFragment("hospitalizedpatient://DoctorAdviceFragment", 242, patientType);
            Fragment fragment246 = createFragment("hospitalizedpatient://DoctorAdviceFragment", 246, patientType);
            Fragment fragment243 = createFragment("hospitalizedpatient://DoctorAdviceFragment", 243, patientType);
            // Pages follow this add order rather than the creation order above. getPageTitle reads
            // titles by the same position, so titles must list one entry per page in this order.
            fragments.add(fragment69);
            fragments.add(fragment241);
            fragments.add(fragment242);
            fragments.add(fragment246);
            fragments.add(fragment243);
            fragments.add(fragment249);
        }

    }

    private Fragment createFragment(String route, int doctorAdviceType, String patientType) {
        Bundle bundle = new Bundle();
        bundle.putInt("doctorAdviceType", doctorAdviceType);
        bundle.putString("patientType", patientType);
        // Fragments are created with BaseApplication.sAppContext rather than the context passed to
        // the constructor.
        return RouterNavigator.createFragmentFromRouteWithBundle(route, bundle, BaseApplication.sAppContext);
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
        return titles.get(position);
    }
}
