/*
 * Static setters that place, onto a HealthEduPagerFragment, an adapter and an item list for each
 * of its two kinds of entry. Each one writes straight into a package-visible field of the
 * fragment. The setters must run before the fragment reads those fields.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.List;

import nursing.careplan.ui.HealthEduAdapter;
import nursing.careplan.ui.IntentionAssessAdapter;

public final class HealthEduPagerFragment_MembersInjector {
  public static void injectHealthEduAdapter(HealthEduPagerFragment instance, HealthEduAdapter healthEduAdapter) {
    instance.healthEduAdapter = healthEduAdapter;
  }

  public static void injectHealthEduItems(HealthEduPagerFragment instance, List<HealthEduMode.HealthEduItem> healthEduItems) {
    instance.healthEduItems = healthEduItems;
  }

  public static void injectIntentionAssessAdapter(HealthEduPagerFragment instance, IntentionAssessAdapter intentionAssessAdapter) {
    instance.intentionAssessAdapter = intentionAssessAdapter;
  }

  public static void injectIntentionAssessItems(HealthEduPagerFragment instance,
      List<HealthEduMode.IntentionAssessItem> intentionAssessItems) {
    instance.intentionAssessItems = intentionAssessItems;
  }
}
