package fenlarel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a RendaNexInfoModel; each get() call creates a new one from the current repository
 * manager.
 */
public final class RendaNexInfoModelFactory implements b_2<RendaNexInfoModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public RendaNexInfoModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RendaNexInfoModel get() {
    // The provider is queried per call, so the manager is not held by this factory.
    return newInstance(repositoryManagerProvider.get());
  }

  public static RendaNexInfoModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new RendaNexInfoModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static RendaNexInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new RendaNexInfoModel(repositoryManager);
  }
}
