/*
 * Builds TakeOutBloodPresenter instances for dependency injection from four providers. get()
 * constructs the presenter with the model and view, then sets its error handler and Application
 * fields through TakeOutBloodPresenter_MembersInjector. Each get() call asks every provider for a
 * value and returns a new presenter, so any sharing between presenters depends on how the
 * providers themselves are scoped.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import android.app.Application;

import cylano.TakeOutBloodModelApi;
import cylano.TakeOutBloodView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeOutBloodPresenter_Factory implements dagger.internal.Factory<TakeOutBloodPresenter> {
    private final javax.inject.Provider<TakeOutBloodModelApi> modelProvider;

    private final javax.inject.Provider<TakeOutBloodView> rootViewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public TakeOutBloodPresenter_Factory(javax.inject.Provider<TakeOutBloodModelApi> modelProvider,
                                         javax.inject.Provider<TakeOutBloodView> rootViewProvider,
                                         javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
                                         javax.inject.Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TakeOutBloodPresenter get() {
        // Constructor arguments come first; field injection has to follow because the injector
        // writes into an instance that already exists.
        TakeOutBloodPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        TakeOutBloodPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        TakeOutBloodPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * create only wraps the providers without calling them; nothing is resolved until get() runs.
     */
    public static TakeOutBloodPresenter_Factory create(
            javax.inject.Provider<TakeOutBloodModelApi> modelProvider,
            javax.inject.Provider<TakeOutBloodView> rootViewProvider,
            javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
            javax.inject.Provider<Application> applicationProvider) {
        return new TakeOutBloodPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider);
    }

    /**
     * Performs constructor injection only; it does not call the members injector, so errorHandler
     * and application are not set by this path.
     */
    public static TakeOutBloodPresenter newInstance(TakeOutBloodModelApi model,
                                                    TakeOutBloodView rootView) {
        return new TakeOutBloodPresenter(model, rootView);
    }
}
