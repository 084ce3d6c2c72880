/*
 * Static setters that put an adapter and an item list into a SpecimenBoxActivity's package-visible
 * fields; each writes one field with no checks, so a null argument is stored as given.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.box;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;

import java.util.List;

public final class SpecimenBoxActivityMembersInjector {
  public static void injectAdapter(SpecimenBoxActivity instance, SyviMexAdapter adapter) {
    instance.specimenAdapter = adapter;
  }

  public static void injectDeliverItems(SpecimenBoxActivity instance,
      List<SyviMexItem> deliverItems) {
    instance.specimenItems = deliverItems;
  }
}
