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
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<ChangeOrdersQueryModel> modelProvider;

  private xn.a_2<ChangeOrdersQueryViewContract> moduleProvider;

  private xn.a_2<RxErrorHandler> errorHandlerProvider;

  private xn.a_2<ChangeOrdersQueryPresenter> presenterProvider;

  private xn.a_2<List<ChangeOrderBean>> listProvider;

  private xn.a_2<ChangeOrdersAdapter> adapterProvider;

  private final DaggerChangeOrdersQueryComponent componentImpl = this;

  private DaggerChangeOrdersQueryComponent(AppComponent appComponent, ChangeOrdersQueryViewContract module) {
    initialize(appComponent, module);
  }

  public static ChangeOrdersQueryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired in dependency order, so each provider is assigned before the factories
   * that read it.
   */
  private void initialize(final AppComponent appComponent, final ChangeOrdersQueryViewContract module) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
    // The rn.a_2.b-wrapped providers are reused per component, so the activity and the adapter get
    // the same list instance.
    this.modelProvider =
        rn.a_2.b(
            ChangeOrdersQueryModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = rn.c_2.a(module);
    this.errorHandlerProvider = new RxErrorHandlerFactory(appComponent);
    this.presenterProvider =
        rn.a_2.b(
            ChangeOrdersQueryPresenterFactory.create(
                modelProvider, moduleProvider, errorHandlerProvider));
    this.listProvider = rn.a_2.b(ChangeOrderListFactory.getInstance());
    this.adapterProvider =
        rn.a_2.b(
            ChangeOrdersAdapterFactory.create(moduleProvider, listProvider));
  }

  private ChangeOrdersQueryActivity injectChangeOrdersQueryActivity(
      ChangeOrdersQueryActivity instance) {
    // The presenter is injected first, then the list, then the adapter that shares that list.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ChangeOrdersQueryActivity_MembersInjector.injectOrders(instance, listProvider.get());
    ChangeOrdersQueryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChangeOrdersQueryActivity activity) {
    injectChangeOrdersQueryActivity(activity);
  }

  private static final class Builder implements ChangeOrdersQueryComponent.Builder {
    private ChangeOrdersQueryViewContract module;

    private AppComponent appComponent;

    @Override
    public ChangeOrdersQueryComponent build() {
      // build checks that both the module and the appComponent were set before it constructs the
      // component.
      rn.d_2.a(module, ChangeOrdersQueryViewContract.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new DaggerChangeOrdersQueryComponent(appComponent, module);
    }

    @Override
    public Builder module(ChangeOrdersQueryViewContract module) {
      this.module = rn.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = rn.d_2.b(appComponent);
      return this;
    }
  }

  private static final class RepositoryManagerFactory
      implements xn.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetches the repository manager from the AppComponent each time get is called.
      return rn.d_2.d(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerFactory implements xn.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return rn.d_2.d(appComponent.rxErrorHandler());
    }
  }
}
