/*
 * Builds a WardRoundModel for Dagger: get fetches the repository manager from its provider and
 * passes it to the static provide method, which constructs the model.
 */
package meltalia.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WardRoundModelFactory implements Factory<WardRoundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WardRoundModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WardRoundModel get() {
    // Each call yields a new model; no instance is kept here.
    return provideWardRoundModel(repositoryManagerProvider.get());
  }

  /**
   * create only stores the provider; nothing is built until get runs.
   */
  public static WardRoundModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WardRoundModelFactory(repositoryManagerProvider);
  }

  /**
   * Returns the model directly, without Preconditions.checkNotNullFromProvides.
   */
  public static WardRoundModel provideWardRoundModel(IRepositoryManager repositoryManager) {
    return new WardRoundModel(repositoryManager);
  }
}
