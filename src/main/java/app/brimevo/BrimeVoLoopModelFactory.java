/*
 * Dagger factory that supplies BrimeVoLoopModel instances from an injected repository-manager
 * provider, with static helpers for building one directly.
 */
package app.brimevo;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new BrimeVoLoopModel from the repository manager on every get() call;
 * nothing is cached.
 */
public final class BrimeVoLoopModelFactory implements Factory<BrimeVoLoopModel> {
  /**
   * Held as a Provider, not a manager, so the manager is looked up at each get() rather than at
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BrimeVoLoopModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BrimeVoLoopModel get() {
    // How often the same manager is reused depends on how the provider is scoped, not on this
    // factory.
    return new BrimeVoLoopModel(repositoryManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the provider without checking it.
   */
  public static BrimeVoLoopModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BrimeVoLoopModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link BrimeVoLoopModel#BrimeVoLoopModel(IRepositoryManager)}.
   */
  public static BrimeVoLoopModel newInstance(IRepositoryManager repositoryManager) {
    // Builds the model from a manager the caller already holds, with no Provider involved.
    return new BrimeVoLoopModel(repositoryManager);
  }
}
