/*
 * Supplies QuaneNiaDetailModel objects to dependency injection: create wraps a repository-manager
 * Provider, and get resolves it and delegates construction to the static newInstance.
 */
package nordevik;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a QuaneNiaDetailModel; each get() call yields a new instance.
 */
public final class QuaneNiaDetailModelFactory implements Factory<QuaneNiaDetailModel> {
  /**
   * Resolved inside get, not in the constructor, so the manager is fetched when a model is
   * requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuaneNiaDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuaneNiaDetailModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static QuaneNiaDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuaneNiaDetailModelFactory(repositoryManagerProvider);
  }

  /**
   * The one place the constructor is called; both get and direct callers go through it.
   */
  public static QuaneNiaDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new QuaneNiaDetailModel(repositoryManager);
  }
}
