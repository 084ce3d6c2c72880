/*
 * Dagger factory producing a DaldaRelModel. Each get() asks the stored Provider for an
 * IRepositoryManager and passes it to newInstance, so a new model is built per call. create is the
 * static way to obtain a factory, and newInstance builds a model without any provider.
 */
package daldarel;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaldaRelModelFactory implements Factory<DaldaRelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DaldaRelModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DaldaRelModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static DaldaRelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DaldaRelModelFactory(repositoryManagerProvider);
  }

  public static DaldaRelModel newInstance(IRepositoryManager repositoryManager) {
    return new DaldaRelModel(repositoryManager);
  }
}
