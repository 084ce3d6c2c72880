package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.ArrayList;
import java.util.List;

/**
 * The nursing assessment documents of a patient (admission, nursing, grading round assessments: the
 * function bean says which), one AdmAssessPagerFragment page per patient to switch between.
 */
@Route("mobilenurse://AdmAssessActivity")
public class AdmAssessActivity<T extends BasePresenter> extends BasicSwitchPatientActivity<T, Soldevik> {

    @Override
    protected List<? extends Fragment> createFragments(List<Soldevik> sickbeds) {
        List<AdmAssessPagerFragment> fragments = new ArrayList<>();
        if (sickbeds == null || sickbeds.isEmpty()) {
            return fragments;
        }
        for (Soldevik soldevik : sickbeds) {
            AdmAssessPagerFragment fragment = new AdmAssessPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("soldevik", soldevik);
            fragment.setData(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }
}
