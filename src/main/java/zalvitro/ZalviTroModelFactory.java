/*
 * Dagger factory for ZalviTroModel: create stores a repository-manager provider, and get resolves
 * it and hands the manager to the static provideModel, which wraps it in a new model.
 */
package zalvitro;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider that builds a new ZalviTroModel on every get call, resolving its repository manager
 * each time.
 */
public final class ZalviTroModelFactory implements Factory<ZalviTroModel> {
  /**
   * This is the factory's only state; it is final and assigned once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ZalviTroModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {

    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ZalviTroModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZalviTroModelFactory(repositoryManagerProvider);
  }

  /**
   * Static, so a model can also be built from a manager already obtained, without the provider.
   */
  public static ZalviTroModel provideModel(IRepositoryManager repositoryManager) {
    return new ZalviTroModel(repositoryManager);
  }

  @Override
  public ZalviTroModel get() {
    return provideModel(repositoryManagerProvider.get());
  }
}
