package syvatro;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogPresenter;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds a SyvaTroDialogPresenter in two phases: constructor arguments first, then
 * application and error handler set on the new instance.
 */
public final class SyvaTroPresenterFactory implements b_2<SyvaTroDialogPresenter> {
  private final a_2<SyvaTroModel> syvaTroModelProvider;

  private final a_2<SyvaTroView> syvaTroViewProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public SyvaTroPresenterFactory(a_2<SyvaTroModel> syvaTroModelProvider,
      a_2<SyvaTroView> syvaTroViewProvider,
      a_2<Application> applicationProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.syvaTroModelProvider = syvaTroModelProvider;
    this.syvaTroViewProvider = syvaTroViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SyvaTroDialogPresenter get() {
    // The model and view go through the constructor, so they are present before any member is
    // injected.
    SyvaTroDialogPresenter instance = newInstance(syvaTroModelProvider.get(), syvaTroViewProvider.get());
    // Application and error handler are set after construction; the presenter cannot use them
    // inside its constructor.
    SyvaTroDialogPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SyvaTroDialogPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static SyvaTroPresenterFactory create(
      a_2<SyvaTroModel> syvaTroModelProvider,
      a_2<SyvaTroView> syvaTroViewProvider,
      a_2<Application> applicationProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new SyvaTroPresenterFactory(syvaTroModelProvider, syvaTroViewProvider, applicationProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter without the application or error handler; callers using this directly
   * must set those themselves.
   */
  public static SyvaTroDialogPresenter newInstance(SyvaTroModel syvaTroModel,
      SyvaTroView syvaTroView) {
    return new SyvaTroDialogPresenter(syvaTroModel, syvaTroView);
  }
}
