/*
 * Assembles a LanreVelHomePresenter in two steps: constructor injection of the LanreVelModel and
 * LanreVelView, then field injection of the RxErrorHandler through the members injector. The
 * handler is therefore not set while the presenter's constructor runs.
 */
package lanrevel;

import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomePresenter;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomePresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanreVelHomePresenterFactory implements Factory<LanreVelHomePresenter> {
  /**
   * Typed to the LanreVelModel and LanreVelView interfaces, so the presenter receives these
   * abstractions, not concrete classes.
   */
  private final Provider<LanreVelModel> modelProvider;

  private final Provider<LanreVelView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LanreVelHomePresenterFactory(Provider<LanreVelModel> modelProvider,
      Provider<LanreVelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LanreVelHomePresenter get() {
    LanreVelHomePresenter instance = provideLanreVelHomePresenter(modelProvider.get(), viewProvider.get());
    // Must run after construction and before returning, so callers of get() always receive the
    // presenter with its error handler injected.
    LanreVelHomePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LanreVelHomePresenterFactory create(
      Provider<LanreVelModel> modelProvider, Provider<LanreVelView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LanreVelHomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Only constructs the presenter. Code calling this directly, instead of get(), gets one without
   * the RxErrorHandler injected.
   */
  public static LanreVelHomePresenter provideLanreVelHomePresenter(
      LanreVelModel model, LanreVelView view) {
    return new LanreVelHomePresenter(model, view);
  }
}
