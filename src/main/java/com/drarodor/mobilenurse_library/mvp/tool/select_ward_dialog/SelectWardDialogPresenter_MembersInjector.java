/*
 * Assigns the RxErrorHandler into the presenter's non-private mRxErrorHandler field after
 * construction.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectWardDialogPresenter_MembersInjector {

  public static void injectMRxErrorHandler(
      SelectWardDialogPresenter instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
