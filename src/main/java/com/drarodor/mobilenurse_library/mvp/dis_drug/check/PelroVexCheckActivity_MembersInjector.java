/*
 * Static setters that place the adapter, query and drug list into the activity's package-private
 * fields, which must be filled before initBusinessData uses them.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import app.dispensing.ZalnoLiaAdapter2;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import java.util.List;

public final class PelroVexCheckActivity_MembersInjector {
  public static void injectAdapter(PelroVexCheckActivity instance, ZalnoLiaAdapter2 adapter) {
    instance.adapter = adapter;
  }

  public static void injectQuery(PelroVexCheckActivity instance, PelroVexCheckQuery query) {
    instance.query = query;
  }

  public static void injectDrugBeans(PelroVexCheckActivity instance,
      List<PelroVexCheckPOJODrugBean> drugBeans) {
    instance.drugBeans = drugBeans;
  }
}
