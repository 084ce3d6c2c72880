package syvimex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a new SyviMexModel per get(), no instance is kept.
 */
public final class SyviMexModelFactory implements b_2<SyviMexModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public SyviMexModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SyviMexModel get() {
    // The repository manager is resolved from the provider at call time.
    return newInstance(repositoryManagerProvider.get());
  }

  public static SyviMexModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new SyviMexModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction for callers that hold a manager already.
   */
  public static SyviMexModel newInstance(IRepositoryManager repositoryManager) {
    return new SyviMexModel(repositoryManager);
  }
}
