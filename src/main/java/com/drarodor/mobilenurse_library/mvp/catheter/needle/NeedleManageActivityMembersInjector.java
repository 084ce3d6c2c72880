/*
 * Static helpers, each assigning one dependency straight into a package-visible field of
 * NeedleManageActivity. They do no null or duplicate checks, so a later call simply replaces the
 * earlier value. The adapter, needle item list, query, status dictionary list and status adapter
 * all arrive this way.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle;

import app.adapter.NameCodeAdapter;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterNeedleAdapter;

import java.util.List;

public final class NeedleManageActivityMembersInjector {
  public static void injectAdapter(NeedleManageActivity instance, CatheterNeedleAdapter adapter) {
    instance.catheterNeedleAdapter = adapter;
  }

  public static void injectNeedleItems(NeedleManageActivity instance, List<CatheterNeedleItem> needleItems) {
    instance.needleItems = needleItems;
  }

  public static void injectQuery(NeedleManageActivity instance, CatheterNeedleQuery query) {
    instance.query = query;
  }

  public static void injectDictPicker(NeedleManageActivity instance,
      NameCodeAdapter<NorneRelQueryStatusDict> dictPicker) {
    // The dictPicker argument is stored in the statusAdapter field.
    instance.statusAdapter = dictPicker;
  }

  public static void injectStatusDicts(NeedleManageActivity instance,
      List<NorneRelQueryStatusDict> statusDicts) {
    instance.statusDicts = statusDicts;
  }
}
