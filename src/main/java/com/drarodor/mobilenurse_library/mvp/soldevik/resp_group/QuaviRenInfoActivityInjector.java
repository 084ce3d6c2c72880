/*
 * Sets the bed entity list and the bed adapter on the info activity by assigning its fields
 * directly, so those fields must stay reachable from this package.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenBedAdapter;

import java.util.List;

public final class QuaviRenInfoActivityInjector {
  public static void injectBedList(QuaviRenInfoActivity instance,
      List<QuaviRenBedEntity> bedList) {
    instance.bedEntities = bedList;
  }

  public static void injectAdapter(QuaviRenInfoActivity instance, QuaviRenBedAdapter adapter) {
    instance.bedAdapter = adapter;
  }
}
