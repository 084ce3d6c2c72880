/*
 * Builds FennoViaListPresenter instances for dagger.internal.Factory from four providers. get
 * constructs the presenter with the model and view, then fills errorHandler and application
 * through FennoViaListPresenter_MembersInjector, so those two fields stay null until get returns.
 * Each get call asks every provider again, so whether instances are shared depends on those
 * providers.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

import android.app.Application;

import app.fennoVia.FennoViaListApi;
import app.fennoVia.FennoViaListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 *
 * FennoViaListPresenter 工厂
 *
 * ================================================
 */
public final class FennoViaListPresenter_Factory implements dagger.internal.Factory<FennoViaListPresenter> {
    private final javax.inject.Provider<FennoViaListApi> modelProvider;

    private final javax.inject.Provider<FennoViaListView> rootViewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public FennoViaListPresenter_Factory(javax.inject.Provider<FennoViaListApi> modelProvider, javax.inject.Provider<FennoViaListView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FennoViaListPresenter get() {
        // Constructor arguments come first and field injection after, so code in the presenter's
        // constructor cannot use errorHandler or application.
        FennoViaListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        FennoViaListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        FennoViaListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; nothing is fetched until get runs.
     */
    public static FennoViaListPresenter_Factory create(javax.inject.Provider<FennoViaListApi> modelProvider, javax.inject.Provider<FennoViaListView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        return new FennoViaListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
    }

    public static FennoViaListPresenter newInstance(FennoViaListApi model, FennoViaListView rootView) {
        return new FennoViaListPresenter(model, rootView);
    }
}
