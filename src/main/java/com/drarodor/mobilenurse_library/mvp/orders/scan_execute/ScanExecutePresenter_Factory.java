/*
 * Dagger Factory that builds ScanExecutePresenter instances from five providers. get() constructs
 * the presenter with the model and the view. It then fills the error handler, application and
 * order list through ScanExecutePresenter_MembersInjector, so a presenter returned by get() is
 * fully set up before any of its methods are called.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import orders.execute.OrdersExecuteModel;
import orders.execute.OrdersExecuteView;

import javax.inject.Provider;

public final class ScanExecutePresenter_Factory implements Factory<ScanExecutePresenter> {
    private final Provider<OrdersExecuteModel> modelProvider;
    private final Provider<OrdersExecuteView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<Order>> ordersProvider;

    public ScanExecutePresenter_Factory(
            Provider<OrdersExecuteModel> modelProvider,
            Provider<OrdersExecuteView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<List<Order>> ordersProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.ordersProvider = ordersProvider;
    }

    public static ScanExecutePresenter_Factory create(
            Provider<OrdersExecuteModel> modelProvider,
            Provider<OrdersExecuteView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<List<Order>> ordersProvider) {
        return new ScanExecutePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, ordersProvider);
    }

    /**
     * Calls only the constructor. A presenter made this way keeps null errorHandler, application
     * and orders until the member injector is applied to it.
     */
    public static ScanExecutePresenter newInstance(
            OrdersExecuteModel model, OrdersExecuteView rootView) {
        return new ScanExecutePresenter(model, rootView);
    }

    @Override
    public ScanExecutePresenter get() {
        // Each get() call pulls values from every provider and returns a new presenter. Whether
        // those values are shared between presenters depends on the providers' own scoping.
        ScanExecutePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        ScanExecutePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ScanExecutePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ScanExecutePresenter_MembersInjector.injectOrders(instance, ordersProvider.get());
        return instance;
    }
}
