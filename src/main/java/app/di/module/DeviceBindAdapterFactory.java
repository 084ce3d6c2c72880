/*
 * Produces a DeviceBindAdapter for Dagger by drawing the view and the entity list from their
 * providers and delegating to DeviceBindModule.provideDeviceBindAdapter. The factory holds no
 * cache, so whether the adapter shares its list with other consumers depends on the list provider
 * passed to create.
 */
package app.di.module;

import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.custom.adapter.device.DeviceBindAdapter;

import java.util.List;

import app.devicebind.DeviceBindViewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceBindAdapterFactory implements Factory<DeviceBindAdapter> {
  private final Provider<DeviceBindViewContract> contextProvider;

  private final Provider<List<DeviceBindEntity>> listProvider;

  public DeviceBindAdapterFactory(
      Provider<DeviceBindViewContract> contextProvider,
      Provider<List<DeviceBindEntity>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DeviceBindAdapter get() {
    return provideInstance(contextProvider.get(), listProvider.get());
  }

  public static DeviceBindAdapter provideInstance(
      DeviceBindViewContract view,
      List<DeviceBindEntity> list) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null adapter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DeviceBindModule.provideDeviceBindAdapter(view, list));
  }

  public static DeviceBindAdapterFactory create(
      Provider<DeviceBindViewContract> contextProvider,
      Provider<List<DeviceBindEntity>> listProvider) {
    return new DeviceBindAdapterFactory(contextProvider, listProvider);
  }
}
