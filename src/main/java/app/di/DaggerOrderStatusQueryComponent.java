/*
 * Builds and injects the object graph for OrderStatusQueryActivity. The Builder requires an
 * OrderStatusQueryView and an AppComponent, and the private constructor wires every provider once
 * in initialize(). The model, presenter, group list and adapter sit behind DoubleCheck, so one
 * component creates each of them at most once. The three AppComponent-backed providers look up
 * their value on every get(). inject() places the cached presenter, group list and adapter into
 * the activity, and the adapter shares that same group list.
 */
package app.di;

import android.app.Application;

import orderstatus.OrderStatusQueryModelFactory;
import orderstatus.OrderStatusQueryPresenterFactory;
import orderstatus.OrderStatusQueryView;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderStatusQueryAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryModel;
import com.drarodor.mobilenurse_library.mvp.orders.query.status.OrderStatusQueryPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.di.OrderGroupListFactory;
import order.di.OrderStatusQueryAdapterFactory;

import javax.inject.Provider;

public final class DaggerOrderStatusQueryComponent implements OrderStatusQueryComponent {
  private final DaggerOrderStatusQueryComponent self = this;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrderStatusQueryModel> modelProvider;

  private Provider<List<OrderGroupBean>> groupsProvider;

  /**
   * Holds the OrderStatusQueryView given to the Builder. The presenter and the adapter are both
   * constructed with this single view.
   */
  private Provider<OrderStatusQueryView> view;

  private Provider<OrderStatusQueryPresenter> presenterProvider;

  private Provider<OrderStatusQueryAdapter> adapterProvider;

  public static OrderStatusQueryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Inputs are assigned before the factories that capture them: model before presenter, and view
   * and groupsProvider before the adapter. Reordering would pass a null provider into a factory.
   */
  private void initialize(final AppComponent appComponentParam,
      final OrderStatusQueryView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(OrderStatusQueryModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The presenter takes no group list. Only the activity and the adapter read groupsProvider.
    this.presenterProvider = DoubleCheck.provider(OrderStatusQueryPresenterFactory.create((javax.inject.Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
    this.groupsProvider = DoubleCheck.provider(OrderGroupListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(OrderStatusQueryAdapterFactory.create(view, groupsProvider));
  }

  /**
   * The first call triggers creation of the presenter, group list and adapter. Later calls on the
   * same component get the cached objects.
   */
  private OrderStatusQueryActivity injectActivity(OrderStatusQueryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // This is the same list instance the adapter was built with, because groupsProvider caches its
    // first result.
    OrderStatusQueryActivity_MembersInjector.injectOrderGroups(instance, groupsProvider.get());
    OrderStatusQueryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderStatusQueryActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only reachable through builder(). Wiring happens here, so inject() always sees initialized
   * providers.
   */
  private DaggerOrderStatusQueryComponent(AppComponent appComponentParam,
      OrderStatusQueryView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Setters fail fast with NullPointerException on null. A repeated call replaces the previous
   * value.
   */
  private static final class Builder implements OrderStatusQueryComponent.Builder {
    private OrderStatusQueryView module;

    private AppComponent component;

    @Override
    public OrderStatusQueryComponent build() {
      // Throws IllegalStateException when module() or appComponent() was never called, so both
      // setters are required before build().
      Preconditions.checkBuilderRequirement(module, OrderStatusQueryView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerOrderStatusQueryComponent(component, module);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(OrderStatusQueryView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not cached: every get() calls AppComponent.rxErrorHandler() again, and a null result throws a
   * NullPointerException.
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
    }
  }

  /**
   * The same forwarding and null check, applied to application().
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }
  }

  /**
   * The same forwarding for repositoryManager(). Only the model factory uses it here.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(component.repositoryManager());
    }
  }
}
