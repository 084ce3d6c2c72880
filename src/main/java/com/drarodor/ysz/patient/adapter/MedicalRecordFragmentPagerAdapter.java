/*
 * Builds the medical record tab pages once, in the constructor, from feature flags and the user's
 * role. Each page is a routed fragment whose Bundle carries "visitType" and "state", and getCount
 * and getItem read this fixed list by position. With the process flag and the draft tab on, and
 * role "doctor" with writing enabled, the pages are formal, draft and temporary. With the process
 * flag off and role "nurse", only the all-records page exists.
 */
package com.drarodor.ysz.patient.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.router.RouterNavigator;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.constant.RecordState;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public MedicalRecordFragmentPagerAdapter(Context context, FragmentManager fm,
                                             String patientVisitNo, String roleType) {
        super(fm);
        // With the process flag on, records are split into a formal tab and an optional draft tab.
        // With it off, a single tab uses the ALL state code.
        if (HospitalFeatureFlags.isMedicalRecordProcessNeeded()) {
            fragments.add(createFragment("hospitalizedpatient://MedicalRecordInstrumntsFragment", patientVisitNo, RecordState.FORMAL.getTypeCode()));
            if (HospitalFeatureFlags.isDraftTabEnabled()) {
            // The draft tab gets an empty "visitType" instead of the visit number.
            fragments.add(createFragment("hospitalizedpatient://MedicalRecordInstrumntsFragment", "", RecordState.DRAFT.getTypeCode()));
            }
        } else {
            fragments.add(createFragment("hospitalizedpatient://MedicalRecordInstrumntsFragment", patientVisitNo, RecordState.ALL.getTypeCode()));
        }

        // The role comparison is exact and case-sensitive, so only "doctor" adds the temporary
        // records page. That page gets an empty visitType and an empty state.
        if ("doctor".equals(roleType) && HospitalFeatureFlags.isOpenWriteMedicalRecords()) {
            fragments.add(createFragment("hospitalizedpatient://TemporaryMedicalRecordInstrumntsFragment", "", ""));
        }
    }

    /**
     * The visit string goes under the key "visitType" and the state code under "state". The
     * fragment is built with the application context.
     */
    private Fragment createFragment(String routePath, String patientVisitNo, String state) {
        Bundle mBundle = new Bundle();
        mBundle.putString("visitType", patientVisitNo);
        mBundle.putString("state", state);
        return RouterNavigator.createFragmentFromRouteWithBundle(routePath, mBundle, BaseApplication.sAppContext);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
