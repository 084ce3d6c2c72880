/*
 * Supplies PelroVexModel instances to Dagger: create wraps a repository-manager provider, and get
 * pulls a manager from it and passes it to the static provideModel helper.
 */
package pelrovex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider that builds a new PelroVexModel on every get call, so no instance is shared between
 * requests.
 */
public final class PelroVexModelFactory implements Factory<PelroVexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PelroVexModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PelroVexModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PelroVexModelFactory(repositoryManagerProvider);
  }

  /**
   * Static helper that get calls; it can also build a model from a manager obtained elsewhere,
   * without going through a provider.
   */
  public static PelroVexModel provideModel(IRepositoryManager repositoryManager) {
    return new PelroVexModel(repositoryManager);
  }

  @Override
  public PelroVexModel get() {
    // The manager is fetched from the provider at each call and is not cached in the factory.
    return provideModel(repositoryManagerProvider.get());
  }
}
