/*
 * Static @ActivityScope provider methods that the app.provider factories call for the nursing
 * patrol screen. They supply a query adapter built on the list view, an all-ward query preset with
 * the app and department codes, an empty query item list, and the status and sort order
 * dictionaries. Each call builds new objects.
 */
package app.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.QuaneNiaQueryAdapter;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import java.util.ArrayList;
import java.util.List;

import quanenia.QuaneNiaListView;

public abstract class NursingPatrolModule {

    @ActivityScope
    static QuaneNiaQueryAdapter provideQuaneNiaQueryAdapter(QuaneNiaListView view, List<NordeVikQueryItemBean> nordeVikQueryItems) {
        // The view is cast to Context, so a view that is not also a Context throws
        // ClassCastException.
        return new QuaneNiaQueryAdapter((Context) view, nordeVikQueryItems);
    }

    @ActivityScope
    static QuaneNiaAllWardQuery provideQuaneNiaAllWardQuery() {
        QuaneNiaAllWardQuery quaneNiaQuery = new QuaneNiaAllWardQuery();
        quaneNiaQuery.setGroupCode(AppConstants.getAppId());
        quaneNiaQuery.setWardCode(AppConstants.getDeptCode());
        return quaneNiaQuery;
    }

    @ActivityScope
    static List<NordeVikQueryItemBean> provideNordeVikQueryItemList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<WardPatrolStatusDict> provideWardPatrolStatusList() {
        // Copies the cached entries into a new list, so adding to or removing from the returned
        // list leaves the cache's list unchanged. A null cache result gives an empty list.
        List<WardPatrolStatusDict> list = new ArrayList<>();
        List<WardPatrolStatusDict> statusList = DictCache.getInstance().getWardPatrolStatuses();
        if (statusList != null) {
            list.addAll(statusList);
        }
        return list;
    }

    @ActivityScope
    static List<WardPatrolSortOrderDict> provideWardPatrolSortOrderList() {
        // Same copy-or-empty handling as the status list.
        List<WardPatrolSortOrderDict> list = new ArrayList<>();
        List<WardPatrolSortOrderDict> sortOrderList = DictCache.getInstance().getWardPatrolSortOrders();
        if (sortOrderList != null) {
            list.addAll(sortOrderList);
        }
        return list;
    }
}
