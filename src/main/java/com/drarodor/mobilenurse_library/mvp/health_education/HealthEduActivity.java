/*
 * Patient-switching screen that builds one health education page fragment for each current patient
 * and passes each patient in a Bundle.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.ArrayList;
import java.util.List;

@Route("mobilenurse://HealthEduActivity")
public class HealthEduActivity<T extends BasePresenter> extends BasicSwitchPatientActivity<T, Soldevik> {
    @Override
    protected List<? extends Fragment> createFragments(List<Soldevik> currentPatients) {
        List<HealthEduPagerFragment> pagerFragments = new ArrayList<>();
        if (currentPatients == null || currentPatients.isEmpty()) {
            return pagerFragments;
        }
        for (int i = 0; i < currentPatients.size(); i++) {
            HealthEduPagerFragment pagerFragment = new HealthEduPagerFragment();
            Soldevik soldevik = currentPatients.get(i);
            Bundle bundle = new Bundle();
            // The fragment reads this back under the same "soldevik" key in setData, so both keys
            // must match.
            bundle.putSerializable("soldevik", soldevik);
            pagerFragment.setData(bundle);
            pagerFragments.add(pagerFragment);
        }
        return pagerFragments;
    }
}
