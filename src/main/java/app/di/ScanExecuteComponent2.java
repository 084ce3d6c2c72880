/*
 * Connects ScanExecuteActivity to its presenter, order list and PerformOrderAdapter: the builder
 * takes an OrdersExecuteView and the app component, the constructor links providers, and inject
 * assigns the three fields. The model, order list, presenter and adapter are memoized for the
 * component's lifetime, while the repository manager, error handler and Application are fetched
 * from the app component each time. The order list comes from one memoized provider that is handed
 * to the presenter factory and the adapter factory and is also injected into the activity, so they
 * share one list. Each component built yields its own instances.
 */
package app.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteModel;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecutePresenter;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecutePresenter_Factory;
import order.di.AltPerformOrderAdapterFactory;
import order.di.EmptyAltPerformOrderListFactory;
import orders.execute.OrdersExecuteView;
import orders.execute.ScanExecuteModelFactory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanExecuteComponent2 implements ScanExecuteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ScanExecuteModel> scanExecuteModelProvider;

  /**
   * Wraps the builder's OrdersExecuteView so it can stand in as a Provider; it is the view
   * argument to the presenter and adapter factories.
   */
  private Provider<OrdersExecuteView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<Order>> ordersProvider;

  private Provider<ScanExecutePresenter> presenterProvider;

  private Provider<PerformOrderAdapter> adapterProvider;

  private final ScanExecuteComponent2 self = this;

  private ScanExecuteComponent2(AppComponent appComponentParam, OrdersExecuteView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static ScanExecuteComponent.Builder builder() {
    return new ScanExecuteComponentBuilder();
  }

  /**
   * Assignment order follows dependencies: ordersProvider and the app-component providers must
   * exist before the presenter and adapter lines that capture them, because a factory created
   * earlier would keep null. Objects are built lazily, on the first get().
   */
  private void initialize(final AppComponent appComponentParam,
      final OrdersExecuteView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.scanExecuteModelProvider = dagger.internal.DoubleCheck.provider(ScanExecuteModelFactory.create(repositoryManagerProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.ordersProvider = dagger.internal.DoubleCheck.provider(EmptyAltPerformOrderListFactory.create());
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ScanExecutePresenter_Factory.create((Provider) scanExecuteModelProvider, module, rxErrorHandlerProvider, applicationProvider, ordersProvider));
    // The adapter factory receives the view and the same ordersProvider as the presenter, so the
    // adapter and the presenter are bound to one list.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(AltPerformOrderAdapterFactory.create(module, ordersProvider));
  }

  /**
   * Presenter first, then list and adapter; memoization means these are the same objects wired
   * together in initialize, and injecting again on this component sets them again.
   */
  private ScanExecuteActivity injectScanExecuteActivity(ScanExecuteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ScanExecuteActivity_MembersInjector.injectOrders(instance, ordersProvider.get());
    ScanExecuteActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(ScanExecuteActivity activity) {
    injectScanExecuteActivity(activity);
  }

  private static final class ScanExecuteComponentBuilder implements ScanExecuteComponent.Builder {
    private OrdersExecuteView module;

    private AppComponent appComponent;

    @Override
    public ScanExecuteComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, OrdersExecuteView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScanExecuteComponent2(appComponent, module);
    }

    @Override
    public ScanExecuteComponentBuilder setComponent(AppComponent component) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ScanExecuteComponentBuilder setModule(OrdersExecuteView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Gives the model factory lazy access to the app component's repository manager; a null return
   * is turned into a NullPointerException.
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

  /**
   * Provider for the Application, consumed only by the presenter factory; nothing caches the value
   * here.
   */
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
