/*
 * Wires ElsaLorViewerActivity with a presenter and two list/adapter pairs: a list of
 * OrderSelectConditionBean with a HorizontalSelectorAdapter, and a list of Order with an
 * ElsaLorViewerAdapter. initialize builds every provider once at construction, and inject reads
 * them in a fixed order. Each adapter factory receives the view provider and the provider of its
 * own list. So both adapters share the one view but draw from different lists, and each list set
 * on the activity is the instance its adapter's provider yields.
 */
package app.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.ElsaLorViewerAdapter;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerActivity;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerModel;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerPresenter;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import elsalor.ElsaLorViewerModelFactory;
import elsalor.ElsaLorViewerView;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.di.DoctorOrderListFactory;
import order.di.ElsaLorViewerAdapterFactory;
import order.di.HorizontalSelectorAdapterFactory;
import order.di.OrderSelectConditionListFactory;

/**
 * Component for ElsaLorViewerActivity; it caches the presenter, the two lists and the two
 * adapters for the life of the component.
 */
public final class DaggerElsaLorViewerComponent implements ElsaLorViewerComponent {
  private Provider<ElsaLorViewerModel> modelProvider;

  private Provider<ElsaLorViewerView> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ElsaLorViewerPresenter> presenterProvider;

  private Provider<List<OrderSelectConditionBean>> selectConditionsProvider;

  private Provider<HorizontalSelectorAdapter> selectorAdapterProvider;

  private Provider<List<Order>> ordersProvider;

  private Provider<ElsaLorViewerAdapter> ordersAdapterProvider;

  private final DaggerElsaLorViewerComponent elsaLorViewerComponent = this;

  private DaggerElsaLorViewerComponent(AppComponent appComponentParam,
      ElsaLorViewerView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static ElsaLorViewerComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final ElsaLorViewerView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is cached by DoubleCheck, so the presenter factory sees one model per component.
    this.modelProvider = DoubleCheck.provider(ElsaLorViewerModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Placed after the model, view, error handler and application providers, because it captures
    // all four and any of them left unassigned would still be null.
    this.presenterProvider = DoubleCheck.provider(ElsaLorViewerPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    // The condition list comes from a no-argument factory and is cached, so the list given to the
    // activity and the one behind the selector adapter's provider are the same object.
    this.selectConditionsProvider = 
            DoubleCheck.provider(OrderSelectConditionListFactory.getInstance());
    // Built after both viewProvider and selectConditionsProvider, which it captures.
    this.selectorAdapterProvider = 
            DoubleCheck.provider(HorizontalSelectorAdapterFactory.create(
                viewProvider, selectConditionsProvider));
    // The order list has its own factory and cache and shares nothing with the condition list.
    this.ordersProvider = 
            DoubleCheck.provider(DoctorOrderListFactory.getInstance());
    // Must follow ordersProvider and viewProvider; it pairs the shared view with the order list
    // rather than the condition list.
    this.ordersAdapterProvider = 
            DoubleCheck.provider(ElsaLorViewerAdapterFactory.create(viewProvider, ordersProvider));
  }

  @Override
  public void inject(ElsaLorViewerActivity activity) {
    injectElsaLorViewerActivity(activity);
  }

  private ElsaLorViewerActivity injectElsaLorViewerActivity(
      ElsaLorViewerActivity instance) {
    // Presenter first, then the condition pair, then the order pair. Each list is read before its
    // adapter, though DoubleCheck would return the same list in either order.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ElsaLorViewerActivityMembersInjector.setConditionList(instance, selectConditionsProvider.get());
    ElsaLorViewerActivityMembersInjector.setConditionAdapter(instance, selectorAdapterProvider.get());
    ElsaLorViewerActivityMembersInjector.setOrderList(instance, ordersProvider.get());
    ElsaLorViewerActivityMembersInjector.setOrderAdapter(instance, ordersAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements ElsaLorViewerComponent.Builder {
    private AppComponent component;

    private ElsaLorViewerView module;

    @Override
    public ElsaLorViewerComponent build() {
      // The view is checked before the AppComponent, so with both unset the IllegalStateException
      // names ElsaLorViewerView.
      Preconditions.checkBuilderRequirement(module, ElsaLorViewerView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerElsaLorViewerComponent(component, module);
    }

    @Override
    public Builder view(ElsaLorViewerView module) {
      // A null view fails here with a NullPointerException, so build sees only views that were
      // never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      // A null AppComponent likewise fails at the setter, not in build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached: each get asks the AppComponent again, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same uncached lookup and null check, applied to the error handler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same uncached lookup and null check, applied to the Application.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
