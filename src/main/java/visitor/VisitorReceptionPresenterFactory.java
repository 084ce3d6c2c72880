/*
 * Dagger factory for VisitorReceptionPresenter. It keeps providers for the model contract, the
 * view contract and an RxErrorHandler. get constructs the presenter from the model and view, then
 * sets the error handler through VisitorReceptionPresenter_MembersInjector. Construction must come
 * first because the injector writes into the finished instance.
 */
package visitor;

import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorReceptionPresenterFactory implements Factory<VisitorReceptionPresenter> {
  private final Provider<VisitorReceptionContractModel> modelProvider;

  private final Provider<VisitorReceptionContractView> viewProvider;

  /**
   * Kept apart from the model and view providers because the handler is set after construction
   * rather than passed to it.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public VisitorReceptionPresenterFactory(
      Provider<VisitorReceptionContractModel> modelProvider,
      Provider<VisitorReceptionContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {

    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static VisitorReceptionPresenterFactory create(
      Provider<VisitorReceptionContractModel> modelProvider,
      Provider<VisitorReceptionContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {

    return new VisitorReceptionPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Yields a presenter without an error handler; only get adds one.
   */
  public static VisitorReceptionPresenter providePresenter(
      VisitorReceptionContractModel model, VisitorReceptionContractView view) {
    return new VisitorReceptionPresenter(model, view);
  }

  @Override
  public VisitorReceptionPresenter get() {
    // A new presenter is built on every call, with the model and view fetched from their providers
    // each time.
    VisitorReceptionPresenter instance = providePresenter(modelProvider.get(), viewProvider.get());
    com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
