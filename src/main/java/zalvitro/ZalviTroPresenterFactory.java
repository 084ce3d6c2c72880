/*
 * Supplies ZalviTroPresenter instances in two phases: constructor wiring of the model and view
 * contracts, then member injection of an RxErrorHandler and the Android Application. All four
 * dependencies come from providers kept in final fields. Each get call repeats both phases on a
 * new presenter.
 */
package zalvitro;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider for ZalviTroPresenter. It passes the model and view through the constructor and sets
 * the error handler and application afterwards.
 */
public final class ZalviTroPresenterFactory implements Factory<ZalviTroPresenter> {
  private final Provider<ZalviTroContractModel> modelProvider;

  private final Provider<ZalviTroContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Unlike the model and view providers, this is resolved only for member injection on the
   * finished instance.
   */
  private final Provider<Application> applicationProvider;

  public ZalviTroPresenterFactory(
      Provider<ZalviTroContractModel> modelProvider,
      Provider<ZalviTroContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {

    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;

    this.applicationProvider = applicationProvider;
  }

  public static ZalviTroPresenterFactory create(
      Provider<ZalviTroContractModel> modelProvider,
      Provider<ZalviTroContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {

    return new ZalviTroPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Sets neither the error handler nor the application; a presenter built here lacks both until
   * they are injected separately.
   */
  public static ZalviTroPresenter providePresenter(
      ZalviTroContractModel model, ZalviTroContractView view) {
    return new ZalviTroPresenter(model, view);
  }

  @Override
  public ZalviTroPresenter get() {
    ZalviTroPresenter instance = providePresenter(modelProvider.get(), viewProvider.get());
    // Both injector calls write into the instance built on the line above, so construction has to
    // precede them.
    com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroPresenterMembersInjector
        .injectErrorHandler(instance, rxErrorHandlerProvider.get());
    com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroPresenterMembersInjector
        .injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
