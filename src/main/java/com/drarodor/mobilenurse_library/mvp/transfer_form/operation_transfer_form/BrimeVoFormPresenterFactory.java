/*
 * Builds a fully initialised BrimeVoFormPresenter from four injected providers. Each get() call
 * reads the repository and view providers and passes them to newInstance, so every call returns a
 * new presenter. It then reads the error-handler and application providers and writes those values
 * into the presenter's fields through BrimeVoFormPresenterMembersInjector. create() only wraps the
 * providers. newInstance() covers just the constructor step and leaves both fields unset.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.transferform.BrimeVoRepository;
import app.transferform.BrimeVoView;

public final class BrimeVoFormPresenterFactory implements Factory<BrimeVoFormPresenter> {
   
   private final Provider<BrimeVoRepository> modelProvider;
   private final Provider<BrimeVoView> viewProvider;
   private final Provider<RxErrorHandler> errorHandlerProvider;
   private final Provider<Application> applicationProvider;
   
   
   public BrimeVoFormPresenterFactory(Provider<BrimeVoRepository> modelProvider,
         Provider<BrimeVoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
         Provider<Application> applicationProvider) {
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.applicationProvider = applicationProvider;
   }
   
   public static BrimeVoFormPresenterFactory create(Provider<BrimeVoRepository> modelProvider,
         Provider<BrimeVoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
         Provider<Application> applicationProvider) {
      return new BrimeVoFormPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
            applicationProvider);
   }
   
   public static BrimeVoFormPresenter newInstance(BrimeVoRepository model,
         BrimeVoView brimeVoView) {
      return new BrimeVoFormPresenter(model, brimeVoView);
   }
   
   @Override
   public BrimeVoFormPresenter get() {
      // Constructor arguments come first; the two field values are written only after the
      // presenter exists.
      BrimeVoFormPresenter presenter = newInstance(modelProvider.get(), viewProvider.get());
      // The provider values are stored directly on the presenter's fields. If a provider returns
      // null, the field is left null.
      BrimeVoFormPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
      BrimeVoFormPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
      return presenter;
   }
}
