/*
 * Lets the dependency graph fill TordeNoLandORActivity's left and right list adapters, its surgery
 * list and its query object by writing the fields directly. injectMembers leaves the instance
 * untouched, so these fields get values only when each static inject method is called with the
 * activity. Each method simply overwrites its field, so calling one again replaces the earlier
 * value.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORRightAdapter;

import dagger.MembersInjector;

import java.util.List;

public final class TordeNoLandORActivity_MembersInjector implements MembersInjector<TordeNoLandORActivity> {
  @Override
  public void injectMembers(TordeNoLandORActivity instance) {
    // members are set through the static inject methods
  }

  public static void injectLeftAdapter(TordeNoLandORActivity instance,
      TordeNoLandORLeftAdapter leftAdapter) {
    instance.leftAdapter = leftAdapter;
  }

  public static void injectRightAdapter(TordeNoLandORActivity instance,
      TordeNoLandORRightAdapter rightAdapter) {
    instance.rightAdapter = rightAdapter;
  }

  public static void injectSurgeryList(TordeNoLandORActivity instance,
      List<TordeNoBean> surgeryList) {
    instance.surgeryList = surgeryList;
  }

  public static void injectQuery(TordeNoLandORActivity instance,
      TordeNoLandORQuery query) {
    instance.query = query;
  }
}
