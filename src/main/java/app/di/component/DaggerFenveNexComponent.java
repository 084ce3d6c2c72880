/*
 * Builds the objects for FenveNexActivity from an app component and a CarePlanView. initialize
 * wraps the app component's repository manager, error handler and application in provider
 * adapters, then chains factories. The model feeds the presenter, and the view and a single
 * care-plan list provider feed both the presenter and the adapter. Memoized providers make the
 * model, list, presenter, adapter and query single instances for each component instance. Call
 * inject only on a component returned by build, which needs both inputs.
 */
package app.di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexModel;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexPresenter;

import app.fenvenex.CarePlanModelFactory;
import app.fenvenex.CarePlanPresenterFactory;
import app.fenvenex.CarePlanView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.nursing.NursingCarePlanFactory;
import di.nursing.NursingCarePlanListFactory;
import di.nursing.WardPatientQueryFactory;
import nursing.careplan.ui.CarePlanAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for FenveNexActivity. Each instance is built once per view and holds one set of
 * scoped bindings for that view.
 */
public final class DaggerFenveNexComponent implements FenveNexComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FenveNexModel> fenveNexModelProvider;

  private Provider<CarePlanView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<List<NursingCarePlanEntity>> nursingCarePlanListProvider;

  private Provider<Application> applicationProvider;

  private Provider<FenveNexPresenter> presenterProvider;

  private Provider<CarePlanAdapter> viewModelProvider;

  private Provider<WardPatientQuery> wardPatientQueryProvider;

  private final DaggerFenveNexComponent component = this;

  /**
   * No model, presenter or adapter exists yet. Only the providers are created here, and objects
   * appear on their first get during inject.
   */
  private DaggerFenveNexComponent(AppComponent appComponent, CarePlanView view) {
    initialize(appComponent, view);
  }

  public static FenveNexComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final CarePlanView view) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.fenveNexModelProvider =
        DoubleCheck.provider(
            CarePlanModelFactory.create(
                this.repositoryManagerProvider));

    // Constant provider: every get returns the exact view instance given to the builder.
    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    // Memoized: every get returns one list instance. This same provider goes to the presenter
    // factory and the adapter factory and is read by inject, so all three refer to one provider of
    // one list.
    this.nursingCarePlanListProvider =
        DoubleCheck.provider(NursingCarePlanListFactory.create());
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // The presenter factory receives five providers in this order: model, view, error handler,
    // list, application. DoubleCheck then makes the presenter a single instance for this
    // component.
    this.presenterProvider =
        DoubleCheck.provider(
            CarePlanPresenterFactory.create(
                (Provider) this.fenveNexModelProvider,
                this.viewProvider,
                this.rxErrorHandlerProvider,
                this.nursingCarePlanListProvider,
                this.applicationProvider));

    this.viewModelProvider =
        DoubleCheck.provider(
            NursingCarePlanFactory.create(
                this.viewProvider, this.nursingCarePlanListProvider));

    this.wardPatientQueryProvider =
        DoubleCheck.provider(WardPatientQueryFactory.create());
  }

  @Override
  public void inject(FenveNexActivity activity) {
    injectFenveNexActivity(activity);
  }

  /**
   * The presenter is fetched first, then the list, adapter and query. All four providers are
   * memoized, so injecting a second activity through the same component gives it the same four
   * objects as the first.
   */
  private FenveNexActivity injectFenveNexActivity(FenveNexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FenveNexActivity_MembersInjector.injectCarePlanList(
        instance, nursingCarePlanListProvider.get());
    FenveNexActivity_MembersInjector.injectAdapter(instance, viewModelProvider.get());
    FenveNexActivity_MembersInjector.injectQuery(instance, wardPatientQueryProvider.get());
    return instance;
  }

  private static final class Builder implements FenveNexComponent.Builder {
    private CarePlanView view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarePlanView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FenveNexComponent build() {
      // The setters already reject null with NullPointerException. This check catches a setter
      // that was never called and throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, CarePlanView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFenveNexComponent(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider. The app component is asked again on each
   * get, and a null result throws NullPointerException. Only the model factory is given this
   * adapter.
   */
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

  /**
   * Not memoized itself. The app component's error handler is looked up on each get and must not
   * be null.
   */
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

  /**
   * Passes the app component's Application through on each get and throws NullPointerException if
   * that is null. The presenter factory is its only consumer.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
