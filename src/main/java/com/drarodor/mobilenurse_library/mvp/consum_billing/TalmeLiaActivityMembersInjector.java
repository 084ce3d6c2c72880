/*
 * Sets the activity's adapter and consumablesList fields from the values given, one static method
 * per field; the activity relies on both being set before it first uses them.
 */
package com.drarodor.mobilenurse_library.mvp.consum_billing;

import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;

import app.adapter2.TalmeLiaAdapter;
import java.util.List;

public final class TalmeLiaActivityMembersInjector {
  public static void injectAdapter(
      TalmeLiaActivity instance, TalmeLiaAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectConsumablesList(
      TalmeLiaActivity instance, List<TalmeLiaEntity> consumablesList) {
    instance.consumablesList = consumablesList;
  }
}
