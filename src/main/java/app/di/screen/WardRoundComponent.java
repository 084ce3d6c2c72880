/*
 * Wires the ward round activity, which receives only its presenter. The Builder collects the
 * AppComponent and the NursingRoundViewContract, and build() hands them to initialize, which links
 * the model, view, error handler and application providers into the presenter factory. Model and
 * presenter are built lazily on first get and reused for this component's lifetime, and the three
 * AppComponent-backed providers ask it on every get.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundActivity;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundModel;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundPresenter;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundPresenter_Factory;

import meltalia.factory.NursingRoundViewContract;
import meltalia.factory.WardRoundModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WardRoundComponent implements WardRoundSubcomponent {
  private final WardRoundComponent self = this;

  /**
   * Forwards to the AppComponent each time instead of holding a repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WardRoundModel> modelProvider;

  private Provider<NursingRoundViewContract> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<WardRoundPresenter> presenterProvider;

  /**
   * Call withComponent and withModule on the returned builder before build.
   */
  public static WardRoundSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: each create call receives a field's value at that moment, so the
   * presenter line must follow the four providers it takes.
   */
  private void initialize(final AppComponent appComponentParam, final NursingRoundViewContract viewModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Memoized, so the repository manager is read when the model is first built, not on each use.
    this.modelProvider = DoubleCheck.provider(WardRoundModelFactory.create(repositoryManagerProvider));
    // Wraps the view supplied to withModule; the builder has already rejected null.
    this.viewProvider = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Created on the first get from these four providers and reused afterwards.
    this.presenterProvider = DoubleCheck.provider(WardRoundPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(WardRoundActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter get here is what first constructs the model and presenter.
   */
  private WardRoundActivity injectActivity(WardRoundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private WardRoundComponent(AppComponent appComponentParam,
      NursingRoundViewContract viewModuleParam) {
    initialize(appComponentParam, viewModuleParam);
  }

  private static final class Builder implements WardRoundSubcomponent.Builder {
    private NursingRoundViewContract module;

    private AppComponent appComponent;

    @Override
    public WardRoundSubcomponent build() {
      // Throws IllegalStateException for a missing view, then for a missing AppComponent.
      Preconditions.checkBuilderRequirement(module, NursingRoundViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a separate component with its own memoized model and presenter.
      return new WardRoundComponent(appComponent, module);
    }

    @Override
    public Builder withComponent(AppComponent appComponent) {
      // Null fails immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withModule(NursingRoundViewContract module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get asks the AppComponent again and raises NullPointerException on a null result.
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
