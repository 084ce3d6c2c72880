/*
 * Provides an empty list of assessment types and an adapter over that list for a fragment host.
 */
package di.nursing;

import androidx.fragment.app.Fragment;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;

import java.util.ArrayList;
import java.util.List;

import braverix.AdmAssessViewContract;
import nursing.careplan.ui.NurAssessTypeAdapter;

public abstract class NurAssessModule {
    @FragmentScope
    static List<NurAssessType> provideAssessTypes(){
        return new ArrayList<>();
    }
    @FragmentScope
    static NurAssessTypeAdapter provideNurAssess(List<NurAssessType> list, AdmAssessViewContract mFrgView) {
        // getContext() is called on the host cast to Fragment, so a non-Fragment host throws
        // ClassCastException; the host's toString() string is taken once, at construction.
        return new NurAssessTypeAdapter(((Fragment) mFrgView).getContext(), list, mFrgView.toString());
    }
}
