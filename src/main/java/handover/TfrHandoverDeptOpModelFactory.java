/*
 * Dagger factory that supplies TfrHandoverDeptOpModel instances, each constructed around the
 * repository manager taken from the injected provider.
 */
package handover;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TfrHandoverDeptOpModelFactory implements Factory<TfrHandoverDeptOpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TfrHandoverDeptOpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static TfrHandoverDeptOpModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TfrHandoverDeptOpModelFactory(repositoryManagerProvider);
  }

  public static TfrHandoverDeptOpModel newTfrHandoverDeptOpModel(
      IRepositoryManager repositoryManager) {
    return new TfrHandoverDeptOpModel(repositoryManager);
  }

  @Override
  public TfrHandoverDeptOpModel get() {
    // Each get() builds a new model and asks the provider at that moment, so this class caches no
    // model. Whether the repository manager is shared depends on how its provider is bound.
    TfrHandoverDeptOpModel instance = newTfrHandoverDeptOpModel(repositoryManagerProvider.get());
    return instance;
  }
}
