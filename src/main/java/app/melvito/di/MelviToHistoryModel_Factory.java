/*
 * Dagger factory for MelviToHistoryModel. create wraps a repository-manager provider, get resolves
 * that provider and passes the manager to newInstance, and newInstance calls the constructor and
 * can be used without any Provider.
 */
package app.melvito.di;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.history.MelviToHistoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MelviToHistoryModel on every get(); there is no caching here unless a caller
 * wraps it.
 */
public final class MelviToHistoryModel_Factory implements Factory<MelviToHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MelviToHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MelviToHistoryModel get() {
    // The manager is fetched from the provider again on each call, so whether models share one
    // manager depends on how that provider is scoped.
    return newInstance(repositoryManagerProvider.get());
  }

  public static MelviToHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MelviToHistoryModel_Factory(repositoryManagerProvider);
  }

  public static MelviToHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new MelviToHistoryModel(repositoryManager);
  }
}
