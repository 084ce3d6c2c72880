/*
 * Stores the injected adapter, record list and paging query in the history activity's fields. The
 * activity reads all three in initBusinessData, so each must be set before that runs, and no
 * argument is checked.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import app.dispensing.ZalnoLiaHistoryAdapter;

import java.util.List;

public final class ZalnoLiaHistoryActivity_MembersInjector {

  public static void injectAdapter(ZalnoLiaHistoryActivity instance, ZalnoLiaHistoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRecords(ZalnoLiaHistoryActivity instance, List<ZalnoLiaRecord> records) {
    instance.records = records;
  }

  public static void injectQuery(ZalnoLiaHistoryActivity instance, ZalnoLiaRecordQuery query) {
    instance.query = query;
  }
}
