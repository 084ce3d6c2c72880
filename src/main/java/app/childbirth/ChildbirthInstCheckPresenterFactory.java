/*
 * Builds a ChildbirthInstCheckPresenter for Dagger in two steps. newInstance constructs it from a
 * model and a view taken from their providers, then get() sets the error handler on the finished
 * object through the members injector. Each get() call yields a new presenter and asks each
 * provider once.
 */
package app.childbirth;

import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckPresenter;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckPresenter_MembersInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class ChildbirthInstCheckPresenterFactory implements Factory<ChildbirthInstCheckPresenter> {
  private final Provider<ChildbirthOrderModelContract> modelProvider;

  private final Provider<ChildbirthOrderViewContract> viewProvider;

  /**
   * Supplies the handler that is injected after construction instead of being passed to the
   * constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChildbirthInstCheckPresenterFactory(
      Provider<ChildbirthOrderModelContract> modelProvider,
      Provider<ChildbirthOrderViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ChildbirthInstCheckPresenterFactory create(
      Provider<ChildbirthOrderModelContract> modelProvider,
      Provider<ChildbirthOrderViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChildbirthInstCheckPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Does not inject the error handler; get() adds it afterwards, and direct callers must do the
   * same.
   */
  public static ChildbirthInstCheckPresenter newInstance(ChildbirthOrderModelContract model,
      ChildbirthOrderViewContract view) {
    return new ChildbirthInstCheckPresenter(model, view);
  }

  @Override
  public ChildbirthInstCheckPresenter get() {
    ChildbirthInstCheckPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Must follow construction, because the injector writes into an instance that already exists.
    ChildbirthInstCheckPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
