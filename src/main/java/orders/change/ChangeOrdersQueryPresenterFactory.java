/*
 * Builds ChangeOrdersQueryPresenter through Dagger's Factory interface in two steps. First the
 * model and view taken from their providers go to the constructor, then the RxErrorHandler is set
 * on the finished instance through the members injector. create() only stores the three providers,
 * so nothing is resolved until get() runs, and each get() call asks all three providers again.
 */
package orders.change;

import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOrdersQueryPresenterFactory implements Factory<ChangeOrdersQueryPresenter> {
  private final Provider<ChangeOrdersQueryModelContract> modelProvider;

  private final Provider<ChangeOrdersQueryViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangeOrdersQueryPresenterFactory(
      Provider<ChangeOrdersQueryModelContract> modelProvider,
      Provider<ChangeOrdersQueryViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChangeOrdersQueryPresenter get() {
    ChangeOrdersQueryPresenter instance =
        newChangeOrdersQueryPresenter(modelProvider.get(), viewProvider.get());
    // Must follow construction because injection targets an existing instance; building through
    // newChangeOrdersQueryPresenter alone leaves this step out.
    ChangeOrdersQueryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ChangeOrdersQueryPresenterFactory create(
      Provider<ChangeOrdersQueryModelContract> modelProvider,
      Provider<ChangeOrdersQueryViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangeOrdersQueryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Covers the constructor step only, with no error handler injected.
   */
  public static ChangeOrdersQueryPresenter newChangeOrdersQueryPresenter(
      ChangeOrdersQueryModelContract model, ChangeOrdersQueryViewContract rootView) {
    return new ChangeOrdersQueryPresenter(model, rootView);
  }
}
