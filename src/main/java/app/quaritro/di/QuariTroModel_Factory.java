/*
 * Dagger factory for QuariTroModel. create wraps a repository-manager provider, get resolves it
 * and delegates to newInstance, and newInstance calls the constructor directly without any
 * Provider.
 */
package app.quaritro.di;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new QuariTroModel on every get(); wrap it in a scoped provider to share one.
 */
public final class QuariTroModel_Factory implements Factory<QuariTroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public QuariTroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public QuariTroModel get() {
    // Resolves the manager again on every call, so the scoping of the supplied provider decides
    // whether models share one manager.
    return newInstance(repositoryManagerProvider.get());
  }

  public static QuariTroModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new QuariTroModel_Factory(repositoryManagerProvider);
  }

  public static QuariTroModel newInstance(IRepositoryManager repositoryManager) {
    return new QuariTroModel(repositoryManager);
  }
}
