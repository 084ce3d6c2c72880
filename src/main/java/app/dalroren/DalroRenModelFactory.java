/*
 * Dagger factory that supplies DalroRenModel instances from an injected repository-manager
 * provider, with static helpers for building one directly.
 */
package app.dalroren;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DalroRenModel from the repository manager on every get() call; nothing is
 * cached.
 */
public final class DalroRenModelFactory implements Factory<DalroRenModel> {
  /**
   * Kept as a Provider so the manager is fetched at each get(), not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DalroRenModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DalroRenModel get() {
    return new DalroRenModel(repositoryManagerProvider.get());
  }

  /**
   * Static form of the constructor; it stores the provider without checking it.
   */
  public static DalroRenModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DalroRenModelFactory(repositoryManagerProvider);
  }

  /** Proxies {@link DalroRenModel#DalroRenModel(IRepositoryManager)}. */
  public static DalroRenModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model from an already resolved manager, bypassing the provider.
    return new DalroRenModel(repositoryManager);
  }
}
