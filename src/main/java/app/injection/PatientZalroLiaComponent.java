/*
 * Builds the object graph for the patient patrol record activity from an AppComponent and a
 * ZalroLiaView. Besides the model, presenter and view, it wires two dictionary lists, each with a
 * NameCodeAdapter, an item list with a ZalroLiaAdapter over it, and a query parameter object. Each
 * of these is wrapped in DoubleCheck, so any get() an adapter factory makes on its list provider
 * returns the same list object the activity is given. inject fills eight activity members in a
 * fixed sequence, with the presenter first.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaActivity;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaModel;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaPresenter;
import com.drarodor.mobilenurse_library.mvp.patrol_record.patient.PatientZalroLiaPresenter_Factory;

import app.adapter.NameCodeAdapter;

import app.di.provider.CachedPatrolStateListProvider;
import app.di.provider.CachedPatrolTypeListProvider;
import app.di.provider.ZalroLiaAdapterFactory;
import app.di.provider.ZalroLiaItemListProvider;
import app.di.provider.ZalroLiaParamProvider;
import app.di.provider.ZalroLiaStateAdapterFactory;
import app.di.provider.PatrolTypeAdapterFactory;

import zalrolia.PatientZalroLiaModelFactory;
import zalrolia.ZalroLiaView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientZalroLiaComponent implements PatientZalroLiaComponent2 {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PatientZalroLiaModel> zalroLiaModelProvider;

  private javax.inject.Provider<ZalroLiaView> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<PatientZalroLiaPresenter> presenterProvider;

  /**
   * Cached list shared by the activity's stateDicts member and, through this provider, by the
   * state adapter factory.
   */
  private javax.inject.Provider<List<ZalroLiaStateDict>> stateDictsProvider;

  private javax.inject.Provider<NameCodeAdapter> stateDictsAdapterProvider;

  private javax.inject.Provider<List<ZalroLiaTypeDict>> typeDictsProvider;

  private javax.inject.Provider<NameCodeAdapter> typeDictsAdapterProvider;

  /**
   * Cached list given to the activity as recordItems and to the record adapter factory as its
   * provider.
   */
  private javax.inject.Provider<List<ZalroLiaItemBean>> itemBeansProvider;

  private javax.inject.Provider<ZalroLiaAdapter> adapterProvider;

  private javax.inject.Provider<ZalroLiaParam> paramProvider;

  private final PatientZalroLiaComponent patientZalroLiaComponent = this;

  private PatientZalroLiaComponent(AppComponent appComponentParam,
      ZalroLiaView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  /**
   * Returns a new, empty Builder; appComponent and patientZalroLiaModule must both be set before
   * build().
   */
  public static PatientZalroLiaComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the view provider comes before every adapter
   * factory that captures it, and each list provider comes before its adapter. The raw cast on the
   * model provider is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ZalroLiaView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.zalroLiaModelProvider =
        dagger.internal.DoubleCheck.provider(PatientZalroLiaModelFactory.create(repositoryManagerProvider));
    // The view is the fixed instance given to the builder; the presenter and all three adapter
    // factories capture it.
    this.view = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PatientZalroLiaPresenter_Factory.create((javax.inject.Provider) zalroLiaModelProvider,
        view, rxErrorHandlerProvider, applicationProvider));
    // Taken from getInstance() rather than create(), yet still wrapped in DoubleCheck, so this
    // component caches the first list it gets and reuses it afterwards.
    this.stateDictsProvider = dagger.internal.DoubleCheck.provider(CachedPatrolStateListProvider.getInstance());
    this.stateDictsAdapterProvider =
        dagger.internal.DoubleCheck.provider(ZalroLiaStateAdapterFactory.create(view, stateDictsProvider));
    this.typeDictsProvider = dagger.internal.DoubleCheck.provider(CachedPatrolTypeListProvider.getInstance());
    this.typeDictsAdapterProvider =
        dagger.internal.DoubleCheck.provider(PatrolTypeAdapterFactory.create(view, typeDictsProvider));
    this.itemBeansProvider = dagger.internal.DoubleCheck.provider(ZalroLiaItemListProvider.create());
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(ZalroLiaAdapterFactory.create(view, itemBeansProvider));
    this.paramProvider = dagger.internal.DoubleCheck.provider(ZalroLiaParamProvider.create());
  }

  @Override
  public void inject(PatientZalroLiaActivity activity) {
    injectPatientZalroLiaActivity(activity);
  }

  private PatientZalroLiaActivity injectPatientZalroLiaActivity(
      PatientZalroLiaActivity instance) {
    // The presenter is injected first, and its get() on the first injection builds the cached
    // presenter that later injections reuse.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // stateDicts receives the exact list object this provider returns to the state adapter
    // factory, because DoubleCheck hands out one instance per component; the same pairing holds
    // for typeDicts and recordItems.
    PatientZalroLiaActivity_MembersInjector.injectStateDicts(instance, stateDictsProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectStatePicker(instance, stateDictsAdapterProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectTypeDicts(instance, typeDictsProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectTypePicker(instance, typeDictsAdapterProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectRecordItems(instance, itemBeansProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectRecordAdapter(instance, adapterProvider.get());
    // The query parameter comes from a factory with no inputs; because it is cached, repeated
    // injections through one component share one parameter object.
    PatientZalroLiaActivity_MembersInjector.injectQueryParam(instance, paramProvider.get());
    return instance;
  }

  private static final class Builder implements PatientZalroLiaComponent2.Builder {
    private ZalroLiaView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder patientZalroLiaModule(ZalroLiaView arg0) {
      this.module = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public PatientZalroLiaComponent2 build() {
      // module is checked before appComponent, so when neither was set the IllegalStateException
      // names ZalroLiaView.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, ZalroLiaView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new PatientZalroLiaComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached here: each get() asks the AppComponent again and throws NullPointerException if
      // it returns null.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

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
