/*
 * Builds OrderStatusQueryPresenter objects for dependency injection. get() constructs the
 * presenter from a model and a view, then sets its error handler and Application through
 * OrderStatusQueryPresenter_MembersInjector. Each of the four providers is asked once per get()
 * call, and nothing is cached.
 */
package orderstatus;

import android.app.Application;

import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusQueryPresenterFactory implements Factory<OrderStatusQueryPresenter> {
  /**
   * Typed by the contract interface, so any OrderStatusQueryModelContract the provider returns is
   * accepted.
   */
  private final Provider<OrderStatusQueryModelContract> modelProvider;

  private final Provider<OrderStatusQueryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public OrderStatusQueryPresenterFactory(
      Provider<OrderStatusQueryModelContract> modelProvider,
      Provider<OrderStatusQueryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderStatusQueryPresenter get() {
    // Model and view are constructor arguments, so they are already set while the presenter's
    // constructor runs.
    OrderStatusQueryPresenter instance = providePresenter(modelProvider.get(), viewProvider.get());
    // The error handler and Application are set only after construction, so the presenter's
    // constructor cannot use them.
    OrderStatusQueryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderStatusQueryPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderStatusQueryPresenterFactory create(
      Provider<OrderStatusQueryModelContract> modelProvider,
      Provider<OrderStatusQueryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new OrderStatusQueryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Static, so code holding a model and a view can build a presenter directly; that path does not
   * set the two injected members.
   */
  public static OrderStatusQueryPresenter providePresenter(OrderStatusQueryModelContract model,
      OrderStatusQueryView view) {
    return new OrderStatusQueryPresenter(model, view);
  }
}
