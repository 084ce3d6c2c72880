/*
 * Dagger factory for SyviMexHomeModel. The constructor or the static create stores a Provider of
 * IRepositoryManager. Each get() fetches a manager from it and builds a new model through the
 * static newInstance, which also serves callers that already hold a manager.
 */
package sydavan;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyviMexHomeModelFactory implements Factory<SyviMexHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SyviMexHomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SyviMexHomeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SyviMexHomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SyviMexHomeModelFactory(repositoryManagerProvider);
  }

  public static SyviMexHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new SyviMexHomeModel(repositoryManager);
  }
}
