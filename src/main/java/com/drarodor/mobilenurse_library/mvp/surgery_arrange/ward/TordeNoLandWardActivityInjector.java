/*
 * Static setters that assign dependencies straight into package-visible fields of
 * TordeNoLandWardActivity, one field per method, so an already constructed activity can be filled
 * in afterwards. Each method only stores the reference it is given; nothing is checked or combined
 * between calls, and a second call for the same field overwrites the first value.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardRightAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoWardStatusAdapter;

import java.util.List;

public final class TordeNoLandWardActivityInjector {
  public static void injectLeftAdapter(TordeNoLandWardActivity instance,
      TordeNoLandWardLeftAdapter leftAdapter) {
    instance.leftAdapter = leftAdapter;
  }

  public static void injectQuery(TordeNoLandWardActivity instance,
      TordeNoLandORQuery query) {
    instance.query = query;
  }

  public static void injectRightAdapter(TordeNoLandWardActivity instance,
      TordeNoLandWardRightAdapter rightAdapter) {
    instance.rightAdapter = rightAdapter;
  }

  public static void injectStatusAdapter(TordeNoLandWardActivity instance,
      TordeNoWardStatusAdapter statusAdapter) {
    instance.statusAdapter = statusAdapter;
  }

  /**
   * The list goes into the activity's statusItems field, not into a field named after the
   * parameter.
   */
  public static void injectChoiceList(TordeNoLandWardActivity instance,
      List<CommonItemChoiceBean> choiceList) {
    instance.statusItems = choiceList;
  }

  public static void injectArrangeList(TordeNoLandWardActivity instance,
      List<TordeNoBean> arrangeList) {
    instance.arrangeList = arrangeList;
  }
}
