/*
 * Builds a new presenter on every get. The model and view from their providers go to the
 * constructor, then the error handler and application are set through
 * PTIDetailPresenter_MembersInjector. newInstance builds a presenter from given arguments and sets
 * neither field.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import pti.mvp.PTIDetailModelContract;
import pti.mvp.PTIDetailViewContract;

public final class PTIDetailPresenter_Factory implements Factory<PTIDetailPresenter> {
    private final Provider<PTIDetailModelContract> clientProvider;
    private final Provider<PTIDetailViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public PTIDetailPresenter_Factory(Provider<PTIDetailModelContract> clientProvider, Provider<PTIDetailViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.clientProvider = clientProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PTIDetailPresenter_Factory create(Provider<PTIDetailModelContract> clientProvider, Provider<PTIDetailViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new PTIDetailPresenter_Factory(clientProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static PTIDetailPresenter newInstance(PTIDetailModelContract model, PTIDetailViewContract rootView) {
        return new PTIDetailPresenter(model, rootView);
    }

    @Override
    public PTIDetailPresenter get() {
        // Fields are assigned only after construction, so the presenter's constructor cannot use
        // errorHandler or application.
        PTIDetailPresenter instance = newInstance(clientProvider.get(), viewProvider.get());
        PTIDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PTIDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
