/*
 * Dagger factory for LanreVelInpPresenter that runs in two steps: the presenter is constructed
 * with a LanreVelApi and a LanreVelView, and then its error handler is field-injected through the
 * members injector. Each get() reads all three providers again and yields a new presenter.
 */
package app.lanrevel.mvp;

import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanreVelInpPresenterFactory implements Factory<LanreVelInpPresenter> {
  private final Provider<LanreVelApi> apiProvider;

  private final Provider<LanreVelView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LanreVelInpPresenterFactory(
      Provider<LanreVelApi> apiProvider,
      Provider<LanreVelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LanreVelInpPresenter get() {
    LanreVelInpPresenter instance =
        provideLanreVelInpPresenter(apiProvider.get(), viewProvider.get());
    // This runs after the constructor, so the error handler is not yet set while the constructor
    // body executes.
    LanreVelInpPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

    return instance;
  }

  public static LanreVelInpPresenterFactory create(
      Provider<LanreVelApi> apiProvider,
      Provider<LanreVelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LanreVelInpPresenterFactory(
        apiProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Only constructs the presenter; a caller using this directly does not get the error handler
   * injected.
   */
  public static LanreVelInpPresenter provideLanreVelInpPresenter(
      LanreVelApi api, LanreVelView view) {
    return new LanreVelInpPresenter(api, view);
  }
}
