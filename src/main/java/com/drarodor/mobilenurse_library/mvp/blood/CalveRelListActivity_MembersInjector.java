/*
 * Assigns dependencies straight into the package-visible fields of CalveRelListActivity, with one
 * static setter per field and no checks on the values passed in.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import app.adapter3.ConditionsAdapter;

import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import bloodadapter.BloodBagListAdapter;

public final class CalveRelListActivity_MembersInjector {
  /**
   * Stores the BloodBagListAdapter in calveRelAdapter. In the same way, injectLoader stores its
   * ConditionsAdapter in conditionAdapter, and injectBloodBags fills bloodBags2.
   */
  public static void injectHelper(CalveRelListActivity instance, BloodBagListAdapter helper) {
    instance.calveRelAdapter = helper;
  }

  public static void injectBloodBags(CalveRelListActivity instance, List<CalveRel> bloodBags) {
    instance.bloodBags2 = bloodBags;
  }

  public static void injectLoader(CalveRelListActivity instance, ConditionsAdapter loader) {
    instance.conditionAdapter = loader;
  }
  public static void injectConditions(CalveRelListActivity instance, List<Conditions> conditions) {
    instance.conditions = conditions;
  }
}
