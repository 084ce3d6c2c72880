package meltalia.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates a new WardRoundModel from the repository manager on each get().
 */
public final class WardRoundModelFactory implements b_2<WardRoundModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public WardRoundModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WardRoundModel get() {
    return provideWardRoundModel(repositoryManagerProvider.get());
  }

  public static WardRoundModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new WardRoundModelFactory(repositoryManagerProvider);
  }

  /**
   * Returns the model directly, without d_2.e.
   */
  public static WardRoundModel provideWardRoundModel(IRepositoryManager repositoryManager) {
    return new WardRoundModel(repositoryManager);
  }
}
