/*
 * Assigns TakeOutBloodActivity's injected fields directly, which is why those fields are
 * package-visible rather than private.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import bloodadapter.BloodBagListAdapter;

@SuppressWarnings("ALL")
public final class TakeOutBloodActivity_MembersInjector {

  /**
   * Sets the field directly, so calveRelAdapter must not be private.
   */
  public static void injectCalveRelAdapter(TakeOutBloodActivity instance, BloodBagListAdapter calveRelAdapter) {
    instance.calveRelAdapter = calveRelAdapter;
  }

  /**
   * The list given here becomes the activity's selectedBags.
   */
  public static void injectSelectedBags(TakeOutBloodActivity instance,
      List<CalveRel> selectedBags) {
    instance.selectedBags = selectedBags;
  }

}
