/*
 * Builds escort record presenters in two phases. It first constructs the presenter from the model
 * and view, then injects the error handler and the Application through the presenter members
 * injector. The four providers are captured at creation and queried on every get().
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import android.app.Application;

import app.nortaVex.NortaVexRecordModelApi;
import app.nortaVex.NortaVexRecordView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NortaVexRecordPresenterFactory implements dagger.internal.Factory<NortaVexRecordPresenter> {
    private final javax.inject.Provider<NortaVexRecordModelApi> modelProvider;
    private final javax.inject.Provider<NortaVexRecordView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public NortaVexRecordPresenterFactory(javax.inject.Provider<NortaVexRecordModelApi> modelProvider, javax.inject.Provider<NortaVexRecordView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NortaVexRecordPresenter get() {
        // Each get() call constructs a new presenter and calls each of the four providers once.
        // Injection happens after construction, so errorHandler and application are still null
        // while the constructor runs.
        NortaVexRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        NortaVexRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NortaVexRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point, equivalent to the constructor.
     */
    public static NortaVexRecordPresenterFactory create(javax.inject.Provider<NortaVexRecordModelApi> modelProvider,
                                                            javax.inject.Provider<NortaVexRecordView> viewProvider,
                                                            javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
                                                            javax.inject.Provider<Application> applicationProvider) {
        return new NortaVexRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Builds a presenter without member injection. Callers using this path must set errorHandler
     * and application themselves before any request.
     */
    public static NortaVexRecordPresenter newInstance(NortaVexRecordModelApi model, NortaVexRecordView rootView) {
        return new NortaVexRecordPresenter(model, rootView);
    }
}
