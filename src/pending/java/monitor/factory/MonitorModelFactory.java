package monitor.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates a new MonitorModel from the repository manager on each get().
 */
public final class MonitorModelFactory implements b_2<MonitorModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public MonitorModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MonitorModel get() {
    return provideMonitorModel(repositoryManagerProvider.get());
  }

  public static MonitorModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider) {
    return new MonitorModelFactory(repositoryManagerProvider);
  }

  /**
   * Returns the model directly, without d_2.e.
   */
  public static MonitorModel provideMonitorModel(IRepositoryManager repositoryManager) {
    return new MonitorModel(repositoryManager);
  }
}
