package handover;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpModel;

import rn.b_2;

import xn.a_2;

/**
 * Builds a fresh TfrHandoverDeptOpModel on every get() call, fetching the repository manager at
 * call time.
 */
public final class TfrHandoverDeptOpModelFactory implements b_2<TfrHandoverDeptOpModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public TfrHandoverDeptOpModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static TfrHandoverDeptOpModelFactory create(
      a_2<IRepositoryManager> repositoryManagerProvider) {
    return new TfrHandoverDeptOpModelFactory(repositoryManagerProvider);
  }

  /**
   * Static path for callers that already hold a repository manager.
   */
  public static TfrHandoverDeptOpModel newTfrHandoverDeptOpModel(
      IRepositoryManager repositoryManager) {
    return new TfrHandoverDeptOpModel(repositoryManager);
  }

  @Override
  public TfrHandoverDeptOpModel get() {
    TfrHandoverDeptOpModel instance = newTfrHandoverDeptOpModel(repositoryManagerProvider.get());
    return instance;
  }
}
