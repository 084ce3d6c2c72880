package escort.transfer;

import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rn.b_2;

import xn.a_2;

/**
 * Builds the presenter from model and view, then sets the error handler by field injection.
 */
public final class AssignTransferInfoPresenterFactory implements b_2<AssignTransferInfoPresenter> {
  private final a_2<AssignTransferModel2> modelProvider;

  private final a_2<AssignTransferView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public AssignTransferInfoPresenterFactory(a_2<AssignTransferModel2> modelProvider,
      a_2<AssignTransferView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AssignTransferInfoPresenter get() {
    AssignTransferInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injected after construction, so the error handler is not yet set while the constructor runs.
    AssignTransferInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AssignTransferInfoPresenterFactory create(a_2<AssignTransferModel2> modelProvider,
      a_2<AssignTransferView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider) {
    return new AssignTransferInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * This skips field injection, so the error handler is still unset on the presenter it returns.
   */
  public static AssignTransferInfoPresenter newInstance(AssignTransferModel2 model,
      AssignTransferView view) {
    return new AssignTransferInfoPresenter(model, view);
  }
}
