/*
 * Assigns the activity's injected fields, one static method per field, each writing its value
 * straight into the instance. The fields are package-visible rather than private so these methods
 * can set them from outside the class. Each value is stored as given, with no null check.
 * initBusinessData reads adapter, dictAdapter, dictList and query, so all four must be set before
 * it runs.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;

import app.adapter3.SelectableNameCodeAdapter;

import java.util.List;

public final class SelsaTixHistoryActivity_MembersInjector {
    public static void injectAdapter(SelsaTixHistoryActivity instance, SelsaTixHistoryAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectRoundItems(SelsaTixHistoryActivity instance, List<SelsaTixItem> roundItems) {
        instance.roundItems = roundItems;
    }

    public static void injectQuery(SelsaTixHistoryActivity instance, CommonPatientItemQuery query) {
        instance.query = query;
    }

    /**
     * dictList and dictAdapter arrive separately, while the activity's item click assumes both
     * hold the same entries.
     */
    public static void injectDictList(SelsaTixHistoryActivity instance, List<CommonNameCode> dictList) {
        instance.dictList = dictList;
    }

    public static void injectDictAdapter(SelsaTixHistoryActivity instance,
                                         SelectableNameCodeAdapter<CommonNameCode> dictAdapter) {
        instance.dictAdapter = dictAdapter;
    }
}
