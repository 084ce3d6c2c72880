/*
 * Dagger factory that turns an injected IRepositoryManager provider into EvlaZaCheckModel objects.
 * create wraps a provider in a new factory. get reads the provider and delegates to the static
 * newInstance, which also serves callers that already hold a manager.
 */
package evlaza;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a EvlaZaCheckModel per get() call from the repository manager provider, with no caching
 * here.
 */
public final class EvlaZaCheckModelFactory implements Factory<EvlaZaCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvlaZaCheckModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvlaZaCheckModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static EvlaZaCheckModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvlaZaCheckModelFactory(repositoryManagerProvider);
  }

  /**
   * Takes a repository manager that has already been resolved, so it bypasses the provider
   * entirely.
   */
  public static EvlaZaCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new EvlaZaCheckModel(repositoryManager);
  }
}
