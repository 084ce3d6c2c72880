/*
 * Wires a WebBrimeVoFormActivity to its presenter, a list of Order objects and an OrdersAdapter
 * over that list. The builder collects a BrimeVoView and an AppComponent. initialize turns them
 * into providers, and inject copies the presenter, list and adapter into the activity.
 * AppComponent services are fetched on every request. The model, presenter, order list and adapter
 * are created once per component instance and handed out again on later inject calls.
 */
package app.di.activity2;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormActivity;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormModel;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormPresenter;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormPresenter_Factory;

import order.di.OrderListFactory;
import app.activity.di.OrdersAdapterFactory;

import lg.BrimeVoView;
import lg.WebBrimeVoFormModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebBrimeVoFormComponent implements WebBrimeVoFormComponent {
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached model, built from the repository manager through WebBrimeVoFormModelProvider on first
  // use.
  private Provider<WebBrimeVoFormModel> webBrimeVoFormModelProvider;

  private Provider<BrimeVoView> view;

  private Provider<WebBrimeVoFormPresenter> presenterProvider;

  // Cached, so the activity's orders field and the adapter factory receive the same list object.
  private Provider<List<Order>> orderListProvider;

  private Provider<OrdersAdapter> ordersAdapterProvider;

  private final DaggerWebBrimeVoFormComponent webBrimeVoFormComponent = this;

  // Private, so the builder's null and presence checks always run before construction.
  private DaggerWebBrimeVoFormComponent(AppComponent appComponentParam,
      BrimeVoView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static WebBrimeVoFormComponent.Builder builder() {
    return new Builder();
  }

  // Every provider is assigned before it is passed to a factory that captures it. The model
  // provider, for instance, must exist before the presenter factory line, or the presenter would
  // get a null provider.
  private void initialize(final AppComponent appComponentParam,
      final BrimeVoView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.webBrimeVoFormModelProvider =
        DoubleCheck.provider(WebBrimeVoFormModelProvider.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The raw cast lets the model provider match the factory's parameter type. The warnings it
    // raises are suppressed at class level.
    this.presenterProvider =
        DoubleCheck.provider(WebBrimeVoFormPresenter_Factory.create((Provider) webBrimeVoFormModelProvider, view, rxErrorHandlerProvider, applicationProvider));
    this.orderListProvider = DoubleCheck.provider(OrderListFactory.getInstance());
    // The adapter is built from the view and the cached order list, so the adapter and the
    // activity's orders field refer to one list.
    this.ordersAdapterProvider = DoubleCheck.provider(OrdersAdapterFactory.create(view, orderListProvider));
  }

  @Override
  public void inject(WebBrimeVoFormActivity activity) {
    injectActivity(activity);
  }

  // The presenter is set through the base activity injector, and then the orders list and its
  // adapter through the activity's own injector. Each get creates its object on first use and
  // returns the cached one later.
  private WebBrimeVoFormActivity injectActivity(WebBrimeVoFormActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    WebBrimeVoFormActivity_MembersInjector.injectOrders(instance, orderListProvider.get());
    WebBrimeVoFormActivity_MembersInjector.injectOrdersAdapter(instance, ordersAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements WebBrimeVoFormComponent.Builder {
    private AppComponent appComponent;

    private BrimeVoView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at the setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BrimeVoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WebBrimeVoFormComponent build() {
      // Throws IllegalStateException naming the type if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, BrimeVoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebBrimeVoFormComponent(appComponent, view);
    }
  }

  // Delegates to application() on every get without caching, and throws NullPointerException if it
  // returns null.
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.application());
    }
  }

  // Uncached delegate to rxErrorHandler(), with the same null check.
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.rxErrorHandler());
    }
  }

  // Uncached delegate to repositoryManager(). It is the input of the model provider.
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(this.appComponent.repositoryManager());
    }
  }
}
