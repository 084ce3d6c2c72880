/*
 * Creates ICMHistoryPresenter instances for dependency injection. It holds one Provider per
 * dependency, and get builds a presenter from the repository and view, then injects the error
 * handler and Application through ICMHistoryPresenter_MembersInjector. Each get call asks every
 * provider again, so whether instances are shared depends on the providers supplied.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

import android.app.Application;

import app.infection.history.ICMHistoryRepository;
import app.infection.history.ICMHistoryView;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ICMHistoryPresenter_Factory implements Factory<ICMHistoryPresenter> {
    /**
     * The repository and view providers feed the constructor; the other two serve field injection
     * after construction.
     */
    private final Provider<ICMHistoryRepository> modelProvider;
    private final Provider<ICMHistoryView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public ICMHistoryPresenter_Factory(Provider<ICMHistoryRepository> modelProvider,
                                       Provider<ICMHistoryView> rootViewProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ICMHistoryPresenter_Factory create(Provider<ICMHistoryRepository> modelProvider,
                                                     Provider<ICMHistoryView> rootViewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider) {
        return new ICMHistoryPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider,
                applicationProvider);
    }

    /**
     * Builds a presenter from constructor arguments only; its rxErrorHandler and application
     * fields stay null until they are injected.
     */
    public static ICMHistoryPresenter newPresenter(ICMHistoryRepository iCMHistoryRepository,
                                                   ICMHistoryView iCMHistoryView) {
        return new ICMHistoryPresenter(iCMHistoryRepository, iCMHistoryView);
    }

    @Override
    public ICMHistoryPresenter get() {
        ICMHistoryPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection follows construction, so both fields are set before the presenter is
        // returned to the caller.
        ICMHistoryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ICMHistoryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
