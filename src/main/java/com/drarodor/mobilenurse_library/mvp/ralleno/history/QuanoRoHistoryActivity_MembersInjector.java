/*
 * Static setters that store the query, the label list and the adapter in the activity's
 * package-level fields. They have to run before initBusinessData, because initView and the first
 * search use all three.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.custom.adapter.QuanoRoHistoryAdapter;

import java.util.List;

public final class QuanoRoHistoryActivity_MembersInjector {

  public static void injectQuery(QuanoRoHistoryActivity instance,
      QuanoRoHistoryQuery query) {
    instance.query = query;
  }

  public static void injectLabelBeans(QuanoRoHistoryActivity instance,
      List<QuanoRoLabelBean> labelBeans) {
    instance.labelBeans = labelBeans;
  }

  public static void injectAdapter(QuanoRoHistoryActivity instance,
      QuanoRoHistoryAdapter adapter) {
    instance.adapter = adapter;
  }
}
