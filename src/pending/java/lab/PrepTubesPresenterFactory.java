package lab;

import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesPresenter;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds a PrepTubesPresenter with its model and view passed to the constructor, then sets the
 * error handler by member injection.
 */
public final class PrepTubesPresenterFactory implements b_2<PrepTubesPresenter> {
  private final a_2<SpecimenModel> modelProvider;

  private final a_2<PrepTubesView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public PrepTubesPresenterFactory(a_2<SpecimenModel> modelProvider,
      a_2<PrepTubesView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PrepTubesPresenter get() {
    // Model and view are needed at construction, so they are resolved before the instance exists.
    PrepTubesPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is set only after construction, so the presenter constructor cannot use
    // it.
    PrepTubesPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PrepTubesPresenterFactory create(a_2<SpecimenModel> modelProvider,
      a_2<PrepTubesView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new PrepTubesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Creates the presenter without the error handler. A caller using this directly must inject the
   * handler itself.
   */
  public static PrepTubesPresenter newInstance(SpecimenModel model, PrepTubesView view) {
    return new PrepTubesPresenter(model, view);
  }
}
