/*
 * Creates one MyPatientFragment page per entry in patientRangs. Each page's Bundle carries that
 * entry as "PatientType", plus the list view type, show mode, scope and group code. Pages are
 * built once, in the constructor, and getCount and getItem read them by position. A null or empty
 * range list leaves zero pages.
 */
package com.drarodor.ysz.patient.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.widget.FixStateViewPagerAdapter;

import java.util.List;

/**
 * Builds one patient list fragment per range, keyed by its position among the fragments built.
 */
public class MyPatientFragmentPagerAdapter extends FixStateViewPagerAdapter {
    private SparseArray<Fragment> fragments = new SparseArray<>();
    public MyPatientFragmentPagerAdapter(List<Integer> patientRangs, String scope, String wardCode, String groupCode, Context context, FragmentManager fm, String ListViewType, String ShowMode) {
        super(fm);
        if (patientRangs == null || patientRangs.size() == 0) {
            return;
        }
        for (Integer patientRang : patientRangs) {
            Bundle bundle = new Bundle();
            bundle.putInt("PatientType", patientRang);
            bundle.putString("PatientListViewType",ListViewType);
            bundle.putString("PatientShowMode",ShowMode);
            bundle.putString("scop", scope);
            bundle.putString("groupCode", groupCode);
            // WardCode is added only when non-empty, so a null or empty ward code leaves the key
            // out instead of storing an empty value.
            if (!TextUtils.isEmpty(wardCode)) {
                bundle.putString("WardCode", wardCode);
            }
            Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("hospitalizedpatient://MyPatientFragment", bundle, context);
            if (fragment != null) {
                // Keys stay contiguous, so repeated ranges keep their own slot and a null
                // fragment leaves no gap.
                fragments.put(fragments.size(), fragment);
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a position with no key. Contiguous keys mean this cannot happen from 0
        // up to getCount minus one.
        return fragments.get(position);
    }
}
