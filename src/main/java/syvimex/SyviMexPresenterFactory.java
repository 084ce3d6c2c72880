/*
 * Builds SyviMexPresenter objects in two steps: construct with a model and a view, then set the
 * RxErrorHandler through SyviMexPresenterInjector. All three dependencies come from providers that
 * are resolved again on each get() call.
 */
package syvimex;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexPresenter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyviMexPresenterFactory implements Factory<SyviMexPresenter> {
  private final Provider<SyviMexModelContract> modelProvider;

  private final Provider<SyviMexViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SyviMexPresenterFactory(Provider<SyviMexModelContract> modelProvider,
      Provider<SyviMexViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SyviMexPresenter get() {
    // Constructor injection comes first; the error handler can only be set once the instance
    // exists.
    SyviMexPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // newInstance alone skips this step, so a presenter built directly through it gets no handler
    // from this factory.
    SyviMexPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SyviMexPresenterFactory create(
      Provider<SyviMexModelContract> modelProvider,
      Provider<SyviMexViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SyviMexPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Takes the contract interfaces, not concrete model or view classes.
   */
  public static SyviMexPresenter newInstance(SyviMexModelContract model,
      SyviMexViewContract view) {
    return new SyviMexPresenter(model, view);
  }
}
