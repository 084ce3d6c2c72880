/*
 * Assigns the injected record list and adapter straight to the activity's package-visible fields,
 * which are not private so these static setters can reach them.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexRecordAdapter;

import java.util.List;

public final class SyviMexListActivity_MembersInjector {
  public static void injectRecordList(SyviMexListActivity instance,
      List<SyviMexRecord> recordList) {
    instance.recordList = recordList;
  }

  public static void injectRecordAdapter(SyviMexListActivity instance,
      SyviMexRecordAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }
}
