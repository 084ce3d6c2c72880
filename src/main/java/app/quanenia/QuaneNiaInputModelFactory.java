/*
 * Dagger factory for QuaneNiaInputModel: get() pulls a repository manager from the stored provider
 * and passes it to the static provide() for construction.
 */
package app.quanenia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory returning a new QuaneNiaInputModel per get(), built from the provider's repository
 * manager.
 */
@SuppressWarnings("all")
public final class QuaneNiaInputModelFactory implements Factory<QuaneNiaInputModel> {
  /**
   * The provider is stored in place of a resolved manager, so each get() requests one anew.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuaneNiaInputModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuaneNiaInputModel get() {
    // Routing through provide() keeps a single place where the model's constructor is called.
    return provide(repositoryManagerProvider.get());
  }

  public static QuaneNiaInputModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuaneNiaInputModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so a caller that already has a repository manager can build the model without a
   * provider.
   */
  public static QuaneNiaInputModel provide(IRepositoryManager repositoryManager) {
    return new QuaneNiaInputModel(repositoryManager);
  }
}
