/*
 * Wires DaldaRelActivity from an AppComponent and a DaldaRelView. initialize builds a chain of
 * providers once, and inject reads them to set the presenter, an order list and an adapter on the
 * activity. The adapter factory is handed ordersProvider itself, and its DoubleCheck wrapper
 * yields one list per component, which is the same list that is set on the activity. Services from
 * the AppComponent are looked up on demand through the nested providers, and each of these fails
 * fast on a null result.
 */
package app.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DaldaRelAdapter;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelActivity;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelModel;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelPresenter;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import daldarel.DaldaRelModelFactory;
import daldarel.DaldaRelView;

import app.drug.di2.DaldaRelAdapterFactory;
import app.drug.di2.DaldaRelOrderListFactory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for DaldaRelActivity; presenter, order list and adapter are each cached per
 * component.
 */
public final class DaggerDaldaRelComponent implements DaldaRelComponent {
  private Provider<DaldaRelModel> modelProvider;

  private Provider<DaldaRelView> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<DaldaRelPresenter> presenterProvider;

  private Provider<List<Order>> ordersProvider;

  private Provider<DaldaRelAdapter> adapterProvider;

  private final DaggerDaldaRelComponent daldaRelComponent = this;

  private DaggerDaldaRelComponent(AppComponent appComponentParam,
      DaldaRelView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static DaldaRelComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final DaldaRelView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is wrapped in DoubleCheck, so every get on modelProvider within this component
    // returns one model.
    this.modelProvider = DoubleCheck.provider(DaldaRelModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Must come after the model, view, error handler and application providers it captures; moving
    // it earlier would pass null providers into the factory.
    this.presenterProvider = DoubleCheck.provider(DaldaRelPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    // getInstance takes no inputs, so the list depends on nothing else in the graph; DoubleCheck
    // still limits it to one list per component.
    this.ordersProvider = 
            DoubleCheck.provider(DaldaRelOrderListFactory.getInstance());
    // Must follow both viewProvider and ordersProvider, which it captures. Reordering would hand
    // the factory a null provider.
    this.adapterProvider = 
            DoubleCheck.provider(DaldaRelAdapterFactory.create(
                viewProvider, ordersProvider));
  }

  @Override
  public void inject(DaldaRelActivity activity) {
    injectDaldaRelActivity(activity);
  }

  private DaldaRelActivity injectDaldaRelActivity(DaldaRelActivity instance) {
    // The presenter is set first, then the orders, then the adapter. Each DoubleCheck provider
    // builds its value on first use, so the first inject pays for constructing all three and later
    // injects reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    DaldaRelActivity_MembersInjector.injectOrders(instance, ordersProvider.get());
    DaldaRelActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class Builder implements DaldaRelComponent.Builder {
    private AppComponent component;

    private DaldaRelView module;

    @Override
    public DaldaRelComponent build() {
      // The view is checked before the AppComponent, so if neither was set the
      // IllegalStateException names DaldaRelView.
      Preconditions.checkBuilderRequirement(module, DaldaRelView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerDaldaRelComponent(component, module);
    }

    @Override
    public Builder view(DaldaRelView module) {
      // A null view is rejected here with a NullPointerException rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      // A null AppComponent is rejected at once, so build only has to detect a setter that was
      // never called.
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
      // Each get asks the AppComponent again with no caching; a null result throws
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
