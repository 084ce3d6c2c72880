/*
 * Sets the list activity's two bed group lists (all and mine) and the two adapters that go with
 * them. Each method assigns one field directly and is independent of the others, so they may run
 * in any order. Each stores its argument unchanged, null included.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import java.util.List;

public final class QuaviRenListActivityInjector {
  public static void injectAllBedGroups(QuaviRenListActivity instance,
      List<NurResBedGroup> allBedGroups) {
    instance.allBedGroups = allBedGroups;
  }

  public static void injectMyBedGroups(QuaviRenListActivity instance,
      List<NurResBedGroup> myBedGroups) {
    instance.myBedGroups = myBedGroups;
  }

  public static void injectAllAdapter(QuaviRenListActivity instance, QuaviRenAdapter allAdapter) {
    instance.allAdapter = allAdapter;
  }

  public static void injectMyAdapter(QuaviRenListActivity instance, QuaviRenAdapter myAdapter) {
    instance.myAdapter = myAdapter;
  }
}
