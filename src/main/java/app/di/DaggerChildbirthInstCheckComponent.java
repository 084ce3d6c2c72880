/*
 * Implements ChildbirthInstCheckComponent. Once the builder supplies the AppComponent and the
 * ChildbirthOrderViewContract, initialize wires the providers once, and inject fills a
 * ChildbirthInstCheckActivity's presenter, order list, order adapter and treatment-order query.
 * The repository manager and error handler come fresh from the AppComponent on each request. The
 * model, presenter, list, adapter and query are each cached per built component. The same view
 * contract instance feeds both the presenter and the adapter.
 */
package app.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChildbirthOrderAdapter;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckActivity;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckModel;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckPresenter;

import order.di.ChildbirthOrderAdapterFactory;
import order.di.ChildbirthTreatmentOrderQueryFactory;
import order.di.OrderListFactory;

import app.childbirth.ChildbirthInstCheckModelFactory;
import app.childbirth.ChildbirthInstCheckPresenterFactory;
import app.childbirth.ChildbirthOrderViewContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerChildbirthInstCheckComponent implements ChildbirthInstCheckComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<ChildbirthInstCheckModel> modelProvider;

  private javax.inject.Provider<ChildbirthOrderViewContract> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ChildbirthInstCheckPresenter> presenterProvider;

  private javax.inject.Provider<List<Order>> listProvider;

  private javax.inject.Provider<ChildbirthOrderAdapter> adapterProvider;

  private javax.inject.Provider<ChildbirthTreatmentOrderQuery> queryProvider;

  private final DaggerChildbirthInstCheckComponent componentImpl = this;

  private DaggerChildbirthInstCheckComponent(AppComponent appComponent, ChildbirthOrderViewContract module) {
    initialize(appComponent, module);
  }

  public static ChildbirthInstCheckComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final ChildbirthOrderViewContract module) {
    // Assignment order matters: a factory captures the provider fields as they are when it is
    // created, so modelProvider, moduleProvider and errorHandlerProvider must exist before
    // presenterProvider, and listProvider must exist before adapterProvider.
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            ChildbirthInstCheckModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(module);
    this.errorHandlerProvider = new RxErrorHandlerFactory(appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ChildbirthInstCheckPresenterFactory.create(
                (javax.inject.Provider) modelProvider, moduleProvider, errorHandlerProvider));
    this.listProvider = dagger.internal.DoubleCheck.provider(OrderListFactory.getInstance());
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(
            ChildbirthOrderAdapterFactory.create(moduleProvider, listProvider));
    // The query factory takes no providers; its cached instance is built on first use and then
    // shared by every inject call on this component.
    this.queryProvider =
        dagger.internal.DoubleCheck.provider(ChildbirthTreatmentOrderQueryFactory.getInstance());
  }

  private ChildbirthInstCheckActivity injectChildbirthInstCheckActivity(
      ChildbirthInstCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Because listProvider is cached, the list passed to the activity here is the same object as
    // any list the adapter factory obtains from listProvider.
    ChildbirthInstCheckActivity_MembersInjector.injectOrders(instance, listProvider.get());
    ChildbirthInstCheckActivity_MembersInjector.injectOrderAdapter(instance, adapterProvider.get());
    ChildbirthInstCheckActivity_MembersInjector.injectOrderQuery(instance, queryProvider.get());
    return instance;
  }

  @Override
  public void inject(ChildbirthInstCheckActivity activity) {
    // Delegates to the private helper, which sets fields on the given activity and does not create
    // it.
    injectChildbirthInstCheckActivity(activity);
  }

  private static final class Builder implements ChildbirthInstCheckComponent.Builder {
    private ChildbirthOrderViewContract module;

    private AppComponent appComponent;

    @Override
    public ChildbirthInstCheckComponent build() {
      // build() throws an IllegalStateException naming the missing type when either builder setter
      // was skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ChildbirthOrderViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChildbirthInstCheckComponent(appComponent, module);
    }

    @Override
    public Builder module(ChildbirthOrderViewContract module) {
      // Null is rejected here with a NullPointerException, before build() is reached.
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
   * Looked up on each get() rather than cached; a null from the AppComponent's repositoryManager()
   * becomes an exception instead of being injected.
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
   * Fetches the AppComponent's RxErrorHandler on each get(), with the same null check.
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
