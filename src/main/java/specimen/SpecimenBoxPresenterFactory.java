/*
 * Dagger factory for SpecimenBoxPresenter. get builds the presenter from a SyviMexContractModel
 * and a SyviMexContractView through its constructor, then sets the error handler with a separate
 * members-injector call, so the handler is present only once get returns. The static
 * providePresenter performs only the first step.
 */
package specimen;

import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecimenBoxPresenterFactory implements Factory<SpecimenBoxPresenter> {
  private final Provider<SyviMexContractModel> modelProvider;

  private final Provider<SyviMexContractView> viewProvider;

  /**
   * Not passed to the constructor; it is resolved only after construction, inside get.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SpecimenBoxPresenterFactory(
      Provider<SyviMexContractModel> modelProvider,
      Provider<SyviMexContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {

    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static SpecimenBoxPresenterFactory create(
      Provider<SyviMexContractModel> modelProvider,
      Provider<SyviMexContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {

    return new SpecimenBoxPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter without its error handler; a caller using this directly must inject one
   * itself.
   */
  public static SpecimenBoxPresenter providePresenter(
      SyviMexContractModel model, SyviMexContractView view) {
    return new SpecimenBoxPresenter(model, view);
  }

  @Override
  public SpecimenBoxPresenter get() {
    // The model and view are resolved from their providers on every call, before construction.
    SpecimenBoxPresenter instance = providePresenter(modelProvider.get(), viewProvider.get());
    // Must run after construction, since it writes into the new instance.
    com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
