/*
 * Static setters that store the values injected into MeltaTecActivity: adapter, row list, query
 * and status list. Each one assigns the field directly, so the activity works with the exact
 * instances handed in, and the fields are package-private so these setters can reach them.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecAdapter;

import java.util.List;

public final class MeltaTecActivity_MembersInjector {
  public static void injectAdapter(MeltaTecActivity instance,
      MeltaTecAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTransferInfos(MeltaTecActivity instance,
      List<MeltaTecInfoBean> transferInfos) {
    instance.transferInfos = transferInfos;
  }

  public static void injectQuery(MeltaTecActivity instance, MeltaTecQuery query) {
    instance.query = query;
  }

  public static void injectStatusDicts(MeltaTecActivity instance,
      List<MeltaTecDict> statusDicts) {
    instance.statusDicts = statusDicts;
  }
}
