/*
 * Static setters that write four dependencies into package-visible fields of
 * MilkSubpackageActivity: the tour record adapter with its item list, and the milk-type
 * single-choice adapter with its key-value list. Each method only assigns, replacing any earlier
 * value, so the activity sees a dependency only after its setter has run.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.HorizontalSingleChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

public final class MilkSubpackageActivityMembersInjector {

  public static void injectTourRecordAdapter(MilkSubpackageActivity instance,
      TourRecordAdapter tourRecordAdapter) {
    instance.tourRecordAdapter = tourRecordAdapter;
  }

  public static void injectTourRecords(MilkSubpackageActivity instance,
      List<TourRecordViewItem> tourRecords) {
    instance.tourRecordItems = tourRecords;
  }

  /**
   * The choice adapter is stored as milkTypeAdapter, pairing with the milkTypes list that
   * injectCommonKeyValues sets.
   */
  public static void injectChoiceAdapter(MilkSubpackageActivity instance,
      HorizontalSingleChoiceAdapter<CommonKeyValue> choiceAdapter) {
    instance.milkTypeAdapter = choiceAdapter;
  }

  public static void injectCommonKeyValues(MilkSubpackageActivity instance,
      List<CommonKeyValue> commonKeyValues) {
    instance.milkTypes = commonKeyValues;
  }
}
