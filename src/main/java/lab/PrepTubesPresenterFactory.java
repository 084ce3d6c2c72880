/*
 * Builds PrepTubesPresenter for injection. get constructs it from a SpecimenModel and a
 * PrepTubesView through newInstance, then sets the RxErrorHandler through
 * PrepTubesPresenterInjector. The model is typed as the lab SpecimenModel interface, which offers
 * both tube preparation and specimen lookup.
 */
package lab;

import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesPresenter;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepTubesPresenterFactory implements Factory<PrepTubesPresenter> {
  private final Provider<SpecimenModel> modelProvider;

  private final Provider<PrepTubesView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PrepTubesPresenterFactory(Provider<SpecimenModel> modelProvider,
      Provider<PrepTubesView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PrepTubesPresenter get() {
    PrepTubesPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is set after the constructor returns, so the constructor cannot rely on
    // it.
    PrepTubesPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PrepTubesPresenterFactory create(Provider<SpecimenModel> modelProvider,
      Provider<PrepTubesView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new PrepTubesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Creates the presenter without setting its error handler.
   */
  public static PrepTubesPresenter newInstance(SpecimenModel model, PrepTubesView view) {
    return new PrepTubesPresenter(model, view);
  }
}
