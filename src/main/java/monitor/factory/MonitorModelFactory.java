/*
 * Builds a MonitorModel for Dagger: get takes the repository manager from its provider and passes
 * it to the static provide method, which constructs the model.
 */
package monitor.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorModelFactory implements Factory<MonitorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MonitorModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MonitorModel get() {
    // Reads the provider on every call and returns a new model each time; nothing is cached.
    return provideMonitorModel(repositoryManagerProvider.get());
  }

  public static MonitorModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MonitorModelFactory(repositoryManagerProvider);
  }

  /**
   * Returns the model directly, without Preconditions.checkNotNullFromProvides.
   */
  public static MonitorModel provideMonitorModel(IRepositoryManager repositoryManager) {
    return new MonitorModel(repositoryManager);
  }
}
