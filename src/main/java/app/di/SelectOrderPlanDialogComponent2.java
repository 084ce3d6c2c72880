/*
 * Wires SelectOrderPlanDialogActivity: the builder takes a SelectOrderPlanDialogView and the app
 * component, the constructor links providers, and inject sets the presenter, a Conditions list, an
 * order list, a ConditionsAdapter as the helper field and an OrdersAdapter. The presenter depends
 * only on the model, view and error handler, so neither list is wired into it here; the lists are
 * shared between the activity and the adapters instead. Model, presenter, both lists and both
 * adapters are memoized per component, while the repository manager and error handler are fetched
 * from the app component on each request.
 */
package app.di;

import app.adapter3.ConditionsAdapter;
import app.orders.view.select_order_plan.SelectOrderPlanDialogModelFactory;
import app.orders.view.select_order_plan.SelectOrderPlanDialogPresenterFactory;
import app.orders.view.select_order_plan.SelectOrderPlanDialogView;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogActivity;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogModel;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogPresenter;
import order.di.ConditionsAdapterFactory;
import order.di.ConditionsListFactory;
import order.di.OrdersAdapterFactory;
import order.di.SelectOrderPlanOrderListFactory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectOrderPlanDialogComponent2 implements SelectOrderPlanDialogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SelectOrderPlanDialogModel> selectOrderPlanDialogModelProvider;

  /**
   * The builder's view, wrapped as a Provider that returns it every time; the presenter and both
   * adapters get it.
   */
  private Provider<SelectOrderPlanDialogView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SelectOrderPlanDialogPresenter> presenterProvider;

  private Provider<List<Conditions>> conditionsProvider;

  private Provider<List<Order>> ordersProvider;

  private Provider<ConditionsAdapter> orderPlanProvider;

  private Provider<OrdersAdapter> adapterProvider;

  private final SelectOrderPlanDialogComponent2 self = this;

  private SelectOrderPlanDialogComponent2(AppComponent appComponentParam,
      SelectOrderPlanDialogView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SelectOrderPlanDialogComponent.Builder builder() {
    return new SelectOrderPlanDialogComponentBuilder();
  }

  /**
   * The presenter line can precede the list lines because it consumes neither list. What must hold
   * is that each factory's inputs, such as conditionsProvider for the ConditionsAdapter, are
   * assigned above it, or the factory captures null.
   */
  private void initialize(final AppComponent appComponentParam,
      final SelectOrderPlanDialogView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.selectOrderPlanDialogModelProvider = dagger.internal.DoubleCheck.provider(SelectOrderPlanDialogModelFactory.create(repositoryManagerProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SelectOrderPlanDialogPresenterFactory.create(selectOrderPlanDialogModelProvider, module, rxErrorHandlerProvider));
    // Memoized, so the ConditionsAdapter and the activity's conditions field hold the same list.
    this.conditionsProvider = dagger.internal.DoubleCheck.provider(ConditionsListFactory.getInstance());
    this.ordersProvider = dagger.internal.DoubleCheck.provider(SelectOrderPlanOrderListFactory.getInstance());
    // Yields the ConditionsAdapter built on the view and the memoized Conditions list; the
    // activity receives it through injectHelper.
    this.orderPlanProvider = dagger.internal.DoubleCheck.provider(ConditionsAdapterFactory.create(module, conditionsProvider));
    // The OrdersAdapter shares ordersProvider with the activity's orders field, so both refer to
    // one order list.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(OrdersAdapterFactory.create(module, ordersProvider));
  }

  /**
   * Presenter first, then the lists, helper and adapter. With every provider memoized, the lists
   * set here are the same instances the adapters were built around, and a repeated inject sets
   * them again.
   */
  private SelectOrderPlanDialogActivity injectSelectOrderPlanDialogActivity(
      SelectOrderPlanDialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SelectOrderPlanDialogActivityMembersInjector.injectConditions(instance, conditionsProvider.get());
    SelectOrderPlanDialogActivityMembersInjector.injectOrders(instance, ordersProvider.get());
    SelectOrderPlanDialogActivityMembersInjector.injectHelper(instance, orderPlanProvider.get());
    SelectOrderPlanDialogActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectOrderPlanDialogActivity activity) {
    injectSelectOrderPlanDialogActivity(activity);
  }

  private static final class SelectOrderPlanDialogComponentBuilder implements SelectOrderPlanDialogComponent.Builder {
    private SelectOrderPlanDialogView module;

    private AppComponent appComponent;

    @Override
    public SelectOrderPlanDialogComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, SelectOrderPlanDialogView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectOrderPlanDialogComponent2(appComponent, module);
    }

    @Override
    public SelectOrderPlanDialogComponentBuilder setComponent(AppComponent component) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SelectOrderPlanDialogComponentBuilder setModule(SelectOrderPlanDialogView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Lets the model factory pull the repository manager from the app component lazily;
   * checkNotNullFromComponent raises NullPointerException on a null result.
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
   * Error-handler provider, read only by the presenter factory; no caching happens here.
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
}
