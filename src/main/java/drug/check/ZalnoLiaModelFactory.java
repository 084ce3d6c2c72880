/*
 * Plugs ZalnoLiaModel into Dagger's Factory interface: create() wraps the repository-manager
 * provider, and get() delegates to the static newZalnoLiaModel. That static method holds the model
 * constructor call, so both routes build the model the same way.
 */
package drug.check;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ZalnoLiaModel, taking the repository manager from the provider each time get() runs.
 */
public final class ZalnoLiaModelFactory implements Factory<ZalnoLiaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ZalnoLiaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ZalnoLiaModel get() {
    return newZalnoLiaModel(repositoryManagerProvider.get());
  }

  public static ZalnoLiaModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZalnoLiaModelFactory(repositoryManagerProvider);
  }

  /**
   * Usable without a provider when a repository manager is already at hand.
   */
  public static ZalnoLiaModel newZalnoLiaModel(IRepositoryManager repositoryManager) {
    return new ZalnoLiaModel(repositoryManager);
  }
}
