/*
 * Dagger factory for OutPExecutePresenter. get() constructs it from the OutPOrderModel and
 * OutPOrderView providers, then sets its error handler and order list through the generated
 * members injector. The static create and provideInstance mirror that path for generated callers.
 */
package app.orders.outp;

import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecutePresenter;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecutePresenter_MembersInjector;

import dagger.internal.Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class OutPExecutePresenterFactory implements Factory<OutPExecutePresenter> {
  private final Provider<OutPOrderModel> modelProvider;

  private final Provider<OutPOrderView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Provides the List<Order> that injectOrders gives to the presenter after construction.
   */
  private final Provider<List<Order>> ordersProvider;

  public OutPExecutePresenterFactory(
      Provider<OutPOrderModel> modelProvider,
      Provider<OutPOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Order>> ordersProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ordersProvider = ordersProvider;
  }

  @Override
  public OutPExecutePresenter get() {
    OutPExecutePresenter instance = provideInstance(modelProvider.get(), viewProvider.get());
    OutPExecutePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The order list is set after the constructor and after the error handler, so nothing running
    // inside the constructor can read it yet.
    OutPExecutePresenter_MembersInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  public static OutPExecutePresenterFactory create(
      Provider<OutPOrderModel> modelProvider,
      Provider<OutPOrderView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<List<Order>> ordersProvider) {
    return new OutPExecutePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, ordersProvider);
  }

  /**
   * Proxies {@link OutPExecutePresenter#OutPExecutePresenter(OutPOrderModel, OutPOrderView)}.
   */
  public static OutPExecutePresenter provideInstance(
      OutPOrderModel model, OutPOrderView view) {
    // Calling this directly yields a presenter with no error handler or order list; get() is the
    // path that fills both.
    return new OutPExecutePresenter(model, view);
  }
}
