/*
 * Dagger Factory producing SyviMexModel objects from an IRepositoryManager provider, with static
 * create and newInstance for building without an existing factory or provider.
 */
package syvimex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SyviMexModel per get(), no instance is kept.
 */
public final class SyviMexModelFactory implements Factory<SyviMexModel> {
  /**
   * Held, not resolved: get() asks it for a manager on each call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SyviMexModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SyviMexModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SyviMexModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SyviMexModelFactory(repositoryManagerProvider);
  }

  public static SyviMexModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model from an already resolved manager, with no provider involved.
    return new SyviMexModel(repositoryManager);
  }
}
