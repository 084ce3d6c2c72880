/*
 * Static setters that write a history adapter, a list of history beans and a dictionary list
 * straight into the activity's package-visible fields. Each one overwrites the field with whatever
 * reference it is given, including null.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history;

import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import app.pti.adapter.PtiHistoryMultiAdapter;

import java.util.List;

import dagger.MembersInjector;

public final class PTIHistoryActivity_MembersInjector
        implements MembersInjector<PTIHistoryActivity> {

    @Override
    public void injectMembers(PTIHistoryActivity instance) {
    }

    public static void injectHelper(PTIHistoryActivity instance, PtiHistoryMultiAdapter helper) {
        // Stores the passed adapter in the activity's adapter field, even though the parameter is
        // named helper.
        instance.adapter = helper;
    }

    public static void injectHistoryList(PTIHistoryActivity instance, List<PTIHistoryBean> historyList) {
        instance.ptiHistoryList = historyList;
    }

    public static void injectDictList(PTIHistoryActivity instance, List<PTIDict> dictList) {
        instance.displayModeList = dictList;
    }
}
