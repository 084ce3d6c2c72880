package di.component;

import app.devicebind.DeviceBindModelFactory;
import app.devicebind.DeviceBindPresenterFactory;
import app.devicebind.DeviceBindViewContract;
import app.di.module.DeviceBindAdapterFactory;
import app.di.module.DeviceBindListFactory;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.custom.adapter.device.DeviceBindAdapter;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindActivity;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindActivityInjector;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindModel;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindPresenter;

import java.util.List;

import factory.ConstantProvider;
import factory.Preconditions2;
import factory.ScopedProviders;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import provider.ValueProvider;

public final class DaggerDeviceBindComponent implements DeviceBindComponent {
  private ValueProvider<DeviceBindViewContract> moduleProvider;

  private ValueProvider<List<DeviceBindEntity>> listProvider;

  private ValueProvider<DeviceBindAdapter> adapterProvider;

  private ValueProvider<IRepositoryManager> repositoryManagerProvider;

  private ValueProvider<RxErrorHandler> rxErrorHandlerProvider;

  private ValueProvider<DeviceBindModel> modelProvider;

  private ValueProvider<DeviceBindPresenter> presenterProvider;

  private final DaggerDeviceBindComponent self = this;

  public static Builder builder() {
    return new DaggerDeviceBindComponentBuilder();
  }

  /**
   * Order matters: providers must be assigned before anything that depends on them is created.
   */
  private void initialize(final AppComponent appComponentParam,
      final DeviceBindViewContract moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = ScopedProviders.wrap(DeviceBindModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = ConstantProvider.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter is scoped, so it stays the same instance across every inject call on this
    // component.
    this.presenterProvider = ScopedProviders.wrap(DeviceBindPresenterFactory.create(modelProvider, moduleProvider, rxErrorHandlerProvider));
    this.listProvider = ScopedProviders.wrap(DeviceBindListFactory.create());
    // The adapter shares the scoped list that is injected as records.
    this.adapterProvider = ScopedProviders.wrap(DeviceBindAdapterFactory.create(moduleProvider, listProvider));
  }

  private DeviceBindActivity injectActivity(DeviceBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    DeviceBindActivityInjector.injectRecords(instance, listProvider.get());
    DeviceBindActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceBindActivity activity) {
    injectActivity(activity);
  }

  private DaggerDeviceBindComponent(AppComponent appComponentParam,
      DeviceBindViewContract moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  private static final class DaggerDeviceBindComponentBuilder implements DeviceBindComponent.Builder {
    private DeviceBindViewContract module;

    private AppComponent appComponent;

    @Override
    public DeviceBindComponent build() {
      Preconditions2.checkBuilderRequirement(module, DeviceBindViewContract.class);
      Preconditions2.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeviceBindComponent(appComponent, module);
    }

    @Override
    public DaggerDeviceBindComponentBuilder setModule(DeviceBindViewContract module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerDeviceBindComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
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
