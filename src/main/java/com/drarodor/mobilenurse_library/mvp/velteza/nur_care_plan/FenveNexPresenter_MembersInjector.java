/*
 * Static setters that each assign one @Inject field of FenveNexPresenter by direct field access,
 * which is why those fields are package-private rather than private.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class FenveNexPresenter_MembersInjector {

  public static void injectApplication(FenveNexPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(FenveNexPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets the list that executeMeasures scans for checked measures.
   */
  public static void injectCarePlanList(FenveNexPresenter instance,
      List<NursingCarePlanEntity> carePlanList) {
    instance.carePlanList = carePlanList;
  }
}
