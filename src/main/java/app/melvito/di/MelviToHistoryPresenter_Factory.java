/*
 * Dagger factory for MelviToHistoryPresenter that uses both constructor injection and member
 * injection. get resolves the model and view providers, builds the presenter through newInstance,
 * then sets the RxErrorHandler through the injector before returning it.
 */
package app.melvito.di;

import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryPresenterInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class MelviToHistoryPresenter_Factory implements Factory<MelviToHistoryPresenter> {
  /**
   * Typed to the model interface, so any MelviToHistoryModelApi implementation bound in the graph
   * can be supplied here.
   */
  private final Provider<MelviToHistoryModelApi> modelProvider;

  private final Provider<MelviToHistoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MelviToHistoryPresenter_Factory(
      Provider<MelviToHistoryModelApi> modelProvider,
      Provider<MelviToHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MelviToHistoryPresenter get() {
    // The error handler is set only after construction, so the presenter constructor cannot see
    // it, and an instance made by calling newInstance directly has no error handler until the
    // injector is run on it.
    MelviToHistoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MelviToHistoryPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MelviToHistoryPresenter_Factory create(
      Provider<MelviToHistoryModelApi> modelProvider,
      Provider<MelviToHistoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MelviToHistoryPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MelviToHistoryPresenter newInstance(MelviToHistoryModelApi model,
      MelviToHistoryView view) {
    return new MelviToHistoryPresenter(model, view);
  }
}
