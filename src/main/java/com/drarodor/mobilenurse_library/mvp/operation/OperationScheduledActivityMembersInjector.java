/*
 * Static setters that store an adapter, a query object and a list of scheduled operations straight
 * into fields of an OperationScheduledActivity, so a Dagger component can fill them once the
 * activity exists. Each method only assigns the reference it receives, so a null argument leaves
 * that field null.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.OperationScheduledAdapter;

import java.util.List;

public final class OperationScheduledActivityMembersInjector {

  public OperationScheduledActivityMembersInjector() {}

  public static void injectAdapter(
          OperationScheduledActivity instance, OperationScheduledAdapter adapter) {
    instance.scheduledAdapter = adapter;
  }

  public static void injectQuery(
          OperationScheduledActivity instance, OperationScheduledQuery scheduledQuery) {
    instance.scheduledQuery = scheduledQuery;
  }

  public static void injectItems(
          OperationScheduledActivity instance, List<OperationScheduled> scheduledList) {
    instance.scheduledList = scheduledList;
  }
}
