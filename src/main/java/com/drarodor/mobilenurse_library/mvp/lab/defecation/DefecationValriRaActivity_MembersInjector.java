/*
 * Assigns the adapter and the specimen item list onto an existing DefecationValriRaActivity's
 * fields. Both must be set before the activity reads them.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import specimen.submit.adapter.BatchBeldeVexAdapter;

public final class DefecationValriRaActivity_MembersInjector {
  public static void injectDialogHelper(DefecationValriRaActivity instance, BatchBeldeVexAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSpecimenItems(DefecationValriRaActivity instance, List<SpecimenItem> specimenItems) {
    instance.specimenItems = specimenItems;
  }
}
