/*
 * Static helpers that store a given adapter into the activity's adapter field and a specimen list
 * into its specimenList field. Each call overwrites the previous value.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import specimen.submit.adapter.BatchBeldeVexAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchBeldeVexActivityInjector {

  public static void injectPresenter(BatchBeldeVexActivity instance,
      BatchBeldeVexAdapter presenter) {
    instance.adapter = presenter;
  }

  public static void injectSpecimenItems(BatchBeldeVexActivity instance,
      List<SpecimenItem> specimenItems) {
    instance.specimenList = specimenItems;
  }
}
