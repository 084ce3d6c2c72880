/*
 * Dagger factory that builds a new PpdDrugTestObserveModel on every get(), pulling the repository
 * manager from its provider each time, so no model instance is shared between calls.
 */
package skintest;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.PpdDrugTestObserveModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PpdDrugTestObserveModelFactory implements Factory<PpdDrugTestObserveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PpdDrugTestObserveModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PpdDrugTestObserveModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PpdDrugTestObserveModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PpdDrugTestObserveModelFactory(repositoryManagerProvider);
  }

  /**
   * get() delegates here; this helper builds the model directly from a given repository manager,
   * with no provider involved.
   */
  public static PpdDrugTestObserveModel newInstance(IRepositoryManager repositoryManager) {
    return new PpdDrugTestObserveModel(repositoryManager);
  }
}
