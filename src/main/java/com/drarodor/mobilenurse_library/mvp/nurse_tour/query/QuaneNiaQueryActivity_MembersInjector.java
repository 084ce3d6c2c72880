/*
 * Assigns injected values to the query screen's package-private fields: the shared query object,
 * the two filter option lists, the list adapter and the row list. Each static method sets one
 * field on the given instance and nothing else. initBusinessData reads query and the option lists,
 * so these must be set before it runs.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.QuaneNiaQueryAdapter;

import java.util.List;

public final class QuaneNiaQueryActivity_MembersInjector {
    public static void injectQuery(QuaneNiaQueryActivity instance, QuaneNiaAllWardQuery query) {
        instance.query = query;
    }

    public static void injectPatrolStatusList(QuaneNiaQueryActivity instance, List<WardPatrolStatusDict> patrolStatusList) {
        instance.patrolStatusList = patrolStatusList;
    }

    public static void injectSortOrderList(QuaneNiaQueryActivity instance, List<WardPatrolSortOrderDict> sortOrderList) {
        instance.sortOrderList = sortOrderList;
    }

    public static void injectAdapter(QuaneNiaQueryActivity instance, QuaneNiaQueryAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * This same list instance is later cleared and refilled by showTourList.
     */
    public static void injectNordeVikItems(QuaneNiaQueryActivity instance, List<NordeVikQueryItemBean> nordeVikItems) {
        instance.nordeVikItems = nordeVikItems;
    }
}
