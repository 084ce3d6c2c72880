/*
 * Static setters that give a ContainersDistActivity its two ContainersDistAdapter instances and
 * two SpecimenItem lists by writing the activity's fields directly, so those fields must be
 * visible to this package.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.ContainersDistAdapter;

import java.util.List;

public final class ContainersDistActivityMembersInjector {
  public static void injectAdapter(ContainersDistActivity instance,
      ContainersDistAdapter adapter) {
    instance.samplingedAdapter = adapter;
  }

  /**
   * The "second" adapter and list go into the unSampling fields; the first pair goes into the
   * samplinged ones.
   */
  public static void injectSecondAdapter(ContainersDistActivity instance,
      ContainersDistAdapter secondAdapter) {
    instance.unSamplingAdapter = secondAdapter;
  }

  public static void injectSamplingedList(ContainersDistActivity instance,
      List<SpecimenItem> samplingedItems) {
    instance.samplingedItems = samplingedItems;
  }

  public static void injectSecondList(ContainersDistActivity instance,
      List<SpecimenItem> unSamplingItems) {
    instance.unSamplingItems = unSamplingItems;
  }
}
