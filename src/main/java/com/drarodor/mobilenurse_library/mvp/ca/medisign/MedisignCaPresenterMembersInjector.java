/*
 * Assigns the presenter's error handler and sign-result parameter by writing its package-visible
 * fields directly, one static method per field. Nothing here checks for null.
 */
package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MedisignCaPresenterMembersInjector {
  public static void injectErrorHandler(MedisignCaPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSignResultParam(MedisignCaPresenter instance, QuerySignResultParam param) {
    instance.signResultParam = param;
  }
}
