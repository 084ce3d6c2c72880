/*
 * Wires the orders-info screen: a builder takes an OrdersInfoView and the app component, the
 * constructor links providers once, and inject(OrdersInfoActivity) sets the activity's presenter,
 * order list, RvController list and OrdersInfoAdapter. Repository manager, error handler and
 * Application come from the app component on each request. The model, the three lists, both
 * adapters and the presenter are memoized, so one component yields one of each. The presenter is
 * wired to the same list providers the activity and the ImageTextAdapter read, so they share those
 * lists. Build must precede inject, and every build starts its own memoized instances.
 */
package app.di;

import android.app.Application;

import app.adapter3.ImageTextAdapter;
import app.orders.OrdersInfoModelFactory;
import app.orders.OrdersInfoView;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersInfoAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoActivity;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoModel;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.OrdersInfoPresenter_Factory;
import order.di.ImageTextAdapterFactory;
import order.di.ImageTextListFactory;
import order.di.OrdersInfoAdapterFactory;
import order.di.OrdersInfoOrderListFactory;
import order.di.RvControllerListFactory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrdersInfoComponent2 implements OrdersInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrdersInfoModel> ordersInfoModelProvider;

  /**
   * The view given to the builder, wrapped so it can go wherever a Provider is expected; every
   * get() returns that same object, which feeds the presenter and both adapters.
   */
  private Provider<OrdersInfoView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<Order>> ordersProvider;

  private Provider<List<RvController>> rvControllersProvider;

  private Provider<List<ImageText>> imageTextsProvider;

  private Provider<ImageTextAdapter> orderPlanProvider;

  private Provider<OrdersInfoPresenter> presenterProvider;

  private Provider<OrdersInfoAdapter> adapterProvider;

  private final OrdersInfoComponent2 self = this;

  private OrdersInfoComponent2(AppComponent appComponentParam, OrdersInfoView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static OrdersInfoComponent.Builder builder() {
    return new OrdersInfoComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider object a field
   * holds at the moment the factory is created. Moving the ordersProvider line below the presenter
   * line would hand the presenter factory null. Nothing is instantiated yet; objects appear on the
   * first get().
   */
  private void initialize(final AppComponent appComponentParam,
      final OrdersInfoView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Wrapped by dagger.internal.DoubleCheck.provider, so every dependent shares one model rather than a new one per get().
    this.ordersInfoModelProvider = dagger.internal.DoubleCheck.provider(OrdersInfoModelFactory.create(repositoryManagerProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized per component, so the presenter factory and the activity's orders field draw on one
    // list rather than two.
    this.ordersProvider = dagger.internal.DoubleCheck.provider(OrdersInfoOrderListFactory.getInstance());
    this.rvControllersProvider = dagger.internal.DoubleCheck.provider(RvControllerListFactory.getInstance());
    this.imageTextsProvider = dagger.internal.DoubleCheck.provider(ImageTextListFactory.getInstance());
    // Shares imageTextsProvider with the presenter, binding both to the single ImageText list; the
    // resulting adapter goes only to the presenter and never into the activity.
    this.orderPlanProvider = dagger.internal.DoubleCheck.provider(ImageTextAdapterFactory.create(module, imageTextsProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(OrdersInfoPresenter_Factory.create((Provider) ordersInfoModelProvider, module, rxErrorHandlerProvider, applicationProvider, ordersProvider, rvControllersProvider, imageTextsProvider, orderPlanProvider));
    // Built from the view alone; this adapter is injected into the activity and is not handed to
    // the presenter.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(OrdersInfoAdapterFactory.create(module));
  }

  /**
   * Every provider read here is memoized, so the lists set on the activity are the ones the
   * presenter was wired with, and a second inject on the same component sets identical instances
   * again.
   */
  private OrdersInfoActivity injectOrdersInfoActivity(OrdersInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    OrdersInfoActivityMembersInjector.injectOrders(instance, ordersProvider.get());
    OrdersInfoActivityMembersInjector.injectRvControllers(instance, rvControllersProvider.get());
    OrdersInfoActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrdersInfoActivity activity) {
    injectOrdersInfoActivity(activity);
  }

  private static final class OrdersInfoComponentBuilder implements OrdersInfoComponent.Builder {
    private OrdersInfoView module;

    private AppComponent appComponent;

    @Override
    public OrdersInfoComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, OrdersInfoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrdersInfoComponent2(appComponent, module);
    }

    @Override
    public OrdersInfoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrdersInfoComponentBuilder module(OrdersInfoView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider so the model factory can resolve it
   * lazily; checkNotNullFromComponent turns a null result into a NullPointerException.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
