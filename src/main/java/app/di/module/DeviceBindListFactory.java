/*
 * Supplies the device-bind entity list by calling DeviceBindModule.provideDeviceBindList, which
 * returns a new empty ArrayList on each call.
 */
package app.di.module;

import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceBindListFactory implements Factory<List<DeviceBindEntity>> {
  @Override
  public List<DeviceBindEntity> get() {
    return provideInstance();
  }

  public static List<DeviceBindEntity> provideInstance() {
    return Preconditions.checkNotNullFromProvides(DeviceBindModule.provideDeviceBindList());
  }

  /**
   * The factory is stateless, so one shared instance is handed out; the holder class is
   * initialized lazily on the first call.
   */
  public static DeviceBindListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final DeviceBindListFactory INSTANCE = new DeviceBindListFactory();
  }
}
