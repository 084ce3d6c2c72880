/*
 * Dagger-generated wiring for the monitor activity, which receives only a presenter. The
 * constructor builds a provider graph in which model and presenter are lazily created and cached
 * per component. The presenter factory also takes the view contract, the Application and the error
 * handler. Repository manager, Application and error handler are read from the app component
 * through small adapter providers, each throwing if the app component yields null.
 */
package di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorActivity;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorModel;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorPresenter;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorPresenter_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import monitor.factory.MonitorModelFactory;
import monitor.factory.MonitorViewContract;
import javax.inject.Provider;

public final class DaggerMonitorComponent implements MonitorComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MonitorViewContract> moduleProvider;

  private Provider<Application> applicationProvider;

  private Provider<MonitorModel> modelProvider;

  private Provider<MonitorPresenter> presenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private final DaggerMonitorComponent self = this;

  public static Builder builder() {
    return new DaggerMonitorComponentBuilder();
  }

  /**
   * Each factory captures the provider fields set before it, so the repository manager must
   * precede the model, and model, view, Application and error handler must all precede the
   * presenter; otherwise the factory would be handed null.
   */
  private void initialize(final AppComponent appComponentParam,
      final MonitorViewContract moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy singleton for this component.
    this.modelProvider = DoubleCheck.provider(MonitorModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter is cached too, so every inject through one component assigns the same
    // presenter instance.
    this.presenterProvider = DoubleCheck.provider(MonitorPresenter_Factory.create((Provider) modelProvider, moduleProvider, applicationProvider, rxErrorHandlerProvider));
  }

  private MonitorActivity injectActivity(MonitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MonitorActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private; reached only through the builder, whose build checks both arguments first.
   */
  private DaggerMonitorComponent(AppComponent appComponentParam, MonitorViewContract moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  private static final class DaggerMonitorComponentBuilder implements MonitorComponent.Builder {
    private MonitorViewContract module;

    private AppComponent appComponent;

    @Override
    public MonitorComponent build() {
      // Throws IllegalStateException naming whichever requirement is missing.
      Preconditions.checkBuilderRequirement(module, MonitorViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMonitorComponent(appComponent, module);
    }

    @Override
    public DaggerMonitorComponentBuilder setModule(MonitorViewContract module) {
      // Rejects null at once with NullPointerException; a second call overwrites the value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerMonitorComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries the app component for the Application on each get; a null result throws
   * NullPointerException.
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

  /**
   * Same pattern for the repository manager passed to the model factory.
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
   * Same pattern for the error handler passed to the presenter factory.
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
