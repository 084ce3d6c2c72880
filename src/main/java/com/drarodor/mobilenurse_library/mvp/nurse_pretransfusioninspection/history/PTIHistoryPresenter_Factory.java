/*
 * Builds presenters for the history screen from four providers. get constructs one through
 * newInstance with the model and view, then sets the error handler and application through the
 * presenter's members injector before returning it. Each get call reads every provider again and
 * creates a new presenter, so this factory never returns the same instance twice. create and the
 * constructor are two equivalent ways to build the factory.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history;

import contract.IPTIHistoryModel;
import contract.IPTIHistoryView;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger2 中的 Factory 模式, 提供 {@link PTIHistoryPresenter} 实例
 */
public final class PTIHistoryPresenter_Factory implements Factory<PTIHistoryPresenter> {

    private final Provider<IPTIHistoryModel> modelProvider;
    private final Provider<IPTIHistoryView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public PTIHistoryPresenter_Factory(
            Provider<IPTIHistoryModel> modelProvider,
            Provider<IPTIHistoryView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider
    ) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PTIHistoryPresenter get() {
        // Construction takes only the model and view. The two injections after it must run before
        // the presenter issues requests, since its subscribers read the handler.
        PTIHistoryPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        PTIHistoryPresenter_MembersInjector.injectRxErrorHandler(presenter, errorHandlerProvider.get());
        PTIHistoryPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    public static PTIHistoryPresenter_Factory create(
            Provider<IPTIHistoryModel> modelProvider,
            Provider<IPTIHistoryView> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider) {
        return new PTIHistoryPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Skips field injection, so a presenter made here has no error handler until the injector's
     * setters are called.
     */
    public static PTIHistoryPresenter newInstance(IPTIHistoryModel model, IPTIHistoryView rootView) {
        return new PTIHistoryPresenter(model, rootView);
    }
}
