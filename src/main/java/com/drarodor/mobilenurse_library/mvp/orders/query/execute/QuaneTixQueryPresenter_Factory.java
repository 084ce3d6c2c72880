/*
 * Builds QuaneTixQueryPresenter instances from four providers. get() pulls the model and view to
 * construct the presenter, then sets the error handler and application through the members
 * injector. Each call therefore yields a new presenter with both injected fields filled before it
 * is returned. create builds the factory, and newInstance constructs a presenter without that
 * field injection.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.execute;

import android.app.Application;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.execute.QuaneTixDataSource;
import order.execute.QuaneTixView;

import javax.inject.Provider;

public final class QuaneTixQueryPresenter_Factory implements Factory<QuaneTixQueryPresenter> {
    private final Provider<QuaneTixDataSource> modelProvider;
    private final Provider<QuaneTixView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;

    public QuaneTixQueryPresenter_Factory(Provider<QuaneTixDataSource> modelProvider,
    Provider<QuaneTixView> viewProvider,
    Provider<RxErrorHandler> errorHandlerProvider,
    Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public QuaneTixQueryPresenter get() {
        // newInstance alone leaves errorHandler and application null; the two inject calls that
        // follow are what the presenter's requests and messages depend on.
        QuaneTixQueryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        QuaneTixQueryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        QuaneTixQueryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static QuaneTixQueryPresenter_Factory create(Provider<QuaneTixDataSource> modelProvider,
        Provider<QuaneTixView> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider) {
        return new QuaneTixQueryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static QuaneTixQueryPresenter newInstance(QuaneTixDataSource model, QuaneTixView rootView) {
        return new QuaneTixQueryPresenter(model, rootView);
    }
}
