/*
 * Writes values into ScanExecutePresenter's package-visible fields. The factory calls these right
 * after the constructor, so the presenter's error handler, application and orders stay unset until
 * then.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanExecutePresenter_MembersInjector {

    public static void injectErrorHandler(
            ScanExecutePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ScanExecutePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectOrders(ScanExecutePresenter instance, List<Order> orders) {
        instance.orders = orders;
    }
}
