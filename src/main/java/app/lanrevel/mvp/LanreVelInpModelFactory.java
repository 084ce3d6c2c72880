/*
 * Dagger factory that builds a LanreVelInpModel from an IRepositoryManager. get() takes the
 * manager from the provider and passes it to the static provideLanreVelInpModel; create() is how
 * the factory is wired to a provider.
 */
package app.lanrevel.mvp;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new LanreVelInpModel on every get(), taking the repository manager from the
 * provider each time.
 */
public final class LanreVelInpModelFactory implements Factory<LanreVelInpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LanreVelInpModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LanreVelInpModel get() {
    // The manager is not cached in the factory; each get() asks the provider again.
    return provideLanreVelInpModel(repositoryManagerProvider.get());
  }

  public static LanreVelInpModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LanreVelInpModelFactory(repositoryManagerProvider);
  }

  /**
   * Plain construction with no null check, unlike the list and adapter factories that use
   * Preconditions.
   */
  public static LanreVelInpModel provideLanreVelInpModel(
      IRepositoryManager repositoryManager) {
    return new LanreVelInpModel(repositoryManager);
  }
}
