package syvimex;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexPresenter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Assembles a presenter from model and view, then injects the error handler after construction.
 */
public final class SyviMexPresenterFactory implements b_2<SyviMexPresenter> {
  private final a_2<SyviMexModelContract> modelProvider;

  private final a_2<SyviMexViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public SyviMexPresenterFactory(a_2<SyviMexModelContract> modelProvider,
      a_2<SyviMexViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SyviMexPresenter get() {
    // A new presenter is made on every get(), each with freshly obtained model and view.
    SyviMexPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler is set after construction, so it is absent while the constructor runs.
    SyviMexPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SyviMexPresenterFactory create(
      a_2<SyviMexModelContract> modelProvider,
      a_2<SyviMexViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new SyviMexPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * newInstance alone leaves the error handler unset, only get() injects it.
   */
  public static SyviMexPresenter newInstance(SyviMexModelContract model,
      SyviMexViewContract view) {
    return new SyviMexPresenter(model, view);
  }
}
