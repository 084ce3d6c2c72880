/*
 * Creates the objects a bed list fragment uses: an adapter over a bed list, empty bed and filter
 * statistics lists, and a query carrying the app id and doctor id. These methods are annotated
 * FragmentScope, unlike the ActivityScope modules in this package.
 */
package app.di.provider;

import androidx.fragment.app.Fragment;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.SoldevikAdapter;
import app.dictcache.AppConstants;
import app.dalroren.DalroRenView;

import java.util.ArrayList;
import java.util.List;

public abstract class SoldevikAdapterModule {

    @FragmentScope
    static SoldevikAdapter provideAdapter(DalroRenView fragment, List<Soldevik> sickbeds) {
        // The adapter's Context comes from Fragment.getContext(), which is null while the fragment
        // is not attached to a host, so this should run only after attachment.
        return new SoldevikAdapter(((Fragment) fragment).getContext(), sickbeds);
    }

    @FragmentScope
    static List<Soldevik> provideSickbeds() {
        // A new, empty list is returned on each call, so any bed data has to be added to the list
        // the adapter receives.
        return new ArrayList<>();
    }

    @FragmentScope
    static List<FilterStatisticsBean> provideFilterStatistics() {
        return new ArrayList<>();
    }

    @FragmentScope
    static BedLabelAndSickedListQuery provideQuery() {
        // Only the group code, taken from the app id, and the user id, taken from the doctor id,
        // are filled in here; other query fields keep their defaults.
        BedLabelAndSickedListQuery query = new BedLabelAndSickedListQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setUserId(AppConstants.getDoctorHisId());
        return query;
    }

}
