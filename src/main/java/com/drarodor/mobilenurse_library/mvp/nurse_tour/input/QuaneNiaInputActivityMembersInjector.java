/*
 * Assigns an adapter and two lists straight into fields of an existing QuaneNiaInputActivity, one
 * static method per field, so those fields must be reachable from this package and are set only
 * after the activity is constructed.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

public final class QuaneNiaInputActivityMembersInjector {
  public static void injectAdapter(QuaneNiaInputActivity instance, TourRecordAdapter adapter) {
    instance.recordAdapter = adapter;
  }

  public static void injectDocTypes(QuaneNiaInputActivity instance, List<VelteZaTypeBean> docTypes) {
    instance.docTypes = docTypes;
  }

  public static void injectTourRecords(QuaneNiaInputActivity instance,
      List<TourRecordViewItem> tourRecords) {
    instance.recordItems = tourRecords;
  }
}
