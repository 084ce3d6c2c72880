/*
 * Builds the object graph for the dialog-style patient selection activity from an AppComponent and
 * a DalroRenView. The model is built from the repository manager, and the presenter from the
 * model, view, application, error handler and a cached query. A soldevik list and a
 * SelectPatientAdapter built over it are wired separately and go only to the activity. inject sets
 * three members: presenter, adapter, then patients, which holds the same cached list the adapter
 * factory's provider returns.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogActivity;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogModel;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogPresenter;

import app.di.provider.SoldevikCriteriaFactory;
import app.di.provider.DalroRenProvider;
import app.di.provider.DalroRenQueryProvider;

import app.soldevik.SelectPatientAdapter;

import app.sellario.SelectPatientDialogModelFactory;
import app.sellario.SelectPatientDialogPresenterFactory;
import app.sellario.DalroRenView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the dialog-style patient selection activity from the app component and a soldevik list
 * view.
 */
public final class SelectPatientDialogComponent implements SelectPatientDialogComponent2 {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<SelectPatientDialogModel> selectPatientDialogModelProvider;

  /**
   * Fixed view instance from the builder, passed both to the presenter factory and to the adapter
   * factory.
   */
  private javax.inject.Provider<DalroRenView> view;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached query from a factory with no inputs; only the presenter receives it, and the activity
   * gets no query member.
   */
  private javax.inject.Provider<DalroRenQuery> queryProvider;

  private javax.inject.Provider<SelectPatientDialogPresenter> presenterProvider;

  /**
   * Cached list; both the adapter factory's provider and the activity's patients member resolve to
   * this one object.
   */
  private javax.inject.Provider<List<Soldevik>> sickbedsProvider;

  /**
   * Adapter from SoldevikCriteriaFactory, built over the view and the soldevik list provider.
   */
  private javax.inject.Provider<SelectPatientAdapter> adapterProvider;

  private final SelectPatientDialogComponent selectPatientDialogComponent = this;

  private SelectPatientDialogComponent(AppComponent appComponentParam,
      DalroRenView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static SelectPatientDialogComponent2.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final DalroRenView moduleParam) {
    // Unlike SelectPatientComponent, the presenter here takes only the query and not the soldevik
    // list or adapter. queryProvider must therefore be set before the presenter, while sickbeds
    // and the adapter can follow it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.selectPatientDialogModelProvider =
        dagger.internal.DoubleCheck.provider(SelectPatientDialogModelFactory.create(repositoryManagerProvider));
    this.view = dagger.internal.InstanceFactory.create(moduleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.queryProvider = dagger.internal.DoubleCheck.provider(DalroRenQueryProvider.create());
    // The presenter factory receives five providers; the raw cast on the model provider is why
    // initialize suppresses unchecked warnings.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SelectPatientDialogPresenterFactory.create((javax.inject.Provider) selectPatientDialogModelProvider,
        view, applicationProvider, rxErrorHandlerProvider,
        queryProvider));
    this.sickbedsProvider = dagger.internal.DoubleCheck.provider(DalroRenProvider.create());
    // sickbedsProvider is assigned on the line above, so the adapter factory captures a live
    // provider rather than null.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(SoldevikCriteriaFactory.create(view, sickbedsProvider));
  }

  @Override
  public void inject(SelectPatientDialogActivity activity) {
    injectSelectPatientDialogActivity(activity);
  }

  private SelectPatientDialogActivity injectSelectPatientDialogActivity(
      SelectPatientDialogActivity instance) {
    // The first get() creates and caches the presenter; later injections through this component
    // reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SelectPatientDialogActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // patients and the adapter's list provider share one DoubleCheck, so the activity receives the
    // same list object that provider returns to the adapter.
    SelectPatientDialogActivity_MembersInjector.injectPatients(instance, sickbedsProvider.get());
    return instance;
  }

  /**
   * Needs the app component and the soldevik list view before build(). Setters return this for
   * chaining.
   */
  private static final class Builder implements SelectPatientDialogComponent2.Builder {
    private DalroRenView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder selectPatientDialogModule(DalroRenView arg0) {
      this.module = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public SelectPatientDialogComponent2 build() {
      // The view is checked first, so with neither setter called the IllegalStateException names
      // DalroRenView.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, DalroRenView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new SelectPatientDialogComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get() re-reads the AppComponent and throws NullPointerException if it returns null;
      // nothing is cached at this level.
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
      // Used only by the presenter factory; a null handler throws NullPointerException.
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
      // Passed only to the presenter factory; a null from the AppComponent throws
      // NullPointerException.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
