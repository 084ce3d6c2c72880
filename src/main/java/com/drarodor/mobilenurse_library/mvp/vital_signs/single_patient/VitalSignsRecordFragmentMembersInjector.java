/*
 * Assigns the fragment's vital-signs item list and item adapter by writing its package-visible
 * fields directly, one static method per field, with no null check and no other side effect.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;

import java.util.List;

public final class VitalSignsRecordFragmentMembersInjector {
  public VitalSignsRecordFragmentMembersInjector() {}

  public static void injectItems(VitalSignsRecordFragment instance, List<VitalSignsViewItem> items) {
    instance.vitalSignsItems = items;
  }

  public static void injectAdapter(
      VitalSignsRecordFragment instance, VitalSignsItemAdapter adapter) {
    instance.itemAdapter = adapter;
  }
}
