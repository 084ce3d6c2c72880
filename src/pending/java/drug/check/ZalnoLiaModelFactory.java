package drug.check;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a ZalnoLiaModel, taking the repository manager from the provider each time get() runs.
 */
public final class ZalnoLiaModelFactory implements b_2<ZalnoLiaModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public ZalnoLiaModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ZalnoLiaModel get() {
    // Each call makes a new model; nothing is cached here.
    return newZalnoLiaModel(repositoryManagerProvider.get());
  }

  public static ZalnoLiaModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new ZalnoLiaModelFactory(repositoryManagerProvider);
  }

  /**
   * Lets callers build the model directly from a repository manager without going through a
   * provider.
   */
  public static ZalnoLiaModel newZalnoLiaModel(IRepositoryManager repositoryManager) {
    return new ZalnoLiaModel(repositoryManager);
  }
}
