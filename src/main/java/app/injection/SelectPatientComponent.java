/*
 * Builds the object graph for the patient selection activity from an AppComponent and a
 * SelectPatientView. Here the presenter depends on more than the model, view, application and
 * error handler, so the query, list and adapter providers must be built before it. Everything but
 * the view and the three AppComponent lookups is cached by DoubleCheck, so the presenter and the
 * activity hold the very same query, list and adapter objects. The two dictionary lists are wired
 * last, after the presenter.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientActivity;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientModel;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientPresenter;

import app.di.provider.NursingClassDictListProvider;
import app.di.provider.PatientConditionDictListProvider;
import app.di.provider.PatientSelectorAdapterFactory;
import app.di.provider.PatientSelectorQueryProvider;
import app.di.provider.PatientSelectorDalroRenProvider;

import patientselect.SelectPatientModelFactory;
import patientselect.SelectPatientPresenterFactory;
import patientselect.SelectPatientView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the patient selection screen. The presenter gets the query, the soldevik list and the
 * adapter, and the activity gets those same three plus the condition and nursing class
 * dictionaries.
 */
public final class SelectPatientComponent implements SelectPatientComponent2 {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<SelectPatientModel> selectPatientModelProvider;

  private javax.inject.Provider<SelectPatientView> view;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Built by a factory with no inputs; the cached query is the single object that both the
   * presenter and the activity receive.
   */
  private javax.inject.Provider<DalroRenQuery> queryProvider;

  /**
   * Soldevik list shared by the adapter factory, the presenter and the activity's sickbeds member.
   */
  private javax.inject.Provider<List<Soldevik>> sickbedsProvider;

  private javax.inject.Provider<PatientSelectorAdapter> adapterProvider;

  /**
   * Cached presenter; its factory receives seven providers, in the order model, view, application,
   * error handler, query, soldevik list, adapter.
   */
  private javax.inject.Provider<SelectPatientPresenter> presenterProvider;

  private javax.inject.Provider<List<PatientConditionDict>> patientConditionsProvider;

  private javax.inject.Provider<List<NursingClassDict>> nursingClassesProvider;

  private final SelectPatientComponent selectPatientComponent = this;

  private SelectPatientComponent(AppComponent appComponentParam, SelectPatientView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static SelectPatientComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The order is fixed by capture: the query, list and adapter providers are assigned before the
   * presenter line that takes them, and the list comes before the adapter that wraps it. A field
   * used before its own line would be passed as null. The unchecked warning comes from the raw
   * Provider cast on the model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SelectPatientView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.selectPatientModelProvider =
        dagger.internal.DoubleCheck.provider(SelectPatientModelFactory.create(repositoryManagerProvider));
    this.view = dagger.internal.InstanceFactory.create(moduleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.queryProvider = dagger.internal.DoubleCheck.provider(PatientSelectorQueryProvider.create());
    this.sickbedsProvider = dagger.internal.DoubleCheck.provider(PatientSelectorDalroRenProvider.create());
    // The adapter factory gets the list provider, not a list; because that provider is cached, any
    // get() it makes returns the list the presenter and activity hold.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(PatientSelectorAdapterFactory.create(view, sickbedsProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SelectPatientPresenterFactory.create((javax.inject.Provider) selectPatientModelProvider,
        view, applicationProvider, rxErrorHandlerProvider,
        queryProvider, sickbedsProvider,
        adapterProvider));
    // The condition and nursing class lists are assigned after the presenter because nothing above
    // depends on them; they reach only the activity.
    this.patientConditionsProvider = dagger.internal.DoubleCheck.provider(PatientConditionDictListProvider.create());
    this.nursingClassesProvider = dagger.internal.DoubleCheck.provider(NursingClassDictListProvider.create());
  }

  @Override
  public void inject(SelectPatientActivity activity) {
    injectSelectPatientActivity(activity);
  }

  private SelectPatientActivity injectSelectPatientActivity(SelectPatientActivity instance) {
    // The following lines call get() on the same cached providers the presenter was built from, so
    // query, sickbeds and adapter here are the presenter's own objects, whichever side creates
    // them first.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SelectPatientActivity_MembersInjector.injectQuery(instance, queryProvider.get());
    SelectPatientActivity_MembersInjector.injectSickbeds(instance, sickbedsProvider.get());
    SelectPatientActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // These two dictionary lists are created and cached on the first injection; a second inject
    // through this component gets the same two lists.
    SelectPatientActivity_MembersInjector.injectPatientConditions(instance, patientConditionsProvider.get());
    SelectPatientActivity_MembersInjector.injectNursingClasses(instance, nursingClassesProvider.get());
    return instance;
  }

  private static final class Builder implements SelectPatientComponent2.Builder {
    private SelectPatientView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder selectPatientModule(SelectPatientView arg0) {
      this.module = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public SelectPatientComponent2 build() {
      // The view is checked before the app component, so with neither set the
      // IllegalStateException names SelectPatientView.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, SelectPatientView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new SelectPatientComponent(appComponent, module);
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
      // Not cached: each call re-reads the AppComponent and throws NullPointerException on a null
      // result.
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
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
  //</editor-fold>
}
