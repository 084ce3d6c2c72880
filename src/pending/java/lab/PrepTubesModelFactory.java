package lab;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a PrepTubesModel from the repository manager provider, creating a new model on every
 * get().
 */
public final class PrepTubesModelFactory implements b_2<PrepTubesModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public PrepTubesModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PrepTubesModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PrepTubesModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new PrepTubesModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction for callers that already hold a repository manager.
   */
  public static PrepTubesModel newInstance(IRepositoryManager repositoryManager) {
    return new PrepTubesModel(repositoryManager);
  }
}
