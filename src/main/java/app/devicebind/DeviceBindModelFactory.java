/*
 * Builds a DeviceBindModel for Dagger: the constructor keeps a repository-manager provider, and
 * get() resolves it on each call and passes the manager to newInstance, producing a new model
 * every time.
 */
package app.devicebind;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceBindModelFactory implements Factory<DeviceBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DeviceBindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static DeviceBindModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DeviceBindModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository manager.
   */
  public static DeviceBindModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceBindModel(repositoryManager);
  }

  @Override
  public DeviceBindModel get() {
    return newInstance(repositoryManagerProvider.get());
  }
}
