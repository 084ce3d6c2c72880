/*
 * Static setters, one for each @Inject field of AideEscortActivity, that store the given value
 * straight into the field. This is why those five fields are package-private rather than private.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;
import com.drarodor.mobilenurse_library.custom.adapter.escort.IxreVelEscortAdapter;

import java.util.List;

public final class AideEscortActivity_MembersInjector {
  /**
   * Each method only assigns; it neither checks for null nor copies the value, so the activity
   * uses the very instance passed in.
   */
  public static void injectQuery(AideEscortActivity instance, IxreVelEscortQuery query) {
    instance.query = query;
  }

  public static void injectScheduledList(AideEscortActivity instance,
      List<IxreVelEscortEntity> scheduledList) {
    instance.scheduledList = scheduledList;
  }

  public static void injectScheduledAdapter(AideEscortActivity instance,
      IxreVelEscortAdapter scheduledAdapter) {
    instance.scheduledAdapter = scheduledAdapter;
  }

  public static void injectCompletedList(AideEscortActivity instance,
      List<IxreVelEscortEntity> completedList) {
    instance.completedList = completedList;
  }

  public static void injectCompletedAdapter(AideEscortActivity instance,
      IxreVelEscortAdapter completedAdapter) {
    instance.completedAdapter = completedAdapter;
  }
}
