/*
 * Wires the WardDispensingActivity graph from an AppComponent and a DispensingView. initialize
 * creates the providers in dependency order. The model, dispensing list, presenter, order list and
 * adapter are each cached per component by DoubleCheck. The repository manager, error handler and
 * application are read from the AppComponent on every get(). inject gives the activity the
 * presenter, the order list, the adapter through its callback setter, and the dispensing list. The
 * presenter receives the same cached dispensing-list provider whose value the activity gets.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingActivity;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingActivityInjector;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingModel;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingPresenter;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingPresenterFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.dispensing.WardDispensingAdapter;
import app.drug.di2.WardDispensingAdapterFactory;
import app.drug.di2.WardDispensingListFactory;
import app.drug.di2.WardDispensingOrderListFactory;
import ward.dispensing.mvp.DispensingService;
import ward.dispensing.mvp.DispensingView;
import ward.dispensing.mvp.WardDispensingModelFactory;

public final class DaggerWardDispensingComponent implements WardDispensingComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<DispensingService> modelProvider;

  private javax.inject.Provider<DispensingView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<List<WardDispensing>> dispensingListProvider;

  private javax.inject.Provider<WardDispensingPresenter> presenterProvider;

  private javax.inject.Provider<List<Order>> orderListProvider;

  private javax.inject.Provider<WardDispensingAdapter> adapterProvider;

  private final DaggerWardDispensingComponent component = this;

  /**
   * Private; only build() calls it, after checking that both arguments were set.
   */
  private DaggerWardDispensingComponent(AppComponent appComponentParam,
      DispensingView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static WardDispensingComponentBuilder builder() {
    return new DaggerWardDispensingComponentBuilder();
  }

  /**
   * The order matters: every provider must be assigned before it is passed on. The dispensing list
   * comes before the presenter, and the order list before the adapter; swapping them would give a
   * factory a null provider.
   */
  private void initialize(final AppComponent appComponentParam, final DispensingView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Wrapped by dagger.internal.DoubleCheck.provider, so the model is created once and reused by every later get() on this
    // component.
    this.modelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) WardDispensingModelFactory.create(repositoryManagerProvider));
    // Returns the same DispensingView instance on every get().
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One dispensing list per component; both the presenter factory and the activity draw from
    // this provider.
    this.dispensingListProvider = dagger.internal.DoubleCheck.provider(WardDispensingListFactory.getInstance());
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WardDispensingPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dispensingListProvider));
    // One order list per component; the activity gets it directly, and the adapter is built from
    // the same provider.
    this.orderListProvider = dagger.internal.DoubleCheck.provider(WardDispensingOrderListFactory.getInstance());
    this.adapterProvider = dagger.internal.DoubleCheck.provider(WardDispensingAdapterFactory.create(orderListProvider, viewProvider));
  }

  /**
   * The first get() on each cached provider creates its object. A second inject on the same
   * component hands over the same presenter, lists and adapter.
   */
  private WardDispensingActivity injectWardDispensingActivity(WardDispensingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    WardDispensingActivityInjector.injectOrders(instance, orderListProvider.get());
    // The activity takes the WardDispensingAdapter through its callback injector, so the adapter
    // is its callback object.
    WardDispensingActivityInjector.injectCallback(instance, adapterProvider.get());
    WardDispensingActivityInjector.injectDispensings(instance, dispensingListProvider.get());
    return instance;
  }

  @Override
  public void inject(WardDispensingActivity activity) {
    // The helper's return value is ignored; the activity passed in is filled in place.
    injectWardDispensingActivity(activity);
  }

  /**
   * Both setters must be called before build(); build() checks each value with dagger.internal.Preconditions.checkBuilderRequirement before
   * constructing.
   */
  private static final class DaggerWardDispensingComponentBuilder implements WardDispensingComponentBuilder {
    private DispensingView view;

    private AppComponent appComponent;

    @Override
    public WardDispensingComponent build() {
      // Throws if view or appComponent was never set; the setters have already rejected null.
      dagger.internal.Preconditions.checkBuilderRequirement(view, DispensingView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWardDispensingComponent(appComponent, view);
    }

    @Override
    public DaggerWardDispensingComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerWardDispensingComponentBuilder view(DispensingView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() without caching, and throws if the
   * result is null.
   */
  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Reads appComponent.rxErrorHandler() on every get() and throws on a null result.
   */
  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  /**
   * Reads appComponent.application() on every get() and throws on a null result.
   */
  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
