/*
 * Dagger factory that builds an AdmAssessPresenter from model and view providers and then injects
 * its RxErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import braverix.AdmAssessModelContract;
import braverix.AdmAssessViewContract;

import javax.inject.Provider;

public final class AdmAssessPresenter_Factory implements Factory<AdmAssessPresenter> {

    private final Provider<AdmAssessModelContract> modelProvider;
    private final Provider<AdmAssessViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AdmAssessPresenter_Factory(Provider<AdmAssessModelContract> modelProvider,
                                      Provider<AdmAssessViewContract> viewProvider,
                                      Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AdmAssessPresenter get() {
        // The presenter is constructed first and its errorHandler filled in afterwards; each get()
        // call asks every provider again and returns a new presenter.
        AdmAssessPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AdmAssessPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static entry point that stores the three providers in a new factory without calling any of
     * them.
     */
    public static AdmAssessPresenter_Factory create(Provider<AdmAssessModelContract> modelProvider,
                                                    Provider<AdmAssessViewContract> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider) {
        return new AdmAssessPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Builds a presenter without the error handler; a caller using only this must set errorHandler
     * itself before loadAssessTypes subscribes.
     */
    public static AdmAssessPresenter newInstance(AdmAssessModelContract model, AdmAssessViewContract view) {
        return new AdmAssessPresenter(model, view);
    }
}
