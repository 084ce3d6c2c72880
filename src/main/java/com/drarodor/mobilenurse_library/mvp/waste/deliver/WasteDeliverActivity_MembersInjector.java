/*
 * Copies a specimen list and an adapter into package-visible fields of a WasteDeliverActivity, one
 * static setter per field, so both can be filled in after the activity exists.
 */
package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.custom.adapter.WasteDeliverAdapter;

import java.util.List;

public final class WasteDeliverActivity_MembersInjector {

  public static void injectSpecimens(WasteDeliverActivity instance,
      List<WasteSpecimenBean> specimens) {
    instance.specimens = specimens;
  }

  public static void injectAdapter(WasteDeliverActivity instance, WasteDeliverAdapter adapter) {
    instance.adapter = adapter;
  }
}
