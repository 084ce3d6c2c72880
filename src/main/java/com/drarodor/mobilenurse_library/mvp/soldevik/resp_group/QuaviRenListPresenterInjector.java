/*
 * Sets the list presenter's two bed group lists, two adapters and error handler by direct field
 * assignment. The setters mirror those for the list activity, plus the error handler. Whether the
 * activity and the presenter share the same list and adapter instances depends only on what the
 * caller passes to both. Each method stores its argument unchanged, null included.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaviRenListPresenterInjector {
  public static void injectAllBedGroups(QuaviRenListPresenter instance,
      List<NurResBedGroup> allBedGroups) {
    instance.allBedGroups = allBedGroups;
  }

  public static void injectMyBedGroups(QuaviRenListPresenter instance,
      List<NurResBedGroup> myBedGroups) {
    instance.myBedGroups = myBedGroups;
  }

  public static void injectAllAdapter(QuaviRenListPresenter instance, QuaviRenAdapter allAdapter) {
    instance.allAdapter = allAdapter;
  }

  public static void injectMyAdapter(QuaviRenListPresenter instance, QuaviRenAdapter myAdapter) {
    instance.myAdapter = myAdapter;
  }

  public static void injectErrorHandler(QuaviRenListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
