/*
 * Implements ChangeOrdersQueryComponent by wiring its providers once at construction and then
 * injecting a ChangeOrdersQueryActivity with a presenter, an order list and an adapter. The
 * builder must receive both the AppComponent and the view contract before build(), and the
 * constructor then runs initialize, which chains each provider onto the ones it depends on. The
 * repository manager and error handler are fetched from the AppComponent on every request. The
 * model, presenter, list and adapter are cached, so each built component hands out exactly one of
 * each.
 */
package app.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChangeOrdersAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryModel;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryPresenter;

import order.di.ChangeOrderListFactory;
import order.di.ChangeOrdersAdapterFactory;

import orders.change.ChangeOrdersQueryModelFactory;
import orders.change.ChangeOrdersQueryPresenterFactory;
import orders.change.ChangeOrdersQueryViewContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerChangeOrdersQueryComponent implements ChangeOrdersQueryComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<ChangeOrdersQueryModel> modelProvider;

  private javax.inject.Provider<ChangeOrdersQueryViewContract> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ChangeOrdersQueryPresenter> presenterProvider;

  private javax.inject.Provider<List<ChangeOrderBean>> listProvider;

  private javax.inject.Provider<ChangeOrdersAdapter> adapterProvider;

  private final DaggerChangeOrdersQueryComponent componentImpl = this;

  private DaggerChangeOrdersQueryComponent(AppComponent appComponent, ChangeOrdersQueryViewContract module) {
    initialize(appComponent, module);
  }

  public static ChangeOrdersQueryComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final ChangeOrdersQueryViewContract module) {
    // Providers must be assigned in dependency order, because each factory captures the provider
    // fields as they are at that moment; for example the presenter factory captures modelProvider,
    // moduleProvider and errorHandlerProvider, so all three must already be set.
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
    // The dagger.internal.DoubleCheck.provider-wrapped providers are reused per component, so the activity and the adapter get
    // the same list instance.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ChangeOrdersQueryModelFactory.create(repositoryManagerProvider));
    // Wraps the builder's view contract so that the presenter and the adapter both receive that
    // same instance.
    this.moduleProvider = dagger.internal.InstanceFactory.create(module);
    this.errorHandlerProvider = new RxErrorHandlerFactory(appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ChangeOrdersQueryPresenterFactory.create(
                (javax.inject.Provider) modelProvider, moduleProvider, errorHandlerProvider));
    this.listProvider = dagger.internal.DoubleCheck.provider(ChangeOrderListFactory.getInstance());
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(
            ChangeOrdersAdapterFactory.create(moduleProvider, listProvider));
  }

  private ChangeOrdersQueryActivity injectChangeOrdersQueryActivity(
      ChangeOrdersQueryActivity instance) {
    // The first presenterProvider.get() builds the presenter from the model, view contract and
    // error handler providers; later calls on this component return that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ChangeOrdersQueryActivity_MembersInjector.injectOrders(instance, listProvider.get());
    ChangeOrdersQueryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChangeOrdersQueryActivity activity) {
    // Sets fields on the activity passed in; calling inject again on the same component sets the
    // same cached presenter, list and adapter.
    injectChangeOrdersQueryActivity(activity);
  }

  private static final class Builder implements ChangeOrdersQueryComponent.Builder {
    private ChangeOrdersQueryViewContract module;

    private AppComponent appComponent;

    @Override
    public ChangeOrdersQueryComponent build() {
      // Throws if module() or appComponent() was never called, so both builder setters are
      // required before build().
      dagger.internal.Preconditions.checkBuilderRequirement(module, ChangeOrdersQueryViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeOrdersQueryComponent(appComponent, module);
    }

    @Override
    public Builder module(ChangeOrdersQueryViewContract module) {
      // Rejects null immediately rather than at build(); calling the setter again replaces the
      // stored value.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unscoped provider: each get() asks the AppComponent again and throws if it returns null, so
   * this component never caches the repository manager itself.
   */
  private static final class RepositoryManagerFactory
      implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same per-request lookup as RepositoryManagerFactory, applied to the AppComponent's
   * RxErrorHandler.
   */
  private static final class RxErrorHandlerFactory implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
