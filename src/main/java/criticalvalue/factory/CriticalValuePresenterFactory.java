/*
 * Builds a CriticalValuePresenter for Dagger in two steps: the constructor takes the model and
 * view contracts, then the error handler is set by member injection. get reads all three providers
 * on each call, so every call yields a new presenter with whatever those providers return.
 */
package criticalvalue.factory;

import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValuePresenter;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValuePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CriticalValuePresenterFactory implements Factory<CriticalValuePresenter> {
  private final Provider<CriticalValueModelContract> modelProvider;

  private final Provider<CriticalValueViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CriticalValuePresenterFactory(
      Provider<CriticalValueModelContract> modelProvider,
      Provider<CriticalValueViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CriticalValuePresenter get() {
    CriticalValuePresenter instance = provideCriticalValuePresenter(modelProvider.get(), viewProvider.get());
    // The error handler is injected only after construction, so the presenter's constructor cannot
    // use it, and code run from the constructor must not depend on it.
    CriticalValuePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CriticalValuePresenterFactory create(
      Provider<CriticalValueModelContract> modelProvider,
      Provider<CriticalValueViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CriticalValuePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Skips member injection, so a presenter built through this method alone has no error handler
   * set.
   */
  public static CriticalValuePresenter provideCriticalValuePresenter(
      CriticalValueModelContract model, CriticalValueViewContract view) {
    return new CriticalValuePresenter(model, view);
  }
}
