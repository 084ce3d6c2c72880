/*
 * Builds DrugInfoPresenter: get() reads the model and view providers, constructs the presenter,
 * then fills its errorHandler and application fields through DrugInfoPresenter_MembersInjector.
 * Every get() call reads all four providers again and returns a new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import android.app.Application;

import app.mvp.renmedor.DrugInfoModelContract;
import app.mvp.renmedor.DrugInfoView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class DrugInfoPresenter_Factory implements Factory<DrugInfoPresenter> {
    private final Provider<DrugInfoModelContract> modelProvider;
    private final Provider<DrugInfoView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public DrugInfoPresenter_Factory(Provider<DrugInfoModelContract> modelProvider, Provider<DrugInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DrugInfoPresenter get() {
        // The presenter is constructed first because field injection needs an instance;
        // errorHandler and application stay null until the two injector calls that follow.
        DrugInfoPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        DrugInfoPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        DrugInfoPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    /**
     * Static entry point that wraps the four providers in a new factory.
     */
    public static DrugInfoPresenter_Factory create(Provider<DrugInfoModelContract> modelProvider, Provider<DrugInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new DrugInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Constructor-only creation that skips the two field injections, so a presenter from here
     * still needs the members injector before use.
     */
    public static DrugInfoPresenter newInstance(DrugInfoModelContract modelContract, DrugInfoView view) {
        return new DrugInfoPresenter(modelContract, view);
    }
}
