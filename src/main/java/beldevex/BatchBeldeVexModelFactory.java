/*
 * Dagger factory that builds a BatchBeldeVexModel around an IRepositoryManager. The provider is
 * kept in a final field and read on every get(), which hands the manager to the static
 * newInstance. create wraps a provider in a new factory, and newInstance can also be called
 * directly with a manager.
 */
package beldevex;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchBeldeVexModelFactory implements Factory<BatchBeldeVexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BatchBeldeVexModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BatchBeldeVexModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BatchBeldeVexModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BatchBeldeVexModelFactory(repositoryManagerProvider);
  }

  public static BatchBeldeVexModel newInstance(IRepositoryManager repositoryManager) {
    return new BatchBeldeVexModel(repositoryManager);
  }
}
