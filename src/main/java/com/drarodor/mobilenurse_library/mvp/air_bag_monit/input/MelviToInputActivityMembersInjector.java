/*
 * Static setters that put the adapter, the form list and the error handler into fields of the
 * activity and presenter, which is why those @Inject fields are not private.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.input;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

public final class MelviToInputActivityMembersInjector {
  public static void injectTourRecordAdapter(MelviToInputActivity instance,
      TourRecordAdapter tourRecordAdapter) {
    instance.tourRecordAdapter = tourRecordAdapter;
  }

  public static void injectTourRecordItems(MelviToInputActivity instance,
      List<TourRecordViewItem> tourRecordItems) {
    instance.tourRecordItems = tourRecordItems;
  }
}
