package criticalvalue.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.critical_value.CriticalValueModel;

import rn.b_2;

import xn.a_2;

/**
 * Creates a new CriticalValueModel from the repository manager on each get().
 */
public final class CriticalValueModelFactory implements b_2<CriticalValueModel> {
  private final a_2<IRepositoryManager> repositoryManagerProvider;

  public CriticalValueModelFactory(a_2<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CriticalValueModel get() {
    return provideCriticalValueModel(repositoryManagerProvider.get());
  }

  public static CriticalValueModelFactory create(a_2<IRepositoryManager> repositoryManagerProvider) {
    return new CriticalValueModelFactory(repositoryManagerProvider);
  }

  /**
   * No d_2.e wrapping here, unlike the to-do task factories.
   */
  public static CriticalValueModel provideCriticalValueModel(IRepositoryManager repositoryManager) {
    return new CriticalValueModel(repositoryManager);
  }
}
