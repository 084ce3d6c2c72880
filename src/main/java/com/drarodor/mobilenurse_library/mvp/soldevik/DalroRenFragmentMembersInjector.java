/*
 * Static setters that store a fragment's dependencies straight into its package-visible fields,
 * one field per method, with no checks, so a null argument leaves the field null. Two methods
 * write to differently named fields: the statistics list goes to filterList, and the list passed
 * as dalroRen goes to sickbeds.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.SoldevikAdapter;

import java.util.List;

public final class DalroRenFragmentMembersInjector {

    public static void injectFilterStatisticsList(DalroRenFragment instance, List<FilterStatisticsBean> filterStatisticsList) {
        instance.filterList = filterStatisticsList;
    }

    public static void injectQuery(DalroRenFragment instance, BedLabelAndSickedListQuery query) {
        instance.query = query;
    }

    public static void injectAdapter(DalroRenFragment instance, SoldevikAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectDalroRen(DalroRenFragment instance, List<Soldevik> dalroRen) {
        instance.sickbeds = dalroRen;
    }
}
