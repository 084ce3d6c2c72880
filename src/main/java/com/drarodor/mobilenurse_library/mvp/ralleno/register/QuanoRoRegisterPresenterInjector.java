/*
 * Static setters that write the error handler, application and personnel list straight into the
 * presenter's fields. QuanoRoRegisterPresenterFactory.get calls them right after constructing the
 * presenter.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuanoRoRegisterPresenterInjector {
  public static void injectErrorHandler(QuanoRoRegisterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuanoRoRegisterPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Stores the list reference in the field named personList.
   */
  public static void injectPersonnelList(QuanoRoRegisterPresenter instance,
      List<QuanoRoPersonnelBean> personList) {
    instance.personList = personList;
  }
}
