/*
 * Assembles SkinTestExecuteActivity's presenter, order list and PerformOrderAdapter from an
 * OrdersExecuteView and the app component. The presenter is wired to the model, view, error
 * handler and Application but not to the order list. That list is shared only between the adapter
 * factory and the activity's orders field through one memoized provider. Model, presenter, list
 * and adapter are memoized per component, while the repository manager, error handler and
 * Application are requested from the app component each time. The builder must receive both inputs
 * before build(), and build() must precede inject.
 */
package app.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecuteActivityInjector;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecuteModel;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecutePresenter;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.SkinTestExecutePresenter_Factory;
import order.di.PerformOrderAdapterFactory;
import order.di.ProvidedOrderListFactory;
import quanetix.OrdersExecuteView;
import quanetix.SkinTestExecuteModelFactory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SkinTestExecuteComponent2 implements SkinTestExecuteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SkinTestExecuteModel> skinTestExecuteModelProvider;

  /**
   * Provider form of the builder's OrdersExecuteView, returning that one object on each get(); the
   * presenter and the adapter both receive it.
   */
  private Provider<OrdersExecuteView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SkinTestExecutePresenter> presenterProvider;

  private Provider<List<Order>> ordersProvider;

  private Provider<PerformOrderAdapter> adapterProvider;

  private final SkinTestExecuteComponent2 self = this;

  private SkinTestExecuteComponent2(AppComponent appComponentParam, OrdersExecuteView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SkinTestExecuteComponent.Builder builder() {
    return new SkinTestExecuteComponentBuilder();
  }

  /**
   * Each factory captures the providers held by fields at its creation. So ordersProvider must
   * stay above the adapter line and the app-component providers above the presenter line, or null
   * would be captured.
   */
  private void initialize(final AppComponent appComponentParam,
      final OrdersExecuteView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.skinTestExecuteModelProvider = dagger.internal.DoubleCheck.provider(SkinTestExecuteModelFactory.create(repositoryManagerProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SkinTestExecutePresenter_Factory.create((Provider) skinTestExecuteModelProvider, module, rxErrorHandlerProvider, applicationProvider));
    // Assigned after the presenter, which does not consume it, but before the adapter, which does.
    this.ordersProvider = dagger.internal.DoubleCheck.provider(ProvidedOrderListFactory.getInstance());
    this.adapterProvider = dagger.internal.DoubleCheck.provider(PerformOrderAdapterFactory.create((Provider) module, ordersProvider));
  }

  /**
   * The presenter is injected before the list and adapter. All three are memoized, so the list set
   * here is the one the adapter was built around, and a second inject reassigns the same objects.
   */
  private SkinTestExecuteActivity injectSkinTestExecuteActivity(SkinTestExecuteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SkinTestExecuteActivityInjector.injectOrders(instance, ordersProvider.get());
    SkinTestExecuteActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(SkinTestExecuteActivity activity) {
    injectSkinTestExecuteActivity(activity);
  }

  private static final class SkinTestExecuteComponentBuilder implements SkinTestExecuteComponent.Builder {
    private OrdersExecuteView module;

    private AppComponent appComponent;

    @Override
    public SkinTestExecuteComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, OrdersExecuteView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SkinTestExecuteComponent2(appComponent, module);
    }

    @Override
    public SkinTestExecuteComponentBuilder setComponent(AppComponent component) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SkinTestExecuteComponentBuilder setModule(OrdersExecuteView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Lets the model factory fetch the repository manager lazily; a null from the app component
   * becomes a NullPointerException.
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

  /**
   * Error-handler provider for the presenter factory, resolved on every get().
   */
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
   * Supplies the Application to the presenter factory only; nothing caches it in this class.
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
