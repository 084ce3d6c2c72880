/*
 * Dagger factory for SyviMexInfoPresenter. It constructs the presenter from the SyviMexModel2 and
 * SyviMexView contracts, then sets its error handler through SyviMexInfoPresenter_MembersInjector.
 * Unlike the nursing measures presenter factory, it injects no application.
 */
package app.specimen.deliver;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyviMexInfoPresenterFactory
    implements Factory<SyviMexInfoPresenter> {
  private final Provider<SyviMexModel2> modelProvider;

  private final Provider<SyviMexView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SyviMexInfoPresenterFactory(
      Provider<SyviMexModel2> modelProvider,
      Provider<SyviMexView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static SyviMexInfoPresenterFactory create(
      Provider<SyviMexModel2> modelProvider,
      Provider<SyviMexView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SyviMexInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Leaves the error handler unset; only get() fills it in, after construction.
   */
  public static SyviMexInfoPresenter newInstance(
      SyviMexModel2 model, SyviMexView view) {
    return new SyviMexInfoPresenter(model, view);
  }

  @Override
  public SyviMexInfoPresenter get() {
    // Each call resolves all three providers and yields a new presenter.
    SyviMexInfoPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so the error handler is not yet available while the presenter is
    // being constructed.
    SyviMexInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
