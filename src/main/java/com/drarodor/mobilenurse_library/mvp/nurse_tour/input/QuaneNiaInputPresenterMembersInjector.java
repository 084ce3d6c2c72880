package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

import android.app.Application;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the presenter's package-private fields. The presenter reads velteZaTypes when it decides
 * how to submit tour records.
 */
public final class QuaneNiaInputPresenterMembersInjector {
  public static void injectApplication(QuaneNiaInputPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(QuaneNiaInputPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectVelteZaTypes(QuaneNiaInputPresenter instance,
      List<VelteZaTypeBean> velteZaTypes) {
    instance.velteZaTypes = velteZaTypes;
  }
}
