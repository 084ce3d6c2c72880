/*
 * Assigns the adapter and history item list into the activity's package-visible fields. Those
 * fields must stay non-private for these assignments to compile, so this class sits in the same
 * package.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import app.pti.adapter.PtiHistoryItemAdapter;


import java.util.List;

public final class PTIDetailActivity_MembersInjector {
    public static void injectAdapter(PTIDetailActivity instance, PtiHistoryItemAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectHistoryItems(PTIDetailActivity instance, List<PTIHistoryItem> historyItems) {
        instance.historyItems = historyItems;
    }
}
