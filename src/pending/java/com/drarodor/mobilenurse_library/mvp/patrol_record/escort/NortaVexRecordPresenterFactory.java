package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import android.app.Application;

import app.nortaVex.NortaVexRecordModelApi;
import app.nortaVex.NortaVexRecordView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Provider-based factory for the presenter. It builds a new presenter on every get() and adds no
 * caching of its own.
 */
public final class NortaVexRecordPresenterFactory implements rn.b_2<NortaVexRecordPresenter> {
    private final xn.a_2<NortaVexRecordModelApi> modelProvider;
    private final xn.a_2<NortaVexRecordView> viewProvider;
    private final xn.a_2<RxErrorHandler> errorHandlerProvider;
    private final xn.a_2<Application> applicationProvider;

    public NortaVexRecordPresenterFactory(xn.a_2<NortaVexRecordModelApi> modelProvider, xn.a_2<NortaVexRecordView> viewProvider, xn.a_2<RxErrorHandler> errorHandlerProvider, xn.a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NortaVexRecordPresenter get() {
        // The constructor receives only the model and view. The error handler and application are
        // injected afterward, so neither is available during construction.
        NortaVexRecordPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // Injection must finish before any load or submit method runs, because those methods pass
        // errorHandler to ErrorHandleSubscriber.
        NortaVexRecordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        NortaVexRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NortaVexRecordPresenterFactory create(xn.a_2<NortaVexRecordModelApi> modelProvider,
                                                            xn.a_2<NortaVexRecordView> viewProvider,
                                                            xn.a_2<RxErrorHandler> errorHandlerProvider,
                                                            xn.a_2<Application> applicationProvider) {
        return new NortaVexRecordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Builds the presenter without field injection. Callers of this method must set errorHandler
     * and application themselves.
     */
    public static NortaVexRecordPresenter newInstance(NortaVexRecordModelApi model, NortaVexRecordView rootView) {
        return new NortaVexRecordPresenter(model, rootView);
    }
}
