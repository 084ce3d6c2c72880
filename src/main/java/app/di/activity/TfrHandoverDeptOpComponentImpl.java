/*
 * Assembles the presenter of TfrHandoverDeptOpActivity and its seven other injected members: a
 * name-code list with its selectable adapter, a blood entity list and an order entity list each
 * with an adapter, and a data query object. initialize is called once from the private
 * constructor. It reads the repository manager, RxErrorHandler and Application from the
 * AppComponent, then builds a memoized model and a memoized presenter from them plus the view. It
 * then builds memoized list providers whose outputs feed the matching adapter providers.
 * injectTfrHandoverDeptOpActivity pushes the eight values into the activity in a fixed order.
 */
package app.di.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptBloodAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptOrderAdapter;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpActivity;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpModel;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpPresenter;

import app.adapter3.SelectableNameCodeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import app.injection2.CommonNameCodeListProvider;
import app.injection2.CommonNameCodeProvider;
import app.injection2.TfrHandoverDeptBloodAdapterProvider;
import app.injection2.TfrHandoverDeptBloodListProvider;
import app.injection2.TfrHandoverDeptDataQueryProvider;
import app.injection2.TfrHandoverDeptOrderAdapterProvider;
import app.injection2.TfrHandoverDeptOrderListProvider;

import handover.TfrHandoverDeptOpModelFactory;
import handover.TfrHandoverDeptOpPresenterFactory;
import handover.TfrHandoverDeptView;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TfrHandoverDeptOpComponentImpl implements TfrHandoverDeptOpComponent {
  private final TfrHandoverDeptOpComponentImpl self = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TfrHandoverDeptOpModel> tfrHandoverDeptOpModelProvider;

  private Provider<TfrHandoverDeptView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the Application from the AppComponent. In this component only the presenter factory
   * consumes it.
   */
  private Provider<Application> applicationProvider;

  private Provider<TfrHandoverDeptOpPresenter> tfrHandoverDeptOpPresenterProvider;

  private Provider<List<CommonNameCode>> provideCommonNamesProvider;

  /**
   * Built from the view and the memoized name-code list, so the adapter factory and
   * injectCommonNames draw the same List object.
   */
  private Provider<SelectableNameCodeAdapter<CommonNameCode>> provideCommonNameSourceProvider;

  private Provider<List<TfrHandoverDeptBloodEntity>> provideBloodEntitiesProvider;

  private Provider<TfrHandoverDeptBloodAdapter> provideBloodAdapterProvider;

  private Provider<List<TfrHandoverDeptOrderEntity>> provideOrderEntitiesProvider;

  private Provider<TfrHandoverDeptOrderAdapter> provideOrderAdapterProvider;

  /**
   * Has no inputs: TfrHandoverDeptDataQueryProvider is used through getInstance, and DoubleCheck
   * keeps a single query object per component.
   */
  private Provider<TfrHandoverDeptDataQuery> provideDataQueryProvider;

  private TfrHandoverDeptOpComponentImpl(
      AppComponent appComponentParam, TfrHandoverDeptView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static TfrHandoverDeptOpComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, TfrHandoverDeptView moduleParam) {
    // Assignment order matters because every provider is captured by reference when it is passed
    // to a factory. The four presenter inputs must therefore be set before the presenter
    // assignment, and each list provider before its adapter provider; reordering would capture
    // null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.tfrHandoverDeptOpModelProvider =
        DoubleCheck.provider(TfrHandoverDeptOpModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    // The raw Provider cast lets the model provider pass the factory's parameter type, and the
    // method annotation suppresses the unchecked warning. Memoizing means each inject on this
    // component hands out the same presenter.
    this.tfrHandoverDeptOpPresenterProvider =
        DoubleCheck.provider(
            TfrHandoverDeptOpPresenterFactory.create(
                (Provider) tfrHandoverDeptOpModelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider));
    this.provideCommonNamesProvider =
        DoubleCheck.provider(CommonNameCodeListProvider.getInstance());
    this.provideCommonNameSourceProvider =
        DoubleCheck.provider(
            CommonNameCodeProvider.create(moduleProvider, provideCommonNamesProvider));
    // The blood and order lists follow the name-code pattern: one memoized list whose single
    // instance goes both to its adapter factory and to the activity.
    this.provideBloodEntitiesProvider =
        DoubleCheck.provider(TfrHandoverDeptBloodListProvider.getInstance());
    this.provideBloodAdapterProvider =
        DoubleCheck.provider(
            TfrHandoverDeptBloodAdapterProvider.create(
                moduleProvider, provideBloodEntitiesProvider));
    this.provideOrderEntitiesProvider =
        DoubleCheck.provider(TfrHandoverDeptOrderListProvider.getInstance());
    this.provideOrderAdapterProvider =
        DoubleCheck.provider(
            TfrHandoverDeptOrderAdapterProvider.create(
                moduleProvider, provideOrderEntitiesProvider));
    this.provideDataQueryProvider =
        DoubleCheck.provider(TfrHandoverDeptDataQueryProvider.getInstance());
  }

  @Override
  public void inject(TfrHandoverDeptOpActivity tfrHandoverDeptOpActivity) {
    injectTfrHandoverDeptOpActivity(tfrHandoverDeptOpActivity);
  }

  private TfrHandoverDeptOpActivity injectTfrHandoverDeptOpActivity(
      TfrHandoverDeptOpActivity instance) {
    // The presenter comes first, then each list before the adapter built on it, then the data
    // query. Because all these providers are memoized, the order only affects when each instance
    // is first created, not which instances are delivered.
    BaseActivity_MembersInjector.injectMPresenter(instance, tfrHandoverDeptOpPresenterProvider.get());
    TfrHandoverDeptOpActivity_MembersInjector.injectCommonNames(instance, provideCommonNamesProvider.get());
    TfrHandoverDeptOpActivity_MembersInjector.injectCommonNameSource(instance, provideCommonNameSourceProvider.get());
    TfrHandoverDeptOpActivity_MembersInjector.injectBloodEntities(instance, provideBloodEntitiesProvider.get());
    TfrHandoverDeptOpActivity_MembersInjector.injectBloodAdapter(instance, provideBloodAdapterProvider.get());
    TfrHandoverDeptOpActivity_MembersInjector.injectOrderEntities(instance, provideOrderEntitiesProvider.get());
    TfrHandoverDeptOpActivity_MembersInjector.injectOrderAdapter(instance, provideOrderAdapterProvider.get());
    TfrHandoverDeptOpActivity_MembersInjector.injectDataQuery(instance, provideDataQueryProvider.get());
    return instance;
  }

  private static final class Builder implements TfrHandoverDeptOpComponent.Builder {
    private TfrHandoverDeptView module;

    private AppComponent appComponent;

    @Override
    public TfrHandoverDeptOpComponent build() {
      // build() fails with IllegalStateException naming TfrHandoverDeptView or AppComponent when
      // that value was never passed to its setter.
      Preconditions.checkBuilderRequirement(module, TfrHandoverDeptView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TfrHandoverDeptOpComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(TfrHandoverDeptView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder component(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Unlike the memoized providers, these AppComponent adapters query again on each get(), so any
   * caching is whatever the AppComponent itself does.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public IRepositoryManager get() {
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
      // Reads the Application from the AppComponent on every call. A null there raises
      // NullPointerException before it can reach the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
