/*
 * Static setters that fill PatientZalroLiaSimplifiedActivity's injected fields, one field per
 * method. They assign the fields directly, so those fields must stay visible within this package.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import app.adapter.NameCodeAdapter;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;

import java.util.List;

public final class PatientZalroLiaSimplifiedActivityInjector {

  public static void injectZalroLiaItems(PatientZalroLiaSimplifiedActivity instance,
      List<ZalroLiaItemBean> zalroLiaItems) {
    instance.recordItems = zalroLiaItems;
  }

  public static void injectZalroLiaParam(PatientZalroLiaSimplifiedActivity instance,
      ZalroLiaParam zalroLiaParam) {
    instance.queryParam = zalroLiaParam;
  }

  public static void injectZalroLiaAdapter(PatientZalroLiaSimplifiedActivity instance,
      ZalroLiaAdapter zalroLiaAdapter) {
    instance.recordAdapter = zalroLiaAdapter;
  }

  /**
   * The plain helper goes to statePicker and the secondary helper to typePicker; swapping these
   * calls would swap the two pickers.
   */
  public static void injectHelper(PatientZalroLiaSimplifiedActivity instance,
      NameCodeAdapter helper) {
    instance.statePicker = helper;
  }

  /**
   * The state and type dictionaries are set separately from their pickers, so each list and picker
   * pair is kept only by calling the matching method.
   */
  public static void injectStateDicts(PatientZalroLiaSimplifiedActivity instance,
      List<ZalroLiaStateDict> stateDicts) {
    instance.stateDicts = stateDicts;
  }

  public static void injectSecondaryHelper(PatientZalroLiaSimplifiedActivity instance,
      NameCodeAdapter secondaryHelper) {
    instance.typePicker = secondaryHelper;
  }

  public static void injectTypeDicts(PatientZalroLiaSimplifiedActivity instance,
      List<ZalroLiaTypeDict> typeDicts) {
    instance.typeDicts = typeDicts;
  }
}
