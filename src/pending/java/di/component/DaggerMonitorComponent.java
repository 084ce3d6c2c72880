package di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorActivity;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorModel;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorPresenter;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorPresenter_Factory;

import factory.ConstantProvider;
import factory.Preconditions2;
import factory.ScopedProviders;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import monitor.factory.MonitorModelFactory;
import monitor.factory.MonitorViewContract;
import provider.ValueProvider;

public final class DaggerMonitorComponent implements MonitorComponent {
  private ValueProvider<RxErrorHandler> rxErrorHandlerProvider;

  private ValueProvider<MonitorViewContract> moduleProvider;

  private ValueProvider<Application> applicationProvider;

  private ValueProvider<MonitorModel> modelProvider;

  private ValueProvider<MonitorPresenter> presenterProvider;

  private ValueProvider<IRepositoryManager> repositoryManagerProvider;

  private final DaggerMonitorComponent self = this;

  public static Builder builder() {
    return new DaggerMonitorComponentBuilder();
  }

  /**
   * The model provider must exist before the presenter factory is created.
   */
  private void initialize(final AppComponent appComponentParam,
      final MonitorViewContract moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = ScopedProviders.wrap(MonitorModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = ConstantProvider.create(moduleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter is scoped, so it stays one instance per component.
    this.presenterProvider = ScopedProviders.wrap(MonitorPresenter_Factory.create(modelProvider, moduleProvider, applicationProvider, rxErrorHandlerProvider));
  }

  private MonitorActivity injectActivity(MonitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MonitorActivity activity) {
    injectActivity(activity);
  }

  private DaggerMonitorComponent(AppComponent appComponentParam, MonitorViewContract moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  private static final class DaggerMonitorComponentBuilder implements MonitorComponent.Builder {
    private MonitorViewContract module;

    private AppComponent appComponent;

    @Override
    public MonitorComponent build() {
      Preconditions2.checkBuilderRequirement(module, MonitorViewContract.class);
      Preconditions2.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMonitorComponent(appComponent, module);
    }

    @Override
    public DaggerMonitorComponentBuilder setModule(MonitorViewContract module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerMonitorComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Resolved lazily on every call; throws if appComponent returns null.
   */
  private static final class ApplicationProvider implements ValueProvider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions2.checkNonNullInstance(appComponent.application());
    }
  }

  /**
   * Resolved lazily on every call; throws if appComponent returns null.
   */
  private static final class RepositoryManagerProvider implements ValueProvider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions2.checkNonNullInstance(appComponent.repositoryManager());
    }
  }

  /**
   * Resolved lazily on every call; throws if appComponent returns null.
   */
  private static final class RxErrorHandlerProvider implements ValueProvider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions2.checkNonNullInstance(appComponent.rxErrorHandler());
    }
  }
}
