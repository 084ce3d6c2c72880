/*
 * Supplies RendaNexInfoModel objects to dependency injection: create wraps a repository-manager
 * Provider, and get resolves that provider and hands the manager to the static newInstance, which
 * does the construction.
 */
package fenlarel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RendaNexInfoModel; each get() call creates a new one from the current repository
 * manager.
 */
public final class RendaNexInfoModelFactory implements Factory<RendaNexInfoModel> {
  /**
   * A Provider is held rather than a resolved manager, so the manager is looked up on every get
   * call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RendaNexInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RendaNexInfoModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static RendaNexInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RendaNexInfoModelFactory(repositoryManagerProvider);
  }

  /**
   * Usable directly when a manager is already at hand, bypassing the Provider.
   */
  public static RendaNexInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new RendaNexInfoModel(repositoryManager);
  }
}
