/*
 * Writes the injected QuanoRoPersonAdapter and personnel list straight into the activity's
 * package-private fields. The two methods are independent, and each simply overwrites its own
 * field.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import app.adapter2.QuanoRoPersonAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

public final class QuanoRoDetailActivity_MembersInjector {
  public static void injectAdapter(QuanoRoDetailActivity instance,
      QuanoRoPersonAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPersonnelList(QuanoRoDetailActivity instance,
      List<QuanoRoPersonnelBean> personnelList) {
    instance.personnelList = personnelList;
  }
}
