/*
 * Builds the hospitalized-patient tab pages from a list of tab titles. Each title that equals the
 * scope name of MY, DEPT, GROUP or AUTHY in PatientScope produces a routed fragment whose
 * arguments carry the list view type and the show mode. All fragments are created up front in the
 * constructor and kept in a list that getCount and getItem read by position. getPageTitle reads
 * the titles list at that same position. A title that matches no scope, or a route that returns
 * null, adds no page.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarodor.framework.common.commonbusiness.constants.PatientScope;

import java.util.ArrayList;
import java.util.List;

public class HospitalizedPatientPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept as given and read by getPageTitle, using the same positions as fragments.
     */
    private List<String> titles;
    /**
     * Filled only in the constructor. It stays empty when titles is null or empty, which gives
     * zero pages.
     */
    private List<Fragment> fragments;

    public HospitalizedPatientPagerAdapter(List<String> titles, Context context, FragmentManager fm, String patientListViewType, String patientShowMode) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
        if (titles == null || titles.size() == 0) {
            return;
        }
        for (String title : titles) {
            // Titles are compared to each scope's name by exact string equality, and their order
            // sets the page order: titles [DEPT name, MY name] put the dept page first.
            if (PatientScope.MY.getScopeName().equals(title)) {
                Bundle bundle = new Bundle();
                // The MY, GROUP and AUTHY branches pass their scope code under "scop"; the DEPT
                // branch sets none.
                bundle.putString("scop", PatientScope.MY.getScopeCode());
                bundle.putString("PatientListViewType",patientListViewType);
                bundle.putString("PatientShowMode",patientShowMode);
                Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://MyPatientParentFragment", bundle, context);
                // A null fragment is skipped, so this title adds no page.
                if (fragment != null) {
                    fragments.add(fragment);
                }
            } else if (PatientScope.DEPT.getScopeName().equals(title)) {
                Bundle bundle = new Bundle();
                bundle.putString("PatientListViewType",patientListViewType);
                bundle.putString("PatientShowMode",patientShowMode);
                Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://DeptPatientWardParentFragment",
                        bundle, context);
                if (fragment != null) {
                    fragments.add(fragment);
                }
            } else if (PatientScope.GROUP.getScopeName().equals(title)) {
                Bundle bundle = new Bundle();
                bundle.putString("scop", PatientScope.GROUP.getScopeCode());
                bundle.putString("PatientListViewType",patientListViewType);
                bundle.putString("PatientShowMode",patientShowMode);
                Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://GroupPatientParentFragment", bundle, context);
                if (fragment != null) {
                    fragments.add(fragment);
                }
            } else if (PatientScope.AUTHY.getScopeName().equals(title)) {
                Bundle bundle = new Bundle();
                // Only the AUTHY page also gets a fixed PatientType of 32, next to its scope code.
                bundle.putInt("PatientType", 32);
                bundle.putString("PatientListViewType",patientListViewType);
                bundle.putString("PatientShowMode",patientShowMode);
                bundle.putString("scop", PatientScope.AUTHY.getScopeCode());
                Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://AuthyPatientFragment", bundle, context);
                if (fragment != null) {
                    fragments.add(fragment);
                }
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
