package offline;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a fresh OfflineNurPatrolRecModel on every get() call, fetching the repository manager at
 * call time.
 */
public final class OfflineNurPatrolRecModelFactory implements b_2<OfflineNurPatrolRecModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public OfflineNurPatrolRecModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static OfflineNurPatrolRecModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new OfflineNurPatrolRecModelFactory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static OfflineNurPatrolRecModel newOfflineNurPatrolRecModel(
      IRepositoryManager repositoryManager) {
    return new OfflineNurPatrolRecModel(repositoryManager);
  }

  @Override
  public OfflineNurPatrolRecModel get() {
    OfflineNurPatrolRecModel instance = newOfflineNurPatrolRecModel(repositoryManagerProvider.get());
    return instance;
  }
}
