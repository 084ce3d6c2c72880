package valrira;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaModel;

import rn.b_2;

import xn.a_2;

/**
 * Produces a fresh BatchValriRaModel for each get(), nothing is shared between calls.
 */
public final class BatchValriRaModelFactory implements b_2<BatchValriRaModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public BatchValriRaModelFactory(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BatchValriRaModel get() {
    // The provider is read only when a model is requested, so its binding may be resolved late.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BatchValriRaModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new BatchValriRaModelFactory(repositoryManagerProvider);
  }

  /**
   * Constructs the model directly from a ready repository manager.
   */
  public static BatchValriRaModel newInstance(IRepositoryManager repositoryManager) {
    return new BatchValriRaModel(repositoryManager);
  }
}
