/*
 * Builds an AssignTransferInfoPresenter in two steps. First it constructs the presenter with a
 * model and a view from their providers, then it sets an RxErrorHandler on the built instance
 * through the presenter's MembersInjector. newInstance covers only the first step, so a presenter
 * made by calling it directly gets no error handler from this factory.
 */
package escort.transfer;

import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignTransferInfoPresenterFactory implements Factory<AssignTransferInfoPresenter> {
  /**
   * The model is typed to this package's AssignTransferModel2, which the presenter constructor
   * accepts.
   */
  private final Provider<AssignTransferModel2> modelProvider;

  private final Provider<AssignTransferView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AssignTransferInfoPresenterFactory(Provider<AssignTransferModel2> modelProvider,
      Provider<AssignTransferView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AssignTransferInfoPresenter get() {
    AssignTransferInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // This step must follow construction because the handler is set on an existing instance rather
    // than passed to the constructor.
    AssignTransferInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AssignTransferInfoPresenterFactory create(Provider<AssignTransferModel2> modelProvider,
      Provider<AssignTransferView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new AssignTransferInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static AssignTransferInfoPresenter newInstance(AssignTransferModel2 model,
      AssignTransferView view) {
    return new AssignTransferInfoPresenter(model, view);
  }
}
