/*
 * Assembles VelteZaInfoActivity's presenter from an app component and a SylaNiaView. initialize
 * wraps the repository manager, error handler and Application in adapter providers. It feeds the
 * repository manager into a memoized model, then combines model, view, error handler and
 * Application into a memoized presenter. inject supplies only the presenter. Build requires both
 * inputs.
 */
package app.di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoModel;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoPresenter;
import com.drarodor.mobilenurse_library.mvp.velteza.doc_info.VelteZaInfoPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import sylania.VelteZaInfoModelFactory;
import sylania.SylaNiaView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for VelteZaInfoActivity. The model and the presenter are scoped to this component
 * instance.
 */
public final class DaggerVelteZaInfoComponent implements VelteZaInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VelteZaInfoModel> velteZaInfoModelProvider;

  private Provider<SylaNiaView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<VelteZaInfoPresenter> presenterProvider;

  private final DaggerVelteZaInfoComponent component = this;

  /**
   * Only providers are set up here. The model and presenter are first created when inject requests
   * the presenter.
   */
  private DaggerVelteZaInfoComponent(AppComponent appComponent, SylaNiaView view) {
    initialize(appComponent, view);
  }

  public static VelteZaInfoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final SylaNiaView view) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.velteZaInfoModelProvider =
        DoubleCheck.provider(VelteZaInfoModelFactory.create(this.repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // The presenter's inputs are model, view, error handler and application, in that order.
    // Memoization makes later gets return the first presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            VelteZaInfoPresenterFactory.create(
                (Provider) this.velteZaInfoModelProvider,
                this.viewProvider,
                this.rxErrorHandlerProvider,
                this.applicationProvider));
  }

  @Override
  public void inject(VelteZaInfoActivity activity) {
    injectVelteZaInfoActivity(activity);
  }

  /**
   * Any activity injected through this component instance receives the same presenter, because the
   * presenter provider is memoized.
   */
  private VelteZaInfoActivity injectVelteZaInfoActivity(VelteZaInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements VelteZaInfoComponent.Builder {
    private SylaNiaView view;

    private AppComponent appComponent;

    @Override
    public Builder view(SylaNiaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VelteZaInfoComponent build() {
      // Throws IllegalStateException naming the missing type if either input was never set. The
      // setters throw NullPointerException for null.
      Preconditions.checkBuilderRequirement(view, SylaNiaView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVelteZaInfoComponent(appComponent, view);
    }
  }

  /**
   * Each get asks the app component for its repository manager and throws NullPointerException if
   * the result is null.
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
   * Each get reads the app component's error handler, which must not be null. Only the presenter
   * factory is given this provider.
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
   * Each get returns the app component's Application and rejects a null result. The presenter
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
