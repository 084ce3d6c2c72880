/*
 * Assembles a SyvaTroDialogPresenter for dependency injection from model, view, application and
 * error-handler providers. get resolves the model and view and hands them to newInstance. It then
 * injects the Application and the RxErrorHandler into the returned object through the members
 * injector. Those two are therefore unset during construction and set before get returns.
 */
package syvatro;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SyvaTroDialogPresenter in two phases: constructor arguments first, then
 * application and error handler set on the new instance.
 */
public final class SyvaTroPresenterFactory implements Factory<SyvaTroDialogPresenter> {
  private final Provider<SyvaTroModel> syvaTroModelProvider;

  private final Provider<SyvaTroView> syvaTroViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SyvaTroPresenterFactory(Provider<SyvaTroModel> syvaTroModelProvider,
      Provider<SyvaTroView> syvaTroViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.syvaTroModelProvider = syvaTroModelProvider;
    this.syvaTroViewProvider = syvaTroViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SyvaTroDialogPresenter get() {
    // The presenter is built against the SyvaTroModel and SyvaTroView interfaces, so it accepts
    // whatever implementations the providers return.
    SyvaTroDialogPresenter instance = newInstance(syvaTroModelProvider.get(), syvaTroViewProvider.get());
    // The Application goes in before the error handler, and both injections finish before the
    // instance leaves get.
    SyvaTroDialogPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SyvaTroDialogPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SyvaTroPresenterFactory create(
      Provider<SyvaTroModel> syvaTroModelProvider,
      Provider<SyvaTroView> syvaTroViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SyvaTroPresenterFactory(syvaTroModelProvider, syvaTroViewProvider, applicationProvider, rxErrorHandlerProvider);
  }

  /**
   * Constructor-only route: a presenter built here has neither the Application nor the error
   * handler set.
   */
  public static SyvaTroDialogPresenter newInstance(SyvaTroModel syvaTroModel,
      SyvaTroView syvaTroView) {
    return new SyvaTroDialogPresenter(syvaTroModel, syvaTroView);
  }
}
