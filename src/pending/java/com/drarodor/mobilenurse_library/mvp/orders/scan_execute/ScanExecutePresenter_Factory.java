package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import orders.execute.OrdersExecuteModel;
import scancontract.OrdersExecuteView;

import xn.a_2;

/**
 * Builds ScanExecutePresenter in two steps: construction with model and view, then field injection
 * of the remaining three providers.
 */
public final class ScanExecutePresenter_Factory implements b_2<ScanExecutePresenter> {
    private final a_2<OrdersExecuteModel> modelProvider;
    private final a_2<OrdersExecuteView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<List<Order>> ordersProvider;

    public ScanExecutePresenter_Factory(
            a_2<OrdersExecuteModel> modelProvider,
            a_2<OrdersExecuteView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<List<Order>> ordersProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.ordersProvider = ordersProvider;
    }

    public static ScanExecutePresenter_Factory create(
            a_2<OrdersExecuteModel> modelProvider,
            a_2<OrdersExecuteView> viewProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<List<Order>> ordersProvider) {
        return new ScanExecutePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, ordersProvider);
    }

    /**
     * Only model and view go through the constructor, so an instance built here alone has a null
     * errorHandler, application and orders.
     */
    public static ScanExecutePresenter newInstance(
            OrdersExecuteModel model, OrdersExecuteView rootView) {
        return new ScanExecutePresenter(model, rootView);
    }

    @Override
    public ScanExecutePresenter get() {
        // Field injection happens right after construction and before the instance is returned.
        // Each provider get() call may return a new value per presenter.
        ScanExecutePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        ScanExecutePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ScanExecutePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        ScanExecutePresenter_MembersInjector.injectOrders(instance, ordersProvider.get());
        return instance;
    }
}
