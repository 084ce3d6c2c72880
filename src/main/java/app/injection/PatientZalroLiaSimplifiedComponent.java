/*
 * Builds the object graph for the simplified patrol record activity from an AppComponent and a
 * ZalroLiaView. A model is built from the repository manager, and a presenter from the model,
 * view, error handler and application. Alongside these are a state list and a type list, each
 * paired with a NameCodeAdapter, an item list paired with a ZalroLiaAdapter, and a query
 * parameter. Everything except the view and the three AppComponent lookups is cached by
 * DoubleCheck, so one component hands the same objects to every activity it injects. inject sets
 * the presenter and then the seven remaining members.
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
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedActivity;
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedActivityInjector;
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedModel;
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedPresenter;
import com.drarodor.mobilenurse_library.mvp.patrol_record.simplified.PatientZalroLiaSimplifiedPresenterFactory;

import app.adapter.NameCodeAdapter;

import app.di.provider.ZalroLiaAdapterProvider;
import app.di.provider.PatrolStateAdapterProvider;
import app.di.provider.PatrolStateListProvider;
import app.di.provider.PatrolTypeAdapterProvider;
import app.di.provider.PatrolTypeListProvider;
import app.di.provider.ZalroLiaItemListProvider2;
import app.di.provider.ZalroLiaParamProvider2;

import brareza.PatientZalroLiaSimplifiedModelProvider;
import brareza.ZalroLiaView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PatientZalroLiaSimplifiedComponent implements PatientZalroLiaSimplifiedComponent2 {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PatientZalroLiaSimplifiedModel> zalroLiaModelProvider;

  private javax.inject.Provider<ZalroLiaView> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached presenter; the same instance is injected as mPresenter into every activity passed to
   * inject.
   */
  private javax.inject.Provider<PatientZalroLiaSimplifiedPresenter> presenterProvider;

  private javax.inject.Provider<List<ZalroLiaStateDict>> stateDictsProvider;

  /**
   * Adapter over the state list, injected under the name helper.
   */
  private javax.inject.Provider<NameCodeAdapter> stateDictsAdapterProvider;

  private javax.inject.Provider<List<ZalroLiaTypeDict>> typeDictsProvider;

  /**
   * Adapter over the type list, injected under the name secondaryHelper.
   */
  private javax.inject.Provider<NameCodeAdapter> typeDictsAdapterProvider;

  private javax.inject.Provider<List<ZalroLiaItemBean>> itemBeansProvider;

  private javax.inject.Provider<ZalroLiaAdapter> adapterProvider;

  private javax.inject.Provider<ZalroLiaParam> paramProvider;

  private final PatientZalroLiaSimplifiedComponent patientZalroLiaSimplifiedComponent = this;

  private PatientZalroLiaSimplifiedComponent(AppComponent appComponentParam,
      ZalroLiaView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PatientZalroLiaSimplifiedComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields they receive, so each field must be assigned before the
   * line that passes it on. For instance, moving the stateDictsProvider line below the state
   * adapter line would hand that factory null. The raw Provider cast on the model provider is the
   * source of the suppressed unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ZalroLiaView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.zalroLiaModelProvider =
        dagger.internal.DoubleCheck.provider(PatientZalroLiaSimplifiedModelProvider.create(repositoryManagerProvider));
    // Wraps the builder-supplied view as a provider that always returns that one object; the
    // presenter and all three adapter factories share it.
    this.view = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PatientZalroLiaSimplifiedPresenterFactory.create(
        (javax.inject.Provider) zalroLiaModelProvider, view, rxErrorHandlerProvider, applicationProvider));
    // Each list provider comes from a getInstance() accessor and is still wrapped in DoubleCheck,
    // which caches the first list it returns for the life of this component.
    this.stateDictsProvider = dagger.internal.DoubleCheck.provider(PatrolStateListProvider.getInstance());
    this.stateDictsAdapterProvider =
        dagger.internal.DoubleCheck.provider(PatrolStateAdapterProvider.create(view, stateDictsProvider));
    this.typeDictsProvider = dagger.internal.DoubleCheck.provider(PatrolTypeListProvider.getInstance());
    this.typeDictsAdapterProvider =
        dagger.internal.DoubleCheck.provider(PatrolTypeAdapterProvider.create(view, typeDictsProvider));
    // The item list feeds both the adapter factory below and the activity's zalroLiaItems member,
    // which therefore get the same list object.
    this.itemBeansProvider = dagger.internal.DoubleCheck.provider(ZalroLiaItemListProvider2.getInstance());
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(ZalroLiaAdapterProvider.create(view, itemBeansProvider));
    this.paramProvider = dagger.internal.DoubleCheck.provider(ZalroLiaParamProvider2.getInstance());
  }

  @Override
  public void inject(PatientZalroLiaSimplifiedActivity activity) {
    injectPatientZalroLiaSimplifiedActivity(activity);
  }

  private PatientZalroLiaSimplifiedActivity injectPatientZalroLiaSimplifiedActivity(
      PatientZalroLiaSimplifiedActivity instance) {
    // Calling presenterProvider.get() first means that, on the first injection, the presenter is
    // built and cached before any list or adapter is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PatientZalroLiaSimplifiedActivityInjector.injectStateDicts(instance, stateDictsProvider.get());
    // helper is the state adapter and secondaryHelper, two lines down, is the type adapter;
    // swapping the providers would still compile, since both are NameCodeAdapter, so only these
    // lines keep the pairing.
    PatientZalroLiaSimplifiedActivityInjector.injectHelper(instance, stateDictsAdapterProvider.get());
    PatientZalroLiaSimplifiedActivityInjector.injectTypeDicts(instance, typeDictsProvider.get());
    PatientZalroLiaSimplifiedActivityInjector.injectSecondaryHelper(instance, typeDictsAdapterProvider.get());
    PatientZalroLiaSimplifiedActivityInjector.injectZalroLiaItems(instance, itemBeansProvider.get());
    PatientZalroLiaSimplifiedActivityInjector.injectZalroLiaAdapter(instance, adapterProvider.get());
    // The parameter object from ZalroLiaParamProvider2 is cached, so a second injection through
    // this component receives the same object as the first.
    PatientZalroLiaSimplifiedActivityInjector.injectZalroLiaParam(instance, paramProvider.get());
    return instance;
  }

  private static final class Builder implements PatientZalroLiaSimplifiedComponent2.Builder {
    private ZalroLiaView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder patientZalroLiaSimplifiedModule(ZalroLiaView arg0) {
      this.module = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public PatientZalroLiaSimplifiedComponent2 build() {
      // Throws IllegalStateException if patientZalroLiaSimplifiedModule or appComponent was
      // skipped; the view is checked first.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, ZalroLiaView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new PatientZalroLiaSimplifiedComponent(appComponent, module);
    }
  }
  //<editor-fold desc="RepositoryManager provider">
  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Looked up from the AppComponent on every get() and checked against null, which throws
      // NullPointerException.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
  //</editor-fold>

  //<editor-fold desc="RxErrorHandler provider">
  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Used only by the presenter factory; a null result throws NullPointerException.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
  //</editor-fold>

  //<editor-fold desc="Application provider">
  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Looked up afresh on each get(); unlike the model and presenter, nothing here is cached.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
  //</editor-fold>
}
