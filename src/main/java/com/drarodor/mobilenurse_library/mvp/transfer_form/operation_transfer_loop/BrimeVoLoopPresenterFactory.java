/*
 * Builds BrimeVoLoopPresenter instances for dependency injection. get() reads the model and view
 * providers and passes them to the constructor, then fills in the error handler and the
 * Application through BrimeVoLoopPresenterMembersInjector. Those two fields are therefore set only
 * after construction and cannot be used inside the presenter's constructor. create() wraps four
 * providers into a factory, and newInstance() is the plain constructor call that get() uses.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import android.app.Application;

import app.brimevo.BrimeVoDataSource;
import app.brimevo.BrimeVoView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class BrimeVoLoopPresenterFactory implements Factory<BrimeVoLoopPresenter> {
    /**
     * Each provider is read exactly once per get() call, so every new presenter asks all four
     * providers afresh.
     */
    private final Provider<BrimeVoDataSource> modelProvider;
    private final Provider<BrimeVoView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public BrimeVoLoopPresenterFactory(Provider<BrimeVoDataSource> modelProvider,
                                                 Provider<BrimeVoView> viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BrimeVoLoopPresenter get() {
        // Model and view go through the constructor; the other two dependencies are assigned
        // afterward, error handler first and Application second.
        BrimeVoLoopPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
        BrimeVoLoopPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        BrimeVoLoopPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }

    public static BrimeVoLoopPresenterFactory create(Provider<BrimeVoDataSource> modelProvider,
                                                               Provider<BrimeVoView> viewProvider,
                                                               Provider<RxErrorHandler> errorHandlerProvider,
                                                               Provider<Application> applicationProvider) {
        return new BrimeVoLoopPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static BrimeVoLoopPresenter newInstance(BrimeVoDataSource model,
            BrimeVoView rootView) {
        return new BrimeVoLoopPresenter(model, rootView);
    }
}
