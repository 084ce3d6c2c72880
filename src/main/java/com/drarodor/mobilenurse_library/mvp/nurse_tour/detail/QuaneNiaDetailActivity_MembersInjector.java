/*
 * Static setters that write the list adapter and the history entry list into a
 * QuaneNiaDetailActivity's package-visible fields, replacing any earlier values.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import app.adapter.QuaneNiaDetailAdapter;

import java.util.List;

public final class QuaneNiaDetailActivity_MembersInjector {
  public static void injectAdapter(QuaneNiaDetailActivity instance, QuaneNiaDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHistoryItems(QuaneNiaDetailActivity instance, List<NordeVikHistoryItem> historyItems) {
    instance.historyItems = historyItems;
  }
}
