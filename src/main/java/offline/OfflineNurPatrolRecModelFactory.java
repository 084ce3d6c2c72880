/*
 * Dagger factory supplying OfflineNurPatrolRecModel instances, each built around the
 * IRepositoryManager taken from its provider.
 */
package offline;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineNurPatrolRecModelFactory implements Factory<OfflineNurPatrolRecModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OfflineNurPatrolRecModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static OfflineNurPatrolRecModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OfflineNurPatrolRecModelFactory(repositoryManagerProvider);
  }

  /**
   * get() delegates here, so any change to how the model is constructed belongs in this method.
   */
  public static OfflineNurPatrolRecModel newOfflineNurPatrolRecModel(
      IRepositoryManager repositoryManager) {
    return new OfflineNurPatrolRecModel(repositoryManager);
  }

  @Override
  public OfflineNurPatrolRecModel get() {
    // Each call builds a new model, and this factory caches nothing.
    OfflineNurPatrolRecModel instance = newOfflineNurPatrolRecModel(repositoryManagerProvider.get());
    return instance;
  }
}
