package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import android.app.Application;

import cylano.TakeOutBloodModelApi;
import cylano.TakeOutBloodView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TakeOutBloodPresenter on each get() call; it holds providers rather than values, so
 * every get() asks each provider for a fresh dependency.
 */
public final class TakeOutBloodPresenter_Factory implements rn.b_2<TakeOutBloodPresenter> {
    private final xn.a_2<TakeOutBloodModelApi> modelProvider;

    private final xn.a_2<TakeOutBloodView> rootViewProvider;

    private final xn.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private final xn.a_2<Application> applicationProvider;

    public TakeOutBloodPresenter_Factory(xn.a_2<TakeOutBloodModelApi> modelProvider,
                                         xn.a_2<TakeOutBloodView> rootViewProvider,
                                         xn.a_2<RxErrorHandler> rxErrorHandlerProvider,
                                         xn.a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TakeOutBloodPresenter get() {
        // Constructor arguments come first; the error handler and application are set afterwards
        // as fields, so neither is available inside the presenter constructor.
        TakeOutBloodPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        TakeOutBloodPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        TakeOutBloodPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor; it keeps the same provider order: model,
     * view, error handler, application.
     */
    public static TakeOutBloodPresenter_Factory create(
            xn.a_2<TakeOutBloodModelApi> modelProvider,
            xn.a_2<TakeOutBloodView> rootViewProvider,
            xn.a_2<RxErrorHandler> rxErrorHandlerProvider,
            xn.a_2<Application> applicationProvider) {
        return new TakeOutBloodPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider);
    }

    public static TakeOutBloodPresenter newInstance(TakeOutBloodModelApi model,
                                                    TakeOutBloodView rootView) {
        return new TakeOutBloodPresenter(model, rootView);
    }
}
