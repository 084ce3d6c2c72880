/*
 * Static setter that assigns an RxErrorHandler into a ChangeOrdersQueryPresenter's errorHandler
 * field.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.change;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeOrdersQueryPresenter_MembersInjector
    {
  public static void injectErrorHandler(ChangeOrdersQueryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
