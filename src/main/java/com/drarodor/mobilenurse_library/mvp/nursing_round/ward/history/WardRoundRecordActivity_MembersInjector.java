/*
 * Sets each injected dependency of WardRoundRecordActivity (the query, room list, room adapter,
 * record adapter and record list) by writing the activity's package-private field directly, with
 * one static method per field.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history;

import app.adapter.WardRoundRecordAdapter;
import app.adapter3.MultiSelectAdapter;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;

import java.util.List;

public final class WardRoundRecordActivity_MembersInjector {
  /**
   * Each method only stores the reference it is given, with no copy and no null check, so the
   * activity shares the same objects as the caller.
   */
  public static void injectQuery(WardRoundRecordActivity instance, WardRoundQuery query) {
    instance.query = query;
  }

  public static void injectRoomList(WardRoundRecordActivity instance,
      List<CommonKeyValue> roomList) {
    instance.roomList = roomList;
  }

  public static void injectRoomAdapter(WardRoundRecordActivity instance,
      MultiSelectAdapter<CommonKeyValue> roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }

  public static void injectRecordAdapter(WardRoundRecordActivity instance,
      WardRoundRecordAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }

  public static void injectWardRounds(WardRoundRecordActivity instance,
      List<WardRoundMode> wardRounds) {
    instance.wardRounds = wardRounds;
  }
}
