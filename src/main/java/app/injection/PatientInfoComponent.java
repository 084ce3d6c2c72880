/*
 * Builds the object graph for the patient info pager fragment from two inputs, an AppComponent and
 * a PatientInfoView. initialize wires all providers once, at construction. The repository manager,
 * application and error handler are looked up from the AppComponent on demand. The model is built
 * from the repository manager, and the presenter from the model, view, application and error
 * handler. inject then hands the fragment the cached presenter, so every injection through one
 * component instance shares that presenter.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseFragment_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoModel;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoPagerFragment;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoPresenterFactory;

import patientinfo.PatientInfoModelFactory;
import patientinfo.PatientInfoView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder(), since the constructor is private.
 */
public final class PatientInfoComponent implements PatientInfoPagerComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<PatientInfoModel> patientInfoModelProvider;

  private javax.inject.Provider<PatientInfoView> view;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<PatientInfoPresenter> presenterProvider;

  private final PatientInfoComponent patientInfoComponent = this;

  private PatientInfoComponent(AppComponent appComponentParam, PatientInfoView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PatientInfoPagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields it is given, so a field
   * passed here before its own assignment would be passed as null. The raw Provider cast on the
   * model provider causes the unchecked conversion that this annotation silences.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PatientInfoView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck caches the first model it builds, so one model serves this component for its
    // whole life.
    this.patientInfoModelProvider = dagger.internal.DoubleCheck.provider(PatientInfoModelFactory.create(repositoryManagerProvider));
    this.view = dagger.internal.InstanceFactory.create(moduleParam);
    // These wrappers call the AppComponent on every get() and are not cached here; only the model
    // and presenter are.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PatientInfoPresenterFactory.create((javax.inject.Provider) patientInfoModelProvider, view, applicationProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PatientInfoPagerFragment fragment) {
    injectPatientInfoPagerFragment(fragment);
  }

  private PatientInfoPagerFragment injectPatientInfoPagerFragment(PatientInfoPagerFragment instance) {
    // The first get() builds and caches the presenter; later injections, even into a different
    // fragment, receive the same presenter object.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements PatientInfoPagerComponent.Builder {
    private PatientInfoView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder patientInfoPagerModule(PatientInfoView arg0) {
      this.module = dagger.internal.Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public PatientInfoPagerComponent build() {
      // Both setters must have been called; a missing one makes build() throw
      // IllegalStateException naming the missing class, before any wiring happens.
      dagger.internal.Preconditions.checkBuilderRequirement(this.module, PatientInfoView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new PatientInfoComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with NullPointerException when a dependent object
      // is first built, not when the component is constructed.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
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
}
