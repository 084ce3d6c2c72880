/*
 * Builds the object graph for NewQuaneTixActivity and injects it into the activity. The Builder
 * collects an AppComponent and a QuaneTixView, and build() passes them to the private constructor,
 * which wires every provider once in initialize(). The AppComponent lookups become thin providers,
 * while the model, presenter, lists and adapter are wrapped in DoubleCheck, so each is created at
 * most once per component. inject() then pulls those cached instances into the activity, so the
 * presenter, adapter and activity fields share the same list and view objects. Each built
 * component keeps its own caches, so building twice gives two separate presenters and lists.
 */
package app.di;

import android.app.Application;

import app.orders.execute.NewQuaneTixModelFactory;
import app.orders.execute.QuaneTixView;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixActivity;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixModel;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.di.ConditionsListFactory;
import order.di.NewbornListFactory;
import order.di.PatientChildrenInfoAdapterFactory;
import order.di.PatientOrderListFactory;

import javax.inject.Provider;

public final class DaggerNewQuaneTixComponent implements NewQuaneTixComponent {
  private final DaggerNewQuaneTixComponent self = this;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NewQuaneTixModel> modelProvider;

  private Provider<List<Conditions>> conditionsProvider;

  private Provider<List<Order>> ordersProvider;

  /**
   * Wraps the QuaneTixView given to the Builder so that the presenter and the adapter both receive
   * that one view instance.
   */
  private Provider<QuaneTixView> view;

  private Provider<NewQuaneTixPresenter> presenterProvider;

  private Provider<List<Newborn>> newbornsProvider;

  private Provider<PatientChildrenInfoAdapter> adapterProvider;

  public static NewQuaneTixComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that captures it. The model needs
   * repositoryManagerProvider, and the presenter needs the model, view, error handler,
   * application, conditions and orders providers. The adapter needs view and newbornsProvider.
   * Moving a line above its inputs would hand that factory a null field.
   */
  private void initialize(final AppComponent appComponentParam,
      final QuaneTixView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(NewQuaneTixModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.conditionsProvider = DoubleCheck.provider(ConditionsListFactory.getInstance());
    this.ordersProvider = DoubleCheck.provider(PatientOrderListFactory.getInstance());
    // The presenter is given the same DoubleCheck-wrapped conditions and orders providers that
    // injectActivity reads later, so any get() on them, from either side, returns one shared list
    // instance.
    this.presenterProvider = DoubleCheck.provider(NewQuaneTixPresenter_Factory.create((Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider, conditionsProvider, ordersProvider));
    this.newbornsProvider = DoubleCheck.provider(NewbornListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(PatientChildrenInfoAdapterFactory.create(view, newbornsProvider));
  }

  /**
   * The first call creates the presenter, lists and adapter through their cached providers, and
   * later calls on the same component reuse them. The presenter is set through the base-activity
   * injector and the other fields through the activity's own injector.
   */
  private NewQuaneTixActivity injectActivity(NewQuaneTixActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // This newborns list is the same instance the adapter was built with, because both come from
    // the cached newbornsProvider.
    NewQuaneTixActivity_MembersInjector.injectNewborns(instance, newbornsProvider .get());
    NewQuaneTixActivity_MembersInjector.injectChildrenAdapter(instance, adapterProvider .get());
    NewQuaneTixActivity_MembersInjector.injectConditions(instance, conditionsProvider.get());
    NewQuaneTixActivity_MembersInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  @Override
  public void inject(NewQuaneTixActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so instances come only from builder().build(). All wiring happens here, so the
   * component is complete before inject() can be called.
   */
  private DaggerNewQuaneTixComponent(AppComponent appComponentParam,
      QuaneTixView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Each setter rejects null at once with a NullPointerException. Calling a setter again replaces
   * the earlier value.
   */
  private static final class Builder implements NewQuaneTixComponent.Builder {
    private QuaneTixView module;

    private AppComponent component;

    @Override
    public NewQuaneTixComponent build() {
      // checkBuilderRequirement throws IllegalStateException if module() or appComponent() was
      // never called, so both must come before build().
      Preconditions.checkBuilderRequirement(module, QuaneTixView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerNewQuaneTixComponent(component, module);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(QuaneTixView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler() without caching, so each get() asks the AppComponent
   * again. A null result throws a NullPointerException.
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
   * Forwards to application() in the same uncached way, with the same null check.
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
   * Forwards to repositoryManager(). In this class its only consumer is the model factory.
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
