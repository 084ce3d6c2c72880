package visitor;

import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Provider for VisitorReceptionPresenter. The model and view go through the constructor, and the
 * error handler is injected afterwards.
 */
public final class VisitorReceptionPresenterFactory implements b_2<VisitorReceptionPresenter> {
  private final a_2<VisitorReceptionContractModel> modelProvider;

  private final a_2<VisitorReceptionContractView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public VisitorReceptionPresenterFactory(
      a_2<VisitorReceptionContractModel> modelProvider,
      a_2<VisitorReceptionContractView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {

    this.modelProvider = modelProvider;

    this.viewProvider = viewProvider;

    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static VisitorReceptionPresenterFactory create(
      a_2<VisitorReceptionContractModel> modelProvider,
      a_2<VisitorReceptionContractView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {

    return new VisitorReceptionPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Builds the presenter without its error handler; anyone calling this directly must inject it
   * before use.
   */
  public static VisitorReceptionPresenter providePresenter(
      VisitorReceptionContractModel model, VisitorReceptionContractView view) {
    return new VisitorReceptionPresenter(model, view);
  }

  @Override
  public VisitorReceptionPresenter get() {
    VisitorReceptionPresenter instance = providePresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the error handler is not available inside the constructor.
    com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
