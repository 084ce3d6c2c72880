/*
 * Builds and injects the object graph for QuaneTixQueryActivity. The Builder requires a
 * QuaneTixView and an AppComponent, and the private constructor wires every provider once through
 * initialize(). The query object, model, presenter, group list, adapter and four condition lists
 * are all DoubleCheck-wrapped, so one component creates each at most once. inject() copies these
 * cached objects into the activity. The error handler, application and repository manager are
 * looked up from the AppComponent each time they are requested. Building a new component yields
 * fresh instances of everything cached.
 */
package app.di;

import android.app.Application;

import order.execute.QuaneTixQueryModelFactory;
import order.execute.QuaneTixView;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersExecuteQueryAdapter;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryActivity;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryModel;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryPresenter;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.di.FirstConditionsListFactory;
import order.di.FourthConditionsListFactory;
import order.di.OrderClassConditionListFactory;
import order.di.QuaneTixQueryFactory;
import order.di.OrderGroupListFactory;
import order.di.OrdersExecuteQueryAdapterFactory;
import order.di.SecondConditionsListFactory;

import javax.inject.Provider;

public final class DaggerQuaneTixQueryComponent implements QuaneTixQueryComponent {
  private final DaggerQuaneTixQueryComponent self = this;

  /**
   * Holds the query object injected into the activity. It is cached per component and is not
   * passed to the presenter or the adapter.
   */
  private Provider<QuaneTixQuery> queryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuaneTixQueryModel> modelProvider;

  private Provider<List<OrderGroupBean>> groupsProvider;

  private Provider<OrdersExecuteQueryAdapter> adapterProvider;

  private Provider<List<ConditionItem>> firstConditionsProvider;

  /**
   * Holds the QuaneTixView from the Builder, shared by the presenter and the adapter.
   */
  private Provider<QuaneTixView> view;

  private Provider<QuaneTixQueryPresenter> presenterProvider;

  private Provider<List<ConditionItem>> secondConditionsProvider;

  private Provider<List<ConditionItem>> thirdConditionsProvider;

  private Provider<List<ConditionItem>> fourthConditionsProvider;

  public static QuaneTixQueryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Inputs come before the factories that capture them: model before presenter, and view and
   * groupsProvider before the adapter. The query and the four condition lists have no inputs, so
   * their position is free. Moving the presenter or adapter line above its inputs would capture a
   * null.
   */
  private void initialize(final AppComponent appComponentParam,
      final QuaneTixView moduleParam) {
    this.queryProvider = DoubleCheck.provider(QuaneTixQueryFactory.create());
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(QuaneTixQueryModelFactory.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The presenter takes only the model, view, error handler and application. None of the lists
    // or the query object is passed to it.
    this.presenterProvider = DoubleCheck.provider(QuaneTixQueryPresenter_Factory.create((Provider) modelProvider, view, rxErrorHandlerProvider, applicationProvider));
    this.groupsProvider = DoubleCheck.provider(OrderGroupListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(OrdersExecuteQueryAdapterFactory.create(view, groupsProvider));
    // These four list providers are independent. Even where the element type matches, each one
    // caches its own list, so changing one does not affect the others.
    this.firstConditionsProvider = DoubleCheck.provider(FirstConditionsListFactory.create());
    this.secondConditionsProvider = DoubleCheck.provider(SecondConditionsListFactory.create());
    this.thirdConditionsProvider = DoubleCheck.provider(OrderClassConditionListFactory.create());
    this.fourthConditionsProvider = DoubleCheck.provider(FourthConditionsListFactory.create());
  }

  /**
   * The first call creates every cached object. Later calls on the same component inject those
   * same instances again.
   */
  private QuaneTixQueryActivity injectActivity(QuaneTixQueryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The group list set here is the same instance the adapter was built with, because
    // groupsProvider caches its first result.
    QuaneTixQueryActivity_MembersInjector.injectGroupBeans(instance, groupsProvider.get());
    QuaneTixQueryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // Repeated injections from this component hand over the same query object each time, not a new
    // one.
    QuaneTixQueryActivity_MembersInjector.injectQuery(instance, queryProvider.get());
    // The four lists are separate cached instances: label, repeat, order-class and execute-result conditions.
    QuaneTixQueryActivity_MembersInjector.injectLabelConditions(instance, firstConditionsProvider.get());
    QuaneTixQueryActivity_MembersInjector.injectRepeatConditions(instance, secondConditionsProvider.get());
    QuaneTixQueryActivity_MembersInjector.injectOrderClassConditions(instance, thirdConditionsProvider.get());
    QuaneTixQueryActivity_MembersInjector.injectExecuteResultConditions(instance, fourthConditionsProvider.get());
    return instance;
  }

  @Override
  public void inject(QuaneTixQueryActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so construction goes through builder(). Initialization here ensures every provider is
   * set before inject().
   */
  private DaggerQuaneTixQueryComponent(AppComponent appComponentParam,
      QuaneTixView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Setters throw NullPointerException on null. A second call to a setter overwrites the stored
   * value.
   */
  private static final class Builder implements QuaneTixQueryComponent.Builder {
    private QuaneTixView module;

    private AppComponent component;

    @Override
    public QuaneTixQueryComponent build() {
      // Throws IllegalStateException if module() or appComponent() was skipped, so both must be
      // set before build().
      Preconditions.checkBuilderRequirement(module, QuaneTixView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerQuaneTixQueryComponent(component, module);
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
   * Calls AppComponent.rxErrorHandler() on every get(), with no caching. A null result throws a
   * NullPointerException.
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
   * The same forwarding and null check, for application().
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
   * The same forwarding for repositoryManager(). Only the model factory consumes it in this class.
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
