/*
 * Wires the transfusion round activity, which receives only its presenter. build() requires the
 * AppComponent and the SelsaTixView, then initialize chains the model, view, error handler and
 * application providers into the presenter factory. Model and presenter are created lazily on the
 * first get and kept for this component's lifetime, while the AppComponent-backed providers ask
 * the AppComponent again on each get.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundActivity;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundModel;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundPresenter;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundPresenter_Factory;

import app.selsatix.SelsaTixView;
import app.selsatix.TransfusionRoundModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransfusionRoundComponent implements TransfusionRoundSubcomponent {
  private final TransfusionRoundComponent self = this;

  /**
   * Forwards to the AppComponent rather than storing a repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TransfusionRoundModel> modelProvider;

  private Provider<SelsaTixView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<TransfusionRoundPresenter> presenterProvider;

  /**
   * Both withComponent and withModule must be called on the returned builder before build.
   */
  public static TransfusionRoundSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create receives the current field values, so every provider is assigned before any line
   * that passes it on; the presenter line therefore comes last.
   */
  private void initialize(final AppComponent appComponentParam, final SelsaTixView viewModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is built once, on its first get, from the repository manager.
    this.modelProvider = DoubleCheck.provider(TransfusionRoundModelProvider.create(repositoryManagerProvider));
    // Always yields the view given to withModule.
    this.viewProvider = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so all injections through this component receive the same presenter.
    this.presenterProvider = DoubleCheck.provider(TransfusionRoundPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(TransfusionRoundActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter get is what first constructs the model and presenter.
   */
  private TransfusionRoundActivity injectActivity(TransfusionRoundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private TransfusionRoundComponent(AppComponent appComponentParam,
      SelsaTixView viewModuleParam) {
    initialize(appComponentParam, viewModuleParam);
  }

  private static final class Builder implements TransfusionRoundSubcomponent.Builder {
    private SelsaTixView module;

    private AppComponent appComponent;

    @Override
    public TransfusionRoundSubcomponent build() {
      // A missing view or AppComponent makes build throw IllegalStateException, the view being
      // checked first.
      Preconditions.checkBuilderRequirement(module, SelsaTixView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build gives a new component with its own model and presenter.
      return new TransfusionRoundComponent(appComponent, module);
    }

    @Override
    public Builder withComponent(AppComponent appComponent) {
      // Null fails here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withModule(SelsaTixView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Every get calls the AppComponent again; a null result raises NullPointerException.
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
   * Same pattern, supplying the error handler for the presenter.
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
   * Same pattern for the Application passed to the presenter factory.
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
