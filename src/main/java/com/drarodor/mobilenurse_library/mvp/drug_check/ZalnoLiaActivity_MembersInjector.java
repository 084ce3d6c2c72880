/*
 * Assigns the drug-check activity's injected list adapter and filtered drug list straight into its
 * fields; neither method checks its argument, so a null is stored as null.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.ZalnoLiaAdapter;

import java.util.List;

public final class ZalnoLiaActivity_MembersInjector {

  public static void injectAdapter(ZalnoLiaActivity instance, ZalnoLiaAdapter adapter) {
    instance.drugListAdapter = adapter;
  }

  public static void injectItems(ZalnoLiaActivity instance, List<DrugItem> items) {
    instance.filteredDrugList = items;
  }
}
