/*
 * Dagger Factory for BatchValriRaModel: get() resolves an IRepositoryManager from the held
 * provider and passes it to the model constructor, while create and newInstance are static entry
 * points.
 */
package valrira;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a fresh BatchValriRaModel for each get(), nothing is shared between calls.
 */
public final class BatchValriRaModelFactory implements Factory<BatchValriRaModel> {
  /**
   * Set once in the constructor and resolved lazily, on every get() rather than at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BatchValriRaModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BatchValriRaModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BatchValriRaModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BatchValriRaModelFactory(repositoryManagerProvider);
  }

  public static BatchValriRaModel newInstance(IRepositoryManager repositoryManager) {
    // Usable without a provider when a manager is already at hand.
    return new BatchValriRaModel(repositoryManager);
  }
}
