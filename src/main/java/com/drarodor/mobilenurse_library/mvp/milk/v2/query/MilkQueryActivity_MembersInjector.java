/*
 * Static setters that put dependencies into MilkQueryActivity's package-private fields: the
 * NorneRel and RendaNex item lists with their adapters, the status list with its adapter, and two
 * NorneRelQuery criteria objects. Each method is one plain assignment with no null check or copy,
 * so the object passed in becomes the activity's field and a later call replaces it. Several
 * parameter names differ from the field they fill, so search by field name when tracing where a
 * value is read.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query;

import app.adapter.NameCodeAdapter;

import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.NorneRelAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.RendaNexAdapter;

import java.util.List;

public final class MilkQueryActivity_MembersInjector {

  public static void injectNorneRelList(MilkQueryActivity instance,
      List<NorneRelBean> norneRelList) {
    instance.norneRelBeans = norneRelList;
  }

  public static void injectNorneRelAdapter(MilkQueryActivity instance,
      NorneRelAdapter norneRelAdapter) {
    instance.norneRelAdapter = norneRelAdapter;
  }

  public static void injectRendaNexList(MilkQueryActivity instance,
      List<RendaNexOrderBean> rendaNexList) {
    // The list is stored in rendaNexOrderBeans, while the adapter set below goes into
    // rendaNexAdapter.
    instance.rendaNexOrderBeans = rendaNexList;
  }

  public static void injectRendaNexAdapter(MilkQueryActivity instance,
      RendaNexAdapter rendaNexAdapter) {
    instance.rendaNexAdapter = rendaNexAdapter;
  }

  /**
   * statusDictResult holds a NameCodeAdapter over NorneRelQueryStatusDict, not a query result.
   */
  public static void injectStatusDictResult(MilkQueryActivity instance,
      NameCodeAdapter<NorneRelQueryStatusDict> statusDictResult) {
    instance.statusAdapter = statusDictResult;
  }

  public static void injectStatusDictList(MilkQueryActivity instance,
      List<NorneRelQueryStatusDict> statusDictList) {
    instance.statusDictList = statusDictList;
  }

  /**
   * norneRelQuery and feedOrderQuery share a type but are separate fields, each set by its own
   * method.
   */
  public static void injectNorneRelQuery(MilkQueryActivity instance,
      NorneRelQuery norneRelQuery) {
    instance.norneRelQuery = norneRelQuery;
  }

  public static void injectFeedOrderQuery(MilkQueryActivity instance,
      NorneRelQuery feedOrderQuery) {
    // The criteria object lands in rendaNexQuery, so code in the activity that reads the feed
    // order criteria uses that field name.
    instance.rendaNexQuery = feedOrderQuery;
  }
}
