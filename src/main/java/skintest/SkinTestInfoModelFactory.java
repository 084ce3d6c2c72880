/*
 * Dagger factory that creates a new SkinTestInfoModel on each get() call, taking the repository
 * manager from the provider every time rather than caching one.
 */
package skintest;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinTestInfoModelFactory implements Factory<SkinTestInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SkinTestInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SkinTestInfoModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SkinTestInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SkinTestInfoModelFactory(repositoryManagerProvider);
  }

  /**
   * get() delegates here; callers that already hold a repository manager can build the model
   * directly without a provider.
   */
  public static SkinTestInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new SkinTestInfoModel(repositoryManager);
  }
}
