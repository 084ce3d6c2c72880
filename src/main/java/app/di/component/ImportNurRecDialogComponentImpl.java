/*
 * Wires the nursing record import dialog activity with a presenter, a list of nursing measures and
 * a multiple choice adapter for them. The Builder's activityModule and appComponent setters supply
 * the view and the AppComponent, and build checks both. initialize creates pass-through providers
 * for the repository manager, application and error handler. It wraps the model, presenter,
 * measures list and adapter in DoubleCheck, so each exists once per component. inject sets the
 * presenter, then the adapter, then the list on the activity.
 */
package app.di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogModel;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogPresenter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.velteza.ImportNurRecDialogModelFactory;
import app.velteza.ImportNurRecDialogPresenterFactory;
import app.velteza.ImportNurRecView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import di.nursing.NursingMeasuresAdapterFactory;
import di.nursing.NursingMeasuresListFactory;

public final class ImportNurRecDialogComponentImpl implements ImportNurRecDialogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ImportNurRecDialogModel> importNurRecDialogModelProvider;

  /**
   * The view as a Provider, shared by the presenter factory and the adapter factory.
   */
  private Provider<ImportNurRecView> module;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImportNurRecDialogPresenter> presenterProvider;

  private Provider<List<NursingMeasuresEntity>> nursingMeasuresProvider;

  private Provider<MultipleChoiceTextAdapter<NursingMeasuresEntity>> adapterProvider;

  private final ImportNurRecDialogComponentImpl componentInstance = this;

  private ImportNurRecDialogComponentImpl(AppComponent appComponent, ImportNurRecView view) {
    initialize(appComponent, view);
  }

  public static ImportNurRecDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider fields passed in, so the lines run in dependency order. The
   * repository manager comes before the model. The model, view, application and error handler all
   * come before the presenter, and the list comes before the adapter.
   */
  private void initialize(final AppComponent appComponent, final ImportNurRecView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.importNurRecDialogModelProvider =
        DoubleCheck.provider(
            ImportNurRecDialogModelFactory.create(repositoryManagerProvider));
    this.module = InstanceFactory.create(view);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The argument order here is model, view, application, error handler; keep to this factory's
    // parameter order when changing it.
    this.presenterProvider =
        DoubleCheck.provider(
            ImportNurRecDialogPresenterFactory.create(
                (Provider) importNurRecDialogModelProvider, module, applicationProvider, rxErrorHandlerProvider));
    // Cached list: the activity gets this same instance, and this provider is what the adapter
    // factory receives.
    this.nursingMeasuresProvider = DoubleCheck.provider(NursingMeasuresListFactory.create());
    this.adapterProvider = DoubleCheck.provider(NursingMeasuresAdapterFactory.create(module, nursingMeasuresProvider));
  }

  private ImportNurRecDialogActivity injectImportNurRecDialogActivity(ImportNurRecDialogActivity instance) {
    // The first get() on each provider builds its object. A second inject through this component
    // reuses them, so two activities would share one presenter and one adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ImportNurRecDialogActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    ImportNurRecDialogActivityMembersInjector.injectNursingMeasuresList(instance, nursingMeasuresProvider.get());
    return instance;
  }

  @Override
  public void inject(ImportNurRecDialogActivity activity) {
    injectImportNurRecDialogActivity(activity);
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent throws NullPointerException when first requested, not when
      // the component is built.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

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

  private static final class Builder implements ImportNurRecDialogComponent.Builder {
    private ImportNurRecView module;

    private AppComponent appComponent;

    @Override
    public ImportNurRecDialogComponent build() {
      // Throws IllegalStateException unless activityModule and appComponent were both called.
      Preconditions.checkBuilderRequirement(module, ImportNurRecView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ImportNurRecDialogComponentImpl(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(ImportNurRecView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
