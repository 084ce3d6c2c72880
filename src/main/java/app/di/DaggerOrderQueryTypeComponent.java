/*
 * Builds and injects the object graph for OrderQueryTypeActivity. The Builder requires an
 * OrderQueryView and an AppComponent, and the private constructor wires all providers once through
 * initialize(). The model, presenter, type list and adapter are each wrapped in DoubleCheck, so
 * one component creates each of them at most once. The error handler, application and repository
 * manager are fetched from the AppComponent on demand. inject() copies the cached presenter, list
 * and adapter into the activity, so the activity and the adapter hold the same type list.
 */
package app.di;

import android.app.Application;

import orders.OrderQueryTypeModelFactory;
import orders.OrderQueryView;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderQueryTypeAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypeActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypeActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypeModel;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypePresenter;
import com.drarodor.mobilenurse_library.mvp.orders.query.OrderQueryTypePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.di.OrderQueryTypeAdapterFactory;
import order.di.OrderQueryTypeListFactory;

import javax.inject.Provider;

public final class DaggerOrderQueryTypeComponent implements OrderQueryTypeComponent {
  private final DaggerOrderQueryTypeComponent self = this;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<OrderQueryTypeModel> modelProvider;

  private Provider<List<OrderQueryTypeBean>> typesProvider;

  /**
   * Wraps the OrderQueryView from the Builder. Both the presenter and the adapter are built with
   * it.
   */
  private Provider<OrderQueryView> view;

  private Provider<OrderQueryTypePresenter> presenterProvider;

  private Provider<OrderQueryTypeAdapter> adapterProvider;

  public static OrderQueryTypeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Inputs are assigned before the factories that capture them. typesProvider comes after the
   * presenter, which does not take it, but it must stay above the adapter line. Otherwise the
   * adapter factory would capture a null provider.
   */
  private void initialize(final AppComponent appComponentParam,
      final OrderQueryView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(OrderQueryTypeModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The presenter gets only the model, view, error handler and application. It is not given the
    // type list, which reaches the activity and the adapter directly.
    this.presenterProvider = DoubleCheck.provider(OrderQueryTypePresenter_Factory.create((Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
    this.typesProvider = DoubleCheck.provider(OrderQueryTypeListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(OrderQueryTypeAdapterFactory.create(view, typesProvider));
  }

  /**
   * The first call creates the cached presenter, list and adapter. Later calls on this component
   * inject those same objects again.
   */
  private OrderQueryTypeActivity injectActivity(OrderQueryTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Because typesProvider is DoubleCheck-wrapped, this list is the very instance the adapter
    // received when it was created.
    OrderQueryTypeActivity_MembersInjector.injectOrderQueryTypes(instance, typesProvider.get());
    OrderQueryTypeActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderQueryTypeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so construction goes through builder(). Wiring runs here, so the component is ready
   * before inject().
   */
  private DaggerOrderQueryTypeComponent(AppComponent appComponentParam,
      OrderQueryView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Setters throw NullPointerException on a null argument. Repeating a call overwrites the stored
   * value.
   */
  private static final class Builder implements OrderQueryTypeComponent.Builder {
    private OrderQueryView module;

    private AppComponent component;

    @Override
    public OrderQueryTypeComponent build() {
      // Throws IllegalStateException if either setter was skipped, so module() and appComponent()
      // must both be called before build().
      Preconditions.checkBuilderRequirement(module, OrderQueryView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerOrderQueryTypeComponent(component, module);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(OrderQueryView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent.rxErrorHandler() again, since nothing caches it here. A null
   * return throws a NullPointerException.
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
    }
  }

  /**
   * Same uncached forwarding and null check, for application().
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }
  }

  /**
   * Same forwarding for repositoryManager(). The model factory is its only user in this class.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(component.repositoryManager());
    }
  }
}
