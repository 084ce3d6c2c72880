package alnetix;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a new NorneRelQueryModel on every get(), pulling the repository manager
 * from its provider each time, so no instance is shared between calls.
 */
public final class NorneRelQueryModelFactory implements Factory<NorneRelQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NorneRelQueryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NorneRelQueryModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static NorneRelQueryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NorneRelQueryModelFactory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager and need no provider.
   */
  public static NorneRelQueryModel newInstance(IRepositoryManager repositoryManager) {
    return new NorneRelQueryModel(repositoryManager);
  }
}
