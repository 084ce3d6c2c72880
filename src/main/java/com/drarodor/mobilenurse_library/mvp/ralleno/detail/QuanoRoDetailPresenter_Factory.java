/*
 * Builds a new QuanoRoDetailPresenter on each get(). It constructs the presenter from the model
 * and view providers, then injects the error handler and the application into its fields. The four
 * providers are fixed when the factory is created, and create is equivalent to the constructor.
 * newInstance skips field injection, so a presenter obtained that way has a null rxErrorHandler
 * until it is set.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.detail;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import quanoro.QuanoRoPersonnelModel;
import quanoro.QuanoRoPersonnelView;

public final class QuanoRoDetailPresenter_Factory implements dagger.internal.Factory<QuanoRoDetailPresenter> {

    private final javax.inject.Provider<QuanoRoPersonnelModel> modelProvider;

    private final javax.inject.Provider<QuanoRoPersonnelView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    public QuanoRoDetailPresenter_Factory(javax.inject.Provider<QuanoRoPersonnelModel> modelProvider, javax.inject.Provider<QuanoRoPersonnelView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
          this.modelProvider = modelProvider;
          this.viewProvider = viewProvider;
          this.errorHandlerProvider = errorHandlerProvider;
          this.applicationProvider = applicationProvider;
      }

    /**
     * Each call reads all four providers again and returns a new presenter. Sharing an instance is
     * left to the caller's scoping.
     */
    @Override
    public QuanoRoDetailPresenter get() {
    		// Fields are injected only after construction, so the presenter constructor cannot use
    		// rxErrorHandler or application.
    		QuanoRoDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    		QuanoRoDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    		QuanoRoDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    		return instance;
    }

    public static QuanoRoDetailPresenter_Factory create(javax.inject.Provider<QuanoRoPersonnelModel> modelProvider, javax.inject.Provider<QuanoRoPersonnelView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider) {
        return new QuanoRoDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
    }

    public static QuanoRoDetailPresenter newInstance(QuanoRoPersonnelModel model, QuanoRoPersonnelView view) {
        return new QuanoRoDetailPresenter(model, view);
    }
}
