/*
 * Builds the objects for NurMeasuresExeRecActivity from an app component and a FenveNexView. The
 * model provider is typed as FenveNexModel2 and is built from the repository manager. The
 * presenter draws on that model, the view, the app-wide error handler, a shared care-plan list and
 * the Application. The adapter is built from the same view and list providers. Every object except
 * the view is memoized, so one component instance yields one model, list, presenter and adapter,
 * and the activity, presenter and adapter are handed the same list provider.
 */
package app.di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecPresenter;

import careplan.NurMeasuresExeRecModelFactory;
import careplan.NurMeasuresExeRecPresenterFactory;
import careplan.FenveNexModel2;
import careplan.FenveNexView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.nursing.NursingCarePlanViewFactory;
import di.nursing.NursingCarePlanViewListFactory;
import nursing.careplan.ui.MeasureRecordAdapter;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNurMeasuresExeRecComponent implements NurMeasuresExeRecComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FenveNexModel2> nurMeasuresExeRecModelProvider;

  private Provider<FenveNexView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<List<NursingCarePlanEntity>> nursingCarePlanListProvider;

  private Provider<Application> applicationProvider;

  private Provider<NurMeasuresExeRecPresenter> presenterProvider;

  private Provider<MeasureRecordAdapter> viewModelProvider;

  private final DaggerNurMeasuresExeRecComponent component = this;

  /**
   * The view has already passed the builder's null check. No objects are created here, only the
   * provider chain.
   */
  private DaggerNurMeasuresExeRecComponent(
      AppComponent appComponent, FenveNexView view) {
    initialize(appComponent, view);
  }

  public static NurMeasuresExeRecComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final FenveNexView view) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.nurMeasuresExeRecModelProvider = (Provider)
        DoubleCheck.provider(
            NurMeasuresExeRecModelFactory.create(this.repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    // Memoized: the first get creates the list and later gets return it. It is given to both the
    // presenter and adapter factories and read again by inject.
    this.nursingCarePlanListProvider =
        DoubleCheck.provider(NursingCarePlanViewListFactory.create());
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // Argument order here is model, view, error handler, list, application, and it must match the
    // order the presenter factory expects.
    this.presenterProvider =
        DoubleCheck.provider(
            NurMeasuresExeRecPresenterFactory.create(
                this.nurMeasuresExeRecModelProvider,
                this.viewProvider,
                this.rxErrorHandlerProvider,
                this.nursingCarePlanListProvider,
                this.applicationProvider));

    // The adapter is memoized too, so it is built from the one view and the one memoized list
    // provider.
    this.viewModelProvider =
        DoubleCheck.provider(
            NursingCarePlanViewFactory.create(
                this.viewProvider, this.nursingCarePlanListProvider));
  }

  @Override
  public void inject(NurMeasuresExeRecActivity activity) {
    injectNurMeasuresExeRecActivity(activity);
  }

  /**
   * The presenter is fetched first, then the list, then the adapter. The providers are memoized,
   * so a second activity injected through this component gets the same presenter, list and adapter
   * objects.
   */
  private NurMeasuresExeRecActivity injectNurMeasuresExeRecActivity(
      NurMeasuresExeRecActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    NurMeasuresExeRecActivity_MembersInjector.injectCarePlanList(
        instance, nursingCarePlanListProvider.get());
    NurMeasuresExeRecActivity_MembersInjector.injectCarePlanAdapter(
        instance, viewModelProvider.get());
    return instance;
  }

  private static final class Builder implements NurMeasuresExeRecComponent.Builder {
    private FenveNexView view;

    private AppComponent appComponent;

    @Override
    public Builder view(FenveNexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NurMeasuresExeRecComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set. The setters themselves throw NullPointerException on null.
      Preconditions.checkBuilderRequirement(view, FenveNexView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNurMeasuresExeRecComponent(appComponent, view);
    }
  }

  /**
   * The app component is looked up on each get and must return a non-null repository manager. Its
   * one consumer is the model factory.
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
   * The app component's error handler is passed through on each get, and a null result throws
   * NullPointerException.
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
   * Each get returns the app component's Application, which must not be null. The presenter
   * factory is its only consumer.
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
