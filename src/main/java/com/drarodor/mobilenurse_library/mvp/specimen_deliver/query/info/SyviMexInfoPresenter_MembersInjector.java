/*
 * Static setter that assigns the RxErrorHandler used by the query subscriber in
 * SyviMexInfoPresenter.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SyviMexInfoPresenter_MembersInjector {
  public static void injectErrorHandler(SyviMexInfoPresenter instance,
                                        RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
