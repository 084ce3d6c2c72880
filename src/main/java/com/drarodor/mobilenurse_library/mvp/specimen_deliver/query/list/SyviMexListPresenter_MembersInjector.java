/*
 * Sets the presenter's package-visible errorHandler after construction, before any fetchRecords
 * subscription uses it.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SyviMexListPresenter_MembersInjector {
  public static void injectErrorHandler(SyviMexListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
