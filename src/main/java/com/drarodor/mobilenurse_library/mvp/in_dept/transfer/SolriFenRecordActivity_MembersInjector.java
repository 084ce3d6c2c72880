/*
 * Static setters that assign SolriFenRecordActivity's injected fields one by one. They write the
 * activity's package-private fields directly, so this class must stay in the activity's package.
 * Each setter replaces the field's reference with no checks.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.transfer;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.SolriFenRecordAdapter;

import java.util.List;

/**
 * Sets the activity's injected fields as DaggerSolriFenRecordComponent calls them.
 */
public final class SolriFenRecordActivity_MembersInjector {

  public static void injectNameCodeList(SolriFenRecordActivity instance, List<CommonNameCode> nameCodeList) {
    instance.nameCodeList = nameCodeList;
  }

  public static void injectQueryParam(SolriFenRecordActivity instance, SolriFenRecordParam queryParam) {
    instance.queryParam = queryParam;
  }

  /**
   * The activity clears and refills this list in place, so the injected instance is the one it
   * keeps.
   */
  public static void injectDocIndexList(SolriFenRecordActivity instance, List<VelteZaIndex> docIndexList) {
    instance.docIndexList = docIndexList;
  }

  /**
   * The adapter set here is the one the activity attaches to its RecyclerView and gives a click
   * listener.
   */
  public static void injectAdapter(SolriFenRecordActivity instance, SolriFenRecordAdapter adapter) {
    instance.adapter = adapter;
  }
}
