/*
 * Dagger factory for QuariTroListModel. The instance get() and the static provideModel both end in
 * the model's constructor, which takes an IRepositoryManager. The static create wraps a provider
 * into a factory.
 */
package app.renmedor;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a new QuariTroListModel on every get(); no instance is cached here.
 */
public final class QuariTroListModelFactory
    implements Factory<QuariTroListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuariTroListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuariTroListModel get() {
    // The repository manager is requested from the provider on each call; any sharing of it comes
    // from that provider's scope.
    return provideModel(repositoryManagerProvider.get());
  }

  public static QuariTroListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuariTroListModelFactory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link QuariTroListModel#QuariTroListModel(IRepositoryManager)}.
   */
  public static QuariTroListModel provideModel(IRepositoryManager repositoryManager) {
    // Static entry point used by get(); callers that already hold a manager can build the model
    // without a provider.
    return new QuariTroListModel(repositoryManager);
  }
}
