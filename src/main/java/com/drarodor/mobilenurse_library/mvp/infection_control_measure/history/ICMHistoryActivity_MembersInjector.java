/*
 * Static setters that place ready-made collaborators into an ICMHistoryActivity's package-visible
 * fields; injectPresenter assigns the given adapter to historyAdapter, and the two list setters
 * store the given list references as historyList and showModeList.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

import app.nursing.IcmHistoryAdapter;

import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.List;

public final class ICMHistoryActivity_MembersInjector {

    public static void injectPresenter(ICMHistoryActivity instance, IcmHistoryAdapter adapter) {
        instance.historyAdapter = adapter;
    }

    public static void injectHistoryList(ICMHistoryActivity instance, List<PTIHistoryBean> showHistoryList) {
        instance.historyList = showHistoryList;
    }

    public static void injectDictList(ICMHistoryActivity instance, List<ICMDict> showModeList) {
        instance.showModeList = showModeList;
    }
}
