/*
 * Static setter that stores the given RxErrorHandler in SelectOrderPlanDialogPresenter's
 * errorHandler field.
 */
package com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectOrderPlanDialogPresenterMembersInjector {

  public static void injectErrorHandler(SelectOrderPlanDialogPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
