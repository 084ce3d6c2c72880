/*
 * Dagger factory for PatientZalroLiaSimplifiedPresenter. It builds the presenter through its
 * constructor from the model and view providers, then sets the error handler and the application
 * through PatientZalroLiaSimplifiedPresenterInjector.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import android.app.Application;

import brareza.ZalroLiaModel;
import brareza.ZalroLiaView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientZalroLiaSimplifiedPresenterFactory implements dagger.internal.Factory<PatientZalroLiaSimplifiedPresenter> {
    /**
     * Providers are kept and called only in get(), so each call takes current values from the
     * graph.
     */
    private final javax.inject.Provider<ZalroLiaModel> modelProvider;

    private final javax.inject.Provider<ZalroLiaView> rootViewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public PatientZalroLiaSimplifiedPresenterFactory(javax.inject.Provider<ZalroLiaModel> modelProvider, javax.inject.Provider<ZalroLiaView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PatientZalroLiaSimplifiedPresenter get() {
        // Constructor injection comes first and field injection follows, so errorHandler and
        // application are still unset while the presenter's constructor runs.
        PatientZalroLiaSimplifiedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        PatientZalroLiaSimplifiedPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PatientZalroLiaSimplifiedPresenterInjector.injectApplication(instance, applicationProvider.get());
        // No instance is cached here; each get() returns a new presenter unless the caller scopes
        // the factory.
        return instance;
    }

    /**
     * Static entry point equal to the constructor.
     */
    public static PatientZalroLiaSimplifiedPresenterFactory create(javax.inject.Provider<ZalroLiaModel> modelProvider, javax.inject.Provider<ZalroLiaView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PatientZalroLiaSimplifiedPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Builds a presenter with only its constructor dependencies and skips field injection.
     */
    public static PatientZalroLiaSimplifiedPresenter newInstance(ZalroLiaModel model, ZalroLiaView rootView) {
        return new PatientZalroLiaSimplifiedPresenter(model, rootView);
    }
}
