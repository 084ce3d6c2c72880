/*
 * Presents patients as switchable pages. From the list of soldevik records supplied through the
 * base class, createFragments makes one PatientInfoPagerFragment per record, in list order. Each
 * page gets a bundle holding only that record's patient id.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the router path; shows one page per soldevik so the user can switch between
 * patients.
 */
@Route("mobilenurse://PatientInfoSwitchableActivity")
public class PatientInfoSwitchableActivity<T extends BasePresenter> extends BasicSwitchPatientActivity<T, Soldevik> {

    @Override
    protected List<? extends Fragment> createFragments(List<Soldevik> datas) {
        List<Fragment> fragments = new ArrayList<>();
        // A null or empty list yields an empty, modifiable list rather than null, so callers can
        // iterate without a check.
        if (datas == null || datas.isEmpty()){
            return fragments;
        }
        for (int i = 0; i < datas.size(); i++) {
            PatientInfoPagerFragment fragment = new PatientInfoPagerFragment();
            Soldevik soldevik = datas.get(i);
            Bundle bundle = new Bundle();
            // Only the patient id goes into the bundle, under the same "patientId" key the static
            // activity uses, so both entry points feed the fragment alike.
            bundle.putString("patientId",soldevik.getPatientId());
            fragment.setData(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    protected boolean isStatusBarStyled() {
        return false;
    }
}
