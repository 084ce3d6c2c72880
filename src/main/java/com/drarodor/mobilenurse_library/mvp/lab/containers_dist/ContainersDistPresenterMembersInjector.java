/*
 * Sets the presenter's errorHandler after construction, so that field must be package-visible and
 * non-final.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContainersDistPresenterMembersInjector {
  public static void injectErrorHandler(ContainersDistPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
