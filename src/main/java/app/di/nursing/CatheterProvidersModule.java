/*
 * Declares how the catheter screen gets its two lists and the adapters that display them. The
 * factory classes in this package call these static methods.
 */
package app.di.nursing;

import androidx.fragment.app.Fragment;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterAssess;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterAssessAdapter;

import java.util.ArrayList;
import java.util.List;

import app.catheter.CatheterManageView;
import app.catheter.adapter.CatheterRecordAdapter;

public abstract class CatheterProvidersModule {
    @FragmentScope
    static List<CatheterAssess> provideAssessList(){
        return new ArrayList<>();
    }

    @FragmentScope
    static CatheterAssessAdapter provideAssessAdapter(CatheterManageView fragment, List<CatheterAssess> list){
        // This method and provideRecordAdapter both cast the view to Fragment, so any other
        // implementation throws ClassCastException. getActivity() returns null while the fragment
        // is detached, so the fragment should be attached when an adapter is built here.
        return new CatheterAssessAdapter(((Fragment)fragment).getActivity(), list);
    }

    @FragmentScope
    static List<CatheterRecord> provideRecordList(){
        return new ArrayList<>();
    }

    @FragmentScope
    static CatheterRecordAdapter provideRecordAdapter(CatheterManageView fragment, List<CatheterRecord> list){
        return new CatheterRecordAdapter(((Fragment)fragment).getActivity(), list);
    }
}
