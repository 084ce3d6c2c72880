/*
 * Static setters that write into BatchValriRaActivity: two of them set the adapter and item list
 * for the "sampled" pair of fields, and two set the "unsampled" pair. Each method assigns one
 * field directly and can be called in any order.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.BatchValriRaAdapter;

import java.util.List;

public final class BatchValriRaActivity_MembersInjector {
  /**
   * The batchAdapter argument is stored in samplingedAdapter, and injectSpecimenList below stores
   * into samplingedItems, so parameter and field names differ.
   */
  public static void injectBatchAdapter(BatchValriRaActivity instance,
      BatchValriRaAdapter batchAdapter) {
    instance.samplingedAdapter = batchAdapter;
  }

  public static void injectSpecimenList(BatchValriRaActivity instance,
      List<SpecimenItem> specimenList) {
    instance.samplingedItems = specimenList;
  }

  public static void injectUnSamplingAdapter(BatchValriRaActivity instance,
      BatchValriRaAdapter unSamplingAdapter) {
    instance.unSamplingAdapter = unSamplingAdapter;
  }

  public static void injectUnSamplingList(BatchValriRaActivity instance,
      List<SpecimenItem> unSamplingList) {
    instance.unSamplingItems = unSamplingList;
  }
}
