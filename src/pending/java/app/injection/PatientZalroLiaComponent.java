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

import provider.PatientPatrolStateListProvider;
import provider.PatientPatrolTypeListProvider;
import app.di.provider.ZalroLiaAdapterFactory;
import app.di.provider.ZalroLiaItemListProvider;
import app.di.provider.ZalroLiaParamProvider;
import app.di.provider.ZalroLiaStateAdapterFactory;
import app.di.provider.PatrolTypeAdapterFactory;

import zalrolia.PatientZalroLiaModelFactory;
import zalrolia.ZalroLiaView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the patient patrol record screen. It provides the presenter plus the state and type
 * dictionaries, their picker adapters, the record item list, its adapter, and the query parameter.
 */
public final class PatientZalroLiaComponent implements PatientZalroLiaActivityComponent {
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<PatientZalroLiaModel> zalroLiaModelProvider;

  private xn.a_2<ZalroLiaView> view;

  private xn.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private xn.a_2<Application> applicationProvider;

  private xn.a_2<PatientZalroLiaPresenter> presenterProvider;

  private xn.a_2<List<ZalroLiaStateDict>> stateDictsProvider;

  private xn.a_2<NameCodeAdapter> stateDictsAdapterProvider;

  private xn.a_2<List<ZalroLiaTypeDict>> typeDictsProvider;

  private xn.a_2<NameCodeAdapter> typeDictsAdapterProvider;

  private xn.a_2<List<ZalroLiaItemBean>> itemBeansProvider;

  private xn.a_2<ZalroLiaAdapter> adapterProvider;

  private xn.a_2<ZalroLiaParam> paramProvider;

  private final PatientZalroLiaComponent patientZalroLiaComponent = this;

  private PatientZalroLiaComponent(AppComponent appComponentParam,
      ZalroLiaView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PatientZalroLiaActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ZalroLiaView moduleParam) {
    // The order is fixed by the dependencies. The model needs the repository provider, and the
    // presenter needs the model, view, error handler and application providers. Each adapter needs
    // the view and its own list provider, so every list line must stay above its adapter line.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.zalroLiaModelProvider =
        rn.a_2.b(PatientZalroLiaModelFactory.create(repositoryManagerProvider));
    this.view = rn.c_2.a(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.presenterProvider = rn.a_2.b(PatientZalroLiaPresenter_Factory.create(zalroLiaModelProvider,
        view, rxErrorHandlerProvider, applicationProvider));
    this.stateDictsProvider = rn.a_2.b(PatientPatrolStateListProvider.getInstance());
    // The state picker adapter is built from the same stateDictsProvider that the activity
    // receives as stateDicts.
    this.stateDictsAdapterProvider =
        rn.a_2.b(ZalroLiaStateAdapterFactory.create(view, stateDictsProvider));
    this.typeDictsProvider = rn.a_2.b(PatientPatrolTypeListProvider.getInstance());
    // The type picker adapter is built from the same typeDictsProvider that the activity receives
    // as typeDicts.
    this.typeDictsAdapterProvider =
        rn.a_2.b(PatrolTypeAdapterFactory.create(view, typeDictsProvider));
    this.itemBeansProvider = rn.a_2.b(ZalroLiaItemListProvider.instance());
    // The record adapter and the activity's recordItems both come from itemBeansProvider.
    this.adapterProvider =
        rn.a_2.b(ZalroLiaAdapterFactory.create(view, itemBeansProvider));
    this.paramProvider = rn.a_2.b(ZalroLiaParamProvider.instance());
  }

  @Override
  public void inject(PatientZalroLiaActivity activity) {
    injectPatientZalroLiaActivity(activity);
  }

  private PatientZalroLiaActivity injectPatientZalroLiaActivity(
      PatientZalroLiaActivity instance) {
    // The presenter is set first. The remaining fields are then filled one by one, each from the
    // provider of the matching type.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectStateDicts(instance, stateDictsProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectStatePicker(instance, stateDictsAdapterProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectTypeDicts(instance, typeDictsProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectTypePicker(instance, typeDictsAdapterProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectRecordItems(instance, itemBeansProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectRecordAdapter(instance, adapterProvider.get());
    PatientZalroLiaActivity_MembersInjector.injectQueryParam(instance, paramProvider.get());
    return instance;
  }

  /**
   * Needs both the app component and the patrol record view before build() creates the component.
   * Setters return this for chaining.
   */
  private static final class Builder implements PatientZalroLiaActivityComponent.Builder {
    private ZalroLiaView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.appComponent = rn.d_2.b(arg0);
      return this;
    }

    @Override
    public Builder patientZalroLiaModule(ZalroLiaView arg0) {
      this.module = rn.d_2.b(arg0);
      return this;
    }

    @Override
    public PatientZalroLiaActivityComponent build() {
      rn.d_2.a(this.module, ZalroLiaView.class);
      rn.d_2.a(this.appComponent, AppComponent.class);
      return new PatientZalroLiaComponent(appComponent, module);
    }
  }

  /**
   * Each get() asks the app component again, so no result is held here.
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

  /**
   * Each get() asks the app component for the error handler, so no result is held here.
   */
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

  /**
   * Each get() asks the app component for the application, so no result is held here.
   */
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
