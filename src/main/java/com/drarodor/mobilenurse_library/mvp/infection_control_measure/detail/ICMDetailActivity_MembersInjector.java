/*
 * Assigns the activity's two package-private @Inject fields, the adapter and the history item
 * list, with one static setter each, writing the fields directly.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

import app.pti.adapter.PtiHistoryItemAdapter;

import java.util.List;

public final class ICMDetailActivity_MembersInjector {
  public static void injectAdapter(ICMDetailActivity instance, PtiHistoryItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHistoryItems(ICMDetailActivity instance, List<PTIHistoryItem> historyItems) {
    instance.historyItems = historyItems;
  }
}
