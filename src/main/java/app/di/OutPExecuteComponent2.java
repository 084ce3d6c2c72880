/*
 * Assembles the graph behind OutPExecuteActivity: the builder takes an OutPOrderView and the app
 * component, the constructor links providers, and inject sets the activity's presenter, order
 * list, PerformOrderAdapter and PunctureTableEntity list. The model, order list, presenter,
 * adapter and puncture-table list are memoized per component, whereas the repository manager and
 * error handler are asked of the app component each time. The presenter and the adapter are both
 * wired to the order-list provider that also fills the activity's orders field, so all three work
 * on one list. No Application is wired into this graph.
 */
package app.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecuteActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecuteModel;
import com.drarodor.mobilenurse_library.mvp.orders.out_p.OutPExecutePresenter;
import app.orders.outp.OutPExecuteModelFactory;
import app.orders.outp.OutPExecutePresenterFactory;
import app.orders.outp.OutPOrderView;
import order.di.PunctureOrderAdapterFactory;
import order.di.PunctureOrderListFactory;
import order.di.PunctureTableEntityListFactory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OutPExecuteComponent2 implements OutPExecuteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OutPExecuteModel> outPExecuteModelProvider;

  /**
   * Provider view of the builder's OutPOrderView; it returns the same object each time and is the
   * view argument for both the presenter and the adapter.
   */
  private Provider<OutPOrderView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<List<Order>> performOrdersProvider;

  private Provider<OutPExecutePresenter> presenterProvider;

  private Provider<PerformOrderAdapter> adapterProvider;

  private Provider<List<PunctureTableEntity>> punctureTablesProvider;

  private final OutPExecuteComponent2 self = this;

  private OutPExecuteComponent2(AppComponent appComponentParam, OutPOrderView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static OutPExecuteComponent.Builder builder() {
    return new OutPExecuteComponentBuilder();
  }

  /**
   * Each factory keeps whatever provider a field holds when the factory is created, so
   * performOrdersProvider must be assigned before the presenter and adapter lines that take it;
   * otherwise they would capture null.
   */
  private void initialize(final AppComponent appComponentParam,
      final OutPOrderView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.outPExecuteModelProvider = dagger.internal.DoubleCheck.provider(OutPExecuteModelFactory.create(repositoryManagerProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.performOrdersProvider = dagger.internal.DoubleCheck.provider(PunctureOrderListFactory.getInstance());
    this.presenterProvider = dagger.internal.DoubleCheck.provider(OutPExecutePresenterFactory.create((Provider) outPExecuteModelProvider, module, rxErrorHandlerProvider, performOrdersProvider));
    this.adapterProvider = dagger.internal.DoubleCheck.provider(PunctureOrderAdapterFactory.create(module, performOrdersProvider));
    // Assigned last because no other provider consumes it; only the activity's puncture-table
    // field reads it.
    this.punctureTablesProvider = dagger.internal.DoubleCheck.provider(PunctureTableEntityListFactory.getInstance());
  }

  /**
   * The presenter is requested first, then the lists and adapter. Each provider is memoized, so
   * the order list set here is the one the presenter and adapter were wired with, and repeating
   * inject sets the same objects.
   */
  private OutPExecuteActivity injectOutPExecuteActivity(OutPExecuteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    OutPExecuteActivity_MembersInjector.injectOrders(instance, performOrdersProvider.get());
    OutPExecuteActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    OutPExecuteActivity_MembersInjector.injectPunctureTables(instance, punctureTablesProvider.get());
    return instance;
  }

  @Override
  public void inject(OutPExecuteActivity activity) {
    injectOutPExecuteActivity(activity);
  }

  private static final class OutPExecuteComponentBuilder implements OutPExecuteComponent.Builder {
    private OutPOrderView module;

    private AppComponent appComponent;

    @Override
    public OutPExecuteComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, OutPOrderView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OutPExecuteComponent2(appComponent, module);
    }

    @Override
    public OutPExecuteComponentBuilder setModule(OutPOrderView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public OutPExecuteComponentBuilder setComponent(AppComponent component) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Lets the model factory resolve the repository manager lazily from the app component; a null
   * return becomes a NullPointerException.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Goes back to the app component on each call; caching happens only where dagger.internal.DoubleCheck.provider wraps a
     * consumer.
     */
    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same pattern for the error handler, which only the presenter factory consumes.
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
