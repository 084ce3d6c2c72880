package pelrovex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexModel;

import rn.b_2;

import xn.a_2;

/**
 * Provider that builds a new PelroVexModel on every get call, so no instance is shared between
 * requests.
 */
public final class PelroVexModelFactory implements b_2<PelroVexModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public PelroVexModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PelroVexModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new PelroVexModelFactory(repositoryManagerProvider);
  }

  /**
   * Static entry so callers holding a repository manager can build the model without going through
   * a provider.
   */
  public static PelroVexModel provideModel(IRepositoryManager repositoryManager) {
    return new PelroVexModel(repositoryManager);
  }

  @Override
  public PelroVexModel get() {
    // The repository manager is resolved on each call, not when the factory is constructed.
    return provideModel(repositoryManagerProvider.get());
  }
}
