/*
 * Dagger-generated wiring for the device binding activity. The builder demands both the view
 * contract and the app component, and the constructor builds the provider graph once. Model,
 * presenter, entity list and adapter are each created lazily and then cached for the life of this
 * component, while the repository manager and error handler come from the app component through
 * small adapter providers. inject hands the activity the cached presenter, list and adapter, so
 * repeated injections through one component reuse the same objects.
 */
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
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindModel;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindPresenter;

import java.util.List;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class DaggerDeviceBindComponent implements DeviceBindComponent {
  private Provider<DeviceBindViewContract> moduleProvider;

  private Provider<List<DeviceBindEntity>> listProvider;

  private Provider<DeviceBindAdapter> adapterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DeviceBindModel> modelProvider;

  private Provider<DeviceBindPresenter> presenterProvider;

  private final DaggerDeviceBindComponent self = this;

  public static Builder builder() {
    return new DaggerDeviceBindComponentBuilder();
  }

  /**
   * Order is required: each factory captures the provider fields set above it, so the repository
   * manager must precede the model; model, module and error handler must precede the presenter;
   * and module and list must precede the adapter. Moving a line up would hand a factory null.
   */
  private void initialize(final AppComponent appComponentParam,
      final DeviceBindViewContract moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck makes the model a lazy per-component singleton, so its factory runs only the
    // first time the model is requested.
    this.modelProvider = DoubleCheck.provider(DeviceBindModelFactory.create(repositoryManagerProvider));
    // Wraps the supplied view contract so factories can take it as a provider; get returns that
    // same object.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(DeviceBindPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider));
    this.listProvider = DoubleCheck.provider(DeviceBindListFactory.create());
    // The adapter factory draws from the same cached list provider that injectActivity uses, so
    // any list the adapter obtains is the very instance the activity receives.
    this.adapterProvider = DoubleCheck.provider(DeviceBindAdapterFactory.create(moduleProvider, listProvider));
  }

  private DeviceBindActivity injectActivity(DeviceBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    DeviceBindActivityMembersInjector.injectDeviceEntities(instance, listProvider.get());
    DeviceBindActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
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
      // Throws IllegalStateException naming the missing type when a setter was never called.
      Preconditions.checkBuilderRequirement(module, DeviceBindViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeviceBindComponent(appComponent, module);
    }

    @Override
    public DaggerDeviceBindComponentBuilder setModule(DeviceBindViewContract module) {
      // Null is rejected at once with NullPointerException; a later call replaces the stored
      // value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerDeviceBindComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the app component again and throws NullPointerException if it returns null; any
   * caching comes from the DoubleCheck wrappers around the consumers.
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
   * Same pattern for the error handler, read from the app component on every get.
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
