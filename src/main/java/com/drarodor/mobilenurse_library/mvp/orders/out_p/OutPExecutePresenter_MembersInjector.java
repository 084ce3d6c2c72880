/*
 * Static setters that assign the error handler and the orders list straight onto an
 * OutPExecutePresenter's package-visible fields without checks. Its request and scan methods read
 * both fields.
 */
package com.drarodor.mobilenurse_library.mvp.orders.out_p;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;


import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OutPExecutePresenter_MembersInjector {

    public static void injectErrorHandler(OutPExecutePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectOrders(OutPExecutePresenter instance, List<Order> orders) {
        instance.orders = orders;
    }

}
