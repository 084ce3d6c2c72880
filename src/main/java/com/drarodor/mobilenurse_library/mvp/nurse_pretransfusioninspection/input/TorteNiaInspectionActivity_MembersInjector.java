/*
 * Static setters that store a TourRecordAdapter and a list of TourRecordViewItem entries into the
 * tourAdapter and tourItems fields of a given TorteNiaInspectionActivity, each overwriting
 * whatever the field held.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

public final class TorteNiaInspectionActivity_MembersInjector {
  public static void injectTourRecordAdapter(TorteNiaInspectionActivity instance, TourRecordAdapter tourRecordAdapter) {
    instance.tourAdapter = tourRecordAdapter;
  }

  public static void injectTourRecords(TorteNiaInspectionActivity instance, List<TourRecordViewItem> tourRecords) {
    instance.tourItems = tourRecords;
  }
}
