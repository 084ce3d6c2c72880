/*
 * Builds VelteZaInfoPresenter objects for dependency injection. get() takes the model and view
 * from their providers and passes them to the constructor. It then takes the error handler and the
 * application and assigns them through VelteZaInfoPresenterMembersInjector. Every get() call asks
 * each of the four providers again, so whether instances are shared is decided by those providers
 * and not here. create only wraps the constructor.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.doc_info;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import sylania.SylaNiaApi;
import sylania.SylaNiaView;

@SuppressWarnings("ALL")
public final class VelteZaInfoPresenterFactory implements dagger.internal.Factory<VelteZaInfoPresenter> {
    private final javax.inject.Provider<SylaNiaApi> modelProvider;
    private final javax.inject.Provider<SylaNiaView> rootViewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public VelteZaInfoPresenterFactory(javax.inject.Provider<SylaNiaApi> modelProvider, javax.inject.Provider<SylaNiaView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static VelteZaInfoPresenterFactory create(javax.inject.Provider<SylaNiaApi> modelProvider, javax.inject.Provider<SylaNiaView> rootViewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        return new VelteZaInfoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Uses only the constructor arguments, so errorHandler and application stay unset until the
     * members injector fills them, as get() does.
     */
    public static VelteZaInfoPresenter newInstance(SylaNiaApi model, SylaNiaView rootView) {
        return new VelteZaInfoPresenter(model, rootView);
    }

    @Override
    public VelteZaInfoPresenter get() {
        VelteZaInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Field injection happens after construction, so the presenter's constructor cannot rely
        // on errorHandler or application.
        VelteZaInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VelteZaInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
