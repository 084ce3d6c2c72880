/*
 * Builds CalveRelAccessPresenter instances for Dagger. get() pulls a model and a view from their
 * providers, constructs the presenter through newPresenter, then injects the error handler and
 * application fields. Because field injection happens after the constructor returns, those fields
 * are still null inside the constructor. Each get() call asks every provider again and returns a
 * new presenter.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import android.app.Application;

import calverel.CalveRelAccessModelContract;
import calverel.CalveRelAccessView;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CalveRelAccessPresenterFactory implements Factory<CalveRelAccessPresenter> {

    private final Provider<CalveRelAccessModelContract> modelProvider;
    private final Provider<CalveRelAccessView> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public CalveRelAccessPresenterFactory(Provider<CalveRelAccessModelContract> modelProvider, Provider<CalveRelAccessView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CalveRelAccessPresenterFactory create(Provider<CalveRelAccessModelContract> modelProvider, Provider<CalveRelAccessView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
        return new CalveRelAccessPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider);
    }

    /**
     * Creates the presenter without field injection, so errorHandler and application stay unset on
     * what it returns.
     */
    public static CalveRelAccessPresenter newPresenter(CalveRelAccessModelContract model, CalveRelAccessView rootView) {
        return new CalveRelAccessPresenter(model, rootView);
    }

    @Override
    public CalveRelAccessPresenter get() {
        CalveRelAccessPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        // The two injections can run in either order, since each injector assigns only one field.
        CalveRelAccessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CalveRelAccessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
