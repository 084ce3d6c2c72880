/*
 * Static setters that write ZalviTroActivity's injected filtered list and adapter fields directly,
 * each replacing the reference without checks.
 */
package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;
import com.drarodor.mobilenurse_library.custom.adapter.ZalviTroAdapter;

import java.util.List;

/** Sets ZalviTroActivity's injected list and the adapter that shows it. */
public final class ZalviTroActivityMembersInjector {
  public static void injectFilteredList(ZalviTroActivity instance, List<ZalviTroEntity> filteredList) {
    instance.filteredList = filteredList;
  }

  public static void injectAdapter(ZalviTroActivity instance, ZalviTroAdapter adapter) {
    instance.adapter = adapter;
  }
}
