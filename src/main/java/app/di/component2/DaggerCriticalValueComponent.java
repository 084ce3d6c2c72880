/*
 * Builds the object graph that gives CriticalValueActivity its presenter. The Builder collects an
 * AppComponent and a view contract and checks that both are set before build. initialize then
 * creates the providers in dependency order. The repository manager and error handler are read
 * from the AppComponent on each get. The model and presenter are wrapped in DoubleCheck, so each
 * is created once per component. inject hands that one presenter to the activity through the base
 * activity's member injector.
 */
package app.di.component2;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValueActivity;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValueModel;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValuePresenter;

import criticalvalue.factory.CriticalValueModelFactory;
import criticalvalue.factory.CriticalValuePresenterFactory;
import criticalvalue.factory.CriticalValueViewContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCriticalValueComponent implements CriticalValueComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CriticalValueModel> criticalValueModelProvider;

  private Provider<CriticalValueViewContract> criticalValueModuleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CriticalValuePresenter> criticalValuePresenterProvider;

  private final DaggerCriticalValueComponent criticalValueComponent = this;

  // The constructor is private, so instances come only from Builder.build, which has already
  // rejected missing arguments.
  private DaggerCriticalValueComponent(AppComponent appComponent, CriticalValueViewContract module) {

    initialize(appComponent, module);
  }

  public static CriticalValueComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final CriticalValueViewContract module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // DoubleCheck caches the result: the first get builds the model from the repository manager,
    // and later gets return that same model for the life of this component.
    this.criticalValueModelProvider =
        DoubleCheck.provider(
            CriticalValueModelFactory.create(this.repositoryManagerProvider));
    // InstanceFactory wraps the module object passed to the builder, so every get returns that
    // same object.
    this.criticalValueModuleProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The presenter factory reads the model, view contract and error handler providers, so all
    // three must be assigned above this line. Caching the presenter means repeated inject calls on
    // one component share one presenter.
    this.criticalValuePresenterProvider =
        DoubleCheck.provider(
            CriticalValuePresenterFactory.create(
                (Provider) criticalValueModelProvider,
                criticalValueModuleProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(CriticalValueActivity activity) {
    injectCriticalValueActivity(activity);
  }

  private CriticalValueActivity injectCriticalValueActivity(CriticalValueActivity instance) {
    // The presenter is stored on the activity through the field setter of the base activity class.
    // This is the only member this component injects.
    BaseActivity_MembersInjector.injectMPresenter(instance, criticalValuePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CriticalValueComponent.Builder {
    private CriticalValueViewContract module;

    private AppComponent appComponent;

    @Override
    public Builder module(CriticalValueViewContract module) {
      // checkNotNull rejects a null module when it is set, not later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CriticalValueComponent build() {
      // build fails if either setter was never called, naming the type that is missing.
      Preconditions.checkBuilderRequirement(module, CriticalValueViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCriticalValueComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is fetched from the AppComponent on every get, and a null return
      // throws instead of being injected.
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
}
