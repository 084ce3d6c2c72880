/*
 * Assigns PatientZalroLiaActivity's injectable fields, one static method per field, each storing
 * the given value on the instance with no checks. The methods write package-private fields
 * directly, so this class and the activity must stay in the same package. The fields must be set
 * before onInitContent uses recordAdapter and the lists.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import app.adapter.NameCodeAdapter;

import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;

import java.util.List;

/**
 * Static setters for PatientZalroLiaActivity's injected fields, as PatientZalroLiaComponent calls them.
 */
public final class PatientZalroLiaActivity_MembersInjector {

  public static void injectStateDicts(PatientZalroLiaActivity instance, List<ZalroLiaStateDict> stateDicts) {
    instance.stateDicts = stateDicts;
  }

  public static void injectStatePicker(PatientZalroLiaActivity instance, NameCodeAdapter statePicker) {
    instance.statePicker = statePicker;
  }

  public static void injectTypeDicts(PatientZalroLiaActivity instance, List<ZalroLiaTypeDict> typeDicts) {
    instance.typeDicts = typeDicts;
  }

  public static void injectTypePicker(PatientZalroLiaActivity instance, NameCodeAdapter typePicker) {
    instance.typePicker = typePicker;
  }

  /**
   * The activity refills this list in place, so the instance passed here is the one it keeps
   * clearing and filling.
   */
  public static void injectRecordItems(PatientZalroLiaActivity instance, List<ZalroLiaItemBean> recordItems) {
    instance.recordItems = recordItems;
  }

  public static void injectRecordAdapter(PatientZalroLiaActivity instance, ZalroLiaAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }

  /**
   * This is only the starting value. The activity may later replace queryParam with the server's
   * echo or with a fresh scan parameter.
   */
  public static void injectQueryParam(PatientZalroLiaActivity instance, ZalroLiaParam queryParam) {
    instance.queryParam = queryParam;
  }
}
