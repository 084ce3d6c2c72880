package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingActivity;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingModel;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingPresenter;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingPresenterFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.dispensing.WardDispensingAdapter;
import app.drug.di2.WardDispensingAdapterFactory;
import app.drug.di2.WardDispensingListFactory;
import app.drug.di2.WardDispensingOrderListFactory;
import ward.dispensing.mvp.DispensingView;
import ward.dispensing.mvp.WardDispensingModelFactory;

/**
 * Wires a ward dispensing screen: the view and the app component come from the builder, and every
 * other object is built here once per component.
 */
public final class DaggerWardDispensingComponent implements WardDispensingComponent {
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<WardDispensingModel> modelProvider;

  private xn.a_2<DispensingView> viewProvider;

  private xn.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private xn.a_2<Application> applicationProvider;

  private xn.a_2<List<WardDispensing>> dispensingListProvider;

  private xn.a_2<WardDispensingPresenter> presenterProvider;

  private xn.a_2<List<Order>> orderListProvider;

  private xn.a_2<WardDispensingAdapter> adapterProvider;

  /**
   * Refers to this instance; the code shown never reads it.
   */
  private final DaggerWardDispensingComponent component = this;

  private DaggerWardDispensingComponent(AppComponent appComponentParam,
      DispensingView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static WardDispensingComponentBuilder builder() {
    return new DaggerWardDispensingComponentBuilder();
  }

  /**
   * Order matters: each provider must be assigned before a factory that takes it is created, or
   * the factory would capture null.
   */
  private void initialize(final AppComponent appComponentParam, final DispensingView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Wrapped by rn.a_2.b, so the model is created once and reused by every later get() on this
    // component.
    this.modelProvider = rn.a_2.b(WardDispensingModelFactory.create(repositoryManagerProvider));
    this.viewProvider = rn.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The same list instance goes to the presenter and to the activity, so changes made by one are
    // seen by the other.
    this.dispensingListProvider = rn.a_2.b(WardDispensingListFactory.create());
    this.presenterProvider = rn.a_2.b(WardDispensingPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, dispensingListProvider));
    // Also kept as a single instance, shared by the adapter and the activity's orders field.
    this.orderListProvider = rn.a_2.b(WardDispensingOrderListFactory.create());
    this.adapterProvider = rn.a_2.b(WardDispensingAdapterFactory.create(orderListProvider, viewProvider));
  }

  /**
   * Injection order: presenter first, then orders, adapter and dispensing list. Each get() on a
   * wrapped provider returns the same object on every call.
   */
  private WardDispensingActivity injectWardDispensingActivity(WardDispensingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    WardDispensingActivity_MembersInjector.injectOrders(instance, orderListProvider.get());
    WardDispensingActivity_MembersInjector.injectCallback(instance, adapterProvider.get());
    WardDispensingActivity_MembersInjector.injectDispensings(instance, dispensingListProvider.get());
    return instance;
  }

  @Override
  public void inject(WardDispensingActivity activity) {
    injectWardDispensingActivity(activity);
  }

  /**
   * Both setters must be called before build(); build() checks each value with rn.d_2.a before
   * constructing.
   */
  private static final class DaggerWardDispensingComponentBuilder implements WardDispensingComponentBuilder {
    private DispensingView view;

    private AppComponent appComponent;

    @Override
    public WardDispensingComponent build() {
      rn.d_2.a(view, DispensingView.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new DaggerWardDispensingComponent(appComponent, view);
    }

    @Override
    public DaggerWardDispensingComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = rn.d_2.b(appComponent);
      return this;
    }

    @Override
    public DaggerWardDispensingComponentBuilder view(DispensingView view) {
      this.view = rn.d_2.b(view);
      return this;
    }
  }

  /**
   * Asks the app component on every get(), so the repository manager is whatever the app component
   * returns at that moment.
   */
  private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return rn.d_2.d(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return rn.d_2.d(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements xn.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return rn.d_2.d(appComponent.application());
    }
  }
}
