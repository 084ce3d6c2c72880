/*
 * Assembles a LanreVelPIVASPresenter in two steps. The constructor first receives the model and
 * view taken from their providers. The RxErrorHandler is then set on the finished object through
 * LanreVelPIVASPresenterInjector. The three providers are kept as fields and read on each get(),
 * so every call yields a new presenter.
 */
package lanrevel.mvp;

import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanreVelPIVASPresenterFactory implements Factory<LanreVelPIVASPresenter> {
  private final Provider<LanreVelPIVASModelContract> modelProvider;
  private final Provider<LanreVelPIVASViewContract> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LanreVelPIVASPresenterFactory(Provider<LanreVelPIVASModelContract> modelProvider, Provider<LanreVelPIVASViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static LanreVelPIVASPresenterFactory create(Provider<LanreVelPIVASModelContract> modelProvider, Provider<LanreVelPIVASViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new LanreVelPIVASPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter from the model and view only. This method does not set the error handler,
   * so a presenter made here directly needs injectErrorHandler called on it afterwards.
   */
  public static LanreVelPIVASPresenter provideLanreVelPIVASPresenter(LanreVelPIVASModelContract model, LanreVelPIVASViewContract view) {
    return new LanreVelPIVASPresenter(model, view);
  }

  @Override
  public LanreVelPIVASPresenter get() {
    LanreVelPIVASPresenter instance = provideLanreVelPIVASPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so this factory never hands the error handler to the presenter's
    // constructor.
    LanreVelPIVASPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
