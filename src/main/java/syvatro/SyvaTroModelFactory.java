/*
 * Supplies SyvaTroDialogModel objects to dependency injection: create stores a repository-manager
 * Provider, and get resolves it and passes the manager to the static newInstance, which calls the
 * constructor.
 */
package syvatro;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SyvaTroDialogModel; each get() call creates a fresh model instead of reusing
 * one.
 */
public final class SyvaTroModelFactory implements Factory<SyvaTroDialogModel> {
  /**
   * Resolved on each get call instead of once, so the factory holds no manager itself.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SyvaTroModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SyvaTroDialogModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SyvaTroModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SyvaTroModelFactory(repositoryManagerProvider);
  }

  public static SyvaTroDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new SyvaTroDialogModel(repositoryManager);
  }
}
