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
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<ChildbirthInstCheckModel> modelProvider;

  private xn.a_2<ChildbirthOrderViewContract> moduleProvider;

  private xn.a_2<RxErrorHandler> errorHandlerProvider;

  private xn.a_2<ChildbirthInstCheckPresenter> presenterProvider;

  private xn.a_2<List<Order>> listProvider;

  private xn.a_2<ChildbirthOrderAdapter> adapterProvider;

  private xn.a_2<ChildbirthTreatmentOrderQuery> queryProvider;

  private final DaggerChildbirthInstCheckComponent componentImpl = this;

  private DaggerChildbirthInstCheckComponent(AppComponent appComponent, ChildbirthOrderViewContract module) {
    initialize(appComponent, module);
  }

  public static ChildbirthInstCheckComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Same wiring as the change-orders component, plus a shared ChildbirthTreatmentOrderQuery
   * provider.
   */
  private void initialize(final AppComponent appComponent, final ChildbirthOrderViewContract module) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(appComponent);
    this.modelProvider =
        rn.a_2.b(
            ChildbirthInstCheckModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = rn.c_2.a(module);
    this.errorHandlerProvider = new RxErrorHandlerFactory(appComponent);
    this.presenterProvider =
        rn.a_2.b(
            ChildbirthInstCheckPresenterFactory.create(
                modelProvider, moduleProvider, errorHandlerProvider));
    // The list and adapter providers are reused per component, so the adapter and the activity
    // share one order list.
    this.listProvider = rn.a_2.b(OrderListFactory.getInstance());
    this.adapterProvider =
        rn.a_2.b(
            ChildbirthOrderAdapterFactory.create(moduleProvider, listProvider));
    this.queryProvider =
        rn.a_2.b(ChildbirthTreatmentOrderQueryFactory.getInstance());
  }

  private ChildbirthInstCheckActivity injectChildbirthInstCheckActivity(
      ChildbirthInstCheckActivity instance) {
    // Injects the presenter, the order list, the adapter and the query, in that order.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ChildbirthInstCheckActivity_MembersInjector.injectOrders(instance, listProvider.get());
    ChildbirthInstCheckActivity_MembersInjector.injectOrderAdapter(instance, adapterProvider.get());
    ChildbirthInstCheckActivity_MembersInjector.injectOrderQuery(instance, queryProvider.get());
    return instance;
  }

  @Override
  public void inject(ChildbirthInstCheckActivity activity) {
    injectChildbirthInstCheckActivity(activity);
  }

  private static final class Builder implements ChildbirthInstCheckComponent.Builder {
    private ChildbirthOrderViewContract module;

    private AppComponent appComponent;

    @Override
    public ChildbirthInstCheckComponent build() {
      // Both inputs are checked here, so a component is never built without its module or its
      // AppComponent.
      rn.d_2.a(module, ChildbirthOrderViewContract.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new DaggerChildbirthInstCheckComponent(appComponent, module);
    }

    @Override
    public Builder module(ChildbirthOrderViewContract module) {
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
      // Fetches the repository manager from the AppComponent on each call.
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
