/*
 * Connects the QuariTroActivity to its presenter. A builder takes the shared AppComponent and the
 * screen's view, the constructor builds the providers, and inject places a single cached presenter
 * in the activity. The model and presenter are wrapped in DoubleCheck, so each is created once, on
 * first request, and reused for this component's lifetime. The repository manager, error handler
 * and Application are fetched from the AppComponent each time one is requested.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroModel;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroPresenter_Factory;

import app.quaritro.di.QuariTroModel_Factory;
import app.quaritro.di.QuariTroView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuariTroComponent implements QuariTroComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<QuariTroModel> modelProvider;

  private javax.inject.Provider<QuariTroView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<QuariTroPresenter> presenterProvider;

  private final DaggerQuariTroComponent quariTroComponent = this;

  private DaggerQuariTroComponent(AppComponent appComponentParam, QuariTroView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call returns a new builder. Both view(...) and appComponent(...) must be called before
   * build(), or build() throws IllegalStateException.
   */
  public static QuariTroComponent.QuariTroComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The order matters: each factory captures whatever provider a field holds when its line runs.
   * If the presenter line ran before modelProvider or viewProvider was filled, it would receive
   * null. Nothing is created here, because the DoubleCheck wrappers defer work to the first get().
   */
  private void initialize(final AppComponent appComponentParam, final QuariTroView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is cached, so the presenter always gets the same model, built from the repository
    // manager the AppComponent supplies.
    this.modelProvider = dagger.internal.DoubleCheck.provider(QuariTroModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The presenter is cached, so repeated injects through one component share a single presenter
    // and, through it, a single model.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(QuariTroPresenter_Factory.create((javax.inject.Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(QuariTroActivity activity) {
    injectActivity(activity);

  }

  /**
   * The presenter is the only field this component fills. The first call here triggers creation of
   * the model and then the presenter; later calls return the cached presenter.
   */
  private QuariTroActivity injectActivity(QuariTroActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // This throws NullPointerException if the AppComponent returns null for the repository
      // manager, so the failure appears at the first model creation instead of inside the model.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {

    private final AppComponent appComponent;

    RxErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements javax.inject.Provider<Application> {

    private final AppComponent appComponent;

    ApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Setters reject null with NullPointerException as soon as they are called. A second call to the
   * same setter replaces the earlier value.
   */
  private static final class Builder implements QuariTroComponent.QuariTroComponentBuilder {

    private AppComponent appComponent;

    private QuariTroView module;

    @Override
    public Builder view(QuariTroView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuariTroComponent build() {
      // The view is checked before the AppComponent, so when both are missing the
      // IllegalStateException names QuariTroView.
      dagger.internal.Preconditions.checkBuilderRequirement(module, QuariTroView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuariTroComponent(appComponent, module);
    }
  }
}
