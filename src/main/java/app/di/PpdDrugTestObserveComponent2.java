/*
 * Builds the dependencies for PpdDrugTestObserveActivity from a SkinTestOrdersViewContract and the
 * app component, then inject fills the activity's presenter, order list and PerformOrderAdapter.
 * Repository manager, error handler and Application are looked up on the app component whenever
 * requested, while the model, order list, presenter and adapter are memoized, one per component. A
 * single order-list provider feeds the presenter factory, the adapter factory and the activity's
 * orders field, so all three refer to the same list object. Providers are linked in the
 * constructor, and a new component from builder() means a new presenter and list.
 */
package app.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObserveActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObserveActivityInjector;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObserveModel;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObservePresenter;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObservePresenterFactory;
import order.di.EmptyPerformOrderListFactory;
import order.di.PerformOrderAdapterFactory2;
import skintest.PpdDrugTestObserveModelFactory;
import skintest.SkinTestOrdersViewContract;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PpdDrugTestObserveComponent2 implements PpdDrugTestObserveComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PpdDrugTestObserveModel> ppdDrugTestObserveModelProvider;

  /**
   * The SkinTestOrdersViewContract passed to the builder, exposed as a Provider that always
   * returns that instance; both the presenter and the adapter receive it.
   */
  private Provider<SkinTestOrdersViewContract> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<List<Order>> ordersProvider;

  private Provider<PpdDrugTestObservePresenter> presenterProvider;

  private Provider<PerformOrderAdapter> adapterProvider;

  private final PpdDrugTestObserveComponent2 self = this;

  /**
   * Only the builder calls this, after checking both arguments are set, so initialize never sees a
   * null view or app component.
   */
  private PpdDrugTestObserveComponent2(AppComponent appComponentParam,
      SkinTestOrdersViewContract moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PpdDrugTestObserveComponent.Builder builder() {
    return new PpdDrugTestObserveComponentBuilder();
  }

  /**
   * Order matters: the presenter and adapter factories capture ordersProvider's current value when
   * created, so it has to be assigned above them. Nothing is constructed until the first get().
   */
  private void initialize(final AppComponent appComponentParam,
      final SkinTestOrdersViewContract moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.ppdDrugTestObserveModelProvider = dagger.internal.DoubleCheck.provider(PpdDrugTestObserveModelFactory.create(repositoryManagerProvider));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so the presenter, the adapter and the activity all end up with this one list.
    this.ordersProvider = dagger.internal.DoubleCheck.provider(EmptyPerformOrderListFactory.create());
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PpdDrugTestObservePresenterFactory.create((Provider) ppdDrugTestObserveModelProvider, module, rxErrorHandlerProvider, applicationProvider, ordersProvider));
    this.adapterProvider = dagger.internal.DoubleCheck.provider(PerformOrderAdapterFactory2.create(module, ordersProvider));
  }

  private PpdDrugTestObserveActivity injectPpdDrugTestObserveActivity(
      PpdDrugTestObserveActivity instance) {
    // The presenter comes first; the later get() calls return the memoized list and adapter, the
    // same list the presenter and adapter were wired with, and a repeated inject reassigns those
    // same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PpdDrugTestObserveActivityInjector.injectOrders(instance, ordersProvider.get());
    PpdDrugTestObserveActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(PpdDrugTestObserveActivity activity) {
    injectPpdDrugTestObserveActivity(activity);
  }

  private static final class PpdDrugTestObserveComponentBuilder implements PpdDrugTestObserveComponent.Builder {
    private SkinTestOrdersViewContract module;

    private AppComponent appComponent;

    @Override
    public PpdDrugTestObserveComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, SkinTestOrdersViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PpdDrugTestObserveComponent2(appComponent, module);
    }

    @Override
    public PpdDrugTestObserveComponentBuilder setComponent(AppComponent component) {
      // A null component is rejected here with NullPointerException, before build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PpdDrugTestObserveComponentBuilder setModule(SkinTestOrdersViewContract module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Resolves the repository manager from the app component on each get() and throws
   * NullPointerException if that returns null; the model provider around it does the caching.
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
   * Error-handler counterpart, used only by the presenter factory.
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
   * Supplies the Application to the presenter factory; a null from the app component raises
   * NullPointerException.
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
