/*
 * Sets the info presenter's error handler, application and bed entity list by plain field
 * assignment. Each method only stores the value it is given, null included, so the fields must
 * stay reachable from this package.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuaviRenInfoPresenterInjector {
  public static void injectErrorHandler(QuaviRenInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuaviRenInfoPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectBedList(QuaviRenInfoPresenter instance,
      List<QuaviRenBedEntity> bedList) {
    instance.bedEntities = bedList;
  }
}
