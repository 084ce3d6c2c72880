/*
 * Static setters that assign the error handler, the application and the care plan list into a
 * presenter's package-visible fields. The constructor has already set the model and view. Each
 * setter is a plain assignment, so a later call replaces the earlier value.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NurMeasuresExeRecPresenter_MembersInjector {
  public static void injectErrorHandler(NurMeasuresExeRecPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NurMeasuresExeRecPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectCarePlanList(NurMeasuresExeRecPresenter instance,
      List<NursingCarePlanEntity> carePlanList) {
    instance.carePlanList = carePlanList;
  }
}
