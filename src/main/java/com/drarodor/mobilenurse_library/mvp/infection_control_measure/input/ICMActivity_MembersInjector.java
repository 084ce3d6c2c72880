/*
 * Static helpers that write values directly into ICMActivity's package-visible fields. Each call
 * replaces the item list or adapter reference outright.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.input;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.ICMRecordAdapter;

import java.util.List;

public final class ICMActivity_MembersInjector {
  public static void injectRecordAdapter(ICMActivity instance,
      ICMRecordAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }

  public static void injectTourRecordItems(ICMActivity instance,
      List<TourRecordViewItem> tourRecordItems) {
    instance.tourRecordItems = tourRecordItems;
  }
}
