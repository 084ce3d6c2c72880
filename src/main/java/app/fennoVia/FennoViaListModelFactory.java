/*
 * Dagger factory that turns a Provider of IRepositoryManager into FennoViaListModel instances by
 * routing each get() through the static provide().
 */
package app.fennoVia;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-style factory: it holds only the provider and builds a new FennoViaListModel on
 * every get().
 */
@SuppressWarnings("all")
public final class FennoViaListModelFactory implements Factory<FennoViaListModel> {
  /**
   * Stored as a provider rather than a manager, so a manager is resolved on each get() and not at
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FennoViaListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FennoViaListModel get() {
    // The manager is fetched at call time, so the factory can exist before any repository manager
    // does.
    return provide(repositoryManagerProvider.get());
  }

  public static FennoViaListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FennoViaListModelFactory(repositoryManagerProvider);
  }

  /**
   * Static so callers that already hold an IRepositoryManager can build the model without a
   * factory instance.
   */
  public static FennoViaListModel provide(IRepositoryManager repositoryManager) {
    return new FennoViaListModel(repositoryManager);
  }
}
