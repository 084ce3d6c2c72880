/*
 * Lets injection code assign the presenter's errorHandler, application and signResultParam fields
 * by plain field writes. Each method sets exactly one field on the given instance and does nothing
 * else.
 */
package com.drarodor.mobilenurse_library.mvp.ca.qr;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrCaSignatureDialogPresenterMembersInjector {
  public static void injectErrorHandler(QrCaSignatureDialogPresenter instance, RxErrorHandler param) {
    instance.errorHandler = param;
  }

  public static void injectApplication(QrCaSignatureDialogPresenter instance, Application param) {
    instance.application = param;
  }

  /**
   * The injected value lands in the field named signResultParam, not one named
   * querySignResultParam.
   */
  public static void injectQuerySignResultParam(QrCaSignatureDialogPresenter instance, QuerySignResultParam param) {
    instance.signResultParam = param;
  }
}
