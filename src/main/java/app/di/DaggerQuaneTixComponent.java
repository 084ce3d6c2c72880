/*
 * Builds and injects the object graph for QuaneTixActivity. The Builder takes an OrdersListView
 * and an AppComponent, and the private constructor wires every provider once through initialize().
 * The model, presenter, conditions, orders, newborns and adapter are DoubleCheck-wrapped, so each
 * is created at most once per component. The error handler, application and repository manager are
 * fetched from the AppComponent on each request. inject() then fills the activity from those
 * caches, so the presenter, the adapter and the activity work on shared list instances rather than
 * separate ones.
 */
package app.di;

import android.app.Application;

import app.orders.OrdersListView;
import app.orders.QuaneTixModelFactory;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixActivity;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixModel;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.di.ConditionsListFactory2;
import order.di.NewbornListFactory2;
import order.di.OrderListFactory2;
import order.di.PatientChildrenAdapterFactory;

import javax.inject.Provider;

public final class DaggerQuaneTixComponent implements QuaneTixComponent {
  private final DaggerQuaneTixComponent self = this;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuaneTixModel> modelProvider;

  private Provider<List<Conditions>> conditionsProvider;

  private Provider<List<Order>> ordersProvider;

  /**
   * Holds the OrdersListView from the Builder. It is passed to both the presenter and the adapter
   * factory.
   */
  private Provider<OrdersListView> view;

  private Provider<QuaneTixPresenter> presenterProvider;

  private Provider<List<Newborn>> newbornsProvider;

  private Provider<PatientChildrenInfoAdapter> adapterProvider;

  public static QuaneTixComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them. The presenter line needs the
   * model, view, error handler, application, conditions and orders; the adapter line needs view
   * and newbornsProvider. Moving a factory above its inputs would capture a null.
   */
  private void initialize(final AppComponent appComponentParam,
      final OrdersListView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(QuaneTixModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.conditionsProvider = DoubleCheck.provider(ConditionsListFactory2.create());
    this.ordersProvider = DoubleCheck.provider(OrderListFactory2.create());
    // The presenter receives the same cached conditions and orders providers the activity reads
    // later. Every get() on them yields one list per component.
    this.presenterProvider = DoubleCheck.provider(QuaneTixPresenterFactory.create((Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider, conditionsProvider, ordersProvider));
    this.newbornsProvider = DoubleCheck.provider(NewbornListFactory2.create());
    this.adapterProvider = DoubleCheck.provider(PatientChildrenAdapterFactory.create(view, newbornsProvider));
  }

  /**
   * On the first call, this creates the presenter, lists and adapter. Later calls on the same
   * component reuse them. The presenter goes in through the base-activity injector, the lists and
   * adapter through QuaneTixActivityMembersInjector.
   */
  private QuaneTixActivity injectActivity(QuaneTixActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The baby list injected here is the same instance the adapter was built with, since both come
    // from the cached newbornsProvider.
    QuaneTixActivityMembersInjector.injectBabyList(instance, newbornsProvider.get());
    QuaneTixActivityMembersInjector.injectBabyAdapter(instance, adapterProvider.get());
    QuaneTixActivityMembersInjector.injectConditions(instance, conditionsProvider.get());
    QuaneTixActivityMembersInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  @Override
  public void inject(QuaneTixActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so instances come only from builder().build(). All providers are set here before
   * inject() can run.
   */
  private DaggerQuaneTixComponent(AppComponent appComponentParam,
      OrdersListView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Each setter throws NullPointerException on null. Calling it twice keeps only the second value.
   */
  private static final class Builder implements QuaneTixComponent.Builder {
    private OrdersListView module;

    private AppComponent component;

    @Override
    public QuaneTixComponent build() {
      // Throws IllegalStateException if module() or appComponent() was never called before
      // build().
      Preconditions.checkBuilderRequirement(module, OrdersListView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerQuaneTixComponent(component, module);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(OrdersListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Asks AppComponent.rxErrorHandler() on every get(), with no caching. A null return throws a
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
   * The same uncached forwarding and null check, for application().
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
   * The same forwarding for repositoryManager(). The model factory is its sole consumer here.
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
