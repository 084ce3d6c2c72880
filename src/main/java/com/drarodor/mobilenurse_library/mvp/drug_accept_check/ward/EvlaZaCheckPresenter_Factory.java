/*
 * Builds the presenter for dependency injection: constructor arguments come from the model and
 * view providers, then the error handler and application are assigned through the members
 * injector. Each get() call creates a new presenter and asks every provider once. create wraps the
 * four providers in a factory, and newInstance builds a presenter without field injection.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import evlaza.EvlaZaModel;
import evlaza.EvlaZaView;

public final class EvlaZaCheckPresenter_Factory implements Factory<EvlaZaCheckPresenter> {

    private final Provider<EvlaZaModel> modelProvider;

    private final Provider<EvlaZaView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    public EvlaZaCheckPresenter_Factory(Provider<EvlaZaModel> modelProvider, Provider<EvlaZaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EvlaZaCheckPresenter get() {
        // Fields are injected after construction, so errorHandler and application are still null
        // inside the presenter's constructor.
        EvlaZaCheckPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        EvlaZaCheckPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EvlaZaCheckPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static EvlaZaCheckPresenter_Factory create(Provider<EvlaZaModel> modelProvider, Provider<EvlaZaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new EvlaZaCheckPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Leaves errorHandler and application unset; callers must inject them before any request.
     */
    public static EvlaZaCheckPresenter newInstance(EvlaZaModel model, EvlaZaView view) {
        return new EvlaZaCheckPresenter(model, view);
    }

}
