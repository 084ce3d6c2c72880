/*
 * Writes the presenter's package-visible errorHandler field, the same field its request
 * subscribers are built with.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SyviMexPresenterInjector {
  public static void setErrorHandler(SyviMexPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
