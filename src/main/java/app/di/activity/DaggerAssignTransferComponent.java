/*
 * Implements AssignTransferComponent for AssignTransferActivity. The builder takes an
 * EscortTransferView and the AppComponent, and build rejects a missing one before the constructor
 * runs initialize. initialize chains providers: the repository manager feeds the model, and the
 * model, view and error handler feed the presenter. The view plus a cached transfer list feed the
 * adapter, while the query and dictionary list depend on nothing else. Except the repository
 * manager, error handler and view, every provider is DoubleCheck-wrapped, so inject hands the
 * activity one shared instance of each per component.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.AssignTransferAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferModel;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferPresenterFactory;

import app.injection2.AssignTransferAdapterFactory;
import app.injection2.AssignTransferInfoListProvider;
import app.injection2.AssignTransferQueryProvider;
import app.injection2.MeltaTecDictProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import escort.EscortTransferModelFactory;
import escort.EscortTransferView;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class DaggerAssignTransferComponent implements AssignTransferComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AssignTransferModel> assignTransferModelProvider;

  /**
   * Holds the EscortTransferView from the builder; both the presenter and the adapter factories
   * receive it.
   */
  private Provider<EscortTransferView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AssignTransferPresenter> presenterProvider;

  /**
   * Cached AssignTransferInfoBean list; the activity's transfer list and the adapter factory take
   * it from this same provider.
   */
  private Provider<List<AssignTransferInfoBean>> entitiesProvider;

  private Provider<AssignTransferAdapter> adapterProvider;

  private Provider<AssignTransferQuery> queryProvider;

  /**
   * Cached MeltaTecDict list delivered to the activity as its status list; no other provider here
   * depends on it.
   */
  private Provider<List<MeltaTecDict>> dictListProvider;

  private final DaggerAssignTransferComponent assignTransferComponent = this;

  private DaggerAssignTransferComponent(
      AppComponent appComponentParam, EscortTransferView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static AssignTransferComponentBuilder builder() {
    return new DaggerAssignTransferComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the field values
   * current at its creation. The presenter needs the model, module and error handler already set,
   * and the adapter needs module and entitiesProvider.
   */
  private void initialize(final AppComponent appComponentParam, final EscortTransferView moduleParam) {
    this.repositoryManagerProvider = new AssignTransferRepositoryManagerProvider(appComponentParam);
    // The model is created from EscortTransferModelFactory with the repository manager provider on
    // its first get and then reused.
    this.assignTransferModelProvider =
        DoubleCheck.provider(EscortTransferModelFactory.create(repositoryManagerProvider));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new AssignTransferRxErrorHandlerProvider(appComponentParam);
    this.presenterProvider =
        DoubleCheck.provider(
            AssignTransferPresenterFactory.create(
                (Provider) assignTransferModelProvider, module, rxErrorHandlerProvider));
    this.entitiesProvider = DoubleCheck.provider(AssignTransferInfoListProvider.getInstance());
    // The view comes first and the list second here, the reverse of the escort adapter factories
    // in DaggerAideEscortComponent.
    this.adapterProvider =
        DoubleCheck.provider(AssignTransferAdapterFactory.create(module, entitiesProvider));
    // The query and dictionary list take no inputs, so their place in initialize is free; each is
    // a cached single instance for this component.
    this.queryProvider = DoubleCheck.provider(AssignTransferQueryProvider.getInstance());
    this.dictListProvider = DoubleCheck.provider(MeltaTecDictProvider.getInstance());
  }

  /**
   * Sets the presenter through BaseActivity_MembersInjector, then the transfer list, adapter,
   * query and status list through AssignTransferActivityMembersInjector. Each value is the cached
   * instance of its provider.
   */
  private AssignTransferActivity injectAssignTransferActivity(AssignTransferActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AssignTransferActivityMembersInjector.setTransferList(instance, entitiesProvider.get());
    AssignTransferActivityMembersInjector.setAdapter(instance, adapterProvider.get());
    AssignTransferActivityMembersInjector.setQuery(instance, queryProvider.get());
    AssignTransferActivityMembersInjector.setStatusList(instance, dictListProvider.get());
    return instance;
  }

  @Override
  public void inject(AssignTransferActivity activity) {
    injectAssignTransferActivity(activity);
  }

  /**
   * Fetches the repository manager from the AppComponent on every get without caching; a null
   * return throws NullPointerException.
   */
  private static final class AssignTransferRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AssignTransferRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same uncached lookup for the RxErrorHandler, also failing with NullPointerException on null.
   */
  private static final class AssignTransferRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AssignTransferRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  /**
   * Setters reject null immediately and return the builder. build requires both values and throws
   * IllegalStateException naming the missing type.
   */
  private static final class DaggerAssignTransferComponentBuilder implements AssignTransferComponentBuilder {
    private EscortTransferView module;

    private AppComponent appComponent;

    @Override
    public DaggerAssignTransferComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAssignTransferComponentBuilder setModule(EscortTransferView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AssignTransferComponent build() {
      Preconditions.checkBuilderRequirement(module, EscortTransferView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssignTransferComponent(appComponent, module);
    }
  }
}
