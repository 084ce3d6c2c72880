/*
 * Static setters that write a DrugQueryStatisticsActivity's adapter and drug list into its fields
 * once the activity exists.
 */
package com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugQueryStatisticsAdapter;

import java.util.List;

public final class DrugQueryStatisticsActivityInjector {
  public static void injectAdapter(DrugQueryStatisticsActivity instance, DrugQueryStatisticsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDrugItems(DrugQueryStatisticsActivity instance, List<DrugItem> drugItems) {
    // The list is stored in filteredDrugs, whatever the method name says.
    instance.filteredDrugs = drugItems;
  }
}
