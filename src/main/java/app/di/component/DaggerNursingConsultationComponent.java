/*
 * Builds the objects for NursingConsultationActivity from an app component and a
 * NursingConsultationViewContract. The repository manager feeds a memoized model. The model, the
 * view and the app-wide error handler then feed a memoized presenter, and that presenter is the
 * only thing injected into the activity. The builder needs both inputs before build.
 */
package app.di.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationActivity;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationModel;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import mvp.consultation.NursingConsultationModelFactory;
import mvp.consultation.NursingConsultationPresenterFactory;
import mvp.consultation.NursingConsultationViewContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNursingConsultationComponent implements NursingConsultationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NursingConsultationModel> nursingConsultationModelProvider;

  private Provider<NursingConsultationViewContract> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NursingConsultationPresenter> presenterProvider;

  private final DaggerNursingConsultationComponent component = this;

  /**
   * Only the providers are set up here. The model and presenter are first created when inject asks
   * for the presenter.
   */
  private DaggerNursingConsultationComponent(
      AppComponent appComponent, NursingConsultationViewContract view) {
    initialize(appComponent, view);
  }

  public static NursingConsultationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final NursingConsultationViewContract view) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    // Memoized, so only one model exists for each component instance, however many times it is
    // requested.
    this.nursingConsultationModelProvider =
        DoubleCheck.provider(
            NursingConsultationModelFactory.create(this.repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    // The presenter takes model, view and error handler in that order. Memoizing it means repeated
    // inject calls on one component return the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            NursingConsultationPresenterFactory.create(
                (Provider) this.nursingConsultationModelProvider,
                this.viewProvider,
                this.rxErrorHandlerProvider));
  }

  @Override
  public void inject(NursingConsultationActivity activity) {
    injectNursingConsultationActivity(activity);
  }

  /**
   * Every activity injected through this component gets the same presenter object.
   */
  private NursingConsultationActivity injectNursingConsultationActivity(
      NursingConsultationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements NursingConsultationComponent.Builder {
    private NursingConsultationViewContract view;

    private AppComponent appComponent;

    @Override
    public Builder view(NursingConsultationViewContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NursingConsultationComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set. Null arguments were already rejected by the setters.
      Preconditions.checkBuilderRequirement(view, NursingConsultationViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNursingConsultationComponent(appComponent, view);
    }
  }

  /**
   * Each get asks the app component for its repository manager and throws NullPointerException if
   * that is null.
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
   * Each get reads the app component's error handler, which must not be null. It is consumed only
   * by the presenter factory.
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
}
